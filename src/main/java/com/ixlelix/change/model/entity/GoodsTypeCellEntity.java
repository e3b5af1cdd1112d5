/*
 * Holds one goods type cell: a title, a poster string and a url. All three are null until set, and
 * the accessors make no checks.
 */
package com.ixlelix.change.model.entity;

public class GoodsTypeCellEntity {
    private String title;
    private String poster;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
