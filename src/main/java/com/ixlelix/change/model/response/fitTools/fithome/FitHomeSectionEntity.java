/*
 * Holds one section of a fit-home screen: a type code, poster, title, describes text, a button
 * label and url, and a list of FitHomeItemEntity entries. It has only getters and setters, and
 * none of them validates or copies, so callers share the list reference they pass in or get back.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

import java.util.List;

public class FitHomeSectionEntity {
    /**
     * This is a primitive int, so it reads 0 when never set; the meaning of each code is not fixed
     * in this class.
     */
    private int type;
    private String poster;
    private String title;
    private String describes;
    private List<FitHomeItemEntity> items;
    private String buttonText;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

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

    public List<FitHomeItemEntity> getItems() {
        return items;
    }

    public void setItems(List<FitHomeItemEntity> items) {
        this.items = items;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
