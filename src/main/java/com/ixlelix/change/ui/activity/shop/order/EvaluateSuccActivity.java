/*
 * Shows a confirmation screen after an evaluation is submitted. It reads text from the launching
 * intent, shows it under a fixed success heading, and closes when the back control is tapped.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.http.HttpUtil;

/**
 * 评价成功显示的界面
 */
public class EvaluateSuccActivity extends BaseActivity {
    private Intent intent;
    private String title;
    private String desc;
    @BindView(R.id.id_rule_tv)
    TextView ruleTv;
    @BindView(R.id.id_success_logo)
    TextView evaluationDescTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_success);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to an empty string, so setText never receives null.
            title = intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "";
            desc = intent.getStringExtra("desc") != null ? intent.getStringExtra("desc") : "";
            ruleTv.setText(desc);
            String str1 = "<font color='#2D2D2D'>评价成功";
            // The heading is fixed text parsed as HTML so that its inline font color is applied.
            evaluationDescTv.setText(Html.fromHtml(str1));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to HttpUtil.cancel once the screen is destroyed.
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

    @OnClick(R.id.id_back)
    public void onViewClicked() {
        finish();
    }
}
