/*
 * Hosts two InviteRecordFragment pages for one venue in a ViewPager with matching tabs, opened
 * invitees at index 0 and not-opened ones at index 1. The venue id comes from the launching Intent
 * built by getIntent, or from the saved state after recreation, and is passed on to every page
 * created. The back button in the title bar closes the screen.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.TabUtil;

/**
 * 邀请 审核记录
 */
@SuppressLint("NonConstantResourceId")
public class InviteRecordsActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    int venueId;

    public InviteRecordsActivity() {
    }

    public static Intent getIntent(Context context, int venueId) {
        Intent intent = new Intent(context, InviteRecordsActivity.class);
        intent.putExtra("venueId", venueId);
        return intent;
    }

    @OnClick({R.id.id_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_records);
        ButterKnife.bind(this);
        // On a fresh start the id comes from the Intent extra; after recreation it comes from the
        // Bundle written in onSaveInstanceState; both fall back to 0.
        venueId = savedInstanceState == null ? getIntent().getIntExtra("venueId", 0) : savedInstanceState.getInt("venueId", 0);
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The page index is passed on as the fragment's position, so index 0 loads the
                // opened list and index 1 the not-opened one.
                return InviteRecordFragment.newInstance(position, venueId);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Even indexes are titled opened and odd ones not opened, which with a count of 2
                // matches the position each fragment receives.
                return position % 2 == 0 ? "已开通" : "未开通";
            }
        };
        mViewPager.setAdapter(adapter);
        // A limit of 2 keeps the neighbouring page alive, so both lists load once and switching
        // tabs does not refetch.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        // Posted so the indicator is adjusted after the tab layout has been laid out.
        mTabLayout.post(() -> TabUtil.setIndicator(mTabLayout, 30, 30));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("venueId", venueId);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }
}
