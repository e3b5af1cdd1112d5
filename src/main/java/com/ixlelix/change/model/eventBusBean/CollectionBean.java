/*
 * Carries collection-screen UI state as plain get/set pairs with no validation: an edit mode,
 * whether a cancel control and a search box show, and a search keyword.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class CollectionBean {
    private boolean isEdit;//点击编辑
    private boolean isVisible;//显示取消
    private boolean isSearch;//显示搜索框
    /**
     * Stays null until setKeyword is called, and no null or empty check is made.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
