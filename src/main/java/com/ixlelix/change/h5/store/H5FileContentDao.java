package com.ixlelix.change.h5.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * H5 模块：文件内容表 DAO。
 *
 * 1. 写入只插入新记录；
 * 2. 读取按 uid 分页返回 content，按 id 升序；
 * 3. 可按 uid 统计总条数。
 */
@Dao
public interface H5FileContentDao {

    /** 插入一条新记录，返回新记录的 id。 */
    @Insert
    long insert(H5FileContent content);

    /** 按 uid 分页返回 content，按 id 升序。 */
    @Query("SELECT content FROM h5_file_content WHERE uid = :uid ORDER BY id ASC LIMIT :limit OFFSET :offset")
    List<String> getContents(String uid, int offset, int limit);

    /** 统计用户写入总条数。 */
    @Query("SELECT COUNT(*) FROM h5_file_content WHERE uid = :uid")
    int countByUid(String uid);
}
