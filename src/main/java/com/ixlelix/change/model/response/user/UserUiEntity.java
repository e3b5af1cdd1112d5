/*
 * Holds one user's profile, account, notification, level and unread-count values as plain mutable
 * properties, each with one getter and one setter and no logic between them. Every field uses a
 * wrapper type (String, Boolean, Integer or Double), so a new instance starts with all fields
 * null, and a property stays null until its setter is called. No setter validates, converts or
 * links its value to another field, and each getter returns exactly the reference last stored, so
 * callers can fill and read the properties in any order.
 */
package com.ixlelix.change.model.response.user;

/**
 * Only the implicit no-argument constructor exists, so an instance is populated one setter at a
 * time. No equals, hashCode or toString is declared, so two instances holding equal values still
 * compare as different objects under Object.equals.
 */
public class UserUiEntity {

    /**
     * Kept apart from webToken; setting either token leaves the other unchanged.
     */
    private String authenticationToken;
    private Boolean havePassword;
    /**
     * Stored as an Integer rather than a Boolean, so readers get a number back, and any check on
     * which values are allowed is left to the caller.
     */
    private Integer pro;
    private Boolean answer;
    private Boolean couponNotify;
    private Boolean verified;
    private String avatar;
    private String nickname;
    private String customSignature;
    /**
     * Comparing two ids with == compares boxed references. Boxed values from -128 to 127 are
     * cached, so 100 == 100 happens to hold, but two boxed 1000s need not, so use equals or
     * intValue instead.
     */
    private Integer id;
    private Boolean orderNotify;
    private String proBanner;
    /**
     * The counts have no lower or upper bound enforced. A null count means its setter was never
     * called, which is not the same as a stored zero.
     */
    private Integer cartsCount;
    private Integer ordersCount;
    private Integer couponsCount;
    /**
     * Held as a Double and returned exactly as stored, with no rounding or unit conversion.
     */
    private Double fadeAt;
    private String goal;
    private Integer pushSettings;
    private Integer fitSetting;
    private String webToken;
    private Integer cb;
    /**
     * Independent of goal: setting either field leaves the other as it was, so callers that use
     * both must keep them consistent themselves.
     */
    private Integer newGoal;
    private Integer weight;
    private Integer replyUnreadCount;
    private Integer systemMessageUnreadCount;
    private String countryCode;
    private Integer privacySettings;
    private String wechatId;
    private Integer pump;
    private Boolean firstRegister;
    private String levelTitle;
    private Integer bodyFatRate;
    private String sex;
    private Boolean proExpireNotify;
    private Integer height;
    private String birthday;
    /**
     * Independent of sex, which is a String while this is an Integer; neither setter touches the
     * other field.
     */
    private Integer newSex;
    private Boolean signIn;
    private Integer level;
    private Integer commentUnreadCount;
    private Integer likeUnreadCount;
    private String levelName;
    private String nextLevelName;
    private String levelImage;
    private String proBannerText;
    private String couponStr;
    private String orderStr;
    private String giftOrderRemark;
    private Boolean gemOwner;
    private String shareUrl;
    private String shareBanner;
    /**
     * Like fadeAt, this is a Double kept unchanged; unboxing it into a double while it is unset
     * throws NullPointerException.
     */
    private Double proExpiresAt;
    private String telephone;

    /**
     * The Boolean getters use the get prefix, which JavaBeans introspection expects for wrapper
     * Boolean properties. Writing if (getAnswer()) auto-unboxes the value and throws
     * NullPointerException while answer is null.
     */
    public Boolean getAnswer() {
        return answer;
    }

    /**
     * Accepts null, which clears the value back to its unset state; the same holds for every
     * setter here.
     */
    public void setAnswer(Boolean answer) {
        this.answer = answer;
    }

