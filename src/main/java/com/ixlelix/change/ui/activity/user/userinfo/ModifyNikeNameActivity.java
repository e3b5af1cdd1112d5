/*
 * Lets the user change their nickname. onCreate binds the views, sets up the title bar, asks the
 * server for the current nickname and a tip text, and installs a watcher that shows the clear icon
 * and enforces a length limit. Saving sends the trimmed text through updateUserInfoField from
 * BaseUserInfoActivity. Its outcome arrives either in onUserInfoUpdated, which returns the name to
 * the caller and finishes, or in onUpdateError, which shows the message.
 */
package com.ixlelix.change.ui.activity.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.user.UserNikeNameBean;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

/**
 * 修改昵称
 */

public class ModifyNikeNameActivity extends BaseUserInfoActivity {
  @BindView(R.id.id_title_tv)
  TextView titleTv;
  @BindView(R.id.user_nike_name_etv)
  EditText userNikeNameEtv;
  @BindView(R.id.id_title_right_tv)
  TextView savaNikeName;
  private Intent intent;
  @BindView(R.id.id_nikename_tips)
  TextView tipsTv;
  @BindView(R.id.cacle_text)
  ImageView clearBtn;

  /**
   * Does nothing without a network, so the hint and tips keep their layout defaults.
   */
  private void initData() {
    if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
      HttpUtil.getInstance().get(Url.getUserUrl(true) + "/setNickname", null, new HttpUtil.HttpCallback() {
        @Override
        public void onError(String error) {
          super.onError(error);
        }

        @Override
        public void onSuccess(String s) {
          Gson gson = new Gson();
          try {
            CommonResponse commonResponse = gson.fromJson(s, CommonResponse.class);
            // The payload is parsed a second time, from the CommonResponse's string form into
            // UserNikeNameBean; any parse failure is caught and only printed, leaving the screen
            // unchanged.
            UserNikeNameBean beanData = gson.fromJson(commonResponse.toString(), UserNikeNameBean.class);
            if (beanData != null && beanData.getData() != null)
              setData(beanData.getData());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }, ModifyNikeNameActivity.this);
    }
  }

  private void initView() {
    titleTv.setText(R.string.user_nike_name);
    savaNikeName.setVisibility(View.VISIBLE);
    savaNikeName.setText(R.string.save_button);
  }

  /**
   * Selection bounds are captured in afterTextChanged, so the cut and the cursor reset below use
   * the positions from before the edit is undone.
   */
  private int editStart;
  private int editEnd;
  /**
   * Set in beforeTextChanged to the sequence passed there; afterTextChanged reads its length for
   * the limit check.
   */
  public CharSequence temp;

  private void initEvent() {
    userNikeNameEtv.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
        temp = s;
      }

      @Override
      public void afterTextChanged(Editable s) {
        editStart = userNikeNameEtv.getSelectionStart();
        editEnd = userNikeNameEtv.getSelectionEnd();
        // Trimming means a field holding only spaces also hides the clear icon.
        if (s.toString().trim().length() == 0) {
          clearBtn.setVisibility(View.GONE);
        }
        else {
          clearBtn.setVisibility(View.VISIBLE);
        }
        // Over 20 characters, the character before the cursor is removed, the text is written back
        // and the cursor is placed at the earlier start position.
        if (temp.length() > 20) {
          showToast("您输入的字数已经达到了限制！");
          s.delete(editStart - 1, editEnd);
          int tempSelection = editStart;
          userNikeNameEtv.setText(s);
          userNikeNameEtv.setSelection(tempSelection);
        }
      }
    });
  }

  @OnClick({R.id.cacle_text, R.id.id_title_back, R.id.id_title_right_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.id_title_back://返回
        finish();
        break;
      case R.id.id_title_right_tv://保存
        // Empty or blank names are refused with a toast and never sent; the value sent is the
        // trimmed text.
        if (!StringUtils.isEmpty(userNikeNameEtv.getText().toString().trim())) {
          modifyNikename();
        }
        else {
          showToast("请输入用户名");
        }
        break;
      case R.id.cacle_text:
        // Hides the icon directly, as well as through the watcher, which sees the now empty text.
        userNikeNameEtv.setText("");
        clearBtn.setVisibility(View.GONE);
        break;
    }
  }

  private void modifyNikename() {
    updateUserInfoField("nickname", userNikeNameEtv.getText().toString().trim());
  }

  private void setData(UserNikeNameBean.DataBean bean) {
    // The server's nickname becomes the hint, not the text, so the field starts empty and saving
    // requires the user to type a name.
    userNikeNameEtv.setHint(bean.getNickname());
    tipsTv.setText(bean.getInfo() != null ? bean.getInfo() : "");
  }

  @Override
  protected void onUserInfoUpdated(UserHomeUiEntity data) {
    // Returns the trimmed field text under "nikeName" with RESULT_OK, matching the value sent to
    // the server.
    intent = new Intent();
    intent.putExtra("nikeName", userNikeNameEtv.getText().toString().trim());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void onUpdateError(String message) {
    showToast(message);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_nike_name);
    // Must run before initView and initEvent, which use the bound views.
    ButterKnife.bind(this);
    initView();
    initData();
    initEvent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Asks HttpUtil to cancel requests tied to this activity, the same object that was passed when
    // the nickname request was started.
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
