/*
 * Shows the detail page for one hot tag. onCreate reads the tag id from the launching intent, and
 * initData fetches that tag with the user's access token. On success, setData fills the screen: it
 * builds a two-page pager with the video fragment first and the channel fragment second, loads the
 * top poster with Glide, and hooks the collapsing app bar so the back icon, title and scrim switch
 * between the expanded and collapsed looks. Requests are made with the activity as the last
 * argument and cancelled with it in onDestroy, and the back icon finishes the page.
 */
package com.ixlelix.change.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.hotTag.HotTagDesBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.fragment.hotTag.TagChannelFragment;
import com.ixlelix.change.ui.fragment.hotTag.TagVideoFragment;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.TabUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门标签详情
 */
public class HotTagDesActivity extends BaseActivity {

    private Intent intent;

    /**
     * Taken from the "tagId" intent extra, or an empty string when the extra is missing; it is
     * used in the request path and passed to both fragments.
     */
    private String tagId;             //标签id

    private String tagTitle;          //标签标题
    private String tagTopPoster;      //标签顶部海报

    @BindView(R.id.id_tag_top_poster)
    ImageView topPosterIV;            //标签顶部海报

    @BindView(R.id.tb_collapse)
    Toolbar toolbar;

    @BindView(R.id.ctb_collapsing_layout)
    CollapsingToolbarLayout collapsingLayout;

    @BindView(R.id.toolbar_tab)
    TabLayout tablayout;

    @BindView(R.id.abl_collapsing_appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.id_title)
    TextView titleTv;

    @BindView(R.id.id_offset_view)
    TextView offsetView;

    @BindView(R.id.id_top_title)
    RelativeLayout topTitleView;

    @BindView(R.id.id_back)
    ImageView backIcon;

    private TagChannelFragment tagChannelFragment;
    private TagVideoFragment tagVideoFragment;

    /**
     * Pages and tab titles are matched by position: index 0 is the video fragment titled 内容, and
     * index 1 is the channel fragment titled 频道.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * 初始化数据
     */
    private void initData(String tagId) {
        // Without a network no request is sent, so setData never runs and the pager, poster and
        // toolbar listener stay unset.
        if (!NetWorkHelper.isNetworkAvailable(this.mContext.getApplicationContext())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());

        // The tag id goes into the path, so tagId "12" requests <content url>/hotTag/12, with the
        // token sent as the accessToken parameter.
        HttpUtil.getInstance().get(Url.getContentUrl(true) + "/hotTag/" + tagId, map, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        Gson gson = new Gson();
                        // The error body is parsed as a CommonResponse so that its message can be
                        // shown as a toast.
                        CommonResponse response = gson.fromJson(msg, CommonResponse.class);
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        CommonResponse response = gson.fromJson(s, CommonResponse.class);
                        try {

                            // The response's toString() output is parsed again as HotTagDesBean. A
                            // null data field leaves the page unfilled, and any parse error is
                            // caught and shown as a toast.
                            HotTagDesBean bean = gson.fromJson(response.toString(), HotTagDesBean.class);
                            if (bean.getData() != null)
                                setData(bean.getData());

                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast(e.getMessage());
                        }
                    }
                }
                , this);
    }

    /**
     * Each fragment is created only once and then reused, and the page list is cleared before it
     * is refilled.
     */
    private void initFragment(HotTagDesBean.DataBean dataBean) {
        if (tagChannelFragment == null)
            tagChannelFragment = new TagChannelFragment();

        if (tagVideoFragment == null)
            tagVideoFragment = new TagVideoFragment();

        fragmentList.clear();
        fragmentList.add(tagVideoFragment);
        fragmentList.add(tagChannelFragment);

        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        // Both fragments get the same Bundle holding the tag id and the whole tag bean, which is
        // stored as a Serializable.
        bundle.putSerializable("tagInfoBean", dataBean);
        tagChannelFragment.setArguments(bundle);
        tagVideoFragment.setArguments(bundle);

        titles.add("内容");
        titles.add("频道");

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                // getItem returns the held instances, so the page order is exactly the
                // fragmentList order.
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside titles; with two titles, position 3 maps to
                // index 1 (频道).
                return titles.get(position % titles.size());
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
            }

        };

        viewPager.setAdapter(adapter);
        initTab();
        // With only two pages, a limit of 2 keeps the page that is off screen attached.
        viewPager.setOffscreenPageLimit(2);

        // setupWithViewPager builds the tabs from getPageTitle. The two listeners added after it
        // keep tab selection and pager position in step in both directions.
        tablayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void initTab() {
        // The call is posted so the indicator is adjusted only after the tab layout has been laid
        // out.
        tablayout.post(() ->
                TabUtil.setIndicator(tablayout, 70, 70)
        );
    }

    private void initToolBar(HotTagDesBean.DataBean dataBean) {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            // The offset is 0 when the bar is fully expanded and becomes more negative as it
            // collapses. The bar counts as expanded until it has scrolled a third of the poster
            // height: with a 600px poster, offsets from 0 down to -200 take this branch.
            if (offset >= -topPosterIV.getHeight() / 3) {//展开状态
                backIcon.setImageResource(R.drawable.back_white);
                titleTv.setVisibility(View.GONE);
                // A fully transparent scrim lets the poster show through; the collapsed branch
                // uses an opaque white scrim behind the title.
                collapsingLayout.setContentScrimColor(Color.parseColor("#00000000"));
            } else {//折叠状态
                backIcon.setImageResource(R.drawable.icon_title_back);
                // The title is read from dataBean each time the bar collapses, and a null title
                // becomes an empty string.
                titleTv.setText(dataBean.getTitle() != null ? dataBean.getTitle() : "");
                titleTv.setVisibility(View.VISIBLE);
                collapsingLayout.setContentScrimColor(Color.parseColor("#FFFFFF"));
            }
        });
    }

    private void setData(
            HotTagDesBean.DataBean dataBean
    ) {
        initFragment(dataBean);

        // The title and poster URL are kept with null replaced by an empty string before the
        // poster is loaded into the header image.
        tagTitle = dataBean.getTitle() != null ? dataBean.getTitle() : "";
        tagTopPoster = dataBean.getThumb() != null ? dataBean.getThumb() : "";
        Glide.with(this).load(tagTopPoster).into(topPosterIV);

        initToolBar(dataBean);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_desc);
        ButterKnife.bind(this);

        // This runs after ButterKnife.bind because it needs the bound toolbar.
        StatusBarUtil.setTranslucentForImageView(this, 0, toolbar);
        StatusBarUtil.setLightMode(this);

        intent = getIntent();
        // With no intent, nothing is requested and the page stays empty.
        if (intent != null) {
            tagId = intent.getStringExtra("tagId") != null ? intent.getStringExtra("tagId") : "";
            initData(tagId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, matching the last argument given to get in
        // initData.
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


    @OnClick({
            R.id.id_back
    })
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, and a tap on it closes the page.
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
        }
    }
}
