/*
 * Declares one Retrofit GET of /v4/launch that emits the launch-page entries as a RespEntity list
 * once subscribed.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.launch.LaunchUiEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ILaunchService {

    /**
     * 查找发布信息【启动页】
     * @return
     */
    @GET("/v4/launch")
    Observable<RespEntity<List<LaunchUiEntity>>> findLaunches();
}
