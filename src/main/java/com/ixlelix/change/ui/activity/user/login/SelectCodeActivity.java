/*
 * Lets the user pick one of four dialing codes and returns the choice to the screen that launched
 * it. onCreate reads the current code from the "countryCode" string extra. initView then shows the
 * matching row in black, greys the other rows and appends the current-selection marker to that
 * row's name. A tap on a row writes the chosen code back into the same extra and finishes with
 * RESULT_OK.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

public class SelectCodeActivity extends BaseActivity {
    @BindView(R.id.id_code1)
    TextView codeTv1;
    @BindView(R.id.id_code2)
    TextView codeTv2;
    @BindView(R.id.id_code3)
    TextView codeTv3;
    @BindView(R.id.id_code4)
    TextView codeTv4;
    @BindView(R.id.id_name1)
    TextView name1;
    @BindView(R.id.id_name2)
    TextView name2;
    @BindView(R.id.id_name3)
    TextView name3;
    @BindView(R.id.id_name4)
    TextView name4;
    /**
     * Parsed from the incoming extra, and 86 when the extra is absent. A value other than 86, 852,
     * 853 or 886 matches no branch in initView, so every row keeps its layout defaults.
     */
    private int countryCode;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country_code);
        // Binding must come before initView, because initView writes to the bound TextViews.
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            // A non-numeric extra makes Integer.parseInt throw NumberFormatException, so callers
            // must pass digits only. Example: the extra "852" gives 852 and the second row is
            // highlighted, while no extra gives 86 and the first row is highlighted.
            countryCode = intent.getStringExtra("countryCode") != null ? Integer.parseInt(intent.getStringExtra("countryCode")) : 86;
        }
        initView();
    }

    /**
     * The four branches exclude each other. Each one sets exactly one code black (#000000) and
     * three grey (#b6b6b6), and adds （当前选择） to the name in the same row.
     */
    private void initView() {
        if (countryCode == 86) {
            codeTv1.setTextColor(Color.parseColor("#000000"));
            codeTv2.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv3.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv4.setTextColor(Color.parseColor("#b6b6b6"));

            name1.setText("中国大陆（当前选择）");
            name2.setText("中国香港");
            name3.setText("中国澳门");
            name4.setText("中国台湾");
        }
        if (countryCode == 852) {
            codeTv1.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv2.setTextColor(Color.parseColor("#000000"));
            codeTv3.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv4.setTextColor(Color.parseColor("#b6b6b6"));

            name1.setText("中国大陆");
            name2.setText("中国香港（当前选择）");
            name3.setText("中国澳门");
            name4.setText("中国台湾");
        }
        if (countryCode == 853) {
            codeTv1.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv2.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv3.setTextColor(Color.parseColor("#000000"));
            codeTv4.setTextColor(Color.parseColor("#b6b6b6"));

            name1.setText("中国大陆");
            name2.setText("中国香港");
            name3.setText("中国澳门（当前选择）");
            name4.setText("中国台湾");
        }
        if (countryCode == 886) {
            codeTv1.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv2.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv3.setTextColor(Color.parseColor("#b6b6b6"));
            codeTv4.setTextColor(Color.parseColor("#000000"));

            name1.setText("中国大陆");
            name2.setText("中国香港");
            name3.setText("中国澳门");
            name4.setText("中国台湾（当前选择）");
        }
    }

    /**
     * The code goes back as a String, so it can be read again with getStringExtra in onCreate the
     * next time the screen is launched.
     */
    @OnClick({R.id.id_title_back, R.id.id_ch_view, R.id.id_hk_view, R.id.id_macao_view, R.id.id_tw_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes without calling setResult, so the caller gets the default
            // RESULT_CANCELED and no code.
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_ch_view: {
                // Reuses the launching Intent as the result, so any other extras it carried go
                // back too, along with the overwritten countryCode.
                Intent intent = getIntent();
                intent.putExtra("countryCode", "86");
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.id_hk_view: {
                Intent intent = getIntent();
                intent.putExtra("countryCode", "852");
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.id_macao_view: {
                Intent intent = getIntent();
                intent.putExtra("countryCode", "853");
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.id_tw_view: {
                Intent intent = getIntent();
                intent.putExtra("countryCode", "886");
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }
}
