/*
 * Column descriptors for UserBean rows; each greenDAO Property gives ordinal, Java type, field
 * name, key flag and column name, with ordinals 0 to 9 in column order.
 */
package cn.fensator.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity UserBean.
 * Can be used for QueryBuilder and for referencing column names.
*/
public class UserBeanDao$Properties {
    /**
     * Only Id carries the key flag; User_id and Tx_user_id are plain String columns.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
    public final static Property Uname = new Property(2, String.class, "uname", false, "UNAME");
    public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
    public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
    /**
     * Sso_id is a boxed Long, unlike the primitive longs elsewhere, so it may be null.
     */
    public final static Property Sso_id = new Property(5, Long.class, "sso_id", false, "SSO_ID");
    public final static Property Create_time = new Property(6, String.class, "create_time", false, "CREATE_TIME");
    public final static Property Sig = new Property(7, String.class, "sig", false, "SIG");
    public final static Property Sid = new Property(8, String.class, "sid", false, "SID");
    public final static Property Tx_user_id = new Property(9, String.class, "tx_user_id", false, "TX_USER_ID");
};
