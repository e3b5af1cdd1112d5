// Stand-in for GSYVideoPlayer's GSYVideoManager: knows the current and the fullscreen player, mute and kernel
// settings; decodes nothing. A test may set the media duration players report (0 = unknown, never completes).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private GSYVideoPlayer currentPlayer;
    private GSYVideoPlayer fullWindowPlayer;
    private boolean needMute;
    private int videoType;
    private long mediaDuration;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public void setVideoType(Context context, int type) {
        videoType = type;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /** Position (ms) of the player that plays now. */
    public long getCurrentPosition() {
        GSYVideoPlayer player = fullWindowPlayer != null ? fullWindowPlayer : currentPlayer;
        return player == null ? 0 : player.getCurrentPositionWhenPlaying();
    }

    /** For tests only: the duration (ms) of the media players open from now on; 0 = unknown. */
    public void setMediaDurationForTests(long durationMs) {
        mediaDuration = durationMs;
    }

    public long getMediaDuration() {
        return mediaDuration;
    }

    /** One player plays at a time: a new one releases the one before (unless it is its fullscreen copy). */
    public void setCurrentPlayer(GSYVideoPlayer player) {
        GSYVideoPlayer previous = currentPlayer;
        currentPlayer = player;
        if (previous != null && previous != player && previous != fullWindowPlayer && player != fullWindowPlayer) {
            previous.release();
        }
    }

    public void clearCurrentPlayer(GSYVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    public void setFullWindowPlayer(GSYVideoPlayer player) {
        fullWindowPlayer = player;
        if (player != null) {
            currentPlayer = player;
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return fullWindowPlayer;
    }

    public boolean isShowing(GSYVideoPlayer player) {
        return fullWindowPlayer == null || fullWindowPlayer == player;
    }

    /** Leaves fullscreen if a fullscreen player is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoManager manager = instance();
        GSYVideoPlayer full = manager.fullWindowPlayer;
        if (full == null) {
            return false;
        }
        manager.fullWindowPlayer = null;
        manager.currentPlayer = null;
        full.quitWindowFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYVideoPlayer full = manager.fullWindowPlayer;
        GSYVideoPlayer current = manager.currentPlayer;
        manager.fullWindowPlayer = null;
        manager.currentPlayer = null;
        if (full != null) {
            full.release();
        }
        if (current != null && current != full) {
            current.release();
        }
    }
}
