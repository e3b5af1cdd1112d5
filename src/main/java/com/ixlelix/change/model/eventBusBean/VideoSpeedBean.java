/*
 * Holds one TextView reference, so the receiver gets that same view object rather than a copy.
 */
package com.ixlelix.change.model.eventBusBean;

import android.widget.TextView;

import androidx.annotation.Keep;

@Keep
public class VideoSpeedBean {
    private TextView speedTv;

    public TextView getSpeedTv() {
        return speedTv;
    }

    public void setSpeedTv(TextView speedTv) {
        this.speedTv = speedTv;
    }
}
