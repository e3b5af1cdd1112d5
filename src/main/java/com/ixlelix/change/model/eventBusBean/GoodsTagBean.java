/*
 * Carries a single int tagId, 0 until set, with a getter and setter.
 */
package com.ixlelix.change.model.eventBusBean;

public class GoodsTagBean {
    private int tagId;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
