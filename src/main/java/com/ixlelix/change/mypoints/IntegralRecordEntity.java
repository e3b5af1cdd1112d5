/*
 * Holds one points ledger entry. It records the amount moved, the balance before and after it, and
 * the category code and label. It also carries the related user, venue and business object IDs,
 * with status and timestamps. It is a plain bean with a getter and setter per field and no logic,
 * and @Keep stops code shrinking from removing or renaming it.
 */
package com.ixlelix.change.mypoints;

import androidx.annotation.Keep;

/**
 * Description : 积分流水
 */
@Keep
public class IntegralRecordEntity {
    // 积分记录id
    private Integer id;
    // 用户id
    private Integer userId;
    // 场馆id
    private Integer venueId;
    // 业务id, 订单id ...
    private Integer objId;
    // 积分类型
    private Integer type;
    // 操作之前的积分数值
    private Double beforeIntegral;
    // 积分值
    private Double integral;
    // 积分分类
    private Integer category;
    // 积分分类文字描述
    private String categoryName;
    // 操作之后的积分数值
    private Double afterIntegral;
    // 操作时间
    private String optTime;
    // 记录状态
    private Integer status;
    // 该条记录创建时间
    private Double createdAt;
    // 该条记录最近更新时间
    private Double updatedAt;


    /**
     * Every field uses a boxed type, so any getter returns null for a value never set; callers
     * unboxing into double or int must check first.
     */
    public Double getAfterIntegral() {
        return afterIntegral;
    }

    public Double getBeforeIntegral() { return beforeIntegral; }

    public Integer getCategory() {
        return category;
    }

    public String getCategoryName() { return categoryName; }

    /**
     * createdAt and updatedAt are Double values while optTime is a String, so formatting them is
     * left to the caller.
     */
    public Double getCreatedAt() { return createdAt; }

    public Integer getId() {
        return id;
    }

    public Double getIntegral() {
        return integral;
    }

    public Integer getObjId() { return objId; }

    public String getOptTime() {
        return optTime;
    }

    public Integer getStatus() { return status; }

    public Integer getType() {
        return type;
    }

    public Double getUpdatedAt() { return updatedAt; }

    public Integer getUserId() {
        return userId;
    }

    public Integer getVenueId() {
        return venueId;
    }

    /**
     * Setters store the argument as given, with no range or consistency checks between the before,
     * amount and after values.
     */
    public void setAfterIntegral(Double afterIntegral) {
        this.afterIntegral = afterIntegral;
    }

    public void setBeforeIntegral(Double beforeIntegral) { this.beforeIntegral = beforeIntegral; }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }

    public void setCreatedAt(Double createdAt) { this.createdAt = createdAt; }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    public void setObjId(Integer objId) { this.objId = objId; }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setStatus(Integer status) { this.status = status; }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedAt(Double updatedAt) { this.updatedAt = updatedAt; }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVenueId(Integer venueId) {
        this.venueId = venueId;
    }

}
