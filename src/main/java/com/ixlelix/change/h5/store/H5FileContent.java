package com.ixlelix.change.h5.store;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * H5 模块：文件内容表实体
 *
 * 字段说明：
 * - id：主键（自增），单次写入的唯一标识；
 * - request_id：写入请求的标识；
 * - uid：当前会话的用户唯一标识，读写时按 uid 过滤；
 * - content：写入的具体文件内容（文本 / JSON 等）；
 * - time_mill：写入时间戳。
 *
 * 索引：按 uid 建索引。
 */
@Entity(tableName = "h5_file_content",
        indices = {@Index(value = "uid")})
public class H5FileContent {

    /** 主键 ID（自增）。 */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /** 写入请求标识。 */
    @ColumnInfo(name = "request_id")
    public String requestId;

    /** 当前会话的用户唯一标识，读写时按此过滤。 */
    @NonNull
    public String uid;

    /** 写入的具体文件内容。 */
    public String content;

    /** 写入时间戳：毫秒。 */
    @ColumnInfo(name = "time_mill")
    public long timeMill;

    public H5FileContent(@NonNull String uid, String requestId, String content) {
        this.uid = uid;
        this.requestId = requestId;
        this.content = content;
        this.timeMill = System.currentTimeMillis();
    }
}
