/*
 * Lets a signed-in user submit a video contribution. The screen hides its title and turns the
 * right title-bar text into the submit button. onClick checks the email, video name and URL
 * fields, and contriVideo then posts them with the stored access token. The server reply, success
 * or error, is parsed as a CommonResponse, its message is toasted and the activity closes. The
 * request is tagged with the activity, and onDestroy passes that same object to HttpUtil.cancel.
 */
package com.ixlelix.change.ui.activity.user.set;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户投稿
 */

public class ContriActivity extends BaseActivity{
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_tv)
    TextView achieveBtn;
    @BindView(R.id.nike_name_etv)
    EditText nikeNameEtv;
    @BindView(R.id.email_etv)
    EditText emailEtv;
    @BindView(R.id.video_contri_name_etv)
    EditText videoName;
    @BindView(R.id.video_url)
    EditText videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initData, which uses the bound title views.
        ButterKnife.bind(this);
        initData();
    }

    // 投稿
    private void contriVideo(){
        // When no network is reported, nothing is sent and no message is shown.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())){
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("userEmail", emailEtv.getText().toString());
            params.put("videoName", videoName.getText().toString());
            params.put("videoUrl", videoUrl.getText().toString());

            // The activity is passed as the final argument, the same object given to cancel in
            // onDestroy.
            HttpUtil.getInstance().post(Url.getUserUrl(true) + "/contribution", params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    // Both callbacks show the server's message and then finish, so the screen
                    // closes whatever the outcome.
                    CommonResponse commonRspn = new Gson().fromJson(result, CommonResponse.class);
                    showToast(commonRspn.getMessage());
                    finish();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // The error text is parsed as the same CommonResponse JSON as a success body.
                    CommonResponse commonRspn = new Gson().fromJson(msg, CommonResponse.class);
                    showToast(commonRspn.getMessage());
                    finish();
                }
            }, ContriActivity.this);
        }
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

    /**
     * The title-bar text view is reused as the submit button, labelled "投稿". Clicks on it reach
     * onClick through its id.
     */
    private void initData(){
        titleTv.setVisibility(View.GONE);
        achieveBtn.setVisibility(View.VISIBLE);
        achieveBtn.setText("投稿");
    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_tv})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.id_title_back:
                // 返回键
                finish();
                break;
            case R.id.id_title_right_tv:
                // 投稿
                if (!StringUtils.isEmptyString(emailEtv.getText().toString().trim())){
                    if (StringUtils.isEmptyString(videoName.getText().toString()) && StringUtils.isEmptyString(videoUrl.getText().toString().trim())){
                        showToast(getString(R.string.input_video_name_or_video_url));
                    }else {
                        contriVideo();
                    }
                }else{
                    showToast(getString(R.string.input_email));
                }
                break;
        }
    }
}
