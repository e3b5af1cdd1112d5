/*
 * Shows one membership tier's plan cards, HTML description and rights image and, for tier type 5,
 * a list of offline venues with live attendee counts from which the user starts a purchase. The
 * tier data comes in through setUiEntity and the "index" argument; setPlanData picks the member at
 * dataIndex, fills planList and the header views, then requestMenDianList reloads venues for the
 * current vipType and selected plan type. Tapping a card runs syncPlanData, which stores
 * vipPlanMaskJson, reports it to the hosting UserMemberActivity and reloads venues. A venue's buy
 * button leads through jumpStartVip to order confirmation, createCountCardDoPay or the sign
 * screen. Each request's Disposable sits in a field, is stopped before a repeat request and again
 * in onDestroy.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.avoid.AvoidOnResult;
import com.ixlelix.change.data.changevip.ChangeApplyDetail;
import com.ixlelix.change.data.changevip.CreateChangeApply;
import com.ixlelix.change.data.changevip.OffLineStore;
import com.ixlelix.change.dialog.AlertMenuDialog;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.dialog.WebAgreementDialog;
import com.ixlelix.change.model.VenueResp;
import com.ixlelix.change.model.response.user.vip.VipMemberEntity;
import com.ixlelix.change.model.response.user.vip.VipPlanMaskJson;
import com.ixlelix.change.model.response.user.vip.VipUiEntity;
import com.ixlelix.change.model.waiter.ShareResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.CustomTagHandler;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.image.HtmlImageGetter;
import com.umeng.socialize.Config;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint is silenced because R.id values serve as switch cases in onViewClicked and as annotation
 * arguments on the bound view fields.
 */
@SuppressLint("NonConstantResourceId")
public class UserMemberFragment extends Fragment {

    @BindView(R.id.id_mendian_rv)
    RecyclerView mendianRv;
    @BindView(R.id.id_package_recycler)
    RecyclerView recyclerView;
    /**
     * Replaced wholesale by each venueList response rather than edited in place.
     */
    private List<OffLineStore> menDianList = new ArrayList<>();
    /**
     * Binds planList; convert also reads planList.size() directly to choose the card layout.
     */
    private RecyclerCommonAdapter<VipPlanMaskJson> adapter;
    /**
     * Handed to the adapter at construction, so setPlanData clears and refills this same instance
     * instead of assigning a new list.
     */
    private List<VipPlanMaskJson> planList = new ArrayList<>();
    /**
     * Picker labels rebuilt by initOptionData each time selectPackage opens the month picker.
     */
    private List<String> pickStr = new ArrayList<>();
    /**
     * The plan the user last selected; null until syncPlanData runs. Venue queries send its type,
     * or 0 when null, and jumpStartVip returns at once while it is null.
     */
    private VipPlanMaskJson vipPlanMaskJson;
    MendiansAdapter storeAdapter;

    /**
     * Position in uiEntity.getMembers() that this page shows; it must be below that list's size
     * when setPlanData runs.
     */
    private int dataIndex = 0;

    /**
     * Set once the views are bound; refreshIfVisible also needs isVisible before it touches the
     * adapter.
     */
    private boolean isPrepared;

    private boolean isVisible;
    @BindView(R.id.id_member_info)
    TextView memberInfoTv;
    @BindView(R.id.id_pro_rule)
    TextView mServiceUrlTv;
    @BindView(R.id.id_pro_question)
    TextView proQuestion;
    @BindView(R.id.id_right_name)
    TextView rightNameTv;
    @BindView(R.id.id_right_thumb)
    ImageView rightThumb;
    @BindView(R.id.text_layout)
    LinearLayout textLayout;
    @BindView(R.id.id_mendian_layout)
    RelativeLayout mendian;
    /**
     * Supplied by One through setUiEntity rather than the argument Bundle; the link clicks and
     * setPlanData skip their work while it is null.
     */
    private VipUiEntity uiEntity;

    /**
     * Type of the shown member entity: 5 turns on the venue section and venue requests, while 6 or
     * 7 hides the description on ordinary plan cards.
     */
    private int vipType = 0;

    private Context mContext;
    /**
     * Becomes true only at the end of onViewCreated, so an earlier setPlanData call (from
     * updateArguments) only resets the venue list.
     */
    private boolean ready = false;

