/*
 * Puts GoodsCategoryIndexFragment straight into the window's content area, with no layout of its
 * own. The fragment is added only on a fresh start, because after recreation the fragment manager
 * restores the existing one.
 */
package com.ixlelix.change.ui.activity.shop;

import android.os.Bundle;

import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.fragment.shop.GoodsCategoryIndexFragment;

/**
 * 商城所有分类页，由 GoodsCategoryIndexFragment 显示
 */
public class StoreCategoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new GoodsCategoryIndexFragment()).commit();
        }
    }
}
