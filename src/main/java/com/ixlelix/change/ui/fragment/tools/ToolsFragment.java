package com.ixlelix.change.ui.fragment.tools;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.ScrollViewPager;

public class ToolsFragment extends BaseFragment {

    // Bound only by the stale ToolsFragment_ViewBinding of the old tools tab; this tab binds nothing.
    TabLayout mTabLayout;
    ScrollViewPager viewPager;

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_holder;
    }

    void onViewClicked(View view) {
    }
}
