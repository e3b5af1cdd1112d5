/*
 * Opens the greenDAO database and, when the schema version rises, migrates six tables through
 * GreenDaoCompatibleUpdateHelper instead of dropping and recreating them. The SQLiteDatabase
 * upgrade hook calls the superclass first. It then runs the migration only for a real version
 * increase, and it logs any failure that the helper's callback reports.
 */
package com.ixlelix.change.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlelix.change.greendao.CollectSearchHisDao;
import com.ixlelix.change.greendao.DaoMaster;
import com.ixlelix.change.greendao.HistoryVideoDao;
import com.ixlelix.change.greendao.SearchEquipmentDao;
import com.ixlelix.change.greendao.SearchGoodsDao;
import com.ixlelix.change.greendao.SearchVideoDao;
import com.ixlelix.change.greendao.VideoCacheDao;

import org.greenrobot.greendao.database.Database;

public class MyGreenDaoDbHelper extends DaoMaster.DevOpenHelper {

    public MyGreenDaoDbHelper(Context context, String name) {
        super(context, name);
    }

    public MyGreenDaoDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        String upgradeLog = "----"+oldVersion+"---先前和更新之后的版本---"+newVersion+"----";
        // The migration runs only when the version goes up; an equal or lower version skips it
        // entirely.
        if (oldVersion < newVersion){
            // migrate the listed tables while keeping their existing data
            new GreenDaoCompatibleUpdateHelper().setCallBack(new GreenDaoCompatibleUpdateHelper.GreenDaoCompatibleUpdateCallBack() {
                @Override
                public void onFinalSuccess() {
                }

                @Override
                public void onFailedLog(String text) {
                    String failedLog = "升级失败日志 ===> "+text;
                    // Each failure is logged with both versions in front of it; for example, an
                    // upgrade from 3 to 4 gives a prefix holding ----3--- and ---4----.
                    Log.e("MyGreenDaoDbHelper", upgradeLog + failedLog);
                }
            }).compatibleUpdate(db,
                    CollectSearchHisDao.class,
                    HistoryVideoDao.class,
                    SearchGoodsDao.class,
                    SearchVideoDao.class,
                    VideoCacheDao.class,
                    SearchEquipmentDao.class);
        }
    }

    /**
     * Kept empty so that greenDAO's Database overload, which the super call above reaches, does
     * not drop and recreate the tables before they are migrated.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {


    }

}
