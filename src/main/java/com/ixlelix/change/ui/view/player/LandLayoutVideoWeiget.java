/*
 * Extends the GSY standard player with a landscape layout bound through SampleVideoLandBinding.
 * Its extra controls do no work themselves: they post events on the default EventBus, which
 * subscribers tell apart by value and type. These are Integer 0 or 1, Strings such as "wechat" or
 * "speed", and the view objects. init also posts the cast button, the root screen view and a
 * VideoSpeedBean wrapping the speed label, so subscribers can reach those views. Full-screen state
 * decides which controls show, and updateStartImage maps playback state to the start icon and the
 * network-error view.
 */
package com.ixlelix.change.ui.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.SampleVideoLandBinding;
import com.ixlelix.change.model.eventBusBean.VideoSpeedBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

public class LandLayoutVideoWeiget extends StandardGSYVideoPlayer {
    private boolean isSelected;
    /**
     * True while the share panel is hidden, so the next click on the share button opens it. Only
     * the share button's handler flips it.
     */
    private boolean isShare = true;
    
    /**
     * Null until initInflate binds it. init reads it right after super.init, so the binding must
     * exist by then.
     */
    SampleVideoLandBinding viewBinding;
    
    public LandLayoutVideoWeiget(Context context, AttributeSet attrs) {
        super(context, attrs);
        
    }

    public LandLayoutVideoWeiget(Context context) {
        super(context);
    }
    
    public ImageView getStartImg(){
        return viewBinding.start;
    }
    
    public LinearLayout getBottomView(){
        return viewBinding.layoutBottom;
    }

    @Override
    protected void initInflate(Context context) {
        Log.d(getClass().getSimpleName(), "initInflate()" + viewBinding);
        // Inflates sample_video_land into this player, the same layout getLayoutId returns, then
        // binds from its root view.
        View.inflate(context, R.layout.sample_video_land, this);
        viewBinding = SampleVideoLandBinding.bind(findViewById(R.id.video_detail_play_root));
    }

    @Override
    protected void init(final Context context) {
        super.init(context);
        // Both settings are global: one goes to the shared GSYVideoManager instance and the other
        // to static GSYVideoType state, not to this player.
        GSYVideoManager.instance().setVideoType(ChangeApplication.getInstance().getApplicationContext(), 2);
        GSYVideoType.setShowType(0);
        /* 投屏*/
        EventBus.getDefault().post(viewBinding.idProjectionScreenLand);
        View view = findViewById(R.id.id_root_screen);
        EventBus.getDefault().post(view);


        // Each of these views gets a lambda further down. A view keeps only its last
        // OnClickListener, so the player's own handler does not run for them.
        viewBinding.thumb.setOnClickListener(this);
        viewBinding.idShareWechat.setOnClickListener(this);
        viewBinding.idShareWechatCircle.setOnClickListener(this);
        viewBinding.idShareQq.setOnClickListener(this);
        viewBinding.idShareQzone.setOnClickListener(this);
        viewBinding.idShareSina.setOnClickListener(this);
        viewBinding.photo.setOnClickListener(this);
        viewBinding.videoCollection.setOnClickListener(this);
        viewBinding.videoShare.setOnClickListener(this);

        // Tapping the cover only closes an open share panel.
        viewBinding.thumb.setOnClickListener(v -> {
            if (viewBinding.idShareView.getVisibility() == VISIBLE) {
                viewBinding.idShareView.setVisibility(GONE);
            }
        });

        //拍照
        viewBinding.photo.setOnClickListener(v -> {
            // Posts Integer 0, which subscribers must tell apart from the Integer 1 that the
            // favourite button posts.
            EventBus.getDefault().post(0);
        });

        //收藏
        viewBinding.videoCollection.setOnClickListener(view1 -> {
            // Flips the icon at once, locally, as well as posting 1; it does not wait for any
            // reply.
            EventBus.getDefault().post(1);
            setFavStatus(!isSelected);
        });

        //分享
        viewBinding.videoShare.setOnClickListener(v -> {
            // Alternates between showing and hiding the share panel, tracked by isShare.
            if (isShare) {
                viewBinding.idShareView.setVisibility(VISIBLE);
                isShare = false;
            } else {
                viewBinding.idShareView.setVisibility(GONE);
                isShare = true;
            }
        });
        //微信好友
        viewBinding.idShareWechat.setOnClickListener(view12 -> {
            // Each share target hides the panel and posts its own string key.
            viewBinding.idShareView.setVisibility(GONE);
            EventBus.getDefault().post("wechat");
        });
        //微信朋友圈
        viewBinding.idShareWechatCircle.setOnClickListener(view1 -> {
            viewBinding.idShareView.setVisibility(GONE);
            EventBus.getDefault().post("wecircle");

        });
        //qq好友
        viewBinding.idShareQq.setOnClickListener(view13 -> {
            viewBinding.idShareView.setVisibility(GONE);
            EventBus.getDefault().post("qq");

        });
        //qq空间
        viewBinding.idShareQzone.setOnClickListener(view14 -> {
            viewBinding.idShareView.setVisibility(GONE);
            EventBus.getDefault().post("qzone");

        });
        //新浪
        viewBinding.idShareSina.setOnClickListener(view15 -> {
            viewBinding.idShareView.setVisibility(GONE);
            EventBus.getDefault().post("sina");

        });

        //投屏
        findViewById(R.id.id_projection_screen_land).setOnClickListener(
                view15-> {
                    EventBus.getDefault().post("screenLand");

                });
        //退出投屏
        findViewById(R.id.id_exit_device).setOnClickListener(
                view15-> {
                    EventBus.getDefault().post("exit_screen");

                });
        //更换投屏设备
        findViewById(R.id.id_exchange_device).setOnClickListener(
                view15-> {
                    EventBus.getDefault().post("exchange_devices");

                });
        //横屏投屏真机
        viewBinding.idProjectionScreenLand.setOnClickListener(view15 -> {
            EventBus.getDefault().post("screen");
        });
        VideoSpeedBean videoSpeedBean = new VideoSpeedBean();
        // Passes the speed label to subscribers so they can write the chosen rate into it; a click
        // only posts "speed".
        videoSpeedBean.setSpeedTv(viewBinding.idSpeed);
        EventBus.getDefault().post(videoSpeedBean);
        //点击倍数
        viewBinding.idSpeed.setOnClickListener(view15 -> {
            EventBus.getDefault().post("speed");

        });
        //全屏展示
        if (isIfCurrentIsFullscreen()) {
            enterFullScreen();
        } else {
            onQuitFullscreen();
        }



    }

