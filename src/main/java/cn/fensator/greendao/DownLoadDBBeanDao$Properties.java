/*
 * Column descriptors for DownLoadDBBean download records, keyed by Id and carrying user, course,
 * version, chapter and section ids plus download progress and file details. Each greenDAO Property
 * gives ordinal, Java type, field name, key flag and column name.
 */
package cn.fensator.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity DownLoadDBBean.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class DownLoadDBBeanDao$Properties {
    /**
     * Ordinals run 0 to 19 without gaps, one per column in table order; only this property has the
     * key flag set, and its boxed Long type lets it be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * UserId and DataId are String columns and may be null, unlike the primitive long ids around
     * them, which default to 0.
     */
    public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
    public final static Property TcId = new Property(2, long.class, "tcId", false, "TC_ID");
    public final static Property CourseId = new Property(3, long.class, "courseId", false, "COURSE_ID");
    public final static Property VersionId = new Property(4, long.class, "versionId", false, "VERSION_ID");
    public final static Property ChapterId = new Property(5, long.class, "chapterId", false, "CHAPTER_ID");
    public final static Property SectionId = new Property(6, long.class, "sectionId", false, "SECTION_ID");
    public final static Property DataId = new Property(7, String.class, "dataId", false, "DATA_ID");
    public final static Property DownloadId = new Property(8, int.class, "downloadId", false, "DOWNLOAD_ID");
    public final static Property DownloadState = new Property(9, int.class, "downloadState", false, "DOWNLOAD_STATE");
    public final static Property DownloadPath = new Property(10, String.class, "downloadPath", false, "DOWNLOAD_PATH");
    public final static Property CurrentSize = new Property(11, long.class, "currentSize", false, "CURRENT_SIZE");
    public final static Property AllSize = new Property(12, long.class, "allSize", false, "ALL_SIZE");
    public final static Property CurrentPlay = new Property(13, int.class, "currentPlay", false, "CURRENT_PLAY");
    public final static Property AllTime = new Property(14, int.class, "allTime", false, "ALL_TIME");
    public final static Property Type = new Property(15, int.class, "type", false, "TYPE");
    public final static Property Title = new Property(16, String.class, "title", false, "TITLE");
    public final static Property Url = new Property(17, String.class, "url", false, "URL");
    public final static Property FileName = new Property(18, String.class, "fileName", false, "FILE_NAME");
    public final static Property Expire = new Property(19, int.class, "expire", false, "EXPIRE");
}
