// The course video player view over the Aliyun VOD player.
package com.ixlelix.change.ui.view.aliPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunVidSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Frame with the video surface, driving an AliyunVodPlayer: prepares a vid source, plays, pauses,
 * seeks, changes quality and speed, and switches between the small and the full-screen mode
 * (full screen turns the activity to landscape; Back in full screen returns to small).
 */
public class AliyunVodPlayerView extends FrameLayout {
    /**
     * Owned by this view: made in the constructor and released in onDestroy, after which no call
     * may reach it.
     */
    private final AliyunVodPlayer mPlayer;
    /**
     * Construction time in milliseconds, reported by getAllDebugInfo.
     */
    private final long mCreatedAt = System.currentTimeMillis();
    /**
     * Starts small and changes only through changeScreenMode.
     */
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;
    private String mUserId;
    private OnPlayStateBtnClickListener mOnPlayStateBtnClickListener;
    private OnSeekStartListener mOnSeekStartListener;

    /** Told when the play/pause button is tapped, with the state before the tap. */
    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(IAliyunVodPlayer.PlayerState playerState);
    }

    /** Told when a seek starts. */
    public interface OnSeekStartListener {
        void onSeekStart();
    }

    /** Told when the network goes away and when it comes back. */
    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayer = new AliyunVodPlayer(context);
        SurfaceView surfaceView = new SurfaceView(context);
        // The player draws only while the surface exists: it gets the surface on creation and null
        // on destruction.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mPlayer.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mPlayer.setSurface(null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap pauses a started player and starts a paused or prepared one; in any other state it
        // changes nothing, yet the listener still hears of it with the state from before the tap.
        setOnClickListener(v -> {
            IAliyunVodPlayer.PlayerState state = mPlayer.getPlayerState();
            if (state == IAliyunVodPlayer.PlayerState.Started) {
                pause();
            } else if (state == IAliyunVodPlayer.PlayerState.Paused || state == IAliyunVodPlayer.PlayerState.Prepared) {
                start();
            }
            if (mOnPlayStateBtnClickListener != null) {
                mOnPlayStateBtnClickListener.onPlayBtnClick(state);
            }
        });
    }

    public void prepareVidMps(AliyunVidSource source) {
        // Preparation runs in the background; readiness arrives through the listener set with
        // setOnPreparedListener.
        mPlayer.prepareAsync(source);
    }

    public void setAutoPlay(boolean autoPlay) {
        mPlayer.setAutoPlay(autoPlay);
    }

    public void setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode mode) {
        mPlayer.setVideoScalingMode(mode);
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        mPlayer.setPlayingCache(enable, saveDir, maxDuration, maxSize);
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void start() {
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void rePlay() {
        mPlayer.replay();
    }

    public void seekTo(int position) {
        // The listener is told before the seek is handed to the player.
        if (mOnSeekStartListener != null) {
            mOnSeekStartListener.onSeekStart();
        }
        mPlayer.seekTo(position);
    }

    public int getCurrentPosition() {
        return (int) mPlayer.getCurrentPosition();
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return mPlayer.getPlayerState();
    }

    public AliyunMediaInfo getMediaInfo() {
        return mPlayer.getMediaInfo();
    }

    public String getCurrentQuality() {
        return mPlayer.getCurrentQuality();
    }

    /**
     * Passed along on each changeQuality call, so it must be set first; replacing it affects only
     * later changes.
     */
    private IAliyunVodPlayer.OnChangeQualityListener mOnChangeQualityListener;

    public void changeQuality(String quality) {
        mPlayer.changeQuality(quality, mOnChangeQualityListener);
    }

    public void setPlaySpeed(float speed) {
        mPlayer.setPlaySpeed(speed);
    }

    /** Player facts by name; "create_player" is when this player was made (ms since the epoch). */
    public Map<String, String> getAllDebugInfo() {
        Map<String, String> info = new HashMap<>();
        // Stored as a double's string, so a millisecond count this large comes out with an E
        // exponent.
        info.put("create_player", String.valueOf((double) mCreatedAt));
        info.put("state", String.valueOf(mPlayer.getPlayerState()));
        info.put("position", String.valueOf(mPlayer.getCurrentPosition()));
        info.put("duration", String.valueOf(mPlayer.getDuration()));
        info.put("quality", String.valueOf(mPlayer.getCurrentQuality()));
        // Reads "null" when setUserId was never called.
        info.put("user_id", String.valueOf(mUserId));
        return info;
    }

    public AliyunScreenMode getScreenMode() {
        return mScreenMode;
    }

    public void changeScreenMode(AliyunScreenMode mode) {
        // Choosing the current mode does nothing, not even an orientation request.
        if (mode == mScreenMode) {
            return;
        }
        mScreenMode = mode;
        Activity activity = findActivity(getContext());
        if (activity != null) {
            // Full asks for landscape either way round by the sensor, small for portrait; without
            // an activity only the mode changes.
            activity.setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps context wrappers until one is an Activity; a chain that ends elsewhere gives
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Back in full screen returns to the small mode and answers false (the key is used up). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in small mode and every other key answer true.
        if (keyCode == KeyEvent.KEYCODE_BACK && mScreenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    public void onResume() {
        mPlayer.resume();
    }

    public void onStop() {
        mPlayer.pause();
    }

    public void onDestroy() {
        // Stopped before release, and the player is unusable afterwards.
        mPlayer.stop();
        mPlayer.release();
    }

    /**
     * These setters hand the listener straight to the player, so a new one replaces the old,
     * unlike the quality, play-button and seek-start listeners kept in this view.
     */
    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener l) {
        mPlayer.setOnPreparedListener(l);
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener l) {
        mPlayer.setOnCompletionListener(l);
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener l) {
        mPlayer.setOnFirstFrameStartListener(l);
    }

    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener l) {
        mOnChangeQualityListener = l;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener l) {
        mPlayer.setOnStoppedListener(l);
    }

    public void setOnUrlTimeExpiredListener(IAliyunVodPlayer.OnUrlTimeExpiredListener l) {
        mPlayer.setOnUrlTimeExpiredListener(l);
    }

    public void setOnTimeExpiredErrorListener(IAliyunVodPlayer.OnTimeExpiredErrorListener l) {
        mPlayer.setOnTimeExpiredErrorListener(l);
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        mOnPlayStateBtnClickListener = l;
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener l) {
        mPlayer.setOnSeekCompleteListener(l);
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
        mOnSeekStartListener = l;
    }
}
