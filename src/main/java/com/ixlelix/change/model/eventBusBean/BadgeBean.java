/*
 * Mutable holder of badge counts and a red-dot flag. A sender fills the fields through the setters
 * and a receiver reads them back. No checks are made, so each count left unset stays 0 and the
 * flag stays false.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

/**
 * 角标事件
 */

@Keep
public class BadgeBean {
    private int num;//发现
    private int shopCartNum;//商城
    private boolean isCouponNotify;//发现界面红点
    private int rewardNum;

    public int getNum() {
        return num;
    }


    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public boolean isCouponNotify() {
        return isCouponNotify;
    }

    public void setCouponNotify(boolean couponNotify) {
        isCouponNotify = couponNotify;
    }

    public int getShopCartNum() {
        return shopCartNum;
    }

    public void setShopCartNum(int shopCartNum) {
        this.shopCartNum = shopCartNum;
    }

    public void setNum(int num) {
        this.num = num;
    }


}
