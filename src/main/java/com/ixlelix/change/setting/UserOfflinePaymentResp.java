/*
 * Holds the Alipay payout details returned by getAliNumDetail, along with client and request
 * fields such as token, version and device values. Every field is private and has a plain getter
 * and setter. Each field is a String or a boxed number, so any of them may be null. @Keep stops
 * shrinking tools from removing or renaming the class and its members. Of all these fields, the
 * settings screen reads only aliAccount, name and phone.
 */
package com.ixlelix.change.setting;

import androidx.annotation.Keep;

@Keep
public class UserOfflinePaymentResp {

    private String accessToken;
    private String aliAccount;
    /**
     * The boxed Long, Integer and Double fields may be null, so unboxing them without a check
     * throws NullPointerException.
     */
    private Long apiVersion;
    private Integer appBuild;
    private String appChannel;
    private Integer appOS;
    private String appVersion;
    private Double appVersionValue;
    private Integer deviceId;
    private String did;
    private String name;
    private String phone;
    private String security;
    private Long sign;
    private String uid;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Read by the settings screen's request to fill the account field.
     */
    public String getAliAccount() {
        return aliAccount;
    }

    public Long getApiVersion() {
        return apiVersion;
    }

    public Integer getAppBuild() {
        return appBuild;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public Integer getAppOS() {
        return appOS;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Double getAppVersionValue() {
        return appVersionValue;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getDid() {
        return did;
    }

    /**
     * Fills the name field when the screen loads.
     */
    public String getName() {
        return name;
    }

    /**
     * Fills the phone field when the screen loads.
     */
    public String getPhone() {
        return phone;
    }

    public String getSecurity() {
        return security;
    }

    public Long getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The setters only assign the value, with no checks or trimming, so values keep any spaces
     * they were given.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setApiVersion(Long apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setAppBuild(Integer appBuild) {
        this.appBuild = appBuild;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppOS(Integer appOS) {
        this.appOS = appOS;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionValue(Double appVersionValue) {
        this.appVersionValue = appVersionValue;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setSign(Long sign) {
        this.sign = sign;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
