/*
 * Reconciles the local video download records with a server-side cache list and stores the
 * server's entries in the local cache table. syncCacheData(int) first rebuilds the static download
 * lists from the download manager when type is 0. If there are downloads and the stored cacheBuild
 * value is below 63, it uploads their URIs in batches of 50; otherwise, for type 0 only, it pages
 * through the server's sync endpoint starting from the highest locally stored score. Both server
 * replies go through syncVideoCacheData, which inserts every entry, deletes downloads whose entry
 * has state 1 and records the app version code as cacheBuild.
 */
package com.ixlelix.change.util;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.CacheDao;
import com.ixlelix.change.domain.VideoCache;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.RespEntity;
import com.ixlelix.change.model.response.download.UserCacheCellEntity;
import com.ixlelix.change.model.response.video.VideoDescBean;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncCacheUtil {

    //视屏本地缓存信息记录
    static List<DownloadInfo> downloadInfoList = new ArrayList<>();

    /**
     * Raw result of the last queryCacheList: downloading records followed by downloaded ones;
     * downloadInfoList is built from it in reverse order.
     */
    static List<DownloadInfo> downloadInfoSource = new ArrayList<>();

    /**
     * Reused buffer for one upload batch; it is cleared before each batch is filled.
     */
    static List<String> pendingUris = new ArrayList<>();

    //缓存迁移版本记录
    private static int cacheBuild;

    //缓存同步次数记录
    static int batchCount = 0;

    static void syncVideoCacheList(List data) {
        syncVideoCacheData(data);
    }

    /***
     * 清除缓存等数据
     *
     * @param content
     */
    private static void clearDownloadInfoData(String content) {
        try {
            Gson gson = new Gson();
            VideoDescBean.DataBean dataBean = gson.fromJson(content, VideoDescBean.DataBean.class);

            // A download matches when its id equals the hashCode of the entry's URL; the i--
            // re-checks the same index after the removal shifts the next record into it. Any parse
            // or null failure is caught and logged below, leaving the lists as they were at that
            // point.
            int pointCode = dataBean.getUrl().hashCode();
            for (int i = 0; i < downloadInfoList.size(); i++) {
                int id = downloadInfoList.get(i).getId();
                if (pointCode == id) {
                    L.e("缓存相等：" + pointCode + "== " + id);
                    DownloadService.downloadManager.remove(downloadInfoList.get(i));
                    downloadInfoList.remove(i);
                    i--;
                    L.e("删除的视频：" + dataBean.getId() + "\\" + dataBean.getName());
                }
            }
        } catch (Exception e) {
            e.getMessage();
            L.e("缓存异常：" + e.getMessage() + e.getCause());
        }


    }

    /***
     * 分数同步
     *
     * @return 本地缓存记录中的最大分数，没有记录时为0
     */
    private static int getScore() {
        int score = 0;
        List<VideoCache> videoCaches = CacheDao.queryAll();
        if (videoCaches != null && videoCaches.size() > 0) {
            List<Integer> scoreData = new ArrayList<>();
            for (int i = 0; i < videoCaches.size(); i++) {
                scoreData.add(videoCaches.get(i).getScore());
            }
            // Example: stored scores 3, 9 and 5 give 9; a null or empty query result returns 0.
            return Collections.max(scoreData);
        }
        return score;
    }

    /**
     * 下载缓存信息初始化
     * 清除下载（本地）信息
     *
     * @return
     */
    private static List<DownloadInfo> queryCacheList() {
        // Also clears every locally cached server entry before the download records are re-read,
        // and rebinds the shared download manager to the application context.
        CacheDao.deleteAll(CacheDao.queryAll());
        DownloadService.downloadManager = DownloadService.getDownloadManager(ChangeApplication.getInstance().getApplicationContext());
        downloadInfoSource.clear();
        downloadInfoSource.addAll(DownloadService.downloadManager.findAllDownloading());
        downloadInfoSource.addAll(DownloadService.downloadManager.findAllDownloaded());
        downloadInfoList.clear();
        // Example: source [A, B, C] becomes downloadInfoList [C, B, A].
        for (int i = downloadInfoSource.size() - 1; i >= 0; i--) {
            DownloadInfo downloadInfo = downloadInfoSource.get(i);
            downloadInfoList.add(downloadInfo);
        }
        return downloadInfoList;
    }


    /***
     * 同步缓存状态，type为0时先重新读取本地下载记录
     */
    public static void syncCacheData(int type) {
        try {
            if (type == 0) {
                queryCacheList();
            }

            // cacheBuild defaults to 0 and is overwritten with the app version code after each
            // syncVideoCacheData run, and that stored value decides whether this batch upload
            // branch is taken again.
            cacheBuild = (int) SpUtil.get(ChangeApplication.getInstance().getApplicationContext(), "cacheBuild", 0);

            // When type is not 0, this relies on the downloadInfoSource left by an earlier type-0
            // call.
            if (downloadInfoSource.size() > 0 && cacheBuild < 63) {
                downloadInfoList.clear();
                for (int i = downloadInfoSource.size() - 1; i >= 0; i--) {
                    DownloadInfo downloadInfo = downloadInfoSource.get(i);
                    downloadInfoList.add(downloadInfo);
                }
                //每50条分批同步
                for (int j = 0; j * 50 < downloadInfoList.size(); j++) {
                    pendingUris.clear();
                    for (int k = 0; k < 50; k++) {
                        //防止角标越界
                        if (k + j * 50 < downloadInfoList.size()) {
                            pendingUris.add(downloadInfoList.get(k + j * 50).getUri());
                        }
                    }
                    batchCount++;
                    // The URIs are joined into a string before this call returns, so clearing
                    // pendingUris for the next batch does not change what was sent.
                    syncFirstVideoData(pendingUris);
                }
                return;
            }
            // Reached only when the batch branch was skipped; syncing then starts at page 0 from
            // the highest stored score.
            if (type == 0) {
                syncCacheData(0, getScore());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 组装数据，同步服务器数据
     *
     * @param data
     */
    private static void syncFirstVideoData(List data) {
        StringBuilder itemIds = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            // Example: ["a", "b"] becomes "a;b" once the trailing separator is removed; an empty
            // list sends an empty string.
            itemIds.append(data.get(i) + ";");
        }
        if (itemIds.length() > 0) {
            itemIds.deleteCharAt(itemIds.length() - 1);
        }
        L.e("itemIds：" + itemIds);
        Map params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("urls", itemIds);
        // The first-sync request sends score 0 every time, unlike the paged sync, which sends the
        // local maximum.
        params.put("score", 0);
        HttpUtil.getInstance().post(Url.getContentUrl(true) + "/cache/first", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String videoCache) {
                Gson gson = new Gson();
                L.e("videoCache:" + videoCache);
                try {
                    CommonResponse response = gson.fromJson(videoCache, CommonResponse.class);
                    // The reply is parsed twice: the CommonResponse's toString() output is parsed
                    // again as RespEntity, so that toString must yield JSON in the RespEntity
                    // shape.
                    RespEntity devFavoritePost = gson.fromJson(response.toString(), RespEntity.class);
                    if (devFavoritePost.getData() != null && devFavoritePost.getData().size() > 0) {
                        syncVideoCacheList(devFavoritePost.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, null);
    }

    /**
     * 同步缓存数据
     *
     * @param data
     */
    private static void syncVideoCacheData(List data) {
        L.e("syncVideoCacheData:" + data.size());

        for (int i = 0; i < data.size(); i++) {
            VideoCache videoCache = new VideoCache();
            // Every element must be a UserCacheCellEntity; a wrong type or a null id or state
            // throws out of this loop to the catch block in the HTTP callback, leaving earlier
            // rows inserted and cacheBuild unchanged.
            videoCache.setContent(((UserCacheCellEntity) data.get(i)).getContent());
            videoCache.setId(((UserCacheCellEntity) data.get(i)).getId().intValue());
            videoCache.setScore(((UserCacheCellEntity) data.get(i)).getScore());
            videoCache.setState(((UserCacheCellEntity) data.get(i)).getState());
            videoCache.setItemId(((UserCacheCellEntity) data.get(i)).getItemId());
            CacheDao.insert(videoCache);
            int state = ((UserCacheCellEntity) data.get(i)).getState().intValue();
            if (state == 1) {
                //服务器同步并在本地执行
                clearDownloadInfoData(((UserCacheCellEntity) data.get(i)).getContent());
            }
        }
        // Written after every reply that reaches this point, from either endpoint.
        SpUtil.putAndApply(ChangeApplication.getInstance().getApplicationContext(), "cacheBuild", VersionUtil.getVerCode(ChangeApplication.getInstance().getApplicationContext()));
    }

    /***
     * 获取服务器同步数据
     *
     * @param page
     * @param score
     */
    private static void syncCacheData(int page, int score) {
        Map params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("score", "" + score);
        params.put("page", "" + page);
        L.e("syncVideoCacheData:" + page);
        HttpUtil.getInstance().get(Url.getContentUrl(true) + "/cache/sync", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String videoCache) {
                Gson gson = new Gson();
                try {
                    CommonResponse response = gson.fromJson(videoCache, CommonResponse.class);
                    RespEntity devFavoritePost = gson.fromJson(response.toString(), RespEntity.class);
                    if (devFavoritePost.getData() != null && devFavoritePost.getData().size() > 0) {
                        syncVideoCacheList(devFavoritePost.getData());
                        // A full page of 100 entries asks for the next page with the same score; a
                        // shorter page ends the chain. Example: 250 server entries arrive as pages
                        // 0, 1 and 2, holding 100, 100 and 50.
                        if (devFavoritePost.getData().size() == 100) {
                            syncCacheData(page + 1, score);
                            L.e("syncVideoCacheData:循环调用");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, null);
    }

}
