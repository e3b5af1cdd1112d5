/*
 * Groups a list of ContentCellEntity items with an id, thumb and url. Setters store values as
 * given, and getters return them unchanged, including null.
 */
package com.ixlelix.change.model.response.home;

import androidx.annotation.Keep;

import com.ixlelix.change.model.entity.ContentCellEntity;

import java.util.List;

@Keep
public class TopicWeekEntity {
    private Integer id;
    private List<ContentCellEntity> items;
    private String thumb;
    private String url;

    public Integer getId() {
        return id;
    }

    /**
     * Returns the same list reference the field holds, so adding to it changes this object's
     * items.
     */
    public List<ContentCellEntity> getItems() {
        return items;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItems(List<ContentCellEntity> items) {
        this.items = items;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
