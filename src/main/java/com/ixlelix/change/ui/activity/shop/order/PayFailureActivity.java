/*
 * Shows the payment-failure layout with two buttons. Back closes the screen; pay opens
 * MyOrderActivity with tab extra 1 and then closes this one. ButterKnife.bind attaches the
 * handler, so it must follow setContentView.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

/**
 * 支付失败后的显示页面
 */
public class PayFailureActivity extends BaseActivity {

    @OnClick({R.id.id_pay_failure_back, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_pay_failure_back:
                finish();
                break;
            case R.id.btn_pay:
                // The order stays unpaid; it can be paid again from the "待支付" page.
                startActivity(new Intent(PayFailureActivity.this, MyOrderActivity.class).putExtra("tab", 1));
                // Finishing after the start keeps this page out of the back stack, so back from
                // the order list does not return here.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failure);
        ButterKnife.bind(this);
    }
}
