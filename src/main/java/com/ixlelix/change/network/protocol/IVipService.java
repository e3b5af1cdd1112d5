package com.ixlelix.change.network.protocol;

import com.ixlelix.change.buycardrecord.CardOrderPageResult;
import com.ixlelix.change.data.VenueUserResp;
import com.ixlelix.change.data.changevip.ChangeApplyDetail;
import com.ixlelix.change.data.changevip.CreateChangeApply;
import com.ixlelix.change.data.changevip.OffLineStore;
import com.ixlelix.change.lianmeng.QuestionnairePageResult;
import com.ixlelix.change.model.GameConfigResp;
import com.ixlelix.change.model.MyYearPassCardResp;
import com.ixlelix.change.model.NumObject;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.TransferCardInfoResp;
import com.ixlelix.change.model.UsersEntity;
import com.ixlelix.change.model.VenueResp;
import com.ixlelix.change.model.response.ChangeOrderResp;
import com.ixlelix.change.model.response.RefundApplyResp;
import com.ixlelix.change.model.response.user.vip.GetPayResp;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.model.response.user.vip.VipConfirmUiEntity;
import com.ixlelix.change.model.response.user.vip.VipUiEntity;
import com.ixlelix.change.model.waiter.RefundResp;
import com.ixlelix.change.model.youthcard.TrainInfoResp;
import com.ixlelix.change.model.youthcard.VenueSimpleResp;
import com.ixlelix.change.mycoupon.PageResult;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.mypoints.IntegralRecordEntity;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.setting.UserOfflinePaymentResp;
import com.ixlelix.change.ui.activity.user.member.InviteResult;
import com.ixlelix.change.ui.activity.user.tools.InviteRecordFragment;
import com.ixlelix.change.ui.activity.user.tools.OrderUiEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 会员相关接口
 */
public interface IVipService {
    /**
     * cardOrder 卡订单列表（年卡）
     */
    @POST("/v4/cardOrder/passList")
    Observable<RespEntity<CardOrderPageResult>> cardOrderPassList(
            @Query("page") Integer page
    );
    /**
     * cardOrder 卡订单列表（青少转正）
     */
    @POST("/v4/cardOrder/youthList")
    Observable<RespEntity<CardOrderPageResult>> cardOrderYouthList(
            @Query("page") Integer page
    );
    /**
     * cardOrder 卡订单列表（年卡转青少卡或转青少卡）
     */
    @POST("/v4/cardOrder/changeList")
    Observable<RespEntity<CardOrderPageResult>> cardOrderChangeList(
            @Query("page") Integer page
    );
    /**
     * changePassOrder 年卡-申请退款
     *
     * @param orderType 订单类型（1生成中，2审核中，3待支付，4已生效，5审核未通过，6已退款, 7退款中）
     */
    @POST("/v4/changePassOrder/refundApplyMsg")
    Observable<RespEntity<RefundApplyResp>> refundApplyMsgxxx(
            @Query("orderType") Integer orderType
    );
    /**
     * changePassOrder 年卡-最近一条师傅信息
     */
    @POST("/v4/changePassOrder/lastTrainInfo")
    Observable<RespEntity<TrainInfoResp>> lastTrainInfo(
    );
    /**
     * changePassOrder 年卡-更新紧急联系人
     *
     * @param urgentLinker 紧急联系人 格式：姓名#电话号码
     */
    @POST("/v4/changePassOrder/updUrgentLinker")
    Observable<RespEntity<String>> updUrgentLinker(
            @Query("urgentLinker") String urgentLinker
    );
    /**
     * changePassOrder 年卡-新支付(兼容只选面值的老版本)
     *
     * @param birth        出生日期(顺序:非证件号提到后的方式)
     * @param channel      客户渠道
     * @param dyCouponsId  优惠券自增id(非0有效)
     * @param idcard       证件号
     * @param mobile       手机号(老用户为空)
     * @param name         姓名
     * @param orderType    1:满额卡,2:定额卡
     * @param payChannel   支付通道(1:微信,2:阿里,3:抖音)
     * @param payType      支付类型,微信传1
     * @param signFlowId   电子签名flowId
     * @param code         优惠码
     * @param urgentLinker 紧急联系人 格式：姓名#电话号码
     * @param faceImage    人脸照片
     * @param parentName   家长姓名
     * @param parentIdcard 家长证件
     * @param giftVenueId      场馆id，面值卡必填，为0场馆
     */
    @POST("/v4/changePassOrder/pay")
    Observable<RespEntity<PayResp>> changePassOrderPay(
            @Query("birth") String birth,
            @Query("channel") String channel,
            @Query("dyCouponsId") Integer dyCouponsId,
            @Query("idcard") String idcard,
            @Query("mobile") String mobile,
            @Query("name") String name,
            @Query("orderType") Integer orderType,
            @Query("payChannel") String payChannel,
            @Query("payType") Integer payType,
            @Query("signFlowId") String signFlowId,
            @Query("code") String code,
            @Query("urgentLinker") String urgentLinker,
            @Query("faceImage") String faceImage,
            @Query("parentName") String parentName,
            @Query("parentIdcard") String parentIdcard,
            @Query("giftVenueId") Integer giftVenueId
    );
    /**
     * changePassOrder 年卡-申请退款
     *
     */
    @POST("/v4/changePassOrder/refund")
    Observable<RespEntity<RefundResp>> changePassRefund(
    );
    /**
     * changePassOrder 年卡-申请退款
     *
     * @param orderType 1待支付，2待验收，3已完成
     */
    @POST("/v4/changePassOrder/refund")
    Observable<RespEntity<RefundResp>> changePassRefund(
            @Query("orderType") Integer orderType
    );
    /**
     * changePassOrder 年卡-申请退款信息
     *
     */
    @POST("/v4/changePassOrder/refundApplyMsg")
    Observable<RespEntity<RefundApplyResp>> refundApplyMsg(
    );
    /**
     * changePassOrder 年卡-我的年卡信息
     *
     */
    @POST("/v4/changePassOrder/yearPassCard")
    Observable<RespEntity<MyYearPassCardResp>> yearPassCard(
            @Query("cardType") Integer cardType
    );
    /**
     * 获取会员列表
     */
    @GET("/v4/vip")
    Observable<RespEntity<VipUiEntity>> findVipUiEntity();

