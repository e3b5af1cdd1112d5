/*
 * Names a course video by id and says whether to refresh it. videoId defaults to 0 and the flag to
 * false until their setters run.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class UpdataCourseEvent {
    private int videoId;
    private boolean isRefresh;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
