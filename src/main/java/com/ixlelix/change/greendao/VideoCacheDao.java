// Stands in for the greenDAO generator's DAO of VideoCache (table VIDEO_CACHE).
package com.ixlelix.change.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ixlelix.change.domain.VideoCache;

/**
 * DAO for table "VIDEO_CACHE".
 */
public class VideoCacheDao extends AbstractDao<VideoCache, Long> {

    /**
     * Table name used by the quoted SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "VIDEO_CACHE";

    /**
     * Properties of entity VideoCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a primitive long, so the key is never null and comes from the entity; ordinals 0
         * to 5 equal the cursor offsets and are one below the bind positions.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        /**
         * Score, State and ItemId are ints stored in INTEGER NOT NULL columns, since primitives
         * always carry a value.
         */
        public final static Property Score = new Property(2, int.class, "score", false, "SCORE");
        public final static Property State = new Property(3, int.class, "state", false, "STATE");
        /**
         * Content and Path are the two nullable String columns.
         */
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property ItemId = new Property(5, int.class, "itemId", false, "ITEM_ID");
    }


    public VideoCacheDao(DaoConfig config) {
        super(config);
    }

    public VideoCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no AUTOINCREMENT, so the id bound from the entity becomes the row key, and
        // inserting two entities with the same id breaks the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"SCORE\" INTEGER NOT NULL," + // 2: score
                "\"STATE\" INTEGER NOT NULL," + // 3: state
                "\"PATH\" TEXT," + // 4: path
                "\"ITEM_ID\" INTEGER NOT NULL );"); // 5: itemId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoCache entity) {
        // Clearing matters because content and path are skipped when null and would otherwise keep
        // the previous entity's strings at positions 2 and 5.
        stmt.clearBindings();
        // The id is always bound, including 0, because the long has no null state.
        stmt.bindLong(1, entity.getId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        // The int values widen to long for binding and come back through getInt, so any int
        // written reads back unchanged.
        stmt.bindLong(3, entity.getScore());
        stmt.bindLong(4, entity.getState());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        stmt.bindLong(6, entity.getItemId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoCache entity) {
        // Same bindings for the platform statement; both overloads must bind identical positions.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getScore());
        stmt.bindLong(4, entity.getState());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        stmt.bindLong(6, entity.getItemId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check, as _id is NOT NULL and the key type is primitive.
        return cursor.getLong(offset + 0);
    }

    @Override
    public VideoCache readEntity(Cursor cursor, int offset) {
        // Arguments follow columns offset+0 to offset+5; only CONTENT and PATH are checked for
        // NULL, matching the two nullable columns.
        VideoCache entity = new VideoCache( //
            cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoCache entity, int offset) {
        // Refreshes an existing entity in place with the same mapping as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScore(cursor.getInt(offset + 2));
        entity.setState(cursor.getInt(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setItemId(cursor.getInt(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(VideoCache entity, long rowId) {
        // The reported row id is the _id value for this table, so this stores back the id bound at
        // position 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoCache entity) {
        // Boxes the long id, or returns null for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoCache entity) {
        // Throws for any entity, so callers must not ask this DAO whether a VideoCache has a key;
        // the primitive id cannot be absent.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates of VideoCache rows through the base class.
        return true;
    }

}
