/*
 * Shows one shop product's detail page inside a fragment: a banner pager with an optional leading
 * video and the product images, the price and flash-sale sections, coupon, promotion and service
 * summaries, an embedded detail WebView, customer evaluations and related products. onCreateView
 * binds the views and creates the adapters, but the page is only filled when a GoodsDescBean
 * arrives over EventBus. That handler loads related goods and evaluations and calls setData, which
 * hands the data to the helpers that build the banner, tag layouts, lists and countdowns. The
 * inline summaries and the bottom-sheet dialogs opened from them read the same couponList,
 * eventList and serviceList. Scrolling fades the host activity's title bar and posts a
 * GoodsDesStatusBean. onDestroyView cancels this fragment's requests, unregisters from EventBus
 * and releases the player and the countdown.
 */
package com.ixlelix.change.ui.fragment.shop.goodsDesc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.GoodsDesStatusBean;
import com.ixlelix.change.model.eventBusBean.GoodsInfoBean;
import com.ixlelix.change.model.eventBusBean.GoodsTagBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.evaluation.GoodsEvaluationBean;
import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.model.response.shop.RelatedGoodsBean;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.PhotoViewActivity;
import com.ixlelix.change.ui.activity.image.GalleryActivity;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.shop.TopListActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.BannerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.FullyLinearLayoutManager;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.ui.view.goodsSpecs.ShopSpecsDiglog;
import com.ixlelix.change.ui.view.goodsSpecs.SpecsContainerLayout;
import com.ixlelix.change.ui.view.player.GoodsTopVideo;
import com.ixlelix.change.ui.view.widget.ObservableScrollView;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.SeckillCountDownUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.wigdet.AppWebView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is also the listener of its own ObservableScrollView. onScrollChanged turns the
 * scroll offset into the opacity of title views that belong to the host activity, so the activity
 * layout must contain the ids looked up in initView.
 */
public class GoodsFragment extends Fragment implements ObservableScrollView.ScrollViewListener {

    @BindView(R.id.tv_goods_name)
    TextView goodsDesc; //商品描述

    @BindView(R.id.tv_goods_title)
    TextView goodsTitle; //商品标题

    @BindView(R.id.id_goods_adv)
    ImageView advImage; //广告图

    @BindView(R.id.tv_goods_price)
    TextView goodsPrice; //价格

    @BindView(R.id.webView)
    AppWebView webView;

    @BindView(R.id.tv_primary_price)
    TextView primaryPriceTv;

    @BindView(R.id.id_rank)
    TextView topRankTv;

    @BindView(R.id.id_recommend_rate)
    TextView topRateTv;