    /**
     * 很多时候我们有动态改变底部播放按钮图片资源的需求，一定是直接在子类更新。
     */
    @Override
    protected void updateStartImage() {
        ImageView imageView = viewBinding.start;
        // Checks run in this order, so the playing state wins over the others. The error state
        // alone shows the network-error view, and auto-complete shows the replay icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.icon_video_pause);
            viewBinding.idNetError.setVisibility(GONE);
            viewBinding.thumb.setVisibility(GONE);
        } else if (mCurrentPosition == 3) {
            imageView.setImageResource(R.drawable.icon_play);
            viewBinding.idNetError.setVisibility(GONE);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.icon_play);
            viewBinding.idNetError.setVisibility(VISIBLE);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            imageView.setImageResource(R.drawable.icon_replay);
            viewBinding.idNetError.setVisibility(GONE);
        } else {
            imageView.setImageResource(R.drawable.icon_play);
            viewBinding.idNetError.setVisibility(GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.sample_video_land;
    }

    /**
     * 滑动改变亮度的UI布局
     */
    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.video_brightness;
    }

    public void enterFullScreen() {
        Log.d(getClass().getSimpleName(), "enterFullScreen()");
        // Full screen shows photo, favourite, share and speed and hides the full-screen button;
        // onQuitFullscreen reverses each of these.
        viewBinding.photo.setVisibility(View.VISIBLE);
        viewBinding.videoCollection.setVisibility(View.VISIBLE);
        viewBinding.videoShare.setVisibility(View.VISIBLE);
        viewBinding.idSpeed.setVisibility(View.VISIBLE);
        viewBinding.fullscreen.setVisibility(View.GONE);
    }

    public void onQuitFullscreen() {
        Log.d(getClass().getSimpleName(), "onQuitFullscreen()");
        viewBinding.photo.setVisibility(View.GONE);
        viewBinding.videoCollection.setVisibility(View.GONE);
        viewBinding.videoShare.setVisibility(View.GONE);
        viewBinding.idSpeed.setVisibility(View.GONE);
        viewBinding.fullscreen.setVisibility(View.VISIBLE);
    }


    /**
     * 是否收藏状态
     */
    public void setFavStatus(boolean isFavFlag) {
        // Keeps the flag that the favourite click inverts, so callers can set the starting state
        // and the icon stays in step.
        isSelected = isFavFlag;
        if (isSelected) {
            viewBinding.videoCollection.setImageResource(R.drawable.icon_fav_selected);
        } else {
            viewBinding.videoCollection.setImageResource(R.drawable.icon_fav_normal_land);
        }
    }


}
