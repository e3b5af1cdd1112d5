package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.fitTools.FitU3dConfigEntity;
import com.ixlelix.change.model.response.fitTools.U3dDeltaEntity;
import com.ixlelix.change.model.setting.ApparaListResp;
import com.ixlelix.change.model.setting.FitCustomConfigEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;

import java.util.List;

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

    /** The 3D models and scenes offered, with the one selected. */
    @GET("/v4/fit/setting/u3d")
    Observable<RespEntity<FitU3dConfigEntity>> findU3dConfig();

    /** Unlocks (buys) a 3D scene; answers with the updated models and scenes. */
    @POST("/v4/fit/setting/u3d/unlock")
    Observable<RespEntity<FitU3dConfigEntity>> u3dSceneUnlock(@Query("id") Integer id);

    /**
     * The 3D package update from the built-in version and the cached one; manual is 1 when the
     * user asked for the check, 0 for the automatic one.
     */
    @GET("/v4/fit/setting/u3d/delta")
    Observable<RespEntity<U3dDeltaEntity>> findU3dDelta(@Query("buildIn") int buildIn,
                                                        @Query("version") int version,
                                                        @Query("manual") int manual);

    /** Gym equipment by category; type -1 lists all. */
    @GET("/v4/fit/setting/apparatus")
    Observable<RespEntity<List<ApparaListResp>>> findApparatus(@Query("type") int type);

    /** Marks equipment usable (ids in canUse) or not (cannotUse); type 1 from search, 0 from the list. */
    @POST("/v4/fit/setting/apparatus")
    Observable<RespEntity<Object>> addApparatus(@Query("type") int type,
                                                @Query("canUse") String canUse,
                                                @Query("cannotUse") String cannotUse);

    /** The customisation the user chose for a plan template. */
    @GET("/v4/fit/customize/info")
    Observable<RespEntity<FitCustomConfigEntity>> findUserCustomizeInfo(@Query("userTemplateId") Integer userTemplateId);

    /** Customises an existing plan again; json carries the chosen options. */
    @POST("/v4/fit/customize/again")
    Observable<RespEntity<Object>> reCustomize(@Query("json") String json,
                                               @Query("userTemplateId") int userTemplateId);
}
