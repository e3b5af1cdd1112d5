/*
 * Lists the consent scenes; each constant fixes three texts that the consent dialog sets into its
 * purpose, items and note views.
 */
package com.ixlelix.change.util.consent;

/**
 * 敏感个人信息收集场景。
 *
 * <p>每个场景预置了「处理目的」「收集的个人信息种类」「存储与保护方式」文案，
 * 由 {@link SensitiveConsentDialog} 渲染成授权弹窗。
 */
public enum SensitiveInfoScene {

    /**
     * Item lists are newline-separated bullet lines, so each item shows on its own line in the
     * items view.
     */
    MEMBER_SIGN(
            "为办理 Change 会员资格签署与身份核验",
            "• 真实姓名\n• 身份证号\n• 人脸照片",
            "上述信息仅用于会员身份认证与制卡，我们将加密存储、严格保密，不作其他用途。"),

    FOREIGN_PERSONNEL(
            "为办理外籍人员入会申请与身份核验",
            "• 真实姓名\n• 护照号码\n• 人脸照片\n• 护照照片",
            "上述信息仅用于入会身份核验，我们将加密存储、严格保密，不作其他用途。"),

    YEARCARD_SIGN(
            "为办理年卡签署与持卡人身份核验",
            "• 真实姓名\n• 身份证号\n• 人脸照片",
            "上述信息仅用于年卡持卡人身份认证与制卡，我们将加密存储、严格保密，不作其他用途。"),

    TRANSFER_CARD(
            "为办理转赠卡接收与持卡人身份核验",
            "• 真实姓名\n• 身份证号\n• 人脸照片",
            "上述信息仅用于转赠卡持卡人身份认证与制卡，我们将加密存储、严格保密，不作其他用途。"),

    YOUTHCARD_SIGN(
            "为办理青训卡报名与学员、家长身份核验",
            "• 学员姓名\n• 学员身份证号\n• 家长姓名\n• 家长身份证号\n• 家长手机号\n• 紧急联系人电话\n• 家长人脸照片",
            "上述信息仅用于青训卡报名及学员、家长身份核验，我们将加密存储、严格保密，不作其他用途。"),

    /**
     * This scene lists payout account details rather than identity documents or face photos.
     */
    ALIPAY_ACCOUNT(
            "为将奖励/退款提现至您的支付宝账户",
            "• 真实姓名\n• 支付宝账号\n• 手机号",
            "上述信息仅用于提现到账与到账核验，我们将加密存储、严格保密，不作其他用途。");

    /** 弹窗标题 */
    public static final String TITLE = "敏感个人信息收集授权";

    /** 处理目的 */
    public final String purpose;
    /** 收集的个人信息种类 */
    public final String items;
    /** 存储与保护方式 */
    public final String note;

    /**
     * Each text is stored once in a public final field, and the dialog reads the fields directly.
     */
    private SensitiveInfoScene(String purpose, String items, String note) {
        this.purpose = purpose;
        this.items = items;
        this.note = note;
    }
}