    /**
     * The index goes into the arguments, where onCreate, setArguments and loadIndexArg read it,
     * while the tier entity is set directly on the instance.
     */
    public static UserMemberFragment One(int index, VipUiEntity uiEntity) {
        UserMemberFragment fragment = new UserMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        fragment.setUiEntity(uiEntity);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the plan adapter, the month picker and opening link pages.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // Falls back to the first member when the key is absent.
            dataIndex = args.getInt("index", 0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_fragment_user_member, container, false);
        // Fills every @BindView field; onViewCreated and setViewData use them, so binding must
        // happen before either runs.
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends every request this page can start so no callback later touches a destroyed
        // fragment's views or adapters.
        Helper.RxUtil.stopDisposable(venueListDisposable);
        Helper.RxUtil.stopDisposable(venueOpenDisposable);
        Helper.RxUtil.stopDisposable(mSignStatusDisposable);
        Helper.RxUtil.stopDisposable(mCountCardCreateDoPayDisposable);
        Helper.RxUtil.stopDisposable(mShareDisposable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.id_pro_rule, R.id.id_pro_question, R.id.click1, R.id.click2, R.id.id_mendian_layout})
    public void onViewClicked(View view) {
        // click1 and the question link both open the privacy policy page; every branch does
        // nothing while uiEntity is null.
        switch (view.getId()) {
            case R.id.click1:
            case R.id.id_pro_question:
                if (uiEntity != null)
                    JumpUtils.openActivity(mContext, uiEntity.getPrivacyPolicyUrl());
                break;
            case R.id.click2:
                if (uiEntity != null)
                    JumpUtils.openActivity(mContext, uiEntity.getRenewInstructionUrl());
                break;
            case R.id.id_pro_rule:
                if (uiEntity != null)
                    JumpUtils.openActivity(mContext, uiEntity.getRightsUrl());
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListView must come first because setPlanData and refreshIfVisible use both adapters
        // it creates.
        initListView();
        isPrepared = true;
        refreshIfVisible();
        // Set after the refresh and just before setPlanData, which would otherwise only request
        // venues.
        ready = true;
        setPlanData();
    }

    /**
     * Builds one label per month up to quantity, pricing each as (int)(i * price). With price 30.5
     * and quantity 3 the labels end in ¥30, ¥61 and ¥91, since 91.5 truncates; a quantity of 0
     * leaves the list empty.
     */
    private void initOptionData(Double price, Integer quantity) {
        pickStr.clear();
        for (int i = 1; i <= quantity; i++) {
            pickStr.add(i + "个月  ¥" + (int) (i * price));
        }
    }

    private void initListView() {
        // Venues stack vertically while the plan cards below scroll horizontally.
        mendianRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        storeAdapter = new MendiansAdapter();
        mendianRv.setAdapter(storeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new RecyclerCommonAdapter<VipPlanMaskJson>(mContext, planList, R.layout.layout_item_member_plan) {
            @Override
            public void convert(RecyclerViewHolder holder, VipPlanMaskJson item, final int position) {
                try {
                    final RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.id_package_view);
                    final RelativeLayout layout = (RelativeLayout) holder.getView(R.id.id_package);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    );

                    // Card width depends on how many plans exist: one or two share the screen in
                    // two columns, exactly three in three, more in four. On a 1080px screen at 3x
                    // density the two-column case gives (1080 - 105) / 2 = 487 wide and 487 * 450
                    // / 510 = 429 high.
                    int width, height, size = planList.size();
                    if (size < 3) {
                        width = (ChangeApplication.w_screen - DisplayUtil.dp2px(35))/2;
                        height = width * 450 / 510;

                        layout.setBackground(ResUtil.getDrawable(item.isSelected_app()? R.drawable.bg_member_plan_super : R.drawable.bg_member_plan_normal));
                        layout.setPadding(DisplayUtil.dp2px(20),0,0,0);

                        // The first card gets a 14dp left margin, each later card 7dp.
                        layoutParams.setMargins(DisplayUtil.dp2px(position != 0? 7 : 14), 0, 0, 0);
                    } else {
                        if (planList.size() == 3) {
                            // Three cards: on a 1080px screen at 3x density (1080 - 126) / 3 = 318
                            // wide and 318 * 447 / 333 = 426 high.
                            width = (ChangeApplication.w_screen - DisplayUtil.dp2px(42))/3;
                            height = width * 447 / 333;
                            layout.setBackground(ResUtil.getDrawable(item.isSelected_app() ? R.drawable.bg_member_plan_super_3 : R.drawable.bg_member_plan_normal_3));
                            layout.setPadding(DisplayUtil.dp2px(12),0,0,0);
                            layoutParams.setMargins(DisplayUtil.dp2px(position != 0? 7 : 14), 0, 0, 0);
                        } else {
                            // Four or more cards use a quarter of the width with the same aspect
                            // ratio and backgrounds as the three-card case.
                            width = (ChangeApplication.w_screen - DisplayUtil.dp2px(42))/4;
                            height = width * 447 / 333 ;
                            layout.setBackground(ResUtil.getDrawable(item.isSelected_app() ? R.drawable.bg_member_plan_super_3 : R.drawable.bg_member_plan_normal_3));
                            layout.setPadding(DisplayUtil.dp2px(12),0,0,0);
                            layoutParams.setMargins(DisplayUtil.dp2px(position != 0? 7 : 14), 0, 0, 0);
                        }
                    }

                    layoutParams.width = width;
                    // The 10dp added on top of the aspect-derived height gives the card extra
                    // vertical room.
                    layoutParams.height = height + DisplayUtil.dp2px(10);
                    relativeLayout.setLayoutParams(layoutParams);


                    // A selected card gets white title, price and description text and a darker
                    // gift pill; unselected cards use dark text on a lighter pill.
                    if (item.isSelected_app()) {
                        holder.setTextColor(R.id.id_plan_title, "#FFFFFFFF");
                        holder.setTextColor(R.id.id_plan_price_tag, "#FFFFFFFF");
                        holder.setTextColor(R.id.id_plan_price, "#FFFFFFFF");
                        holder.setTextColor(R.id.id_plan_des, "#FFFFFFFF");

                        holder.setTextColor(R.id.id_plan_gift_info, "#FF2D2D2D");
                        holder.setViewBackGround(R.id.id_plan_gift_info, DisplayUtil.dp2px(7), 0, "#FFCCCCCC", "#FFCCCCCC");
                    } else {
                        holder.setTextColor(R.id.id_plan_title, "#FF2D2D2D");
                        holder.setTextColor(R.id.id_plan_price_tag, "#FF2D2D2D");
                        holder.setTextColor(R.id.id_plan_price, "#FF2D2D2D");
                        holder.setTextColor(R.id.id_plan_des, "#FF777676");

                        holder.setTextColor(R.id.id_plan_gift_info, "#FF2D2D2D");
                        holder.setViewBackGround(R.id.id_plan_gift_info, DisplayUtil.dp2px(7), 0, "#FFDDDDDD", "#FFDDDDDD");
                    }

                    // The gift icon is set on every bind, whether or not the gift text is shown.
                    holder.setCompoundDrawablesWithIntrinsicBounds(R.id.id_plan_gift_info, null, null, ResUtil.getDrawable(R.drawable.icon_member_gift_super), null);

                    // Empty gift text hides the gift pill entirely, so no click reaches
                    // showGiftInfo for that card.
                    if (!StringUtils.isEmptyString(item.getGiftInfo())) {
                        holder.getView(R.id.id_plan_gift_info).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_plan_gift_info, item.getGiftInfo());
                    } else {
                        holder.getView(R.id.id_plan_gift_info).setVisibility(View.GONE);
                    }

                    if (!StringUtils.isEmptyString(item.getSubTitle())) {
                        holder.getView(R.id.id_plan_sub_title).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_plan_sub_title, item.getSubTitle());
                    } else {
                        holder.getView(R.id.id_plan_sub_title).setVisibility(View.GONE);
                    }


                    holder.setText(R.id.id_plan_sub_title, item.getSubTitle());
                    holder.setText(R.id.id_plan_title, item.getTitle());
                    // The price shows only the integer part; 29.9 appears as 29.
                    holder.setText(R.id.id_plan_price, "" + item.getPrice().intValue());
                    // A description carrying the bracketed marker has the marker stripped and the
                    // chicken_breast drawable shown, and its card loses its click listener, so
                    // that plan cannot be picked by tapping.
                    if (item.getDescribes() != null && item.getDescribes().contains("[鸡排]")) {
                        holder.setText(R.id.id_plan_des, item.getDescribes().replace("[鸡排]", ""));
                        relativeLayout.setOnClickListener(null);
                        holder.setCompoundDrawablesWithIntrinsicBounds(R.id.id_plan_des, null, null, ResUtil.getDrawable(R.drawable.chicken_breast), null);
                        holder.setVisibility(R.id.id_plan_des, View.VISIBLE);
                    } else {
                        holder.setText(R.id.id_plan_des, item.getDescribes());
                        // Ordinary cards become selectable; a tap runs syncPlanData with this
                        // row's item.
                        holder.setOnClickListener(R.id.id_package_view, v -> syncPlanData(item));
                        holder.setCompoundDrawablesWithIntrinsicBounds(R.id.id_plan_des, null, null, null, null);
                        // Tier types 6 and 7 hide the description of ordinary cards, while marker
                        // cards keep it visible.
                        if (vipType == 6 || vipType == 7) {
                            holder.setVisibility(R.id.id_plan_des, View.GONE);
                        } else {
                            holder.setVisibility(R.id.id_plan_des, View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while binding is logged and the rest of that row's binding is
                    // skipped, leaving earlier settings in place.
                    L.e("super-adapter：" + e.getMessage());
                }
            }

            @Override
            public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The gift click listener is attached once per holder and looks up the row at
                // click time, so recycled holders always open the gift of the row they currently
                // show.
                RecyclerViewHolder holder = super.onCreateViewHolder(parent, viewType);
                if (holder != null) {
                    View viewById = holder.getView(R.id.id_plan_gift_info);
                    if (viewById != null) {
                        viewById.setOnClickListener(v -> {
                            int adapterPosition = holder.getAdapterPosition();
                            // getAdapterPosition returns -1 for a row being removed or not yet
                            // laid out, and such clicks are ignored.
                            if (adapterPosition >= 0 && adapterPosition < getData().size()) {
                                VipPlanMaskJson json = getData().get(adapterPosition);
                                showGiftInfo(v, json);
                            }
                        });
                    }
                }
                return holder;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    void showGiftInfo(View view, VipPlanMaskJson itemData) {
        // Without a gift image no dialog opens, even when a gift title exists.
        if (!TextUtils.isEmpty(itemData.getGiftImage())) {
            GiftInfoDialog.newInstance(itemData.getGiftImage(), itemData.getGiftTitle())
                    .show(getChildFragmentManager(), null);
        }
    }


    private void onInvisible() {
    }

    /**
     * 页面可见时刷新列表并默认选中第一个套餐
     */
    protected void onBecomeVisible() {
        refreshIfVisible();
        // Each time the page becomes visible the first plan is selected again, replacing any
        // earlier choice and reporting it to the activity. Before onViewCreated planList is still
        // empty, so nothing is selected then.
        if (Helper.SetUtil.isListValid(planList)) {
            syncPlanData(planList.get(0));
        }
    }

    public void setUiEntity(VipUiEntity uiEntity) {
        this.uiEntity = uiEntity;
    }


    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Reads the index as soon as arguments are set, so dataIndex is current even before
        // onCreate runs.
        loadIndexArg(args);
        loadIndexArg(args);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager drives this hint; it may arrive before the view exists, in which case
        // refreshIfVisible skips the adapter because isPrepared is still false.
        if (getUserVisibleHint()) {
            isVisible = true;
            onBecomeVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    public void updateArguments(Integer index) {
        // A fragment created without arguments keeps its old index here, and only the plan data
        // reloads.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putInt("index", index);
            loadIndexArg(arguments);
        }
        setPlanData();
    }


    /**
     * 页面可见且视图已准备好时刷新套餐列表
     */
    @SuppressLint("NotifyDataSetChanged")
    protected void refreshIfVisible() {
        // Only a page that is both visible and bound rebinds its cards; otherwise the call does
        // nothing.
        if (isVisible && isPrepared) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                L.e("refresh");
            }
        }
    }

    /**
     * 从参数中读取当前页索引
     */
    void loadIndexArg(Bundle args) {
        if (args != null) {
            // A missing key yields 0 here as well.
            dataIndex = args.getInt("index");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setPlanData() {
        // Even when nothing can be shown, the venue list is still reset and, for tier 5, requested
        // again.
        if (!ready || uiEntity == null || uiEntity.getMembers() == null || uiEntity.getMembers().isEmpty()) {
            requestMenDianList();
            return;
        }
        // Throws when dataIndex is outside the member list, so callers must pass an index within
        // it.
        VipMemberEntity memberEntity = uiEntity.getMembers().get(dataIndex);
        // vipType is updated before requestMenDianList reads it, so the venue request follows the
        // tier now shown.
        vipType = memberEntity.getType();
        setViewData(memberEntity);

        // With no plans, the card list is not touched and only the venues are requested.
        if (memberEntity.getPlans() == null || memberEntity.getPlans().isEmpty()) {
            requestMenDianList();
            return;
        }
        planList.clear();
        planList.addAll(memberEntity.getPlans());
        adapter.notifyDataSetChanged();
        requestMenDianList();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void requestMenDianList() {
        // Empties the venue list at once so rows from an earlier tier or plan do not show while
        // loading; for tiers other than 5 it stays empty.
        storeAdapter.setNewData(new ArrayList<>());
        if (vipType == 5) {
            // Stopping the earlier request keeps an older response from landing after a newer one.
            Helper.RxUtil.stopDisposable(venueListDisposable);
            ApiRetrofit.execute(IVipService.class)
                    .venueList(vipPlanMaskJson == null ? 0 : vipPlanMaskJson.getType())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<List<OffLineStore>>() {
                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(venueListDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            venueListDisposable = d;
                        }

                        @Override
                        public void success(List<OffLineStore> resp) {
                            menDianList = resp;
                            storeAdapter.setNewData(menDianList);
                        }
                    });
            // Dropping the old counts makes every row show the loading placeholder until the new
            // counts arrive.
            if (venueAttendeeCounts != null) {
                venueAttendeeCounts.clear();
                storeAdapter.notifyDataSetChanged();
            }
            Helper.RxUtil.stopDisposable(venueOpenDisposable);
            ApiRetrofit.execute(IVipService.class)
                    .myVenueOpenListInfraredPeopleCounter(vipPlanMaskJson == null ? 0 : vipPlanMaskJson.getType())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<List<VenueResp>>() {
                        @Override
                        public void error(String message) {
                            super.error(message);
                            // Closes any loading dialog still open before the error message shows.
                            LoadingDialog.dis();
                            CommonToast.show(message);
                        }

                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(venueOpenDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            venueOpenDisposable = d;
                        }

                        @Override
                        public void success(List<VenueResp> list) {
                            LoadingDialog.dis();
                            // A fresh map keyed by venue id is built on every success; a null or
                            // empty list leaves it empty, so rows keep the loading placeholder.
                            venueAttendeeCounts = new HashMap<>();
                            if (Helper.SetUtil.isListValid(list)) {
                                for (VenueResp resp : list) {
                                    venueAttendeeCounts.put(resp.getId(), resp.getNumberAttendees());
                                }
                            }
                            storeAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Each request Disposable is replaced by its onSubscribe and stopped in finished, on the next
     * request and in onDestroy.
     */
    Disposable venueListDisposable;
    Disposable venueOpenDisposable;
    private Disposable mShareDisposable;

    /**
     * Venue id to people counted in the venue; null until the first count response, and read by
     * MendiansAdapter.convert when rows bind.
     */
    Map<Integer, Integer> venueAttendeeCounts;

    @SuppressLint("NotifyDataSetChanged")
    private void syncPlanData(VipPlanMaskJson item) {
        // The host activity must be a UserMemberActivity, which is told the selection for this
        // vipType; the cards then rebind and the venues reload for the new plan type.
        vipPlanMaskJson = item;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("选中了vipPlanMaskJson：").append(vipPlanMaskJson.getType());

        for (int i = 0; i < planList.size(); i++) {
            ((UserMemberActivity) getActivity()).setSelectedPlan(vipType, item);
        }
        adapter.notifyDataSetChanged();
        requestMenDianList();
    }

    private void setViewData(VipMemberEntity memberEntity) {
        // A null description renders as empty text; the image getter draws into the same TextView
        // and the tag handler uses its current text colors.
        memberInfoTv.setText(Html.fromHtml(memberEntity.getDescribes() != null ? memberEntity.getDescribes() : ""
                , new HtmlImageGetter(memberInfoTv), new CustomTagHandler(memberInfoTv.getTextColors())));
        WeakReference<UserMemberFragment> mWeakReference = new WeakReference<>(this);
        Glide.with(this)
                .asBitmap()
                .load(memberEntity.getRightsImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mWeakReference.get() != null) {
                            // The image is scaled to the full screen width, keeping its aspect
                            // ratio: a 750x300 bitmap on a 1080px screen becomes 1080 * 300 / 750
                            // = 432 high.
                            rightThumb.setImageBitmap(resource);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightThumb.getLayoutParams();
                            layoutParams.width = ChangeApplication.w_screen;
                            layoutParams.height = layoutParams.width * resource.getHeight() / resource.getWidth();
                            rightThumb.setLayoutParams(layoutParams);
                        }

                    }
                });
        rightNameTv.setText(memberEntity.getRightsName() != null ? memberEntity.getRightsName() : "");
        // The text block is hidden for every type; only the question link depends on whether the
        // type is 0.
        if (memberEntity.getType() == 0) {
            textLayout.setVisibility(View.GONE);
            proQuestion.setVisibility(View.GONE);
        } else {
            textLayout.setVisibility(View.GONE);
            proQuestion.setVisibility(View.VISIBLE);
        }
        // The venue section shows only for type 5, the same tier for which requestMenDianList
        // loads venues.
        if (memberEntity.getType() == 5) {
            mendian.setVisibility(View.VISIBLE);
        } else {
            mendian.setVisibility(View.GONE);
        }
    }

    //门店
    public class MendiansAdapter extends BaseQuickAdapter<OffLineStore, BaseViewHolder> {

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, OffLineStore mendianBean) {
            baseViewHolder.setText(R.id.men_dian_name, Helper.StrUtil.getSaleString(mendianBean.getName()));
            baseViewHolder.setText(R.id.mendian_detail, Helper.StrUtil.getSaleString(mendianBean.getDetail()));
            // removeTrailingZeros keeps the monthly price short: 99.0 shows as 99 and 99.50 as
            // 99.5.
            baseViewHolder.setText(R.id.month_card_price, "月卡：￥" + removeTrailingZeros(mendianBean.getMonthPrice()));
            baseViewHolder.setText(R.id.address, Helper.StrUtil.getSaleString(mendianBean.getAddress()));

            // The expiry row is switched on only for open status 2 or 3 with a positive expiry;
            // status 3 draws the date in red, status 2 in white.
            if ((mendianBean.getOpenStatus() == 2 || mendianBean.getOpenStatus() == 3) && mendianBean.getExpireAt() > 0) {
                baseViewHolder.setGone(R.id.vip_date_layout, true);
                baseViewHolder.setText(R.id.vip_date, "会员到期日期:" + DateHelper.millToDate(mendianBean.getExpireAt(), "yyyy-MM-dd"));
                baseViewHolder.setTextColor(R.id.vip_date, mendianBean.getOpenStatus() == 3 ? 0xffe41f20 : 0xffffffff);
            } else baseViewHolder.setGone(R.id.vip_date_layout, false);

            // The invite button is toggled on only when inviteOpen is 1.
            baseViewHolder.setGone(R.id.invice_vip, mendianBean.getInviteOpen() == 1);

            // A missing button text falls back to a fixed label; buttonStatus 1 picks the active
            // background, any other value the second one.
            baseViewHolder.setText(R.id.buy_vip, Helper.StrUtil.getSaleString(mendianBean.getButtonText(), "立即开通"));
            baseViewHolder.setBackgroundRes(R.id.buy_vip, mendianBean.getButtonStatus() == 1 ? R.drawable.shape_ffffff_r100_2 : R.drawable.shape_ffffff_r100_3);
            baseViewHolder.getView(R.id.buy_vip).setOnClickListener(v -> {
                // Only buttonStatus 1 leads to purchase, after a confirmation dialog naming the
                // venue; other statuses show the button tips when there are any.
                if (mendianBean.getButtonStatus() == 1) {
                    MsgDialog dialog = new MsgDialog(getActivity());
                    dialog.setTitle("您确定选择以下场馆");
                    dialog.setMsg(Helper.StrUtil.getSaleString(mendianBean.getName()));
                    dialog.getMsgView().setTextColor(0xff262626);
                    dialog.setCancel("取消");
                    dialog.setOk("确定");
                    dialog.show(new MsgDialog.BtnClickCallBack() {
                        @Override
                        public void ok() {
                            // Plan types 4 and 5 must first pass the agreement dialog; other
                            // plans, or no plan selected, go straight to jumpStartVip.
                            if (vipPlanMaskJson != null && (vipPlanMaskJson.getType() == 4 || vipPlanMaskJson.getType() == 5)) {
                                showWebByAgreement(mendianBean);
                            } else {
                                jumpStartVip(mendianBean);
                            }
                        }
                    });
                } else if (!TextUtils.isEmpty(mendianBean.getButtonTips())) {
                    CommonToast.show(mendianBean.getButtonTips());
                }

            });

            // Sharing is keyed by this venue's id.
            baseViewHolder.getView(R.id.invice_vip).setOnClickListener(v -> doWxMiniShare(mendianBean.getId()));
            // A missing map or a venue absent from it shows the loading placeholder instead of a
            // count.
            Integer attendeeCount = venueAttendeeCounts != null ? venueAttendeeCounts.get(mendianBean.getId()) : null;

            baseViewHolder.setText(R.id.count, "在馆人数: " + (attendeeCount != null ? attendeeCount : "LOADING"));

            // The same menu listener serves both the navigation text and its icon.
            View.OnClickListener onClickListener = v -> {
                AlertMenuDialog alertMenuDialog = new AlertMenuDialog(getContext());
                alertMenuDialog.setTitleVisible(false);
                alertMenuDialog.setMessageVisible(false);
                alertMenuDialog.addMenuItem(1, "百度地图导航", 0xff000000);
                alertMenuDialog.addMenuItem(2, "高德地图导航", 0xff000000);
                alertMenuDialog.show();
                alertMenuDialog.setMenuItemClickListener((identity, item) -> {
                    // Identity 1 goes through the Baidu helper with the Bd-suffixed coordinates,
                    // any other through the Gaode helper with plain ones; a false result means no
                    // matching map app could be opened.
                    boolean b = identity == 1 ? Helper.MapUtil.jumpBaiduNavigation(getContext(), mendianBean.getLngBd(), mendianBean.getLatBd(), "") : Helper.MapUtil.jumpGaodeNavigation(getContext(), mendianBean.getLng(), mendianBean.getLat(), "");
                    if (!b) {
                        CommonToast.show("未检测到该地图应用，请先安装");
                    }
                });
            };
            baseViewHolder.getView(R.id.daohang_tv).setOnClickListener(onClickListener);
            baseViewHolder.getView(R.id.daohang).setOnClickListener(onClickListener);
        }

        public MendiansAdapter() {
            super(R.layout.item_offline_store, new ArrayList<>());
        }
    }

    private static String removeTrailingZeros(double number) {
        // valueOf goes through Double.toString, and toPlainString avoids exponent form: 100.0
        // strips to 1E+2 but prints as 100.
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        bigDecimal = bigDecimal.stripTrailingZeros();
        return bigDecimal.toPlainString();
    }

    private void showWebByAgreement(OffLineStore offLineStore) {
        // jumpStartVip runs only from the dialog's accept callback.
        WebAgreementDialog.showWebDialog(getContext(), () -> jumpStartVip(offLineStore));
    }

    private void selectPackage(VipPlanMaskJson item, TextView selectPlanTv, TextView priceTV) {
        // The picker offers one entry per month up to the plan's quantity; the chosen index is
        // 0-based, hence the + 1 for the month count.
        initOptionData(item.getPrice(), item.getQuantity());
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(mContext,
                (options1, options2, options3, v) -> updateSelectedPeriod(item, selectPlanTv, options1 + 1, priceTV))
                .setBgColor(0xffffffff)
                .setSubmitColor(0xff000000)
                .setCancelColor(0xff000000)
                .isCenterLabel(true)
                .setTitleSize(16)
                .setTitleText("请选择升级时长")
                .setTitleColor(Color.parseColor("#FF000000"))
                .setContentTextSize(20)
                .setTitleBgColor(0xffffffff)
                .setLineSpacingMultiplier(2.5F)
                .build();
        pickerView.setPicker(pickStr);
        pickerView.show();
    }

    /**
     * Last month count picked; starts at one month.
     */
    int selectedMonths = 1;

    @SuppressLint("SetTextI18n")
    void updateSelectedPeriod(VipPlanMaskJson item, TextView selectPlanTv, int month, TextView priceTV) {
        selectedMonths = month;
        // Storing the months on the plan is what jumpStartVip later sends as the quantity extra.
        item.setSelectedQuantity_app(month);
        selectPlanTv.setText(month + "个月");
        // The shown total multiplies the truncated price: 30.9 for 3 months shows 90.
        priceTV.setText("" + (item.getPrice().intValue() * month));

    }

    private Disposable mSignStatusDisposable;
    private Disposable mCountCardCreateDoPayDisposable;

    private AvoidOnResult mActivityForResult;

    public AvoidOnResult getActivityForResult() {
        // Created on first use with the current activity and reused for every later sign-screen
        // launch.
        if (mActivityForResult == null)
            mActivityForResult = new AvoidOnResult(getActivity());
        return mActivityForResult;
    }

    /**
     * Does nothing without a selected plan, since every branch reads vipPlanMaskJson. Status 1 goes straight
     * to order confirmation with the existing sign flow id. Otherwise a complete stored profile
     * for plan types 8, 4 or 5 creates the application directly, and any other case opens the sign
     * screen and continues only on RESULT_OK.
     */
    private void jumpStartVip(OffLineStore offLineStore) {
        if (vipPlanMaskJson == null) {
            return;
        }
        // A repeat tap cancels the earlier lookup, and dismissing the loading dialog cancels this
        // one.
        Helper.RxUtil.stopDisposable(mSignStatusDisposable);
        LoadingDialog.build(getActivity())
                .show("正在加载", di -> Helper.RxUtil.stopDisposable(mSignStatusDisposable));
        ApiRetrofit.execute(IVipService.class)
                .getChangeApplyDetail("")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ChangeApplyDetail>() {
                    @Override
                    public void error(String message) {
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(mSignStatusDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSignStatusDisposable = d;
                    }

                    @Override
                    public void success(ChangeApplyDetail resp) {
                        super.success(resp);
                        LoadingDialog.dis();
                        // Status 1 already has a sign flow, so the order screen opens with the
                        // returned id.
                        if (resp != null && resp.getStatus() == 1) {
                            startActivity(new Intent(getActivity(), ConfirmVipOrderActivity.class)
                                    .putExtra("planType", vipPlanMaskJson.getType())
                                    .putExtra("quantity", vipPlanMaskJson.getSelectedQuantity_app())
                                    .putExtra("skuId", vipPlanMaskJson.getId())
                                    .putExtra("vipType", vipType)
                                    .putExtra("signFlowId", resp.getSignFlowId())
                                    .putExtra("lowPrice", vipPlanMaskJson.getPrice())
                                    .putExtra("planName", vipPlanMaskJson.getName())
                                    .putExtra("title", vipPlanMaskJson.getTitle())
                                    .putExtra("buyType", offLineStore.getBuyType())
                            );
                        } else {
                            // The venue id is placed on the detail so createCountCardDoPay can
                            // send it as the application's venue.
                            resp.setVenueId(offLineStore.getId());
                            // Plan types 8, 4 and 5 with a complete stored profile skip the sign
                            // screen and create the application directly.
                            if ((vipPlanMaskJson.getType() == 8 || vipPlanMaskJson.getType() == 4 || vipPlanMaskJson.getType() == 5) && resp.isFromInfoValid()) {
                                createCountCardDoPay(resp, offLineStore);
                                return;
                            }


                            Intent intent = UserMemberSignActivity.getIntent(getActivity(), offLineStore.getId(), resp, vipPlanMaskJson.getType());
                            getActivityForResult().startForResult(intent, (requestCode, resultCode, data) -> {
                                // A cancelled sign screen or one without result data ends the flow
                                // without opening the order screen.
                                if (resultCode == Activity.RESULT_OK && data != null) {
                                    String signFlowId = data.getStringExtra("signFlowId");

                                    startActivity(new Intent(getActivity(), ConfirmVipOrderActivity.class)
                                            .putExtra("planType", vipPlanMaskJson.getType())
                                            .putExtra("quantity", vipPlanMaskJson.getSelectedQuantity_app())
                                            .putExtra("skuId", vipPlanMaskJson.getId())
                                            .putExtra("vipType", vipType)
                                            .putExtra("signFlowId", signFlowId)
                                            .putExtra("lowPrice", vipPlanMaskJson.getPrice())
                                            .putExtra("planName", vipPlanMaskJson.getName())
                                            .putExtra("title", vipPlanMaskJson.getTitle())
                                            .putExtra("buyType", offLineStore.getBuyType())
                                    );
                                }
                            });
                        }

                    }
                });
    }

    private void createCountCardDoPay(ChangeApplyDetail resp, OffLineStore offLineStore) {
        // Same pattern as the lookup: repeat calls and dismissing the loading dialog both stop the
        // pending request.
        Helper.RxUtil.stopDisposable(mCountCardCreateDoPayDisposable);
        LoadingDialog.build(getActivity())
                .show("", di -> Helper.RxUtil.stopDisposable(mCountCardCreateDoPayDisposable));
        // Profile fields come from the stored apply detail; the literal arguments are fixed and do
        // not depend on the selected plan.
        ApiRetrofit.execute(IVipService.class)
                .createChangeApply(
                        Helper.StrUtil.getSaleString(resp.getAddress()),
                        Helper.StrUtil.getSaleString(resp.getBirth()),
                        Helper.StrUtil.getSaleString(resp.getCareer()),
                        Helper.StrUtil.getSaleString(resp.getEmail()),
                        Helper.StrUtil.getSaleString(resp.getFaceUrl()),
                        Helper.StrUtil.getSaleString(resp.getIdcard()),
                        0,
                        Helper.StrUtil.getSaleString(resp.getName()),
                        Helper.StrUtil.getSaleString(resp.getNationality()),
                        Helper.StrUtil.getSaleString(resp.getPhone()),
                        8,
                        resp.getSex(),
                        1,
                        Helper.StrUtil.getSaleString(resp.getUrgentLinker()),
                        resp.getVenueId()
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<CreateChangeApply>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(mCountCardCreateDoPayDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountCardCreateDoPayDisposable = d;
                    }

                    @Override
                    public void success(CreateChangeApply resp) {
                        LoadingDialog.dis();
                        // The order screen receives the sign flow id issued for the new
                        // application along with the current plan's extras.
                        String signFlowId = resp.getSignFlowId();
                        startActivity(new Intent(getActivity(), ConfirmVipOrderActivity.class)
                                .putExtra("planType", vipPlanMaskJson.getType())
                                .putExtra("quantity", vipPlanMaskJson.getSelectedQuantity_app())
                                .putExtra("skuId", vipPlanMaskJson.getId())
                                .putExtra("vipType", vipType)
                                .putExtra("signFlowId", signFlowId)
                                .putExtra("lowPrice", vipPlanMaskJson.getPrice())
                                .putExtra("planName", vipPlanMaskJson.getName())
                                .putExtra("title", vipPlanMaskJson.getTitle())
                                .putExtra("buyType", offLineStore.getBuyType())
                        );
                    }
                });
    }

    private void doWxMiniShare(int venudeId) {
        // Dismissing the loading dialog stops the share request.
        LoadingDialog.build(getActivity())
                .show("", di -> Helper.RxUtil.stopDisposable(mShareDisposable));
        ApiRetrofit.execute(WaiterApi.class)
                .shareMini(venudeId, 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ShareResponse>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(mShareDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mShareDisposable = d;
                    }

                    @Override
                    public void success(ShareResponse resp) {
                        super.success(resp);
                        LoadingDialog.dis();
                        // A missing web URL falls back to a fixed page; every other field passes
                        // through getSaleString before being set on the mini-program card.
                        UMMin umMin = new UMMin(Helper.StrUtil.getSaleString(resp.getWebUrl(), "http://www.baidu.com"));
                        umMin.setThumb(new UMImage(getActivity(), Helper.StrUtil.getSaleString(resp.getImg())));
                        umMin.setTitle(Helper.StrUtil.getSaleString(resp.getTitle()));
                        umMin.setDescription(Helper.StrUtil.getSaleString(resp.getDesc()));
                        umMin.setPath(Helper.StrUtil.getSaleString(resp.getPath()));
                        umMin.setUserName(Helper.StrUtil.getSaleString(resp.getUserName()));
                        // Program type 1 switches the share library to the test mini program, 2 to
                        // preview; other values leave its setting as it is.
                        if (resp.getProgramType() == 1) {
                            Config.setMiniTest();
                        } else if (resp.getProgramType() == 2) {
                            Config.setMiniPreView();
                        }
                        ShareHelper.shareWeixinMini(getActivity(), umMin);
                    }
                });
    }
}
