/*
 * Column descriptors for RecordUploadBean rows, ordinals 0 to 5 in column order, with Id as the
 * only key. The user, course and section ids are stored as Strings, while Last_play_length and
 * Length are primitive longs.
 */
package cn.fensator.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity RecordUploadBean.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class RecordUploadBeanDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
    public final static Property Course_id = new Property(2, String.class, "course_id", false, "COURSE_ID");
    public final static Property Section_id = new Property(3, String.class, "section_id", false, "SECTION_ID");
    public final static Property Last_play_length = new Property(4, long.class, "last_play_length", false, "LAST_PLAY_LENGTH");
    public final static Property Length = new Property(5, long.class, "length", false, "LENGTH");
};