    /**
     * 确认开通vip
     */
    @GET("/v4/vip/confirm")
    Observable<RespEntity<VipConfirmUiEntity>> confirmVipOrder(
            @Query("couponId") Integer couponId,
            @Query("planType") Integer planType,
            @Query("quantity") Integer quantity,
            @Query("vipType") Integer vipType
    );
    /**
     * 提交变更申请信息
     */
    @POST("/v4/vip/createChangeApply")
    Observable<RespEntity<CreateChangeApply>> createChangeApply(
            @Query("address") String address,
            @Query("birth") String birth,
            @Query("career") String career,
            @Query("email") String email,
            @Query("faceImgUrl") String faceImgUrl,
            @Query("idcard") String idcard,
            @Query("isWxLite") Integer isWxLite,
            @Query("name") String name,
            @Query("nationality") String nationality,
            @Query("phone") String phone,
            @Query("planType") Integer planType,
            @Query("sex") Integer sex,
            @Query("type") Integer type,
            @Query("urgentLinker") String urgentLinker,
            @Query("venueId") Integer venueId
    );
    /**
     * 获取变更记录
     */
    @POST("/v4/vip/getChangeMini")
    Observable<RespEntity<Map<String, Object>>> getChangeMini();

    /**
     * 获取变更记录
     */
    @POST("/v4/vip/getChangeDetail")
    Observable<RespEntity<List<ChangeOrderResp>>> getChangeDetail();

    /**
     * 获取变更申请详情
     */
    @POST("/v4/vip/getChangeApplyDetail")
    Observable<RespEntity<ChangeApplyDetail>> getChangeApplyDetail(
            @Query("signFlowId") String signFlowId
    );

    /**
     * 领券
     */
    @POST("/v4/vip/coupon")
    Observable<RespEntity<Object>> drawCoupon(
            @Query("couponStr") String couponStr
    );
    /**
     * createOrder
     */
    @POST("/v4/vip/create")
    Observable<RespEntity<PayResp>> createOrder(
            @Query("couponId") Integer couponId,
            @Query("payWay") String payWay,
            @Query("planType") Integer planType,
            @Query("quantity") Integer quantity,
            @Query("totalPrice") Double totalPrice,
            @Query("uuid") String uuid,
            @Query("vipType") Integer vipType
    );

