// Stands in for the greenDAO generator's DAO of SearchVideo (table SEARCH_VIDEO).
package com.ixlelix.change.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ixlelix.change.domain.SearchVideo;

/**
 * DAO for table "SEARCH_VIDEO".
 */
public class SearchVideoDao extends AbstractDao<SearchVideo, Long> {

    /**
     * Table name used by the quoted SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_VIDEO";

    /**
     * Properties of entity SearchVideo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id sits at ordinal 0, read at offset+0 and bound at position 1; as a boxed Long it is
         * null until insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Name is the only data column and is nullable.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public SearchVideoDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor and passes itself, tying the DAO to that session's identity
     * scope.
     */
    public SearchVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets the call run against an existing table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id has SQLite assign the key whenever position 1 is unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_VIDEO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT );"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchVideo entity) {
        // Clearing first keeps positions skipped for null fields NULL rather than left over from
        // the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound null id lets SQLite pick the key, which updateKeyAfterInsert then stores on
        // the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchVideo entity) {
        // Twin of the method above for the platform statement; keep the positions matching.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id comes back as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchVideo readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the entity can start partway through a wider
        // cursor row.
        SearchVideo entity = new SearchVideo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchVideo entity, int offset) {
        // Updates an entity already in memory with the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchVideo entity, long rowId) {
        // The row id is the _id value here, so an insert that SQLite assigns row 12 gives the
        // entity id 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchVideo entity) {
        // Null entity, null key; no exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchVideo entity) {
        // True once an id exists, false for an entity not yet inserted; a null entity throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for this entity.
        return true;
    }

}
