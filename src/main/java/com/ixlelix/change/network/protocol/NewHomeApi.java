package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.newhome.HomeBannerResp;
import com.ixlelix.change.model.newhome.HomeGoodsResp;
import com.ixlelix.change.model.newhome.PageResult;
import com.ixlelix.change.model.newhome.SiteDetailInfoResp;
import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.newhome.SiteOrderInfoResp;
import com.ixlelix.change.model.newhome.SiteUseInfoResp;
import com.ixlelix.change.model.newhome.StockMarketResp;
import com.ixlelix.change.model.newhome.TodayWeatherResponse;
import com.ixlelix.change.model.newhome.WeatherResponse;
import com.ixlelix.change.model.response.home.HomeUiEntity;
import com.ixlelix.change.model.response.user.vip.GetPayResp;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @ClassName: NewHomeApi
 */
public interface NewHomeApi {

    /**
     *首页4.3
     */
    @GET("/v4/home/4.3")
    Observable<RespEntity<HomeUiEntity>> getHomeCategory43(
            @Header("ChangeCache") String ChangeCache
    );

    /**
     * 首页banner列表
     */
    @POST("/v4/unit/getBannerList")
    Observable<RespEntity<List<HomeBannerResp>>> getBannerList(
    );

    /**
     * 首页热销商品
     */
    @POST("/v4/unit/topGoods")
    Observable<RespEntity<List<HomeGoodsResp>>> topGoods(
    );

    /**
     * 首页天气列表
     */
    @POST("/v4/unit/getWeatherList")
    Observable<RespEntity<List<WeatherResponse>>> getWeatherList(
            @Query("area") String area,
            @Query("lat") String lat,
            @Query("lng") String lng
    );

    /**
     * 首页今日天气
     */
    @POST("/v4/unit/getTodayWeatherLat")
    Observable<RespEntity<TodayWeatherResponse>> getTodayWeatherLat(
            @Query("area") String area,
            @Query("lat") String lat,
            @Query("lng") String lng
    );

    /**
     * 首页指数
     */
    @POST("/v4/unit/getStockMarketList")
    Observable<RespEntity<List<StockMarketResp>>> getStockMarketList(
    );
    /**
     * 我的场地
     */
    @POST("/v4/siteInfo/getSiteInfoList")
    Observable<RespEntity<List<SiteInfoResp>>> getSiteInfoList(
    );
    /**
     * 预定场地
     */
    @POST("/v4/siteInfo/getSiteReservationDetail")
    Observable<RespEntity<SiteUseInfoResp>> getSiteReservationDetail(
            @Query("dateType") Integer dateType,
            @Query("queryType") Integer queryType,
            @Query("siteId") Integer siteId
    );

    /**
     * 创建场地订单
     */
    @POST("/v4/siteInfo/reservationPay")
    Observable<RespEntity<PayResp>> createPOrder(
            @Query("configIds") String configIds,
            @Query("dateType") Integer dateType,
            @Query("dyCouponsId") Integer dyCouponsId,
            @Query("payChannel") String payChannel,
            @Query("payType") Integer payType,
            @Query("siteId") Integer siteId,
            @Query("type") Integer type
    );

    /**
     * 我的订单–订单列表
     */
    @POST("/v4/siteInfo/orderPage")
    Observable<RespEntity<PageResult>> orderPage(
            @Query("pageNo") Integer pageNo
    );
    /**
     * 我的订单–订单详情
     */
    @POST("/v4/siteInfo/getSiteOrderByCode")
    Observable<RespEntity<SiteOrderInfoResp>> getSiteOrderByCode(
            @Query("code") String code
    );
    /**
     * 查询支付信息
     */
    @GET("/v4/siteInfo/payInfo")
    Observable<RespEntity<GetPayResp>> payInfo(
            @Query("orderId") Integer orderId,
            @Query("orderType") String orderType
    );
    /**
     * 打卡支付
     */
    @POST("/v4/siteInfo/signInPay")
    Observable<RespEntity<PayResp>> signInPay(
            @Query("dyCouponsId") Integer dyCouponsId,
            @Query("orderId") Integer orderId,
            @Query("payChannel") String payChannel,
            @Query("payType") Integer payType
    );
    /**
     * 查询打卡记录
     */
    @POST("/v4/siteInfo/getSignInList")
    Observable<RespEntity<List<SiteDetailInfoResp>>> getSignInList(
            @Query("businessId") Integer businessId
    );
    /**
     * 积分余额查询
     */
    @POST("/v4/userIntegral/myIntegral")
    Observable<RespEntity<MyIntegralRecordResp>> myIntegral();
}
