/*
 * Holds four fields. build and level are nullable Integers, so an absent value reads null rather
 * than 0. Unboxing needs care: getBuild() > 10 throws NullPointerException when build is null.
 */
package com.ixlelix.change.model.response.device;

public class AppsEntity {
    private Integer build;
    private String url;
    private Integer level;
    private String desc;

    public Integer getBuild() {
        return build;
    }

    public void setBuild(Integer build) {
        this.build = build;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
