/*
 * Declares Retrofit requests that search foods by name page by page and fetch one food's detail by
 * id.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.data.heat.FoodArray;
import com.ixlelix.change.data.heat.HeatFoodDetail;
import com.ixlelix.change.model.RespEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IHeatQueryService {

    /**
     * pageCount is a primitive int, so it is always sent.
     */
    @GET("/v4/food/getPage")
    Observable<RespEntity<FoodArray>> getPage(@Query("name") String name, @Query("pageCount") int pageCount);

    @GET("/v4/food/getFoodDetail")
    Observable<RespEntity<HeatFoodDetail>> getFoodDetail(@Query("id") int id);

}
