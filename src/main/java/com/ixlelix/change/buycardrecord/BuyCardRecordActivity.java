/*
 * Shows the user's card purchase records as three swipeable pages, one per card type, each with a
 * matching tab. onCreate inflates the layout and binds the views, then setPages gives the
 * ViewPager2 a CardPagerAdapter and links it to the TabLayout through a TabLayoutMediator. Tab
 * labels and page fragments are both chosen by position, so positions 0, 1 and 2 must mean the
 * same card type in the mediator callback and in createFragment. The title back button finishes
 * the activity.
 */
package com.ixlelix.change.buycardrecord;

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

/**
 * 购卡记录
 */
@SuppressLint("NonConstantResourceId")
public class BuyCardRecordActivity extends BaseActivity {

    /**
     * Callers start this screen with the returned intent; it carries no extras because each page
     * picks its card type from its position.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, BuyCardRecordActivity.class);
    }

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    @OnClick(R.id.id_title_back)
    public void onClick(View view) {
        if (view.getId() == R.id.id_title_back) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_card_record);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setPages();
    }

    private void setPages() {
        viewPager.setAdapter(new CardPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        // The mediator is attached only after the adapter is set, because TabLayoutMediator will
        // not attach to a ViewPager2 that has no adapter.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 1:
                    tab.setText("青训卡");
                    break;
                case 2:
                    tab.setText("通卡");
                    break;
                // Position 0 and any other value fall here, matching the default branch in
                // createFragment, so the first tab and first page are both the Change card.
                default:
                    tab.setText("Change卡");
                    break;
            }
        }).attach();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    private static class CardPagerAdapter extends FragmentStateAdapter {

        public CardPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 1:
                    return BuyCardRecordFragment.newInstance(BuyCardRecordFragment.TYPE_YOUTH);
                case 2:
                    return BuyCardRecordFragment.newInstance(BuyCardRecordFragment.TYPE_PASS);
                default:
                    return BuyCardRecordFragment.newInstance(BuyCardRecordFragment.TYPE_CHANGE);
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at three pages; raising it without adding cases would give the extra pages the
            // Change card fragment and the Change card tab label.
            return 3;
        }
    }
}
