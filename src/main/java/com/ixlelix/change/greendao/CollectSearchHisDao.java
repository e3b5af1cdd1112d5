// Stands in for the greenDAO generator's DAO of CollectSearchHis (table COLLECT_SEARCH_HIS).
package com.ixlelix.change.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ixlelix.change.domain.CollectSearchHis;

/**
 * DAO for table "COLLECT_SEARCH_HIS".
 */
public class CollectSearchHisDao extends AbstractDao<CollectSearchHis, Long> {

    /**
     * Table name used by the quoted SQL in createTable and dropTable; both must name the same
     * table for the DAO to read and write where it creates.
     */
    public static final String TABLENAME = "COLLECT_SEARCH_HIS";

    /**
     * Properties of entity CollectSearchHis.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * position, so Id is read at offset+0 and bound at 1. Id is a boxed Long and the primary
         * key, so it is null until the row is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * TagId is a primitive long, which is why TAG_ID is declared NOT NULL and is bound on
         * every write without a null check.
         */
        public final static Property TagId = new Property(2, long.class, "tagId", false, "TAG_ID");
    }


    public CollectSearchHisDao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor used by DaoSession, which passes itself so the DAO shares that session's
     * identity scope.
     */
    public CollectSearchHisDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running the statement against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite pick the key when position 1 is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_SEARCH_HIS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TAG_ID\" INTEGER NOT NULL );"); // 2: tagId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_SEARCH_HIS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectSearchHis entity) {
        // Clearing first matters because null fields are skipped below: without it a statement
        // reused after an entity named "a" would still carry "a" at position 2 for an entity whose
        // name is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the next row id and updateKeyAfterInsert
        // writes it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getTagId());
    }

    /**
     * Same bindings for the platform statement type; the two overloads must stay in step or rows
     * written through one path would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectSearchHis entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getTagId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id rather than a number, matching the boxed key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CollectSearchHis readEntity(Cursor cursor, int offset) {
        // The offset lets the three columns start anywhere in the cursor, so a row can be read
        // from a wider result where other columns come first.
        CollectSearchHis entity = new CollectSearchHis( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getLong(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CollectSearchHis entity, int offset) {
        // Overwrites every field of an existing entity in place, for refreshing an object already
        // held in memory.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTagId(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(CollectSearchHis entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the row id is the _id value, so if SQLite assigned 5,
        // the entity's id becomes 5 and 5 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CollectSearchHis entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CollectSearchHis entity) {
        // True only once an id is set, for example after insert; a null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class apply updates to this entity type.
        return true;
    }

}
