/*
 * Holds one questionnaire record as plain mutable state: an id, name, introduction, URL, a numeric
 * time status, and start and end times kept as strings. Each accessor reads or writes one field
 * directly with no checks, so any field may be null, for example when a payload omits it.
 */
package com.ixlelix.change.lianmeng;

import androidx.annotation.Keep;

@Keep
public class QuestionnaireRecordVo {
    /**
     * 问卷ID
     */
    private Integer id;
    /**
     * 问卷名称
     */
    private String name;
    /**
     * 问卷介绍
     */
    private String introduction;
    /**
     * 问卷URL
     */
    private String url;
    /**
     * 问卷时间状态
     */
    private Integer timeStatus;
    /**
     * 开始时间
     */
    private String startAt;
    /**
     * 结束时间
     */
    private String endAt;

    public String getEndAt() {
        return endAt;
    }

    public Integer getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getStartAt() {
        return startAt;
    }

    /**
     * Returns the boxed value; unboxing it into an int throws NullPointerException when the field
     * was never set.
     */
    public Integer getTimeStatus() {
        return timeStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setTimeStatus(Integer timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