    /**
     * 退款提示
     */
    @POST("/v4/vip/refundApplyMsg")
    Observable<RespEntity<RefundApplyResp>> refundApplyMsg(
            @Query("venueId") int venueId
    );

    /**
     * 申请退款
     */
    @POST("/v4/vip/refund")
    Observable<RespEntity<String>> refund(@Query("venueId") int venueId);

    /**
     * 更新变更记录
     */
    @POST("/v4/vip/updChangeApply")
    Observable<RespEntity<String>> updChangeApply(
            @Query("address") String address,
            @Query("applyId") int applyId,
            @Query("email") String email,
            @Query("urgentLinker") String urgentLinker
    );


    /**
     * 获取已开通的场馆列表
     */
    @POST("/v4/vip/myVenueOpenList")
    Observable<RespEntity<List<OffLineStore>>> venueList(@Query("planType") int planType);

    /**
     * 获取已开通的场馆列表（含客流计数）
     */
    @POST("/v4/vip/myVenueOpenListInfraredPeopleCounter")
    Observable<RespEntity<List<VenueResp>>> myVenueOpenListInfraredPeopleCounter(@Query("planType") Integer planType);

    /**
     * 通过telephone获取返回用户信息
     */
    @POST("/v4/vip/queryUsersEntity")
    Observable<RespEntity<UsersEntity>> queryUsersEntity(
            @Query("telephone") String telephone,
            @Query("venueId") int venueId);

    /**
     * 查询月卡订单支付信息
     */
    @GET("/v4/venueOrder/pay")
    Observable<RespEntity<GetPayResp>> getMonthCardPayStatus(@Query("orderId") int orderId);

    /**
     * 企业会员-邀请
     */
    @POST("/v4/vip/invite")
    Observable<RespEntity<InviteResult>> invite(
            @Query("inviteUserId") int inviteUserId,
            @Query("venueId") int venueId);

    /**
     * 企业会员-邀请记录
     */
    @POST("/v4/vip/inviteList")
    Observable<RespEntity<List<InviteRecordFragment.VenueInviteRecordEntity>>> inviteList(@Query("venueId") int venueId, @Query("isOpen") int isOpen);


    /**
     * 场馆用户列表
     */
    @POST("/v4/venueUser/venueUserList")
    Observable<RespEntity<List<VenueUserResp>>> venueUserList();





    /**
     * 创建订单
     */
    @POST("/v4/venueOrder/create")
    Observable<RespEntity<PayResp>> monthCardCreateOrder(@Query("payWay") String payWay, @Query("venueId") int venueId, @Query("payType") String payType);

    /**
     * 会员中心通过订单号获取订单商品
     */
    @GET("/v4/order/getDetailByCode")
    Observable<RespEntity<OrderUiEntity>> getDetailByCode(
            @Query("code") String code);

    /**
     * 场馆赠送积分
     *
     * @param giftUserId 接受赠送的用户id
     * @param integral   赠送的积分
     */
    @POST("/v4/venueIntegralGift/integralGift")
    Observable<RespEntity<String>> integralGift(@Query("giftUserId") Integer giftUserId, @Query("integral") Double integral);

    /**
     * 场馆积分流水
     *
     * @param queryMonth 查看月份 格式yyyy-MM 不传查查看当月
     * @param type       0 收支  1赠送  2支出
     */
    @POST("/v4/userIntegral/integralList")
    Observable<RespEntity<List<IntegralRecordEntity>>> integralList(@Query("queryMonth") String queryMonth, @Query("type") Integer type);

    /**
     * 交易单个订单退款
     */
    @POST("/v4/order/refund")
    Observable<RespEntity<String>> refund2(
            @Query("code") String code,
            @Query("detail") String detail,
            @Query("mobile") String mobile,
            @Query("refundType") int refundType,
            @Query("goodsOrderItemsIds") String goodsOrderItemsIds,
            @Query("refundCode") String refundCode
    );

    /**
     * 积分余额查询
     */
    @POST("/v4/userIntegral/myIntegral")
    Observable<RespEntity<MyIntegralRecordResp>> myIntegral();

