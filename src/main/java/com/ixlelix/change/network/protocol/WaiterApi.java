/*
 * Declares Retrofit endpoints for individual food-vendor onboarding, finding nearby water
 * stations, browsing their goods, paying for and listing goods orders, recording shares, and
 * editing a water-goods shopping cart. Each method is a POST whose arguments travel as query
 * parameters rather than a body, and each returns an RxJava Observable of RespEntity wrapping the
 * response type, so nothing is sent until a caller subscribes. The interface holds no state;
 * Retrofit generates the implementation, and any call order, such as reading the cart before
 * changing it, is left to the callers. The cart methods getCarInfo, optCarInfo, optSelect and
 * cleanCar all return WaterCarInfoResponse, so a screen can redraw the cart from whichever call it
 * made last.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.model.waiter.ForeignApplyEntity;
import com.ixlelix.change.model.waiter.MiniHomeVenueInfoResp;
import com.ixlelix.change.model.waiter.PageResult;
import com.ixlelix.change.model.waiter.ShareResponse;
import com.ixlelix.change.model.waiter.VenueGoodsEntity;
import com.ixlelix.change.model.waiter.VenueGoodsInfoResp;
import com.ixlelix.change.model.waiter.VenueGoodsOrdersResp;
import com.ixlelix.change.model.waiter.WaterCarInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @ClassName: WaiterApi
 */
public interface WaiterApi {
    /**
     * 个体户餐饮入驻
     */
    @POST("/v4/foreignApply/apply")
    Observable<RespEntity<Object>> applyIPeoPle(
            @Query("birth") String birth,
            @Query("code") String code,
            @Query("faceImg") String faceImg,
            @Query("name") String name,
            @Query("passportImg") String passportImg,
            @Query("telephone") String telephone
    );

    /**
     * 入驻申请详情
     */
    @POST("/v4/foreignApply/getDetail")
    Observable<RespEntity<ForeignApplyEntity>> getIPeopleDetail(
    );


    /**
     * 附近的水站
     */
    @POST("/v4/venue/getMiniHomeVenue")
    Observable<RespEntity<List<MiniHomeVenueInfoResp>>> getMiniHomeVenue(
            @Query("lat") String lat,
            @Query("lng") String lng
    );

    /**
     * 水站商品列表
     */
    @POST("/v4/venueGoods/getWaterGoodsInfo")
    Observable<RespEntity<VenueGoodsInfoResp>> getWaterGoodsInfo(
            @Query("businessId") Integer businessId//水站id
    );
    /**
     * 商品详情
     */
    @POST("/v4/venueGoods/goodsDetail")
    Observable<RespEntity<VenueGoodsEntity>> goodsDetail(
            @Query("businessId") Integer businessId//商品id
    );
    /**
     * 商品订单详情
     */
    @POST("/v4/venueGoodsOrders/goodsOrderDetail")
    Observable<RespEntity<VenueGoodsOrdersResp>> goodsOrderDetail(
            @Query("businessId") Integer businessId//订单id
    );

    /**
     * 水站订单支付
     */
    @POST("/v4/venueGoodsOrders/goodsOrderPay")
    Observable<RespEntity<PayResp>> goodsOrderPay(
            @Query("dyCouponsId") Integer dyCouponsId,
            @Query("payChannel") String payChannel,
            @Query("payType") Integer payType,//2阿里 1微信
            @Query("remark") String remark,
            @Query("venueId") Integer venueId
    );
    /**
     * 商品订单列表
     */
    @POST("/v4/venueGoodsOrders/myGoodsOrderPage")
    Observable<RespEntity<PageResult>> myGoodsOrderPage(
            @Query("pageNo") Integer pageNo,
            @Query("venueId") Integer venueId
    );
    /**
     * 分享记录
     */
    @POST("/v4/shareRecord/shareMini")
    Observable<RespEntity<ShareResponse>> shareMini(
            @Query("businessId") Integer businessId,//成功传递订单id
            @Query("shareType") Integer shareType//分享类型 3:桶装水预定
//3:桶装水预定 { 成功:订单id 失败:水站id} 5:桶装水打水确认 打水id
    );
    /**
     * 购物车信息
     */
    @POST("/v4/waterGoodsCar/getCarInfo")
    Observable<RespEntity<WaterCarInfoResponse>> getCarInfo(
            @Query("businessId") Integer businessId
    );

    /**
     * goodsDetail	map => string	“”	json信息
     * optType	int	1 增加 2 接口	新增数量-1  无2
     */
    @POST("/v4/waterGoodsCar/optCarInfo")
    Observable<RespEntity<WaterCarInfoResponse>> optCarInfo(
            @Query("godosId") Integer godosId,
            @Query("goodsDetail") String goodsDetail,
            @Query("optType") Integer optType,
            @Query("venueId") Integer venueId
    );
    /**
     * Overload of optCarInfo that posts to the same path but also sends a quantity. Because
     * quantity is a primitive int, it can never be null, so Retrofit always adds it to the query
     * string, while any null Integer argument is left out. A caller that passes 3 therefore always
     * sends quantity=3. Java tells the two overloads apart by parameter count, so changing either
     * signature can quietly change which request a call site builds.
     */
    @POST("/v4/waterGoodsCar/optCarInfo")
    Observable<RespEntity<WaterCarInfoResponse>> optCarInfo(
            @Query("godosId") Integer godosId,
            @Query("goodsDetail") String goodsDetail,
            @Query("optType") Integer optType,
            @Query("quantity") int quantity,
            @Query("venueId") Integer venueId
    );

    /**
     * Sends a cart item id, an optType and the venueId, and returns the whole updated cart rather
     * than a status string, so callers can refresh from the reply without calling getCarInfo
     * again.
     */
    @POST("/v4/waterGoodsCar/optSelect")
    Observable<RespEntity<WaterCarInfoResponse>> optSelect(
            @Query("id") Integer id,
            @Query("optType") Integer optType,
            @Query("venueId") Integer venueId
    );

    /**
     * 清空购物车
     */
    @POST("/v4/waterGoodsCar/cleanCar")
    Observable<RespEntity<WaterCarInfoResponse>> cleanCar(
            @Query("businessId") Integer businessId
    );


}
