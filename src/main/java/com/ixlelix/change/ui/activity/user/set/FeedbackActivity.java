/*
 * Collects user feedback. A picker sets the feedback type, a text field holds the content, and
 * onClick calls suggest only when both are present. suggest posts the token, the type as "tag" and
 * the content to the user endpoint's /feedback path. It then toasts the message from the
 * CommonResponse reply and closes the activity. The request is tagged with the activity, which
 * onDestroy passes to HttpUtil.cancel.
 */
package com.ixlelix.change.ui.activity.user.set;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity{
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_tv)
    TextView achieveBtn;
    @BindView(R.id.suggest_etv)
    EditText suggestEtv;
    @BindView(R.id.tv_select)
    TextView selectContent;

    private OptionsPickerView pvNoLinkOptions;
    /**
     * Backing list for the picker; options1 from the picker callback indexes into it.
     */
    private List<String> contentText = new ArrayList<>();
    /**
     * Null until the user picks a type. It is sent as the "tag" parameter and checked before
     * submission.
     */
    public String submitType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_suggest);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    private void initData(){
        titleTv.setVisibility(View.VISIBLE);
        // Unlike the contribution screen, the right title-bar view is hidden here and submission
        // uses a separate button.
        achieveBtn.setVisibility(View.GONE);
        titleTv.setText(R.string.title_feedback);
    }

    private void showPickDialog(){
        // Runs on every tap of the selector, so the list is cleared first. Without this, each open
        // would append the two entries again.
        contentText.clear();
        contentText.add("反馈意见");
        contentText.add("提交bug");

        // A new picker is built on each call, and each one reads from the same contentText list.
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            submitType = contentText.get(options1);
            selectContent.setText(submitType);
            // Switches the selector text to black once a value has been chosen.
            selectContent.setTextColor(getResources().getColor(R.color.black));
        })
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(18)//设置滚轮文字大小
                .build();
        pvNoLinkOptions.setPicker(contentText);
        pvNoLinkOptions.show();
    }

    private void suggest() {
        // When the network is reported unavailable, no request is made and no message is shown.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())){
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("tag", submitType);
            params.put("content", suggestEtv.getText().toString());

            HttpUtil.getInstance().post(Url.getUserUrl(true) + "/feedback", params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    // A body that fails to parse is only logged. finish still runs afterwards, so
                    // the screen closes either way.
                    try {
                        CommonResponse commonResponse = gson.fromJson(result, CommonResponse.class);
                        showToast(commonResponse.getMessage());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    finish();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // The error text is parsed as the same CommonResponse JSON as a success body.
                    CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                    showToast(commonResponse.getMessage());
                    finish();
                }
            }, FeedbackActivity.this);
        }
    }

    @OnClick({R.id.id_title_back, R.id.tv_select, R.id.tv_submit_feedback})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.id_title_back:
                // 返回键
                finish();
                break;
            case R.id.tv_select:
                // 选择类型
                showPickDialog();
                break;
            case R.id.tv_submit_feedback:
                // 提交
                if (!StringUtils.isEmptyString(suggestEtv.getText().toString().trim()) && !StringUtils.isEmptyString(submitType)){
                    suggest();
                }else{
                    showToast(getString(R.string.suggest_reminder));
                }
                break;
        }
    }
}
