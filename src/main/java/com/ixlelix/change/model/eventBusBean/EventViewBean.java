/*
 * View-state payload for list and home screens. It holds a list index, flags for showing the
 * search box and other views, a play-finished flag, a video sort key, a search keyword and a tab
 * position. Each field is an independent get/set pair defaulting to 0, false or null.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class EventViewBean {
    private int index;//已添加点赞,点踩,关注之前的position
    private boolean isshowSearchView;//是否显示搜索框
    private boolean isPlayEnd;//视频播放完成
    private String videoOrderBy;//视频排序
    private String keyword;
    /**
     * No range check is made, so a value beyond the tab count passes through unchanged; left
     * unset, it reads 0.
     */
    private int tabPosition;//重置首页tablayout 选中第二个item

    private boolean isVisiable;//是否显示其他view


    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isIsshowSearchView() {
        return isshowSearchView;
    }

    public void setIsshowSearchView(boolean isshowSearchView) {
        this.isshowSearchView = isshowSearchView;
    }

    public boolean isPlayEnd() {
        return isPlayEnd;
    }

    public void setPlayEnd(boolean playEnd) {
        isPlayEnd = playEnd;
    }

    public String getVideoOrderBy() {
        return videoOrderBy;
    }

    public void setVideoOrderBy(String videoOrderBy) {
        this.videoOrderBy = videoOrderBy;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
