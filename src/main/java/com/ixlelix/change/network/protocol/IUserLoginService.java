package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.user.SystemMessageCellEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.user.UserOtherUiEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * login4 takes ten strings, and a null leaves its parameter out of the query, so each login passes
 * only the fields it has. logoff and logout both use
 * RespEntity<Object> (SetActivity observes logoff with ChangeObserver<Object>). Neither takes arguments. getOtherUserInfo4 sends userId under the name "id".
 */
public interface IUserLoginService {

    /**
     * 登录
     *
     * @param avatar
     * @param code
     * @param countryCode
     * @param jpushRegistrationId
     * @param loginType
     * @param nickname
     * @param password
     * @param sessionCode
     * @param telephone
     * @param unionid
     * @return
     */
    @POST("/v4/user/login/4.0")
    Observable<RespEntity<UserHomeUiEntity>> login4(@Query("avatar") String avatar,
                                                    @Query("code") String code,
                                                    @Query("countryCode") String countryCode,
                                                    @Query("jpushRegistrationId") String jpushRegistrationId,
                                                    @Query("loginType") String loginType,
                                                    @Query("nickname") String nickname,
                                                    @Query("password") String password,
                                                    @Query("sessionCode") String sessionCode,
                                                    @Query("telephone") String telephone,
                                                    @Query("unionid") String unionid);


    /**
     * 注销用户
     *
     * @return
     */
    @POST("/v4/user/logoff")
    Observable<RespEntity<Object>> logoff();


    /**
     * 退出
     *
     * @return
     */
    @POST("/v4/user/logout")
    Observable<RespEntity<Object>> logout();

    /**
     * 查找系统消息
     *
     * @param page
     * @return
     */
    @GET("/v4/user/sysMsg")
    Observable<RespEntity<List<SystemMessageCellEntity>>> getSysMsg(@Query("page") Integer page);

    /**
     * 查找他人信息
     *
     * @param userId
     * @param page
     * @return
     */
    @GET("/v4/user/info/4.0")
    Observable<RespEntity<UserOtherUiEntity>> getOtherUserInfo4(@Query("id") Integer userId,
                                                                @Query("page") Integer page);

}
