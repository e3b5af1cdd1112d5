/*
 * Static helpers over the HistoryVideo table. Each one reaches the table through the shared DAO
 * session from ChangeApplication.getDaoInstant(), so that session must exist before any call.
 */
package com.ixlelix.change.db;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.domain.HistoryVideo;
import com.ixlelix.change.greendao.HistoryVideoDao;

import java.util.List;

/**
 * 使用ORM框架 DAO快速、方便、简单的管理数据表增删改查，典型ORM框架GreenDao
 * ORM:Object Relationship Mapping（对象关系映射），像操作对象一样操作数据库表
 */
public class PlayHisDao {

    public PlayHisDao(){
    }

    //增加
    public static void insert(HistoryVideo v){
        // insertOrReplace overwrites the row with the same primary key instead of failing, so
        // saving a video again refreshes its history entry.
        ChangeApplication.getDaoInstant().getHistoryVideoDao().insertOrReplace(v);
    }
    //删除
    public static void delete(long id){
        ChangeApplication.getDaoInstant().getHistoryVideoDao().deleteByKey(id);
    }
    //删除
    public static void deleteAll(List<HistoryVideo> v){
        // Removes every row of the history table.
        ChangeApplication.getDaoInstant().getHistoryVideoDao().deleteAll();
    }
    //修改
    public static void updata(HistoryVideo v){
        ChangeApplication.getDaoInstant().getHistoryVideoDao().update(v);
    }
    //查询
    public static List<HistoryVideo> queryAll(){
        return  ChangeApplication.getDaoInstant().getHistoryVideoDao().loadAll();
    }

    //查询语句
    public static List<HistoryVideo> queryVideo(){
        // Newest first: rows with the largest Updated_time come first in the returned list.
        return ChangeApplication.getDaoInstant().getHistoryVideoDao().queryBuilder().orderDesc(HistoryVideoDao.Properties.Updated_time).list();
    }
}
