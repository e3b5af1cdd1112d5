/*
 * Declares Retrofit requests for food-intake records: statistics over a range, daily records and
 * totals, logging burned calories, adding and deleting intake entries, and joining a course. Each
 * returns an RxJava Observable of RespEntity, and the calls that change data answer with a plain
 * string payload.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.data.nutritional.FoodIntakeBarItem;
import com.ixlelix.change.data.nutritional.FoodIntakeLineItem;
import com.ixlelix.change.data.nutritional.FoodIntakeRecordArray;
import com.ixlelix.change.data.nutritional.NutritionDayStatistics;
import com.ixlelix.change.model.RespEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The two statistics calls take a QueryMap, so each map entry becomes one query parameter, and
 * Retrofit rejects a null key or value rather than skipping it. Other parameters are renamed on
 * the wire: number becomes calorie, date becomes day in getByDay, id and weigh become foodId and
 * foodWeight, and delete sends foodIntakeId. joinCourse is a GET that places the course id in its
 * path.
 */
public interface INutritionalDataService {

    /**
     * 跟据时间报表
     * @param map
     * @return
     */
    @GET("/v4/food/intake/record/getAllStatistics")
    Observable<RespEntity<List<FoodIntakeBarItem>>> getAllStatistics(@QueryMap Map<String,String> map);

    /**
     * 获取摄入和消耗
     * @param map
     * @return
     */
    @GET("/v4/food/intake/record/getAllIntakeAndExpendStatistics")
    Observable<RespEntity<List<FoodIntakeLineItem>>> getAllIntakeAndExpendStatistics(@QueryMap Map<String,String> map);

    /**
     * 增加消耗的热量数量
     * @param date 日期
     * @param number 数量
     * @return
     */
    @POST("/v4/food/intake/record/createHeatConsumption")
    Observable<RespEntity<String>> createHeatConsumption(@Query("date") String date,
                                                         @Query("calorie") String number);

    /**
     * 查找根据时间
     * @param date
     * @param pageCount
     * @return
     */
    @GET("/v4/food/intake/record/getByDay")
    Observable<RespEntity<FoodIntakeRecordArray>> getByDay(@Query("day") String date,
                                             @Query("pageCount") int pageCount);


    /**
     * 根据具体时间的统计数据
     * @param day
     * @return
     */
    @GET("/v4/food/intake/record/dayStatistics")
    Observable<RespEntity<NutritionDayStatistics>> dayStatistics(@Query("day") String day);

    /**
     * 新建食物记录
     * @param date
     * @param id
     * @param weigh
     * @return
     */
    @POST("/v4/food/intake/record/create")
    Observable<RespEntity<String>> create(@Query("date") String date,
                           @Query("foodId") int id,
                           @Query("foodWeight") String weigh);

    /**
     * 删除
     * @param id
     * @return
     */
    @POST("/v4/food/intake/record/delete")
    Observable<RespEntity<String>> delete(@Query("foodIntakeId") int id);

    /**
     * 加入课程
     */
    @GET("/v4/course/{courseId}/buy")
    Observable<RespEntity<String>> joinCourse(@Path("courseId") String id);

}
