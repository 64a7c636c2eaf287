/*
 * Column descriptors for CurrentPlayBean rows; each greenDAO Property gives ordinal, Java type,
 * field name, key flag and column name. Ordinals 0 to 5 follow column order, and only Id is the
 * key, a boxed Long that may be null.
 */
package cn.fensator.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity CurrentPlayBean.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CurrentPlayBeanDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property AccessId = new Property(1, long.class, "accessId", false, "ACCESS_ID");
    public final static Property CourseId = new Property(2, long.class, "courseId", false, "COURSE_ID");
    public final static Property VersionId = new Property(3, long.class, "versionId", false, "VERSION_ID");
    public final static Property SectionId = new Property(4, long.class, "sectionId", false, "SECTION_ID");
    public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
}
