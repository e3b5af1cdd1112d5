// Full-screen view of one image ("img_url").
package com.ixlelix.change.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

public class ImageViewActivity extends BaseActivity {
    @BindView(R.id.photoView)
    PhotoView mPhotoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        ButterKnife.bind(this);
        // Turns on PhotoView's zoom gestures, which stay off until enabled.
        mPhotoView.enable();
        // The image URL comes only from the img_url extra. When the extra is absent, Glide gets a
        // null model and no image is shown.
        Glide.with(this).load(getIntent().getStringExtra("img_url")).into(mPhotoView);
    }

    /**
     * Any tap routed here closes the viewer; the view argument is not used.
     */
    public void onClick(View view) {
        finish();
    }
}
