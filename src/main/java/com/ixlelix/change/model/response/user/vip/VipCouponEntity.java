/*
 * Mutable pair of strings, an image reference and a display text, both null until their setters
 * run and never checked.
 */
package com.ixlelix.change.model.response.user.vip;

import androidx.annotation.Keep;

@Keep
public class VipCouponEntity {

    private String couponImage;
    private String couponStr;

    public String getCouponImage() {
        return couponImage;
    }

    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }
}
