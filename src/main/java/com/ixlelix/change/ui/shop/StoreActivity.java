/*
 * Shows one GoodsListFragment as the whole screen and hands it the launching intent's extras, so
 * the fragment reads the search or brand parameters itself.
 */
package com.ixlelix.change.ui.shop;

import android.os.Bundle;

import com.ixlelix.change.ui.activity.base.BaseActivity;

/**
 * 商品列表页：搜索关键字（keyword）或品牌/标签/分类/好价（brandId + type）的商品，由 GoodsListFragment 显示
 */
public class StoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment with its arguments, and
        // adding another would stack a second list.
        if (savedInstanceState == null) {
            GoodsListFragment fragment = new GoodsListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
