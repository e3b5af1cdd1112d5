// GreenDAO schema upgrade that keeps the rows of each listed table (copy aside, recreate, copy back the columns both versions share).
package com.ixlelix.change.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GreenDaoCompatibleUpdateHelper {

    public interface GreenDaoCompatibleUpdateCallBack {
        void onFinalSuccess();

        void onFailedLog(String text);
    }

    /**
     * Optional. While it is null, both failures and success go unreported.
     */
    private GreenDaoCompatibleUpdateCallBack callBack;

    /**
     * Returns this, so setting the callback and calling compatibleUpdate can chain in one
     * expression.
     */
    public GreenDaoCompatibleUpdateHelper setCallBack(GreenDaoCompatibleUpdateCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * For each DAO: the old table (if any) is renamed aside, the new table is created by the DAO,
     * the columns both versions have are copied back, and the old copy is dropped. One failing
     * table is reported through onFailedLog and the others still migrate.
     */
    @SafeVarargs
    public final void compatibleUpdate(SQLiteDatabase sqLiteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqLiteDatabase);
        // onFinalSuccess fires only when every DAO migrated, and one failure suppresses it. With
        // no DAO classes passed, the loop is skipped and it still fires.
        boolean allOk = true;
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                migrate(db, daoClass);
            } catch (Exception e) {
                allOk = false;
                if (callBack != null) {
                    callBack.onFailedLog(daoClass.getSimpleName() + ": " + e.getMessage());
                }
            }
        }
        if (allOk && callBack != null) {
            callBack.onFinalSuccess();
        }
    }

    private void migrate(Database db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        // DaoConfig reads the table name and the property list from the DAO class.
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = config.tablename;
        String temp = table + "_TEMP";
        boolean existed = tableExists(db, table);
        if (existed) {
            // Clears a temp table left by an earlier run that stopped midway. Without this the
            // rename would fail because the target name is taken.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
        }
        // The DAO's static createTable is called by reflection with ifNotExists true. After the
        // rename the name is free, so the new schema is created.
        daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
        // A table that did not exist before has no rows to carry over.
        if (!existed) {
            return;
        }
        List<String> oldColumns = columns(db, temp);
        List<String> shared = new ArrayList<>();
        List<String> targets = new ArrayList<>();
        List<String> values = new ArrayList<>();
        // Example: old columns _id and NAME plus a new long property TAG_ID give INSERT INTO "T"
        // ("_id","NAME","TAG_ID") SELECT "_id","NAME",0 FROM "T_TEMP". New object-typed columns
        // are left out of the insert, so they take NULL or their column default.
        for (Property property : config.properties) {
            String column = "\"" + property.columnName + "\"";
            if (oldColumns.contains(property.columnName)) {
                shared.add(column);
                targets.add(column);
                values.add(column);
            } else if (property.type.isPrimitive()) {
                targets.add(column);
                values.add("0");
            }
        }
        // With no shared column nothing is copied, and the old rows are lost when the temp table
        // is dropped.
        if (!shared.isEmpty()) {
            db.execSQL("INSERT INTO \"" + table + "\" (" + String.join(",", targets) + ") SELECT "
                    + String.join(",", values) + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, yet the cursor still reports the table's column names.
        try (Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(c.getColumnNames()));
        }
    }
}
