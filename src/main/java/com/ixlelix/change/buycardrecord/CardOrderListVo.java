/*
 * Holds one card purchase order as received from the card order list calls, and is read field by
 * field by the fragment's list adapter to fill one row. @Keep stops code shrinking from removing
 * or renaming the class and its members, so their names stay as written.
 */
package com.ixlelix.change.buycardrecord;

import androidx.annotation.Keep;

@Keep
public class CardOrderListVo {
    /**
     * 购卡时间
     */
    private long createTime;
    /**
     * 卡类型
     */
    private String cardTypeName;
    /**
     * 订单有效期
     */
    private long expireAt;
    /**
     * 订单编号
     */
    private String cardOrderNo;
    /**
     * 支付方式
     */
    private String payTypeLabel;
    /**
     * 订单来源
     */
    private String source;
    /**
     * 场馆名称
     */
    private String venueName;
    /**
     * 退款时间
     */
    private Long refundAt;
    /**
     * 订单状态
     */
    private String statusName;

    /**
     * createTime is passed to DateHelper.millToTime and shown with date and minutes, while
     * expireAt goes to millToDate and is shown as a date only.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getCardOrderNo() {
        return cardOrderNo;
    }

    public String getPayTypeLabel() {
        return payTypeLabel;
    }

    public String getSource() {
        return source;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Unlike the other times, refundAt is a boxed Long and can be null, so callers must check it
     * before unboxing, as the adapter does.
     */
    public Long getRefundAt() {
        return refundAt;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setPayTypeLabel(String payTypeLabel) {
        this.payTypeLabel = payTypeLabel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setCardOrderNo(String cardOrderNo) {
        this.cardOrderNo = cardOrderNo;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setRefundAt(Long refundAt) {
        this.refundAt = refundAt;
    }
}
