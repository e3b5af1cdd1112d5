/*
 * Screen where the user types a new password twice and submits it. Both EditTexts have watchers
 * that resize their text and show or hide a clear icon. The submit button's background only
 * signals readiness; the real check runs on click, where the two entries must match before
 * resetPassword sends the value through the inherited updateUserInfoField. The base class reports
 * back through onUpdateError or onUserInfoUpdated. On success the screen opens MainActivity, posts
 * refresh events on EventBus and starts a cache sync on a new thread.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.SyncCacheUtil;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends BaseUserInfoActivity {
    @BindView(R.id.id_mobile_phone)
    EditText mobilePhoneEtv;
    @BindView(R.id.id_clear_phone)
    ImageView clearPhoneImg;
    @BindView(R.id.id_code)
    EditText codeEtv;
    @BindView(R.id.id_clear_code)
    ImageView clearCodeImg;
    @BindView(R.id.id_next_btn)
    Button achieveBtn;

    /**
     * Must run after ButterKnife.bind, because every listener here uses the bound views.
     */
    private void initListener(){
        codeEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Small text while the field is empty, larger text once something is typed.
                if (s.length() == 0) {
                    codeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    codeEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length decides the clear icon, so a field holding only spaces hides
                // it. The button background changes only when this field has non-blank text: it
                // gets the focus style if the other field is non-empty and the normal style
                // otherwise.
                if (s.toString().trim().length() == 0){
                    clearCodeImg.setVisibility(View.GONE);
                }else {
                    clearCodeImg.setVisibility(View.VISIBLE);
                    if (s.toString().trim().length() != 0 && mobilePhoneEtv.getText().toString().length() != 0) {
                        achieveBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_focus));
                    } else {
                        achieveBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                    }
                }
            }
        });
        mobilePhoneEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mobilePhoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    mobilePhoneEtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0){
                    clearPhoneImg.setVisibility(View.GONE);
                }else {
                    clearPhoneImg.setVisibility(View.VISIBLE);
                    // Mirrors the watcher above with the fields swapped. The other field is
                    // measured without trimming, so spaces in it count as content.
                    if (s.toString().trim().length() != 0 && codeEtv.getText().toString().length() != 0) {
                        achieveBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_focus));
                    } else {
                        achieveBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                    }
                }
            }
        });

        codeEtv.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear icon shows only while this field has focus and holds text, so losing focus
            // always hides it.
            if (codeEtv.getText().toString().length() > 0 & hasFocus) {
                clearCodeImg.setVisibility(View.VISIBLE);
            } else {
                clearCodeImg.setVisibility(View.GONE);
            }
        });
        mobilePhoneEtv.setOnFocusChangeListener((v, hasFocus) -> {
            if (mobilePhoneEtv.getText().toString().length() > 0 & hasFocus) {
                clearPhoneImg.setVisibility(View.VISIBLE);
            } else {
                clearPhoneImg.setVisibility(View.GONE);
            }
        });
    }

    private void resetPassword() {
        // Sends the second field's text under the key "encryptedPassword". The click handler has
        // already checked that it equals the first field.
        updateUserInfoField("encryptedPassword", codeEtv.getText().toString());
    }
    @Override
    protected void onUpdateError(String message) {
        showToast(message);
    }

    @Override
    protected void onUserInfoUpdated(UserHomeUiEntity userHomeUiEntity) {
        // A null entity is ignored: the screen stays open and no events are posted.
        if (userHomeUiEntity != null){
            startActivity(new Intent(this, MainActivity.class));
            EventStatus eventStatus = new EventStatus();
            eventStatus.setRefreshCarts(true);
            eventStatus.setRefresh(true);
            EventBus.getDefault().post(eventStatus);

            EventBus.getDefault().post(new FitnessHomeEventBean(true, 0, null, null, null));
            // The sync runs on a new thread so it does not block the UI thread. Nothing here waits
            // for it or reads its result.
            new Thread(() -> SyncCacheUtil.syncCacheData(0)).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);

        initListener();
    }

    /**
     * These lifecycle overrides add nothing to the base class behavior.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @OnClick({R.id.id_title_back, R.id.id_clear_phone, R.id.id_clear_code, R.id.id_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_clear_phone:
                // Clearing the text also fires the watchers. The explicit hide and the normal
                // background are still needed, because afterTextChanged on empty text leaves the
                // button style unchanged.
                mobilePhoneEtv.setText("");
                clearPhoneImg.setVisibility(View.GONE);
                achieveBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                break;
            case R.id.id_clear_code:
                codeEtv.setText("");
                clearCodeImg.setVisibility(View.GONE);
                achieveBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_login_normal));
                break;
            case R.id.id_next_btn:
                // Submits only when isEmptyString reports the first entry as non-empty and isEqual
                // reports both entries as equal. Example: "abc123" in both fields calls
                // resetPassword, while "abc123" and "abc124" show the toast saying the passwords
                // differ.
                if (!StringUtils.isEmptyString(mobilePhoneEtv.getText().toString())
                    && StringUtils.isEqual(mobilePhoneEtv.getText().toString(), codeEtv.getText().toString())){
                    resetPassword();
                }else {
                    showToast("两次输入密码不一致，请重新输入");
                }
                break;
        }
    }
}
