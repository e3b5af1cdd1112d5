package com.ixlelix.change.model.entity;

/**
 * One section of a news page. items holds what the section type carries: a list of cells, a
 * single cell, or the raw JSON array until it is converted.
 */
public class SectionEntity<T> {
    private Integer type;
    private T items;
    private String title;
    private Integer itemPosition;
    private Integer internalTime;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(Integer itemPosition) {
        this.itemPosition = itemPosition;
    }

    public Integer getInternalTime() {
        return internalTime;
    }

    public void setInternalTime(Integer internalTime) {
        this.internalTime = internalTime;
    }
}
