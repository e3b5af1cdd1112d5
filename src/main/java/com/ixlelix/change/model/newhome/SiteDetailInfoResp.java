/*
 * Data holder for a site detail record: avatar, nickname and telephone strings, a creation time,
 * int isMaster and signInType values and a total amount, with accessors only and no logic linking
 * the fields.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class SiteDetailInfoResp {

    private String avatar;
    private double created_at;
    private int isMaster;
    private String nickname;
    private int signInType;
    private String telephone;
    /**
     * A double, so summed amounts may carry rounding error.
     */
    private double totalAmount;

    public String getAvatar() {
        return avatar;
    }

    public double getCreated_at() {
        return created_at;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSignInType() {
        return signInType;
    }

    public String getTelephone() {
        return telephone;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated_at(double created_at) {
        this.created_at = created_at;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignInType(int signInType) {
        this.signInType = signInType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
