/*
 * Declares Retrofit endpoints for the action library: filtering and counting actions, previewing
 * one action, loading the add-action home, listing replacements for a plan action, and reading
 * training data and history. Each method returns an RxJava Observable of RespEntity, so no request
 * is sent until something subscribes. Each path starts with a slash, so Retrofit resolves it
 * against the host root of the base URL, ignoring any path in it. Query arguments passed as null
 * are left out of the URL.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.fitTools.CartNumEntity;
import com.ixlelix.change.model.response.fitTools.FitActionCellEntity;
import com.ixlelix.change.model.response.fitTools.FitActionHomeEntity;
import com.ixlelix.change.model.response.fitTools.FitTrainingActionHistoryEntity;
import com.ixlelix.change.model.response.fitTools.FitTrainingDataUiEntity;
import com.ixlelix.change.model.response.fitTools.FitTrainingPlanCellEntity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * findActionByAll and findActionNum send the same seven filters, page included, so a count meant
 * to describe a list must be requested with identical arguments; adding a filter to only one of
 * them makes the count and the list disagree.
 */
public interface IFitActionService {

    //增加动作tab的接口
    @GET("/v4/fit/action/all")
    Observable<RespEntity<List<FitActionCellEntity>>> findActionByAll(@Query("apparatusTypes") String apparatusTypes,
                                                                      @Query("categoryTypes") String categoryTypes,
                                                                      @Query("keyword") String keyword,
                                                                      @Query("muscleId") Integer muscleId,
                                                                      @Query("onlyGym") Boolean onlyGym,
                                                                      @Query("page") Integer page,
                                                                      @Query("stage") Integer stage);

    /**
     * 根据筛选条件获取动作数量
     */
    @GET("/v4/fit/action/num")
    Observable<RespEntity<CartNumEntity>> findActionNum(@Query("apparatusTypes") String apparatusTypes,
                                                        @Query("categoryTypes") String categoryTypes,
                                                        @Query("keyword") String keyword,
                                                        @Query("muscleId") Integer muscleId,
                                                        @Query("onlyGym") Boolean onlyGym,
                                                        @Query("page") Integer page,
                                                        @Query("stage") Integer stage);

    /**
     * 动作预览
     */
    @GET("/v4/fit/action/preview")
    Observable<RespEntity<FitUnarmedUiEntity>> findActionPreview(@Query("actionId") Integer actionId);

    /**
     * 获取添加动作首页
     */
    @GET("/v4/fit/action/home")
    Observable<RespEntity<FitActionHomeEntity>> findAddActionHome(@Query("stage") Integer stage);

    /**
     * 获取可替换的动作
     */
    @GET("/v4/fit/action/{planActionId}/replace")
    Observable<RespEntity<List<FitActionCellEntity>>> findReplaceAction(
            @Path("planActionId") Integer planActionId,
            @Query("page") Integer page
    );

    /**
     * 获取训练数据
     */
    @GET("/v4/fit/action/data")
    Observable<RespEntity<FitTrainingDataUiEntity>> findTrainingData(
            @Query("actionId") Integer actionId
            , @Query("range") Integer range
            , @Query("timeZone") String timeZone
            );

    /**
     * This history is paged and narrowed by period, whereas findTrainingData and the per-action
     * history below narrow by range together with timeZone.
     */
    @GET("/v4/fit/action/data/history")
    Observable<RespEntity<List<FitTrainingPlanCellEntity>>> findTrainingHistory(
            @Query("page") Integer page
            ,@Query("period") Integer period
            );

    /**
     * actionId fills a path segment, so unlike the optional query values it must not be null;
     * Retrofit throws when it builds a request with a null path value.
     */
    @GET("/v4/fit/action/data/{actionId}/history")
    Observable<RespEntity<List<FitTrainingActionHistoryEntity>>> findTrainingHistoryByAction(
            @Path("actionId") Integer actionId
            ,@Query("page") Integer page
            ,@Query("range") Integer range
            ,@Query("timeZone") String timeZone

    );
}
