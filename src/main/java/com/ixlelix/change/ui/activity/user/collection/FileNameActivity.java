/*
 * Lets the user edit a collection folder name and hand it back to the screen that launched this
 * one. onCreate binds the views through ButterKnife, fills the box from the intent's "name" extra,
 * and then attaches the text watcher, so the bound fields exist before they are used. The watcher
 * shows or hides the clear button and trims input that goes past 20 characters. Submit returns the
 * text as the "fileName" extra with RESULT_OK, but only when the trimmed text is non-empty.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;

public class FileNameActivity extends BaseActivity {
    @BindView(R.id.id_file_name_etv)
    EditText fileNameEtv;
    @BindView(R.id.id_clear_btn)
    ImageView clearBtn;
    private Intent intent;
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_file_name);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            // A missing "name" extra falls back to an empty string, so the box and fileName never
            // hold null.
            fileName = intent.getStringExtra("name") != null ? intent.getStringExtra("name") : "";
            fileNameEtv.setText(fileName);
        }
        initEvent();
    }

    private void initEvent() {
        fileNameEtv.addTextChangedListener(new TextWatcher() {
            // Keeps the CharSequence given to beforeTextChanged; its length is what the limit
            // check below tests.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caret positions are read before any deletion, because the delete range and the
                // restored caret both come from them.
                editStart = fileNameEtv.getSelectionStart();
                editEnd = fileNameEtv.getSelectionEnd();
                if (s.toString().trim().length() == 0) {
                    clearBtn.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }

                // When the length passes 20, the range editStart - 1 to editEnd is deleted, which
                // is the single character before the caret when nothing is selected. The text is
                // then written back and the caret moved.
                if (temp.length() > 20) {
                    showToast("您输入的字数已经达到了限制！");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    fileNameEtv.setText(s);
                    fileNameEtv.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.id_back, R.id.id_clear_btn, R.id.id_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_clear_btn:
                fileNameEtv.setText("");
                // setText("") also fires the watcher, which hides the button as well; hiding it
                // here keeps the click effect direct.
                clearBtn.setVisibility(View.GONE);
                break;
            case R.id.id_submit:
                // Emptiness is judged on the trimmed text, but the untrimmed text is returned.
                // Reusing the launching intent as the result also carries its original extras
                // back.
                if (!StringUtils.isEmptyString(fileNameEtv.getText().toString().trim())) {
                    Intent intent = getIntent();
                    intent.putExtra("fileName", fileNameEtv.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A blank name only shows a toast, and the activity stays open.
                    CommonToast.normalShow("收藏夹名称不能为空！");
                }
                break;
            default:
                break;
        }
    }
}
