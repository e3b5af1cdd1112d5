/*
 * Holds the details of a card being transferred: card type, an end time as a long, a tips text,
 * the number of valid transfer days, and the venue id and name, each read and written through a
 * plain accessor.
 */
package com.ixlelix.change.model;

import androidx.annotation.Keep;

/**
 * description:转赠卡详情
 */
@Keep
public class TransferCardInfoResp {
    /**
     * 卡类型
     */
    private int cardType;
    /**
     * 卡截至日期
     */
    private long endAt;
    /**
     * 提示信息
     */
    private String tips;
    /**
     * 转赠有效天数
     */
    private int validDays;
    /**
     * 转赠场馆id
     */
    private int venueId;
    /**
     * 转赠场馆名
     */
    private String venueName;

    public int getCardType() {
        return cardType;
    }

    /**
     * A long that is 0 when never set; this class neither converts it to a date nor checks it
     * against validDays.
     */
    public long getEndAt() {
        return endAt;
    }

    public String getTips() {
        return tips;
    }

    public int getValidDays() {
        return validDays;
    }

    public int getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }
}
