/*
 * Static helpers over the greenDAO VideoCacheDao, which is fetched again from
 * ChangeApplication.getDaoInstant() on every call, so the class keeps no state of its own. Rows
 * are addressed either by their long key (delete, load) or by itemId (findId, isHas).
 */
package com.ixlelix.change.db;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.domain.VideoCache;
import com.ixlelix.change.greendao.VideoCacheDao;

import java.util.List;

public class CacheDao {

    //插入
    public static void insert(VideoCache video) {
        // insertOrReplace overwrites a row with the same key instead of failing.
        ChangeApplication.getDaoInstant().getVideoCacheDao().insertOrReplace(video);
    }

    //删除
    public static void delete(long keyid) {
        ChangeApplication.getDaoInstant().getVideoCacheDao().deleteByKey(keyid);
    }

    //更新
    public static void updata(VideoCache video) {
        ChangeApplication.getDaoInstant().getVideoCacheDao().update(video);
    }
    //删除全部
    public static void deleteAll(List<VideoCache> video) {
        ChangeApplication.getDaoInstant().getVideoCacheDao().deleteAll();
    }

    //查询所有
    public static List<VideoCache> queryAll() {
        return ChangeApplication.getDaoInstant().getVideoCacheDao().loadAll();
    }

    //通过id查询
    public static VideoCache load(long keyid) {
        return ChangeApplication.getDaoInstant().getVideoCacheDao().load(keyid);
    }

    /**
     * Scans every row in memory instead of running a query. The loop does not stop at a match, so
     * with duplicate itemIds the last one in load order wins, and null is returned when none
     * match.
     */
    public static VideoCache findId(int id){
        VideoCache videoCache = null;
        List<VideoCache> videoList  = ChangeApplication.getDaoInstant().getVideoCacheDao().loadAll();
        if (videoList != null && videoList.size() > 0) {
            for (int i=0;i<videoList.size();i++){
                if(videoList.get(i).getItemId() == id){
                    videoCache=videoList.get(i);
                }
            }
        }
        return videoCache;
    }

    //查询全部 通过score
    public static List<VideoCache> queryVideo() {
        return ChangeApplication.getDaoInstant().getVideoCacheDao()
                .queryBuilder()
                .orderDesc(VideoCacheDao.Properties.Score)// highest score first
                .list();
    }

    public static Boolean isHas(int id) {
        // Counts only rows whose itemId equals id and whose state is 0. Returns true when at least
        // one such row exists.
        List<VideoCache> videoCaches = ChangeApplication.getDaoInstant().getVideoCacheDao()
                .queryBuilder()
                .where(VideoCacheDao.Properties.ItemId.eq(id),VideoCacheDao.Properties.State.eq(0))//等于
                .list();
        if(videoCaches.size()>0){
            return true;
        }
        return false;
    }

}
