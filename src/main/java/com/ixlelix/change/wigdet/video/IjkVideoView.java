// A VideoView-like frame that plays a URI through the ijk player.
package com.ixlelix.change.wigdet.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Frame holding the video surface and an IjkMediaPlayer. setVideoURI opens the source (a new
 * player, prepared at once); start() plays as soon as it is prepared; pause, resume (opens the
 * same source again) and stopPlayback as on a VideoView. setAspectRatio picks how the picture
 * fills the frame: 0 fits inside it, 1 fills it (cropping), any other value stretches to it.
 */
public class IjkVideoView extends FrameLayout {
    private final SurfaceView mSurfaceView;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed; openVideo attaches it if it
     * exists, otherwise surfaceCreated attaches it later.
     */
    private SurfaceHolder mSurfaceHolder;
    private IMediaPlayer mMediaPlayer;
    private Uri mUri;
    /**
     * True from the player's prepared callback until release(); start, pause and isPlaying touch
     * the player only while it is true.
     */
    private boolean mPrepared;
    /**
     * The playing state the caller asked for: start sets it, while pause, stopPlayback, completion
     * and errors clear it. The prepared callback starts playback only if it is still set, so a
     * start() made during preparation is not lost.
     */
    private boolean mTargetPlaying;
    private int mAspectRatio;
    /**
     * Size last reported by the player; 0 until the first size callback, which leaves the surface
     * filling the frame.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Hands the new surface to a player that was opened before the surface existed.
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches the player from a surface that is going away; a later surfaceCreated
                // attaches the new one.
                mSurfaceHolder = null;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(null);
                }
            }
        });
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
    }

    private void openVideo() {
        // Every open discards the previous player and clears mPrepared first, so at most one
        // player exists; a null URI leaves the view with no player.
        release();
        if (mUri == null) {
            return;
        }
        IjkMediaPlayer player = new IjkMediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            // A start() made while the player was preparing only set mTargetPlaying, so playback
            // begins here once the player is ready.
            if (mTargetPlaying) {
                mp.start();
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            applyAspectRatio();
        });
        player.setOnCompletionListener(mp -> {
            mTargetPlaying = false;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            mTargetPlaying = false;
            // The error counts as handled only when the caller's listener returns true.
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        });
        player.setOnInfoListener((mp, what, extra) ->
                mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra));
        try {
            player.setDataSource(getContext(), mUri);
        } catch (IOException e) {
            mTargetPlaying = false;
            release();
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(player, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            return;
        }
        if (mSurfaceHolder != null) {
            player.setDisplay(mSurfaceHolder);
        }
        player.setScreenOnWhilePlaying(true);
        // Preparation runs asynchronously; the prepared listener above sets mPrepared and may
        // start playback.
        player.prepareAsync();
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    public void start() {
        mTargetPlaying = true;
        // Before the player is prepared this only records the request, and the prepared callback
        // acts on it.
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        mTargetPlaying = false;
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /** Opens the current source again (after the surface or the player was let go). */
    public void resume() {
        // Builds a new player on mUri and prepares it; playback starts on its own only if
        // mTargetPlaying is still set, so a resume after pause() stays paused until start().
        openVideo();
    }

    public void stopPlayback() {
        mTargetPlaying = false;
        if (mMediaPlayer != null) {
            // mTargetPlaying is cleared before stopping, and release() then discards the player,
            // so nothing starts again until setVideoURI or resume.
            mMediaPlayer.stop();
        }
        release();
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        applyAspectRatio();
    }

    private void applyAspectRatio() {
        int width = getWidth();
        int height = getHeight();
        LayoutParams lp = (LayoutParams) mSurfaceView.getLayoutParams();
        // Falls back to filling the frame (a stretch) when either size is still unknown or the
        // mode is neither 0 nor 1.
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0 || (mAspectRatio != 0 && mAspectRatio != 1)) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            float scaleW = (float) width / mVideoWidth;
            float scaleH = (float) height / mVideoHeight;
            // Example: a 1920x1080 video in a 1080x1080 frame gives scaleW 0.5625 and scaleH 1.0.
            // Fit (0) uses 0.5625 for a 1080x608 surface, and fill (1) uses 1.0 for a 1920x1080
            // surface that is centred and overflows both sides of the frame.
            float scale = mAspectRatio == 0 ? Math.min(scaleW, scaleH) : Math.max(scaleW, scaleH);
            lp.width = Math.round(mVideoWidth * scale);
            lp.height = Math.round(mVideoHeight * scale);
        }
        mSurfaceView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted rather than called directly, so the surface's new layout params are applied after
        // the current layout pass finishes.
        post(this::applyAspectRatio);
    }

    /**
     * Each listener field is read when its player event fires, so a listener set after setVideoURI
     * still applies to the current player.
     */
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }
}
