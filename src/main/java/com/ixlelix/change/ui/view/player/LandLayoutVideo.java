/*
 * Video player that uses one layout inline and another in fullscreen, and passes most user actions
 * out as EventBus events instead of handling them itself. init looks up the shared controls and
 * wires the projection and speed buttons. In fullscreen it also runs initFullScreenViews, which
 * wires the photo, favorite, share and device controls and puts the thumb area, photo, favorite
 * and share taps behind login. setFavStatus and updateStartImage keep the icons, photo button and
 * error label in step with state. Subscribers tell events apart by type and value: strings name
 * actions, Integer 0 and 1 come from photo and favorite, and some posts carry views.
 */
package com.ixlelix.change.ui.view.player;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.VideoSpeedBean;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

public class LandLayoutVideo extends StandardGSYVideoPlayer {
    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    private LinearLayout bottomView;
    private TextView netTv,speedTv,deviceTv;
    private RelativeLayout screenView;
    private RelativeLayout rootView;
    private ImageView startImg,photo,collect,share;
    private LinearLayout shareView;
    private ImageView shareWechatBtn, shareWecircleBtn,shareQQ,shareQzone,shareSina;
    private boolean isSelected = false;
    private boolean isShare = true;

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public ImageView getStartImg() {
        return startImg;
    }

    public LinearLayout getBottomView() {
        return bottomView;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        requestLayout();
        //设置使用的内核
        GSYVideoManager.instance().setVideoType(ChangeApplication.getInstance().getApplicationContext(), 2);
        GSYVideoType.setShowType(0);
        // Fullscreen controls exist only in the land layout, so they are looked up only for the
        // fullscreen copy. In the normal layout their fields stay null.
        if (isIfCurrentIsFullscreen()) {
            initFullScreenViews();
        }
        bottomView = findViewById(R.id.layout_bottom);
        startImg = findViewById(R.id.start);
        netTv = findViewById(R.id.id_net_error);

        //投屏
        findViewById(R.id.id_projection_screen).setOnClickListener(view -> EventBus.getDefault().post("screen"));

       //倍速
        speedTv =  findViewById(R.id.id_speed);
        speedTv.setOnClickListener(this);
        // The speed label is posted inside a VideoSpeedBean so that subscribers can set its text.
        // A view keeps one click listener, so the lambda set next replaces this listener and posts
        // "speed".
        VideoSpeedBean speedBean = new VideoSpeedBean();
        speedBean.setSpeedTv(speedTv);
        EventBus.getDefault().post(speedBean);
        speedTv.setOnClickListener(view -> EventBus.getDefault().post("speed"));

    }


    @Override
    protected void initInflate(Context context) {
        super.initInflate(context);


    }

