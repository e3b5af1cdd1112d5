/*
 * Builds the home screen's tabbed pager from server categories and keeps an unread badge on the
 * first tab. onActivityCreated subscribes to EventBus and starts getCategroy. Its callback drops
 * the tab with id 5, stores the data in HomeUiManager, and calls setTabData and then initValidata
 * to build the adapter, the custom tab views and the selection listener. It may then show a popup
 * ad and finally sets the badge. selectTab is shared with the sticky EventHomeTab handler, which
 * parks a requested index there until pages exist. onDestroyView cancels this fragment's HttpUtil
 * requests and ends the subscription.
 */
package com.ixlelix.change.ui.fragment.home;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.HomeUiManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.eventBusBean.EventHomeTab;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.model.response.home.HomeUiEntity;
import com.ixlelix.change.model.response.home.PopUiEntity;
import com.ixlelix.change.network.ChangeAPI;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.ui.activity.base.SearchTabActivity;
import com.ixlelix.change.ui.activity.user.login.LoginActivity;
import com.ixlelix.change.ui.activity.user.tools.HeatQueryActivity;
import com.ixlelix.change.ui.adapter.video.TabPagerAdapter;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.dialog.AdvDialog;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.wigdet.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.toolbar_tab)
    TabLayout mTabLayout;
    @BindView(R.id.hot_tab)
    TextView mHotTab;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Holds the tabs shown by the pager, in adapter order. setTabData clears and refills it, and
     * while it is empty onHiddenChanged fetches again.
     */
    List<CategoryUiEntity> categoryList = new ArrayList<>();

    /**
     * Set in onAttach; used for inflating tab views, reading colors, building dialogs and starting
     * activities.
     */
    private Context mContext;
    /**
     * Title of tab 0, captured by getTabView and null until that tab's view is built; the
     * listener's position-0 branches use it directly.
     */
    private TextView tabChannelTv;
    /**
     * Badge bound to tab 0's title. It stays null until the tab views exist, and setBadgeViewNum
     * tolerates that.
     */
    private Badge tabBadgeView;
    private int unReadNum;


    /**
     * Index to open once pages exist, or -1 when none has been chosen. initValidata fills -1 from
     * the server's selected tab, and the EventHomeTab handler may set it earlier. Nothing resets
     * it afterwards, so a later reload reopens the same index rather than the server's default.
     */
    public int selectTab = -1;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; the pager
        // and tab layout are null before this.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration is paired with the unregister in onDestroyView. Because helloEventBus is
        // sticky, an EventHomeTab posted before this point is delivered as soon as registration
        // happens.
        EventBus.getDefault().register(this);

        getCategroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches only when the fragment becomes visible and holds no tabs, for example after a
        // failed first load.
        if (!hidden) {
            if (categoryList == null || categoryList.isEmpty()) {
                getCategroy();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels HttpUtil requests tagged with this fragment, such as the one sent by markAsRead.
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }

    private void getCategroy() {

        if (VisitorInfoManager.getFitQuestionEntity() != null) {
            VisitorInfoManager.getFitQuestionEntity().getGoal();
        }

        // Order in the callback matters: tabs are filtered and shown first, then the popup, then
        // the badge, which needs the tabBadgeView created while the tab views are built.
        ChangeAPI.getInstance().getHomeCategory43(null).subscribe(new ChangeObserver<HomeUiEntity>() {
            @Override
            public void onFinish(RespEntity<HomeUiEntity> respEntity) {
                super.onFinish(respEntity);

                if (respEntity != null && respEntity.isSuccess()) {
                    if (respEntity.getData() != null) {
                        HomeUiEntity homeData = respEntity.getData();
                        if (homeData.getTabs() != null && homeData.getTabs().size() > 0) {
                            CategoryUiEntity remove = null;

                            // Finds the first tab whose id is 5; if none matches, remove is passed
                            // null.
                            for (CategoryUiEntity item : homeData.getTabs()) {
                                if (5 == item.getId()) {
                                    remove = item;
                                    break;
                                }
                            }
                            homeData.getTabs().remove(remove);//移除id为5的tab
                        }
                        // Checked again after removal: a response whose only tab had id 5 leaves
                        // the list empty, so nothing is stored or shown.
                        if (homeData.getTabs() != null && homeData.getTabs().size() > 0) {
                            HomeUiManager.setHomeUiData(homeData);
                            setTabData(homeData);
                        }
                        // The popup is considered only when getDataSource() equals 2; setHomeAdv
                        // applies its own lifecycle and repeat checks on top of that.
                        if (null != homeData.getPop() && respEntity.getDataSource() == 2) {
                            setHomeAdv(homeData.getPop());//广告弹窗
                        }

                        if (homeData.getTabs() != null && homeData.getTabs().size() > 0) {
                            // The count comes from the first remaining tab, whose title carries
                            // the badge. If the fragment was not added, tabBadgeView may still be
                            // null and the call does nothing.
                            unReadNum = homeData.getTabs().get(0).getUnReadNum();
                            setBadgeViewNum(tabBadgeView, unReadNum);
                        }


                    }
                }
                // A failed response shows its message; a null response shows nothing.
                if (respEntity != null && !respEntity.isSuccess()) {
                    Toasty.error(respEntity.getMessage());
                }
            }
        });


    }

    /**
     * Sticky main-thread handler. When moveTab is set and the adapter has enough pages, it scrolls
     * there; otherwise it parks the index in selectTab for initValidata. For example, index 3 with
     * three pages (0 to 2) is parked, not applied. The event is then removed so a later
     * registration does not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void helloEventBus(EventHomeTab eventBean) {
        if (eventBean.isMoveTab()) {
            int let = eventBean.getHomeTabPos();
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > let) {
                viewPager.setCurrentItem(let, true);
            } else {
                selectTab = let;
            }
        }
        if (eventBean != null) {
            EventBus.getDefault().removeStickyEvent(eventBean);
        }
    }

    /**
     * Shows the popup only while the fragment is resumed and when its id differs from the id
     * stored by HomeUiManager. Closing the popup and following its link both store this id, so
     * after either action the same popup is not offered again.
     */
    private void setHomeAdv(PopUiEntity popBean) {
        if (popBean != null && popBean.getId() != null
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                && HomeUiManager.getAdId() != popBean.getId().intValue()) {
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                return;

            AdvDialog dialog = new AdvDialog(mContext).builder();
            dialog.setCancel(v -> HomeUiManager.setAdId(popBean.getId()));
            dialog.setJumpLinkUrl(v -> {
                JumpUtils.openActivity(mContext, popBean.getUrl() != null ? popBean.getUrl() : "");
                HomeUiManager.setAdId(popBean.getId());
            });
            dialog.show();
            Glide.with(dialog.getImageView()).load(Uri.parse(popBean.getThumb() != null ? popBean.getThumb() : "")).into(dialog.getImageView());
        }
    }

    /**
     * Replaces the contents in place, and initValidata then builds the pager from this same list.
     */
    private void setTabData(HomeUiEntity tabBean) {
        categoryList.clear();
        categoryList.addAll(tabBean.getTabs());

        if (categoryList.size() > 0) {
            initValidata(tabBean);
        }
    }

    /**
     * Returns early when the fragment is not added, because getChildFragmentManager throws when
     * the fragment has no host.
     */
    private void initValidata(HomeUiEntity tabBean) {
        if (!isAdded()) return;

        if (selectTab == -1) {
            selectTab = tabBean.getSelectedTab();

        }
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), categoryList);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        mTabLayout.setupWithViewPager(viewPager);

        // Tab i and categoryList.get(i) line up because the adapter was built from this list, and
        // getTabView relies on that match.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Selecting a tab restyles its text and animates its custom view; selecting position 0
        // also clears the badge and reports the read state to the server.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());  //选择了某个Tab，获取其position
                View view = tab.getCustomView();
                // Any exception is printed and skipped, for example tabTxt staying null when the
                // lookup finds neither type, so the position-0 branch below still runs.
                try {
                    if (null != view) {
                        // The id may resolve to the title itself or to a QBadgeView wrapping it,
                        // so both cases are unwrapped to the title.
                        View tabTxtTv = view.findViewById(R.id.tab_item_textview);
                        TextView tabTxt = null;
                        if (tabTxtTv instanceof TextView) {
                            tabTxt = (TextView) tabTxtTv;
                        } else if (tabTxtTv instanceof QBadgeView) {
                            tabTxt = (TextView) ((QBadgeView) tabTxtTv).getTargetView();
                        }
                        //选中要做的事情
                        tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                        tabTxt.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_selected));
                    }
                    changeTabSelect(tab);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For tab 0 the saved tabChannelTv is restyled as well, the badge goes to 0 and
                // markAsRead tells the server. For example, with 4 unread, selecting tab 0 clears
                // the 4 and sends one request.
                if (tab.getPosition() == 0) {

                    setBadgeViewNum(tabBadgeView, 0);
                    //选中了第0个tab
                    tabChannelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                    tabChannelTv.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_selected));
                    changeTabSelect(tab);
                    markAsRead();
                }


            }

            // Mirrors selection with 14sp text and the unselected color. A tab without a custom
            // view throws inside the try, and the exception is only logged.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                try {
                    View tabTxtTv = view.findViewById(R.id.tab_item_textview);
                    if (null != tabTxtTv) {
                        if (tabTxtTv instanceof TextView) {
                            ((TextView) tabTxtTv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            ((TextView) tabTxtTv).setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_noselected));
                        } else if (tabTxtTv instanceof QBadgeView) {
                            ((TextView) ((QBadgeView) tabTxtTv).getTargetView()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            ((TextView) ((QBadgeView) tabTxtTv).getTargetView()).setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_noselected));
                        }
                    }
                    changeTabNormal(tab);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tab.getPosition() == 0) {
                    setBadgeViewNum(tabBadgeView, 0);
                    tabChannelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tabChannelTv.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_noselected));
                    changeTabNormal(tab);
                }

            }

            // Tapping the current tab again broadcasts a scroll-to-top message to any EventBus
            // subscriber.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                EventMessage eventMessage = new EventMessage();
                eventMessage.setAction(EventMessage.ACTION_SCROLL_TOP);

                EventBus.getDefault().post(eventMessage);
            }
        });

        // Posted so it runs after the new adapter and tabs are in place; ViewPager clamps an index
        // past the last page to the last page.
        viewPager.post(() -> viewPager.setCurrentItem(selectTab));
    }

    private void changeTabSelect(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        // The empty property name means the animator sets no real property, so the listener
        // applies each value itself. Over 100 ms the value p goes from 1.0 to 1.1, so alpha = 0.5
        // + (p - 1) * 5 runs from 0.5 to 1.0 while the scale grows to 1.1. The listener is added
        // after start but still gets the later frames, and views that are no longer attached are
        // skipped.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "", new float[]{1.0f, 1.1f}).setDuration(100);
        animator.start();
        animator.addUpdateListener(animation -> {
            float percent = ((float) animation.getAnimatedValue());
            if (view != null && view.isAttachedToWindow()) {
                view.setAlpha((float) 0.5 + (percent - 1) * 5);
                view.setScaleX(percent);
                view.setScaleY(percent);
            }

        });
    }

    private void changeTabNormal(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        // Start and end are both 1.0, so every frame gives alpha 1 - (1 - 1) * 5 = 1 and scale 1,
        // returning the view to full opacity and normal size.
        ObjectAnimator animatorNor = ObjectAnimator.ofFloat(view, "", new float[]{1.0f, 1.0f}).setDuration(100);
        animatorNor.start();
        animatorNor.addUpdateListener(animation -> {
            float percent = ((float) animation.getAnimatedValue());
            view.setAlpha((float) 1 - (1 - percent) * 5);
            view.setScaleX(percent);
            view.setScaleY(percent);
        });
    }

    /**
     * Inflated without a parent because TabLayout attaches the custom view itself. Size and color
     * follow selectTab so the first look matches the tab opened later. For position 0 the title is
     * kept as tabChannelTv, and a badge starting at 0 is bound to it.
     */
    private View getTabView(int currentPosition) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab, null);
        TextView txt_title = view.findViewById(R.id.tab_item_textview);
        txt_title.setText(categoryList.get(currentPosition).getName());
        if (currentPosition == selectTab) {
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            txt_title.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_selected));
        } else {
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            txt_title.setTextColor(ContextCompat.getColor(mContext, R.color.home_tab_noselected));
        }
        if (currentPosition == 0) {
            tabChannelTv = txt_title;
            tabBadgeView = new QBadgeView(mContext).bindTarget(txt_title)
                    .setBadgeNumber(0)//设置默认显示的数字
                    .setGravityOffset(0, -1, true)//设置文字偏移量
                    .setBadgePadding(2, true)//设置文字内边距
                    .setBadgeBackgroundColor(Color.parseColor("#4C8FCF"))//设置文字背景
                    .setBadgeGravity(Gravity.END | Gravity.TOP)//设置文字位置
                    .setBadgeTextSize(8, true);//设置文字大小
        }

        return view;

    }

    /**
     * The hot tab opens login when logged out and the heat query screen otherwise; the pics tab
     * opens a web page in H5Activity, and search opens SearchTabActivity.
     */
    @OnClick({R.id.home_search, R.id.hot_tab, R.id.pics_tab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hot_tab:
                if (!UserDataManager.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, HeatQueryActivity.class));
                }
                break;
            case R.id.pics_tab://H5页
                // The query carries the channel, the device id, the access token (empty when
                // logged out) and the app build and version values.
                String address = "https://app.example/stadium/#/?appChannel=" + AppInfoManager.getChannel() +
                        "&deviceId=" + AppInfoManager.getDeviceId() +
                        "&accessToken=" + (UserDataManager.isLogin() ? UserDataManager.getToken() : "") +
                        "&appOS=1&appBuild=" + AppInfoManager.getVersionCode().intValue() +
                        "&appVersion=" + AppInfoManager.getVersionName() +
                        "&appVersionValue=" + AppInfoManager.getVersionValue();

                H5Activity.loadUrl(mContext, address);
                break;
            case R.id.home_search:
                //跳转到搜索页
                Intent searchAC = new Intent(mContext, SearchTabActivity.class);
                startActivity(searchAC);
                break;

        }
    }


    /*
标记为已读
 */
    private void markAsRead() {
        // Sends only when the network is available. The request carries the access token and is
        // tagged with this fragment so onDestroyView can cancel it. Both callbacks ignore the
        // result, so the badge stays cleared locally whatever the server answers.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("accessToken", UserDataManager.getToken());

            HttpUtil.getInstance().get(Url.getContentUrl(true) + "/follow/markAsRead", params,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String errMsg) {
                            super.onError(errMsg);

                        }

                        @Override
                        public void onSuccess(@Nullable String strJson) {

                        }
                    }, this);
        }
    }

    /**
     * Null-safe, because calls can arrive before getTabView has created the badge.
     */
    void setBadgeViewNum(Badge bv, int num) {

        if (bv != null)

            bv.setBadgeNumber(num);


    }

}
