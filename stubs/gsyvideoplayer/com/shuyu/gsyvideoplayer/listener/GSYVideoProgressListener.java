// Stand-in for GSYVideoPlayer's GSYVideoProgressListener: progress of the playing video (ms).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
