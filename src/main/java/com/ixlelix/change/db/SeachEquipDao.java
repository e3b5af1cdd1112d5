/*
 * Static helpers that run insert, delete, update and load-all calls against the SearchEquipment
 * table through the DAO returned by ChangeApplication.getDaoInstant(), holding no state of their
 * own.
 */
package com.ixlelix.change.db;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.domain.SearchEquipment;

import java.util.List;

/**
 * 搜索器材表
 */
public class SeachEquipDao {

    /**
     * insertOrReplace overwrites an existing row with the same key instead of failing on a
     * duplicate.
     */
    public static void insert(SearchEquipment hisVideo) {
        ChangeApplication.getDaoInstant().getSearchEquipmentDao().insertOrReplace(hisVideo);
    }

    public static void delete(long id) {
        ChangeApplication.getDaoInstant().getSearchEquipmentDao().deleteByKey(id);
    }


    /**
     * 全部删除
     */
    public static void deleteAll(List<SearchEquipment> SearchVideos) {
        ChangeApplication.getDaoInstant().getSearchEquipmentDao().deleteAll();
    }

    public static void updata(SearchEquipment hisVideo) {
        ChangeApplication.getDaoInstant().getSearchEquipmentDao().update(hisVideo);
    }


    public static List<SearchEquipment> queryAll() {
        return ChangeApplication.getDaoInstant().getSearchEquipmentDao().loadAll();
    }

}
