/*
 * Maps the home screen, channel follows and content lists to Retrofit requests, each returning an
 * RxJava Observable of RespEntity that issues its request on subscription. Sections fetched by a
 * counter value return one SectionEntity each, except findRecommend, which, like findHomePlus,
 * returns a list of raw SectionEntity whose item type the caller must handle. Paged lists take a
 * page number and return ContentCellEntity lists. A null query argument is omitted from the URL.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.response.home.ChannelEntity;
import com.ixlelix.change.model.response.home.HomeUiEntity;
import com.ixlelix.change.model.response.home.TopicWeekEntity;
import com.ixlelix.change.model.response.video.FollowRecentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * findChannel posts the add flag with the channel id and answers with a ChannelEntity.
 * findContentsByPage and findPracticeByPage fill the same four query slots, except that the first
 * is categoryId on /v4/content and channelId on /v4/content/channel. getHomeCategory43 passes
 * changeCache as the ChangeCache request header, which Retrofit drops when it is null.
 * findTopicWeekByRandom yields a section of TopicWeekEntity rather than content cells, and
 * recentUpdateChannel takes no arguments and yields FollowRecentBean.DataBean items.
 */
public interface IHomeService {

    /**
     * 关注频道
     *
     * @param add
     * @param id
     * @return
     */
    @POST("/v4/channel/follow")
    Observable<RespEntity<ChannelEntity>> findChannel(@Query("add") Boolean add, @Query("id") Integer id);

    /**
     * 查找内容列表
     *
     * @param categoryId
     * @param orderBy
     * @param page
     * @param tagId
     * @return
     */
    @GET("/v4/content")
    Observable<RespEntity<List<ContentCellEntity>>> findContentsByPage(@Query("categoryId") Integer categoryId,
                                                                       @Query("orderBy") Integer orderBy,
                                                                       @Query("page") Integer page,
                                                                       @Query("tagId") Integer tagId);

    /**
     * 首页猜你喜欢分页数据
     * @param page
     * @return
     */
    @GET("/v4/home/find/guess/page")
    Observable<RespEntity<List<ContentCellEntity>>> findGuessPage(@Query("page") Integer page);

    /**
     * 首页查找关注内容
     *
     * @param counter
     * @return
     */
    @GET("/v4/home/find/follow")
    Observable<RespEntity<SectionEntity<ContentCellEntity>>> findFollow(@Query("counter") Integer counter);

    /**
     * 首页分类
     *
     * @return
     */
    @GET("/v4/home/4.3")
    Observable<RespEntity<HomeUiEntity>> getHomeCategory43(@Header("ChangeCache") String changeCache);

    /**
     * 首页推荐
     *
     * @return
     */
    @GET("/v4/home/recommend/4.3")
    Observable<RespEntity<List<SectionEntity>>> findRecommend(@Query("counter") Integer counter);

    /**
     * 课程内容列表
     *
     * @param channelId
     * @param orderBy
     * @param page
     * @param tagId
     * @return
     */
    @GET("/v4/content/channel")
    Observable<RespEntity<List<ContentCellEntity>>> findPracticeByPage(@Query("channelId") Integer channelId,
                                                                       @Query("orderBy") Integer orderBy,
                                                                       @Query("page") Integer page,
                                                                       @Query("tagId") Integer tagId);

    /**
     * 首页查找文章
     *
     * @param counter
     * @return
     */
    @GET("/v4/home/find/article")
    Observable<RespEntity<SectionEntity<ContentCellEntity>>> findHomeArticle(@Query("counter") Integer counter);

    /**
     * 首页猜你喜欢
     *
     * @param counter
     * @return
     */
    @GET("/v4/home/find/guess")
    Observable<RespEntity<SectionEntity<ContentCellEntity>>> findHomeGuess(@Query("counter") Integer counter);

    /**
     * 首页精选
     *
     * @param counter
     * @return
     */
    @GET("/v4/home/find/week")
    Observable<RespEntity<SectionEntity<ContentCellEntity>>> findHomeWeek(@Query("counter") Integer counter);

    /**
     * 随机查找每周话题
     *
     * @param counter
     * @return
     */
    @GET("/v4/home/find/topic")
    Observable<RespEntity<SectionEntity<TopicWeekEntity>>> findTopicWeekByRandom(@Query("counter") Integer counter);

    /**
     * 查找 课程更新
     * @return
     */
    @GET("/v4/content/follow/recent")
    Observable<RespEntity<List<FollowRecentBean.DataBean>>> recentUpdateChannel();

    /**
     * 查找首页加强版
     * @param sex
     * @return
     */
    @GET("/v4/home/find/4.3")
    Observable<RespEntity<List<SectionEntity>>> findHomePlus(@Query("sex") Integer sex);
}
