/*
 * Edits an entry's description with a 500-character limit and returns it to the caller. The text
 * arrives in the "fileInfo" extra, and the counter and the submit color follow each change. Submit
 * returns the edited text under the same key with RESULT_OK; back closes without a result.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

public class FileInfoActivity extends BaseActivity {

    @BindView(R.id.id_submit)
    TextView submitTv;
    @BindView(R.id.id_info)
    EditText fileInfoEtv;
    @BindView(R.id.id_max_num)
    TextView maxNumTv;

    private Intent intent;
    private String fileInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_info);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            fileInfo = intent.getStringExtra("fileInfo") != null ? intent.getStringExtra("fileInfo") : "";
            fileInfoEtv.setText(fileInfo);
        }

        initEvent();
    }

    private void initEvent() {
        fileInfoEtv.addTextChangedListener(new TextWatcher() {
            // Text snapshot captured before each change; afterTextChanged reads its length.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remaining characters; for example, 480 typed characters give 20.
                maxNumTv.setText(500 - s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = fileInfoEtv.getSelectionStart();
                editEnd = fileInfoEtv.getSelectionEnd();
                // Submit turns black while there is text and gray when the field is empty.
                if (temp.length() > 0) {
                    submitTv.setTextColor(Color.parseColor("#000000"));
                } else {
                    submitTv.setTextColor(Color.parseColor("#A7A7A7"));
                }

                // Over the limit, the character before the cursor is removed. For example, typing
                // a 501st character at the end with the cursor at 501 deletes the range 500 to
                // 501, leaving 500 characters.
                if (temp.length() > 500) {
                    // 提示字数超出限制
                    showToast("您输入的字数已经达到了限制！");
                    // 超过500个字符时，删除光标前刚输入的字符
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // 设置mEditText的新内容
                    fileInfoEtv.setText(s);
                    // 恢复光标位置
                    fileInfoEtv.setSelection(tempSelection);
                }
            }
        });
    }

    @OnClick({R.id.id_back, R.id.id_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_submit:
                // Reuses the launching intent, so the new text overwrites its original fileInfo
                // extra.
                Intent intent1 = getIntent();
                intent1.putExtra("fileInfo", fileInfoEtv.getText().toString());
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.id_back:
                finish();
                break;
            default:
                break;
        }
    }


}
