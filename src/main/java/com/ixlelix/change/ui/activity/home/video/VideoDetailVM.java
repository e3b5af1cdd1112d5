// The favourite state of a video: VideoInfoFragment sets it, VideoDesActivity observes it.
package com.ixlelix.change.ui.activity.home.video;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VideoDetailVM extends ViewModel {
    private final MutableLiveData<Boolean> favStatusLV = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFavStatusLV() {
        return favStatusLV;
    }

    public void setFaveStatus(boolean isFav) {
        favStatusLV.setValue(isFav);
    }
}
