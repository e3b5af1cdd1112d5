/*
 * Holds nickname, customSignature and avatar strings, height, weight and bodyFatRate as strings,
 * and pro and sex as ints. Each field is set and read separately, with no validation and no unit
 * conversion.
 */
package com.ixlelix.change.model.response.user;

public class UserOtherUiEntity {
    private String nickname;
    private int pro;
    /**
     * The body measurements are strings, so their units and number format are whatever the setter
     * received; callers must parse them before doing any math.
     */
    private String height;
    private String weight;
    private String bodyFatRate;
    /**
     * When unset, sex and pro read 0, which the class cannot tell apart from an explicit 0.
     */
    private int sex;
    private String customSignature;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPro() {
        return pro;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(String bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCustomSignature() {
        return customSignature;
    }

    public void setCustomSignature(String customSignature) {
        this.customSignature = customSignature;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
