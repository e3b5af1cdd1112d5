/*
 * Declares Retrofit requests for editing the profile, binding and validating a phone number, and
 * updating one profile field by name and value. Each returns an RxJava Observable of RespEntity.
 * The edit, bind and single-field calls answer with a UserHomeUiEntity, while the validation
 * payload is untyped.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * editUser4 puts all twelve fields in the query of one POST, and Retrofit leaves out any that are
 * null, so a caller can send only the fields it has; weight is a Double, the other numeric fields
 * are Integers, and all go in string form. bindPhone4 and bindPhoneValidate send the number under
 * the name telephone, and bindPhoneValidate sends the country code, password and number as query
 * values of a GET. infoUpdate4 carries one name and value pair per call.
 */
public interface IUserBasicInfoService {


    /**
     * 编辑用户信息
     * @param actionDifficulty
     * @param birthday
     * @param bodyFatRate
     * @param customSignature
     * @param goal
     * @param gym
     * @param height
     * @param planDifficulty
     * @param problem
     * @param sex
     * @param weight
     * @param weightUnit
     */
    @POST("/v4/user/edit/4.0")
    Observable<RespEntity<UserHomeUiEntity>> editUser4(@Query("actionDifficulty") Integer actionDifficulty,
                                                       @Query("birthday") String birthday,
                                                       @Query("bodyFatRate") Integer bodyFatRate,
                                                       @Query("customSignature") String customSignature,
                                                       @Query("goal") Integer goal,
                                                       @Query("gym") Integer gym,
                                                       @Query("height") Integer height,
                                                       @Query("planDifficulty") Integer planDifficulty,
                                                       @Query("problem") String problem,
                                                       @Query("sex") Integer sex,
                                                       @Query("weight") Double weight,
                                                       @Query("weightUnit") Integer weightUnit);

    /**
     * 绑定手机号
     * @param code
     * @param countryCode
     * @param phone
     */
    @POST("/v4/user/bindPhone/4.0")
    Observable<RespEntity<UserHomeUiEntity>> bindPhone4(@Query("code") String code,
                                                        @Query("countryCode") String countryCode,
                                                        @Query("telephone") String phone);

    /**
     * 校验手机号
     * @param countryCode
     * @param password
     * @param phone
     * @return
     */
    @GET("/v4/user/phonePasswordValidate")
    Observable<RespEntity<Object>> bindPhoneValidate(@Query("countryCode") String countryCode,
                                                     @Query("password") String password,
                                                     @Query("telephone") String phone);


    /**
     * 更新单项用户信息
     * @param name
     * @param value
     * @return
     */
    @POST("/v4/user/update/4.0")
    Observable<RespEntity<UserHomeUiEntity>> infoUpdate4(@Query("name") String name,
                                                         @Query("value") String value);

}
