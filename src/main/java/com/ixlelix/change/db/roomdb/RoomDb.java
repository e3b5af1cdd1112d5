// One database holding the food search history, permission usage log and H5 file content.
package com.ixlelix.change.db.roomdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlelix.change.data.heat.FoodSearchHistory;
import com.ixlelix.change.db.roomdb.dao.FoodSearchHistoryDao;
import com.ixlelix.change.h5.store.H5FileContent;
import com.ixlelix.change.h5.store.H5FileContentDao;
import com.ixlelix.change.privacy.PermissionUsageDao;
import com.ixlelix.change.privacy.PermissionUsageLog;

/**
 * The app's Room database, opened once per process. Main-thread access is allowed because the
 * heat query screen writes its search history from a click.
 */
@Database(entities = {FoodSearchHistory.class, PermissionUsageLog.class, H5FileContent.class},
        version = 1, exportSchema = false)
public abstract class RoomDb extends RoomDatabase {

    private static volatile RoomDb INSTANCE;

    public abstract FoodSearchHistoryDao getFoodSearchHistoryDao();

    public abstract PermissionUsageDao getPermissionUsageDao();

    public abstract H5FileContentDao getH5FileContentDao();

    public static RoomDb getDataBase(Context context) {
        if (INSTANCE == null) {
            synchronized (RoomDb.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDb.class, "change_room.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
