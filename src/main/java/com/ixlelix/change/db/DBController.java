// Stores the local download records in SQLite (VideoInfoFragment, DownloadManagerActivity, DownloadAdapter).
package com.ixlelix.change.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlelix.change.domain.MyBusinessInfLocal;

import java.sql.SQLException;

/**
 * Built once by getInstance and then shared by every caller in the process. The class lock of
 * getInstance guards its creation.
 */
public class DBController {
    private static DBController instance;
    private final SQLiteOpenHelper helper;

    private DBController(Context context) {
        // SQLiteOpenHelper opens nothing here. The file opens on the first getWritableDatabase or
        // getReadableDatabase call, and onCreate runs only when the file does not exist yet, so
        // the table is made once at version 1.
        helper = new SQLiteOpenHelper(context, "my_download_info.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE my_download_info (id INTEGER PRIMARY KEY, name TEXT, icon TEXT, path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The instance keeps the application context instead of the caller's, so it never holds an
     * Activity alive. Later calls ignore their context argument.
     */
    public static synchronized DBController getInstance(Context context) throws SQLException {
        if (instance == null) {
            instance = new DBController(context.getApplicationContext());
        }
        return instance;
    }

    public void createOrUpdateMyDownloadInfo(MyBusinessInfLocal info) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("name", info.getName());
        values.put("icon", info.getIcon());
        values.put("path", info.getPath());
        // CONFLICT_REPLACE turns this into an upsert keyed by id: saving id 7 twice leaves one row
        // carrying the second call's name, icon and path.
        helper.getWritableDatabase().insertWithOnConflict("my_download_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public MyBusinessInfLocal findMyDownloadInfoById(int id) throws SQLException {
        try (Cursor c = helper.getReadableDatabase().query("my_download_info", new String[]{"id", "name", "icon", "path"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            // Columns are read by position in the projection order above. The result is null when
            // no row has this id.
            return c.moveToFirst() ? new MyBusinessInfLocal(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)) : null;
        }
    }

    public void deleteMyDownloadInfo(int id) throws SQLException {
        // Deleting an id that has no row changes nothing and raises nothing.
        helper.getWritableDatabase().delete("my_download_info", "id = ?", new String[]{String.valueOf(id)});
    }
}
