/*
 * Shows a user's coupons as five swipeable tabs, each a CouponListFragment built with a status
 * code and the caller's lowAmount. onCreate reads lowAmount from the launch intent, or from saved
 * state after recreation, and then calls setPages. setPages installs a fresh pager adapter and
 * rebuilds the tab titles. It runs again when the exchange dialog invokes its callback and
 * whenever a CouponRevokeEvent arrives, so every tab is recreated.
 */
package com.ixlelix.change.mycoupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MyCouponListActivity extends BaseActivity {
    /**
     * Forwarded to every page's fragment; 0 when neither the intent nor saved state carries it.
     */
    double lowAmount;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    CouponPagerAdapter pagerAdapter;
    private TabLayoutMediator tabMediator;

    private static final String ARG_LOWAMOUNT = "lowAmount";

    /**
     * The extra key matches what onCreate and onSaveInstanceState read and write, so a recreated
     * screen keeps the caller's value.
     */
    public static Intent getIntent(Context context, double lowAmount) {
        Intent intent = new Intent(context, MyCouponListActivity.class);
        intent.putExtra(ARG_LOWAMOUNT, lowAmount);
        return intent;
    }

    /**
     * A new adapter replaces the old one so all pages are recreated rather than reused. The old
     * mediator is detached first so it stops listening to the pager and tab layout. The new one is
     * attached only after the adapter is set, because TabLayoutMediator.attach throws if the pager
     * has no adapter.
     */
    private void setPages() {
        viewPager.setAdapter(pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        if (tabMediator != null) tabMediator.detach();
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Positions here must line up with createFragment's positions and with getItemCount's
            // 5; a position without a case keeps an empty title.
            switch (position) {
                case 0:
                    tab.setText("全部");
                    break;
                case 1:
                    tab.setText("待使用");
                    break;
                case 2:
                    tab.setText("已使用");
                    break;
                case 3:
                    tab.setText("已退回");
                    break;
                case 4:
                    tab.setText("已过期");
                    break;

            }
        });
        tabMediator.attach();

    }


    private class CouponPagerAdapter extends FragmentStateAdapter {

        public CouponPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 1 to 4 map to status codes one less than the position; for example,
            // position 2 gives newInstance(1, lowAmount). Position 0 falls to default and gets -1.
            switch (position) {
                case 1:
                    return CouponListFragment.newInstance(0, lowAmount);
                case 2:
                    return CouponListFragment.newInstance(1, lowAmount);
                case 3:
                    return CouponListFragment.newInstance(2, lowAmount);
                case 4:
                    return CouponListFragment.newInstance(3, lowAmount);
                default:
                    return CouponListFragment.newInstance(-1, lowAmount);
            }

        }

        @Override
        public int getItemCount() {
            // Must match the number of titled tabs in setPages.
            return 5;
        }
    }

    private void showCouponExchangeDialog() {
        // Pages are rebuilt only if the dialog invokes this callback.
        new CouponExchangeDialog(this).show(() -> setPages());
    }

    /**
     * MAIN thread mode makes setPages touch views on the UI thread, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CouponRevokeEvent bean) {
        setPages();
    }

    @OnClick({R.id.id_title_back, R.id.exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.exchange:
                showCouponExchangeDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind below needs the layout's views to exist; its required lookups throw if
        // tab_layout, view_pager, id_title_back or exchange are missing.
        enableEventBus(R.layout.activity_my_coupon_list);
        ButterKnife.bind(this);
        // After recreation the saved value is used instead of the intent's.
        if (savedInstanceState == null)
            lowAmount = getIntent().getDoubleExtra(ARG_LOWAMOUNT, 0d);
        else
            lowAmount = savedInstanceState.getDouble(ARG_LOWAMOUNT, 0d);
        setPages();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble(ARG_LOWAMOUNT, lowAmount);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }
}
