/*
 * Shows one course's detail page from a serialized course bean passed in the fragment arguments,
 * filling the header, price, channel, coupon tag, event and banner views and loading the course
 * description page in a WebView. Taps lead to login, membership, channel detail, a follow toggle,
 * a coupon dialog or a share dialog. couponList and eventList are each shared between a
 * RecyclerView adapter and the code that refills it, so a refill shows after notifyDataSetChanged.
 * isFollowed is written by setData, by the EventBus handler and by a successful follow post, and
 * each write restyles the follow button. onViewCreated must call initListView before setData,
 * because setData notifies eventAdapter.
 */
package com.ixlelix.change.ui.fragment.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.coupon.CouponListBean;
import com.ixlelix.change.model.response.course.CourseInfoBean;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.FullyLinearLayoutManager;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.wigdet.AppWebView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseInfoFragment extends Fragment {
    /**
     * Set in onAttach and used for inflating dialogs, building intents and reading resources, so
     * it must not be read before the fragment is attached.
     */
    private Context mContext;
    /**
     * Kept across view recreation: onCreateView inflates and binds ButterKnife only on the first
     * call, and later calls return this same view with its bindings intact.
     */
    private View rootView;


    @BindView(R.id.appwebview)
    AppWebView appWebView;

    @BindView(R.id.id_price)
    TextView priceTv;

    @BindView(R.id.id_course_title)
    TextView courseTitleTv;

    @BindView(R.id.id_study_count)
    TextView studyCountTv;

    @BindView(R.id.is_followed)
    TextView followTv;

    @BindView(R.id.id_channel_avatar)
    ImageView channelAvatar;

    @BindView(R.id.id_channel_name)
    TextView channelNameTv;

    @BindView(R.id.id_channel_desc)
    TextView channelDescTv;

    @BindView(R.id.id_course_desc)
    TextView courseDescTv;

    @BindView(R.id.id_pro_info)
    TextView proInfoTv;

    @BindView(R.id.id_pro_price)
    TextView proPriceTv;

    @BindView(R.id.id_pro_button)
    TextView proStatusTv;

    @BindView(R.id.id_coupons)
    RelativeLayout couponView;

    @BindView(R.id.id_divide_line_coupon)
    TextView couponLineView;

    @BindView(R.id.id_coupon_arrow)
    ImageView idCouponArrow;


    //可用优惠券列表
    List<CouponListBean.DataBean> couponList = new ArrayList<>();
    /**
     * These three views are found inside the coupon dialog layout and are reassigned each time
     * couponDialog runs, so they always point at the most recently opened dialog.
     */
    private RecyclerView couponRecyclerView;
    /**
     * Stays null until the coupon dialog first opens; queryCoupon checks it before touching
     * noDataView and couponRecyclerView, which are set at the same time.
     */
    private RecyclerCommonAdapter<CouponListBean.DataBean> couponAdapter = null;
    private TextView noDataView;

    @BindView(R.id.id_coupon_tag)
    TagFlowLayout couponFlowLayout;

    @BindView(R.id.id_event_recyclerView)
    RecyclerView eventRecyclerView;

    @BindView(R.id.id_event_view)
    RelativeLayout eventView;

    @BindView(R.id.id_tv_event)
    TextView idTvEvent;

    /**
     * Built in initListView over eventList; setData calls notifyDataSetChanged on it, so it must
     * exist before setData runs.
     */
    private RecyclerCommonAdapter<CourseInfoBean.DataBean.EventsBean> eventAdapter;


    //活动列表
    List<CourseInfoBean.DataBean.EventsBean> eventList = new ArrayList<>();

    @BindView(R.id.id_bought_view)
    RelativeLayout boughtView;


    //课程优惠券 流式布局

    List<CourseInfoBean.DataBean.CouponsBean> courseCouponList = new ArrayList<>();

    @BindView(R.id.id_course_adv)
    ImageView courseAdvView;

    /**
     * Handle to the guide layer shown by setNewBieGuide; sharePop removes it so the guide does not
     * stay over the share dialog.
     */
    private Controller controller;

    /**
     * Read from the arguments under "curseBean"; setData, queryCoupon and sharePop all read from
     * it, and it stays null when no arguments were set.
     */
    private CourseInfoBean.DataBean courseInfoBean;

    /**
     * Set together with webViewHeaderKey at the start of initWebView, before loadUrl reads both.
     */
    private String webViewHeaderValue;

    private String webViewHeaderKey;
    private String url;
    /**
     * Taken from the course bean in setData; used as the channel detail extra and as the id in the
     * follow request.
     */
    private int channelId;

    /**
     * Local follow state; followChannel sends its negation as the "add" flag, so it must match
     * what the server holds.
     */
    private boolean isFollowed;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the fragment's lifetime; every inflater, intent and resource lookup in this
        // class goes through it.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, so a view that outlives onDestroyView is reused with its
        // earlier data still shown.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_fragment_course, container, false);
            //返回绑定 加载UI
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    //销毁 解绑
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches both clients, turns off JavaScript and clears the cache so the WebView stops
        // running page code once the view goes away.
        if (appWebView != null) {
            appWebView.setWebChromeClient(null);
            appWebView.setWebViewClient(null);
            appWebView.getSettings().setJavaScriptEnabled(false);
            appWebView.clearCache(true);
        }
        // Pairs with the register call at the end of onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast assumes the argument was stored as a CourseInfoBean.DataBean under the key
            // "curseBean"; any other type throws here.
            courseInfoBean = (CourseInfoBean.DataBean) bundle.getSerializable("curseBean");
        }

        // The event adapter must exist before setData, which calls
        // eventAdapter.notifyDataSetChanged when the course has events.
        initListView();
        setData(courseInfoBean);

        // Loads claimable coupons now so the list is usually filled before the user opens the
        // coupon dialog.
        queryCoupon();

        // Registered last, after the views are filled, so an EventStatus arriving later restyles
        // an already bound follow button.
        EventBus.getDefault().register(this);
    }

    private void setData(CourseInfoBean.DataBean mData) {
        // The whole fill runs inside one try: an exception at any step stops the remaining views
        // from being set, while views filled earlier keep their values.
        try {
            //横幅广告
            if (mData.getShareBanner() != null && !StringUtils.isEmptyString(mData.getShareBanner())) {
                Glide.with(courseAdvView).load(mData.getShareBanner() != null ? mData.getShareBanner() : "").into(courseAdvView);
                courseAdvView.setVisibility(View.VISIBLE);
            } else {
                courseAdvView.setVisibility(View.GONE);
            }

            //是否购买
            if (mData.isBought()) {
                boughtView.setVisibility(View.GONE);
            } else {
                boughtView.setVisibility(View.VISIBLE);
            }

            //课程描述
            url = mData.getDescUrl() != null ? mData.getDescUrl() : "";
            // An empty description URL makes initWebView return early, leaving the WebView
            // unloaded.
            initWebView(url);

            channelId = mData.getChannelId();

            //标题
            courseTitleTv.setText(mData.getTitle() != null ? mData.getTitle() : "");

            //学习次数
            studyCountTv.setText(mData.getLearnNum() + "次学习");

            //课程描述
            courseDescTv.setText(mData.getDescribes() != null ? mData.getDescribes() : "");

            // Prefixes the currency sign to the member price, so a proPrice of 30 shows as "¥30".
            proPriceTv.setText("\u00a5" + mData.getProPrice());

            proInfoTv.setText(mData.getProInfo() != null ? mData.getProInfo() : "");

            proStatusTv.setText(mData.getProButton() != null ? mData.getProButton() : "");


            //价格
            priceTv.setText("非会员：\u00a5" + mData.getPrice());
            //课程顶部频道信息
            Glide.with(channelAvatar).load(mData.getChannelAvatar() != null ? mData.getChannelAvatar() : "").into(channelAvatar);


            channelNameTv.setText(mData.getChannelName() != null ? mData.getChannelName() : "");

            channelDescTv.setText(mData.getChannelDescribes() != null ? mData.getChannelDescribes() : "");

            //优惠卷
            if (mData.getCoupons() != null && mData.getCoupons().size() > 0) {
                // Cleared first so a repeated setData does not append the same coupons again.
                courseCouponList.clear();

                for (int i = 0; i < mData.getCoupons().size(); i++) {
                    courseCouponList.add(mData.getCoupons().get(i));
                }
                //名称过长只显示1个，否则最多显示2个
                if (courseCouponList.get(0).getName() != null && courseCouponList.get(0).getName().length() > 12) {
                    // A first coupon name longer than 12 characters shows that coupon alone;
                    // otherwise at most two tags show. For example, a 13-character first name
                    // gives subList(0, 1), five short coupons give subList(0, 2), and two coupons
                    // pass the whole list.
                    initCouponFlowLayout(courseCouponList.subList(0, 1));
                } else {
                    if (courseCouponList.size() > 2) {
                        initCouponFlowLayout(courseCouponList.subList(0, 2));
                    } else {
                        initCouponFlowLayout(courseCouponList);
                    }
                }

                // The coupon row and its divider are shown or hidden together, according to
                // whether the course has any coupons.
                couponView.setVisibility(View.VISIBLE);
                couponLineView.setVisibility(View.VISIBLE);
            } else {
                couponView.setVisibility(View.GONE);
                couponLineView.setVisibility(View.GONE);
            }

            //活动
            if (mData.getEvents() != null && mData.getEvents().size() > 0) {
                eventList.clear();
                // eventList backs eventAdapter and the dialog built by eventDialog, so both see
                // the new events after this refill.
                eventList.addAll(mData.getEvents());
                eventAdapter.notifyDataSetChanged();
                eventView.setVisibility(View.VISIBLE);
            } else {
                eventView.setVisibility(View.GONE);
            }

            //关注
            isFollowed = mData.isChannelIsFollow();
            // The server's follow flag for the channel picks the initial style of the follow
            // button.
            if (isFollowed) {

                followedVideoText();
            } else {
                unFollowedVideoText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @OnClick({R.id.is_followed, R.id.id_channel, R.id.id_coupons, R.id.id_menu_pro, R.id.id_course_adv})
    public void onViewClicked(View view) {
        // Follow, membership and coupon taps check login first and open the login screen instead;
        // the banner and channel taps do not.
        switch (view.getId()) {
            //关注按钮
            case R.id.is_followed:
                if (UserDataManager.isLogin()) {
                    followChannel();
                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }

                break;

            //加入会员（关注加入会员跳转）
            case R.id.id_menu_pro:
                if (UserDataManager.isLogin()) {
                    // The extra "isFromPreview" is set to true when opening the membership screen
                    // from this page.
                    startActivity(new Intent(mContext, UserMemberActivity.class).putExtra("isFromPreview", true));
                } else {
                    startActivity(new Intent(getActivity(), LoginMainActivity.class));
                }

                break;

            //优惠卷
            case R.id.id_coupons:
                if (UserDataManager.isLogin()) {
                    couponDialog();
                } else {
                    startActivity(new Intent(getActivity(), LoginMainActivity.class));
                }

                break;

            //广告
            case R.id.id_course_adv:
                // Opens the share dialog directly, without a login check.
                sharePop();
                break;

            case R.id.id_channel:
                // Passes the channelId taken in setData, which is still 0 if setData failed before
                // reaching it.
                startActivity(new Intent(mContext, ChannelDescActivity.class).putExtra("channelId", channelId));
                break;
        }
    }

    private void setNewBieGuide() {
        try {
            // Shows the guide once under the label "course", highlighting the banner with a hint
            // laid out above it; tapping the hint opens the share dialog, and tapping anywhere
            // else closes the guide.
            controller = NewbieGuide.with(this)
                    .setLabel("course")//设置引导层标示
                    .setShowCounts(1)//设置引导层显示次数
                    .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(true)//页面点击任意地方关闭
                            .addHighLightWithOptions(courseAdvView, HighLight.Shape.RECTANGLE, 0, 16, new HighlightOptions.Builder()
                                    .setRelativeGuide(new RelativeGuide(R.layout.layout_guide_course, Gravity.TOP, 8))//提示控件
                                    .setOnClickListener(view -> {
                                        sharePop();
                                    })
                                    .build()
                            )
                            .setBackgroundColor(-1728053248)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 优惠弹窗
     */
    private void couponDialog() {
        // Each call inflates a new dialog, list and adapter and reassigns the coupon fields, so
        // queryCoupon only refreshes the dialog opened most recently.
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_coupon, null);
        couponRecyclerView = contentView.findViewById(R.id.recycler);
        TextView title = contentView.findViewById(R.id.tv_bottom_title);
        noDataView = contentView.findViewById(R.id.id_no_coupon_view);
        title.setText("领券");
        // The empty view is chosen when the dialog opens and is hidden again once queryCoupon
        // fills couponList; the list shown is couponList as last filled by queryCoupon.
        if (couponList != null && couponList.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            couponRecyclerView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            couponRecyclerView.setVisibility(View.VISIBLE);
        }
        //线性布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        couponRecyclerView.setLayoutManager(manager);
        // The adapter is built over couponList itself, not a copy, so queryCoupon's clear and
        // addAll show up once it calls notifyDataSetChanged.
        couponAdapter = new RecyclerCommonAdapter<CouponListBean.DataBean>(mContext, couponList, R.layout.item_coupon) {
            @Override
            public void convert(RecyclerViewHolder holder, CouponListBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_coupon_name, dataBean.getTypeString() != null ? dataBean.getTypeString() : "");
                holder.setText(R.id.id_coupon_desc, dataBean.getMoney() != null ? dataBean.getMoney() : "");
                holder.setText(R.id.tv_coupon_time, dataBean.getValidTime() != null ? dataBean.getValidTime() : "");
                holder.setText(R.id.id_use_coupon, dataBean.getStateString() != null ? dataBean.getStateString() : "");
                holder.setText(R.id.tv_limit_amount, dataBean.getRule() != null ? dataBean.getRule() : "");
                holder.setText(R.id.tv_limit_kind, dataBean.getUseLimit() != null ? dataBean.getUseLimit() : "");
                TextView couponName = holder.getView(R.id.tv_coupon_name);
                TextView desc = holder.getView(R.id.id_coupon_desc);
                TextView couponTime = holder.getView(R.id.tv_coupon_time);

                TextView useCoupon = holder.getView(R.id.id_use_coupon);
                ImageView couponTag = holder.getView(R.id.img_tag);

                TextView ruleMoney = holder.getView(R.id.tv_limit_amount);

                // A state of 0 gets the active styling (white button text on the event tag
                // background, red tag image); any other state greys out the text, the button and
                // the tag.
                if (dataBean.getState() == 0) {
                    useCoupon.setTextColor(context.getResources().getColor(R.color.white));
                    useCoupon.setBackground(context.getResources().getDrawable(R.drawable.bg_event_tag));
                    couponTime.setTextColor(context.getResources().getColor(R.color.coupon_txt_black));
                    desc.setTextColor(context.getResources().getColor(R.color.coupon_shop_txt_color));
                    couponName.setTextColor(context.getResources().getColor(R.color.coupon_unused_bg));
                    couponTag.setImageResource(R.drawable.bg_coupon_red);
                    ruleMoney.setTextColor(context.getResources().getColor(R.color.coupon_shop_txt_color));
                } else {
                    useCoupon.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                    useCoupon.setBackgroundColor(context.getResources().getColor(R.color.white));
                    couponTime.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                    desc.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                    couponName.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                    couponTag.setImageResource(R.drawable.bg_coupon_grey);
                    ruleMoney.setTextColor(context.getResources().getColor(R.color.coupon_used_bg));
                }

                holder.setOnClickListener(R.id.id_use_coupon, v -> {
                    if (UserDataManager.isLogin()) {
                        // Uses the position captured when this row was bound to read the coupon's
                        // id and package id from couponList.
                        getCoupon(couponList.get(position).getId(), couponList.get(position).getPackageId());
                    } else {
                        startActivity(new Intent(context, LoginMainActivity.class));
                    }
                });

            }
        };
        couponRecyclerView.setAdapter(couponAdapter);
        couponAdapter.notifyDataSetChanged();
        //点击事件
        contentView.findViewById(R.id.close_service_dialog).setOnClickListener(v -> bottomDialog.dismiss());

        bottomDialog.setContentView(contentView);
        // The params are read after setContentView, which attaches the view to the dialog window;
        // the width is then widened to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Anchors the dialog to the bottom of the screen and applies the popup animation style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * 活动弹窗
     */
    private void eventDialog() {
        // Shows every entry of eventList in a bottom dialog; it has no login check of its own,
        // because its only caller checks first.
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.shop_event_pop, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        TextView title = contentView.findViewById(R.id.tv_bottom_title);
        title.setText("优惠");
        //线性布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        RecyclerCommonAdapter adapter = new RecyclerCommonAdapter<CourseInfoBean.DataBean.EventsBean>(mContext, eventList, R.layout.item_goods_event_dialog) {
            @Override
            public void convert(RecyclerViewHolder holder, CourseInfoBean.DataBean.EventsBean s, int i) {
                holder.setText(R.id.id_event_category, s.getType() != null ? s.getType() : "");
                holder.setText(R.id.id_event_desc, s.getName() != null ? s.getName() : "");

                // The arrow is shown only for events that carry a URL, marking the rows that lead
                // somewhere.
                if (!StringUtils.isEmptyString(s.getUrl())) {
                    holder.getView(R.id.id_arrow).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_arrow).setVisibility(View.GONE);
                }


            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((view, i) -> {
            // A tap passes the event's URL, or "" when it has none, to JumpUtils.openActivity and
            // then closes the dialog.
            JumpUtils.openActivity(mContext, eventList.get(i).getUrl() != null ? eventList.get(i).getUrl() : "");
            bottomDialog.dismiss();
        });
        //点击事件
        contentView.findViewById(R.id.close_service_dialog).setOnClickListener(v -> bottomDialog.dismiss());

        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();

    }

    /**
     * 初始化优惠
     *
     * @param datas
     */
    private void initCouponFlowLayout(List<CourseInfoBean.DataBean.CouponsBean> datas) {

        // setData passes at most two coupons here, and getView leaves the text empty for any
        // position from 2 onward.
        couponFlowLayout.setAdapter(new TagAdapter<CourseInfoBean.DataBean.CouponsBean>(datas) {

            @Override
            public View getView(FlowLayout parent, int position, CourseInfoBean.DataBean.CouponsBean s) {

                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_course_coupon_tags,
                        parent, false);
                if (position < 2) {

                    tv.setText(s.getName() != null ? s.getName() : "");
                }
                return tv;
            }
        });
        // Tapping any tag opens the coupon dialog; unlike the coupon row tap, this path has no
        // login check. Returning true marks the click as handled.
        couponFlowLayout.setOnTagClickListener((view, position, parent) -> {
            couponDialog();
            return true;
        });
    }

    //活动列表
    private void initListView() {
        LinearLayoutManager manager = new FullyLinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        eventRecyclerView.setLayoutManager(manager);
        // Rows show the event type and name in white; the list uses FullyLinearLayoutManager
        // inside the page.
        eventAdapter = new RecyclerCommonAdapter<CourseInfoBean.DataBean.EventsBean>(mContext, eventList, R.layout.item_goods_event_layout) {
            @Override
            public void convert(RecyclerViewHolder holder, CourseInfoBean.DataBean.EventsBean eventsBean, int position) {
                holder.setText(R.id.id_event_category, eventsBean.getType() != null ? eventsBean.getType() : "");
                holder.setText(R.id.id_event_desc, eventsBean.getName() != null ? eventsBean.getName() : "");
                TextView textView = holder.getView(R.id.id_event_desc);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        };
        eventRecyclerView.setAdapter(eventAdapter);
        // Tapping any event row opens the dialog with all events, not only the row that was
        // tapped, after a login check.
        eventAdapter.setOnItemClickListener((view, i) -> {

            if (UserDataManager.isLogin()) {
                eventDialog();
            } else {
                startActivity(new Intent(getActivity(), LoginMainActivity.class));
            }

        });
    }

    /**
     * @param url 课程产情话页面
     */
    private void initWebView(String url) {
        // The token header is prepared even when the URL is empty and nothing will be loaded.
        webViewHeaderValue = UserDataManager.getWebToken();
        webViewHeaderKey = "Web-Token";
        // With an empty URL the WebView is left unconfigured and blank.
        if (StringUtils.isEmptyString(url))
            return;
        appWebView.setVerticalScrollBarEnabled(false);//隐藏垂直滚动条
        appWebView.initWebSetting();
        appWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        appWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are shown to the user as a short toast with the WebView's
                // description text.
                Toast.makeText(mContext, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler != null) {
                    // Cancelling the handler stops the load when the page's certificate fails.
                    handler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps every link tapped inside the page from navigating, so the
                // WebView stays on the description page.
                return true;
            }
        });
        loadUrl(appWebView, url);
    }


    private void loadUrl(WebView webView, String url) {
        L.e("" + url);
        // When the stored web token is not the empty string it is sent as a "Web-Token" request
        // header; otherwise the URL loads with no extra headers.
        if (!"".equals(webViewHeaderValue)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(webViewHeaderKey, webViewHeaderValue);
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }


    private void sharePop() {
        // Removes the guide layer first, so the share dialog is not covered when it is opened from
        // the guide hint.
        if (controller != null) {
            controller.remove();
        }
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_share, null);
        //内容块
        ImageView shareContent = contentView.findViewById(R.id.id_share_content);
        ImageView shareBtn = contentView.findViewById(R.id.id_share_btn);

        // Both images come from the course bean's share fields, so a null courseInfoBean fails
        // here.
        Glide.with(shareContent).load(courseInfoBean.getShareEvent()).into(shareContent);

        Glide.with(shareBtn).load(Uri.parse(courseInfoBean.getShareButton() != null ? courseInfoBean.getShareButton() : "")).into(shareBtn);

        //关闭
        contentView.findViewById(R.id.id_close_dialog).setOnClickListener(v -> bottomDialog.dismiss());

        shareBtn.setOnClickListener(v -> {
            bottomDialog.dismiss();
            //分享出去
            EventBus.getDefault().post("courseShare");
        });


        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The height is 72% of the screen, so a 2000-pixel-tall screen gives a 1440-pixel dialog.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.72);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }


    //更新关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus message) {
        // Runs on the main thread and changes the follow state only when the message is flagged as
        // a refresh, taking the new state from message.isFollow().
        if (message != null) {
            if (message.isRefresh()) {
                isFollowed = message.isFollow();
                if (isFollowed) {
                    followedVideoText();
                } else {
                    unFollowedVideoText();
                }
            }
        }
    }


    //关注频道
    private void followChannel() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        // Asks to add the follow when not following and to remove it when following, so one button
        // toggles both ways.
        map.put("add", !isFollowed);
        map.put("id", channelId);
        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow",
                map, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The error body is parsed as JSON and shown as a toast; code 7 also opens
                        // the login screen.
                        errorResponse(msg);

                    }

                    @Override
                    public void onSuccess(String msg) {
                        // On success the local flag is flipped without reading the response body,
                        // and the toast is shown only for a new follow.
                        isFollowed = !isFollowed;
                        if (isFollowed) {
                            followedVideoText();
                        } else {
                            unFollowedVideoText();
                        }


                        if (isFollowed) {
                            CommonToast.show("关注成功");
                        }
                    }
                }, this);

    }

    /**
     * 取消关注
     */
    private void unFollowedVideoText() {
        followTv.setText("+ 关注");
        followTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_follow_course));
        followTv.setTextColor(mContext.getResources().getColor(R.color.color_course_follow));
    }

    /**
     * 关注
     */
    private void followedVideoText() {
        followTv.setText("已关注");
        followTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_course_channel_followed));
        followTv.setTextColor(mContext.getResources().getColor(R.color.color_course_followed));
    }

    //====优惠券====
