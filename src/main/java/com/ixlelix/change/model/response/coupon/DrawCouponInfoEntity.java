/*
 * Holds a single String url, which is null until setUrl is called.
 */
package com.ixlelix.change.model.response.coupon;

public class DrawCouponInfoEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
