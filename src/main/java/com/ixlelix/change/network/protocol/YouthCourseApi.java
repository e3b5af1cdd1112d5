package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.newhome.SiteDetailInfoResp;
import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.youthcourse.PageResult;
import com.ixlelix.change.model.youthcourse.TrainClassDetailResp;
import com.ixlelix.change.model.youthcourse.TrainClassResp;
import com.ixlelix.change.model.youthcourse.TrainClassSignUpResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @ClassName: YouthCourseApi
 */
public interface YouthCourseApi {
    /**
     * 查询打卡记录
     */
    @POST("/v4/siteInfo/getSignInList")
    Observable<RespEntity<List<SiteDetailInfoResp>>> getSignInList(
            @Query("businessId") Integer businessId,
            @Query("type") Integer type
    );
    /**
     * 我的场地
     */
    @POST("/v4/siteInfo/getSiteInfoList")
    Observable<RespEntity<List<SiteInfoResp>>> getSiteInfoList(
            @Query("siteType") Integer siteType
    );
    /**
     * 查询课程列表
     */
    @POST("/v4/trainClass/getTrainClassList")
    Observable<RespEntity<TrainClassDetailResp>> getTrainClassList(
            @Query("dateType") Integer dateType,
            @Query("siteId") Integer siteId
    );
    /**
     * 青少年-最近一条师傅/报名/约课/排名信息
     */
    @POST("/v4/trainClass/getTrainInfo")
    Observable<RespEntity<Map<String, Object>>> getTrainInfo();
    /**
     * 取消报名
     */
    @POST("/v4/trainClass/cancelSignUp")
    Observable<RespEntity<TrainClassSignUpResp>> cancelSignUp(
            @Query("businessId") Integer businessId
    );
    /**
     * 青少我的报名记录
     */
    @POST("/v4/trainClass/myTrainSignUpList")
    Observable<RespEntity<PageResult>> myTrainSignUpList(
            @Query("pageNo") Integer pageNo
    );
    /**
     * 获取进行中或未开始的班级详情
     */
    @POST("/v4/trainClass/getTrainClassDetail")
    Observable<RespEntity<TrainClassResp>> getTrainClassDetail(
            @Query("businessId") Integer businessId
    );
    /**
     * 确认报名
     */
    @POST("/v4/trainClass/signUp")
    Observable<RespEntity<String>> signUp(
            @Query("businessId") Integer businessId
    );


}
