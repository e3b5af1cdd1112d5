/*
 * Shows a pending charge's status title and message from the launch intent and lets the user ask
 * the server again. The refresh button sends the charge id and the stored access token to the
 * "/pay" endpoint. When the parsed reply says the charge has a result, PaySucceedActivity is
 * started with the result title and info. Requests are tagged with this activity so onDestroy can
 * cancel them.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.order.ChargeStatusBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：充值处理中
 */
public class PayWaitActivity extends BaseActivity {
    @BindView(R.id.tv_status)
    TextView payStatusTv;
    @BindView(R.id.tv_status_message)
    TextView statusInfoTv;
    private Intent intent;
    private String orderStatus;
    private String statusInfo;
    private String chargeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_wait);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            // The int extra becomes text, so a missing "chargeId" is sent as "0".
            chargeId = getIntent().getIntExtra("chargeId", 0) + "";
            // Missing string extras become "" so the text views get empty text instead of null.
            orderStatus = intent.getStringExtra("orderStatus") != null ? intent.getStringExtra("orderStatus") : "";
            statusInfo = intent.getStringExtra("statusMessage") != null ? intent.getStringExtra("statusMessage") : "";
            payStatusTv.setText(orderStatus);
            statusInfoTv.setText(statusInfo);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                queryOrderStatus();
                break;
        }

    }

    private void queryOrderStatus() {
        Map<String, String> map = new HashMap<>();
        // The token is read on each refresh, so every query uses the currently stored value.
        String accessToken = UserDataManager.getToken();
        map.put("accessToken", accessToken);
        map.put("orderId", chargeId);
        // The activity is passed as the request tag, the same object onDestroy later hands to
        // cancel.
        HttpUtil.getInstance().get(Url.getProPlanUrl(true) + "/pay", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The error text is parsed as a CommonResponse and its message is shown as a
                // toast.
                CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                try {
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    // The CommonResponse is turned back into text and parsed again as
                    // ChargeStatusBean. The success screen opens only when its data reports a true
                    // result; otherwise the screen stays as it is.
                    ChargeStatusBean bean = gson.fromJson(commonResponse.toString(), ChargeStatusBean.class);
                    if (bean != null) {
                        if (bean.getData().isResult()) {
                            startActivity(new Intent(PayWaitActivity.this, PaySucceedActivity.class).putExtra("orderStatus", bean.getData().getResultTitle()).putExtra("statusMessage", bean.getData().getResultInfo()));
                        }
                    }

                } catch (Exception e) {
                    // Parse failures are only printed, leaving the pending screen unchanged.
                    e.printStackTrace();
                }
            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests started with this activity as their tag.
        HttpUtil.getInstance().cancel(this);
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
