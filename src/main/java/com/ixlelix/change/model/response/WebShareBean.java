/*
 * Holds the share data of a web page: title, describes text, thumb and url. All four are strings,
 * null until set, with plain accessors and no checks.
 */
package com.ixlelix.change.model.response;

/**
 * None of the setters checks for empty or null values, so a reader must handle a missing url or
 * thumb itself.
 */
public class WebShareBean {
    private String title;
    private String describes;
    private String thumb;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
