// Stand-in for GSYVideoPlayer's base player view: keeps url/title/state/position/speed/fullscreen and fires the
// callbacks a real player fires, but decodes and renders nothing; the position runs on the main-thread clock.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.lang.reflect.Constructor;

public abstract class GSYVideoPlayer extends FrameLayout implements View.OnClickListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Step of the playing clock, in ms. */
    private static final long TICK_MS = 1000;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected long mCurrentPosition;
    protected long mDuration;
    protected boolean mIfCurrentIsFullscreen;

    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mBottomContainer;
    protected View mThumbImageView;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected float mSpeed = 1f;
    protected long mSeekOnStart;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected float mSeekRatio = 1f;
    protected boolean mShowPauseCover = true;
    protected boolean mThumbPlay;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;

    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected LockClickListener mLockClickListener;

    /** In a fullscreen copy: the player it was made from. */
    protected GSYVideoPlayer mSmallPlayer;

    private boolean mPrepared;
    private boolean mTicking;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mTicking = false;
            onTick();
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The layout of the player's controls; inflated into the player when > 0. */
    public abstract int getLayoutId();

    protected int getBrightnessLayoutId() {
        return 0;
    }

    protected void initInflate(Context context) {
        int layoutId = getLayoutId();
        if (layoutId > 0) {
            View.inflate(context, layoutId, this);
        }
    }

    /** Inflates the layout and takes the standard controls that it holds (start, fullscreen, back, title, thumb, layout_bottom). */
    protected void init(Context context) {
        initInflate(context);
        mStartButton = findStandardView("start");
        View fullscreen = findStandardView("fullscreen");
        mFullscreenButton = fullscreen instanceof ImageView ? (ImageView) fullscreen : null;
        View back = findStandardView("back");
        mBackButton = back instanceof ImageView ? (ImageView) back : null;
        View title = findStandardView("title");
        mTitleTextView = title instanceof TextView ? (TextView) title : null;
        View thumb = findStandardView("thumb");
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : null;
        View bottom = findStandardView("layout_bottom");
        mBottomContainer = bottom instanceof ViewGroup ? (ViewGroup) bottom : null;
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
    }

    private View findStandardView(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    // ---- set-up ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is only stored here and copied to a fullscreen copy; the real player uses
        // it to cache the stream while it plays.
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null && view != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public boolean isTouchWiget() {
        return mIsTouchWiget;
    }

    /**
     * This flag and the ones set below it, up to the seek ratio, are only stored and copied to a
     * fullscreen copy in this stub; in the real player they steer touch gestures, rotation and the
     * fullscreen lock.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        updateFullscreenImage();
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        updateFullscreenImage();
    }

    private void updateFullscreenImage() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (mFullscreenButton != null && res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public void setSpeed(float speed) {
        // The speed only scales the clock step here, unlike the real player, which changes the
        // decoder's playback rate.
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    // ---- views ----

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    // ---- playing ----

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return mCurrentPosition;
        }
        return 0;
    }

    public long getDuration() {
        return mDuration;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mStartButton != null) {
            updateStartImage();
        }
    }

    /** Shows the start button for the state; the player's own layouts override it. */
    protected void updateStartImage() {
    }

    /** Hook run by a layout that leaves fullscreen. */
    protected void onBackFullscreen() {
    }

    private Object[] eventObjects() {
        return new Object[]{mTitle, this};
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, eventObjects());
            }
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        stopTicking();
        mPrepared = false;
        mCurrentPosition = 0;
        // The duration comes from GSYVideoManager before any preparing in this stub; the real
        // player learns it from the decoder once the media is prepared.
        mDuration = GSYVideoManager.instance().getMediaDuration();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, eventObjects());
        }
        // Preparing always finishes on the next main-loop turn without loading anything; the real
        // player waits for the decoder's prepared event, which may instead end in an error.
        mHandler.post(this::onPreparedLogic);
    }

    private void onPreparedLogic() {
        if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        mPrepared = true;
        mCurrentPosition = Math.max(0, mSeekOnStart);
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_PLAYING);
            startTicking();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, eventObjects());
        }
    }

    private void onTick() {
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return;
        }
        // The position grows by one tick times the speed, so at speed 1.5 each 1000 ms tick adds
        // 1500 ms, and it stops at the duration; the real player reads the decoder's position
        // instead.
        mCurrentPosition += (long) (TICK_MS * mSpeed);
        boolean complete = mDuration > 0 && mCurrentPosition >= mDuration;
        if (complete) {
            mCurrentPosition = mDuration;
        }
        if (mGSYVideoProgressListener != null) {
            long percent = mDuration > 0 ? mCurrentPosition * 100 / mDuration : 0;
            // Both progress arguments get the same played percent here; the real player passes the
            // buffered percent as the second one.
            mGSYVideoProgressListener.onProgress(percent, percent, mCurrentPosition, mDuration);
        }
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return;
        }
        if (complete) {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, eventObjects());
            }
        } else {
            startTicking();
        }
    }

    private void startTicking() {
        if (!mTicking) {
            mTicking = true;
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }

    private void stopTicking() {
        mTicking = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            stopTicking();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * The seek argument is ignored in this stub; the real player seeks back to the saved position
     * when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mPrepared) {
                setStateAndUi(CURRENT_STATE_PLAYING);
                startTicking();
            } else {
                setStateAndUi(CURRENT_STATE_PREPAREING);
                mHandler.post(this::onPreparedLogic);
            }
        }
    }

    public void release() {
        stopTicking();
        mPrepared = false;
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    /** No frame is decoded here, so the grab is always null. */
    public void taskShotPic(GSYVideoShotListener listener) {
        if (listener != null) {
            listener.getBitmap(null);
        }
    }

    /**
     * high is ignored here; the real player uses it to ask for a higher-quality grab.
     */
    public void taskShotPic(GSYVideoShotListener listener, boolean high) {
        taskShotPic(listener);
    }

    // ---- fullscreen ----

    /** The fullscreen copy of this player while one is shown, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        GSYVideoPlayer full = GSYVideoManager.instance().getFullWindowPlayer();
        return full != null && full.mSmallPlayer == this ? full : null;
    }

    /** The player the user currently sees: the fullscreen copy while shown, else this one. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    /**
     * actionBar and statusBar are ignored in this stub; the real player hides the action bar and
     * status bar according to them.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || mIfCurrentIsFullscreen) {
            return null;
        }
        GSYVideoPlayer existing = getFullWindowPlayer();
        if (existing != null) {
            return existing;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYVideoPlayer full = newFullscreenPlayer(activity);
        if (content == null || full == null) {
            return null;
        }
        full.mSmallPlayer = this;
        full.copyStateFrom(this);
        full.updateFullscreenImage();
        content.addView(full, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        stopTicking();
        GSYVideoManager.instance().setFullWindowPlayer(full);
        if (playing) {
            full.startTicking();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, full.eventObjects());
        }
        return full;
    }

    private GSYVideoPlayer newFullscreenPlayer(Context context) {
        try {
            Constructor<? extends GSYVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
            try {
                GSYVideoPlayer player = getClass().getConstructor(Context.class).newInstance(context);
                player.mIfCurrentIsFullscreen = true;
                return player;
            } catch (ReflectiveOperationException e2) {
                return null;
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void copyStateFrom(GSYVideoPlayer from) {
        setUp(from.mUrl, from.mCache, from.mTitle);
        mCurrentPosition = from.mCurrentPosition;
        mDuration = from.mDuration;
        mPrepared = from.mPrepared;
        mSpeed = from.mSpeed;
        mSeekOnStart = from.mSeekOnStart;
        mIsTouchWiget = from.mIsTouchWiget;
        mRotateViewAuto = from.mRotateViewAuto;
        mLockLand = from.mLockLand;
        mShowFullAnimation = from.mShowFullAnimation;
        mNeedLockFull = from.mNeedLockFull;
        mSeekRatio = from.mSeekRatio;
        mShowPauseCover = from.mShowPauseCover;
        mThumbPlay = from.mThumbPlay;
        mEnlargeImageRes = from.mEnlargeImageRes;
        mShrinkImageRes = from.mShrinkImageRes;
        mVideoAllCallBack = from.mVideoAllCallBack;
        mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        mLockClickListener = from.mLockClickListener;
        setStateAndUi(from.mCurrentState);
    }

    /** Called by GSYVideoManager.backFromWindowFull on the fullscreen copy: hands the state back to the small player and leaves. */
    public void quitWindowFullscreen() {
        GSYVideoPlayer small = mSmallPlayer;
        stopTicking();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (small == null) {
            return;
        }
        small.mCurrentPosition = mCurrentPosition;
        small.mPrepared = mPrepared;
        small.mSpeed = mSpeed;
        small.setStateAndUi(mCurrentState);
        if (small.mCurrentState == CURRENT_STATE_PLAYING) {
            small.startTicking();
        }
        GSYVideoManager.instance().setCurrentPlayer(small);
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(small.mUrl, small.eventObjects());
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- controls ----

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (mThumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE)) {
                clickStartIcon();
            }
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            }
        }
    }

    private void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, eventObjects());
            }
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStop(mUrl, eventObjects());
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickResume(mUrl, eventObjects());
                }
                onVideoResume(false);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mUrl, eventObjects());
                }
                mSeekOnStart = mCurrentState == CURRENT_STATE_AUTO_COMPLETE ? 0 : mSeekOnStart;
                startPlayLogic();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING && mPrepared && GSYVideoManager.instance().isShowing(this)) {
            startTicking();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTicking();
    }
}
