/*
 * Loads feed content for the news home tabs and hands each result to screens through
 * UnStickyLiveData holders, which are created lazily and, for tab content and other responses,
 * stored in maps under string keys. loadTabData routes a tab id to one of the loaders. The
 * follow-recent, tab-content, practice and recommend loaders can first post a cached response from
 * the shared ChangeCacheHelper and stop there while it has not timed out; otherwise they fetch
 * from the network, and a good response is cached with lifetime 20*1000. The find and recommend
 * responses pass through createSectionConverter before observers see them, which turns each
 * section's raw JSONArray items into a typed list. onCleared empties both maps and the cache.
 */
package com.ixlelix.change.ui.news;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.data.FitQuestionEntity;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.response.course.CourseEntity;
import com.ixlelix.change.model.response.home.BannerUiEntity;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.model.response.home.ChannelEntity;
import com.ixlelix.change.model.response.home.TopicWeekEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.video.FollowRecentBean;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeAPI;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IHomeService;
import com.ixlelix.change.util.ChangeCacheHelper;
import com.ixlelix.change.util.UnStickyLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewsHomeVM extends ViewModel {
    /**
     * Prefix for per-tab keys, used both as the cache key and as the tabContentLiveDataMap key;
     * for example tab 7 gives "tab_7". The literal keys "tab_0" and "tab_5" used elsewhere in this
     * class follow the same scheme.
     */
    public static final String TAB_TAG = "tab_";
    /**
     * One holder per "tab_<id>" key, filled on demand by getTabContentLiveData so that a loader
     * and its observer share the same instance.
     */
    ArrayMap<String, UnStickyLiveData<RespEntity<List<ContentCellEntity>>>> tabContentLiveDataMap = new ArrayMap<>();
    /**
     * Holders for other responses, keyed by name; this class only uses "follow_recent".
     */
    ArrayMap<String, UnStickyLiveData<RespEntity>> respLiveDataMap = new ArrayMap<>();
    /**
     * One cache shared by every loader in this class, holding entries under "follow_recent",
     * "tab_<id>" and "tab_5".
     */
    ChangeCacheHelper cacheHelper=new ChangeCacheHelper();
    /**
     * Null until getFindLiveData is first called, so code in this class reaches it only through
     * that getter; the recommend and guess holders below follow the same rule.
     */
    UnStickyLiveData<RespEntity<List<SectionEntity>>> findLiveData;

    UnStickyLiveData<RespEntity<List<SectionEntity>>> recommendLiveData;
    UnStickyLiveData<RespEntity<List<ContentCellEntity>>> guessLiveData;

    public UnStickyLiveData<RespEntity<List<SectionEntity>>> getFindLiveData() {
        if (findLiveData == null) {
            findLiveData = new UnStickyLiveData<>();
        }
        return findLiveData;
    }

    public UnStickyLiveData<RespEntity<List<ContentCellEntity>>> getGuessLiveData() {
        if (guessLiveData == null) {
            guessLiveData = new UnStickyLiveData<>();
        }
        return guessLiveData;
    }

    public UnStickyLiveData<RespEntity<List<SectionEntity>>> getRecommendLiveData() {
        if (recommendLiveData == null) {
            recommendLiveData = new UnStickyLiveData<>();
        }
        return recommendLiveData;
    }



    /**
     * Get-or-create: the first call with a key stores a new holder, and later calls return that
     * same instance, so observers may subscribe before any data has been loaded.
     */
    public UnStickyLiveData<RespEntity> getRespLiveData(String key) {
        UnStickyLiveData<RespEntity> respMutableLiveData = respLiveDataMap.get(key);
        if (respMutableLiveData == null) {
            respMutableLiveData = new UnStickyLiveData<>();
            respLiveDataMap.put(key, respMutableLiveData);
        }
        return respMutableLiveData;
    }

    public UnStickyLiveData<RespEntity<List<ContentCellEntity>>> getTabContentLiveData(String tabKey) {
        UnStickyLiveData<RespEntity<List<ContentCellEntity>>> tabLiveData = tabContentLiveDataMap.get(tabKey);
        if (tabLiveData == null) {
            tabLiveData = new UnStickyLiveData<>();
            tabContentLiveDataMap.put(tabKey, tabLiveData);
        }
        return tabLiveData;
    }


    /**
     * 获取tab对应的数据。如果需要获取分页数据，请调用
     * loadTabContent or loadPractice
     *
     * @param categoryUiEntity
     * @param page
     */
    public void loadData(CategoryUiEntity categoryUiEntity, int page) {
        // Forwards only the category id, so a null categoryUiEntity throws before any loading
        // starts.
        loadTabData(categoryUiEntity.getId(),page);
    }

    public void loadFollowRecent(boolean readCache){
        // Stale-while-refresh: a cached successful list is posted at once and, if it has timed
        // out, the request still runs, so observers can receive two values in a row.
        if(readCache){
            ChangeCacheHelper.CacheData data = cacheHelper.get("follow_recent");
            if(data!=null&&data.getObj()!=null){
                RespEntity obj =(RespEntity) data.getObj();
                // The cache stores untyped objects, so the entry is only reused when it is a
                // successful response whose data is a List.
                if(obj!=null&&obj.isSuccess()&&obj.getData()!=null&&obj.getData()instanceof List){
                    getRespLiveData("follow_recent").postValue(obj);
                    if(!data.isTimeout()){
                        return;
                    }
                }
            }
        }
        ChangeAPI.getInstance().recentUpdateChannel().subscribe(new ChangeObserver<List<FollowRecentBean.DataBean>>() {
            @Override
            public void onFinish(final RespEntity<List<FollowRecentBean.DataBean>> respEntity) {
                super.onFinish(respEntity);
                if(respEntity!=null&&respEntity.isSuccess()&&respEntity.getData()!=null){
                    // Only non-null successful responses are cached, so a failure never replaces a
                    // good cached entry.
                    cacheHelper.put("follow_recent",respEntity,20*1000);
                    getRespLiveData("follow_recent").postValue(respEntity);
                }else{
                    // Failures, including a null response, are not cached and reach observers
                    // after a delay of 1000.
                    getRespLiveData("follow_recent").postValueDelay(respEntity,1000);
                }
            }
        });
    }

    /**
     * @param page
     */
    public void loadGuessData(int page) {
        // Unlike the other loaders, this one sets its own io and main-thread schedulers, and it
        // posts every result to guessLiveData, success or failure, with no caching.
        ApiRetrofit.execute(IHomeService.class)
                .findGuessPage(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<ContentCellEntity>>() {
                    @Override
                    public void onFinish(RespEntity<List<ContentCellEntity>> respEntity) {
                        super.onFinish(respEntity);
                        getGuessLiveData().postValue(respEntity);
                    }
                });

    }

    public void loadPractice(final int tabId,final int page, int sortType,int paramValue,boolean readCache){
        int indexPage=page;
        // A negative page means a forced reload of the first page from cache: for example, page -1
        // becomes indexPage 0 with readCache true.
        if(indexPage<0){
            indexPage=0;
            readCache=true;
        }
        final String tabKey = TAB_TAG + tabId;
        // Only the first page ever reads the cache, so loading more pages always goes to the
        // network.
        if(readCache&&indexPage<=0){
            ChangeCacheHelper.CacheData data = cacheHelper.get(tabKey);
            if(data!=null&&data.getObj()!=null){
                RespEntity obj =(RespEntity) data.getObj();
                if(obj!=null&&obj.isSuccess()&&obj.getData()!=null&&obj.getData()instanceof List){
                    getTabContentLiveData(tabKey).postValue(obj);
                    if(!data.isTimeout()){
                        return;
                    }
                }
            }
        }
        // Final copy of the clamped page, so the callback can tell whether this response is a
        // first page that may be cached.
        final int requestPage = indexPage;
        ChangeAPI.getInstance()
                .findPracticeByPage(tabId, sortType, indexPage, paramValue)
                .subscribe(new ChangeObserver<List<ContentCellEntity>>() {
                    @Override
                    public void onFinish(RespEntity<List<ContentCellEntity>> respEntity) {
                        super.onFinish(respEntity);
                        // Only a successful, non-empty first page is cached; an empty or failed
                        // result leaves the previous cached entry in place.
                        if(respEntity!=null&&respEntity.isSuccess()&&respEntity.getData()!=null&&!respEntity.getData().isEmpty()){
                            if (requestPage <= 0) {
                                cacheHelper.put(tabKey,respEntity,20*1000);
                            }
                        }
                        // Every response is posted, including failures and a null, so observers
                        // must check it themselves.
                        getTabContentLiveData(TAB_TAG + tabId).postValue(respEntity);
                    }
                });

    }

    /**
     * 不读缓存加载内容
     *
     * @param tabId
     */
    void loadFreshTabContent(int tabId,int page) {
        // Passes readCache false, but a negative page still forces a cache read inside
        // loadTabContent.
        loadTabContent(tabId,page,0,0,false);
    }

    /**
     * 加载更多内容时，不走缓存机制。
     * @param tabId
     * @param page
     * @param sortType
     * @param paramValue
     */
    public void loadTabContent(int tabId,int page,int sortType,int paramValue,boolean readCache){
        // Same cache and clamping rules as loadPractice; the two differ only in calling
        // findContentsByPage instead of findPracticeByPage.
        int indexPage=page;
        if(indexPage<0){
            indexPage=0;
            readCache=true;
        }
        final String tabKey = TAB_TAG + tabId;
        if(readCache&&indexPage<=0){
            ChangeCacheHelper.CacheData data = cacheHelper.get(tabKey);
            if(data!=null&&data.getObj()!=null){
                RespEntity obj =(RespEntity) data.getObj();
                if(obj!=null&&obj.isSuccess()&&obj.getData()!=null&&obj.getData()instanceof List){
                    getTabContentLiveData(tabKey).postValue(obj);
                    if(!data.isTimeout()){
                        return;
                    }
                }
            }
        }
        final int requestPage = indexPage;
        ChangeAPI.getInstance()
                .findContentsByPage(tabId, sortType, indexPage, paramValue)
                .subscribe(new ChangeObserver<List<ContentCellEntity>>() {
                    @Override
                    public void onFinish(RespEntity<List<ContentCellEntity>> respEntity) {
                        super.onFinish(respEntity);
                        if(respEntity!=null&&respEntity.isSuccess()&&respEntity.getData()!=null&&!respEntity.getData().isEmpty()){
                            if (requestPage <= 0) {
                                cacheHelper.put(tabKey,respEntity,20*1000);
                            }
                        }
                        // Posts to the same key that was used to read and write the cache, so a
                        // cached value and its refresh reach the same observers.
                        getTabContentLiveData(TAB_TAG + tabId).postValue(respEntity);
                    }
                });

    }

    void loadFindHome() {
        // Sex sent to the server: the logged-in user's value if user data exists, otherwise the
        // visitor fit-question value if present, otherwise the default 1.
        UserHomeUiEntity userData = UserDataManager.getUserData();
        int sex=1;
        if(userData!=null){
            sex=userData.getSex();
        }
        if(userData==null){
            FitQuestionEntity fitQuestionEntity = VisitorInfoManager.getFitQuestionEntity();
            sex=fitQuestionEntity!=null?fitQuestionEntity.getSex():sex;
        }
        // doOnNext runs the converter before onFinish, so observers of findLiveData receive typed
        // item lists rather than raw JSONArrays.
        ChangeAPI.getInstance().findHomePlus(sex)
                .doOnNext(createSectionConverter())
                .subscribe(new ChangeObserver<List<SectionEntity>>() {
            @Override
            public void onFinish(RespEntity<List<SectionEntity>> respEntity) {
                // Success is posted at once and any other result after a delay of 1000; find
                // results are never cached.
                if (respEntity.isSuccess()) {
                    getFindLiveData().postValue(respEntity);
                } else {
                    getFindLiveData().postValueDelay(respEntity, 1000);
                }
            }
        });

    }

    /**
     * 把各栏目的JSONArray条目转换成对应的实体列表
     */
    Consumer<RespEntity<List<SectionEntity>>> createSectionConverter() {
        // Changes the response in place through setData, and only for a successful response with
        // non-null data.
        return new Consumer<RespEntity<List<SectionEntity>>>() {
            @Override
            public void accept(RespEntity<List<SectionEntity>> listBaseRespBack) throws Exception {
                if (listBaseRespBack != null && listBaseRespBack.isSuccess() && listBaseRespBack.getData() != null) {
                    listBaseRespBack.setData(parseSectionItems(listBaseRespBack.getData()));
                }
            }
        };
    }

    public void clearFollowRecentCache(){
        // Stores null with lifetime 0 under both keys, so the next cache read finds no object and
        // goes to the network; "tab_0" is the content cache of tab 0.
        cacheHelper.put("follow_recent",null,0);
        cacheHelper.put("tab_0",null,0);
    }

    /**
     * Converts each section's items in place and returns the same list. Sections whose items are
     * null or already converted (not a JSONArray) are skipped, so running it twice changes
     * nothing. A null type is treated as 0, and types that are not listed keep their raw
     * JSONArray.
     */
    List<SectionEntity> parseSectionItems(List<SectionEntity> list) {
        for (SectionEntity sections : list) {
            Object items = sections.getItems();
            if (items == null || !(items instanceof JSONArray)) {
                continue;
            }
            Integer type = sections.getType();
            int ty = type != null ? type : 0;
            if (ty == ContentSectionType.BANNER) {
                toJavaList(sections, (JSONArray) items, BannerUiEntity.class);
            } else if (ty == ContentSectionType.COURSE) {
                toJavaList(sections, (JSONArray) items, CourseEntity.class);
            } else if (ty == ContentSectionType.HOT_TAG) {
                toJavaList(sections, (JSONArray) items, ContentCellEntity.class);
            } else if (ty == ContentSectionType.TOPIC) {
                toJavaList(sections, (JSONArray) items, ContentCellEntity.class);
            } else if (ty == ContentSectionType.FIND_CHANNELS) {
                toJavaList(sections, (JSONArray) items, ChannelEntity.class);
            } else if (ty == ContentSectionType.ARTICLE) {
                toJavaList(sections, (JSONArray) items, ContentCellEntity.class);
            } else if (ty == ContentSectionType.TODAY_UPDATE) {
                toJavaList(sections, (JSONArray) items, ContentCellEntity.class);
            } else if (ty == ContentSectionType.TOPIC_WEEK) {
                toJavaList(sections, (JSONArray) items, TopicWeekEntity.class);
            } else if (ty == ContentSectionType.RECOMMAND_CHANNEL) {
                toJavaList(sections, (JSONArray) items, ContentCellEntity.class);
            } else if (ty == ContentSectionType.GUESS) {
                toJavaList(sections, (JSONArray) items, ContentCellEntity.class);
            } else if (ty == ContentSectionType.HOT_RANK) {
                toJavaList(sections, (JSONArray) items, ContentCellEntity.class);
            }
        }
        return list;
    }

    public void loadTabData(int tabId,int page){
        // The practice tab is checked before any fixed id, so it takes the practice loader even if
        // its id equals one of the ids below.
        if(tabId==CategoryType.getPracticeId()){
            loadPractice(tabId, page, 0, 0,true);
            return;
        }
        if(tabId==0){
            // Tabs 0 and 1 read the cache, while unknown tabs in the final else always fetch fresh
            // data.
            loadTabContent(tabId, page, 0, 0, true);
        }else if(tabId==1){
            loadTabContent(tabId, page, 0, 0, true);
        }else if(tabId==3){
            // 该栏目在此不加载数据
        }else if(tabId==CategoryType.FIND_ID){
            loadFindHome();
        }else if(tabId==CategoryType.RECOMMEND_ID){
            // Page 0 or below reloads the recommend sections, which then load guess page 0
            // themselves; higher pages only fetch further guess items.
            if(page<=0){
                loadRecommend(false);
            }else{
                loadGuessData(page);
            }
        }else if(tabId==CategoryType.DAY_ID){
            loadFreshTabContent(tabId,page);
        }else{
            loadTabContent(tabId,page,0,0,false);
        }
    }

    public void loadRecommend(boolean readCachHome){
        if(readCachHome){
            // Reuses "tab_5" as the recommend cache key, so this entry shares the tab key space.
            ChangeCacheHelper.CacheData data = cacheHelper.get("tab_5");
            if(data!=null&&data.getObj()!=null){
                RespEntity obj =(RespEntity) data.getObj();
                if(obj!=null&&obj.isSuccess()&&obj.getData()!=null&&obj.getData()instanceof List&&obj.isSuccess()){
                    getRecommendLiveData().postValue(obj);
                    if(!data.isTimeout()){
                        return;
                    }
                }
            }
        }
        // Advances before every request, including refreshes, so the first request asks for page
        // 1, the next for page 2, and so on.
        recommendPage++;
        ChangeAPI.getInstance()
                .findRecommend(recommendPage).doOnNext(createSectionConverter()).subscribe(new ChangeObserver<List<SectionEntity>>() {
            @Override
            public void onFinish(final RespEntity<List<SectionEntity>> respEntity) {
                // A successful response is cached even if its list is empty; on failure, the post
                // and the guess load both happen after a delay of 1000, so guess items are
                // requested in either case.
                if (respEntity.isSuccess()) {
                    cacheHelper.put("tab_5",respEntity,20*1000);
                    getRecommendLiveData().postValue(respEntity);
                    loadGuessData(0);
                }else{
                    AppInstance.INSTANCE.getAndroidExector().postDelay(new Runnable() {
                        @Override
                        public void run() {
                            getRecommendLiveData().postValue(respEntity);
                            loadGuessData(0);
                        }
                    },1000);
                }
            }
        });

    }
    /**
     * Starts at 0 and is only ever increased, by loadRecommend.
     */
    int recommendPage=0;
    public <T> void toJavaList(SectionEntity cell, JSONArray jsonArray, Class<T> clazz) {
        // Uses fastjson's JSONArray.toJavaList; the section's items become a List of clazz only
        // when the result is non-null.
        List<T> tList = jsonArray.toJavaList(clazz);
        if (tList != null) {
            cell.setItems(tList);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Empties the holder maps and the cache once the ViewModel is no longer needed.
        if (tabContentLiveDataMap != null) {
            tabContentLiveDataMap.clear();
        }
        if (respLiveDataMap != null) {
            respLiveDataMap.clear();
        }
        if(cacheHelper!=null){
            cacheHelper.clear();
        }
    }
}
