/*
 * Declares Retrofit requests that send an SMS verification code and then check one, each returning
 * an RxJava Observable of RespEntity with an untyped payload.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both send the phone number under the name telephone; sendCode is a POST and verifyCode a GET,
 * with all values in the query.
 */
public interface ISmsAuthService {

    /**
     * 发送短信验证码
     *
     * @param countryCode
     * @param event
     * @param phone
     * @return
     */
    @POST("/v4/smsAuth/send")
    Observable<RespEntity<Object>> sendCode(@Query("countryCode") String countryCode,
                                            @Query("event") String event,
                                            @Query("telephone") String phone);

    /**
     * 校验短信验证码
     *
     * @param code
     * @param countryCode
     * @param phone
     * @return
     */
    @GET("/v4/smsAuth/verify")
    Observable<RespEntity<Object>> verifyCode(@Query("code") String code,
                                              @Query("countryCode") String countryCode,
                                              @Query("telephone") String phone);
}
