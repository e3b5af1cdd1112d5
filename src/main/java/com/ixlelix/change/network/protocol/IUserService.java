/*
 * Maps the user's home data, avatar upload, tasks, venues and their areas, and repair reports to
 * Retrofit requests, each returning an RxJava Observable of RespEntity. Several calls that take no
 * arguments, such as getAllVenue and repairOpen, are still POSTs.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.CoachClassResp;
import com.ixlelix.change.model.NumObject;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.VenueAreaResp;
import com.ixlelix.change.model.VenueResp;
import com.ixlelix.change.model.entity.UserTaskUiEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * setAvatar4 sends a multipart request whose part named avatar carries the given MultipartBody as
 * its body, so the caller builds that inner body. repairCommit omits null query values and answers
 * with a CoachClassResp list.
 */
public interface IUserService {

    /**
     * 首页信息
     */
    @GET("/v4/user/home")
    Observable<RespEntity<UserHomeUiEntity>> getUserHomeInfo();

    /**
     * 设置头像
     *
     * @param avatar
     * @return
     */
    @Multipart
    @POST("/v4/user/setAvatar/4.0")
    Observable<RespEntity<UserHomeUiEntity>> setAvatar4(@Part("avatar") MultipartBody avatar);

    /**
     * Takes no arguments and yields a UserTaskUiEntity.
     */
    @GET("/v4/user/task")
    Observable<RespEntity<UserTaskUiEntity>> task();


    /**
     * 获取所有场馆
     */
    @POST("/v4/venue/getAllVenue")
    Observable<RespEntity<List<VenueResp>>> getAllVenue();

    /**
     * 获取场馆区域列表
     */
    @POST("/v4/venue/getVenueAreaList")
    Observable<RespEntity<List<VenueAreaResp>>> getVenueAreaList(@Query("businessId") Integer businessId);

    /**
     * 报修是否开放
     */
    @POST("/v4/repairRecord/repairOpen")
    Observable<RespEntity<NumObject>> repairOpen();

    /**
     * 报修
     */
    @POST("/v4/repairRecord/repairCommit")
    Observable<RespEntity<List<CoachClassResp>>> repairCommit(@Query("areaId") Integer areaId,
                                                               @Query("repairImg") String repairImg,
                                                               @Query("repairInfo") String repairInfo,
                                                               @Query("venueId") Integer venueId );

}
