/*
 * Wraps the Retrofit home service with a file cache. Each cached method concatenates a one-shot
 * disk read with the network call. A subscriber first gets any stored response tagged SOURCE_DISK,
 * then the live one, which is tagged SOURCE_NETWORK (in most methods only on success) and written
 * back through saveToCache. Paged lists read the cache only for page 0. The built streams
 * subscribe on the io scheduler and deliver on the main thread.
 */
package com.ixlelix.change.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.io.Files;
import com.google.gson.reflect.TypeToken;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.home.ChannelEntity;
import com.ixlelix.change.model.response.home.HomeUiEntity;
import com.ixlelix.change.model.response.home.TopicWeekEntity;
import com.ixlelix.change.model.response.video.FollowRecentBean;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.network.protocol.IHomeService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class ChangeAPI implements IHomeService {

    /**
     * Volatile so that double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile ChangeAPI instance;

    public static ChangeAPI getInstance() {
        if (instance == null) {
            synchronized (ChangeAPI.class) {
                if (instance == null) {
                    instance = new ChangeAPI();
                }
            }
        }
        return instance;
    }

    <T> ObservableOnSubscribe<RespEntity<T>> loadFromCache(final String key, final Type token) {
        // Runs on each subscription, not when built. It emits the cached entity at most once,
        // tagged SOURCE_DISK. A missing file or a parse error emits nothing. getCacheFile also
        // creates the data folder as a side effect.
        return new ObservableOnSubscribe<RespEntity<T>>() {
            @Override
            public void subscribe(ObservableEmitter<RespEntity<T>> e) throws Exception {
                try {
                    File file = CacheHelper.getCacheFile(key);
                    if (file.exists() && file.isFile()) {
                        byte[] data = Files.asByteSource(file).read();
                        RespEntity<T> entity = JSON.parseObject(data, token);
                        if (entity != null) {
                            entity.setDataSource(CacheHelper.SOURCE_DISK);
                            e.onNext(entity);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Completing even after a failure lets concat move on to the network source
                    // instead of ending the stream with an error.
                    e.onComplete();
                }
            }
        };
    }

    <T> void saveToCache(final String key, final RespEntity<T> entity, final Type token) {
        // An empty key is ignored, and a null entity deletes the cached file. Otherwise only a
        // successful entity with non-null data overwrites it, so an error reply leaves the last
        // good copy in place. token is only checked for null.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (entity == null) {
            File file = CacheHelper.getCacheFile(key);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            return;
        }
        if (token == null) {
            return;
        }
        if (entity.isSuccess() && entity.getData() != null) {
            try {
                // The whole RespEntity envelope is stored, matching the Type loadFromCache parses
                // it back with; write failures are logged and swallowed.
                byte[] data = JSON.toJSONBytes(entity);
                File file = CacheHelper.getCacheFile(key);
                Files.write(data, file);
                file.getAbsolutePath();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public Observable<RespEntity<List<SectionEntity>>> findRecommend(final Integer recommendRefreshCounter) {
        // The key ignores recommendRefreshCounter, so every counter value shares one file and the
        // disk emission is whichever response was stored last.
        final Type token = new TypeToken<RespEntity<List<SectionEntity>>>() {
        }.getType();
        return Observable
                .concat(
                        Observable.create(this.<List<SectionEntity>>loadFromCache("findRecommend.data" , token)),
                        ApiRetrofit.execute(IHomeService.class).findRecommend(recommendRefreshCounter)
                                .doOnNext(new Consumer<RespEntity<List<SectionEntity>>>() {
                                    @Override
                                    public void accept(RespEntity<List<SectionEntity>> entity) throws Exception {
                                        // Saved before the source is set; loadFromCache sets
                                        // SOURCE_DISK again when reading it back.
                                        saveToCache("findRecommend.data", entity, token);
                                        if (entity.isSuccess()) {
                                            entity.setDataSource(CacheHelper.SOURCE_NETWORK);
                                        }
                                    }
                                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<RespEntity<List<SectionEntity>>> findHomePlus(final Integer sex) {
        // Same pattern as findRecommend; sex is not in the key, so the disk emission is whatever
        // was last fetched for either value.
        final Type token = new TypeToken<RespEntity<List<SectionEntity>>>() {
        }.getType();
        return Observable.concat(
                Observable.create(this.<List<SectionEntity>>loadFromCache("findHomePlus.data" , token)),
                ApiRetrofit.execute(IHomeService.class).findHomePlus(sex)
                        .doOnNext(new Consumer<RespEntity<List<SectionEntity>>>() {
                            @Override
                            public void accept(RespEntity<List<SectionEntity>> entity) throws Exception {
                                saveToCache("findHomePlus.data", entity, token);
                                if (entity.isSuccess()) {
                                    entity.setDataSource(CacheHelper.SOURCE_NETWORK);
                                }
                            }
                       })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RespEntity<SectionEntity<ContentCellEntity>>> findFollow(Integer page) {
        return null;
    }

    @Override
    public Observable<RespEntity<List<ContentCellEntity>>> findGuessPage(Integer page) {
        return null;
    }

    @Override
    public Observable<RespEntity<List<ContentCellEntity>>> findContentsByPage(final Integer categoryId, final Integer orderBy, final Integer page, final Integer tagId) {
        // the numeric arguments are joined with separators before the suffix is appended
        final String cacheKey = categoryId + "_" + orderBy + "_" + page + "findContentsByPage.data";
        final Type token = new TypeToken<RespEntity<List<ContentCellEntity>>>() {
        }.getType();
        // tagId is sent but not part of the key: categoryId 3, orderBy 1, page 0 gives
        // "3_1_0findContentsByPage.data" for every tagId.
        Observable<RespEntity<List<ContentCellEntity>>> source =  ApiRetrofit.execute(IHomeService.class).findContentsByPage(categoryId, orderBy, page, tagId)
                .doOnNext(new Consumer<RespEntity<List<ContentCellEntity>>>() {
                    @Override
                    public void accept(RespEntity<List<ContentCellEntity>> entity) throws Exception {
                        // Pages above 0 are never written, so only the first page survives
                        // restarts.
                        if (page <= 0) {
                            //缓存第一页的数据
                            saveToCache(cacheKey, entity, token);
                        }
                        if (entity.isSuccess()) {
                            entity.setDataSource(CacheHelper.SOURCE_NETWORK);
                        }
                    }
                });
        // Only page 0 prepends the disk read; later pages go straight to the network.
        if (page == 0) {
            return Observable.concat(Observable.create(this.<List<ContentCellEntity>>loadFromCache(cacheKey, token)), source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

    }

    @Override
    public Observable<RespEntity<List<ContentCellEntity>>> findPracticeByPage(final Integer categoryId, final Integer orderBy, final Integer page, final Integer tagId) {
        // the numeric arguments are joined with separators before the suffix is appended
        final String cacheKey = categoryId + "_" + orderBy + "_" + page + "indPracticeByPage.data";
        final Type token = new TypeToken<RespEntity<List<ContentCellEntity>>>() {
        }.getType();

        // Same cache rules as findContentsByPage; its own suffix keeps these files apart from
        // content lists with the same numbers.
        Observable<RespEntity<List<ContentCellEntity>>> source = ApiRetrofit.execute(IHomeService.class).findPracticeByPage(categoryId, orderBy, page, tagId)
                .doOnNext(new Consumer<RespEntity<List<ContentCellEntity>>>() {
                    @Override
                    public void accept(RespEntity<List<ContentCellEntity>> entity) throws Exception {
                        if (page <= 0) {
                            //缓存第一页的数据
                            saveToCache(cacheKey, entity, token);
                        }
                        if (entity.isSuccess()) {
                            entity.setDataSource(CacheHelper.SOURCE_NETWORK);
                        }
                    }
                });
        if (page == 0) {
            return Observable.concat(Observable.create(this.<List<ContentCellEntity>>loadFromCache(cacheKey, token)), source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<RespEntity<SectionEntity<TopicWeekEntity>>> findTopicWeekByRandom(Integer counter) {
        return null;
    }

    @Override
    public Observable<RespEntity<SectionEntity<ContentCellEntity>>> findHomeGuess(Integer counter) {
        return null;
    }

    @Override
    public Observable<RespEntity<SectionEntity<ContentCellEntity>>> findHomeWeek(Integer counter) {
        return null;
    }

    @Override
    public Observable<RespEntity<SectionEntity<ContentCellEntity>>> findHomeArticle(Integer counter) {
        return null;
    }

    @Override
    public Observable<RespEntity<ChannelEntity>> findChannel(Boolean showWomanOnly, Integer updated) {
        return null;
    }



    @Override
    public Observable<RespEntity<HomeUiEntity>> getHomeCategory43(String cacheDate) {
        // cacheDate is both the request argument and the cache key; an empty or null value falls
        // back to "getHomeCategory43.data" for both.
        if (TextUtils.isEmpty(cacheDate)) {
            cacheDate = "getHomeCategory43.data";
        }
        final String cacheKey = cacheDate;
        final Type token = new TypeReference<RespEntity<HomeUiEntity>>() {
        }.getType();
        return Observable.concat(
                    Observable.create(this.<HomeUiEntity>loadFromCache(cacheDate, token)),
                    ApiRetrofit.execute(IHomeService.class).getHomeCategory43(cacheDate)
                            .doOnNext(new Consumer<RespEntity<HomeUiEntity>>() {
                                @Override
                                public void accept(RespEntity<HomeUiEntity> entity) throws Exception {
                                    // Unlike the other methods, the network source is set even on
                                    // failure, and saving is gated here as well as inside
                                    // saveToCache.
                                    if (entity != null) {
                                        if (entity.isSuccess() && entity.getData() != null) {
                                            saveToCache(cacheKey, entity, token);
                                        }
                                        entity.setDataSource(CacheHelper.SOURCE_NETWORK);
                                    }
                                }
                            }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RespEntity<List<FollowRecentBean.DataBean>>> recentUpdateChannel() {
        // Fixed key and the same concat pattern as findRecommend, with no arguments involved.
        final Type token = new TypeToken<RespEntity<List<FollowRecentBean.DataBean>>>() {
        }.getType();
        return Observable.concat(
                Observable.create(this.<List<FollowRecentBean.DataBean>>loadFromCache("recentUpdateChannel.data", token)),
                ApiRetrofit.execute(IHomeService.class).recentUpdateChannel()
                        .doOnNext(new Consumer<RespEntity<List<FollowRecentBean.DataBean>>>() {
                            @Override
                            public void accept(RespEntity<List<FollowRecentBean.DataBean>> entity) throws Exception {
                                saveToCache("recentUpdateChannel.data", entity, token);
                                if (entity.isSuccess()) {
                                    entity.setDataSource(CacheHelper.SOURCE_NETWORK);
                                }
                            }
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * orderBy and tagId are fixed at 0, so categoryId 5 with page 0 reads and writes
     * "5_0_0findContentsByPage.data". The inner observable already observes on the main thread, so the
     * conversion in map runs there.
     */
    public Observable<CommonResponse<List<VideoHomeBean.DataBean>>> findContentsByPage(Integer categoryId, Integer page) {
        return findContentsByPage(categoryId,0,page,0)
                .subscribeOn(Schedulers.io())
                .map(new Function<RespEntity<List<ContentCellEntity>>, CommonResponse<List<VideoHomeBean.DataBean>>>() {
                    @Override
                    public CommonResponse<List<VideoHomeBean.DataBean>> apply(RespEntity<List<ContentCellEntity>> listRespEntity) throws Exception {
                        // Starts null so the finally block can tell whether conversion produced
                        // anything.
                        CommonResponse<List<VideoHomeBean.DataBean>> tempData = null;
                        try{
                            if(listRespEntity != null){
                                Type type = new TypeToken<CommonResponse<List<VideoHomeBean.DataBean>>>(){}.getType();
                                // Converts by a JSON round trip: fields carry over by name, and
                                // fields CommonResponse lacks are dropped.
                                tempData = JSON.parseObject(JSON.toJSONBytes(listRespEntity),type);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }finally {
                            // The code 999 fallback with a conversion-failed message means map
                            // never returns null, which RxJava 2 rejects, for a null input or a
                            // parse failure.
                            if(tempData == null){
                                tempData = new CommonResponse<>();
                                tempData.setCode(999);
                                tempData.setMessage("转换数据失败，请稍后重试");
                            }
                        }

                        return tempData;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
