// Stands in for the greenDAO generator's DAO of SearchEquipment (table SEARCH_EQUIPMENT).
package com.ixlelix.change.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ixlelix.change.domain.SearchEquipment;

/**
 * DAO for table "SEARCH_EQUIPMENT".
 */
public class SearchEquipmentDao extends AbstractDao<SearchEquipment, Long> {

    /**
     * Table name used by the quoted SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_EQUIPMENT";

    /**
     * Properties of entity SearchEquipment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to cursor offset+0 and bind position 1; Id is a boxed Long, so it stays
         * null until insert fills it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Name is the only data column and may be null.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public SearchEquipmentDao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor DaoSession uses, passing itself so this DAO shares the session's identity scope.
     */
    public SearchEquipmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table leaves the statement with nothing to do instead
        // of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite choose _id when the entity's id is null and position 1 stays
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_EQUIPMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT );"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_EQUIPMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchEquipment entity) {
        // Clearing first keeps skipped positions NULL instead of holding the last entity's id or
        // name when this one has null there.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound is what makes SQLite assign a fresh key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchEquipment entity) {
        // Platform-statement twin of the method above; both must bind the same positions.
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
        // A NULL _id reads back as null, not as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchEquipment readEntity(Cursor cursor, int offset) {
        // offset shifts both columns together, so the entity can be read from a cursor whose first
        // columns belong to something else.
        SearchEquipment entity = new SearchEquipment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchEquipment entity, int offset) {
        // Overwrites both fields of an entity already in memory.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchEquipment entity, long rowId) {
        // The row id SQLite reports is the _id value for this table, so inserting an entity with a
        // null id and getting row 7 leaves the entity with id 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchEquipment entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchEquipment entity) {
        // True once the id is set, false for an entity not yet inserted; a null entity throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates through the base class.
        return true;
    }

}
