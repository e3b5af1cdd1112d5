package com.ixlelix.change.privacy;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Local-only log of sensitive-permission usage.
 * Each (permission_type, scene, day) row accumulates call count and quantity.
 */
@Entity(tableName = "permission_usage_log",
        indices = {@Index(value = {"permission_type", "scene", "day_start"}, unique = true)})
public class PermissionUsageLog {

    // An id of 0 means not yet saved; the insert turns it into NULL so SQLite picks the next
    // rowid.
    @PrimaryKey(autoGenerate = true)
    public long id;

    /** Permission category, see {@link PermissionUsageType}. */
    @NonNull
    @ColumnInfo(name = "permission_type")
    public String permissionType;

    /** Concrete usage scene. */
    @NonNull
    public String scene;

    /** Start-of-day (00:00) epoch millis for the day bucket. */
    @ColumnInfo(name = "day_start")
    public long dayStart;

    /** Number of usage times within the day bucket (incremented per use). */
    public int times;

    /** Total quantity consumed in the day bucket (counts or images). */
    public int quantity;

    /** Unit label for the quantity, see {@link PermissionUsageType#unit(String)}. */
    public String unit;

    // Epoch millis of the latest use folded into this row; every accumulate overwrites it.
    @ColumnInfo(name = "last_time_mill")
    public long lastTimeMill;

    // id is not taken here and stays 0 until Room assigns it; the logger passes times = 1 for a
    // bucket's first use.
    public PermissionUsageLog(@NonNull String permissionType, @NonNull String scene,
                              long dayStart, int times, int quantity, String unit,
                              long lastTimeMill) {
        this.permissionType = permissionType;
        this.scene = scene;
        this.dayStart = dayStart;
        this.times = times;
        this.quantity = quantity;
        this.unit = unit;
        this.lastTimeMill = lastTimeMill;
    }
}
