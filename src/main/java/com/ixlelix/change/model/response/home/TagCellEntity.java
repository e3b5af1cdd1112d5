/*
 * Pairs a tag's display name with a url, through plain getters and setters that store values
 * unchanged.
 */
package com.ixlelix.change.model.response.home;

public class TagCellEntity {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
