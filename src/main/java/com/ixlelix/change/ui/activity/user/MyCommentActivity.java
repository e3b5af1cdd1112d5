/*
 * Shows the user's comments on two pages, one fragment each, switched by a tab strip kept in step
 * with a ViewPager. Tapping the title five times within about a second opens a chooser that
 * rewrites the static Url.BASE_URL, so later reads of it get the chosen server.
 */
package com.ixlelix.change.ui.activity.user;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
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
import com.ixlelix.change.ui.fragment.user.comment.CommNumFragment;
import com.ixlelix.change.ui.fragment.user.comment.CommTimeFragment;
import com.ixlelix.change.ui.view.dialog.ChooseDialog;
import com.ixlelix.change.util.TabUtil;
import com.ixlelix.change.util.Url;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Page fragments in tab order; the pager adapter reads its count and items straight from this
     * list.
     */
    private List<Fragment> list = new ArrayList<>();
    private FragmentPagerAdapter viewPageAdapter;
    private CommNumFragment commNumFragment;
    private CommTimeFragment commTimeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        ButterKnife.bind(this);

        initView();
        initTab();
    }

    private void initView() {

        titleTv.setText(R.string.my_comment);

        // Clearing the list first and creating each fragment only when null means a repeated
        // initView would not add duplicate pages.
        list.clear();
        if (commNumFragment == null) commNumFragment = new CommNumFragment();
        if (commTimeFragment == null) commTimeFragment = new CommTimeFragment();
        list.add(commNumFragment);
        list.add(commTimeFragment);
        Bundle bundle = new Bundle();
        bundle.putInt("tag", 0);
        viewPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }
        };
        viewPager.setAdapter(viewPageAdapter);
        // Two listeners keep pager and tabs in step both ways: swiping selects the tab, and
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void initTab() {
        // Posted so the indicator setup runs after onCreate returns and the tab strip is attached.
        toolbarTab.post(new Runnable() {
            @Override
            public void run() {
                TabUtil.setIndicator(toolbarTab, 60, 60);
            }
        });
    }

    @OnClick({R.id.id_title_back, R.id.id_title_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_title_tv:
                switchDeveloperMode();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Uptimes of the last five title taps, oldest at index 0; the array is created on the first
     * tap.
     */
    long[] clickTimes = null;

    private void switchDeveloperMode() {
        if (clickTimes == null) {
            clickTimes = new long[5];
        }
        // Each tap shifts the times left and stores the new one at the end, so index 0 holds the
        // tap four taps earlier. Taps at uptime 10000, 10200, 10400, 10600 and 10800 leave 10000
        // at index 0 on the fifth tap, a gap of 800 ms, which opens the chooser. Once the device
        // has been up over a second, the initial zeros stop fewer than five taps from passing.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间相差不超过1000毫秒，即连续5次点击
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if ((SystemClock.uptimeMillis() - clickTimes[0]) <= 1000) {
            developUrl();
        }

    }

    /**
     * The negative and positive buttons each set the static Url.BASE_URL and confirm the switch
     * with a toast.
     */
    private void developUrl() {
        new ChooseDialog(this).builder().setTitle("选择服务器")
                .setNegativeButton("正式", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Url.BASE_URL = "https://api.example/v4/";
                        showToast("已切换正式服务器!");
                    }
                }).setPositiveButton("测试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Url.BASE_URL = "https://test.example/v4/";
                showToast("已切换测试服务器!");
            }
        }).setLocalButton("本地", "http://192.168.0.62:8082", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
}
