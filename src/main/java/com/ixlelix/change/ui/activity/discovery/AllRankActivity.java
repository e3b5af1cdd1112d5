/*
 * Shows a three-page ranking screen. onCreate inflates the layout, binds the views through
 * ButterKnife and reads the starting page from the intent. It then builds the pager in initView,
 * selects that page only after the pager exists, and adjusts the tab indicator later. The week,
 * month and overall rank fragments sit in one list that the adapter reads by position, so the list
 * order is also the page order. Tabs and pager are linked both ways by listeners. onDestroy drops
 * the adapter and empties the list.
 */
package com.ixlelix.change.ui.activity.discovery;

import android.content.Intent;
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
import com.ixlelix.change.ui.fragment.rank.MonthFragment;
import com.ixlelix.change.ui.fragment.rank.RankFragment;
import com.ixlelix.change.ui.fragment.rank.WeekFragment;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.TabUtil;

import java.util.ArrayList;
import java.util.List;

public class AllRankActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private FragmentPagerAdapter viewPageAdapter;
    private WeekFragment weekFragment;
    private MonthFragment monthFragment;
    private RankFragment rankFragment;
    private List<Fragment> list = new ArrayList<>();

    private String title;

    private Intent intent = null;
    int currentIndex = 0;

    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_rank_video);
        ButterKnife.bind(this);

        intent = getIntent();

        if (intent != null) {
            // "current" defaults to 0, the first page; ViewPager clamps an index past the last
            // page to the last one, so 5 opens page 2.
            currentIndex = intent.getIntExtra("current", 0);
            L.e("current:" + currentIndex);
            title = intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "";
        }

        initView();
        // Must run after initView: ViewPager ignores setCurrentItem while it has no adapter, so
        // calling it earlier would always leave page 0 shown.
        viewPager.setCurrentItem(currentIndex);

        initTab();
    }

    private void initTab() {
        // post defers the indicator change until the tab layout's queued work, including its
        // layout pass, has run, instead of running it inside onCreate.
        toolbarTab.post(() -> {
            TabUtil.setIndicator(toolbarTab, 30, 30);
        });
    }

    private void initView() {
        titleTv.setText("热门榜单");
        if (weekFragment == null) weekFragment = new WeekFragment();
        if (monthFragment == null) monthFragment = new MonthFragment();
        if (rankFragment == null) rankFragment = new RankFragment();

        list.add(weekFragment);
        list.add(monthFragment);
        list.add(rankFragment);

        // One Bundle carrying type -1 is shared by all three fragments and set before the adapter
        // hands them to the fragment manager.
        Bundle bundle = new Bundle();
        bundle.putInt("type", -1);
        weekFragment.setArguments(bundle);
        monthFragment.setArguments(bundle);
        rankFragment.setArguments(bundle);

        viewPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int i) {
                return list.get(i);
            }

        };
        viewPager.setAdapter(viewPageAdapter);
        // With three pages a limit of 2 keeps every page alive, so switching tabs never recreates
        // a fragment's view.
        viewPager.setOffscreenPageLimit(2);
        // Swiping updates the selected tab; the next line makes tapping a tab move the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPageAdapter = null;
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

    @OnClick(R.id.id_title_back)
    public void onClick() {
        finish();
    }
}
