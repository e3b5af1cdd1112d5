package com.ixlelix.change.ui.fragment.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.model.response.home.CommonRefreshBean;
import com.ixlelix.change.model.response.home.HomeCourseEntity;
import com.ixlelix.change.model.response.home.TagCellEntity;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.network.ChangeAPI;
import com.ixlelix.change.network.CommomRespObserver;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.adapter.CommonBannerImageHolderView;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.news.NewsHomeVM;
import com.ixlelix.change.ui.view.widget.TipView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabsFragment extends BaseFragment implements LifecycleObserver {
    @BindView(R.id.id_look_btn)
    TextView noDataBtn;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private int page = 0;
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> homeAdapter;
    List<VideoHomeBean.DataBean> videoItems = new ArrayList<>();
    private static final String MODULE = "find";
    private static final String PAGE = "page";
    private Context mContext;
    NewsHomeVM newsHomeViewModel;
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerUrls = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.id_message)
    TextView noData;
    private ViewPager viewPager;
    @BindView(R.id.tip_view)
    TipView tipsView;
    private Drawable drawable;
    private List<TagCellEntity> tagsBean = new ArrayList<>();
    private boolean isloadFinish;
    private int categoryId;
    private String tabType = "";
    private int recommendListSize;
    private VideoHomeBean bean,videoHomeBean;
    private List<VideoHomeBean.DataBean.ItemsBean> courseList=new ArrayList<>();

    private int counter = 0;
    private int recommendCounter = 0;
    private HeaderViewRecyclerAdapter mAdapter = null;
    private void initListener() {
        refreshLayout.setEnableHeaderTranslationContent(true);
        // The recommend tab loads its current data once, when listeners are set up.
        if (StringUtils.isEqual("recommend", tabType)) {
            getCurrentData();
        }
        // The find tab gets no load-more. Every other tab advances page after a 50 ms delay and
        // closes the load-more indicator immediately, before the response arrives.
        if (!StringUtils.isEqual("find", tabType)) {
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
                refreshlayout.getLayout().postDelayed(() -> {
                    page++;
                    loadData(page);
                    refreshlayout.finishLoadMore();
                }, 50);
            });
        }


        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh always restarts at page 0.
            page = 0;
            loadData(page);
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setHeaderHeight(60);

    }

    private void initTabLayout() {
        // The pager belongs to the host activity's layout, so this must run after the activity
        // view exists.
        viewPager = getActivity().findViewById(R.id.view_pager);
    }

    private void onReportClick(int groupPostion, int childPosition, int commentUid, int commentType, View view) {
        // The group position is sent as the item id, and the child position is shifted by one to
        // form the report type: child 0 becomes reportType 1.
        reportComment(groupPostion, childPosition + 1);
    }


    /*
     * 创建banner图片的holder
     * */
    private static Object createBannerHolder() {
        return new CommonBannerImageHolderView();
    }

    /*
     * 点击banner跳转操作
     * */
    private void onBannerClick(int position) {
        // Banners whose url was null or empty are stored as "" and are ignored here.
        if (bannerUrls.get(position) != null && (StringUtils.isEmptyString(bannerUrls.get(position)))) {
            return;
        }
        String url = bannerUrls.get(position);
        // This one url is handled inside the app rather than opened, which requires mContext to be
        // a MainActivity.
        if (StringUtils.isEqual("change://courses", url)) {
            ((MainActivity) mContext).postData(this, new int[]{1});
        } else {
            JumpUtils.openActivity(mContext, url);
        }
    }

    /*
     * 点击标签跳转操作
     * */

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        JumpUtils.openActivity(mContext, tagsBean.get(position).getUrl());
        return true;
    }


    /*
    * 根据tab项请求数据
    * */
    private void loadData(int currentIndex) {
        // Only non-channel tabs are clamped to 0. A channel tab keeps a negative index, which
        // every branch below treats the same as 0.
        if (!StringUtils.isEqual("channel", tabType) && currentIndex < 0) {
            currentIndex = 0;
        }
        // Category 0 always goes to the followed feed through the view model, whatever the tab
        // type, and builds no request map.
        if (categoryId == 0) {
            queryFollowedRecent(currentIndex);
            return;
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            if (StringUtils.isEqual(MODULE, tabType)) {
                // The value sent is the count before this request; it is incremented afterwards,
                // so the first find request sends 0.
                map.put("counter", "" + counter);
                queryFindData(map, currentIndex);
                counter++;
            } else if (StringUtils.isEqual("recommend", tabType)) {
                map.put("counter", "" + recommendCounter);
                // Page 0 or below fetches the recommend list itself; later pages go to initGuess
                // with an extra "page" parameter.
                if (currentIndex <= 0){
                    queryRecommend(map,currentIndex);
                }else {
                    map.put("page", "" + currentIndex);
                    initGuess(currentIndex, map);
                }
                recommendCounter++;
            } else if (StringUtils.isEqual("channel", tabType) && currentIndex <= 0) {
                return;
            } else if (StringUtils.isEqual("course", tabType) && currentIndex == 0) {
                queryCourseData(currentIndex,map);
            } else {
                queryHomeData(currentIndex, map);
            }
        }
    }

    public static HomeTabsFragment newInstance(CategoryUiEntity categoriesBean) {
        HomeTabsFragment fragment = new HomeTabsFragment();
        Bundle args = new Bundle();
        args.putSerializable("categoryBean", categoriesBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void queryCourseData(int page, Map<String, String> parameters) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            parameters.put(PAGE, "" + page);
            HttpUtil.getInstance().get(Url.getCourseUrl(true), parameters, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String ex) {
                    super.onError(ex);
                    refreshLayout.finishRefresh();
                    CommonResponse respObject = new Gson().fromJson(ex, CommonResponse.class);
                    showToast(respObject.getMessage());
                    // Error codes 7 and 2 also clear the stored user data.
                    if (respObject.getCode() == 7 || respObject.getCode() == 2) {
                        UserDataManager.setUserData(null);
                    }
                }

                @Override
                public void onSuccess(String s) {
                    refreshLayout.finishRefresh();
                    try {
                        CommonResponse<HomeCourseEntity> commonResponse;
                        HomeCourseEntity respObject;
                        Gson gson = new Gson();
                        commonResponse = gson.fromJson(s, CommonResponse.class);
                        // The envelope is parsed first, then its toString() output is parsed again
                        // as the target type. That string must therefore be JSON of the whole
                        // response.
                        respObject = gson.fromJson(commonResponse.toString(), HomeCourseEntity.class);


                        // Page 0 replaces the course list; any other page appends to it.
                        if (page == 0 && courseList.size() > 0) {
                            courseList.clear();
                        }
                        courseList.addAll(respObject.getData().getItems());
                        videoItems.clear();
                        // videoItems is reduced to one entry of type 16, and the courses
                        // themselves stay in courseList.
                        videoItems.add(new VideoHomeBean.DataBean());
                        videoItems.get(0).setType(16);
                        homeAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("Tab-课程：");
                    }

                }
            }, this);
        } else {
            // With no network the refresh indicator is stopped and nothing is requested.
            refreshLayout.finishRefresh();
        }
    }

    private void queryFindData(Map<String, String> parameters, int currentIndex) {
        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + MODULE, parameters, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String ex) {
                super.onError(ex);
                refreshLayout.finishRefresh();
                CommonResponse respObject = new Gson().fromJson(ex, CommonResponse.class);
                showToast(respObject.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                CommonResponse commonResponse;
                Gson gson = new Gson();
                refreshLayout.finishRefresh();
                try {
                    commonResponse = gson.fromJson(s, CommonResponse.class);
                    videoHomeBean = gson.fromJson(commonResponse.toString(), VideoHomeBean.class);

                    // An empty or missing result returns early, so the previous items and
                    // visibility stay as they were.
                    if (videoHomeBean.getData() == null || videoHomeBean.getData().size() <= 0) {
                        return;
                    } else {
                        // The find tab always replaces the whole list; it has no load-more
                        // listener, so no paging happens.
                        videoItems.clear();
                        videoItems.addAll(videoHomeBean.getData());

                        homeAdapter.notifyDataSetChanged();
                        llNoData.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.d(e.getMessage());
                }


            }
        }, this);
    }

    private void queryFollowedRecent(int currentIndex) {
        if (currentIndex <= 0) {
            // The flag is false only when both adapters already hold items, and true when nothing
            // is shown yet.
            if (homeAdapter.getItemCount() > 0 && (mAdapter.getWrappedItemCount() > 0)) {
                newsHomeViewModel.loadFollowRecent(false);
            } else {
                newsHomeViewModel.loadFollowRecent(true);
            }
        } else {
            newsHomeViewModel.loadTabData(categoryId, currentIndex);
        }
    }

    private void queryHomeData(int currentIndex, Map<String, String> parameters) {
        ChangeAPI.getInstance().findContentsByPage(categoryId, currentIndex)
                .subscribe(new CommomRespObserver<List<VideoHomeBean.DataBean>>() {

                    @Override
                    public void onFinish(CommonResponse<List<VideoHomeBean.DataBean>> respEntity) {
                        super.onFinish(respEntity);
                        // Finishes whichever gesture started the load, with a 1000 ms delay.
                        if (currentIndex <= 0) {
                            refreshLayout.finishRefresh(1000);
                        } else {
                            refreshLayout.finishLoadMore(1000);
                        }
                        if (respEntity != null) {
                            if (respEntity.isSuccess()) {
                                List<VideoHomeBean.DataBean> dataBeans = respEntity.getData();
                                // Index 0 or below replaces the list; a higher index appends a
                                // page.
                                if (currentIndex <= 0) {
                                    videoItems.clear();
                                }
                                videoItems.addAll(dataBeans);
                                isloadFinish = false;
                                // The wrapping header adapter is notified here, not homeAdapter.
                                mAdapter.notifyDataSetChanged();
                                // An empty list after a successful load swaps the refresh layout
                                // for the no-data view. A null response changes nothing.
                                if (videoItems.isEmpty()) {
                                    llNoData.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    noData.setText("暂无内容");
                                    noDataBtn.setText("去看看");
                                } else {
                                    llNoData.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                showToast(respEntity.getMessage());
                            }
                        }
                    }
                });
    }

    private void queryRecommend(Map<String, String> parameters, int currentIndex) {
        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "recommend", parameters, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String ex) {
                super.onError(ex);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String ex) {
                super.onFailure(ex);
                refreshLayout.finishRefresh();
                CommonToast.normalShow(ex);
            }

            @Override
            public void onSuccess(String s) {
                CommonResponse respObject;
                Gson gson = new Gson();
                refreshLayout.finishRefresh();
                // The tip view is shown on every successful response, even one whose parsing fails
                // or whose data is empty.
                tipsView.show();
                try {
                    respObject = gson.fromJson(s, CommonResponse.class);
                    videoHomeBean = gson.fromJson(respObject.toString(), VideoHomeBean.class);
                    if (videoHomeBean.getData() == null || videoHomeBean.getData().size() <= 0){
                        return;
                    }else {
                        videoItems.clear();
                        videoItems.addAll(videoHomeBean.getData());

                        // Records how many items the first recommend page returned.
                        recommendListSize = videoItems.size();

                        homeAdapter.notifyDataSetChanged();
                        // The parsed response is cached under "home"/"recommend".
                        SpUtil.save("home", "recommend", videoHomeBean);
                        llNoData.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    private void refreshWeekRank(int index) {
        // Unlike loadData, the counter is incremented before it is sent, so the first call here
        // sends the current value plus one.
        counter++;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("accessToken", UserDataManager.getToken());
        paramMap.put("counter", "" + counter);
        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + MODULE + "/" + "week", paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String ex) {
                super.onError(ex);
            }

            @Override
            public void onSuccess(String s) {
                CommonResponse respObject;
                CommonRefreshBean bean;
                Gson gson = new Gson();
                try {
                    respObject = gson.fromJson(s, CommonResponse.class);
                    bean = gson.fromJson(respObject.toString(), CommonRefreshBean.class);
                    // index must be a valid position in videoItems. Otherwise set() throws
                    // IndexOutOfBoundsException, which the catch below swallows, leaving the list
                    // unchanged.
                    videoItems.set(index, bean.getData());
                    homeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }


    /*
    * 举报评论或回复
    * */
    private void reportComment(int commentId, int reason_id) {
        // A raw Map lets String and int values share one parameter map.
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("itemId", commentId);
        map.put("itemType", 0);
        map.put("reportType", reason_id);
        HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", map, new HttpUtil.HttpCallback() {

            @Override
            public void onError(String errorStr) {
                super.onError(errorStr);
                L.e("onError:" + errorStr);
                errorResponse(errorStr);
            }

            @Override
            public void onSuccess(String s) {
                CommonResponse respObject;
                Gson gson = new Gson();
                respObject = gson.fromJson(s, CommonResponse.class);
                if (respObject != null) {
                    showToast(respObject.getMessage());
                }
            }
        }, this);
    }
    private void setHomeBanner(ConvenientBanner homeBanner, final List<VideoHomeBean.DataBean.ItemsBean> banners, int interval) {
        // Both lists are cleared even when no banners arrive, so stale urls cannot be opened.
        this.bannerImages.clear();
        this.bannerUrls.clear();
        if (banners != null && banners.size() > 0) {
            homeBanner.setVisibility(View.VISIBLE);
            for (int i = 0; i < banners.size(); i++) {
                // Null photos and urls become "", so both lists stay the same length as banners
                // and index-aligned with them.
                bannerImages.add(banners.get(i).getPhoto() != null ? banners.get(i).getPhoto() : "");
                bannerUrls.add(banners.get(i).getUrl() != null ? banners.get(i).getUrl() : "");
            }

            setLoopView(interval);
        } else {
            homeBanner.setVisibility(View.GONE);
        }
    }
    /*
    * 设置 关注与未关注
    * */
    private void setHotChannelFollowed(TextView itemUpBg, boolean like) {
        if (like) {
            itemUpBg.setText("已关注");
            itemUpBg.setBackground(getResources().getDrawable(R.drawable.redius_followed_bg));
            itemUpBg.setTextColor(getResources().getColor(R.color.followed_text_color));

        } else {
            itemUpBg.setText("+ 关注");
            itemUpBg.setBackground(getResources().getDrawable(R.drawable.bg_radius_followed));
            itemUpBg.setTextColor(getResources().getColor(R.color.title_color));

        }
    }
    /*
     * 设置点赞与不点赞
     * */
    private void setLikeorDisLikeBg(TextView itemUpBg, Boolean likeable) {
        // likeable is unboxed here, so it must not be null.
        if (likeable) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        // setCompoundDrawables does not size the drawable itself, so bounds must be set first or
        // nothing is drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemUpBg.setCompoundDrawables(drawable, null, null, null);
    }
}
