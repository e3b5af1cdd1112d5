/*
 * Shows training history as three swipeable tabs, each a TrainingHistoryFragment that learns which
 * plan period to list from its "period" argument. initView builds the fragments and attaches a
 * pager adapter that serves them with fixed tab titles. It then links the pager and the tabs and
 * styles the tab indicator. The title-bar back button closes the screen, and resume and pause are
 * reported to the analytics agent.
 */
package com.ixlelix.change.ui.activity.fitness;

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
import com.ixlelix.change.util.TabUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TrainingHistoryActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.id_tablayout)
    TabLayout tablayout;

    @BindView(R.id.id_view_pager)
    ViewPager viewPager;

    List<TrainingHistoryFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_history);
        ButterKnife.bind(this);
        initView();
    }

    private void initData() {
        // The loop counts down, so page 0 gets period 2, page 1 period 1 and page 2 period 0; the
        // titles in getPageTitle follow page positions, not period values.
        for (int i = 2; i >= 0; i--) {
            TrainingHistoryFragment fragment = new TrainingHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("period", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    private void initView() {
        titleTv.setText("训练历史");
        initData();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "循环计划";
                    case 1:
                        return "短期计划";
                    case 2:
                        return "单次计划";
                    default:
                        // Any position beyond the three pages gets an empty title.
                        return "";
                }
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 3 is at least the page count, so all three fragments stay created while the
        // user swipes.
        viewPager.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        initTab();
    }

    private void initTab() {
        // Posted so the indicator is adjusted after the tab layout has been laid out and its tab
        // views have sizes.
        tablayout.post(()->{
            TabUtil.setIndicator(tablayout, 30, 30);
        });
    }

    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
       finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
