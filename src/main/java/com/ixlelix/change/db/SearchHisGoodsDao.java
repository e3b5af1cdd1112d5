/*
 * Static insert, delete, update and load helpers for the SearchGoods table, reached through the
 * session from ChangeApplication.getDaoInstant(). Unlike the video search wrapper, it has no
 * ordered query.
 */
package com.ixlelix.change.db;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.domain.SearchGoods;

import java.util.List;

/**
 * 使用ORM框架 DAO快速、方便、简单的管理数据表增删改查，典型ORM框架GreenDao
 * ORM:Object Relationship Mapping（对象关系映射），像操作对象一样操作数据库表
 */
public class SearchHisGoodsDao {

    public SearchHisGoodsDao(){
    }

    //增加
    public static void insert(SearchGoods v){
        // An entry with the same key replaces the earlier goods search entry.
        ChangeApplication.getDaoInstant().getSearchGoodsDao().insertOrReplace(v);
    }
    //删除
    public static void delete(long id){
        ChangeApplication.getDaoInstant().getSearchGoodsDao().deleteByKey(id);
    }
    //删除
    public static void deleteAll(List<SearchGoods> v){
        // Empties the goods search table completely.
        ChangeApplication.getDaoInstant().getSearchGoodsDao().deleteAll();
    }
    //修改
    public static void updata(SearchGoods v){
        ChangeApplication.getDaoInstant().getSearchGoodsDao().update(v);
    }
    //查询
    public static List<SearchGoods> queryAll(){
        // There is no ORDER BY, so callers that need the newest search first must sort the list
        // themselves.
        return ChangeApplication.getDaoInstant().getSearchGoodsDao().loadAll();
    }
}
