/*
 * Declares the Room access to permission_usage_log. A daily upsert is split into accumulate,
 * followed by insert when it matched no row. Two aggregations cover a window starting at a
 * day_start, one per scene and one per permission type, and a purge drops day buckets older than a
 * cutoff.
 */
package com.ixlelix.change.privacy;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PermissionUsageDao {

    /**
     * 若该 (type, scene, day) 行已存在则累加：次数+1、数量+{@code addQty}、时间刷新、单位覆盖。
     *
     * @return 受影响行数（0 表示无该行，需再 insert）。
     */
    @Query("UPDATE permission_usage_log SET "
            + "times = times + 1, quantity = quantity + :addQty, unit = :unit, last_time_mill = :now "
            + "WHERE permission_type = :type AND scene = :scene AND day_start = :dayStart")
    int accumulate(String type, String scene, long dayStart, int addQty, String unit, long now);

    /**
     * Used when accumulate returned 0. The unique (permission_type, scene, day_start) index makes
     * a second insert for the same bucket fail instead of adding a duplicate row.
     */
    @Insert
    long insert(PermissionUsageLog row);

    /** 窗口内按场景聚合：该权限下每个唯一场景一行。 */
    @Query("SELECT scene AS scene, SUM(times) AS totalTimes, SUM(quantity) AS totalQuantity, "
            + "MAX(last_time_mill) AS lastTimeMill, MAX(unit) AS unit FROM permission_usage_log "
            + "WHERE permission_type = :type AND day_start >= :since GROUP BY scene "
            + "ORDER BY lastTimeMill DESC")
    List<SceneStat> statByScene(String type, long since);

    /** 窗口内按权限类型聚合：每个已用类型一行。 */
    @Query("SELECT permission_type AS permissionType, SUM(times) AS totalTimes, "
            + "SUM(quantity) AS totalQuantity, MAX(last_time_mill) AS lastTimeMill, "
            + "MAX(unit) AS unit FROM permission_usage_log "
            + "WHERE day_start >= :since GROUP BY permission_type")
    List<PermissionTypeStat> statByType(long since);

    /**
     * Removes buckets whose day_start is strictly below before; a bucket starting exactly at
     * before is kept. Returns the number of rows deleted.
     */
    @Query("DELETE FROM permission_usage_log WHERE day_start < :before")
    int deleteBefore(long before);
}
