/*
 * Shows a swipeable full-screen gallery of images passed in as one ';'-separated string of image
 * locations, starting at a chosen index and showing a caption. onCreate reads the intent extras
 * into imgAry, index and content. initViewPager then builds a pager whose adapter creates one
 * zoomable PhotoView per entry, loaded through Glide, while a page listener keeps the "n/total"
 * indicator in step. Tapping any image or the close button finishes the activity, and onDestroy
 * clears Glide's memory cache.
 */
package com.ixlelix.change.ui.activity.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StatusBarUtil;

import java.util.Arrays;
import java.util.List;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.id_txt)
    TextView contentTv;
    @BindView(R.id.id_top_view)
    RelativeLayout offsetView;

    /**
     * Raw "imgStr" extra; imgAry holds its pieces split on ';', so "a.jpg;b.jpg" gives two pages.
     */
    private String imgStr;
    private List<String> imgAry;
    /**
     * Zero-based start page from the "index" extra; the indicator shows it one-based.
     */
    private int index = 0;
    private String content;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, offsetView);
        StatusBarUtil.setDarkMode(this);    //设置状态栏字体为深色模式

        intent = getIntent();
        if (intent != null) {
            // A missing extra is replaced by an empty string so that split below has a string to
            // work on.
            imgStr = intent.getStringExtra("imgStr") != null ? intent.getStringExtra("imgStr") : "";
            L.d("imgList:" + imgStr);
            imgAry = Arrays.asList(imgStr.split(";"));
            index = intent.getIntExtra("index", 0);
            content = intent.getStringExtra("content");
            contentTv.setText(content);
        }

        // The adapter must be set before setCurrentItem, because with no adapter the pager has no
        // page to select.
        initViewPager();
        viewpager.setCurrentItem(index);

    }

    private void initViewPager() {
        // Preset from index because the page listener only updates on later page selections; index
        // 2 with 5 images shows "3/5".
        tvIndicator.setText((index + 1) + "/" + imgAry.size());

        // 15dp converted to pixels for the gap between adjacent pages while swiping, e.g. 45px at
        // density 3.0.
        int pageMargin = (int) (15 * getResources().getDisplayMetrics().density);   //15dp
        viewpager.setPageMargin(pageMargin);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key returned by instantiateItem is the PhotoView itself, so it can be cast
                // back and removed directly.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return imgAry.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new PhotoView is created for each page the pager asks for; destroyItem removes
                // it when the pager drops that page.
                PhotoView photo = new PhotoView(GalleryActivity.this);
                photo.enable();     //开启图片的查看功能
                photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(GalleryActivity.this)
                        .load(imgAry.get(position))
                        .into(photo);
                container.addView(photo);
                // Tapping an image closes the gallery, just like the close button.
                photo.setOnClickListener(v -> GalleryActivity.this.finish());
                return photo;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // An identity check is enough because each page's key is its own view.
                return view == object;
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, hence the +1 for display.
                tvIndicator.setText((position + 1) + "/" + imgAry.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the images Glide holds in memory once the gallery closes.
        Glide.get(this).clearMemory();   //清理内存缓存  可以在UI主线程中进
    }

    /**
     * 关闭返回
     */
    @OnClick(R.id.id_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
