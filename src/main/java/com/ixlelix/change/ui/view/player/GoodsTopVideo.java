/*
 * Video player view built on the GSYVideoPlayer StandardGSYVideoPlayer. It supplies its own layout
 * and picks the player kernel and display type in init. It also keeps the start button icon and a
 * network error label in step with the playback state. init must look up the netTv label before
 * updateStartImage uses it.
 */
package com.ixlelix.change.ui.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GoodsTopVideo extends StandardGSYVideoPlayer {

    TextView netTv;
    private ImageView startImg;

    private LinearLayout bottomView;
    private RelativeLayout rootView;
    public GoodsTopVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GoodsTopVideo(Context context) {
        super(context);
    }

    public GoodsTopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        //设置使用的内核
        GSYVideoManager.instance().setVideoType(ChangeApplication.getInstance().getApplicationContext(), 2);
        GSYVideoType.setShowType(-4);

        // Only the fullscreen copy makes the thumb area clickable, routing its taps to this
        // player's own onClick.
        if (mIfCurrentIsFullscreen) {
            rootView = findViewById(R.id.thumb);
            rootView.setOnClickListener(this);

        }

        bottomView = findViewById(R.id.layout_bottom);
        startImg = findViewById(R.id.start);
        netTv = findViewById(R.id.id_net_error);
    }



    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_top_video;
    }


    @Override
    protected void updateStartImage() {
        // Picks the icon from the state: the stop icon while playing, the error icon on error, and
        // the play icon otherwise. The network error label is hidden in every state except error.
        ImageView imageView = (ImageView) mStartButton;

        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.ic_goods_banner_video_stop);
            netTv.setVisibility(GONE);
        } else if (mCurrentPosition == CURRENT_STATE_PLAYING_BUFFERING_START) {
            imageView.setImageResource(R.drawable.ic_goods_banner_video_play);
            netTv.setVisibility(GONE);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.ic_goods_banner_video_error);
            netTv.setVisibility(VISIBLE);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            imageView.setImageResource(R.drawable.ic_goods_banner_video_play);
            netTv.setVisibility(GONE);
        } else {
            imageView.setImageResource(R.drawable.ic_goods_banner_video_play);
            netTv.setVisibility(GONE);
        }
    }




}