    /**
     * 改变收藏图片状态
     */
    public void setFavStatus(boolean isSelected){
        // The flag is stored even when no icon can be drawn. In the normal layout collect stays
        // null and the method stops there; in fullscreen collect is looked up here if it is still
        // unset.
        this.isSelected=isSelected;
        if(collect==null&&isIfCurrentIsFullscreen()){
            collect=findViewById(R.id.video_collection);
        }
        if (collect==null)return;
        getChildAt(0).getId();
        if(this.isSelected){
            collect.setImageResource(R.drawable.icon_fav_selected);
        }else {
            collect.setImageResource(R.drawable.icon_fav_normal_land);
        }
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // photo is set only by initFullScreenViews, so it is null and skipped in the normal
        // layout.
        if (photo != null) {
            if (isIfCurrentIsFullscreen()) {
                photo.setVisibility(View.VISIBLE);
            } else {
                photo.setVisibility(View.GONE);
            }
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.icon_video_pause);
            netTv.setVisibility(GONE);
            if(rootView!=null){
                rootView.setVisibility(GONE);
            }
            // rootView is set only in fullscreen, so the thumb is also hidden through a direct
            // lookup that works in both layouts.
            findViewById(R.id.thumb).setVisibility(GONE);
        } else if (mCurrentPosition == CURRENT_STATE_PLAYING_BUFFERING_START) {
            imageView.setImageResource(R.drawable.icon_play);
            netTv.setVisibility(GONE);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.icon_play);
            netTv.setVisibility(VISIBLE);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            // Finished playback shows a replay icon, while an error shows the play icon plus the
            // network error label.
            imageView.setImageResource(R.drawable.icon_replay);
            netTv.setVisibility(GONE);
        } else {
            imageView.setImageResource(R.drawable.icon_play);
            netTv.setVisibility(GONE);
        }
    }

    /**
     * Must run only with the land layout inflated, since every lookup here expects its ids.
     * deviceTv and screenView are handed to subscribers as EventBus events so they can fill or
     * show them.
     */
    void initFullScreenViews(){

        photo =  findViewById(R.id.photo);
        collect = findViewById(R.id.video_collection);
        share =  findViewById(R.id.video_share);
        shareView =  findViewById(R.id.id_share_view);
        shareWechatBtn =  findViewById(R.id.id_share_wechat);
        shareWecircleBtn =  findViewById(R.id.id_share_wechat_circle);
        shareQQ =  findViewById(R.id.id_share_qq);
        shareQzone =  findViewById(R.id.id_share_qzone);
        shareSina =  findViewById(R.id.id_share_sina);

        rootView = findViewById(R.id.thumb);
        deviceTv = findViewById(R.id.id_devices_video);
        EventBus.getDefault().post(deviceTv);

        screenView = findViewById(R.id.id_root_screen);
        EventBus.getDefault().post(screenView);
        //设置点击事件
        rootView.setOnClickListener(this);
        shareWechatBtn.setOnClickListener(this);
        shareWecircleBtn.setOnClickListener(this);
        shareQQ.setOnClickListener(this);
        shareQzone.setOnClickListener(this);
        shareSina.setOnClickListener(this);
        photo.setOnClickListener(this);
        collect.setOnClickListener(this);
        share.setOnClickListener(this);

        //控件
        rootView.setOnClickListener(view -> {
            if (!UserDataManager.isLogin()){
                getContext().startActivity(new Intent(getContext(), LoginMainActivity.class));
                return;
            }
            if (shareView.getVisibility()==VISIBLE){
                shareView.setVisibility(GONE);
            }
        });
        //拍照
        photo.setOnClickListener(view -> {
            if (!UserDataManager.isLogin()){
                getContext().startActivity(new Intent(getContext(), LoginMainActivity.class));
                return;
            }
            // A photo tap posts Integer 0 for a subscriber to act on.
            int photo = 0;
            EventBus.getDefault().post(photo);
        });
        //收藏
        collect.setOnClickListener(view -> {
            if (!UserDataManager.isLogin()){
                getContext().startActivity(new Intent(getContext(), LoginMainActivity.class));
                return;
            }
            // Posts Integer 1 and flips the icon at once through setFavStatus, without waiting for
            // any reply.
            int collect = 1;
            EventBus.getDefault().post(collect);
            setFavStatus(!isSelected);
        });

        //分享
        share.setOnClickListener(view -> {
            if (!UserDataManager.isLogin()){
                getContext().startActivity(new Intent(getContext(), LoginMainActivity.class));
                return;
            }
            // isShare true means the next tap opens the panel; each tap flips it.
            if (isShare) {
                shareView.setVisibility(VISIBLE);
                isShare = false;
            } else {
                shareView.setVisibility(GONE);
                isShare = true;
            }
        });
        //微信分享
        shareWechatBtn.setOnClickListener(view -> {
            // The platform buttons check no login because in this class the panel is shown only by
            // the share tap above, which does. Each one hides the panel and posts the platform
            // name.
            shareView.setVisibility(GONE);
            EventBus.getDefault().post("wechat");

        });
        //朋友圈
        shareWecircleBtn.setOnClickListener(view -> {
            shareView.setVisibility(GONE);
            EventBus.getDefault().post("wecircle");
        });
        //QQ
        shareQQ.setOnClickListener(view -> {
            shareView.setVisibility(GONE);
            EventBus.getDefault().post("qq");
        });

        //QQ空间
        shareQzone.setOnClickListener(view -> {
            shareView.setVisibility(GONE);
            EventBus.getDefault().post("qzone");
        });

        //新浪
        shareSina.setOnClickListener(view -> {
            shareView.setVisibility(GONE);
            EventBus.getDefault().post("sina");
        });

        // The landscape projection, exit and device-switch buttons only post their action names;
        // subscribers handle the rest.
        findViewById(R.id.id_projection_screen_land).setOnClickListener(view -> EventBus.getDefault().post("screenLand"));

        //退出
        findViewById(R.id.id_exit_device).setOnClickListener(view->EventBus.getDefault().post("exit_screen"));

        //切换设备
        findViewById(R.id.id_exchange_device).setOnClickListener(view->EventBus.getDefault().post("exchange_devices"));

    }

    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.video_brightness;
    }


    @Override
    public int getLayoutId() {
        // The fullscreen copy uses the land layout, which must contain the ids that
        // initFullScreenViews looks up.
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal;
    }
}
