/*
 * Declares two Retrofit POST endpoints returning RxJava Observables that record statistics. One
 * records playback seconds for an item of a given type. The other records a share with its change
 * type, id and URL. All values are sent as query parameters.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IStatisticsService {

    // 记录播放时长
    @POST("/v4/statistics/playback")
    Observable<RespEntity<Object>> recordPlayback(@Query("itemId") Integer itemId, @Query("itemType") Integer itemType, @Query("second") Integer second);

    @POST("/v4/statistics/share")
    Observable<RespEntity<Object>> recordShare(@Query("changeType") Integer changeType, @Query("id") Integer id, @Query("url") String url);

}
