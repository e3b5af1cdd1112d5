/*
 * Declares the Retrofit endpoints behind the fitness screens: home tabs and calendars, one-off and
 * short courses, training plans and templates, edits to a plan's actions, training submission,
 * guides and plan push settings. Every method returns an RxJava Observable wrapping RespEntity, so
 * the HTTP call runs only on subscription. No method has a body parameter; even the POST endpoints
 * send their arguments as query parameters or path segments. Null query values are dropped from
 * the URL, while a null path value makes Retrofit throw. The three submit methods take the whole
 * training record as one String named data, so the caller serializes it first.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.FitTrainingDataEntity;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.FitPlanGuideEntity;
import com.ixlelix.change.model.response.fitTools.FitApparatusUiEntity;
import com.ixlelix.change.model.response.fitTools.FitHomeTabEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanPreviewUiEntity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;
import com.ixlelix.change.model.response.fitTools.OncePlansUiEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitCalendarCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeUiEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanRedirectEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.model.setting.FitCustomEntity;
import com.ixlelix.change.model.setting.FitPlanShareEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * findFitPlan is overloaded four ways, each on a different endpoint. The deprecated GET to
 * /v4/fit/plan takes four arguments. A six-argument POST to /v4/fit/plan returns
 * FitPlanRedirectEntity. A six-argument GET to /v4/fit/tab/plan is keyed by userTemplateId. A
 * one-argument GET goes to /v4/fit/plan/{id}. The two six-argument forms differ only at the fourth
 * parameter (Integer against Long) and the fifth (Long against String). A call made entirely of
 * null literals therefore cannot be resolved by the compiler, and the argument types decide which
 * endpoint is hit.
 */
public interface IFitnessService {

    // 继续训练计划
    @POST("/v4/fit/tab/plan/continue")
    Observable<RespEntity<Integer>> continueUserTemplate(@Query("userTemplateId") Integer userTemplateId);

    //分页获取一次性训练计划
    @GET("/v4/fit/once")
    Observable<RespEntity<OncePlansUiEntity>> findOncePlan(
            @Query("difficulty") Integer difficulty,
            @Query("group") Integer group,
            @Query("page") Integer page,
            @Query("sex") Integer sex,
            @Query("type") Integer type,
            @Query("value") Integer value);


    // 关闭训练计划的接口
    @POST("/v4/fit/tab/plan/close")
    Observable<RespEntity<Integer>> closeUserTemplate(@Query("userTemplateId") Integer userTemplateId);

    // 重置训练计划
    @POST("/v4/fit/tab/plan/reset")
    Observable<RespEntity<Integer>> resetUserTemplate(@Query("userTemplateId") Integer userTemplateId);

    // 获取各类型的首页;
    @GET("/v4/fit/tab")
    Observable<RespEntity<FitHomeUiEntity>> findFitHomeDetail(@Query("lastWeek") Boolean lastWeek, @Query("position") Integer position, @Query("sex") Integer sex, @Query("timeZone") String timeZone, @Query("type") Integer type);

    //获取某天的课程列表
    @GET("/v4/fit/tab/plans")
    Observable<RespEntity<List<FitPlanItemEntity>>> findPlanItemsByDay(@Query("time") Long time, @Query("timeZone") String timeZone);


    // 增加动作
    @POST("/v4/fit/plan/action/add")
    Observable<RespEntity<Object>> addAction(@Query("actionIds") String actionIds, @Query("planId") Integer planId, @Query("stage") Integer stage);

    // 获取计划数据
    @Deprecated
    @GET("/v4/fit/plan")
    Observable<RespEntity<FitPlanUiEntity>> findFitPlan(@Query("day") Integer day, @Query("templateId") Integer templateId, @Query("time") Long time, @Query("timeZone") String timeZone);

    // 获取计划数据
    @POST("/v4/fit/plan")
    Observable<RespEntity<FitPlanRedirectEntity>> findFitPlan(@Query("day") Integer day, @Query("id") Integer id, @Query("state") Integer state, @Query("templateId") Integer templateId, @Query("time") Long time, @Query("u3dVersion") Integer u3dVersion);

    // 获取计划数据
    @GET("/v4/fit/tab/plan")
    Observable<RespEntity<FitPlanUiEntity>> findFitPlan(@Query("planId") Integer planId, @Query("subTemplateIndex") Integer subTemplateIndex, @Query("templateId") Integer templateId, @Query("time") Long time, @Query("timeZone") String timeZone, @Query("userTemplateId") Integer userTemplateId);


    //预览计划页面
    @GET("/v4/fit/plan/preview")
    Observable<RespEntity<FitPlanPreviewUiEntity>> findPlanPreview(@Query("id") Integer planId, @Query("month") Integer month, @Query("timeZone") String timeZone, @Query("year") Integer year);


    // 定制训练计划
    @POST("/v4/fit/customize")
    Observable<RespEntity<Object>> customize(@Query("planDifficulty") Integer planDifficulty, @Query("templateId") Integer templateId, @Query("trainingDays") Integer trainingDays, @Query("trainingTime") String trainingTime);

