/*
 * Column descriptors for LocalStateBean rows; each greenDAO Property gives ordinal, Java type,
 * field name, key flag and column name, with ordinals 0 to 6 in column order.
 */
package cn.fensator.greendao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity LocalStateBean.
 * Can be used for QueryBuilder and for referencing column names.
 */
public class LocalStateBeanDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * The four Local...Info columns are Strings, so each row carries its data as text alongside
     * the numeric LocalId and Type.
     */
    public final static Property LocalTaoCanInfo = new Property(1, String.class, "localTaoCanInfo", false, "LOCAL_TAO_CAN_INFO");
    public final static Property LocalRecordInfo = new Property(2, String.class, "localRecordInfo", false, "LOCAL_RECORD_INFO");
    public final static Property LocalLiveInfo = new Property(3, String.class, "localLiveInfo", false, "LOCAL_LIVE_INFO");
    public final static Property LocalDataInfo = new Property(4, String.class, "localDataInfo", false, "LOCAL_DATA_INFO");
    public final static Property LocalId = new Property(5, long.class, "localId", false, "LOCAL_ID");
    public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
}
