/*
 * Declares the Retrofit requests for the latest app version for an OS code and for registering the
 * device, both returning RxJava Observables of RespEntity.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.device.AppsEntity;
import com.ixlelix.change.model.response.device.DeviceInfoResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * registerDevice sends all nine values as query parameters of a POST, and any null one, such as a
 * missing id or location, is left out; latitude and longitude go in their string form, and
 * findLatestInfo likewise omits a null os.
 */
public interface IDeviceService {

    /**
     * 获取App最新版本信息
     * @param os
     * @return
     */
    @GET("/v4/device/apps/latest")
    Observable<RespEntity<AppsEntity>> findLatestInfo(@Query("os") Integer os);


    /**
     * @param channel
     * @param deviceInfo
     * @param id
     * @param jPushId
     * @param latitude
     * @param longitude
     * @param mac
     * @param os
     * @param pushToken
     * @return
     */
    @POST("/v4/device")
    Observable<RespEntity<DeviceInfoResp>> registerDevice(@Query("channel") String channel,
                                                          @Query("deviceInfo") String deviceInfo,
                                                          @Query("id") Integer id,
                                                          @Query("jPushId") String jPushId,
                                                          @Query("latitude") Double latitude,
                                                          @Query("longitude") Double longitude,
                                                          @Query("mac") String mac,
                                                          @Query("os") Integer os,
                                                          @Query("pushToken") String pushToken);

}