    // 激活训练计划
    @POST("/v4/fit/template/activate")
    Observable<RespEntity<Object>> activateTemplate(@Query("templateId") Integer templateId);


    // 解锁-一次性训练计划
    @POST("/v4/fit/once/unlock")
    Observable<RespEntity<Object>> unlockOncePlan(@Query("id") Integer planId);

    /**
     * Asks for one month's calendar cells by year and month plus a timeZone string. Nothing here
     * checks the month or year range, so the caller must match the convention the server expects.
     */
    @GET("/v4/fit/calendar")
    Observable<RespEntity<List<FitCalendarCellEntity>>> findUserPlanCalendar(@Query("month") Integer month, @Query("timeZone") String timeZone, @Query("year") Integer year);


    /**
     * Takes day, month and year but no timeZone, unlike findUserPlanCalendar. Both return
     * FitCalendarCellEntity lists, so the detail response can reuse the same cell handling.
     */
    @GET("/v4/fit/calendar/detail")
    Observable<RespEntity<List<FitCalendarCellEntity>>> findUserPlanCalendarDetail(@Query("day") Integer day, @Query("month") Integer month, @Query("year") Integer year);

    // 获取训练详情（器械）
    @GET("/v4/fit/plan/training/apparatus")
    Observable<RespEntity<FitApparatusUiEntity>> findTrainingOfApparatus(@Query("planId") Integer planId, @Query("setNo") Integer setNo);

    // 获取训练详情（徒手）
    @GET("/v4/fit/plan/training/unarmed")
    Observable<RespEntity<FitUnarmedUiEntity>> findTrainingOfUnarmed(@Query("planId") Integer planId);


    // 保存训练结果（一次）（器械）
    @POST("/v4/fit/plan/training/one")
    Observable<RespEntity<FitTrainingDataEntity>> submitOneTrainingOfApparatus(@Query("data") String data, @Query("planId") Integer planId);


    // 保存训练结果（器械）
    @POST("/v4/fit/plan/training/apparatus")
    Observable<RespEntity<FitTrainingDataEntity>> submitTrainingOfApparatus(@Query("data") String data, @Query("planId") Integer planId);


    // 保存训练结果（徒手）
    @POST("/v4/fit/plan/training/unarmed")
    Observable<RespEntity<FitTrainingDataEntity>> submitTrainingOfUnarmed(@Query("data") String data, @Query("planId") Integer planId);

    //获取健身引导
    @GET("/v4/fit/guide")
    Observable<RespEntity<List<FitPlanGuideEntity>>> fitGuide(@Query("sex") Integer sex);


    // 关闭攻略
    @POST("/v4/fit/raiders")
    Observable<RespEntity<Object>> closeRaiders();


    // 获取短课列表
    @GET("/v4/fit/short")
    Observable<RespEntity<List<FitHomeItemEntity>>> findShortPlan(
            @Query("group") Integer group,
            @Query("page") Integer page,
            @Query("sex") Integer sex,
            @Query("type") Integer type
    );

    // 定制短期训练
    @GET("/v4/fit/short/{id}/customize")
    Observable<RespEntity<List<FitCustomEntity>>> shortCustomize(@Path("id") Integer courseId);

    //强制结束训练计划
    @POST("/v4/fit/plan/{id}")
    Observable<RespEntity<FitPlanShareEntity>> forceFinishFitPlan(@Path("id") Integer planId, @Query("timeZone") String timeZone);


    //获取健身首页Tab列表
    @GET("/v4/fit")
    Observable<RespEntity<List<FitHomeTabEntity>>> findFitHomeTab(@Query("gym") Integer gym);

    // 删除动作
    @POST("/v4/fit/plan/action/delete")
    Observable<RespEntity<Object>> deleteAction(@Query("planActionId") Integer planActionId);

    // 恢复默认动作
    @POST("/v4/fit/plan/action/recover")
    Observable<RespEntity<Object>> recoverAction(@Query("planId") Integer planId,@Query("stage") Integer stage);

    // 替换动作
    @POST("/v4/fit/plan/action/replace")
    Observable<RespEntity<Object>> replaceAction(@Query("newActionId") Integer newActionId,@Query("oldPlanActionId") Integer oldPlanActionId);


    //获取训练计划
    @GET("/v4/fit/plan/{id}")
    Observable<RespEntity<FitPlanUiEntity>> findFitPlan(@Path("id") Integer planId);

    //获取单次训练模板的计划
    @GET("/v4/fit/template/{id}")
    Observable<RespEntity<FitPlanUiEntity>> findFitTemplate(@Path("id") Integer templateId);

    //设置训练计划消息推送
    @POST("/v4/fit/plan/messages")
    Observable<RespEntity> planMessages(@Query("planMessages") String planMessages,
                                         @Query("planMessagesEnable") Integer planMessagesEnable,
                                         @Query("timeZone") String timeZone);

}