    /**
     * 检验券码
     */
    @POST("/v4/venueDyCoupons/verification")
    Observable<RespEntity<Object>> verification(@Query("code") String code);
    /**
     * 撤销核销凭证
     */
    @POST("/v4/venueDyCoupons/revokeCertificate")
    Observable<RespEntity<Object>> revokeCertificate(
            @Query("businessId") String businessId
    );
    /**
     * 我的优惠卷
     *
     * @param status   1未使用
     */
    @POST("/v4/venueDyCoupons/getMyCoupons")
    Observable<RespEntity<PageResult>> getMyCoupons(@Query("lowMoney") Double lowMoney,
                                                    @Query("pageNo") Integer pageNo,
                                                    @Query("status") Integer status);

    /**
     * 我的可用优惠卷
     *
     * @param status   1可用
     */
    @POST("/v4/venueDyCoupons/getMyAvailableCoupons")
    Observable<RespEntity<ArrayList<VenueDyCouponsResp>>> getMyAvailableCoupons(@Query("lowMoney") Double lowMoney,
                                                                                @Query("status") Integer status
    );

    /**
     * 课程订单支付
     */
    @POST("/v4/venueClassOrder/pay")
    Observable<RespEntity<PayResp>> pay(@Query("payJsonStr") String payJsonStr);

    /**
     * 查询用户积分
     */
    @POST("/v4/userIntegral/getIntegral")
    Observable<RespEntity<Double>> getIntegral(@Query("payCash") Double payCash, @Query("queryType") Integer queryType);

    /**
     * 查询用户
     */
    @POST("/v4/venueIntegralGift/queryUsersEntity")
    Observable<RespEntity<UsersEntity>> queryUsersEntity2(
            @Query("telephone") String telephone);

    /**
     * 问卷记录分页
     */
    @POST("/v4/questionnaireRecord/page")
    Observable<RespEntity<QuestionnairePageResult>> questionnaireRecordPage(@Query("pageNo") Integer pageNo, @Query("timeStatus") Integer timeStatus);
    /**
     * 线下打款账户信息
     */
    @POST("/v4/userOfflinePayment/getDetail")
    Observable<RespEntity<UserOfflinePaymentResp>> getAliNumDetail();

    /**
     * 更新线下打款账户
     */
    @POST("/v4/userOfflinePayment/updAccount")
    Observable<RespEntity<String>> updAliAccount(
            @Query("aliAccount") String aliAccount, @Query("name") String name, @Query("phone") String phone
    );

    /**
     * 获取未完成的转卡数量
     */
    @POST("/v4/transferCardRecord/getUnFinishNumForApp")
    Observable<RespEntity<NumObject>> getUnFinishNumForApp();

    /**
     * 获取转卡信息
     */
    @POST("/v4/transferCardRecord/getTransferCardInfo")
    Observable<RespEntity<TransferCardInfoResp>> getTransferCardInfo(
            @Query("cardType") Integer cardType
            , @Query("venueId") Integer venueId
    );
    /**
     * 转卡给其他用户
     */
    @POST("/v4/transferCardRecord/transferCard")
    Observable<RespEntity<String>> transferCard(@Query("cardType") Integer cardType
            , @Query("receiveUserId") Integer receiveUserId
            , @Query("venueId") Integer venueId
    );
    /**
     * 处理转入的卡
     */
    @POST("/v4/transferCardRecord/handReceiveCard")
    Observable<RespEntity<String>> handReceiveCard(@Query("address") String address
            , @Query("birth") String birth
            , @Query("career") String career
            , @Query("email") String email
            , @Query("faceImgUrl") String faceImgUrl
            , @Query("idcard") String idcard
            , @Query("name") String name
            , @Query("nationality") String nationality
            , @Query("phone") String phone
            , @Query("sex") Integer sex
            , @Query("urgentLinker") String urgentLinker
            , @Query("receiveStatus") Integer receiveStatus
    );
    /**
     * 获取场馆列表-简化
     */
    @POST("/v4/venue/getVenueSimpleList")
    Observable<RespEntity<List<VenueSimpleResp>>> getVenueSimpleList();
    /**
     * 游戏配置
     */
    @POST("/v4/game/getGameConfig")
    Observable<RespEntity<GameConfigResp>> getGameConfig();

}