    @BindView(R.id.id_top20_view)
    RelativeLayout topRankView;

    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;

    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.id_banner_type_view)
    LinearLayout bannerTabView;//类型视图

    @BindView(R.id.id_banner_num)
    TextView bannerPosTv;//banner位置

    @BindView(R.id.id_banner_image)
    ImageView bannerImgTab;//图片

    @BindView(R.id.id_goods_evaluation_view)
    RelativeLayout evaluationView;

    @BindView(R.id.id_banner_video)
    ImageView bannerVideoTab;//视频

    @BindView(R.id.id_sound)
    ImageView soundBtn;

    @BindView(R.id.tags_layout)
    TagFlowLayout mTagFlowLayout;

    @BindView(R.id.id_spiking_view)
    LinearLayout spikingView;

    @BindView(R.id.id_countdown_hours)
    TextView countdownHourTv;

    @BindView(R.id.id_countdown_minutes)
    TextView countdownMinuteTv;

    @BindView(R.id.id_countdown_seconds)
    TextView countdownSecondTv;

    @BindView(R.id.id_countdown)
    TextView countdownTv;

    @BindView(R.id.id_pro_data)
    RelativeLayout proView;

    @BindView(R.id.id_specs)
    TextView selectSpecsTv;

    @BindView(R.id.id_coupon_tag)
    TagFlowLayout couponFlowLayout;

    @BindView(R.id.id_coupons_view)
    RelativeLayout couponView;

    @BindView(R.id.id_seckill_event_end)
    TextView seckillEndView;

    @BindView(R.id.id_seckill_info)
    TextView seckillInfoTv;

    @BindView(R.id.goods_detail_view)
    LinearLayout topView;

    @BindView(R.id.id_event_view)
    RelativeLayout eventView;

    @BindView(R.id.id_event_recyclerView)
    RecyclerView eventRecyclerView;

    @BindView(R.id.id_seckill_desc)
    TextView seckillDescTv;

    @BindView(R.id.id_seckill_view)
    RelativeLayout seckillEventView;

    @BindView(R.id.id_related_goods)
    RelativeLayout relatedGoodsView;

    @BindView(R.id.id_pro_info)
    TextView proInfoTv;

    @BindView(R.id.id_pro_price)
    TextView proPriceTv;

    @BindView(R.id.id_seckill_pre_txt)
    TextView preSeckillTag;

    @BindView(R.id.id_countdown_txt)
    TextView idCountdownTxt; //秒杀状态

    @BindView(R.id.id_normal_view)
    RelativeLayout normalView;

    @BindView(R.id.id_no_evaluation)
    TextView noEvaluationTv;

    @BindView(R.id.id_evaluation_tags_layout)
    TagFlowLayout evaTagLayout;  //商品评价

    @BindView(R.id.id_pro_button)
    TextView proBtn;

    @BindView(R.id.id_seckill_price)
    TextView seckillPriceTv;

    @BindView(R.id.id_parameters)
    TextView paramTv;

    @BindView(R.id.id_select_specs)
    TextView goodsSpecsTV;

    @BindView(R.id.id_total_evaluation)
    TextView evaluationNumTv;

    @BindView(R.id.id_all_evaluates)
    TextView allEvaluationView;

    @BindView(R.id.id_avaluation_view)
    RecyclerView evaRecyclerView; //商品评价

    @BindView(R.id.recycle_relate_video)
    RecyclerView relatedRecyclerView; //相关商品

    /**
     * This title bar belongs to the host activity, not to this fragment's layout. Its background
     * alpha follows the scroll offset set in onScrollChanged.
     */
    private RelativeLayout topTitleView;//在页面中移动的头部
    private View rootview; //视频视图
    /**
     * Set to true when the video is prepared and back to false when it plays to the end.
     * onDestroyView uses it to also release the player that getCurPlay returns, which may be the
     * full-screen one.
     */
    private boolean isPlay;
    private boolean isPrepared;
    private GoodsTopVideo mPlayer;
    private boolean isVisible;
    /**
     * Height in pixels of the header block, measured once after the first layout pass. It is the
     * scroll distance over which the title bar goes from transparent to opaque, and it stays 0
     * until that layout pass has run.
     */
    private int topHeight;
    private TabLayout toolbarTab;
    /**
     * Pager of the host activity. The evaluation links and evaluation tags switch it to page index
     * 2.
     */
    private ViewPager viewPager;
    /**
     * True while a flash sale is running (seckill code 1), or when a GoodsInfoBean event reports
     * one.
     */
    private boolean isSeckill;
    private WebSettings webSettings;
    private int userStatus;
    /**
     * Page passed to TopListActivity when the ranking row is tapped. It is an empty string when
     * the payload has none.
     */
    private String top20Url;
    /**
     * URL of the rich-text detail page. Its host decides which WebView loads carry the token
     * header.
     */
    private String goodsDetailUrl;
    private int evaluateToatal;
    private int cartCount;
    private int customerCount;
    private int buyModel;
    /**
     * Flash-sale end time. It is compared with System.currentTimeMillis, so it is in epoch
     * milliseconds.
     */
    private long seckillEndAt;
    /**
     * Header name and value added to WebView loads on the detail page's host. initWebView fills
     * both; when the value is empty, no header is sent.
     */
    private String webViewHeaderKey;
    private String webViewHeaderValue;

    /**
     * Backing list of evaluatesAdapter. initEvaluates replaces its contents in place, so the
     * adapter keeps the same list reference.
     */
    List<GoodsEvaluationBean.DataBean.ItemsBean> evaluationItems = new ArrayList<>();
    private RecyclerCommonAdapter<GoodsEvaluationBean.DataBean.ItemsBean> evaluatesAdapter;

    /**
     * Evaluation tags from the latest evaluation response that had tags. setEvaluatesData renders
     * them.
     */
    List<GoodsEvaluationBean.DataBean.TagsBean> evaluationTags = new ArrayList<>();

    private Context mContext;
    private int goodsId;
    /**
     * Whole response for the current product. goodsInfoBean is its data part, and sharePop checks
     * goodsInfoBean before it opens.
     */
    private GoodsDescBean goodsBean;
    /**
     * Mini-program share payload. shopShare builds it and shareWechatMiniAction sends it; it is
     * null until the share chooser has been built once.
     */
    private UMMin umMin;
    private GoodsDescBean.DataBean goodsInfoBean;
    private String videoPoster;
    /**
     * Id of the highlighted evaluation tag, 0 until a tag is tapped. It is sent with the
     * evaluation request and compared with each tag's id to pick the selected style.
     */
    private int tagId = 0;
    private RecyclerCommonAdapter<RelatedGoodsBean.DataBean> adapter;
    private RecyclerCommonAdapter<GoodsDescBean.DataBean.CouponsBean> couponAdapter;
    private RecyclerCommonAdapter<GoodsDescBean.DataBean.EventsBean> eventAdapter;
    /**
     * Number of product images, not counting the video. It is the denominator of the banner
     * position label, so three images give labels like 2/3.
     */
    private int topImgSize;
    List<RelatedGoodsBean.DataBean> relatedGoodsList = new ArrayList<>();
    List<GoodsDescBean.DataBean.CouponsBean> couponList = new ArrayList<>();
    List<GoodsDescBean.DataBean.EventsBean> eventList = new ArrayList<>();
    List<GoodsDescBean.DataBean.SpecsBean> specList = new ArrayList<>();
    List<String> serviceTitles = new ArrayList<>();
    /**
     * Copy of couponList. setData takes the one or two coupons shown inline from it.
     */
    List<GoodsDescBean.DataBean.CouponsBean> visibleCoupons = new ArrayList<>();
    List<GoodsDescBean.DataBean.ServiceBean> serviceList = new ArrayList<>();
    /**
     * Banner sources in pager order: the video URL first when the product has a usable video
     * thumbnail, then every image URL.
     */
    List<String> bannerUrls = new ArrayList<>();
    /**
     * Countdown to either the flash-sale end or the flash-sale start. setData cancels any earlier
     * one before it creates a new one, so at most one is running.
     */
    private SeckillCountDownUtil mSeckillCountDownUtil;
    /**
     * When true the player is unmuted, and when false it is muted. Both the sound button and the
     * delayed SPLASH message call setNeedMute with the opposite of this flag. It starts false, so
     * video begins muted.
     */
    private boolean isNeedMute =false;
    /**
     * Quantity chosen in the spec dialog. It arrives with a GoodsInfoBean and is shown after the
     * spec text.
     */
    private int selectGoodsNum;
    /**
     * Message code for mHandler. It is sent 500 ms after each video setup so that the current mute
     * state is applied again.
     */
    private final int SPLASH = 1000;

    /**
     * Builds a bottom sheet that lists every coupon in couponList, and each row can claim its
     * coupon. Each call creates a new Dialog and a new adapter and stores that adapter in
     * couponAdapter, so a later setData can refresh the list of the sheet opened last.
     */
    private void couponDialog() {
        Dialog dialog = new Dialog(mContext,R.style.BottomDialog);
        // 填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_coupon, null);
        RecyclerView couponRecycler = view.findViewById(R.id.recycler);
        TextView titleTv = view.findViewById(R.id.tv_bottom_title);
        TextView noCouponView = view.findViewById(R.id.id_no_coupon_view);
        titleTv.setText("领券");
        // An empty list shows the placeholder text in place of the list. A null list falls to the
        // else branch and shows the list view.
        if (couponList != null && couponList.size()==0){
            noCouponView.setVisibility(View.VISIBLE);
            couponRecycler.setVisibility(View.GONE);
        }else {
            noCouponView.setVisibility(View.GONE);
            couponRecycler.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        couponRecycler.setLayoutManager(manager);
        couponRecycler.setNestedScrollingEnabled(false);
        couponRecycler.setAdapter(couponAdapter = new RecyclerCommonAdapter<GoodsDescBean.DataBean.CouponsBean>(mContext,couponList,R.layout.item_coupon) {

            @Override
            public void convert(RecyclerViewHolder holder, GoodsDescBean.DataBean.CouponsBean item, int position) {
                holder.setText(R.id.tv_coupon_name,item.getTypeString()!=null?item.getTypeString():"");
                holder.setText(R.id.id_coupon_desc,item.getMoney()!=null?item.getMoney():"");
                holder.setText(R.id.tv_coupon_time,item.getValidTime()!=null?item.getValidTime():"");
                holder.setText(R.id.id_use_coupon,item.getStateString()!=null?item.getStateString():"");
                holder.setText(R.id.tv_limit_amount,item.getRule()!=null?item.getRule():"");
                holder.setText(R.id.tv_limit_kind,item.getUseLimit()!=null?item.getUseLimit():"");
                TextView name = (TextView) holder.getView(R.id.tv_coupon_name);
                TextView moneyTv = (TextView) holder.getView(R.id.id_coupon_desc);
                TextView validTime = (TextView) holder.getView(R.id.tv_coupon_time);
                TextView state = (TextView) holder.getView(R.id.id_use_coupon);
                ImageView tagImg = (ImageView) holder.getView(R.id.img_tag);
                TextView limitAmountTv = (TextView) holder.getView(R.id.tv_limit_amount);
                // State 0 means the coupon can still be claimed, and it gets the highlighted
                // colours and the red tag image. Every other state is drawn grey.
                if (item.getState()==0){
                    state.setTextColor(getResources().getColor(R.color.white));
                    state.setBackground(getResources().getDrawable(R.drawable.bg_event_tag));
                    validTime.setTextColor(getResources().getColor(R.color.coupon_txt_black));
                    moneyTv.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                    name.setTextColor(getResources().getColor(R.color.coupon_unused_bg));
                    tagImg.setImageResource(R.drawable.bg_coupon_red);
                    limitAmountTv.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                }else {
                    state.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    state.setBackgroundColor(getResources().getColor(R.color.white));
                    validTime.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    moneyTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    name.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    tagImg.setImageResource(R.drawable.bg_coupon_grey);
                    limitAmountTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                }
                // Claiming needs a login, so logged-out users are sent to the login screen. A
                // coupon whose state is not 0 returns early, so no request is sent for it.
                holder.setOnClickListener(R.id.id_use_coupon,v->{
                    if (UserDataManager.isLogin()){
                        if (item.getState()!=0){
                            return;
                        }
                        // The id and packageId are read from couponList at the bound position and
                        // passed to getCoupon.
                        getCoupon(couponList.get(position).getId(),couponList.get(position).getPackageId());
                    }else {
                        startActivity(new Intent(mContext, LoginMainActivity.class));
                    }
                });
            }
        });
        couponAdapter.notifyDataSetChanged();
        // 关闭弹窗
        view.findViewById(R.id.close_service_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        // The view only has layout params after setContentView, so they are read here. The sheet
        // is set to the full screen width and 72% of the screen height; for example, a screen 1600
        // px tall gives 1152 px.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.72);
        view.setLayoutParams(layoutParams);
        // Bottom gravity and the popup animation make the dialog slide up as a sheet. Both cancel
        // flags let a back press or a tap outside close it.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Bottom sheet that lists every promotion in eventList. Rows with a non-empty URL show an
     * arrow. Tapping any row passes its URL, or an empty string, to JumpUtils and then closes the
     * sheet.
     */
    private void eventDialog() {
        Dialog dialog = new Dialog(mContext,R.style.BottomDialog);
        // 填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_event_pop, null);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        TextView titleTv = view.findViewById(R.id.tv_bottom_title);
        titleTv.setText("优惠");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        RecyclerCommonAdapter dialogAdapter = new RecyclerCommonAdapter<GoodsDescBean.DataBean.EventsBean>(mContext,eventList,R.layout.item_goods_event_dialog) {

            @Override
            public void convert(RecyclerViewHolder holder, GoodsDescBean.DataBean.EventsBean eventItem, int position) {
                holder.setText(R.id.id_event_category,eventItem.getType()!=null?eventItem.getType():"");
                holder.setText(R.id.id_event_desc,eventItem.getName()!=null?eventItem.getName():"");
                // The arrow only marks rows that lead somewhere; the click handler below still
                // runs for rows without a URL.
                if (!StringUtils.isEmptyString(eventItem.getUrl())){
                    holder.getView(R.id.id_arrow).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.id_arrow).setVisibility(View.GONE);
                }
            }
        };
        recycler.setAdapter(dialogAdapter);
        dialogAdapter.notifyDataSetChanged();
        dialogAdapter.setOnItemClickListener((view1, i) -> {
            //跳转
            JumpUtils.openActivity(mContext,eventList.get(i).getUrl()!=null?eventList.get(i).getUrl():"");
            dialog.dismiss();
        });

        view.findViewById(R.id.close_service_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.72);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sends a claim request for one coupon. On error the body is parsed as a CommonResponse to
     * show its message. On success the whole product is reloaded through initData, so coupon
     * states and the coupon list refresh. The request is tagged with this fragment, which lets
     * onDestroyView cancel it.
     */
    private void getCoupon(int couponId ,int packageId) {
        Map<String,Object> map = new HashMap<>();
        map.put("accessToken",UserDataManager.getToken());
        map.put("id",couponId);
        map.put("packageId",packageId);
        HttpUtil.getInstance().post(Url.getCouponUrls(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                CommonResponse response = new Gson().fromJson(msg,CommonResponse.class);
                CommonToast.normalShow(response.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                CommonToast.normalShow("领取成功");
                initData(goodsId);
            }
        },this);
    }

    /**
     * Returns the full-screen player while one is showing, otherwise the inline player. The inline
     * player stays null until initViewPager meets a video URL, and callers check mPlayer before
     * they use the result.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mPlayer != null) {
            if (mPlayer.getFullWindowPlayer() != null) {
                return mPlayer.getFullWindowPlayer();
            }
            return mPlayer;
        }
        return mPlayer;
    }


    /**
     * Runs JavaScript in the detail page that limits every img to the page width and sets its
     * height to auto, so each image keeps its aspect ratio. It is called from onPageFinished, so
     * it only changes images already in the page at that point.
     */
    private void imgReset() {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];   " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Fills the inline coupon tags. setData passes at most two coupons, and getView also hides any
     * tag at position 2 or higher.
     */
    private void initCouponFlowLayout(List<GoodsDescBean.DataBean.CouponsBean> coupons) {
        couponFlowLayout.setAdapter(new TagAdapter<GoodsDescBean.DataBean.CouponsBean>(coupons) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDescBean.DataBean.CouponsBean couponsBean) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_shop_coupon_tags, parent, false);
                if (position < 2) {
                    view.setText(couponsBean.getName() != null ? couponsBean.getName() : "");
                    view.setVisibility(View.VISIBLE);
                }else {
                    view.setVisibility(View.GONE);
                }
                return view;
            }
        });

        // Any tag tap opens the full coupon sheet, whichever tag was tapped.
        couponFlowLayout.setOnTagClickListener((view, position, parent) -> {
            couponDialog();
            return true;
        });
    }

    /**
     * Reloads the product description over the network. A loading dialog appears in onStart and is
     * dismissed on success, error and failure. Error bodies are parsed as CommonResponse to show
     * their message. Without a network connection the method only shows a toast and sends nothing.
     */
    private void initData(int goodsId) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getGoodsDescUrl(true) + goodsId, map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ChangeUtils.dismissLoadingDialog(GoodsFragment.this);
                    CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                    CommonToast.normalShow(response.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    ChangeUtils.dismissLoadingDialog(GoodsFragment.this);
                    CommonToast.normalShow(msg);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    ChangeUtils.showLoadingDialog(getChildFragmentManager(), null);
                }

                @Override
                public void onSuccess(String data) {
                    ChangeUtils.dismissLoadingDialog(GoodsFragment.this);
                    Gson gson = new Gson();
                    try {
                        CommonResponse response = gson.fromJson(data, CommonResponse.class);
                        // Two-step parse: the body is read as CommonResponse, and the string form
                        // of that object is parsed again as GoodsDescBean. Parse exceptions are
                        // caught and printed, which leaves the page as it was.
                        goodsBean = new Gson().fromJson(response.toString(), GoodsDescBean.class);
                        if (goodsBean != null && goodsBean.getData() != null) {
                            goodsInfoBean = goodsBean.getData();
                            setData(goodsBean.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },this);
        } else {
            CommonToast.normalShow(getString(R.string.no_net));
        }
    }

    /**
     * Fetches evaluations for this product, filtered by the given tag id (0 when no tag is
     * chosen), with type fixed to "0". It needs evaluatesAdapter, so initEvaluationView must
     * already have run. Exceptions inside the callback are shown as a toast.
     */
    private void initEvaluates(int tagId) {
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("type", "0");
        map.put("spuId", goodsId + "");
        map.put("tagId", tagId + "");
        HttpUtil.getInstance().get(Url.getGoodsDescUrl(true) + "evaluation", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                try {
                    CommonResponse response = gson.fromJson(data, CommonResponse.class);
                    GoodsEvaluationBean bean = gson.fromJson(response.toString(), GoodsEvaluationBean.class);
                    if (bean != null && bean.getData() != null) {
                        // The total is stored even when the item list is empty, so the count label
                        // can still show a number while the no-evaluations text is visible.
                        evaluateToatal = bean.getData().getTotal();
                        // A non-empty item list replaces evaluationItems and shows the list link
                        // and the tags. An empty one shows the no-evaluations text and hides the
                        // tags.
                        if (bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                            evaluationItems.clear();
                            evaluationItems.addAll(bean.getData().getItems());
                            evaluatesAdapter.notifyDataSetChanged();
                            allEvaluationView.setVisibility(View.VISIBLE);
                            noEvaluationTv.setText("");
                            evaTagLayout.setVisibility(View.VISIBLE);
                        } else {
                            allEvaluationView.setVisibility(View.GONE);
                            noEvaluationTv.setText("暂无评价");
                            evaTagLayout.setVisibility(View.GONE);
                        }

                        // Tags are only replaced when the response contains some; otherwise the
                        // tag layout keeps what it showed before.
                        if (bean.getData().getTags() != null && bean.getData().getTags().size() > 0) {
                            evaluationTags.clear();
                            evaluationTags.addAll(bean.getData().getTags());
                            setEvaluatesData(evaluationTags);
                        }
                        // The label wraps the total in the heading text, so a total of 37 shows
                        // 评价(37).
                        evaluationNumTv.setText("评价("+evaluateToatal+")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonToast.normalShow(e.getMessage());
                }
            }
        }, this);
    }


    /**
     * Creates the evaluation list adapter over evaluationItems. It must run before initEvaluates
     * notifies that adapter. Each row shows avatar, level badge, time, spec, text, a five-star
     * rating and up to four pictures. Tapping a row opens the full comment, passing the item id
     * and its index.
     */
    private void initEvaluationView() {
        LinearLayoutManager manager = new FullyLinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        evaRecyclerView.setLayoutManager(manager);
        evaluatesAdapter = new RecyclerCommonAdapter<GoodsEvaluationBean.DataBean.ItemsBean>(mContext, evaluationItems, R.layout.layout_goods_desc_evaluation) {
            // These two fields belong to the adapter and are shared by all rows, and every bind
            // overwrites them. Each row's picture adapter keeps the list that was assigned during
            // its own bind.
            List<String> picList = new ArrayList<>();
            String[] picStr;

            @Override
            public void convert(RecyclerViewHolder holder, GoodsEvaluationBean.DataBean.ItemsBean itemsBean, int position) {
                holder.setFrescoImg(R.id.id_user_avatar, Uri.parse(itemsBean.getAvatar() != null ? itemsBean.getAvatar() : ""));
                holder.setText(R.id.id_user_name, itemsBean.getNickname() != null ? itemsBean.getNickname() : "");
                holder.setFrescoImg(R.id.id_user_level, Uri.parse(itemsBean.getLevelImage() != null ? itemsBean.getLevelImage() : ""));
                holder.setText(R.id.id_comment_time, DateFormat.format(itemsBean.getCreatedAt()));
                holder.setText(R.id.id_goods_specs, itemsBean.getSpecInfo() != null ? itemsBean.getSpecInfo() : "");
                holder.setText(R.id.id_comment_content, itemsBean.getContent() != null ? itemsBean.getContent() : "");
                RatingBar scoreBar = (RatingBar) holder.getView(R.id.id_evaluates_score);
                scoreBar.setNumStars(5);
                scoreBar.setRating(itemsBean.getTotalScore());
                L.d("商品评价：" + position);


                holder.setOnClickListener(R.id.id_user_avatar, v -> {
                    startActivity(new Intent(mContext, ImageViewActivity.class).putExtra("img_url", itemsBean.getAvatar()));
                });

                TextView nameTv = (TextView) holder.getView(R.id.id_user_name);
                ImageView flagImg = (ImageView) holder.getView(R.id.id_avatar_flag);

                // Gem owners always get the gem badge and the highlight colour. Other users get a
                // badge only when pro is above 0, and the highlight colour only when verified is
                // 1.
                if (!itemsBean.isGemOwner()) {
                    flagImg.setVisibility(itemsBean.getPro() > 0 ? View.VISIBLE : View.GONE);
                    flagImg.setImageResource(UserDataManager.getAvatarFlagResID(itemsBean.getPro()));
                    if (itemsBean.getVerified() == 1) {
                        nameTv.setTextColor(Color.parseColor("#ff6b43"));
                    } else {
                        nameTv.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    flagImg.setVisibility(View.VISIBLE);
                    flagImg.setImageResource(R.drawable.icon_avatar_gem_small);
                    nameTv.setTextColor(Color.parseColor("#ff6b43"));
                }
                // A new horizontal layout manager is set on every bind, so a recycled row does not
                // keep settings from the item it showed before.
                RecyclerView picRecycler = (RecyclerView) holder.getView(R.id.id_img_recycler);
                LinearLayoutManager manager = new FullyLinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picRecycler.setLayoutManager(manager);
                // Pictures arrive as one string separated by semicolons. For example, six entries
                // give picCount 6, only the first four cells are listed, and the fourth cell shows
                // the text 6张 as an overlay to give the full count.
                if (itemsBean.getPictures() != null) {
                    picRecycler.setVisibility(View.VISIBLE);
                    picStr = itemsBean.getPictures().split(";");
                    List<String> pics = Arrays.asList(picStr);
                    int picCount = pics.size();
                    // 最多显示前 4 张
                    if (picCount > 4) {
                        picList = Arrays.asList(picStr).subList(0, 4);
                    } else {
                        picList = Arrays.asList(picStr);
                    }

                    RecyclerCommonAdapter adapter = new RecyclerCommonAdapter<String>(context, picList, R.layout.item_goods_desc_comment) {
                        @Override
                        public void convert(RecyclerViewHolder holder, String picStr, int position) {
                            holder.setSingleImg(R.id.id_goods_comment_img, Uri.parse(picStr), 80, 80);
                            if (picCount > 4 && position == 3) {
                                holder.getView(R.id.id_num).setVisibility(View.VISIBLE);
                                holder.setText(R.id.id_num, picCount + "张");
                            } else {
                                holder.getView(R.id.id_num).setVisibility(View.GONE);
                            }
                        }
                    };
                    picRecycler.setAdapter(adapter);
                    // The gallery receives the full picture string rather than the shortened list,
                    // along with the tapped index. This lets it page through pictures beyond the
                    // four shown here.
                    adapter.setOnItemClickListener((view, position1) -> {
                        startActivity(new Intent(context, GalleryActivity.class)
                                .putExtra("index", position1)
                                .putExtra("imgStr", itemsBean.getPictures() != null ? itemsBean.getPictures() : "")
                                .putExtra("content", itemsBean.getContent()));
                    });
                } else {
                    picRecycler.setVisibility(View.GONE);
                }

            }
        };
        evaRecyclerView.setAdapter(evaluatesAdapter);
        evaluatesAdapter.setOnItemClickListener((view, i) -> {
            startActivity(new Intent(mContext, GoodsCommentDesActivity.class)
                    .putExtra("id", evaluationItems.get(i).getId())
                    .putExtra("index", i));
        });
    }


    /**
     * Shows the service titles as tags. Lifting a finger anywhere on the tag layout opens the
     * service sheet. The touch listener returns false, so the layout still handles the event
     * itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initFlowLayout(final List<String> tags) {
        mTagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_shop_service_tags_item, parent, false);
                view.setText(s);
                return view;
            }
        });

        mTagFlowLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                servicePop();
            }
            return false;
        });
    }

    /**
     * Sets up two lists that later callbacks fill: the horizontal related-goods strip and the
     * vertical promotion list. Both adapters must exist before data arrives, because initRelated
     * and setData notify them directly.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListView() {
        LinearLayoutManager manager = new FullyLinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        relatedRecyclerView.setLayoutManager(manager);
        adapter = new RecyclerCommonAdapter<RelatedGoodsBean.DataBean>(mContext, relatedGoodsList, R.layout.item_goods_des_related) {


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void convert(final RecyclerViewHolder holder, final RelatedGoodsBean.DataBean item, final int position) {
                final RelativeLayout rootView = (RelativeLayout) holder.getView(R.id.id_root_related_goods_view);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                // Margins are raw pixels: 42 before the first card, 21 between cards and 42 after
                // the last. For example, three cards get left margins 42, 21 and 21, and the third
                // also gets a right margin of 42. A single card matches only the first branch, so
                // it gets no right margin.
                if (position == 0) {
                    layoutParams.setMargins(42,0,0,0);
                } else if (position == relatedGoodsList.size() - 1) {
                    layoutParams.setMargins(21,0,42,0);
                } else {
                    layoutParams.setMargins(21,0,0,0);
                }
                // Each card is fixed at 125 by 202 dp, converted to pixels for the current screen
                // density.
                layoutParams.width = DisplayUtil.dp2px(context.getApplicationContext(),125);
                layoutParams.height = DisplayUtil.dp2px(context.getApplicationContext(),202);
                rootView.setLayoutParams(layoutParams);
                holder.setFrescoImg(R.id.id_related_goods_img, Uri.parse(item.getThumb() != null ? item.getThumb() : ""));
                holder.setText(R.id.id_goods_title, item.getTitle() != null ? item.getTitle():"");
                holder.setText(R.id.id_price, "￥" + item.getProPrice());
                holder.setText(R.id.id_related_goods_price,"非会员：¥" + item.getPrice());
            }
        };


        relatedRecyclerView.setAdapter(adapter);
        // Tapping a related product starts a new detail activity with that product's id and
        // finishes the current activity, so moving from product to product keeps a single detail
        // screen on the back stack.
        adapter.setOnItemClickListener((view, i) -> {
            startActivity(new Intent(mContext, GoodsDetailActivity.class)
                    .putExtra("goodsId", relatedGoodsList.get(i).getId()));
            getActivity().finish();
        });


        LinearLayoutManager manager1 = new FullyLinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        eventRecyclerView.setLayoutManager(manager1);
        eventAdapter = new RecyclerCommonAdapter<GoodsDescBean.DataBean.EventsBean>(mContext,eventList,R.layout.item_goods_event_layout) {

            @Override
            public void convert(RecyclerViewHolder holder, GoodsDescBean.DataBean.EventsBean eventsBean, int position) {
                holder.setText(R.id.id_event_category,eventsBean.getType()!=null?eventsBean.getType():"");
                holder.setText(R.id.id_event_desc,eventsBean.getName()!=null?eventsBean.getName():"");
            }
        };
        eventRecyclerView.setAdapter(eventAdapter);
        // Tapping any promotion row asks for a login first and then opens the full promotion
        // sheet; the row's own URL is not opened from here.
        eventAdapter.setOnItemClickListener((view, i) -> {
            if (!UserDataManager.isLogin()) {
                mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
            }else {
                eventDialog();
            }

        });
    }

    /**
     * Registers this fragment for scroll callbacks and measures the header once. The global layout
     * listener removes itself on its first call, so topHeight keeps that first height even if the
     * header changes size later.
     */
    private void initListeners() {
        scrollview.setScrollViewListener(this);
        topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                topHeight = topView.getHeight();
            }
        });
    }

    /**
     * Loads related products from the /goods/{id}/related path under the shop home URL. The
     * results are appended to relatedGoodsList, and the section is shown only when the response
     * has entries. An error leaves the section as it was.
     */
    private void initRelated(int goodsId) {
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/goods/" + goodsId + "/related", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    RelatedGoodsBean bean = new Gson().fromJson(response.toString(), RelatedGoodsBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        relatedGoodsView.setVisibility(View.VISIBLE);
                        relatedGoodsList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        relatedGoodsView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },this);
    }


    /**
     * Configures the inline player for the product video, with the poster as its thumbnail, and
     * starts playback. It reads the video URL from goodsBean, so goodsBean must already be set.
     * initViewPager calls it while building the pages and again each time the video page is
     * selected.
     */
    private void initVideo() {
        ImageView thumbView = new ImageView(mContext);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(videoPoster).into(thumbView);
        new GSYVideoOptionBuilder()
                .setThumbImageView(thumbView)//封面图
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)//true:自动旋转获取
                .setShowFullAnimation(false)//全屏动画
                .setLockLand(false)//不需要屏幕旋转
                .setNeedLockFull(true)
                .setShowPauseCover(false)
                .setSeekRatio(10)//调整拖动的速度
                .setUrl(goodsBean.getData().getVideo())//视频链接
                .setCacheWithPlay(false)
                .setVideoTitle("")//全屏后的title
                .setThumbPlay(true)//点击播放
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // When the video plays to the end, isPlay is cleared and the poster is loaded
                    // into the thumbnail again, so the finished video shows its cover.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        isPlay = false;
                        Glide.with(mContext).load(videoPoster).into(thumbView);
                    }

                    // Once prepared, the sound button appears, the image counter is hidden and the
                    // video tab is highlighted.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        soundBtn.setVisibility(View.VISIBLE);
                        bannerPosTv.setVisibility(View.GONE);
                        isPlay = true;
                        bannerVideoTab.setImageResource(R.drawable.ic_goods_detail_video_selected);
                        bannerImgTab.setImageResource(R.drawable.ic_goods_detail_image_normal);

                    }
                })
                .setLockClickListener((view, lock) -> {

                })
                .build(mPlayer);
        mPlayer.startPlayLogic();
    }


    /**
     * Looks up views in the host activity, not in this fragment, so it can only run after the
     * activity has set its content. onScrollChanged and the evaluation links rely on these
     * references.
     */
    private void initView() {
        topTitleView = (RelativeLayout) getActivity().findViewById(R.id.id_goods_desc_title_view);
        toolbarTab = (TabLayout) getActivity().findViewById(R.id.toolbar_tab);
        viewPager = getActivity().findViewById(R.id.view_pager);
    }

    /**
     * Builds one page per URL. A URL ending in .mp4 becomes the video player page; any other URL
     * becomes an image page that opens PhotoViewActivity. total counts only images and is used in
     * the position label. For example, urls [clip.mp4, a, b, c] with total 3 give the video at
     * pager position 0 and the images at positions 1 to 3.
     */
    private void initViewPager(List<String> urls,int total) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).endsWith(".mp4")) {
                //视频
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rootview = inflater.inflate(R.layout.goods_item_head_img, null);
                mPlayer = rootview.findViewById(R.id.detail_player);
                mPlayer.onVideoResume();
                soundBtn.setVisibility(View.VISIBLE);
                bannerVideoTab.setImageResource(R.drawable.ic_goods_detail_video_selected);
                bannerImgTab.setImageResource(R.drawable.ic_goods_detail_image_normal);
                soundBtn.setImageResource(R.drawable.ic_goods_detail_muted_selected);
                bannerPosTv.setVisibility(View.GONE);
                initVideo();
                // The mute state is applied again 500 ms later through mHandler, after the player
                // set up in initVideo has started.
                mHandler.sendEmptyMessageDelayed(SPLASH,500L);
                list.add(mPlayer);
            } else {
                //图片
                ImageView view = new ImageView(mContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(urls.get(i)).into(view);
                bannerPosTv.setVisibility(View.VISIBLE);
                if (urls.get(0).endsWith(".mp4")) {
                    bannerPosTv.setText("1/" + total);
                }else {
                    bannerPosTv.setText("1/" + total);
                }
                bannerVideoTab.setImageResource(R.drawable.ic_goods_detail_video_normal);
                bannerImgTab.setImageResource(R.drawable.ic_goods_detail_image_selected);
                // 首项为视频时，图片下标需减一
                int photoPosition = urls.get(0).endsWith(".mp4") ? i - 1 : i;
                // photoPosition is the tapped image's index among the images alone. It is sent to
                // the viewer together with the whole product data, so the viewer can page through
                // the images.
                view.setOnClickListener(v -> startActivity(new Intent(mContext,
                        PhotoViewActivity.class)
                        .putExtra("position", photoPosition)
                        .putExtra("goodsBean", goodsBean.getData())
                        .putExtra("type", 1)));
                list.add(view);
            }
        }
        // The pager is moved to the first page and given a new BannerAdapter, which replaces any
        // pages built by an earlier call.
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(new BannerAdapter(list));
        // The page listener is replaced on every call. Leaving the video page pauses playback;
        // returning to it starts it again.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the video page resumes the player, runs initVideo again and reapplies
                // the mute state after 500 ms. Any other page pauses the player, if there is one,
                // and shows the image counter.
                if (urls.get(position).endsWith(".mp4")) {
                    mPlayer.onVideoResume();
                    soundBtn.setVisibility(View.VISIBLE);
                    bannerVideoTab.setImageResource(R.drawable.ic_goods_detail_video_selected);
                    bannerImgTab.setImageResource(R.drawable.ic_goods_detail_image_normal);
                    initVideo();
                    mHandler.sendEmptyMessageDelayed(SPLASH, 500L);
                } else {
                    if (mPlayer != null) {
                        mPlayer.onVideoPause();
                    }
                    soundBtn.setVisibility(View.GONE);
                    bannerVideoTab.setImageResource(R.drawable.ic_goods_detail_video_normal);
                    bannerImgTab.setImageResource(R.drawable.ic_goods_detail_image_selected);
                    if (urls.get(0).endsWith(".mp4")) {
                        // With a leading video, pager position p already equals the image's
                        // 1-based number, so position 2 shows 2/3. The p-1 check only matters at
                        // position 0, the video page, which never reaches this branch. Without a
                        // video the label is position + 1.
                        bannerPosTv.setText(((position -1) ==-1 ?position +1:position) + "/" + total);
                    } else {
                        bannerPosTv.setText((position + 1) + "/" + total);
                    }
                    bannerPosTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Adds the token header only when a token exists and the target host matches the detail page's
     * host. Every other URL loads without extra headers, so the token is only sent to that one
     * host.
     */
    private void loadUrl(WebView webView, String url) {
        if (!TextUtils.isEmpty(webViewHeaderValue) && isDetailHost(url)) {
            Map<String, String> header = new HashMap<>();
            header.put(webViewHeaderKey, webViewHeaderValue);
            webView.loadUrl(url, header);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Hosts are compared without regard to letter case, so two links whose hosts differ only in
     * capitals match. A null URL, a null detail URL, or a URL with no host returns false.
     */
    private boolean isDetailHost(String url) {
        if (url == null || goodsDetailUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String detailHost = Uri.parse(goodsDetailUrl).getHost();
        return host != null && host.equalsIgnoreCase(detailHost);
    }

    /**
     * Bottom sheet that shows the product usage image. The width is set to the screen width and
     * the height is left to the layout. It reads goodsBean, which is null before data arrives, and
     * onViewClicked calls it inside a try.
     */
    private void paramPop() {
        Dialog dialog = new Dialog(mContext,R.style.BottomDialog);
        // 填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_params, null);
       ImageView paramImage = view.findViewById(R.id.id_goods_params);
       Glide.with(paramImage).load(goodsBean.getData().getUsage()).into(paramImage);
        // 关闭弹窗
        view.findViewById(R.id.close_service_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Bottom sheet that lists each service title with its description from serviceList, which
     * setData fills. The inner dialog layout is set to 72% of the screen height, and the outer
     * view takes the full screen width.
     */
    private void servicePop() {
        Dialog dialog = new Dialog(mContext,R.style.BottomDialog);
        // 填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_event_pop, null);
        RelativeLayout dialogLayout = view.findViewById(R.id.id_dialog);
        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.72);
        dialogLayout.setLayoutParams(params);
        RecyclerView serviceRecycler = view.findViewById(R.id.recycler);
        TextView titleTv = view.findViewById(R.id.tv_bottom_title);
        titleTv.setText("服务");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        serviceRecycler.setLayoutManager(manager);
        RecyclerCommonAdapter adapter = new RecyclerCommonAdapter<GoodsDescBean.DataBean.ServiceBean>(mContext,serviceList,R.layout.item_shop_service) {
            @Override
            public void convert(RecyclerViewHolder holder, GoodsDescBean.DataBean.ServiceBean serviceItem, int position) {
                holder.setText(R.id.item_title,serviceItem.getTitle()!=null?serviceItem.getTitle():"");
                holder.setText(R.id.item_desc,serviceItem.getDescribes()!=null?serviceItem.getDescribes():"");
            }
        };
        serviceRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // 关闭弹窗
        view.findViewById(R.id.close_service_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Writes one product's data into every section. Most of the work is inside a try, so an
     * exception skips the rest of that block; the price strike-through and the flash-sale part
     * after it still run. The seckill code chooses the layout: 1 means running, with a countdown
     * to the end; 0 means a normal product; 2 means ended, with the end notice; 3 means not
     * started, with a countdown to the start. Any other value changes no visibility.
     */
    private void setData(GoodsDescBean.DataBean goodsBean) {

        if (goodsBean == null) {
            return;
        }

        try {
            if (goodsBean.getShareBanner() != null && !StringUtils.isEmptyString(goodsBean.getShareBanner())) {
                advImage.setVisibility(View.VISIBLE);
                Glide.with(advImage).load(Uri.parse(goodsBean.getShareBanner())).into(advImage);
            } else {
                advImage.setVisibility(View.GONE);
            }

            // goodsDetailUrl is assigned before initWebView because loadUrl compares each host
            // with it. A missing content URL becomes an empty string, which has no host.
            goodsDetailUrl = goodsBean.getContent() != null ? goodsBean.getContent() : "";
            initWebView(goodsDetailUrl);
            goodsDesc.setText(goodsBean.getDescription() != null ? goodsBean.getDescription() : "");
            goodsTitle.setText(goodsBean.getName() != null ? goodsBean.getName() : "");
            goodsPrice.setText(goodsBean.getProPrice() != null ? goodsBean.getProPrice() : "");
            primaryPriceTv.setText(goodsBean.getPrice() != null ? "非会员：" + goodsBean.getPrice() : "");
            proInfoTv.setText(goodsBean.getProInfo()!=null?goodsBean.getProInfo():"");
            proBtn.setText(goodsBean.getProButton()!=null?goodsBean.getProButton():"");
            if (goodsBean.getTopInfo() != null && !StringUtils.isEmptyString(goodsBean.getTopInfo())) {
                topRankView.setVisibility(View.VISIBLE);
                topRankTv.setText(goodsBean.getTopInfo() != null ? goodsBean.getTopInfo() : "");
            } else {
                topRankView.setVisibility(View.GONE);
            }
            // bannerUrls is cleared on every call, so a repeated event does not add duplicate
            // banner pages.
            bannerUrls.clear();
            // A video page is added only when the thumbnail string is longer than 10 characters;
            // the video URL itself is not checked here.
            if (goodsBean.getVideoThumb() != null && goodsBean.getVideoThumb().length() > 10) {
                videoPoster = goodsBean.getVideoThumb();
                bannerUrls.add(0, goodsBean.getVideo());
                bannerTabView.setVisibility(View.VISIBLE);
            } else {
                bannerTabView.setVisibility(View.GONE);
            }

            // The banner is only built when there are images, so a product that has a video but no
            // images gets no pager pages from this call.
            if (goodsBean.getThumbs() != null && goodsBean.getThumbs().size() > 0) {
                topImgSize = goodsBean.getThumbs().size();
                bannerUrls.addAll(goodsBean.getThumbs());
                initViewPager(bannerUrls,topImgSize);
            }

            if (goodsBean.getSpecs().size() > 0) {
                specList.clear();
                specList.addAll(goodsBean.getSpecs());
            } else {
                goodsSpecsTV.setVisibility(View.GONE);
            }

            if (goodsBean.getService() != null && goodsBean.getService().size() > 0) {
                serviceList.clear();
                serviceList.addAll(goodsBean.getService());
                serviceTitles.clear();
                for (int i = 0; i < goodsBean.getService().size(); i++) {
                    serviceTitles.add(goodsBean.getService().get(i).getTitle());
                }
            }

            // Runs even when the product lists no services, in which case serviceTitles keeps
            // whatever an earlier call put in it.
            initFlowLayout(serviceTitles);

            if (goodsBean.getEvents() != null && goodsBean.getEvents().size() > 0) {
                eventList.clear();
                eventList.addAll(goodsBean.getEvents());
                // eventAdapter was created in initListView over eventList, so refilling that list
                // and notifying the adapter updates the inline promotion rows.
                eventAdapter.notifyDataSetChanged();
                eventView.setVisibility(View.VISIBLE);
            } else {
                eventView.setVisibility(View.GONE);
            }

            if (goodsBean.getCoupons() != null && goodsBean.getCoupons().size() > 0) {
                couponList.clear();
                couponList.addAll(goodsBean.getCoupons());
                // couponAdapter only exists after the coupon sheet has been opened once. Until
                // then, the refreshed couponList is used the next time the sheet is built.
                if (couponAdapter != null) {
                    couponAdapter.notifyDataSetChanged();
                }

                visibleCoupons.clear();
                for (int i = 0 ;i < couponList.size();i++){
                    visibleCoupons.add(couponList.get(i));
                }
                couponView.setVisibility(View.VISIBLE);
                // 名称过长只显示一个，否则最多显示两个
                if (visibleCoupons != null &&visibleCoupons.size()>0){
                    if (visibleCoupons.get(0).getName() != null && visibleCoupons.get(0).getName().length()>12){
                        initCouponFlowLayout(visibleCoupons.subList(0,1));
                    }else if (visibleCoupons.size()>2){
                        initCouponFlowLayout(visibleCoupons.subList(0,2));
                    }else {
                        initCouponFlowLayout(visibleCoupons);
                    }
                }
            } else {
                couponView.setVisibility(View.GONE);
            }

            userStatus = goodsBean.getUserProState();
            top20Url = goodsBean.getTopInfoUrl() != null ? goodsBean.getTopInfoUrl() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The member price in the flash-sale block is drawn with a strike-through, because in that
        // state the sale price replaces it.
        proPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        seckillEndAt = goodsBean.getSeckillEndAt();
        long seckillStartAt = goodsBean.getSeckillStartAt();
        long currentAt = System.currentTimeMillis();
        int seckill = goodsBean.getSeckill();
        // Any earlier countdown is stopped before the new state is applied, so a reload cannot
        // leave two timers writing to the same views.
        if (mSeckillCountDownUtil != null) {
            mSeckillCountDownUtil.cancel();
        }
        switch (seckill) {
            case 1:
                //秒杀进行中
                seckillEventView.setVisibility(View.GONE);
                normalView.setVisibility(View.GONE);
                spikingView.setVisibility(View.VISIBLE);
                // Counts down the time left until seckillEndAt in steps of 1000 ms, split across
                // the hour, minute and second views. For example, an end time 90 minutes away
                // starts the countdown at 5,400,000 ms.
                mSeckillCountDownUtil = new SeckillCountDownUtil(countdownHourTv, countdownMinuteTv,
                        countdownSecondTv, (seckillEndAt - System.currentTimeMillis()), 1000L);
                mSeckillCountDownUtil.start();
                isSeckill = true;
                seckillPriceTv.setText("¥" + goodsBean.getSeckillPrice());
                proPriceTv.setText("会员价：" + goodsBean.getProPrice());
                seckillEndView.setVisibility(View.GONE);
                proView.setVisibility(View.GONE);
                break;
            case 0:
                //普通商品
                isSeckill = false;
                seckillEventView.setVisibility(View.GONE);
                normalView.setVisibility(View.VISIBLE);
                spikingView.setVisibility(View.GONE);
                seckillEndView.setVisibility(View.GONE);
                proView.setVisibility(View.VISIBLE);
                break;
            case 2:
                //秒杀结束
                seckillEventView.setVisibility(View.GONE);
                spikingView.setVisibility(View.GONE);
                normalView.setVisibility(View.VISIBLE);
                isSeckill = false;
                proView.setVisibility(View.VISIBLE);
                seckillEndView.setVisibility(View.VISIBLE);
                break;
            case 3:
                //秒杀未开始
                seckillEventView.setVisibility(View.VISIBLE);
                spikingView.setVisibility(View.GONE);
                normalView.setVisibility(View.VISIBLE);
                proView.setVisibility(View.VISIBLE);
                isSeckill = false;
                // Counts down to seckillStartAt in a single text view, with ticks every 1000 ms.
                mSeckillCountDownUtil = new SeckillCountDownUtil(countdownTv, (seckillStartAt - System.currentTimeMillis()), 1000L, 0);
                mSeckillCountDownUtil.start();
                seckillEndView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        seckillDescTv.setText("" + goodsBean.getSeckillInfo());
        seckillInfoTv.setText("" + goodsBean.getSeckillInfo());
    }

    /**
     * Shows each evaluation tag as its name followed by a bold count. The tag whose id equals
     * tagId gets the selected background and white text; all other tags get the plain background
     * and dark text.
     */
    private void setEvaluatesData(List<GoodsEvaluationBean.DataBean.TagsBean> evaTagsList) {
        evaTagLayout.setAdapter(new TagAdapter<GoodsEvaluationBean.DataBean.TagsBean>(evaTagsList) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsEvaluationBean.DataBean.TagsBean tagsBean) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_goods_evaluations_tag, parent, false);
                if (tagsBean.getId() != tagId) {
                    view.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_evaluation_tag));
                    view.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#2D2D2D'>" + tagsBean.getName() + "</font> " + "</a><b><a style=\"text-decoration:none;\"><font color='#000000'>"
                            + tagsBean.getNum() + "</b>"));
                } else {
                    view.setBackground(ResUtil.getDrawable(R.drawable.video_info_tags_bg));
                    view.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + tagsBean.getName() + "</font> " + "</a><b><a style=\"text-decoration:none;\"><font color='#FFFFFF'>"
                            + tagsBean.getNum() + "</b>"));
                }
                // A tap stores the tag id, switches the host pager to page 2 and posts a
                // GoodsTagBean with that id. The tags here are not rebuilt, so the new highlight
                // only shows the next time the tags are rendered.
                view.setOnClickListener(v -> {
                    tagId = tagsBean.getId();
                    try {
                        viewPager.setCurrentItem(2, true);
                        GoodsTagBean bean = new GoodsTagBean();
                        bean.setTagId(tagId);
                        EventBus.getDefault().post(bean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                });
                return view;
            }
        });
    }

    /**
     * Shares a web-link payload to a single platform through ShareHelper; the outcome is reported
     * to umShareListener.
     */
    private void shareAction(UMWeb web, SHARE_MEDIA platform) {
        ShareHelper.action(getActivity())
                .setPlatform(platform)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Only a successful share is reported to analytics through shareAnalytics. Errors and cancels
     * just show a toast with the platform name.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareAnalytics();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            CommonToast.normalShow(platform + " 分享失败啦");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonToast.show(platform + " 分享取消了");
        }
    };


    /**
     * Reports a share of this product with changeType 3, the product id and the share URL. It
     * shows the response message and, if there is one, the task message as a second toast.
     */
    private void shareAnalytics() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("changeType", 3);
        map.put("id", goodsId);
        map.put("url", goodsBean.getData().getShareUrl() != null ? goodsBean.getData().getShareUrl() : "");
        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    CommonToast.show(response.getMessage());
                    if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                        CommonToast.show(response.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },this);
    }

    /**
     * Opens the share promotion sheet with the share image and the share button image. It does
     * nothing until goodsInfoBean has been loaded. The button closes the sheet and then opens the
     * platform chooser through shopShare.
     */
    private void sharePop() {
        if(goodsInfoBean == null){
            return;
        }
        Dialog dialog = new Dialog(mContext,R.style.BottomDialog);
        // 填充布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_common_share, null);
        ImageView img = view.findViewById(R.id.id_share_content);
        ImageView shareBtn = view.findViewById(R.id.id_share_btn);
        Glide.with(img).load(goodsInfoBean.getShareEvent()).into(img);
        Glide.with(shareBtn).load(Uri.parse(goodsInfoBean.getShareButton() != null ? goodsInfoBean.getShareButton() : "")).into(shareBtn);
        view.findViewById(R.id.id_close_dialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        shareBtn.setOnClickListener(v -> {
            dialog.dismiss();
            shopShare();
        });
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.72);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 小程序分享到微信好友
     *
     * @param platform 平台类型
     */
    private void shareWechatMiniAction(SHARE_MEDIA platform) {
        // Sends the mini-program payload held in umMin, so shopShare must have built it first.
        // Only the friend option of the WEIXIN platform calls this, and only when a mini-program
        // path is present.
        ShareHelper.action(getActivity())
                .setPlatform(platform)
                .setCallback(umShareListener)
                .withMedia(umMin)
                .share();
    }

    /**
     * Builds the share payloads from the current product and shows the platform chooser. The first
     * product image becomes the thumbnail. The web payload and the mini-program payload share the
     * same URL, title and description, and the mini-program one also gets the page path from
     * shareMini.
     */
    private void shopShare() {
        UMImage thumb = new UMImage(mContext, goodsBean.getData().getThumbs().get(0) != null ?
                goodsBean.getData().getThumbs().get(0) : "");
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        // The second assignment is the one that stays, so the thumbnail uses the QUALITY
        // compression style.
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        //UMWeb分享网页类
        UMWeb web = new UMWeb(goodsBean.getData().getShareUrl() != null ?
                goodsBean.getData().getShareUrl() : "");
        web.setTitle(goodsBean.getData().getShareTitle() != null ?
                goodsBean.getData().getShareTitle() : "");//标题
        web.setDescription(goodsBean.getData().getShareDescribes() != null ?
                goodsBean.getData().getShareDescribes() : "");//描述
        web.setThumb(thumb);

        String shareMini = goodsBean.getData().getShareMini()!= null ? goodsBean.getData().getShareMini() : "";
        umMin = new UMMin(goodsBean.getData().getShareUrl()!= null ? goodsBean.getData().getShareUrl() : "");
        umMin.setThumb(thumb);//小程序消息封面图片
        umMin.setTitle(goodsBean.getData().getShareTitle() != null ? goodsBean.getData().getShareTitle() : "");
        umMin.setDescription(goodsBean.getData().getShareDescribes()!= null ? goodsBean.getData().getShareDescribes() : "");
        umMin.setPath(shareMini);//小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");


        new ShareBottomDialog(mContext)
                .builder()
                .setTitle("分享到")
                .setShareWechat("", v -> {
                    //微信好友
                    if (!StringUtils.isEmptyString(shareMini)) {
                        shareWechatMiniAction(SHARE_MEDIA.WEIXIN);
                    } else {
                        shareAction(web, SHARE_MEDIA.WEIXIN);
                    }
                })
                .setShareWechatCircle("", view -> {
                    //微信朋友圈
                    shareAction(web, SHARE_MEDIA.WEIXIN_CIRCLE);
                })
                .setShareSina("", v -> {
                    //微博
                    shareAction(web, SHARE_MEDIA.SINA);
                })
                .setShareQQ("", v -> {
                    //qq好友
                    shareAction(web, SHARE_MEDIA.QQ);
                })
                .setShareQZone("", v -> {
                    //qq空间
                    shareAction(web, SHARE_MEDIA.QZONE);
                })
                .setNegativeButton(getResources().getString(R.string.cacle), v -> {
                })
                .show();
    }

    /**
     * Opens the spec picker with the spec list, the product, and colour sets for banned, default
     * and selected chips. Default chips use a white fill and selected chips a light grey fill,
     * each with the colours listed after it.
     */
    private void showTagDialog() {
        new ShopSpecsDiglog.Builder(mContext)
                .setBanViewColor(new SpecsContainerLayout.ViewColor())
                .setDefaultViewColor(new SpecsContainerLayout.ViewColor(Color.parseColor("#ffffff"), Color.parseColor("#eeeeee"), ContextCompat.getColor(mContext, R.color.shop_txt_bg)))
                .setClickViewColor(new SpecsContainerLayout.ViewColor(Color.parseColor("#f7f7f7"), Color.parseColor("#000000"), ContextCompat.getColor(mContext, R.color.shop_txt_bg)))
                .setTagBean(specList)
                .setGoodsBean(goodsBean)
                .setCartCount(cartCount)
                .setCustomerCount(customerCount)
                .create().show();
    }

    protected void loadLazyData() {
    }

    protected void onVisibleLoad() {
        loadLazyData();
    }

    /**
     * Entry point for product data, delivered on the main thread. It stores the bean, takes the
     * product id from it in place of the argument value, loads related goods, fills the page and
     * loads evaluations for the current tag. A bean with null data throws at the id lookup inside
     * the try, and nothing after it runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(GoodsDescBean bean) {
        if (bean != null) {
            try {
                goodsBean = bean;
                goodsInfoBean = bean.getData();
                goodsId = bean.getData().getId();
                initRelated(goodsId);
                setData(goodsInfoBean);
                initEvaluates(tagId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the web token again on every call, configures the WebView and loads the detail URL
     * through loadUrl so the header rule applies. The custom client keeps later navigation inside
     * this WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String goodsDetailUrl) {
        webViewHeaderValue = UserDataManager.getWebToken();
        webViewHeaderKey = "Web-Token";
        webView.setFocusable(false);
        // Layer type NONE makes the WebView draw without an offscreen hardware or software layer.
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.initWebSetting();
        webSettings = webView.getSettings();
        webView.setWebViewClient(new GoodsDetailWebViewClient());
        loadUrl(webView, goodsDetailUrl);
    }

    /**
     * Handles the delayed SPLASH message. It applies the current isNeedMute value to the shared
     * player manager and to the sound icon, so a video that has just started matches the user's
     * last choice.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SPLASH) {
                // 按当前静音状态设置播放器声音
                if (isNeedMute){
                    GSYVideoManager.instance().setNeedMute(false);
                    soundBtn.setImageResource(R.drawable.ic_goods_detail_muted_normal);
                }else {
                    GSYVideoManager.instance().setNeedMute(true);
                    soundBtn.setImageResource(R.drawable.ic_goods_detail_muted_selected);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * mContext is set here, and almost every other method uses it, so none of them can run before
     * the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Order matters here: ButterKnife binds the fields before anything uses them, EventBus
     * registration comes next, and goodsId comes from the arguments with 0 as the default. Then
     * the activity views, adapters and listeners are set up, so later data handlers can use them.
     * goodsId is replaced when product data arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_goods_des, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsId = arguments.getInt("goodsId", 0);
        }
        isPrepared = true;
        loadLazyData();
        initView();
        initListView();
        initEvaluationView();
        initListeners();
        return view;
    }

    /**
     * Cancels this fragment's pending requests and unregisters it from EventBus. It then releases
     * the inline player, releases the current player as well when a video had been prepared, and
     * stops the countdown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
        if (mPlayer != null) {
            mPlayer.release();
        }
        if (isPlay) {
            getCurPlay().release();
        }

        if (mSeckillCountDownUtil != null){
            mSeckillCountDownUtil.cancel();
        }
    }

    /**
     * Pauses whichever player is showing, inline or full screen, when the fragment becomes hidden.
     */
    protected void onInvisible() {
        if (mPlayer != null) {
            getCurPlay().onVideoPause();
        }
    }

    /**
     * Pauses whichever player is showing, inline or full screen, when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            getCurPlay().onVideoPause();
        }
    }

    /**
     * Maps the vertical scroll offset to title-bar opacity and posts a GoodsDesStatusBean that
     * describes the state: status 0 at the top, 1 while fading, 2 when fully opaque.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        GoodsDesStatusBean bean = new GoodsDesStatusBean();
        // At the top, the tabs are hidden and the title is fully transparent. Offsets from 1 to 10
        // match no branch, so the bean is posted without any setter called. While topHeight is
        // still 0, any offset above 10 falls to the last branch.
        if (y <= 0) {
            toolbarTab.setVisibility(View.GONE);
            topTitleView.setBackgroundColor(Color.argb(0, 255, 255, 255));
            bean.setStatusBar(0);
            bean.setVisible(false);
        } else if (y > 10 && y <= topHeight) {
            // 滑动距离不超过头部高度时，按比例设置背景透明度实现渐变
            float scale = (float) y / topHeight;
            int alpha = (int) (255 * scale);
            topTitleView.setBackgroundColor(Color.argb(Math.min(alpha * 2, 255), 255, 255, 255));
            toolbarTab.setVisibility(View.VISIBLE);
            bean.setStatusBar(1);
            bean.setAlpha(alpha * 2);
            bean.setVisible(true);
        } else if (y > topHeight) {
            topTitleView.setBackgroundColor(Color.argb(255, 255, 255, 255));
            toolbarTab.setVisibility(View.VISIBLE);
            bean.setStatusBar(2);
            bean.setVisible(true);
        }
        // A status bean is posted on every scroll callback, including ones where nothing else
        // changed.
        EventBus.getDefault().post(bean);
    }

    /**
     * One handler for every tappable row and tab bound by ButterKnife. Coupons, promotions and
     * membership ask for a login first.
     */
    @OnClick({R.id.id_banner_image, R.id.id_banner_video, R.id.id_pro_data, R.id.id_service, R.id.id_parameters, R.id.id_coupon_tag, R.id.id_coupon_arrow, R.id.id_coupons_view
            , R.id.id_event_view, R.id.id_all_evaluates, R.id.id_sound, R.id.id_total_evaluation, R.id.id_pro_button, R.id.img_arrow, R.id.id_spec_rl, R.id.id_top20_view, R.id.id_goods_adv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_total_evaluation:
            // Both evaluation links switch the host activity's pager to page 2. This is inside a
            // try because viewPager comes from the activity lookup.
            case R.id.id_all_evaluates:
                try {
                    viewPager.setCurrentItem(2, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.id_coupons_view:
            case R.id.id_coupon_tag:
            case R.id.id_coupon_arrow:
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                    return;
                }
                couponDialog();
                break;
            case R.id.id_event_view:
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                    return;
                }
                eventDialog();
                break;
            case R.id.id_banner_image:
                // The image tab goes to page 1, which is the first image only when the banner
                // starts with a video. The video tab below goes to page 0.
                mViewPager.setCurrentItem(1);
                bannerVideoTab.setImageResource(R.drawable.ic_goods_detail_video_normal);
                bannerImgTab.setImageResource(R.drawable.ic_goods_detail_image_selected);
                break;
            case R.id.id_banner_video:
                mViewPager.setCurrentItem(0);
                bannerVideoTab.setImageResource(R.drawable.ic_goods_detail_video_selected);
                bannerImgTab.setImageResource(R.drawable.ic_goods_detail_image_normal);
                break;
            case R.id.id_pro_button:
            case R.id.id_pro_data:
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, UserMemberActivity.class).putExtra("isFromPreview", true));
                break;
            case R.id.id_service:
            case R.id.img_arrow:
                servicePop();
                break;
            case R.id.id_parameters:
                try {
                    paramPop();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.id_sound:
                // Toggles the sound. When the sound is on (isNeedMute true), it mutes and clears
                // the flag; otherwise it unmutes and sets the flag. mHandler uses the same
                // mapping.
                if (isNeedMute){
                    GSYVideoManager.instance().setNeedMute(true);
                    isNeedMute = false;
                    soundBtn.setImageResource(R.drawable.ic_goods_detail_muted_selected);
                }else {
                    GSYVideoManager.instance().setNeedMute(false);
                    isNeedMute = true;
                    soundBtn.setImageResource(R.drawable.ic_goods_detail_muted_normal);
                }
                break;
            case R.id.id_spec_rl:
                showTagDialog();
                break;
            case R.id.id_top20_view:
                // Opens the ranking page with top20Url, which setData stores and which may be
                // empty.
                startActivity(new Intent(mContext, TopListActivity.class).putExtra("url", top20Url));
                break;
            case R.id.id_goods_adv:
                sharePop();
                break;
            default:
                break;
        }
    }

    /**
     * Tracks visibility from the user-visible hint. Becoming visible calls onVisibleLoad, and
     * becoming hidden pauses the current player through onInvisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisibleLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Receives the spec choice. A goodsId of -1 means nothing was picked, and only a toast is
     * shown. Otherwise the spec text and quantity are shown, for example info Red with quantity 2
     * gives Redx2, and the buy mode and flash-sale flag are stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(GoodsInfoBean bean) {
        if (bean.getGoodsId() == -1){
            CommonToast.normalShow("请选择商品规格");
        }else {
            selectGoodsNum = bean.getGoodsNum();
            selectSpecsTv.setText(bean.getGoodsInfo() + "x" + selectGoodsNum);
            goodsSpecsTV.setText("已选择：");
            isSeckill = bean.isSeckill();
            buyModel = bean.getBuyModel();
        }
    }

    /**
     * Keeps all navigation inside this WebView and sends every load through loadUrl, so links that
     * are followed get the same token-header rule as the first page.
     */
    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Network images are allowed once the page has finished loading, and then imgReset
            // fits them to the page width.
            webSettings.setBlockNetworkImage(false);
            imgReset();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so a page with an invalid certificate does not load.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView that this client has handled the URL, so the
            // WebView does not load it a second time.
            loadUrl(view, url);
            return true;
        }
    }


}
