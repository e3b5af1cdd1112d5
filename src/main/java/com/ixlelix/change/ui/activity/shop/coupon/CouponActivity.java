/*
 * Shows the user's coupons as three swipeable pages with matching tabs. onCreate binds the views,
 * builds the pages and the pager adapter, and then adjusts the tab indicator. initFragment fills
 * two parallel lists, one of fragments and one of tab titles, which the anonymous adapter reads by
 * position, so both lists must keep the same length and order. Both the system back button and the
 * title back view just finish the activity, and onDestroy empties the lists.
 */
package com.ixlelix.change.ui.activity.shop.coupon;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.fragment.user.coupon.ExpiredFragment;
import com.ixlelix.change.ui.fragment.user.coupon.UnUsedFragment;
import com.ixlelix.change.ui.fragment.user.coupon.UsedFragment;
import com.ixlelix.change.util.TabUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages in display order are unused, used and expired, and index i here pairs with titles
     * index i.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private UsedFragment usedFragment;
    private UnUsedFragment unUsedFragment;
    private ExpiredFragment expiredFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tablayout_viewpager);
        ButterKnife.bind(this);
        initView();
        initTab();
    }

    private void initTab() {
        // Posted so the indicator change runs after onCreate returns and the tabs have been laid
        // out; the values 30 and 30 are passed to TabUtil unchanged.
        toolbarTab.post(() -> TabUtil.setIndicator(toolbarTab, 30, 30));
    }

    private void initView() {
        titleTv.setText("优惠券");
        // Must run before the adapter is set, since getCount reads list.size() and an empty list
        // would give the pager no pages.
        initFragment();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive: on page 0, pages 1 and 2 stay
        // attached, so swiping does not recreate the fragments.
        viewPager.setOffscreenPageLimit(2);
        // The tabs take their labels from getPageTitle, that is, from titles by position.
        toolbarTab.setupWithViewPager(viewPager);
        // Keeps the selected tab following swipes, and the next line makes tab taps move the
        // pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void initFragment() {

        if (unUsedFragment == null)
            unUsedFragment = new UnUsedFragment();

        if (usedFragment == null)
            usedFragment = new UsedFragment();

        if (expiredFragment == null)
            expiredFragment = new ExpiredFragment();

        // The add order fixes each page's position, so changing it also requires reordering the
        // titles below.
        list.add(unUsedFragment);
        list.add(usedFragment);
        list.add(expiredFragment);

        titles.add(getString(R.string.unuserd_coupon_txt));
        titles.add(getString(R.string.used_coupon_txt));
        titles.add(getString(R.string.expired_coupon_txt));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.id_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        titles.clear();
        list.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
