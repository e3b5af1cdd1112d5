/*
 * Declares Retrofit requests that fetch the user popup and post a popup id.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.user.UserPopJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IUserOtherService {


    /**
     * 获取用户弹窗信息
     * @return
     */
    @GET("/v4/user/pop")
    Observable<RespEntity<UserPopJson>> findUserPop();

    /**
     * Overloads the GET by arity on the same path, POSTing id, and its payload is untyped.
     */
    @POST("/v4/user/pop")
    Observable<RespEntity<Object>> findUserPop(@Query("id") Integer id);

}
