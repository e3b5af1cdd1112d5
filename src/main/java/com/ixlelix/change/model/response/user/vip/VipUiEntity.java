/*
 * Mutable root of the VIP page data: user name, avatar and id, status values, button texts,
 * several URLs, a list of VipMemberEntity tiers (each with its VipPlanMaskJson plans) and a list
 * of VipCouponEntity items. toJson turns the whole tree into a JSON string with Gson, so fields of
 * the nested classes appear in the output as well.
 */
package com.ixlelix.change.model.response.user.vip;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.List;

@Keep
public class VipUiEntity {

    /**
     * autoRenew and checkState are boxed Booleans: their getters can return null, and using such a
     * result directly in an if statement throws NullPointerException.
     */
    private Boolean autoRenew;
    private String nickName;
    /**
     * pro, isTrainVip and isPassVip are primitive ints, so they read 0 when unset, can never be
     * null, and are always written by toJson.
     */
    private int pro;
    private String avatar;
    private String renewInstructionUrl;
    private String superButtonText;
    private String proButtonText;
    private String rightsUrl;
    private Boolean checkState;
    private int isTrainVip;
    private Integer userId;
    private String privacyPolicyUrl;
    private int isPassVip;
    private String changeButtonText;
    /**
     * Both lists are stored and returned by reference without copying and are null until set;
     * toJson serializes whatever they hold at the moment it is called.
     */
    private List<VipMemberEntity> members;
    private List<VipCouponEntity> coupons;
    private String vipInfo;//会员状况信息
    private String questionUrl;//常见问题

    public String getVipInfo() {
        return vipInfo;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public void setVipInfo(String vipInfo) {
        this.vipInfo = vipInfo;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPro() {
        return pro;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRenewInstructionUrl() {
        return renewInstructionUrl;
    }

    public String getSuperButtonText() {
        return superButtonText;
    }

    public String getProButtonText() {
        return proButtonText;
    }

    public String getRightsUrl() {
        return rightsUrl;
    }

    public Boolean getCheckState() {
        return checkState;
    }

    public int getIsTrainVip() {
        return isTrainVip;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public int getIsPassVip() {
        return isPassVip;
    }

    public String getChangeButtonText() {
        return changeButtonText;
    }

    public List<VipMemberEntity> getMembers() {
        return members;
    }

    public List<VipCouponEntity> getCoupons() {
        return coupons;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRenewInstructionUrl(String renewInstructionUrl) {
        this.renewInstructionUrl = renewInstructionUrl;
    }

    public void setSuperButtonText(String superButtonText) {
        this.superButtonText = superButtonText;
    }

    public void setProButtonText(String proButtonText) {
        this.proButtonText = proButtonText;
    }

    public void setRightsUrl(String rightsUrl) {
        this.rightsUrl = rightsUrl;
    }

    public void setCheckState(Boolean checkState) {
        this.checkState = checkState;
    }

    public void setIsTrainVip(int isTrainVip) {
        this.isTrainVip = isTrainVip;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setIsPassVip(int isPassVip) {
        this.isPassVip = isPassVip;
    }

    public void setChangeButtonText(String changeButtonText) {
        this.changeButtonText = changeButtonText;
    }

    public void setMembers(List<VipMemberEntity> members) {
        this.members = members;
    }

    public void setCoupons(List<VipCouponEntity> coupons) {
        this.coupons = coupons;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
