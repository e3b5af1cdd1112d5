/*
 * Static helpers around the greenDAO CollectSearchHisDao, taken from
 * ChangeApplication.getDaoInstant() on each call. insert replaces any row with an equal key.
 */
package com.ixlelix.change.db;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.domain.CollectSearchHis;

import java.util.List;

/**
 * 数据访问对象,增删改查
 */
public class CollectSearchHisDao {

    //插入
    public static void insert(CollectSearchHis hisVideo) {
        ChangeApplication.getDaoInstant().getCollectSearchHisDao().insertOrReplace(hisVideo);
    }

    //删除
    public static void delete(long keyid) {
        ChangeApplication.getDaoInstant().getCollectSearchHisDao().deleteByKey(keyid);
    }

    //更新
    public static void updata(CollectSearchHis hisVideo) {
        ChangeApplication.getDaoInstant().getCollectSearchHisDao().update(hisVideo);
    }
    //删除全部
    public static void deleteAll(List<CollectSearchHis> hisVideo) {
        ChangeApplication.getDaoInstant().getCollectSearchHisDao().deleteAll();
    }

    //查询全部
    public static List<CollectSearchHis> queryAll() {
        return ChangeApplication.getDaoInstant().getCollectSearchHisDao().loadAll();
    }

    //查询全部 通过更新时间
    public static List<CollectSearchHis> queryVideo() {
        // The generated greenDAO class shares this class's simple name, so its Properties are
        // reached by the fully qualified name. Rows come back sorted by TagId in descending order.
        return ChangeApplication.getDaoInstant().getCollectSearchHisDao()
                .queryBuilder()
                .orderDesc(com.ixlelix.change.greendao.CollectSearchHisDao.Properties.TagId)// tagId is the insert time: newest first
                .list();
    }

}
