/*
 * Lets a waiter type an order remark and returns it to the calling screen as the "remark" extra
 * with RESULT_OK. onCreate binds the views, and initView sets the title and an empty "0/200"
 * counter. initEvent then pre-fills any remark passed in the starting intent and starts tracking
 * edits. The back button finishes without setting a result.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class WaiterRemarkActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.id_title_right_tv)
    TextView confirmBtn;

    @BindView(R.id.remark_et)
    EditText remarkEt;

    @BindView(R.id.remark_count_tv)
    TextView remarkCountTv;

    /**
     * Builds a plain start intent with no extras. A caller that wants a pre-filled remark adds a
     * "remark" string extra itself.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, WaiterRemarkActivity.class);
    }

    private void initEvent() {
        // 检查是否有传递的备注数据
        Intent intent = getIntent();
        String remark = intent.getStringExtra("remark");

        // The text is set before the watcher is registered, so the cursor and counter are updated
        // by hand here. For a 12-character remark, the cursor moves to the end and the counter
        // reads "12/200".
        if (remark != null) {
            remarkEt.setText(remark);
            remarkEt.setSelection(remarkEt.getText().length());
            remarkCountTv.setText(remarkEt.getText().length() + "/200");
            updateConfirmButtonState(true);
        }

        // Keeps the counter in step with each edit; for example, deleting one character at
        // "12/200" shows "11/200".
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remarkCountTv.setText(s.length() + "/200");
                updateConfirmButtonState(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        titleTv.setText("填写备注");
        remarkCountTv.setText("0/200");
        updateConfirmButtonState(false);
    }

    private void updateConfirmButtonState(boolean hasContent) {
        // 始终显示为蓝色背景白色文字
        confirmBtn.setBackgroundResource(R.drawable.bg_confirm_button_blue);
        confirmBtn.setTextColor(getResources().getColor(android.R.color.white));
        confirmBtn.setClickable(true);
        confirmBtn.setFocusable(true);
    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_tv})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.id_title_back:
                finish();
                break;
            // Sends whatever text is in the field back, including an empty string, under the same
            // "remark" key the activity reads on start.
            case R.id.id_title_right_tv:
                // 将备注数据传回上一个页面
                Intent resultIntent = new Intent();
                resultIntent.putExtra("remark", remarkEt.getText().toString());
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_remark);
        ButterKnife.bind(this);

        initView();
        initEvent();
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .init();
    }
}