    /**
     * Returns the stored string as it is, without trimming or checking for an empty value.
     */
    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(Integer bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public Integer getCartsCount() {
        return cartsCount;
    }

    public void setCartsCount(Integer cartsCount) {
        this.cartsCount = cartsCount;
    }

    public Integer getCb() {
        return cb;
    }

    public void setCb(Integer cb) {
        this.cb = cb;
    }

    public Integer getCommentUnreadCount() {
        return commentUnreadCount;
    }

    public void setCommentUnreadCount(Integer commentUnreadCount) {
        this.commentUnreadCount = commentUnreadCount;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Boolean getCouponNotify() {
        return couponNotify;
    }

    public void setCouponNotify(Boolean couponNotify) {
        this.couponNotify = couponNotify;
    }

    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }

    public Integer getCouponsCount() {
        return couponsCount;
    }

    public void setCouponsCount(Integer couponsCount) {
        this.couponsCount = couponsCount;
    }

    public String getCustomSignature() {
        return customSignature;
    }

    public void setCustomSignature(String customSignature) {
        this.customSignature = customSignature;
    }

    /**
     * Returns the boxed Double; assigning it to a primitive double while it is unset throws
     * NullPointerException.
     */
    public Double getFadeAt() {
        return fadeAt;
    }

    public void setFadeAt(Double fadeAt) {
        this.fadeAt = fadeAt;
    }

    public Boolean getFirstRegister() {
        return firstRegister;
    }

    public void setFirstRegister(Boolean firstRegister) {
        this.firstRegister = firstRegister;
    }

    public Integer getFitSetting() {
        return fitSetting;
    }

    public void setFitSetting(Integer fitSetting) {
        this.fitSetting = fitSetting;
    }

    public Boolean getGemOwner() {
        return gemOwner;
    }

    public void setGemOwner(Boolean gemOwner) {
        this.gemOwner = gemOwner;
    }

    public String getGiftOrderRemark() {
        return giftOrderRemark;
    }

    public void setGiftOrderRemark(String giftOrderRemark) {
        this.giftOrderRemark = giftOrderRemark;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public Boolean getHavePassword() {
        return havePassword;
    }

    public void setHavePassword(Boolean havePassword) {
        this.havePassword = havePassword;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Returns null until setId has been called, so code that unboxes the result needs a null check
     * first.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The value is stored as given; zero and negative ids are accepted like any other.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public Integer getLikeUnreadCount() {
        return likeUnreadCount;
    }

    public void setLikeUnreadCount(Integer likeUnreadCount) {
        this.likeUnreadCount = likeUnreadCount;
    }

    public Integer getNewGoal() {
        return newGoal;
    }

    public void setNewGoal(Integer newGoal) {
        this.newGoal = newGoal;
    }

    public Integer getNewSex() {
        return newSex;
    }

    public void setNewSex(Integer newSex) {
        this.newSex = newSex;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Boolean getOrderNotify() {
        return orderNotify;
    }

    public void setOrderNotify(Boolean orderNotify) {
        this.orderNotify = orderNotify;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public Integer getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(Integer ordersCount) {
        this.ordersCount = ordersCount;
    }

    public Integer getPrivacySettings() {
        return privacySettings;
    }

    public void setPrivacySettings(Integer privacySettings) {
        this.privacySettings = privacySettings;
    }

    public Integer getPro() {
        return pro;
    }

    public void setPro(Integer pro) {
        this.pro = pro;
    }

    public String getProBanner() {
        return proBanner;
    }

    public void setProBanner(String proBanner) {
        this.proBanner = proBanner;
    }

    public String getProBannerText() {
        return proBannerText;
    }

    public void setProBannerText(String proBannerText) {
        this.proBannerText = proBannerText;
    }

    public Boolean getProExpireNotify() {
        return proExpireNotify;
    }

    public void setProExpireNotify(Boolean proExpireNotify) {
        this.proExpireNotify = proExpireNotify;
    }

    /**
     * Holds no link to pro or proExpireNotify; updating this value does not change either of them.
     */
    public Double getProExpiresAt() {
        return proExpiresAt;
    }

    public void setProExpiresAt(Double proExpiresAt) {
        this.proExpiresAt = proExpiresAt;
    }

    public Integer getPump() {
        return pump;
    }

    public void setPump(Integer pump) {
        this.pump = pump;
    }

    public Integer getPushSettings() {
        return pushSettings;
    }

    public void setPushSettings(Integer pushSettings) {
        this.pushSettings = pushSettings;
    }

    public Integer getReplyUnreadCount() {
        return replyUnreadCount;
    }

    public void setReplyUnreadCount(Integer replyUnreadCount) {
        this.replyUnreadCount = replyUnreadCount;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShareBanner() {
        return shareBanner;
    }

    public void setShareBanner(String shareBanner) {
        this.shareBanner = shareBanner;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Boolean getSignIn() {
        return signIn;
    }

    public void setSignIn(Boolean signIn) {
        this.signIn = signIn;
    }

    public Integer getSystemMessageUnreadCount() {
        return systemMessageUnreadCount;
    }

    public void setSystemMessageUnreadCount(Integer systemMessageUnreadCount) {
        this.systemMessageUnreadCount = systemMessageUnreadCount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns null when unset, so Boolean.TRUE.equals(getVerified()) is the form that treats unset
     * as false without throwing.
     */
    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Only whole numbers fit. A caller holding 65.5 must convert it first, and a plain (int) cast
     * turns 65.5 into 65.
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
