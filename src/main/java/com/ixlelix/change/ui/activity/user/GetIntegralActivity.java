/*
 * Shows the get-points layout, binds its views and sets the title text. onClick ignores which view
 * was pressed and simply closes the page.
 */
package com.ixlelix.change.ui.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * "Get points" page: a title bar whose back button closes it.
 */
public class GetIntegralActivity extends BaseActivity {

    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_integral);
        ButterKnife.bind(this);
        titleTv.setText("获取积分");
    }

    /**
     * Takes no view argument, so any click wired here closes the page the same way.
     */
    public void onClick() {
        finish();
    }
}
