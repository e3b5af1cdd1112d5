/*
 * Full-screen image viewer that pages through a list of image URLs with zoomable PhotoViews loaded
 * by Glide. The list comes from the thumbs of a serializable "goodsBean" extra, or from a
 * comma-separated "imgList" string extra, which replaces it when non-empty. The viewer opens at
 * the "position" extra and shows a 1-based "n/total" counter in two TextViews. Type 1 also shows
 * the close button and the second counter. Tapping any image or the close button finishes the
 * activity.
 */
package com.ixlelix.change.ui.activity.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_indicator)
    TextView tv_indicator;
    @BindView(R.id.id_position)
    TextView positionTv;
    @BindView(R.id.id_close)
    ImageView closeView;
    /**
     * Zero-based index of the first page shown; counters display it plus one.
     */
    private int position = 0;
    private Intent intent;
    /**
     * May be replaced by the fixed-size list from Arrays.asList when "imgList" is given.
     */
    private List<String> photoUrlList = new ArrayList<>();
    private GoodsDescBean.DataBean goodsBean;
    private List<String> imgList = new ArrayList<>();
    private String imgUrlList;
    private int type = 0;

    /**
     * Must run after photoUrlList is final, because the counters and the adapter's page count read
     * it.
     */
    private void initViewPager() {
        //      设置viewpager当前位置
        tv_indicator.setText((position + 1) + "/" + photoUrlList.size());
        positionTv.setText((position + 1) + "/" + photoUrlList.size());
        // A 15 dp gap between pages, converted to pixels for this screen.
        int mPageMargin = (int) (15 * getResources().getDisplayMetrics().density);
        mViewPager.setPageMargin(mPageMargin);
//        设置viewpager适配器
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return photoUrlList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built on demand; each one loads its URL through Glide, and a tap on
                // the image closes the viewer.
                PhotoView photoView = new PhotoView(PhotoViewActivity.this);
                photoView.enable();//开启图片缩放功能
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoViewActivity.this)
                        .load(photoUrlList.get(position))
                        .into(photoView);
                container.addView(photoView);
                photoView.setOnClickListener(v -> {
                    finish();
                });
                return photoView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
//        监听页面切换，更新当前位置
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Updates both counters to the newly selected 1-based page.
                tv_indicator.setText("" + (i + 1) + "/" + photoUrlList.size());
                positionTv.setText((i + 1) + "/" + photoUrlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(Color.parseColor("#000000"));
        setContentView(R.layout.activity_photoview);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        StatusBarUtil.setLightMode(this);
        intent = getIntent();
        if (intent != null) {
            position = intent.getIntExtra("position", 0);
            goodsBean = (GoodsDescBean.DataBean) intent.getSerializableExtra("goodsBean");
            type = intent.getIntExtra("type", 0);
            if (goodsBean != null) {
                // Goods thumbnails are copied one by one into photoUrlList so the list stays
                // separate from the bean.
                imgList = goodsBean.getThumbs();
            }
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    photoUrlList.add(imgList.get(i));
                }
            }
            // A non-empty "imgList" replaces any goods thumbnails. For example, "a.jpg,b.jpg"
            // gives two pages.
            imgUrlList = intent.getStringExtra("imgList") != null ? intent.getStringExtra("imgList") : "";
            if (!StringUtils.isEmptyString(imgUrlList)) {
                photoUrlList = Arrays.asList(imgUrlList.split(","));
            }
            // Only type 1 shows the close button and the second counter; every other type hides
            // both.
            if (type == 1) {
                closeView.setVisibility(View.VISIBLE);
                positionTv.setVisibility(View.VISIBLE);
            } else {
                closeView.setVisibility(View.GONE);
                positionTv.setVisibility(View.GONE);
            }


        }
        initViewPager();
//        当前选中的条目
        mViewPager.setCurrentItem(position);
    }

    @OnClick(R.id.id_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory image cache when the viewer closes.
        Glide.get(this).clearMemory();//清理内存缓存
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
