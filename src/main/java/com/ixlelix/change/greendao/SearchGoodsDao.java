// Stands in for the greenDAO generator's DAO of SearchGoods (table SEARCH_GOODS).
package com.ixlelix.change.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ixlelix.change.domain.SearchGoods;

/**
 * DAO for table "SEARCH_GOODS".
 */
public class SearchGoodsDao extends AbstractDao<SearchGoods, Long> {

    /**
     * Table name used by the quoted SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_GOODS";

    /**
     * Properties of entity SearchGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at offset+0 and bound at position 1; the boxed Long Id is null until
         * an insert supplies it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Name is the single data column and may be null.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public SearchGoodsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor DaoSession calls, handing over itself so the DAO uses that session's identity
     * scope.
     */
    public SearchGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the statement harmless when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite picks the key when no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_GOODS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT );"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchGoods entity) {
        // Clearing first stops a null field from silently keeping the value bound for the previous
        // entity at that position.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the key and updateKeyAfterInsert copies it
        // into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchGoods entity) {
        // Same bindings for the platform statement type; the two overloads have to agree.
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
        // Returns null for a NULL _id, matching the boxed key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchGoods readEntity(Cursor cursor, int offset) {
        // Both columns are read relative to offset, so this works on cursors where the entity's
        // columns do not start at 0.
        SearchGoods entity = new SearchGoods( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchGoods entity, int offset) {
        // Refreshes an existing entity's two fields in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchGoods entity, long rowId) {
        // For this table the reported row id is the _id value, so an insert that SQLite gives row
        // 3 sets the entity's id to 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchGoods entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchGoods entity) {
        // True only after an id is set, such as after insert; a null entity throws.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update these rows.
        return true;
    }

}
