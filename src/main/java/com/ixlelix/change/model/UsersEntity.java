/*
 * Holds one user's account record as a mutable bean: identity and sign-in data, profile, progress
 * counters, several membership expiry times, read markers and timestamps. Every field is private
 * and reached only through a getter that returns it unchanged and a setter that overwrites it.
 * There is no validation, copying or synchronization, so callers that share an instance between
 * threads must coordinate themselves. All numeric fields but cb are primitives, so an unset number
 * reads as 0 and cannot be told apart from a stored 0.
 */
package com.ixlelix.change.model;

public class UsersEntity {
    private String authenticationToken;
    private String avatar;
    private long becameFormalAt;
    /**
     * The only boxed number here, so it alone among the numeric fields can be null; assigning
     * getCb() to an int unboxes it and throws NullPointerException while it is unset.
     */
    private Integer cb;
    /**
     * The expiry fields (change, fit, pro, super) are separate longs; the class relates none of
     * them to another, and each reads 0 until its setter runs.
     */
    private long changeExpiresAt;
    private String countryCode;
    private double couponReadAt;
    /**
     * Updated and read-at times are double while created and expiry times are long, so convert them
     * before comparing. A double keeps whole numbers exact only up to 2^53, about 9.0e15.
     */
    private long createdAt;
    private String currentSignInUserAgent;
    private String encryptedPassword;
    private int exp;
    private long fitExpiresAt;//fit权益卡过期
    private int goal;
    /**
     * No equals or hashCode is overridden, so two instances holding the same id are still
     * different objects to ==, equals and hash-based collections.
     */
    private int id;
    private String jpushRegistrationId;
    private int level;
    private String nickname;
    private int privacySettings;
    private long proExpiresAt;//pro权益卡过期
    private double proReadAt;
    private int pump;
    private int pushSettings;
    private double reward;
    private int sex;
    /**
     * Held as a plain int, so an increment written as setSignInCount(getSignInCount() + 1) is two
     * separate calls, and concurrent callers can lose updates.
     */
    private int signInCount;
    private long superExpiresAt;//super过期
    /**
     * Unlike couponReadAt and proReadAt, which are double, this read marker is a long, so it can
     * be compared with createdAt directly.
     */
    private long systemMessageReadAt;
    private String telephone;
    private double updatedAt;

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBecameFormalAt() {
        return becameFormalAt;
    }

    public Integer getCb() {
        return cb;
    }

    public long getChangeExpiresAt() {
        return changeExpiresAt;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public double getCouponReadAt() {
        return couponReadAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCurrentSignInUserAgent() {
        return currentSignInUserAgent;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public int getExp() {
        return exp;
    }

    public long getFitExpiresAt() {
        return fitExpiresAt;
    }

    public int getGoal() {
        return goal;
    }

    public int getId() {
        return id;
    }

    public String getJpushRegistrationId() {
        return jpushRegistrationId;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPrivacySettings() {
        return privacySettings;
    }

    public long getProExpiresAt() {
        return proExpiresAt;
    }

    public double getProReadAt() {
        return proReadAt;
    }

    public int getPump() {
        return pump;
    }

    public int getPushSettings() {
        return pushSettings;
    }

    public double getReward() {
        return reward;
    }

    public int getSex() {
        return sex;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public long getSuperExpiresAt() {
        return superExpiresAt;
    }

    public long getSystemMessageReadAt() {
        return systemMessageReadAt;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Casting the result to long drops any fractional part before a comparison with createdAt; for
     * example, 1500.9 becomes 1500.
     */
    public double getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Setters store the argument as given; String setters accept null, and nothing checks format
     * or length.
     */
    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBecameFormalAt(long becameFormalAt) {
        this.becameFormalAt = becameFormalAt;
    }

    public void setCb(Integer cb) {
        this.cb = cb;
    }

    public void setChangeExpiresAt(long changeExpiresAt) {
        this.changeExpiresAt = changeExpiresAt;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCouponReadAt(double couponReadAt) {
        this.couponReadAt = couponReadAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentSignInUserAgent(String currentSignInUserAgent) {
        this.currentSignInUserAgent = currentSignInUserAgent;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFitExpiresAt(long fitExpiresAt) {
        this.fitExpiresAt = fitExpiresAt;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJpushRegistrationId(String jpushRegistrationId) {
        this.jpushRegistrationId = jpushRegistrationId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrivacySettings(int privacySettings) {
        this.privacySettings = privacySettings;
    }

    public void setProExpiresAt(long proExpiresAt) {
        this.proExpiresAt = proExpiresAt;
    }

    public void setProReadAt(double proReadAt) {
        this.proReadAt = proReadAt;
    }

    public void setPump(int pump) {
        this.pump = pump;
    }

    public void setPushSettings(int pushSettings) {
        this.pushSettings = pushSettings;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setSuperExpiresAt(long superExpiresAt) {
        this.superExpiresAt = superExpiresAt;
    }

    public void setSystemMessageReadAt(long systemMessageReadAt) {
        this.systemMessageReadAt = systemMessageReadAt;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdatedAt(double updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Leaves every field at its Java default: null for the Strings and cb, and 0 or 0.0 for the
     * rest, until the setters fill them in.
     */
    public UsersEntity(){

    }
}
