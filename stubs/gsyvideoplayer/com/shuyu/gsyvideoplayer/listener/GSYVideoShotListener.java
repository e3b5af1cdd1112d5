// Stand-in for GSYVideoPlayer's GSYVideoShotListener: receives a frame grab (null when there is no frame).
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
