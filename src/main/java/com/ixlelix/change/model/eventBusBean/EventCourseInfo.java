/*
 * Describes player-control changes for a course video: a speed change, the episode list or quality
 * picker opening, the quality labels and the current one, and whether share buttons show in
 * landscape or portrait. Every field is a plain get/set pair, with booleans defaulting to false
 * and references to null.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EventCourseInfo {
    private boolean isSpeed;// 播放倍速有变化
    private boolean selectCourseItem;//是否打开选集
    private boolean quality;//是否打开清晰度选择
    /**
     * Stored by reference exactly as passed in, so later edits to the caller's list show up for
     * any reader of this object.
     */
    private List<String> qualityString;
    private String mCurrentQuality;
    private boolean landShare;//是否在横屏显示分享按钮
    private boolean proShare;//是否在竖屏显示分享按钮

    public List<String> getQualityString() {
        return qualityString;
    }

    public void setQualityString(List<String> qualityString) {
        this.qualityString = qualityString;
    }

    /**
     * This pair and getmCurrentQuality/setmCurrentQuality both read and write the same
     * mCurrentQuality field, so either spelling returns the same value.
     */
    public String getMCurrentQuality() {
        return mCurrentQuality;
    }

    public void setMCurrentQuality(String mCurrentQuality) {
        this.mCurrentQuality = mCurrentQuality;
    }

    public boolean isQuality() {
        return quality;
    }

    public void setQuality(boolean quality) {
        this.quality = quality;
    }

    public boolean isSelectCourseItem() {
        return selectCourseItem;
    }

    public void setSelectCourseItem(boolean selectCourseItem) {
        this.selectCourseItem = selectCourseItem;
    }

    public boolean isSpeed() {
        return isSpeed;
    }

    public void setSpeed(boolean speed) {
        isSpeed = speed;
    }

    public String getmCurrentQuality() {
        return mCurrentQuality;
    }

    public void setmCurrentQuality(String mCurrentQuality) {
        this.mCurrentQuality = mCurrentQuality;
    }

    public boolean isLandShare() {
        return landShare;
    }

    public void setLandShare(boolean landShare) {
        this.landShare = landShare;
    }

    public boolean isProShare() {
        return proShare;
    }

    public void setProShare(boolean proShare) {
        this.proShare = proShare;
    }
}
