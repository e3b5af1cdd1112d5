/*
 * Maps coupon redemption by code, Pro exchange, claiming, and listing a user's or a set of goods'
 * usable coupons to Retrofit requests, each returning an RxJava Observable of RespEntity. Every
 * argument travels in the URL, as a query or path value, with no request body.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.coupon.CouponCellEntity;
import com.ixlelix.change.model.response.coupon.DrawCouponInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * drawCoupon sends couponId under the name id, and findValidCoupon sends typeId as type;
 * exchangePro puts id into the path, so a null there fails instead of being omitted, while null
 * query values are simply dropped.
 */
public interface ICouponService {

    /**
     * 通过优惠券码兑换优惠券
     *
     * @param code
     * @return
     */
    @POST("/v4/coupon/code")
    Observable<RespEntity<String>> drawCouponByCode(@Query("code") String code);


    /**
     * 兑换Pro
     *
     * @param id
     * @return
     */
    @POST("/v4/coupon/pro/{id}")
    Observable<RespEntity<String>> exchangePro(@Path("id") Integer id);

    /**
     * 领取优惠券
     *
     * @param couponId
     * @param packageId
     * @return
     */
    @POST("/v4/coupon/draw")
    Observable<RespEntity<DrawCouponInfoEntity>> drawCoupon(@Query("id") Integer couponId, @Query("packageId") Integer packageId);

    /**
     * 用户优惠券列表
     *
     * @param page
     * @param state 优惠券状态
     * @return
     */
    @GET("/v4/coupon")
    Observable<RespEntity<List<CouponCellEntity>>> findCouponForUser(@Query("page") Integer page,
                                                                     @Query("state") Integer state);

    /**
     * 商品可使用的优惠券
     *
     * @param goodsIds
     * @param typeId
     * @return
     */
    @GET("/v4/coupon/coupon")
    Observable<RespEntity<List<CouponCellEntity>>> findValidCoupon(@Query("goodsIds") String goodsIds,
                                                                   @Query("type") Integer typeId);
}
