/*
 * Hosts three search fragments in a ViewPager tied to a TabLayout, and gives all three the same
 * keyword, tagId and categoryId taken from the launching intent. onCreate must bind the views
 * first, then read the extras in initView before initViewPager builds the argument bundle, then
 * style the tab indicator. The pager and the tabs update each other through paired listeners.
 */
package com.ixlelix.change.ui.activity.home;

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
import com.ixlelix.change.ui.fragment.search.HotSearchFragment;
import com.ixlelix.change.ui.fragment.search.RelativeFragment;
import com.ixlelix.change.ui.fragment.search.TimeSearchFragment;
import com.ixlelix.change.util.TabUtil;

import java.util.ArrayList;
import java.util.List;

public class TagActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.viewpager_search)
    ViewPager viewPager;

    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;

    private HotSearchFragment hotSearchFragment;
    private RelativeFragment relativeFragment;
    private TimeSearchFragment timeSearchFragment;
    private int categoryId;
    private int tagId;
    private FragmentPagerAdapter viewPageAdapter;
    private Intent intent;
    /**
     * The pages in position order. The pager adapter reads this list directly, so adding entries
     * changes the pages.
     */
    private List<Fragment> list = new ArrayList<>();

    private String keyword = "";

    private void initTab() {
        // The post call defers the indicator setup until after the TabLayout's pending layout
        // pass.
        toolbarTab.post(() -> TabUtil.setIndicator(toolbarTab,30,30));
    }

    private void initView() {

        intent = getIntent();
        if (intent != null) {
            // A missing keyword or title becomes an empty string, and a missing id becomes 0.
            keyword = intent.getStringExtra("keyword") != null ? intent.getStringExtra("keyword") : "";
            titleTv.setText(intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "");
            tagId = intent.getIntExtra("tagId", 0);
            categoryId = intent.getIntExtra("categoryId", 0);
        }
    }

    private void initViewPager() {
        // Each fragment is created only when this instance has none yet.
        if(hotSearchFragment == null){
            hotSearchFragment = new HotSearchFragment();
        }

        if(timeSearchFragment == null){
            timeSearchFragment = new TimeSearchFragment();
        }


        if(relativeFragment == null){
            relativeFragment = new RelativeFragment();
        }

        // The order of these calls fixes the positions: relative is 0, time is 1 and hot is 2.
        // Each call appends again.
        list.add(relativeFragment);
        list.add(timeSearchFragment);
        list.add(hotSearchFragment);


        // All three fragments receive the same Bundle object, so they all get identical arguments.
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putInt("tagId", tagId);
        bundle.putInt("categoryId", categoryId);


        hotSearchFragment.setArguments(bundle);
        timeSearchFragment.setArguments(bundle);
        relativeFragment.setArguments(bundle);

        viewPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };


        // With three pages, a limit of 2 keeps every page alive while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(viewPageAdapter);
        // The two listeners keep the tab selection and the current page in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @OnClick(R.id.id_title_back)
    public void onClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_videos);

        ButterKnife.bind(this);
        initView();
        initViewPager();
        initTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the activity's own references to the fragments and the adapter.
        hotSearchFragment = null;
        timeSearchFragment = null;
        relativeFragment = null;
        viewPageAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
