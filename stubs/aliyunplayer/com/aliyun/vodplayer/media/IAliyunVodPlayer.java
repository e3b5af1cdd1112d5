// Stand-in for the Aliyun VOD player's IAliyunVodPlayer: the player interface, its states and listener interfaces.
package com.aliyun.vodplayer.media;

import android.view.Surface;

public interface IAliyunVodPlayer {

    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed, Replay, Error
    }

    enum VideoScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT, VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    void prepareAsync(AliyunVidSource source);

    void start();

    void pause();

    void resume();

    void stop();

    void replay();

    void release();

    void seekTo(int positionMs);

    long getCurrentPosition();

    long getDuration();

    PlayerState getPlayerState();

    boolean isPlaying();

    AliyunMediaInfo getMediaInfo();

    String getCurrentQuality();

    void changeQuality(String quality, OnChangeQualityListener listener);

    void setAutoPlay(boolean autoPlay);

    void setPlaySpeed(float speed);

    void setVideoScalingMode(VideoScalingMode mode);

    void setSurface(Surface surface);

    void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnFirstFrameStartListener(OnFirstFrameStartListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnStoppedListener(OnStoppedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener);

    void setOnUrlTimeExpiredListener(OnUrlTimeExpiredListener listener);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnErrorListener {
        void onError(int code, int extra, String msg);
    }

    interface OnChangeQualityListener {
        void onChangeQualitySuccess(String finalQuality);

        void onChangeQualityFail(int code, String msg);
    }

    interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    interface OnUrlTimeExpiredListener {
        void onUrlTimeExpired(String vid, String quality);
    }
}
