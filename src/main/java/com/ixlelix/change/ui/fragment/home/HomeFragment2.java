/*
 * Drives the app's home screen, which loads six independent sections in parallel: banner, weather,
 * remaining points, market indices, category tabs and top goods. Each section is fetched through
 * Retrofit and RxJava on a new thread, its result is handled on the main thread, and the section
 * is shown only when usable data arrives. Every request's completion callback increments the
 * shared requestFlag and checks it against six before ending the pull-to-refresh animation.
 * onViewCreated must bind views, register with EventBus and build adapters before the first load;
 * onDestroy disposes the subscriptions, cancels any GPS lookup and unregisters. Several EventBus
 * events reload all six sections, and tapping the city name is the only path that swaps the fixed
 * default coordinates for a real location.
 */
package com.ixlelix.change.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.event.CourseBuySuccess;
import com.ixlelix.change.event.HomeToTabIndex;
import com.ixlelix.change.event.LocationPermissionGetEvent;
import com.ixlelix.change.event.LoginBuyCourseEvent;
import com.ixlelix.change.event.ShopWebVewToTop;
import com.ixlelix.change.event.VenuePaySuccessEvent;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.lianmeng.LianmengActivity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.OrderEventBean;
import com.ixlelix.change.model.newhome.HomeBannerResp;
import com.ixlelix.change.model.newhome.HomeGoodsResp;
import com.ixlelix.change.model.newhome.StockMarketResp;
import com.ixlelix.change.model.newhome.TodayWeatherResponse;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.model.response.home.HomeUiEntity;
import com.ixlelix.change.model.waiter.LatLngHelper;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.mypoints.PointChangeEvent;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.base.SearchTabActivity;
import com.ixlelix.change.ui.activity.home.CategoryDetailActivity;
import com.ixlelix.change.ui.activity.home.VenueBookListActivity;
import com.ixlelix.change.ui.activity.home.WeatherListActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.activity.user.tools.HeatQueryActivity;
import com.ixlelix.change.ui.common.RvVerDivider;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.TRoundConstraintLayout;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.gps.GpsSingleShot;
import com.ixlelix.change.util.gps.LocationPermissionHelper;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab fragment. Its views are bound by ButterKnife, so no view field may be touched before
 * onViewCreated has called ButterKnife.bind.
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment2 extends BaseFragment {

    /**
     * Default coordinates, kept as strings because fetchWeather takes strings. requestTianqi
     * always sends them, so the first load and every refresh show weather without asking for
     * location permission.
     */
    private static final String DEFAULT_LAT = "31.230416";
    private static final String DEFAULT_LNG = "121.473701";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.banner_view)
    BannerViewPager<HomeBannerResp> mBannerView;

    @BindView(R.id.tq_layout)
    TRoundConstraintLayout mTqLayout;

    @BindView(R.id.tq_icon)
    ImageView mTqIcon;

    @BindView(R.id.city_name)
    TextView mLocationCityTv;
    @BindView(R.id.tq_wendu)
    TextView mTqWenDuTv;
    @BindView(R.id.tq_name)
    TextView mTqNameTv;
    @BindView(R.id.tq_info)
    TextView mTqInfoTv;
    /**
     * Area name from the last successful weather response. It is null until then and is set to an
     * empty string when the response is null. The weather-menu click opens the weather list only
     * while this is non-empty.
     */
    private String mArea;

    @BindView(R.id.point_layout)
    LinearLayout mPointLayout;
    @BindView(R.id.remain_point)
    TextView mRemainPointTv;

    @BindView(R.id.gp_rv)
    RecyclerView mGpRv;
    @BindView(R.id.gp_layout)
    ConstraintLayout mGpLayout;
    /**
     * Created in initGpView and filled only by requestGp's success callback.
     */
    GpItemsAdapter gpAdapter;
    @BindView(R.id.tabs)
    RecyclerView mTabsRv;
    TabsAdapter tabsAdapter;
    /**
     * Holds the id of the last tapped category, not its list position. It starts at -1, so no tab
     * is highlighted unless an entry carries id -1. The synthetic heat-query entry uses -10000.
     */
    public int selectTab = -1;

    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    GoodsAdapter goodsAdapter;

    /**
     * Each field holds the subscription of the in-flight request of one kind. It is set in
     * onSubscribe, disposed before the next request of that kind so two never overlap, and
     * disposed again in onDestroy.
     */
    Disposable bannerDisposable;
    Disposable weatherDisposable;
    Disposable pointDisposable;
    Disposable gpDisposable;
    Disposable tabsDisposable;
    Disposable goodsDisposable;

    Location lastLocation;

    // counts finished requests; the refresh indicator stops once all six are done
    private int requestFlag;

    /**
     * Overridden hook that returns the layout resource this fragment uses.
     */
    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_home2;
    }

    /**
     * Routes the ten clickable ids. Venue booking, course purchase, membership card and the
     * alliance entry each open the login screen first when the user is not logged in.
     */
    @OnClick({R.id.zone, R.id.p_layout, R.id.tq_menu, R.id.c_layout, R.id.shop, R.id.card, R.id.city_name, R.id.home_search, R.id.lianmeng, R.id.cursor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zone:
                jumpPlaceBooking();
                break;
            case R.id.cursor:
                jumpBuyClass();
                break;
            case R.id.p_layout:
                startActivity(MyPointsActivity.getIntent(getActivity()));
                break;
            case R.id.tq_menu:
                // The guard keeps the weather list from opening before any weather response has
                // supplied an area name.
                if (!TextUtils.isEmpty(mArea)) {
                    startActivity(WeatherListActivity.getIntent(getActivity(), mArea));
                }
                break;
            case R.id.c_layout:
                // Shows only a toast and opens no screen.
                Toast.makeText(getActivity(), "暂无兑换券", Toast.LENGTH_SHORT).show();
                break;
            case R.id.shop:
                jumpMainShopTab();
                break;
            case R.id.card:
                // Login state picks the target: members open the membership screen, everyone else
                // opens login.
                startActivity(new Intent(getActivity(), UserDataManager.isLogin() ? UserMemberActivity.class : LoginMainActivity.class));
                break;
            case R.id.city_name:
                // Tapping the city name is the only place that asks for the device location. All
                // automatic loads use the default coordinates.
                locateWeatherByUser();
                break;
            case R.id.home_search:
                startActivity(new Intent(getActivity(), SearchTabActivity.class));
                break;
            case R.id.lianmeng:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginMainActivity.class));
                } else {
                    startActivity(LianmengActivity.getIntent(getActivity()));
                }
                break;
        }
    }

    /**
     * Opens venue booking, or the login screen when no user is logged in. Banner jump type 4
     * follows the same gate inline.
     */
    private void jumpPlaceBooking() {
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class));
        } else {
            startActivity(VenueBookListActivity.getIntent(getContext()));
        }
    }

    /**
     * Opens the course-purchase web page inside H5Activity. The URL is assembled from channel,
     * device id, access token and version values, so it is rebuilt on each call and reflects the
     * current login.
     */
    private void jumpBuyClass() {
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class));
        } else {
            // appOS is fixed at 1. The access-token part is reached only inside the logged-in
            // branch, so the ternary there always takes the token side.
            String loadUrl = "https://uni.shop.example/buyClass/#/?appChannel=" + AppInfoManager.getChannel() + "&deviceId="
                    + AppInfoManager.getDeviceId() + "&accessToken=" + (UserDataManager.isLogin() ? UserDataManager.getToken() : "") + "&appOS=1&appBuild=" + AppInfoManager.getVersionCode().intValue() + "&appVersion=" + AppInfoManager.getVersionName() + "&appVersionValue=" + AppInfoManager.getVersionValue();
            H5Activity.loadUrl(getActivity(), loadUrl);
        }
    }

    /**
     * Posts a scroll-to-top event and then a tab-index event carrying 1, in that order. This
     * fragment does not switch tabs itself; it leaves that to whatever subscribes to these events.
     */
    private void jumpMainShopTab() {
        EventBus.getDefault().post(new ShopWebVewToTop());
        EventBus.getDefault().post(new HomeToTabIndex(1));
    }

    /**
     * Order matters here. Views must be bound before the init methods set listeners and adapters,
     * the adapters must exist before request() because the success callbacks feed them, and
     * registration comes first so reload events posted during the first load are not lost.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // EventBus throws when the same subscriber registers twice. Registration lasts until
        // onDestroy while onViewCreated can run again for a recreated view, so the check is
        // needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRefreshLayout();
        initBannerView();
        // Weather and points stay hidden until their requests succeed with data. Each success
        // callback flips the visibility back.
        mTqLayout.setVisibility(View.GONE);
        mPointLayout.setVisibility(View.GONE);
        initGpView();
        initTabs();
        initGoods();
        request();
    }

    private void initRefreshLayout() {
        // A pull reloads every section. The indicator ends only when requestFlag reaches six.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshAllData());
    }

    /**
     * Fires the same six requests as request(), and likewise resets requestFlag to zero first.
     */
    private void refreshAllData() {
        // The counter must be zeroed before any request fires. Otherwise completions from an
        // earlier round would count toward this one and end the spinner early.
        requestFlag = 0;
        requestBanner();

        requestTianqi();

        requestRemainPoint();

        requestGp();

        requestTabs();
        requestGoods();
    }

    /**
     * Initial and event-driven load, used by onViewCreated and every reload subscriber. It
     * performs the same steps as a pull-to-refresh.
     */
    private void request() {
        requestFlag = 0;

        requestBanner();

        requestTianqi();

        requestRemainPoint();

        requestGp();

        requestTabs();
        requestGoods();
    }

    private void initGpView() {
        // Horizontal strip of market indices. Each item's width is set in GpItemsAdapter.convert
        // so that four fit across the screen.
        mGpRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mGpRv.setAdapter(gpAdapter = new GpItemsAdapter());

        // Hidden until requestGp receives a non-empty list.
        mGpLayout.setVisibility(View.GONE);
    }

    private void initTabs() {
        mTabsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mTabsRv.addItemDecoration(new RvVerDivider(getActivity(), 16.0F, 0));
        mTabsRv.setAdapter(tabsAdapter = new TabsAdapter());
    }

    private void initGoods() {
        // Vertical scrolling is switched off, so this list never scrolls on its own and moves only
        // with the screen around it.
        mGoodsRv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mGoodsRv.setAdapter(goodsAdapter = new GoodsAdapter());
        // Unlike the other sections, goods start visible. requestGoods hides the list when the
        // response is empty.
        mGoodsRv.setVisibility(View.VISIBLE);
    }

    private void initBannerView() {
        // The cast assumes the banner's parent is a LinearLayout. Any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBannerView.getLayoutParams();
        // Keeps a 2054:750 width-to-height ratio after 30dp of margin is removed. For example, a
        // 1080 px screen at density 3 gives 1080 - 90 = 990, and 990 * 750 / 2054 = 361 px after
        // integer division. Multiplying before dividing keeps that precision.
        layoutParams.height = (Helper.getScreenWidth(getActivity()) - Helper.dpToPx(getActivity(), 30)) * 750 / 2054;
        mBannerView.setLayoutParams(layoutParams);
        mBannerView.setAdapter(new BaseBannerAdapter<HomeBannerResp>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.view_new_home_banner;
            }

            @Override
            protected void bindData(BaseViewHolder<HomeBannerResp> holder, HomeBannerResp data, int position, int pageSize) {
                ImageView bannerImg = holder.findViewById(R.id.banner_image);
                Glide.with(getActivity()).load(data.getImgUrl()).into(bannerImg);
                bannerImg.setOnClickListener(v -> {
                    data.toString();
                    // The jump type selects the action. Types 1, 3, 4 and 5 need login and
                    // otherwise open the login screen; 2 opens the course page; 6 and 7 open a
                    // category looked up by name; 8 switches to the shop tab; 9 opens the link
                    // URL. Any other value does nothing.
                    if (data.getJumpType() == 1) {
                        if (UserDataManager.isLogin()) {
                            Intent m = new Intent(getActivity(), UserMemberActivity.class);
                            // Types 1 and 3 both open the membership screen and differ only in
                            // this extra: 1001 here, 1000 below.
                            m.putExtra("extra_tab_index", 1001);
                            startActivity(m);
                        } else {
                            startActivity(new Intent(getActivity(), LoginMainActivity.class));
                        }
                    } else if (data.getJumpType() == 2) {
                        jumpBuyClass();
                    } else if (data.getJumpType() == 3) {
                        if (UserDataManager.isLogin()) {
                            Intent m = new Intent(getActivity(), UserMemberActivity.class);
                            m.putExtra("extra_tab_index", 1000);
                            startActivity(m);
                        } else {
                            startActivity(new Intent(getActivity(), LoginMainActivity.class));
                        }
                    } else if (data.getJumpType() == 4) {
                        if (UserDataManager.isLogin()) {
                            startActivity(VenueBookListActivity.getIntent(getActivity()));
                        } else {
                            startActivity(new Intent(getActivity(), LoginMainActivity.class));
                        }
                    } else if (data.getJumpType() == 5) {
                        if (UserDataManager.isLogin()) {
                            // Type 5 opens the membership screen without a tab-index extra.
                            startActivity(new Intent(getActivity(), UserMemberActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), LoginMainActivity.class));
                        }
                    } else if (data.getJumpType() == 6) {
                        // Finds the loaded category tab whose name matches this literal exactly.
                        // If tabs have not loaded yet or no name matches, the tap does nothing.
                        CategoryUiEntity entity = null;
                        if (tabsAdapter != null && Helper.SetUtil.isListValid(tabsAdapter.getData())) {
                            for (CategoryUiEntity item : tabsAdapter.getData()) {
                                if ("跟练".equals(item.getName())) {
                                    entity = item;
                                    break;
                                }
                            }
                            if (entity != null) {
                                startActivity(CategoryDetailActivity.getIntent(getActivity(), entity));
                            }
                        }
                    } else if (data.getJumpType() == 7) {
                        // Same lookup as type 6, matching a different category name. It also
                        // depends on requestTabs having already succeeded.
                        CategoryUiEntity entity = null;
                        if (tabsAdapter != null && Helper.SetUtil.isListValid(tabsAdapter.getData())) {
                            for (CategoryUiEntity item : tabsAdapter.getData()) {
                                if ("日更".equals(item.getName())) {
                                    entity = item;
                                    break;
                                }
                            }
                            if (entity != null) {
                                startActivity(CategoryDetailActivity.getIntent(getActivity(), entity));
                            }
                        }
                    }
                    //跳转商城
                    else if (data.getJumpType() == 8) {
                        jumpMainShopTab();
                    } else if (data.getJumpType() == 9) {
                        // An empty or null link leaves the tap without effect.
                        if (!TextUtils.isEmpty(data.getLinkUrl())) {
                            H5Activity.loadUrl(getActivity(), data.getLinkUrl());
                        }
                    }
                });
            }
        });
        // Hidden until requestBanner receives a non-empty list.
        mBannerView.setVisibility(View.GONE);
    }

    /**
     * Releases every in-flight request and any pending GPS lookup, then unregisters. Success
     * callbacks would otherwise keep touching views of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDisposable(bannerDisposable);
        stopDisposable(weatherDisposable);
        stopDisposable(pointDisposable);
        stopDisposable(gpDisposable);
        stopDisposable(tabsDisposable);
        stopDisposable(goodsDisposable);
        GpsSingleShot.cancelAll();
        EventBus.getDefault().unregister(this);
    }

    private void requestBanner() {
        // Cancels a banner request that is still running, so a fast second refresh cannot bind
        // stale results after newer ones.
        stopDisposable(bannerDisposable);
        ApiRetrofit.execute(NewHomeApi.class).getBannerList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<HomeBannerResp>>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(bannerDisposable);
                        // Every observer shares this counter, so any mix of six completions ends
                        // the refresh. Each request counts once whether it succeeded or failed.
                        requestFlag++;
                        if (requestFlag >= 6) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        bannerDisposable = d;
                    }

                    @Override
                    public void success(List<HomeBannerResp> homeBannerResps) {
                        // The pages are rebuilt from the new list, and the banner is shown only
                        // when that list is non-empty.
                        mBannerView.create(homeBannerResps);
                        mBannerView.setVisibility(Helper.SetUtil.isListValid(homeBannerResps) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void requestGp() {
        stopDisposable(gpDisposable);
        ApiRetrofit.execute(NewHomeApi.class).getStockMarketList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<StockMarketResp>>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(gpDisposable);
                        requestFlag++;
                        if (requestFlag >= 6) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        gpDisposable = d;
                    }

                    @Override
                    public void success(List<StockMarketResp> list) {
                        // Replaces the whole index list. The strip hides again when the new list
                        // is empty or null.
                        gpAdapter.setNewData(list);
                        mGpLayout.setVisibility(Helper.SetUtil.isListValid(list) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void requestTabs() {
        stopDisposable(tabsDisposable);
        // The string argument is passed to the API exactly as written.
        ApiRetrofit.execute(NewHomeApi.class).getHomeCategory43("getHomeCategory43.data")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<HomeUiEntity>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(tabsDisposable);
                        requestFlag++;
                        if (requestFlag >= 6) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        tabsDisposable = d;
                    }

                    @Override
                    public void success(HomeUiEntity homeUiEntity) {
                        List<CategoryUiEntity> categories = new ArrayList<>();
                        // A local heat-query entry with id -10000 is always placed first.
                        // TabsAdapter recognises that id and opens the heat query screen instead
                        // of a category.
                        CategoryUiEntity heatQuery = new CategoryUiEntity();
                        heatQuery.setName("热量查询");
                        heatQuery.setId(-10000);
                        categories.add(heatQuery);
                        if (homeUiEntity != null && Helper.SetUtil.isListValid(homeUiEntity.getTabs())) {
                            for (CategoryUiEntity ui : homeUiEntity.getTabs()) {
                                // Server tabs with id 5 are dropped. All other tabs are kept in
                                // server order after the heat-query entry.
                                if (ui.getId() != 5) {
                                    categories.add(ui);
                                }
                            }
                        }
                        tabsAdapter.setNewData(categories);
                        // The list always holds at least the heat-query entry, so a successful
                        // response always leaves the tabs visible, even when the server sends no
                        // tabs.
                        mTabsRv.setVisibility(Helper.SetUtil.isListValid(categories) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void requestGoods() {
        stopDisposable(goodsDisposable);
        ApiRetrofit.execute(NewHomeApi.class).topGoods()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<HomeGoodsResp>>() {
                    // Of the six requests, only goods shows the error text to the user. The others
                    // fail silently and only count toward requestFlag.
                    @Override
                    public void error(String error) {
                        super.error(error);
                        CommonToast.show(error);
                    }

                    @Override
                    public void finished() {
                        stopDisposable(goodsDisposable);
                        requestFlag++;
                        if (requestFlag >= 6) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        goodsDisposable = d;
                    }

                    @Override
                    public void success(List<HomeGoodsResp> resp) {
                        goodsAdapter.setNewData(resp);
                        mGoodsRv.setVisibility(Helper.SetUtil.isListValid(resp) ? View.VISIBLE : View.GONE);
                    }
                });
    }


    private void requestRemainPoint() {
        stopDisposable(pointDisposable);
        ApiRetrofit.execute(NewHomeApi.class).myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(pointDisposable);
                        requestFlag++;
                        if (requestFlag >= 6) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        pointDisposable = d;
                    }

                    @Override
                    public void success(MyIntegralRecordResp resp) {
                        // A null response hides the points row. A non-null response with a null
                        // surplus shows "0".
                        if (resp != null) {
                            mPointLayout.setVisibility(View.VISIBLE);
                            // The surplus is formatted with 0 passed as the digit count and "0" as
                            // the fallback text.
                            mRemainPointTv.setText(resp.getSurplusIntegral() != null ? Helper.StrUtil.getAmount(resp.getSurplusIntegral().doubleValue(), 0, "0") : "0");
                        } else {
                            mPointLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Automatic loads always use the default coordinates, with an empty area. Real coordinates are
     * requested only through locateWeatherByUser.
     */
    private void requestTianqi() {
        fetchWeather("", DEFAULT_LAT, DEFAULT_LNG);
    }

    /**
     * Uses coordinates cached in LatLngHelper when present. Otherwise it asks once for a coarse
     * fix, caches it, and fetches weather for it, so later taps skip the GPS lookup.
     */
    private void doRequestTianqi() {
        LatLngHelper.LatLng latLng = LatLngHelper.get();
        if (latLng != null) {
            requestTianqiInner(latLng.getLatitude(), latLng.getLongitude());
        } else {
            // Cancels any earlier pending lookup, so at most one GPS callback is outstanding.
            GpsSingleShot.cancelAll();
            GpsSingleShot.locateOnceCoarse(getActivity(), new GpsSingleShot.Callback() {
                @Override
                public void onLocation(Location location) {
                    // A null location ends the flow silently. No weather is fetched and
                    // requestFlag is not incremented.
                    if (location != null) {
                        // Logs each use of location under the weather feature before the
                        // coordinates are stored.
                        PermissionUsageLogger.logLocation(
                                getActivity(),
                                PermissionScene.LOCATION_WEATHER.featureName
                        );
                        LatLngHelper.set(location.getLatitude(), location.getLongitude());
                        requestTianqiInner(location.getLatitude(), location.getLongitude());
                    }
                }

                @Override
                public void onFailed(String reason) {
                    // A failed lookup still increments the shared counter, the same way a finished
                    // request does.
                    requestFlag++;
                    if (requestFlag >= 6) {
                        mRefreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onTimeout() {
                    // A timeout is counted the same way as a failure.
                    requestFlag++;
                    if (requestFlag >= 6) {
                        mRefreshLayout.finishRefresh();
                    }
                }
            });
        }
    }

    /**
     * Converts the coordinates with String.valueOf, because the weather endpoint takes strings.
     */
    private void requestTianqiInner(double lat, double lng) {
        fetchWeather("", String.valueOf(lat), String.valueOf(lng));
    }

    /**
     * Single weather fetch shared by the default-coordinate load and the located load. Disposing
     * first means a located request replaces a default one still in flight.
     */
    private void fetchWeather(String area, String lat, String lng) {
        stopDisposable(weatherDisposable);
        ApiRetrofit.execute(NewHomeApi.class)
                .getTodayWeatherLat(area, lat, lng)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<TodayWeatherResponse>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(weatherDisposable);
                        requestFlag++;
                        if (requestFlag >= 6) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        weatherDisposable = d;
                    }

                    @Override
                    public void success(TodayWeatherResponse todayWeatherResponse) {
                        if (todayWeatherResponse != null) {
                            // The area from the response is kept so the weather-menu click can
                            // pass it to the weather list.
                            mArea = todayWeatherResponse.getArea();
                            mTqLayout.setVisibility(View.VISIBLE);
                            mLocationCityTv.setText(Helper.StrUtil.getSaleString(todayWeatherResponse.getArea()));
                            mTqWenDuTv.setText(Helper.StrUtil.getSaleString(todayWeatherResponse.getTemperature()));
                            Glide.with(getActivity()).load(todayWeatherResponse.getWeatherPic()).into(mTqIcon);
                            mTqNameTv.setText(Helper.StrUtil.getSaleString(todayWeatherResponse.getWeather()));
                            // Builds up to two lines. The humidity line appears only when humidity
                            // is non-empty. The wind line appears when direction or power is
                            // non-empty, and a newline is added only when a humidity line already
                            // exists. For example, humidity only gives one line, and humidity plus
                            // wind gives two.
                            String info = "";
                            if (!TextUtils.isEmpty(todayWeatherResponse.getSd())) {
                                info = "湿度：" + todayWeatherResponse.getSd();
                            }
                            if (!TextUtils.isEmpty(todayWeatherResponse.getWindDirection()) || !TextUtils.isEmpty(todayWeatherResponse.getWindPower())) {
                                if (!TextUtils.isEmpty(info)) {
                                    info += "\n";
                                }
                                info += "风速：" +
                                        Helper.StrUtil.getSaleString(todayWeatherResponse.getWindDirection()) +
                                        Helper.StrUtil.getSaleString(todayWeatherResponse.getWindPower());
                            }
                            mTqInfoTv.setText(info);
                        } else {
                            mArea = "";
                            mTqLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Binds one market-index tile with its name, its index value to two decimals and its rate. The
     * rate's sign picks the colour of both value and rate.
     */
    private class GpItemsAdapter extends BaseQuickAdapter<StockMarketResp, com.chad.library.adapter.base.BaseViewHolder> {
        public GpItemsAdapter() {
            super(R.layout.item_new_home_gp, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.BaseViewHolder baseViewHolder, StockMarketResp stockMarketResp) {
            baseViewHolder.setText(R.id.gp_top1, Helper.StrUtil.getSaleString(stockMarketResp.getName()));
            // A null index shows "0.00".
            baseViewHolder.setText(R.id.gp_value1, stockMarketResp.getIndex() != null ? Helper.StrUtil.getAmount(stockMarketResp.getIndex().doubleValue(), 2, "0.00") : "0.00");
            // A rate starting with "-" is shown as is, in the first colour. Any other rate,
            // including null, gets the second colour and a "+" prefix.
            if (stockMarketResp.getRata() != null && stockMarketResp.getRata().startsWith("-")) {
                baseViewHolder.setTextColor(R.id.gp_value1, 0xFF4DD865);
                baseViewHolder.setTextColor(R.id.gp_add1, 0xFF4DD865);
                baseViewHolder.setText(R.id.gp_add1, Helper.StrUtil.getSaleString(stockMarketResp.getRata()));
            } else {
                baseViewHolder.setTextColor(R.id.gp_value1, 0xFFFF5050);
                baseViewHolder.setTextColor(R.id.gp_add1, 0xFFFF5050);
                baseViewHolder.setText(R.id.gp_add1, "+" + Helper.StrUtil.getSaleString(stockMarketResp.getRata()));
            }

            // Four tiles share the width left after 60dp. For example, at 1080 px and density 3,
            // (1080 - 180) / 4 = 225 px per tile.
            int w = (Helper.getScreenWidth(getActivity()) - Helper.dpToPx(getActivity(), 60)) / 4;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            layoutParams.width = w;
            baseViewHolder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Renders the category tabs. The tab whose id equals selectTab gets darker, bold text; every
     * other tab is reset to normal weight, because recycled rows may still carry bold text.
     */
    private class TabsAdapter extends BaseQuickAdapter<CategoryUiEntity, com.chad.library.adapter.base.BaseViewHolder> {

        public TabsAdapter() {
            super(R.layout.item_new_home_tabs, new ArrayList<>());
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.BaseViewHolder baseViewHolder, CategoryUiEntity homeTabResp) {
            baseViewHolder.setText(R.id.tab_name, homeTabResp.getName());
            if (selectTab == homeTabResp.getId()) {
                baseViewHolder.setTextColor(R.id.tab_name, 0xFF262626);
                TextView tv = baseViewHolder.getView(R.id.tab_name);
                tv.getPaint().setFakeBoldText(true);
            } else {
                baseViewHolder.setTextColor(R.id.tab_name, 0xFF595959);
                TextView tv = baseViewHolder.getView(R.id.tab_name);
                tv.getPaint().setFakeBoldText(false);
            }
            // A tap stores the tapped id and rebinds all rows, so the previous highlight clears,
            // then navigates. The heat-query entry needs login; every other entry opens its
            // category detail.
            baseViewHolder.itemView.setOnClickListener(v -> {
                selectTab = homeTabResp.getId();
                notifyDataSetChanged();
                if (homeTabResp.getId() == -10000) {
                    if (!UserDataManager.isLogin()) {
                        startActivity(new Intent(getActivity(), LoginMainActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), HeatQueryActivity.class));
                    }
                } else {
                    startActivity(CategoryDetailActivity.getIntent(getActivity(), homeTabResp));
                }
            });
        }
    }

    /**
     * Binds one top-goods row and opens goods detail by id on tap.
     */
    private class GoodsAdapter extends BaseQuickAdapter<HomeGoodsResp, com.chad.library.adapter.base.BaseViewHolder> {
        public GoodsAdapter() {
            super(R.layout.item_new_home_goods, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull com.chad.library.adapter.base.BaseViewHolder baseViewHolder, HomeGoodsResp goodsEntity) {

            // A transparent image is shown while loading and on error, so a failed thumbnail
            // leaves a blank slot.
            Glide.with(getActivity()).load(goodsEntity.getThumb())
                    .placeholder(R.drawable.transparent)
                    .error(R.drawable.transparent)
                    .into((ImageView) baseViewHolder.getView(R.id.good_icon));
            // Null name or title shows empty text.
            baseViewHolder.setText(R.id.good_name, goodsEntity.getName() != null ? goodsEntity.getName() : "");
            baseViewHolder.setText(R.id.good_desc, goodsEntity.getTitle() != null ? goodsEntity.getTitle() : "");
            // Casting to int truncates the promotional price, so 99.9 shows as "99".
            baseViewHolder.setText(R.id.good_price, String.valueOf((int) goodsEntity.getProPrice()));
            // The branch depends on both a positive regular price and promotional flag 1. Any
            // other case takes the else branch.
            if (goodsEntity.getPrice() > 0 && goodsEntity.getIsPro() == 1) {
                baseViewHolder.setGone(R.id.origin_price, true);
                baseViewHolder.setText(R.id.origin_price, "非会员 ￥" + (int) goodsEntity.getPrice());
            } else {
                baseViewHolder.setGone(R.id.origin_price, false);
            }
            // The VIP badge shows only when the promotional flag is 1.
            baseViewHolder.getView(R.id.good_vip).setVisibility(goodsEntity.getIsPro() == 1 ? View.VISIBLE : View.GONE);
            baseViewHolder.itemView.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                        .putExtra("goodsId", goodsEntity.getId()));
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(LocationPermissionGetEvent viewBean) {
    }

    /**
     * Of all event actions, only a user-info update reloads the home sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        if (eventMessage.getAction() == EventMessage.ACTION_UPDATE_USER_INFO) {
            request();
        }
    }

    /**
     * Each event subscriber below reloads all six sections through request().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderEventBean bean) {
        request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VenuePaySuccessEvent viewBean) {
        request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PointChangeEvent bean) {
        request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(LoginBuyCourseEvent event) {
        request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CourseBuySuccess event) {
        request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipPaySuccessEvent event) {
        request();
    }


    /**
     * When basic location permission is already granted, it locates at once. Otherwise the
     * weather-location permission scene is requested, and granting it runs the same lookup. Denial
     * does nothing, so the weather stays at whatever was last loaded.
     */
    private void locateWeatherByUser() {
        if (LocationPermissionHelper.hasBasicLocationPermission(getActivity())) {
            doRequestTianqi();
        } else {
            PermissionRequester.with(this)
                    .scene(PermissionScene.LOCATION_WEATHER)
                    .onGranted(this::doRequestTianqi)
                    .onDenied(sceneI -> {
                    })
                    .request();
        }
    }
}
