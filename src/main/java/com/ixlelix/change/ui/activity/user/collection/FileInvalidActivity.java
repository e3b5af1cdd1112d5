/*
 * Shows a screen titled with the "name" extra and closes when back is pressed.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

public class FileInvalidActivity extends BaseActivity {

    @BindView(R.id.id_title)
    TextView titleTv;

    private Intent intent;
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_file);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null){
            // Without the extra, fileName stays null and the title shows empty text.
            fileName = intent.getStringExtra("name");
        }

        titleTv.setText(fileName);
    }

    @OnClick(R.id.id_back)
    public void onViewClicked() {
        finish();
    }
}