//查询优惠券
    private void queryCoupon() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        // Requests the coupons for this one course: its id is sent as a string in goodsIds, with
        // type "1".
        map.put("goodsIds", "" + courseInfoBean.getId());
        map.put("type", "1");
        HttpUtil.getInstance().get(Url.getCartCouponUrls(true) + "/coupon", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    // The body is parsed into CommonResponse first, and then that object's
                    // toString() output is parsed again as a CouponListBean.
                    CouponListBean bean = gson.fromJson(commonResponse.toString(), CouponListBean.class);

                    if (bean != null) {
                        if (bean.getData() != null) {
                            // A null or empty data list leaves couponList and the dialog as they
                            // were.
                            if (bean.getData().size() > 0) {
                                couponList.clear();
                                couponList.addAll(bean.getData());
                                // The dialog views are switched only when a dialog has been
                                // opened; otherwise the list is filled silently for the next
                                // couponDialog call.
                                if (couponAdapter != null) {
                                    noDataView.setVisibility(View.GONE);
                                    couponRecyclerView.setVisibility(View.VISIBLE);
                                    couponAdapter.notifyDataSetChanged();

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);

    }

    //获取优惠券
    private void getCoupon(int id, int packId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        // Claims one coupon with type 1 and its package id; on success the coupon list is queried
        // again so the row states update.
        map.put("id", id);
        map.put("type", 1);
        map.put("packageId", packId);

        HttpUtil.getInstance().post(Url.getCouponUrls(true),
                map, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The error body is parsed as JSON to read the message for the toast.
                        CommonToast.show(new Gson().fromJson(msg, CommonResponse.class).getMessage());
                    }

                    @Override
                    public void onSuccess(String msg) {
                        CommonToast.show("领取成功");
                        //查询优惠券
                        queryCoupon();

                    }
                }, this);

    }


    /**
     * Used by followChannel's error path: it parses the body as a CommonResponse, shows its
     * message and, for code 7, opens the login screen.
     */
    private void errorResponse(String msg) {
        Gson gson = new Gson();
        CommonResponse response = gson.fromJson(msg, CommonResponse.class);
        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
        if (response.getCode() == 7) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

}
