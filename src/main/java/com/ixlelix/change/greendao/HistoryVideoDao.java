// Stands in for the greenDAO generator's DAO of HistoryVideo (table HISTORY_VIDEO).
package com.ixlelix.change.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ixlelix.change.domain.HistoryVideo;

/**
 * DAO for table "HISTORY_VIDEO".
 */
public class HistoryVideoDao extends AbstractDao<HistoryVideo, Long> {

    /**
     * Table name used by the quoted SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_VIDEO";

    /**
     * Properties of entity HistoryVideo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a primitive long, so the key is never null; the caller supplies it, and a new
         * entity that never set it carries 0.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Poster = new Property(2, String.class, "poster", false, "POSTER");
        /**
         * The boolean is stored in an INTEGER column as 1 or 0.
         */
        public final static Property Is_pro = new Property(3, boolean.class, "is_pro", false, "IS_PRO");
        /**
         * Current is a long and Duration a double, stored as INTEGER and REAL, both NOT NULL
         * because primitives always have a value.
         */
        public final static Property Current = new Property(4, long.class, "current", false, "CURRENT");
        public final static Property Duration = new Property(5, double.class, "duration", false, "DURATION");
        /**
         * Updated_time is a String and may be null, so its column allows NULL.
         */
        public final static Property Updated_time = new Property(6, String.class, "updated_time", false, "UPDATED_TIME");
    }


    public HistoryVideoDao(DaoConfig config) {
        super(config);
    }

    public HistoryVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no AUTOINCREMENT, so SQLite does not pick a key here; the id bound from the
        // entity becomes the row key, and a second insert with the same id breaks the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_VIDEO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"POSTER\" TEXT," + // 2: poster
                "\"IS_PRO\" INTEGER NOT NULL," + // 3: is_pro
                "\"CURRENT\" INTEGER NOT NULL," + // 4: current
                "\"DURATION\" REAL NOT NULL," + // 5: duration
                "\"UPDATED_TIME\" TEXT );"); // 6: updated_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryVideo entity) {
        // Clearing matters because name, poster and updated_time are skipped when null, which
        // would otherwise leave the previous entity's values in positions 2, 3 and 7.
        stmt.clearBindings();
        // The id is always bound, even when it is 0, because the long cannot be null.
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(3, poster);
        }
        // true binds 1 and false binds 0; readEntity turns any nonzero stored value back into
        // true.
        stmt.bindLong(4, entity.getIs_pro() ? 1L: 0L);
        stmt.bindLong(5, entity.getCurrent());
        // bindDouble keeps the fraction, so a duration of 12.5 is stored and read back as 12.5.
        stmt.bindDouble(6, entity.getDuration());

        String updated_time = entity.getUpdated_time();
        if (updated_time != null) {
            stmt.bindString(7, updated_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryVideo entity) {
        // Same bindings for the platform statement type; keep both overloads identical so both
        // write paths store the same row.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String poster = entity.getPoster();
        if (poster != null) {
            stmt.bindString(3, poster);
        }
        stmt.bindLong(4, entity.getIs_pro() ? 1L: 0L);
        stmt.bindLong(5, entity.getCurrent());
        stmt.bindDouble(6, entity.getDuration());

        String updated_time = entity.getUpdated_time();
        if (updated_time != null) {
            stmt.bindString(7, updated_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check, since _id is declared NOT NULL and the key type has no empty state.
        return cursor.getLong(offset + 0);
    }

    @Override
    public HistoryVideo readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order offset+0 to offset+6; IS_PRO is read as a short and
        // compared with 0, so 1 gives true and 0 gives false.
        HistoryVideo entity = new HistoryVideo( //
            cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getShort(offset + 3) != 0,
            cursor.getLong(offset + 4),
            cursor.getDouble(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryVideo entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructor
        // path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPoster(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_pro(cursor.getShort(offset + 3) != 0);
        entity.setCurrent(cursor.getLong(offset + 4));
        entity.setDuration(cursor.getDouble(offset + 5));
        entity.setUpdated_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(HistoryVideo entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the row id is the _id value, so this stores back the
        // same id that was bound at position 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryVideo entity) {
        // A null entity gives a null key; otherwise the long id is boxed.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryVideo entity) {
        // Throws for any entity, so a caller must not ask this DAO whether a HistoryVideo has a
        // key; the primitive id has no absent state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class apply updates to HistoryVideo rows.
        return true;
    }

}
