// The Pro-plan payment success screen.
package com.ixlelix.change.ui.activity.user.member;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

/**
 * 描述：付款成功
 */
public class PaySucceedActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind(this) in onCreate; both fields are null until that call.
     */
    @BindView(R.id.tv_order_status)
    TextView orderStatusTv;
    @BindView(R.id.tv_status_message)
    TextView statusMessTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks these ids up in the
        // inflated layout.
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra becomes empty text, so both labels show blank rather than stale layout
        // text.
        orderStatusTv.setText(intent.getStringExtra("orderStatus") != null ? intent.getStringExtra("orderStatus") : "");
        statusMessTv.setText(intent.getStringExtra("statusMessage") != null ? intent.getStringExtra("statusMessage") : "");
    }

    /**
     * The back button only closes the screen; no result is set.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
