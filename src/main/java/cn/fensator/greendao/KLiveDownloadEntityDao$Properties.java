/*
 * Column descriptors for KLiveDownloadEntity records, one per download keyed by Id; each greenDAO
 * Property gives ordinal, Java type, field name, key flag and column name, with ordinals 0 to 14
 * in column order.
 */
package cn.fensator.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity KLiveDownloadEntity.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class KLiveDownloadEntityDao$Properties {
    /**
     * The only key column; it is a boxed Long, so a new entity may carry null here.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property DownId = new Property(1, String.class, "downId", false, "DOWN_ID");
    public final static Property DownPath = new Property(2, String.class, "downPath", false, "DOWN_PATH");
    public final static Property DownStatus = new Property(3, int.class, "downStatus", false, "DOWN_STATUS");
    public final static Property Progress = new Property(4, int.class, "progress", false, "PROGRESS");
    public final static Property AllSize = new Property(5, long.class, "allSize", false, "ALL_SIZE");
    public final static Property FinishedSize = new Property(6, long.class, "finishedSize", false, "FINISHED_SIZE");
    public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
    public final static Property LiveId = new Property(8, long.class, "liveId", false, "LIVE_ID");
    /**
     * ConsumerType, ClassId and OwnerId are kept as Strings, unlike the long LiveId, UserProductId
     * and SubjectId, so they can hold null.
     */
    public final static Property ConsumerType = new Property(9, String.class, "consumerType", false, "CONSUMER_TYPE");
    public final static Property ClassId = new Property(10, String.class, "classId", false, "CLASS_ID");
    public final static Property OwnerId = new Property(11, String.class, "ownerId", false, "OWNER_ID");
    public final static Property UserProductId = new Property(12, long.class, "userProductId", false, "USER_PRODUCT_ID");
    public final static Property SubjectId = new Property(13, long.class, "subjectId", false, "SUBJECT_ID");
    /**
     * Field startDownLoadTime maps to START_DOWN_LOAD_TIME, the column name splitting each
     * capitalised word with an underscore.
     */
    public final static Property StartDownLoadTime = new Property(14, long.class, "startDownLoadTime", false, "START_DOWN_LOAD_TIME");
}
