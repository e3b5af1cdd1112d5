package com.ixlelix.change.ui.fragment.tools;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.fragment.BaseFragment;

public class ToolsFragment extends BaseFragment {

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_holder;
    }
}
