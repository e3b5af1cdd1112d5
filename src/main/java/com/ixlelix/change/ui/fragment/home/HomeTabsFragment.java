package com.ixlelix.change.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.model.response.home.TagCellEntity;
import com.ixlelix.change.model.response.video.FollowRecentBean;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.fragment.impl.Frag2ActivImp;
import com.ixlelix.change.ui.news.NewsHomeVM;
import com.ixlelix.change.ui.view.widget.TipView;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabsFragment extends BaseFragment implements LifecycleObserver {

    @BindView(R.id.tip_view)
    TipView tipsView;
    @BindView(R.id.id_message)
    TextView noData;
    @BindView(R.id.id_look_btn)
    TextView noDataBtn;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    List<VideoHomeBean.DataBean> videoItems = new ArrayList<>();
    List<FollowRecentBean.DataBean> followRecentItems = new ArrayList<>();
    NewsHomeVM newsHomeVM;
    private Frag2ActivImp f2a;
    private HeaderViewRecyclerAdapter mAdapter = null;
    private ConvenientBanner homeBanner;
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerUrls = new ArrayList<>();

    private VideoHomeBean bean;
    private View headView;
    private CategoryUiEntity categoryBean;
    private int categoryId;
    private Drawable drawable;
    private boolean isPrepared;
    private boolean isloadFinish;
    private boolean isVisible = false;
    private TagFlowLayout mTagFlowLayout;
    private ViewPager viewPager;
    private int page = 0;
    private String tabType = "";
    private List<TagCellEntity> tagsBean = new ArrayList<>();
    private VideoHomeBean videoHomeBean;
    private int bannerTime = 5000;
    private int counter = 0;
    private int recommendCounter = 0;
    private int recommendListSize;
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> homeAdapter;
    private Context mContext;

    public List<VideoHomeBean.DataBean.ItemsBean> recommendChannelList = new ArrayList<>();
    public List<VideoHomeBean.DataBean.ItemsBean> findChannelList = new ArrayList<>();
    private List<String> reportStrList = new ArrayList<>();
    private List<VideoHomeBean.DataBean.ItemsBean> courseList = new ArrayList<>();

    private void createHeadView() {
        // attachToRoot is false because the adapter, not the RecyclerView, attaches the header.
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_top_view, recyclerView, false);
        mTagFlowLayout = headView.findViewById(R.id.tags_layout);

        // With no tags the flow layout is hidden, so the header takes no space for it.
        if (tagsBean != null && tagsBean.size() > 0) {
            mTagFlowLayout.setVisibility(View.VISIBLE);
            setVideoTags();
        } else {
            mTagFlowLayout.setVisibility(View.GONE);
        }

        // Added only after the tag visibility is set, so the header is attached in its final
        // state. mAdapter must already exist when this runs.
        mAdapter.addHeaderView(headView);

    }

    private void doReport(int commentId) {
        // Cleared first so repeated reports don't stack duplicate entries.
        reportStrList.clear();
        reportStrList.add("广告");
        reportStrList.add("色情");
        reportStrList.add("过多相同内容");
        reportStrList.add("引战");
        reportStrList.add("骚扰");
        reportStrList.add("恐怖暴力");
        reportStrList.add("人身攻击");
        reportStrList.add("内容不相关");
        reportStrList.add("地域歧视");

        // options1 is the index of the chosen entry in reportStrList. commentId is captured here
        // and passed on with it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> onReportSelected(commentId, options1, option2, options3, v))
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).setSubmitText("举报").setCancelText("取消").setSubCalSize(18).setSelectOptions(3).isCenterLabel(true).setContentTextSize(18).setLineSpacingMultiplier(2.5f).build();
        // setSelectOptions(3) above preselects the fourth entry of this list.
        pvOptions.setPicker(reportStrList);//条件选择器
        pvOptions.show();
    }


    private void errorResponse(String msg) {
        Gson gson = new Gson();
        CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
        showToast(commonResponse.getMessage());
        // After the toast, response code 7 opens the login screen.
        if (commonResponse.getCode() == 7) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }


    private void followChannel(int id, Boolean isFollowedChannel, int position) {

        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        // The "add" flag is sent exactly as the caller passes it.
        params.put("add", isFollowedChannel);
        params.put("id", id);
        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("onError:" + msg);
                Gson gson = new Gson();
                CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
                HomeTabsFragment.this.showToast(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String result) {

                L.d("操作成功：" + result);
            }
        }, this);
    }


    private void getCurrentData() {
        try {
            // Shows the cached recommend bean, if any. Unlike the guess pages, this replaces the
            // list rather than appending to it. A stored value of another type fails the cast and
            // is swallowed by the catch.
            Object o = SpUtil.get("home", "recommend");
            if (o != null) {
                videoHomeBean = (VideoHomeBean) o;
                if (videoHomeBean.getData() != null) {
                    videoItems.clear();
                    videoItems.addAll(videoHomeBean.getData());
                    // Records how many items came from the cache, before any guess pages are
                    // added.
                    recommendListSize = videoItems.size();
                    homeAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initGuess(int page, Map<String, String> map) {
        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "find/guess/page", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Passing false ends the load-more as failed instead of successful.
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The load-more footer is closed before parsing, so it stops even when parsing
                // below throws.
                refreshLayout.finishLoadMore();
                try {
                    CommonResponse response = gson.fromJson(result, CommonResponse.class);
                    // The response is converted back to text and parsed again as VideoHomeBean, so
                    // this relies on CommonResponse.toString producing JSON in that shape. A parse
                    // failure lands in the catch below and nothing is appended.
                    videoHomeBean = gson.fromJson(response.toString(), VideoHomeBean.class);
                    // Guess pages are appended to the current list. An empty or missing page
                    // leaves the list and the adapter untouched.
                    if (videoHomeBean.getData() != null && videoHomeBean.getData().size() > 0) {
                        videoItems.addAll(videoHomeBean.getData());
                        homeAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);
    }

}
