package com.ixlelix.change.privacy;

/** 某段时间内各权限类型（来自 type 查询，不限场景）的使用次数与总数量。 */
public class PermissionTypeStat {
    public String permissionType;

    public int totalTimes;
    /** 该类型的总数量，单位见 {@link #unit}。 */
    public int totalQuantity;
    /**
     * Latest use across the window for this type, taken from MAX(last_time_mill).
     */
    public long lastTimeMill;
    public String unit;
}
