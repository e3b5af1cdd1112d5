/*
 * Screen shown after a successful payment. onCreate reads the order id from the launching intent,
 * and the three buttons either close the screen, open that order's detail, or return to
 * MainActivity with current set to 1.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;

/**
 * 支付完成后的显示页面
 */
public class PaySucceed1Activity extends BaseActivity {
    private Intent intent;
    private int orderId;

    @OnClick({R.id.id_pay_succeed_back, R.id.tv_continue, R.id.tv_check_orderdesc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_pay_succeed_back:
                finish();
                break;
            case R.id.tv_check_orderdesc:
                // The order id read in onCreate is passed on, and finish removes this screen so
                // back navigation from the detail page does not return here.
                startActivity(new Intent(PaySucceed1Activity.this,OrderDetailActivity.class).putExtra("orderId",orderId));
                finish();
                break;
            case R.id.tv_continue:
                startActivity(new Intent(PaySucceed1Activity.this,MainActivity.class).putExtra("current", 1));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_success);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent!=null){
            // Falls back to 0 when the intent carries no orderId, so the detail screen would then
            // receive 0.
            orderId = intent.getIntExtra("orderId",0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
