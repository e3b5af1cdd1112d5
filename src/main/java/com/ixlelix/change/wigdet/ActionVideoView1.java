/*
 * Wraps a video player, a cover image and a title into one view that moves through the STATE_*
 * values and keeps those views matched to the current state. setVideoURI, start, pause and
 * release, clicks, lifecycle events and player callbacks all set mTargetState and pass it to
 * onStateChanged. onStateChanged drops repeats and then updates the cover, then the title, and
 * notifies the callback. prapre must run before playback, or the prepared, info, completion and
 * error events never reach this view.
 */
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ViewActionVideo1Binding;
import com.ixlelix.change.wigdet.video.IjkVideoView;
import com.ixlelix.change.wigdet.video.VideoCallback;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 操作视频播放控件
 *
 */
public class ActionVideoView1 extends ConstraintLayout
        implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, LifecycleObserver, View.OnClickListener {

    /**
     * 准备播放，图片封面展示
     */
    public static final int STATE_PREPARING = 1;
    /**
     * 准备完成，图片封面展示
     */
    public static final int STATE_PREPARED = 2;
    /**
     * 播放中，不显示封面
     */
    public static final int STATE_PLAYING = 3;
    /**
     * 暂停，显示标题和开始播放图标
     */
    public static final int STATE_PAUSED = 4;
    /**
     * 播放完成，默认使用循环播放，不会触发
     */
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * 封面状态，关闭视频
     */
    public static final int STATE_IDLE = 0;

    /**
     * 视频资源
     */
    Uri videoUri;
    /**
     * 播放封面图象
     */
    Uri coverImgURI;
    /**
     * 播放视频标题
     */
    String title;
    /**
     * 上一次回调的状态
     */
    int callbackState = -1;

    /**
     * Inflated in init and attached to this layout; every child view is reached through it.
     */
    ViewActionVideo1Binding binding;
    /**
     * 播放组件
     */
    IjkVideoView videoViewm;
    /**
     * 播放封面图象
     */
    ImageView coverIV;

    /**
     * Receives each state that onStateChanged does not drop as a repeat.
     */
    VideoCallback videoCallbackm;
    /**
     * 当前目标状态
     */
    private int mTargetState = STATE_IDLE;

    /**
     * Called from the error handler that prapre installs, after the state has been reset to
     * STATE_IDLE.
     */
    IMediaPlayer.OnErrorListener onErrorListenerm;
    /**
     * Forwarded to from onInfo, which only runs once prapre has registered this view as the info
     * listener.
     */
    IMediaPlayer.OnInfoListener onInfoListenerm;

    public ActionVideoView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionVideoView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Delegates with null attrs, so init runs once, through the two-argument constructor.
     */
    public ActionVideoView1(Context context) {
        this(context, null);
    }

    /**
     * Must run before any other method, because every other method reads binding, videoViewm or
     * coverIV.
     */
    void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewActionVideo1Binding.inflate(inflater, this, true);

        videoViewm = binding.videoview;
        coverIV = binding.cover;
        // A tap on the cover or the title starts playback, and a tap on the playing video pauses
        // it; see onClick.
        binding.cover.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.videoview.setOnClickListener(this);

        videoViewm.setAspectRatio(1);
    }

    public void setVideoCallback(VideoCallback videoCallback) {
        videoCallbackm = videoCallback;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener) {
        onErrorListenerm = onErrorListener;
    }

    /**
     * A null URI is only stored: the player is not touched and no state change is reported.
     */
    public void setVideoURI(Uri videoUri) {
        this.videoUri = videoUri;
        if (videoUri != null) {
            videoViewm.setVideoURI(this.videoUri);
            mTargetState = STATE_PREPARING;
            onStateChanged(STATE_PREPARING);
        }
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    /**
     * Once registered, an ON_PAUSE event pauses playback and an ON_DESTROY event releases the
     * player.
     */
    public void setLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifePause() {
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifeDestroy() {
        release();
    }

    /**
     * Installs the listeners that carry player events back into the state machine; call it before
     * the player can prepare.
     */
    public void prapre() {
        videoViewm.setOnPreparedListener(this);
        videoViewm.setOnInfoListener(this);
        videoViewm.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // onPrepared turns looping on, so this normally fires only if looping is later
                // switched off.
                mTargetState = STATE_PLAYBACK_COMPLETED;
                onStateChanged(mTargetState);
            }
        });
        videoViewm.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Resets to STATE_IDLE before the outside listener runs, so the cover is back up
                // when that listener is called.
                mTargetState = STATE_IDLE;
                onStateChanged(mTargetState);
                if (onErrorListenerm != null) {
                    onErrorListenerm.onError(iMediaPlayer, i, i1);
                }
                return false;
            }
        });
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
        onInfoListenerm = onInfoListener;
    }

    /**
     * Sets STATE_PLAYING whether or not the player has finished preparing.
     */
    public void start() {
        videoViewm.start();
        mTargetState = STATE_PLAYING;
        onStateChanged(mTargetState);
    }

    public void pause() {
        videoViewm.pause();
        mTargetState = STATE_PAUSED;
        onStateChanged(mTargetState);
    }

    public void release() {
        videoViewm.stopPlayback();
        mTargetState = STATE_IDLE;
        onStateChanged(mTargetState);
        // Cleared only after playback has stopped, so getVideoUri returns null until setVideoURI
        // is called again.
        videoUri = null;
    }

    /**
     * Decides from the player's own isPlaying, not from mTargetState.
     */
    public void doStartOrPause() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public boolean isPlaying() {
        return videoViewm.isPlaying();
    }

    /**
     * The order matters. On pause (4), setCoverViewState hides the cover because 4 ≥
     * STATE_PLAYING, then setTitleViewState finds it hidden and shows it again with the play icon.
     * Swapping the two calls would hide the icon at once.
     */
    void onStateChanged(int state) {
        //防止重复调用同一个状态引起画面切换
        if (state == callbackState) {
            return;
        }
        setCoverViewState(state);
        setTitleViewState(state);
        this.callbackState = state;
        if (videoCallbackm != null) {
            videoCallbackm.onVideoState(state);
        }
    }

    /**
     * 根据状态调整coverView
     */
    void setCoverViewState(int state) {
        // With no cover URI the cover stays hidden in every state; a later pause can still show
        // the play icon through setTitleViewState.
        if (coverImgURI == null) {
            if (coverIV.getVisibility() != GONE) {
                coverIV.setVisibility(GONE);
            }
            return;
        }
        // Covers STATE_IDLE, STATE_PREPARING and STATE_PREPARED (0, 1, 2).
        if (state < STATE_PLAYING) {
            // The image is reloaded only when the cover is not already visible.
            if (coverIV.getVisibility() != VISIBLE) {
                binding.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this)
                        .load(coverImgURI)
                        .centerCrop()
                        .into(binding.cover);
                coverIV.setVisibility(VISIBLE);
            }
        } else {
            if (coverIV.getVisibility() != GONE) {
                coverIV.setVisibility(GONE);
            }
        }
    }

    void setTitleViewState(int state) {
        // Title text is set only when the title becomes visible, so a setTitle call while paused
        // is what refreshes it.
        if (state == STATE_PAUSED) {
            if (binding.title.getVisibility() != VISIBLE) {
                binding.title.setText(title);
                binding.title.setVisibility(VISIBLE);
            }
            if (binding.cover.getVisibility() != VISIBLE) {
                binding.cover.setScaleType(ImageView.ScaleType.CENTER);
                binding.cover.setImageResource(R.drawable.ic_video_play_white);
                binding.cover.setVisibility(VISIBLE);
            }
        } else {
            if (binding.title.getVisibility() != GONE) {
                binding.title.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the image right away with fitCenter, whatever the state; later changes to a state
     * below STATE_PLAYING load it with centerCrop.
     */
    public void setCoverImgURI(Uri coverImgURI) {
        this.coverImgURI = coverImgURI;
        if (coverImgURI == null) {
            if (binding.cover.getVisibility() != GONE) {
                binding.cover.setVisibility(GONE);
            }
        } else {
            binding.cover.setVisibility(VISIBLE);
            Glide.with(this)
                    .load(coverImgURI)
                    .fitCenter()
                    .into(binding.cover);
        }
    }

    /**
     * Also stored, so setTitleViewState can set the text again when playback pauses.
     */
    public void setTitle(String title) {
        this.title = title;
        binding.title.setText(title);
    }

    @Override
    public void onClick(View v) {
        // The cover is only tappable while visible, which is the cover or play-icon phase; the
        // video is tappable during playback.
        if (v == binding.cover || v == binding.title) {
            start();
        } else if (v == binding.videoview) {
            pause();
        }
    }

    /**
     * Returns false after forwarding, whatever the outside listener returns.
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (onInfoListenerm != null) {
            onInfoListenerm.onInfo(iMediaPlayer, i, i1);
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        mTargetState = STATE_PREPARED;
        onStateChanged(mTargetState);
        // Looping is turned on after STATE_PREPARED is reported, and on every prepare.
        iMediaPlayer.setLooping(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifeResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifeStop() {

    }

}
