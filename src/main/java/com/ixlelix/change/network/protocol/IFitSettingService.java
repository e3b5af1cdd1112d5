package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IFitSettingService {

    /**
     * params carries every change as one string in a single query parameter, in a format the
     * caller builds.
     */
    @POST("/v4/fit/setting/multiUpdate")
    Observable<RespEntity<SettingUiEntity>> multiUpdate(@Query("params") String params);

    /**
     * Changes one named setting. value is always sent as text.
     */
    @POST("/v4/fit/setting/update")
    Observable<RespEntity<SettingUiEntity>> update(@Query("name") String name,
                                               @Query("value") String value);

    @GET("/v4/fit/setting")
    Observable<RespEntity<SettingUiEntity>> getAll();

    @POST("/v4/fit/setting/restore")
    Observable<RespEntity<SettingUiEntity>> restore(@Query("type") Integer type);
}
