/*
 * Asks the server whether a VIP order has been paid and shows the outcome. onCreate reads orderId
 * and vipType from the launching intent and calls confirmOrderResult right away. The refresh
 * button sends the same request again. A parsed success response goes to setViewData, which swaps
 * the icon and shows or hides the refresh button, and on a confirmed payment also posts a refresh
 * event on the default EventBus. Each request is tagged with the activity so that onDestroy can
 * cancel it.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.fitTools.BaseRespBean;
import com.ixlelix.change.model.response.user.vip.GetPayResp;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmPayResultActivity extends BaseActivity {


    /**
     * 数据
     **/
    private Intent intent;

    /**
     * Zero when the intent is null or lacks the extra, and it is still sent as "0".
     */
    private int orderId;
    private int vipType;


    /**
     * view
     */
    @BindView(R.id.id_result_title)
    TextView titleTv;

    @BindView(R.id.id_result_icon)
    ImageView resultIcon;

    @BindView(R.id.id_result_info)
    TextView resultInfoTv;

    @BindView(R.id.id_result_message)
    TextView resultMessageTv;

    @BindView(R.id.btn_refresh)
    Button refreshBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pay);
        // Binding must happen before confirmOrderResult, because its callbacks write to the bound
        // views.
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", 0);
            vipType = intent.getIntExtra("vipType", 0);
        }

        confirmOrderResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same tag, this activity, that confirmOrderResult passes as the last argument of
        // get.
        HttpUtil.getInstance().cancel(this);
    }

    @OnClick({R.id.back_btn, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.btn_refresh:
                confirmOrderResult();
                break;
        }
    }

    /**
     * Sends both ids as strings to the VIP base URL plus "/pay", so orderId 12 and vipType 1
     * become "12" and "1". It is safe to call repeatedly from the refresh button.
     */
    private void confirmOrderResult() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        map.put("vipType", vipType + "");
        HttpUtil.getInstance().get(Url.getVipUrl(true) + "/pay", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                Gson gson = new Gson();
                // The error string is read as a JSON body with a message, and that message is
                // shown as a toast. The views keep whatever they showed before.
                BaseRespBean baseRespBean = gson.fromJson(error, BaseRespBean.class);
                CommonToast.normalShow(baseRespBean.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                try {
                    BaseRespBean baseRespBean = gson.fromJson(response, BaseRespBean.class);
                    // data is turned back into a string and parsed a second time as GetPayResp.
                    // Any failure here is logged and the waiting state with refresh is shown, so
                    // the user can ask again.
                    GetPayResp data = gson.fromJson(baseRespBean.getData().toString(), GetPayResp.class);
                    if (data != null) {
                        setViewData(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.e("支付结果：");
                    refreshBtn.setVisibility(View.VISIBLE);
                    resultIcon.setImageResource(R.drawable.pay_waitting);
                }
            }
        }, this);
    }

    private void setViewData(GetPayResp getPayResp) {
        // A true result means paid: other screens are told to refresh their fitness tabs and the
        // retry button is hidden. Otherwise the waiting icon and the retry button are shown.
        if (getPayResp.isResult()) {
            EventMessage eventMessage = new EventMessage();
            eventMessage.setAction(EventMessage.ACTION_REFRESH_FITNESS_TABS);
            EventBus.getDefault().post(eventMessage);

            resultIcon.setImageResource(R.drawable.icon_pay_succeed);
            refreshBtn.setVisibility(View.GONE);

        } else {
            refreshBtn.setVisibility(View.VISIBLE);
            resultIcon.setImageResource(R.drawable.pay_waitting);
        }

        // A null text becomes empty, so a retry that returns nothing clears the text left by an
        // earlier attempt.
        resultInfoTv.setText(getPayResp.getResultTitle() !=null ? getPayResp.getResultTitle() : "");
        resultMessageTv.setText(getPayResp.getResultInfo() != null ? getPayResp.getResultInfo() : "");

    }
}
