/*
 * Static helpers over the SearchVideo table, using the same shared session as the other DAO
 * wrappers. queryVideo gives the search history sorted by id, largest first.
 */
package com.ixlelix.change.db;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.domain.SearchVideo;
import com.ixlelix.change.greendao.SearchVideoDao;

import java.util.List;

/**
 * 使用ORM框架 DAO快速、方便、简单的管理数据表增删改查，典型ORM框架GreenDao
 * ORM:Object Relationship Mapping（对象关系映射），像操作对象一样操作数据库表
 */
public class SearchHisDao {

    public SearchHisDao(){
    }

    //增加
    public static void insert(SearchVideo v){
        // An entry whose id already exists replaces the stored one rather than throwing.
        ChangeApplication.getDaoInstant().getSearchVideoDao().insertOrReplace(v);
    }
    //删除
    public static void delete(long id){
        // Deleting an id that has no row leaves the table unchanged.
        ChangeApplication.getDaoInstant().getSearchVideoDao().deleteByKey(id);
    }
    //删除
    public static void deleteAll(List<SearchVideo> v){
        ChangeApplication.getDaoInstant().getSearchVideoDao().deleteAll();
    }
    //修改
    public static void updata(SearchVideo v){
        ChangeApplication.getDaoInstant().getSearchVideoDao().update(v);
    }
    //查询
    public static List<SearchVideo> queryAll(){
        // Rows come back in no defined order; use queryVideo when display order matters.
        return ChangeApplication.getDaoInstant().getSearchVideoDao().loadAll();
    }

    //查询语句
    public static List<SearchVideo> queryVideo(){
        // The id is the insert time, so the newest search comes first.
        return ChangeApplication.getDaoInstant().getSearchVideoDao().queryBuilder().orderDesc(SearchVideoDao.Properties.Id).list();
    }
}
