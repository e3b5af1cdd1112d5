/*
 * Shows one home tab as a single vertical list of VideoHomeBean.DataBean rows held in videoItems.
 * One large convert method draws each row, picking its layout from tabType, then itemType, then
 * type. loadData sends each page request down a path chosen by the tab: the category 0 tab goes
 * through the activity-scoped NewsHomeVM (recent-follow strip first, then tab content through
 * LiveData), while other tabs call HTTP endpoints or ChangeAPI and write videoItems themselves.
 * Pull-to-refresh resets page to 0 and load-more raises it, and several section rows can refetch
 * themselves in place by position. EventBus messages and the view lifecycle drive follow-state
 * sync, scroll-to-top, reloads and banner turning.
 */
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
import com.ixlelix.change.ui.news.ContentSectionType;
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
import android.os.Bundle;
import com.ixlelix.change.model.response.home.CommonRefreshBean;
import com.ixlelix.change.model.response.home.HomeCourseEntity;
import com.ixlelix.change.network.ChangeAPI;
import com.ixlelix.change.network.CommomRespObserver;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.adapter.CommonBannerImageHolderView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.view.flowlayout.FlowLayout;
import android.app.Activity;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.gson.reflect.TypeToken;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.ui.activity.discovery.ChannelListActivity;
import com.zhy.view.flowlayout.TagAdapter;
import java.util.Collection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import com.bumptech.glide.Glide;
import com.ixlelix.change.model.eventBusBean.EventHomeTab;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.discovery.AllRankActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.home.AllCategoryActivity;
import com.ixlelix.change.ui.activity.home.GuessListActivity;
import com.ixlelix.change.ui.activity.home.TopicDesActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleListActivity;
import com.ixlelix.change.ui.activity.home.hotComment.HotCommentActivity;
import com.ixlelix.change.ui.activity.home.topic.TopicListActivity;
import com.ixlelix.change.ui.activity.home.video.CommentDescActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ResUtil;

/**
 * One home tab for a single category, fed by the activity-wide NewsHomeVM and refreshed by
 * EventBus messages.
 * Home tab page. Its list is one RecyclerView wrapped in a header adapter, and its content depends
 * on tabType and on each row's itemType and type.
 */
public class HomeTabsFragment extends BaseFragment implements LifecycleObserver {

    /**
     * Shown by queryRecommend as soon as a recommend response succeeds, before the body is parsed
     * or checked for rows.
     */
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
    /**
     * Backing list handed to homeAdapter in initListView. Every loader clears, appends to or
     * replaces entries of this same list and then notifies an adapter, so the adapter sees the
     * change without being given a new list. Assigning a new list to this field would leave the
     * adapter drawing the old one.
     */
    List<VideoHomeBean.DataBean> videoItems = new ArrayList<>();
    /**
     * Rows of the horizontal recent-follow strip. handleFollowRecentResponse fills it with the
     * followed channels from the view model and then adds one empty DataBean at the end, which the
     * strip's convert draws as the follow-more entry.
     */
    List<FollowRecentBean.DataBean> followRecentItems = new ArrayList<>();
    NewsHomeVM newsHomeVM;
    private Frag2ActivImp f2a;
    /**
     * The adapter actually set on recyclerView: it puts headView above homeAdapter's rows. Its
     * wrapped count is what queryFollowedRecent and onLifeResume test to tell an empty list from a
     * loaded one.
     */
    private HeaderViewRecyclerAdapter mAdapter = null;
    /**
     * Points at the banner view of the most recently bound BANNER row. onLifePause and
     * onLifeResume stop and restart its turning, and setLoopView works on this field rather than
     * on a parameter, so it must be assigned before setHomeBanner runs.
     */
    private ConvenientBanner homeBanner;
    /**
     * bannerImages and bannerUrls are parallel lists that setHomeBanner fills in the same loop, so
     * index i of both belongs to the same banner page; onBannerClick looks up the URL by the
     * clicked page index.
     */
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerUrls = new ArrayList<>();

    private VideoHomeBean bean;
    private View headView;
    private CategoryUiEntity categoryBean;
    /**
     * Copied from categoryBean in onCreate. The value 0 selects the view-model path with the
     * recent-follow strip; any other id selects the HTTP or ChangeAPI loaders in loadData.
     */
    private int categoryId;
    private Drawable drawable;
    private boolean isPrepared;
    /**
     * Set true by handleTabResponse when a response brings no rows, and false when rows arrive
     * there or in queryHomeData.
     */
    private boolean isloadFinish;
    private boolean isVisible = false;
    private TagFlowLayout mTagFlowLayout;
    private ViewPager viewPager;
    /**
     * Current page index: 0 after pull-to-refresh, the scroll-top string event or a user-info
     * event, raised by one on each load-more. handleTabResponse and handleFollowRecentResponse
     * read this field, not the index that was requested, so they see its value at the moment the
     * response arrives.
     */
    private int page = 0;
    /**
     * Tab kind copied from categoryBean in onCreate, with a null type stored as the empty string
     * so the equals calls in convert and onClick cannot meet null. Compared against names such as
     * recommend, find, channel, course, topic and article.
     */
    private String tabType = "";
    private List<TagCellEntity> tagsBean = new ArrayList<>();
    private VideoHomeBean videoHomeBean;
    /**
     * Banner page interval in milliseconds: 5000 until a BANNER row is bound, which overwrites it
     * with that row's internal time. onLifeResume restarts turning with this value.
     */
    private int bannerTime = 5000;
    /**
     * Sequence value sent as the counter parameter by the find loader and by the four in-place
     * section refreshes, which share it. Example: a find load sends 0 and moves it to 1; a rank
     * refresh then moves it to 2 and sends 2; the next find load sends 2 and moves it to 3.
     */
    private int counter = 0;
    /**
     * Separate sequence for the recommend tab: loadData sends the current value with each
     * recommend or guess request, then adds one.
     */
    private int recommendCounter = 0;
    /**
     * Number of rows from the last recommend response or cached copy. Guess pages are appended
     * after those rows, so the row at this index is the first guess row. Example: with 8 recommend
     * rows, row 8 shows the guess title and no divider.
     */
    private int recommendListSize;
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> homeAdapter;
    private Context mContext;
    /**
     * The item lists of the last bound RECOMMAND_CHANNEL and FIND_CHANNELS rows, assigned during
     * convert. helloEventBus(EventStatus) uses them to flip a follow flag and redraw without
     * reloading.
     */
    public List<VideoHomeBean.DataBean.ItemsBean> recommendChannelList = new ArrayList<>();
    public List<VideoHomeBean.DataBean.ItemsBean> findChannelList = new ArrayList<>();
    /**
     * Picker options, rebuilt by doReport on each call. The reason id sent to the server is the
     * picked index plus one.
     */
    private List<String> reportStrList = new ArrayList<>();
    /**
     * Course cards for the course tab. When tabType is course, the single COURSE row's inner list
     * reads this list instead of the row's own items.
     */
    private List<VideoHomeBean.DataBean.ItemsBean> courseList = new ArrayList<>();

    private void createHeadView() {
        // Inflated with attachToRoot false so that the header adapter, not the inflater, attaches
        // the view.
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_top_view, recyclerView, false);
        mTagFlowLayout = headView.findViewById(R.id.tags_layout);

        // The tag strip is shown only when the category brought at least one tag; otherwise it is
        // hidden and setVideoTags is not called.
        if (tagsBean != null && tagsBean.size() > 0) {
            mTagFlowLayout.setVisibility(View.VISIBLE);
            setVideoTags();
        } else {
            mTagFlowLayout.setVisibility(View.GONE);
        }

        // Registers the header on mAdapter, so this method can run only after mAdapter exists, as
        // initListView ensures by creating the wrapper first.
        mAdapter.addHeaderView(headView);

    }

    private void doReport(int commentId) {
        // Cleared first because the list is a field reused across calls; without this each report
        // would stack another nine entries.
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

        // On submit, the commentId and the picked wheel index go to onReportClick, which sends the
        // index plus one. Choosing the first reason sends reportType 1; setSelectOptions(3) starts
        // the wheel on the fourth entry, which would send 4.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> onReportClick(commentId, options1, option2, options3, v))
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).setSubmitText("举报").setCancelText("取消").setSubCalSize(18).setSelectOptions(3).isCenterLabel(true).setContentTextSize(18).setLineSpacingMultiplier(2.5f).build();
        // The picker receives the same list object, so the entries must be in place before this
        // call.
        pvOptions.setPicker(reportStrList);//条件选择器
        pvOptions.show();
    }


    /**
     * Parses an error body as CommonResponse and shows its message. Code 7 also opens the login
     * screen. Used by the error callbacks of thumbsUp and reportComment.
     */
    private void errorResponse(String msg) {
        Gson gson = new Gson();
        CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
        showToast(commonResponse.getMessage());
        if (commonResponse.getCode() == 7) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }


    /**
     * Posts a follow change for a channel. The add value is the state the caller is switching to,
     * not the current one. Both callers flip the item's flag and redraw the button before the
     * reply arrives. A success is only logged, and an error only shows the parsed server message,
     * so neither callback changes the button back.
     */
    private void followChannel(int id, Boolean isFollowedChannel, int position) {

        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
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
            // Reads the object queryRecommend stored under home/recommend, so the recommend tab
            // can show rows before the network answers.
            Object o = SpUtil.get("home", "recommend");
            if (o != null) {
                videoHomeBean = (VideoHomeBean) o;
                if (videoHomeBean.getData() != null) {
                    videoItems.clear();
                    videoItems.addAll(videoHomeBean.getData());
                    // Records the boundary between recommend and guess rows, which convert uses to
                    // place the guess title.
                    recommendListSize = videoItems.size();
                    homeAdapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            // Any failure here, such as a stored object that fails the VideoHomeBean cast, is
            // caught and leaves the list as it was.
            e.printStackTrace();
        }

    }


    private void initGuess(int page, Map<String, String> map) {
        // Fetches one page of guess rows for recommend-tab load-more. The map already carries page
        // and counter from loadData. Rows are appended after the existing ones, never cleared, so
        // recommendListSize still marks where the guess rows start.
        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "find/guess/page", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Passing false ends the load-more indicator as failed instead of successful.
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                refreshLayout.finishLoadMore();
                try {
                    CommonResponse response = gson.fromJson(result, CommonResponse.class);
                    // The body is decoded twice: first into the CommonResponse envelope, then from
                    // the string its toString() returns. That string therefore has to be JSON in
                    // VideoHomeBean's shape; any parse failure is caught below and adds nothing.
                    videoHomeBean = gson.fromJson(response.toString(), VideoHomeBean.class);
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
    /**
     * Tab type of the find page and also the path segment of its endpoints, so loadData's tab
     * check and the request URLs use the same text.
     */
    private static final String MODULE = "find";
    private static final String PAGE = "page";
    /**
     * Set in observeViewModel from the activity's ViewModelProvider, so every tab hosted by the
     * same activity shares one NewsHomeVM. Each tab reads its own LiveData key from it.
     */
    NewsHomeVM newsHomeViewModel;
    private void initListener() {
        // Wires refresh and load-more to loadData through the shared page field. onActivityCreated
        // calls this after initListView because getCurrentData notifies homeAdapter, which
        // initListView creates.
        refreshLayout.setEnableHeaderTranslationContent(true);
        if (StringUtils.isEqual("recommend", tabType)) {
            getCurrentData();
        }
        // The find tab gets no load-more listener, so scrolling to its end does not request
        // further pages.
        if (!StringUtils.isEqual("find", tabType)) {
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
                // The page step runs 50 ms later on the layout's handler. finishLoadMore is called
                // right after loadData starts its request, so the indicator closes before any
                // response; loaders that finish load-more again do so in their own callbacks.
                refreshlayout.getLayout().postDelayed(() -> {
                    page++;
                    loadData(page);
                    refreshlayout.finishLoadMore();
                }, 50);
            });
        }


        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh always restarts at page 0, so the loaders that check for the first page
            // clear the old rows before adding new ones.
            page = 0;
            loadData(page);
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setHeaderHeight(60);

    }

    private void initTabLayout() {
        // Looks up the activity's ViewPager once, from onCreate. GOAL and RECOMMAND_FOLLOW rows
        // switch pager pages through it, and their click handlers wrap the call in a catch.
        viewPager = getActivity().findViewById(R.id.view_pager);
    }

    private void onReportClick(int groupPostion, int childPosition, int commentUid, int commentType, View view) {
        // Going by the code, the first parameter carries the comment id and the second the picked
        // wheel index, which is turned into the 1-based reason id.
        reportComment(groupPostion, childPosition + 1);
    }


    /*
     * 创建banner图片的holder
     * */
    private static CommonBannerImageHolderView createBannerHolder() {
        // A new holder view is created for each banner page.
        return new CommonBannerImageHolderView();
    }

    /*
     * 点击banner跳转操作
     * */
    private void onBannerClick(int position) {
        // A page whose URL is empty ends the click with no jump. setHomeBanner stores an empty
        // string for each null URL, so the entries read here are not null.
        if (bannerUrls.get(position) != null && (StringUtils.isEmptyString(bannerUrls.get(position)))) {
            return;
        }
        String url = bannerUrls.get(position);
        // This one URL is handled in-app by asking the host MainActivity to post data with {1},
        // the same call the course row's title and more buttons make; the cast requires the host
        // to be a MainActivity. Every other URL goes to JumpUtils.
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
        // Opens the tapped tag's URL; returning true tells the flow layout the click was consumed.
        JumpUtils.openActivity(mContext, tagsBean.get(position).getUrl());
        return true;
    }


    /*
    * 根据tab项请求数据
    * */
    private void loadData(int currentIndex) {
        // On every tab but channel, a negative index is raised to 0. On the channel tab, when
        // categoryId is not 0, a negative index reaches the channel check below and returns
        // without a request.
        if (!StringUtils.isEqual("channel", tabType) && currentIndex < 0) {
            currentIndex = 0;
        }
        // Category 0 loads through the view model: page 0 first fetches the recent-follow strip,
        // and the strip's response then triggers the tab content.
        if (categoryId == 0) {
            queryFollowedRecent(currentIndex);
            return;
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            if (StringUtils.isEqual(MODULE, tabType)) {
                // The counter is read before it is incremented, so the first find request sends 0
                // and the next sends 1, unless a section refresh has moved it in between.
                map.put("counter", "" + counter);
                queryFindData(map, currentIndex);
                counter++;
            } else if (StringUtils.isEqual("recommend", tabType)) {
                map.put("counter", "" + recommendCounter);
                // Page 0 reloads the recommend rows; any later page asks the guess endpoint.
                // Example: the third load-more sends page 3 with the current recommendCounter to
                // find/guess/page.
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
        // The category is stored under the key categoryBean, which onCreate reads back into
        // categoryId, tabType and tagsBean.
        HomeTabsFragment fragment = new HomeTabsFragment();
        Bundle args = new Bundle();
        args.putSerializable("categoryBean", categoriesBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void queryCourseData(int page, Map<String, String> parameters) {
        // Without a network connection no request is made, and the refresh indicator is closed at
        // once so it does not keep spinning.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            parameters.put(PAGE, "" + page);
            HttpUtil.getInstance().get(Url.getCourseUrl(true), parameters, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String ex) {
                    super.onError(ex);
                    refreshLayout.finishRefresh();
                    CommonResponse respObject = new Gson().fromJson(ex, CommonResponse.class);
                    showToast(respObject.getMessage());
                    // Codes 7 and 2 also drop the stored user data, besides showing the message.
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
                        respObject = gson.fromJson(commonResponse.toString(), HomeCourseEntity.class);


                        // loadData calls this method only with page 0, so earlier courses are
                        // cleared before the new ones are added.
                        if (page == 0 && courseList.size() > 0) {
                            courseList.clear();
                        }
                        courseList.addAll(respObject.getData().getItems());
                        // The visible list becomes one placeholder row of type COURSE. The switch
                        // in convert draws it as the course section, and that section's inner
                        // adapter reads courseList because tabType is course.
                        videoItems.clear();
                        videoItems.add(new VideoHomeBean.DataBean());
                        videoItems.get(0).setType(ContentSectionType.COURSE);
                        homeAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("Tab-课程：");
                    }

                }
            }, this);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void queryFindData(Map<String, String> parameters, int currentIndex) {
        // Loads the whole find page and replaces videoItems with it; the find tab has no
        // load-more, so nothing is ever appended here.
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

                    // An empty response returns early, leaving the previous rows and the no-data
                    // view as they were.
                    if (videoHomeBean.getData() == null || videoHomeBean.getData().size() <= 0) {
                        return;
                    } else {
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
            // The flag passed to the view model depends on whether the list already shows rows:
            // false when both the inner adapter and the wrapper report rows, true otherwise.
            if (homeAdapter.getItemCount() > 0 && (mAdapter.getWrappedItemCount() > 0)) {
                newsHomeViewModel.loadFollowRecent(false);
            } else {
                newsHomeViewModel.loadFollowRecent(true);
            }
        } else {
            // Pages after the first skip the strip and ask the view model for tab content
            // directly; the result comes back through the tab_ LiveData observer.
            newsHomeViewModel.loadTabData(categoryId, currentIndex);
        }
    }

    private void queryHomeData(int currentIndex, Map<String, String> parameters) {
        // Loads one category page through ChangeAPI. Both paths close their indicator with a 1000
        // ms delay: refresh for page 0 or below, load-more otherwise.
        ChangeAPI.getInstance().findContentsByPage(categoryId, currentIndex)
                .subscribe(new CommomRespObserver<List<VideoHomeBean.DataBean>>() {

                    @Override
                    public void onFinish(CommonResponse<List<VideoHomeBean.DataBean>> respEntity) {
                        super.onFinish(respEntity);
                        if (currentIndex <= 0) {
                            refreshLayout.finishRefresh(1000);
                        } else {
                            refreshLayout.finishLoadMore(1000);
                        }
                        // A null response only closes the indicator; a failed one shows the server
                        // message and keeps the current rows.
                        if (respEntity != null) {
                            if (respEntity.isSuccess()) {
                                List<VideoHomeBean.DataBean> dataBeans = respEntity.getData();
                                // Only the first page clears old rows, so load-more pages
                                // accumulate after the existing ones.
                                if (currentIndex <= 0) {
                                    videoItems.clear();
                                }
                                videoItems.addAll(dataBeans);
                                isloadFinish = false;
                                mAdapter.notifyDataSetChanged();
                                // Emptiness is checked after the new page is added, so the no-data
                                // view appears only when the whole list is empty, not when a later
                                // page brings nothing.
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
        // Loads the recommend rows and replaces the whole list. On success the response is also
        // saved for getCurrentData to show on the next start.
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
                // A failure shows the raw failure text in a toast; an error only closes the
                // refresh indicator.
                CommonToast.normalShow(ex);
            }

            @Override
            public void onSuccess(String s) {
                CommonResponse respObject;
                Gson gson = new Gson();
                refreshLayout.finishRefresh();
                tipsView.show();
                try {
                    respObject = gson.fromJson(s, CommonResponse.class);
                    videoHomeBean = gson.fromJson(respObject.toString(), VideoHomeBean.class);
                    // An empty response returns early without touching the list, the cache or
                    // recommendListSize.
                    if (videoHomeBean.getData() == null || videoHomeBean.getData().size() <= 0){
                        return;
                    }else {
                        videoItems.clear();
                        videoItems.addAll(videoHomeBean.getData());

                        // Set before any guess page can be appended, so it counts recommend rows
                        // only.
                        recommendListSize = videoItems.size();

                        homeAdapter.notifyDataSetChanged();
                        // Stored under the same home/recommend key that getCurrentData reads.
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
        // Replaces the HOT_RANK row at index with a freshly fetched one, after raising the shared
        // counter. index is the position convert received when binding the row, used directly as a
        // videoItems index.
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
                    // Only this entry changes, and the full-list notify redraws it with the new
                    // items.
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
        // Reports a comment: itemType 0 is sent with the comment id as itemId, and reportType is
        // the 1-based reason id from onReportClick. A success shows the server's message.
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
        // Both lists are cleared together so that a row bound with fewer banners leaves no pages
        // from the previous binding.
        this.bannerImages.clear();
        this.bannerUrls.clear();
        // A null or empty banner list hides the banner view and starts no turning.
        if (banners != null && banners.size() > 0) {
            homeBanner.setVisibility(View.VISIBLE);
            for (int i = 0; i < banners.size(); i++) {
                // Null photos and URLs become empty strings, so both lists stay the same length
                // and the same index refers to the same banner.
                bannerImages.add(banners.get(i).getPhoto() != null ? banners.get(i).getPhoto() : "");
                bannerUrls.add(banners.get(i).getUrl() != null ? banners.get(i).getUrl() : "");
            }

            // setLoopView reads the homeBanner field, which the BANNER case sets to the same view
            // just before this call.
            setLoopView(interval);
        } else {
            homeBanner.setVisibility(View.GONE);
        }
    }
    /*
    * 设置 关注与未关注
    * */
    private void setHotChannelFollowed(TextView itemUpBg, boolean like) {
        // Sets text, background and text colour together, so a recycled button never keeps the
        // other state's style.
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
        if (likeable) {
            // The drawable is kept in the shared field and replaced on each call.
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        // setCompoundDrawables draws a drawable at the bounds it already has, so bounds are set to
        // its minimum size first; without them it would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemUpBg.setCompoundDrawables(drawable, null, null, null);
    }


    @Override
    protected int getLayoutId2() {
        // Layout resource returned to BaseFragment, which inflates the view passed to initViews.
        return R.layout.layout_fragment_home;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        // The @BindView fields stay null until this bind runs, so nothing that touches them may
        // run before initViews.
        ButterKnife.bind(this, contentView);
    }

    private void setLoopView(int internalTime) {
        // Looping and page dots are enabled only when there are at least two images; a single
        // image is shown without looping.
        if (bannerImages != null && bannerImages.size() > 1) {
            homeBanner.setCanLoop(true);
            homeBanner.setPageIndicator(new int[]{R.drawable.icon_banner_dot_normal, R.drawable.icon_banner_focus})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        } else
            homeBanner.setCanLoop(false);

        // Pages turn at the row's interval, which onLifeResume reuses through bannerTime.
        homeBanner.setPages(() -> createBannerHolder(), bannerImages).setPointViewVisible(true).startTurning(internalTime);
        // Page clicks go to onBannerClick with the page index, which matches the index into
        // bannerUrls.
        homeBanner.setOnItemClickListener(position -> onBannerClick(position));
    }
    private void setVideoTags() {
        // The adapter reads tagsBean as set from categoryBean in onCreate; each tag is a TextView
        // inflated from layout_home_tag and labelled with its name.
        mTagFlowLayout.setAdapter(new TagAdapter<TagCellEntity>(tagsBean) {
            @Override
            public View getView(FlowLayout parent, int position, TagCellEntity tagsBean) {
                // Inflated with parent false so that the flow layout attaches the tag itself.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_tag, parent, false);
                tv.setText(tagsBean.getName());
                return tv;
            }
        });

        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));

    }


    private void thumbsUp(int id, boolean isLike) {
        // Likes or unlikes a comment: itemType 1 goes with the comment id, and add is the state
        // being switched to. The caller has already updated the count and icon before this
        // request.
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("add", isLike);
        map.put("itemId", id);
        map.put("itemType", 1);

        HttpUtil.getInstance().post(Url.getActionUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                errorResponse(errorInfo);
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                CommonResponse commonResponse = null;
                try {
                    commonResponse = gson.fromJson(response, CommonResponse.class);
                    // A non-empty task message from a success is shown as a toast; other success
                    // bodies produce nothing visible.
                    if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                        CommonToast.show(commonResponse.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);

    }

    /**
     * 刷新文章
     */
    private void updataArticle(int updataPosition) {
        // Refetches the ARTICLE row at updataPosition with the next shared counter and replaces
        // that one entry. updataPosition comes from convert's position and is used directly as a
        // videoItems index.
        counter++;
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("counter", counter + "");

        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "/find/article", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                try {
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    String jsonData = commonResponse.toString();
                    CommonRefreshBean commonRefreshBean = gson.fromJson(jsonData, CommonRefreshBean.class);
                    //更新该条数据
                    videoItems.set(updataPosition, commonRefreshBean.getData());
                    homeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);

    }

    /**
     * 刷新猜你喜欢
     */
    private void updataGuess(int updataPosition) {
        // Refetches the GUESS row at updataPosition with the next shared counter and replaces that
        // one entry; errors are ignored and leave the row as it was.
        counter++;
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("counter", counter + "");

        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "find/guess", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                try {
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    String jsonData = commonResponse.toString();
                    CommonRefreshBean commonRefreshBean = gson.fromJson(jsonData, CommonRefreshBean.class);
                    //更新该条数据
                    videoItems.set(updataPosition, commonRefreshBean.getData());
                    homeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);

    }

    /**
     * 关注
     */
    private void updataUserFollow(int updataPosition) {
        // Refetches the RECOMMAND_FOLLOW row at updataPosition with the next shared counter and
        // replaces that entry.
        counter++;
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("counter", counter + "");

        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "/find/follow", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                try {
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    String jsonData = commonResponse.toString();
                    CommonRefreshBean commonRefreshBean = gson.fromJson(jsonData, CommonRefreshBean.class);
                    //更新该条数据
                    videoItems.set(updataPosition, commonRefreshBean.getData());
                    homeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);

    }


    /**
     * 刷新目标
     */
    private void updataUserGoal(int updataPosition) {
        // Refetches the GOAL row at updataPosition with the next shared counter and replaces that
        // entry.
        counter++;
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("counter", counter + "");

        HttpUtil.getInstance().get(Url.getHomeContentUrl(true) + "/find/goal", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                try {
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    String jsonData = commonResponse.toString();
                    CommonRefreshBean commonRefreshBean = gson.fromJson(jsonData, CommonRefreshBean.class);
                    //更新该条数据
                    videoItems.set(updataPosition, commonRefreshBean.getData());
                    homeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);

    }

    /**
     * 观察最近关注与Tab内容数据
     */

    void observeViewModel() {
        // Scoped to the activity, so all tabs share one NewsHomeVM and tell their data apart by
        // LiveData key. Observers use the view lifecycle owner, so they stop with the view and
        // receive values only once it is started, after initListView has built the adapters.
        newsHomeViewModel = new ViewModelProvider(requireActivity()).get(NewsHomeVM.class);
        // Only the category 0 tab observes follow_recent, because only loadData's category 0 path
        // asks the view model for it.
        if (categoryId == 0) {
            //观察最近关注
            newsHomeViewModel.getRespLiveData("follow_recent").observe(getViewLifecycleOwner(), new Observer<RespEntity>() {
                @Override
                public void onChanged(RespEntity respEntity) {
                    if (!respEntity.isSuccess()) {
                        CommonToast.show(respEntity.getMessage());
                    }
                    // The handler runs after a failure as well, so the tab content request that it
                    // makes still goes out when the strip fails.
                    handleFollowRecentResponse(respEntity);

                }
            });
        }

        //观察TabXContent
        newsHomeViewModel.getTabContentLiveData("tab_" + categoryId).observe(getViewLifecycleOwner(), new Observer<RespEntity<List<ContentCellEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<ContentCellEntity>> respEntity) {
                // The key is tab_ followed by the category id, for example tab_12 for category 12,
                // so each tab receives only its own content.
                if (respEntity.isSuccess()) {
                    handleTabResponse(respEntity);
                } else {
                    CommonToast.show(respEntity.getMessage());
                }
                // The refresh indicator closes after any result, success or failure.
                refreshLayout.finishRefresh();
            }
        });


    }

    void handleTabResponse(RespEntity<List<ContentCellEntity>> respEntity) {
        try {
            Gson gson = new Gson();
            // The response is written back to JSON and read as VideoHomeBean, turning each
            // ContentCellEntity into a DataBean by matching field names; a parse failure is caught
            // below and shown as a toast.
            String retStr = gson.toJson(respEntity, new TypeToken<RespEntity<List<ContentCellEntity>>>(){}.getType());
            bean = gson.fromJson(retStr, VideoHomeBean.class);
            boolean isEmpty = bean == null || bean.getData() == null || bean.getData().isEmpty();
            if (isEmpty) {
                // Only an empty first page clears the list. On the channel tab it also shows a
                // no-data message whose text depends on whether the user is logged in. An empty
                // later page hides the no-data view and keeps the rows already shown.
                if (page <= 0) {
                    videoItems.clear();
                    //无关注列表
                    if (tabType.equals("channel")) {
                        noData.setText(UserDataManager.isLogin() ? "暂无关注内容" : "登录查看关注内容");
                        noDataBtn.setText(UserDataManager.isLogin() ? "去看看" : "去登录");
                        setNoDataVisibility(View.VISIBLE);
                    }
                } else {
                    setNoDataVisibility(View.GONE);
                }

                // Marks that the last response brought no rows; the full notify then redraws
                // whatever the list holds.
                isloadFinish = true;
                //统一刷新
                mAdapter.notifyDataSetChanged();
            } else {

                //首页时清空旧数据
                if (page <= 0) {
                    // On category 0, handleFollowRecentResponse has just placed the strip row at
                    // index 0, so the first page is appended after it instead of clearing it away.
                    if (categoryId != 0) {
                        videoItems.clear();
                    }
                }
                // Rows from a later page are added after the existing ones.
                videoItems.addAll(bean.getData());
                //统一刷新
                mAdapter.notifyDataSetChanged();
                isloadFinish = false;
                setNoDataVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
            CommonToast.normalShow(e.getMessage());
        }
    }

    void handleFollowRecentResponse(RespEntity respEntity) {
        // Only a successful response carrying a list rebuilds the strip; on any other response the
        // strip and list are left as they were.
        if (respEntity.isSuccess() && respEntity.getData() != null && respEntity.getData() instanceof List) {
            followRecentItems.clear();
            followRecentItems.addAll((Collection) respEntity.getData());
            // The empty trailing entry becomes the follow-more item. Example: 4 followed channels
            // give 5 strip entries, and index 4 opens the channel list.
            followRecentItems.add(new FollowRecentBean.DataBean());
            videoItems.clear();
            videoItems.add(new VideoHomeBean.DataBean());
            // The list becomes one row with itemType 3, which convert draws as the horizontal
            // strip; tab content is then appended after it.
            videoItems.get(0).setItemType(3);
            homeAdapter.notifyDataSetChanged();
        }
        //加载Tab数据
        newsHomeViewModel.loadTabData(categoryId, page);
    }


    void setNoDataVisibility(int visibility) {
        // The no-data block and the list are always shown opposite to each other, so only one of
        // them is visible at a time.
        noData.setVisibility(visibility);
        llNoData.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus bean) {
        // The event is ignored when the fragment is not attached or the event is null.
        if (!isAdded())
            return;
        if (bean == null) {
            return;
        }
        if (bean.isRefresh()) {
            L.d("home:");
            try {

                // The event's position indexes both lists. Example: a position of 2 flips entry 2
                // in each list that has more than two entries; a list with two or fewer is left
                // alone.
                if (recommendChannelList != null && recommendChannelList.size() > 0) {
                    if (bean.getPosition() < recommendChannelList.size())
                        recommendChannelList.get(bean.getPosition()).setFollow(bean.isFollow());
                }
                if (findChannelList != null && findChannelList.size() > 0) {
                    if (bean.getPosition() < findChannelList.size())
                        findChannelList.get(bean.getPosition()).setFollow(bean.isFollow());
                }

                // A full notify redraws the channel rows, whose inner adapters read the changed
                // follow flags.
                homeAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the LiveData observers go in first, initListView then creates the
        // adapters that the handlers use, and initListener may notify homeAdapter through
        // getCurrentData, so it comes last.
        observeViewModel();
        initListView();
        initListener();
        isPrepared = true;
        // Registered here and unregistered in onDestroyView, so the fragment receives events only
        // while its view exists.
        EventBus.getDefault().register(this);
        // Ties onLifePause and onLifeResume to the view lifecycle, so the banner pauses and
        // resumes with the view.
        getViewLifecycleOwner().getLifecycle().addObserver(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity becomes the context for inflation, toasts, dialogs and intents throughout.
        // The banner and course clicks also cast it to MainActivity.
        mContext = activity;
        if (activity instanceof Frag2ActivImp) {
            this.f2a = (Frag2ActivImp) activity;
        }
    }

    @OnClick(R.id.id_look_btn)
    public void onClick() {
        // On the channel tab, a logged-out user is sent to login; otherwise the no-data button
        // opens the full channel list.
        if (tabType.equals("channel") && !UserDataManager.isLogin()) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class));
            return;
        }
        Intent intent = new Intent(mContext, ChannelListActivity.class);
        startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments from newInstance fill categoryId, tabType and tagsBean; missing arguments
        // leave categoryId 0, tabType empty and tagsBean as an empty list.
        Bundle args = getArguments();
        if (args != null) {
            categoryBean = (CategoryUiEntity) args.getSerializable("categoryBean");
            if (categoryBean != null) {
                categoryId = categoryBean.getId();

                tabType = categoryBean.getType() != null ? categoryBean.getType() : "";
                L.d("tabType:" + tabType);

                tagsBean = categoryBean.getTags();
            }

        }

        // Runs during onCreate, so the host activity must already hold the view_pager view for the
        // lookup to find it.
        initTabLayout();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
        isPrepared = false;
        // Cancels the HTTP requests tagged with this fragment; each HttpUtil call in this class
        // passes this as its tag.
        HttpUtil.getInstance().cancel(this);
        if (followRecentItems != null)
            followRecentItems.clear();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // A follow change empties the view model's recent-follow cache. Only the category 0 tab,
        // which shows the strip, also clears its adapters and redraws.
        if (eventMessage.getAction() == EventMessage.ACTION_CHANGGEL_CHANNEL_FOLLOW_Status) {
            //关注发生变化情况，需要重新请求后台
            newsHomeViewModel.clearFollowRecentCache();
            if (categoryId == 0) {
                if (homeAdapter != null)
                    homeAdapter.clear();
                if (mAdapter != null) {
                    mAdapter.clear();
                }
                mAdapter.notifyDataSetChanged();
            }
        } else if (eventMessage.getAction() == EventMessage.ACTION_SCROLL_TOP) {
            // Scrolls only when the list has at least one child view.
            if (recyclerView.getChildCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
        } else if (eventMessage.getAction() == EventMessage.ACTION_UPDATE_USER_INFO) {
            // A user-info change reloads the first page, so content that depends on the logged-in
            // user is fetched again.
            page = 0;
            loadData(page);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifePause() {
        if (homeBanner != null) {
            // Banner turning stops while the view is paused and restarts in onLifeResume.
            homeBanner.stopTurning();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifeResume() {
        isVisible = true;
        // The list counts as not loaded when there is no adapter, or when either the adapter or
        // the wrapped rows report zero items.
        boolean isNotInit = recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= 0 || mAdapter.getWrappedItemCount() <= 0;
        if (isNotInit) {
            // autoRefresh fires the refresh listener, which sets page to 0 and calls loadData. The
            // 64 ms delay lets the layout settle first.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 64);
        }

        if (homeBanner != null) {
            // Restarts turning with the interval of the last bound BANNER row, or 5000 ms if none
            // was bound.
            homeBanner.startTurning(bannerTime);
        }
    }

    public void updataArguments(CategoryUiEntity beanCur) {
        // Replaces the stored category in the arguments. categoryId, tabType and tagsBean are read
        // from it only in onCreate, so the new value takes effect when onCreate runs again.
        Bundle args = getArguments();
        if (args != null) {
            args.putSerializable("categoryBean", beanCur);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String message) {
        // EventBus delivers every posted String to this method; only scollTop scrolls up and
        // reloads the first page, and any other text is ignored.
        if (!StringUtils.isEmptyString(message)) {
            if (StringUtils.isEqual("scollTop", message)) {
                recyclerView.scrollToPosition(0);
                page = 0;
                loadData(page);
            }

        }
    }

    private void initListView() {

        // Builds the vertical list, the row adapter with its large convert, the header wrapper and
        // the scroll listener. It runs before initListener, which needs homeAdapter.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off so the list does not pass scroll events to a nested-scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // homeAdapter draws videoItems directly. Its convert sets the visibility of every section
        // on each bind, because a recycled holder may last have shown any other section.
        homeAdapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, videoItems, R.layout.item_content) {
            @Override
            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean data, int position) {
                // This first pass sets only the views that depend on tabType; the itemType branch
                // and the type switch below then set the rest and may override these.
                if (tabType.equals("channel")) {
                    holder.getView(R.id.id_article_channel).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_divider).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_recycler).setVisibility(View.VISIBLE);

                } else if (tabType.equals("topic")) {
                    holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_divider).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.id_home_recycler).setVisibility(View.GONE);
                } else if (tabType.equals("recommend")) {
                    holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                    // On the recommend tab, the row at recommendListSize is the first guess row
                    // and has no divider above its guess title.
                    if (position == recommendListSize) {
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                    } else {

                        holder.getView(R.id.id_divider).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.id_home_recycler).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                    holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                    if (tagsBean != null && tagsBean.size() > 0) {
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.id_divider).setVisibility(View.INVISIBLE);
                    }
                    holder.getView(R.id.id_home_recycler).setVisibility(View.GONE);
                }
                //0-视频，1-文章，2-话题，3-最近关注的频道
                if (data.getItemType() == 0) {
                    // Video rows: itemType 0 shows the video card and hides every other section.
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_video_des).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                    holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                    holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_recycler).setVisibility(View.GONE);
                    //猜你喜欢tab
                    if (StringUtils.isEqual("recommend", tabType) && position == recommendListSize) {
                        holder.getView(R.id.id_guess_video_title).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_guess_video_title).setVisibility(View.GONE);
                    }
                    // Null image URLs become empty strings before Uri.parse, the pattern every
                    // image binding here uses.
                    holder.setSingleImg(R.id.id_video_channel_poster, Uri.parse(data.getChannelAvatar() != null ? data.getChannelAvatar() : ""), 34, 34);
                    holder.setText(R.id.id_video_channel_name, data.getChannelName());
                    holder.setSingleImg(R.id.id_video_poster, Uri.parse(data.getPoster() != null ? data.getPoster() : ""), 332, 187);
                    holder.setText(R.id.id_video_title, data.getName());
                    holder.setText(R.id.id_video_duration, DateFormat.timeParse(data.getDuration()));
                    TextView textView = holder.getView(R.id.id_video_duration);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    // Counts above 10000 are shown in units of 10000 with two decimals. Example:
                    // 123456 becomes 12.35 followed by the unit, while exactly 10000 stays as
                    // 10000 plus the plain count text.
                    if (data.getPlayedCount() > 10000) {
                        // Every tab except recommend appends the publish date to the description.
                        if (!StringUtils.isEqual("recommend", tabType))
                            holder.setText(R.id.id_video_des, data.getChannelName() + " · " + String.format("%.2f", data.getPlayedCount() / 10000.0) + "万次播放 · " + DateFormat.format(data.getPublishedAt()));
                        else
                            holder.setText(R.id.id_video_des, data.getChannelName() + " · " + String.format("%.2f", data.getPlayedCount() / 10000.0) + "万次播放");
                    } else {
                        if (!StringUtils.isEqual("recommend", tabType))
                            holder.setText(R.id.id_video_des, data.getChannelName() + " · " + data.getPlayedCount() + "次播放 · " + DateFormat.format(data.getPublishedAt()));
                        else
                            holder.setText(R.id.id_video_des, data.getChannelName() + " · " + data.getPlayedCount() + "次播放");
                    }

                    // The pro badge is shown for any non-zero pro value.
                    if (data.getPro() == 0) {
                        holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.id_video_channel_poster).setVisibility(View.VISIBLE);
                    holder.setOnClickListener(R.id.id_video_channel_poster, view -> {
                        startActivity(new Intent(context, ChannelDescActivity.class)
                                .putExtra("channelId", data.getChannelId()));
                    });
                    // The click reads the row again from videoItems by position, so the id and
                    // poster come from the list as it is when the card is tapped.
                    holder.setOnClickListener(R.id.id_type_video, view -> {
                        startActivity(new Intent(context, VideoDesActivity.class)
                                .putExtra("videoId", String.valueOf(videoItems.get(position).getId()))
                                .putExtra("videoPoster", videoItems.get(position).getPoster()));
                    });
                } else if (data.getItemType() == 1) // 1-文章
                {
                    // The article tab shows a compact card with the channel header; every other
                    // tab shows the wide common-article card.
                    if (StringUtils.isEqual("article", tabType)) {
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_line).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_recycler).setVisibility(View.GONE);
                        holder.setText(R.id.id_home_article_channel_name, data.getChannelName());
                        holder.setSingleImg(R.id.id_channel_poster, Uri.parse(data.getChannelAvatar() != null ? data.getChannelAvatar() : ""), 34, 34);
                        holder.setText(R.id.id_article_channel_name, data.getChannelName());
                        holder.setSingleImg(R.id.id_article_poster, Uri.parse(data.getPoster() != null ? data.getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_article_title, data.getName());
                        // Reading counts use the same rule: above 10000 in units of 10000 with two
                        // decimals, otherwise the raw count.
                        if (data.getPlayedCount() > 10000) {
                            holder.setText(R.id.id_artitle_des, String.format("%.2f", data.getPlayedCount() / 10000.0) + "万次阅读" + " · " + DateFormat.format(data.getPublishedAt()));
                        } else {
                            holder.setText(R.id.id_artitle_des, data.getPlayedCount() + "次阅读" + " · " + DateFormat.format(data.getPublishedAt()));
                        }
                        holder.setOnClickListener(R.id.id_article_channel, view -> {
                            startActivity(new Intent(context, ChannelDescActivity.class)
                                    .putExtra("channelId", data.getChannelId()));
                        });
                        holder.setOnClickListener(R.id.id_article, view -> {
                            // Article detail gets the id and the demo URL, with an empty string in
                            // place of a null URL.
                            startActivity(new Intent(context, ArticleDesActivity.class)
                                    .putExtra("articleId", videoItems.get(position).getId())
                                    .putExtra("url", videoItems.get(position).getDemoUrl() != null ? videoItems.get(position).getDemoUrl() : ""));
                        });
                    } else {
                        // The wide article card shows poster, title, channel, reads, date and
                        // description, and opens the article by id.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(data.getPoster() != null ? data.getPoster() : ""), 333, 123);
                        holder.setText(R.id.id_common_article_title, data.getName());
                        if (data.getPlayedCount() > 10000) {
                            holder.setText(R.id.id_common_article_info, data.getChannelName() + " · " + String.format("%.2f", data.getPlayedCount() / 10000.0) + "万次阅读 · " + DateFormat.format(data.getPublishedAt()));
                        } else {
                            holder.setText(R.id.id_common_article_info, data.getChannelName() + " · " + data.getPlayedCount() + "次阅读 · " + DateFormat.format(data.getPublishedAt()));
                        }
                        holder.setText(R.id.id_common_article_desc, data.getDescribes());
                        holder.setOnClickListener(R.id.id_type_common_article, view -> {
                            startActivity(new Intent(context, ArticleDesActivity.class)
                                    .putExtra("articleId", data.getId()));
                        });
                    }

                } else if (data.getItemType() == 2) {
                    // Topic rows reuse the video card but hide the title, description, channel and
                    // pro badge, leaving only the poster.
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                    holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                    holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_video_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_video_title).setVisibility(View.GONE);
                    holder.getView(R.id.id_video_des).setVisibility(View.GONE);
                    holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_recycler).setVisibility(View.GONE);
                    holder.setSingleImg(R.id.id_video_poster, Uri.parse(data.getPoster() != null ? data.getPoster() : ""), 332, 187);
                    // The topic id is cast to int before it is passed to the topic screen.
                    holder.setOnClickListener(R.id.id_type_video, view -> {
                        startActivity(new Intent(context, TopicDesActivity.class)
                                .putExtra("topicId", (int) videoItems.get(position).getId()));
                    });
                } else if (data.getItemType() == 3) {
                    // itemType 3 is the recent-follow strip placed by handleFollowRecentResponse;
                    // it hides all sections and shows the horizontal inner list.
                    holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                    holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                    holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                    holder.getView(R.id.id_home_recycler).setVisibility(View.VISIBLE);
                    // On the category 0 tab the strip sits at position 0, so it has no divider
                    // above it.
                    if (position == 0) {
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.id_divider).setVisibility(View.VISIBLE);
                    }
                    RecyclerView view = holder.getView(R.id.id_home_recycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    view.setLayoutManager(layoutManager);
                    // A new adapter over followRecentItems is created on each bind, so it always
                    // reads the current list object.
                    RecyclerCommonAdapter<FollowRecentBean.DataBean> recentFollowAdapter = new RecyclerCommonAdapter<FollowRecentBean.DataBean>(context, followRecentItems, R.layout.layout_item_recent_followed) {
                        @Override
                        public void convert(RecyclerViewHolder holder, FollowRecentBean.DataBean dataBean, int position) {
                            // The has-new tag is never shown on the last entry, which is the
                            // follow-more item.
                            if (dataBean.isHasNew() && position != followRecentItems.size() - 1)
                                holder.getView(R.id.id_updata_tag).setVisibility(View.VISIBLE);
                            else
                                holder.getView(R.id.id_updata_tag).setVisibility(View.GONE);
                            // The last entry shows a local drawable and fixed text instead of
                            // channel data and gets the end spacer.
                            if (position == (followRecentItems.size() - 1)) {
                                holder.setFrescoImg(R.id.id_followed_channel_avatar, ChangeUtils.getResourceUri(getResources(), R.drawable.icon_follow_more_channel));
                                holder.setText(R.id.id_followed_channel_name, "关注更多");
                                holder.getView(R.id.id_end_view).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_end_view).setVisibility(View.GONE);
                                holder.setFrescoImg(R.id.id_followed_channel_avatar, Uri.parse(dataBean.getAvatar() != null ? dataBean.getAvatar() : ""));
                                holder.setText(R.id.id_followed_channel_name, dataBean.getName());
                            }
                            holder.setOnClickListener(R.id.id_followed_root, view1 -> {
                                // Tapping a channel opens it and hides its has-new tag on the
                                // spot; tapping the last entry opens the full channel list.
                                if (position != followRecentItems.size() - 1) {
                                    startActivity(new Intent(context, ChannelDescActivity.class).putExtra("channelId", dataBean.getId()));
                                    holder.getView(R.id.id_updata_tag).setVisibility(View.GONE);
                                } else {
                                    startActivity(new Intent(context, ChannelListActivity.class));
                                }
                            });
                        }
                    };

                    view.setAdapter(recentFollowAdapter);
                }


                // The section switch runs after the itemType branch, so a row with a known type
                // shows its section layout over whatever the itemType branch set.
                switch (data.getType()) {
                    //话题
                    case ContentSectionType.TOPIC: {
                        // Topic section: a horizontal list of topic cards that snaps one page at a
                        // time.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_topic_title, data.getTitle());
                        RecyclerView recyclerView = holder.getView(R.id.id_topic_recycler);
                        LinearLayoutManager layoutManagerTopic = new LinearLayoutManager(context);
                        layoutManagerTopic.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView.setLayoutManager(layoutManagerTopic);
                        // 先清掉已有的 fling 监听，否则重复 attach PagerSnapHelper 会抛异常
                        recyclerView.setOnFlingListener(null);
                        new PagerSnapHelper().attachToRecyclerView(recyclerView);
                        RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean> topicAdpater = new RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean>(context, data.getItems(), R.layout.item_find_topic) {
                            @Override
                            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean.ItemsBean itemsBean, int position) {
                                // A null poster is passed to Uri.parse as "".
                                holder.setSingleImg(R.id.id_poster, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""), 332, 185);
                                RelativeLayout view = holder.getView(R.id.id_root_view);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // Each card is the screen width minus 28dp. Example: on a
                                // 1080-pixel screen where 28dp is 84 pixels, a card is 996 pixels
                                // wide, and the first card's 14dp left margin centres it.
                                layoutParams.width = DisplayUtil.getScreenWidth(context.getApplicationContext()) - DisplayUtil.dp2px(context, 28);
                                // The first card gets 14dp on the left, later cards 7dp, and the
                                // last one also 14dp on the right. A single card is matched by the
                                // first test, so it gets only the left margin.
                                if (position == 0) {
                                    layoutParams.setMargins(DisplayUtil.dp2px(context, 14), 0, 0, 0);
                                } else if (position == (data.getItems().size() - 1)) {
                                    layoutParams.setMargins(DisplayUtil.dp2px(context, 7), 0, DisplayUtil.dp2px(context, 14), 0);
                                } else {
                                    layoutParams.setMargins(DisplayUtil.dp2px(context, 7), 0, 0, 0);
                                }
                                view.setLayoutParams(layoutParams);
                            }
                        };
                        holder.setOnClickListener(R.id.id_topic_top_title, view -> {
                            startActivity(new Intent(context, TopicListActivity.class));
                        });
                        recyclerView.setAdapter(topicAdpater);
                        // Item clicks open the tapped topic by reading the row's items at the
                        // clicked index.
                        topicAdpater.setOnItemClickListener((v, pos) -> {
                            startActivity(new Intent(context, TopicDesActivity.class).putExtra("topicId", data.getItems().get(pos).getId()));
                        });
                        break;
                    }

                    //排行榜
                    case ContentSectionType.HOT_RANK: {
                        // Hot rank section: reads items 0, 1 and 2 directly, so the row needs at
                        // least three items. Item 0 gets the large card, items 1 and 2 the small
                        // ones.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_week_title, data.getTitle());
                        holder.setSingleImg(R.id.id_course_thumb, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 332, 187);
                        holder.setText(R.id.id_more_content, "查看更多内容");
                        holder.getView(R.id.id_refresh_guess).setVisibility(View.VISIBLE);
                        // The refresh button is hidden on the find tab and shown on every other
                        // tab.
                        if (StringUtils.isEqual("find", tabType)) {
                            holder.getView(R.id.id_refresh_guess).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.id_refresh_guess).setVisibility(View.VISIBLE);
                        }
                        holder.setOnClickListener(R.id.id_refresh_guess, view -> {
                            // Refreshes this section alone, passing the row's position as the
                            // videoItems index to replace.
                            refreshWeekRank(position);
                        });
                        holder.setText(R.id.id_week_title, data.getTitle());
                        // The large card shows the video view for an item 0 of itemType 0 and the
                        // article view for any other itemType.
                        if (data.getItems().get(0).getItemType() == 0) {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.VISIBLE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.GONE);
                            holder.setSingleImg(R.id.id_course_thumb, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 332, 187);
                            holder.setText(R.id.id_week_video_duration, DateFormat.timeParse(data.getItems().get(0).getDuration()));
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                if (!StringUtils.isEqual("recommend", tabType))
                                    holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次播放" + " · " + DateFormat.format(data.getItems().get(0).getPublishedAt()));
                                else
                                    holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次播放" + " · " + DateFormat.format(data.getItems().get(0).getPublishedAt()));
                            } else {
                                if (!StringUtils.isEqual("recommend", tabType))
                                    holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次播放" + " · " + DateFormat.format(data.getItems().get(0).getPublishedAt()));
                                else
                                    holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次播放" + " · " + DateFormat.format(data.getItems().get(0).getPublishedAt()));
                            }
                            // Badges here show for a positive pro value, unlike the video row,
                            // which tests for non-zero.
                            if (data.getItems().get(0).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.GONE);
                            }
                        } else {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.GONE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.VISIBLE);
                            //文章
                            holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 347, 123);
                            holder.setText(R.id.id_common_article_title, data.getItems().get(0).getName());
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_common_article_info, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次阅读" + " · " + DateFormat.format(data.getItems().get(0).getPublishedAt()));
                            } else {
                                holder.setText(R.id.id_common_article_info, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次阅读" + " · " + DateFormat.format(data.getItems().get(0).getPublishedAt()));
                            }
                        }
                        holder.setSingleImg(R.id.id_week_channel_poster, Uri.parse(data.getItems().get(0).getChannelAvatar() != null ? data.getItems().get(0).getChannelAvatar() : ""), 30, 30);
                        holder.setText(R.id.id_week_video_title, data.getItems().get(0).getName());
                        holder.setSingleImg(R.id.id_poster1, Uri.parse(data.getItems().get(1).getPoster() != null ? data.getItems().get(1).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title1, data.getItems().get(1).getName());
                        holder.setText(R.id.id_home_rank_channel_name1, data.getItems().get(1).getChannelName());
                        TextView videoDurationTv1 = holder.getView(R.id.id_related_video_duration1);
                        videoDurationTv1.setVisibility(View.VISIBLE);
                        // The small-card label shows the duration on a dark background for videos
                        // and an article label on the article background for itemType 1.
                        if (data.getItems().get(1).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration1, DateFormat.timeParse(data.getItems().get(1).getDuration()));
                            videoDurationTv1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次播放" + " · " + DateFormat.format(data.getItems().get(1).getPublishedAt()));
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次播放" + " · " + DateFormat.format(data.getItems().get(1).getPublishedAt()));
                            }
                            if (data.getItems().get(1).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(1).getItemType() == 1) {
                            videoDurationTv1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            videoDurationTv1.setText("文章");
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次阅读" + " · " + DateFormat.format(data.getItems().get(1).getPublishedAt()));
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次阅读" + " · " + DateFormat.format(data.getItems().get(1).getPublishedAt()));
                            }
                        }
                        // Like items 0 and 1, a null poster for item 2 becomes "" before Uri.parse.
                        holder.setSingleImg(R.id.id_poster2, Uri.parse(data.getItems().get(2).getPoster() != null ? data.getItems().get(2).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title2, data.getItems().get(2).getName());
                        holder.setText(R.id.id_home_rank_channel_name2, data.getItems().get(2).getChannelName() != null ? data.getItems().get(2).getChannelName() : "");
                        TextView videoDurationTv2 = holder.getView(R.id.id_related_video_duration2);
                        videoDurationTv2.setVisibility(View.VISIBLE);
                        if (data.getItems().get(2).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration2, DateFormat.timeParse(data.getItems().get(2).getDuration()));
                            videoDurationTv2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次播放" + " · " + DateFormat.format(data.getItems().get(2).getPublishedAt()));
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次播放");
                            }

                            if (data.getItems().get(2).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(2).getItemType() == 1) {
                            videoDurationTv2.setText("文章");
                            videoDurationTv2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次阅读" + " · " + DateFormat.format(data.getItems().get(2).getPublishedAt()));
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次阅读");
                            }
                        }
                        // Both the section title and the more button open the full ranking.
                        holder.setOnClickListener(R.id.id_home_week_top_title, view -> {
                            startActivity(new Intent(context, AllRankActivity.class));
                        });
                        holder.setOnClickListener(R.id.id_more_content, view -> {
                            startActivity(new Intent(context, AllRankActivity.class));
                        });
                        holder.setOnClickListener(R.id.id_video_thumb, view -> {
                            // Clicks on the three cards open the video or article screen according
                            // to each item's itemType; other itemType values do nothing.
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_week_channel_poster, view -> {
                            startActivity(new Intent(context, ChannelDescActivity.class)
                                    .putExtra("channelId", data.getItems().get(0).getChannelId()));
                        });

                        holder.setOnClickListener(R.id.id_home_week_content_view, view -> {
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_view1, view -> {
                            if (data.getItems().get(1).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(1).getId()));
                            } else if (data.getItems().get(1).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(1).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_view2, view -> {
                            if (data.getItems().get(2).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(2).getId()));
                            } else if (data.getItems().get(2).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(2).getId()));
                            }
                        });
                        break;
                    }

                    //热门评论
                    case ContentSectionType.COMMENT: {
                        // Hot comment section: a vertical list of comments inside the course
                        // container, whose title and more texts are set here for comments.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_find_title, data.getTitle() != null ? data.getTitle() : "");
                        holder.setText(R.id.id_home_more_course, "查看近期热门评论");
                        holder.setOnClickListener(R.id.id_home_more_course, view -> {
                            startActivity(new Intent(context, HotCommentActivity.class));
                        });
                        RecyclerView recyclerCourse = holder.getView(R.id.id_course_recycler);
                        LinearLayoutManager layoutManagercourse = new LinearLayoutManager(context);
                        layoutManagercourse.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerCourse.setLayoutManager(layoutManagercourse);
                        // The inner adapter draws the row's items as comments and is rebuilt on
                        // each bind of the section.
                        RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean> adapterCurrent = new RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean>(context, data.getItems(), R.layout.item_home_hot_comment) {
                            @Override
                            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean.ItemsBean commentBean, int position) {
                                holder.setSingleImg(R.id.id_user_avatar, Uri.parse(commentBean.getAvatar() != null ? commentBean.getAvatar() : ""), 35, 35);
                                holder.setText(R.id.id_user_name, commentBean.getNickname() != null ? commentBean.getNickname() : "");
                                TextView userName = holder.getView(R.id.id_user_name);
                                // The last comment hides its separator line, keeping its space
                                // because it is set to INVISIBLE.
                                if (position == (data.getItems().size() - 1)) {
                                    holder.getView(R.id.id_comment_line).setVisibility(View.INVISIBLE);
                                } else {
                                    holder.getView(R.id.id_comment_line).setVisibility(View.VISIBLE);
                                }
                                ImageView avatarFlag = holder.getView(R.id.id_avatar_flag);
                                // In this first block a gem owner gets the gem badge and the
                                // highlight colour. Other users get a badge whose visibility and
                                // icon come from the section row's pro value, not the comment's.
                                if (commentBean.isGemOwner()) {
                                    avatarFlag.setVisibility(View.VISIBLE);
                                    avatarFlag.setImageResource(R.drawable.icon_avatar_gem_small);
                                    userName.setTextColor(Color.parseColor("#ff6b43"));
                                } else {
                                    avatarFlag.setVisibility(data.getPro() > 0 ? View.VISIBLE : View.GONE);
                                    avatarFlag.setImageResource(UserDataManager.getAvatarFlagResID(data.getPro()));
                                    if (commentBean.getVerified() == 1)
                                        userName.setTextColor(Color.parseColor("#ff6b43"));
                                    else
                                        userName.setTextColor(Color.parseColor("#666666"));
                                }
                                // This second block runs after the first, so for users other than
                                // gem owners the comment's own pro value of 1 or 0 decides the
                                // badge, and in all cases the resource colours set here are the
                                // ones that remain.
                                if (!commentBean.isGemOwner()) {
                                    if (commentBean.getPro() == 1)
                                        holder.getView(R.id.id_avatar_flag).setVisibility(View.VISIBLE);
                                    else if (commentBean.getPro() == 0)
                                        holder.getView(R.id.id_avatar_flag).setVisibility(View.GONE);
                                    if (commentBean.getVerified() == 1)
                                        userName.setTextColor(getResources().getColor(R.color.color_gem_name));
                                    else
                                        userName.setTextColor(getResources().getColor(R.color.comment_nikename_bg));
                                } else {
                                    userName.setTextColor(getResources().getColor(R.color.color_gem_name));
                                }
                                ImageView userLevel = holder.getView(R.id.id_user_level);
                                // Clearing cancels any pending Glide load into this recycled view,
                                // so a level image loaded for an earlier comment cannot appear on
                                // a comment without one.
                                if (TextUtils.isEmpty(commentBean.getLevelImage())) {
                                    Glide.with(userLevel).clear(userLevel);
                                    userLevel.setImageDrawable(null);
                                } else {
                                    Glide.with(userLevel).load(Uri.parse(commentBean.getLevelImage())).into(userLevel);
                                }
                                holder.setText(R.id.id_time, DateFormat.format(commentBean.getCreateAt()));
                                holder.setText(R.id.id_comment_content, commentBean.getBody() != null ? commentBean.getBody() : "");
                                holder.setSingleImg(R.id.id_content_thumb, Uri.parse(commentBean.getItemPoster() != null ? commentBean.getItemPoster() : ""), 133, 75);
                                holder.setText(R.id.id_content_title, commentBean.getItemTitle() != null ? commentBean.getItemTitle() : "");
                                holder.setText(R.id.id_content_desc, commentBean.getItemInfo() != null ? commentBean.getItemInfo() : "");
                                holder.setText(R.id.id_comment_like, "" + commentBean.getLikesCount());
                                holder.setText(R.id.id_home_hot_comment_channel, commentBean.getItemChannel() != null ? commentBean.getItemChannel() : "");
                                TextView like = holder.getView(R.id.id_comment_like);
                                if (commentBean.isLike()) {
                                    drawable = getResources().getDrawable(R.drawable.ic_liked);
                                } else {
                                    drawable = getResources().getDrawable(R.drawable.ic_not_praise);
                                }
                                // Bounds are needed because setCompoundDrawables keeps the bounds
                                // it is given.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                like.setCompoundDrawables(drawable, null, null, null);
                                // The count sits in a one-element array so the click lambda can
                                // change it, because lambdas may only capture effectively final
                                // locals. It starts from getLikesCount() on every bind, and each
                                // tap writes it back to commentBean, so a rebind shows the new
                                // count.
                                int[] likeCount = new int[]{commentBean.getLikesCount()};
                                // Liking needs a login. The count, icon and the comment's own flag
                                // and count change at once, before thumbsUp's request completes.
                                holder.setOnClickListener(R.id.id_comment_like, view -> {
                                    if (UserDataManager.isLogin()) {
                                        Boolean status = commentBean.isLike();
                                        if (status) {
                                            likeCount[0]--;
                                            // The shown count never drops below 0 on an unlike.
                                            holder.setText(R.id.id_comment_like, String.valueOf(likeCount[0] < 0 ? 0 : likeCount[0]));
                                            thumbsUp(commentBean.getId(), false);
                                        } else {
                                            likeCount[0]++;
                                            holder.setText(R.id.id_comment_like, String.valueOf(likeCount[0]));
                                            thumbsUp(commentBean.getId(), true);
                                        }
                                        commentBean.setLike(!status);
                                        commentBean.setLikesCount(likeCount[0]);
                                        setLikeorDisLikeBg(like, !status);
                                    } else {
                                        startActivity(new Intent(context, LoginMainActivity.class));
                                    }
                                });
                                holder.setOnClickListener(R.id.id_user_avatar, view -> {
                                    startActivity(new Intent(context, ImageViewActivity.class)
                                            .putExtra("img_url", commentBean.getAvatar()));
                                });
                                holder.setOnClickListener(R.id.id_report, view -> {
                                    try {
                                        // Reporting needs a login; logged-out users are sent to
                                        // login instead of the picker.
                                        if (UserDataManager.isLogin()) {
                                            doReport(commentBean.getId());
                                        } else {
                                            startActivity(new Intent(context, LoginMainActivity.class));
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });

                                holder.setOnClickListener(R.id.id_content_view, view -> {
                                    // The commented content opens as a video, with tabPosition 1,
                                    // or as an article, according to itemType.
                                    if (commentBean.getItemType() == 0) {
                                        startActivity(new Intent(context, VideoDesActivity.class)
                                                .putExtra("videoId", "" + commentBean.getItemId())
                                                .putExtra("tabPosition", 1));
                                    } else if (commentBean.getItemType() == 1) {
                                        startActivity(new Intent(context, ArticleDesActivity.class)
                                                .putExtra("articleId", commentBean.getItemId()));
                                    }
                                });

                                TextView tag = holder.getView(R.id.id_find_comment_tag);
                                // Tag label by content type: 0 shows the duration, 1 the article
                                // label, 2 the course label in red; other types keep what the view
                                // already holds.
                                switch (commentBean.getItemType()) {
                                    case 0:
                                        tag.setText(DateFormat.timeParse(commentBean.getItemDuration()));
                                        tag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                                        break;
                                    case 1:
                                        tag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                                        tag.setText("文章");
                                        break;
                                    case 2:
                                        tag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_course));
                                        tag.setText("课程");
                                        tag.setTextColor(Color.parseColor("#FF7A7A"));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        };
                        recyclerCourse.setAdapter(adapterCurrent);
                        // Tapping a comment row opens its detail by id with the type Video.
                        adapterCurrent.setOnItemClickListener((v, pos) -> {
                            startActivity(new Intent(context, CommentDescActivity.class)
                                    .putExtra("commentId", "" + data.getItems().get(pos).getId())
                                    .putExtra("type", "Video"));
                        });
                        holder.setOnClickListener(R.id.id_course_top_title, view -> {
                            startActivity(new Intent(context, HotCommentActivity.class));
                        });
                        break;
                    }

                    //热门分类
                    case ContentSectionType.HOT_TAG: {
                        // Hot category section: a horizontal strip of category posters that open
                        // their URLs.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_category_title, "热门分类");
                        RecyclerView hotRecycler = holder.getView(R.id.id_home_hot_category);
                        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(context);
                        hotLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        hotRecycler.setLayoutManager(hotLayoutManager);
                        RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean> commonAdapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean>(context, data.getItems(), R.layout.item_home_category_list) {
                            @Override
                            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean.ItemsBean itemsBean, int position) {
                                holder.setSingleImg(R.id.id_category_poster, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""), 92, 92);
                                // Only the first poster shows the left spacer, which leaves room
                                // before the strip's first item.
                                if (position == 0) {
                                    holder.getView(R.id.id_left_view).setVisibility(View.VISIBLE);
                                } else {
                                    holder.getView(R.id.id_left_view).setVisibility(View.GONE);
                                }
                                holder.setOnClickListener(R.id.id_category_poster, view -> {
                                    // The poster click opens the raw URL; the item click below
                                    // passes an empty string for a null URL.
                                    JumpUtils.openActivity(context, data.getItems().get(position).getUrl());
                                });
                            }
                        };
                        commonAdapter.setOnItemClickListener((v, pos) -> {
                            JumpUtils.openActivity(context, data.getItems().get(pos).getUrl() != null ? data.getItems().get(pos).getUrl() : "");
                        });
                        hotRecycler.setAdapter(commonAdapter);
                        // The section header opens the full category list.
                        holder.setOnClickListener(R.id.id_top_view, view -> {
                            startActivity(new Intent(context, AllCategoryActivity.class));
                        });

                        break;
                    }

                    //每周话题
                    case ContentSectionType.TOPIC_WEEK: {
                        // Weekly topic section: reads the row's first topic and that topic's first
                        // entry directly, so both must exist. The second entry is handled further
                        // down.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_week_topic_title, data.getTitle() != null ? data.getTitle() : "");
                        holder.setText(R.id.id_home_topic, "查看更多内容");
                        holder.setSingleImg(R.id.id_week_topic_thumb, Uri.parse(data.getItems().get(0).getThumb() != null ? data.getItems().get(0).getThumb() : ""), 332, 187);
                        holder.setSingleImg(R.id.id_home_topic_poster1, Uri.parse("" + data.getItems().get(0).getItems().get(0).getPoster()), 162, 91);
                        TextView topicDuration1 = holder.getView(R.id.id_topic_video_duration1);
                        // Entry labels follow the same rule as elsewhere: the duration for videos
                        // and the article label for itemType 1.
                        if (data.getItems().get(0).getItems().get(0).getItemType() == 0) {
                            holder.setText(R.id.id_topic_video_duration1, DateFormat.timeParse(data.getItems().get(0).getItems().get(0).getDuration()));
                            topicDuration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(0).getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_home_topic_desc1, String.format("%.2f", data.getItems().get(0).getItems().get(0).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_home_topic_desc1, data.getItems().get(0).getItems().get(0).getPlayedCount() + "次播放");
                            }
                            if (data.getItems().get(0).getItems().get(0).getPro() > 0) {
                                holder.getView(R.id.id_home_topic_pro_tag1).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_topic_pro_tag1).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(0).getItems().get(0).getItemType() == 1) {
                            topicDuration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            topicDuration1.setText("文章");
                            if (data.getItems().get(0).getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_home_topic_desc1, String.format("%.2f", data.getItems().get(0).getItems().get(0).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_home_topic_desc1, data.getItems().get(0).getItems().get(0).getPlayedCount() + "次阅读");
                            }
                        }
                        holder.setText(R.id.id_home_topic_video_name1, "" + data.getItems().get(0).getItems().get(0).getName());
                        holder.setText(R.id.id_home_topic_channel1, data.getItems().get(0).getItems().get(0).getChannelName());
                        // The second entry is optional. Only its own click listener depends on
                        // it; a one-entry topic clears that listener.
                        if (data.getItems().get(0).getItems() != null && data.getItems().get(0).getItems().size() > 1) {
                            holder.setSingleImg(R.id.id_home_topic_poster2, Uri.parse(data.getItems().get(0).getItems().get(1).getPoster() != null ? data.getItems().get(0).getItems().get(1).getPoster() : ""), 162, 91);
                            TextView topicDuration2 = holder.getView(R.id.id_topic_video_duration2);
                            if (data.getItems().get(0).getItems().get(1).getItemType() == 0) {
                                holder.setText(R.id.id_topic_video_duration2, DateFormat.timeParse(data.getItems().get(0).getItems().get(1).getDuration()));
                                topicDuration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                                if (data.getItems().get(0).getItems().get(1).getPlayedCount() > 10000) {
                                    holder.setText(R.id.id_home_topic_desc2, String.format("%.2f", data.getItems().get(0).getItems().get(1).getPlayedCount() / 10000.0) + "万次播放");
                                } else {
                                    holder.setText(R.id.id_home_topic_desc2, data.getItems().get(0).getItems().get(1).getPlayedCount() + "次播放");
                                }
                                if (data.getItems().get(0).getItems().get(1).getPro() > 0) {
                                    holder.getView(R.id.id_home_topic_pro_tag2).setVisibility(View.VISIBLE);
                                } else {
                                    holder.getView(R.id.id_home_topic_pro_tag2).setVisibility(View.GONE);
                                }
                            } else if (data.getItems().get(0).getItems().get(1).getItemType() == 1) {
                                topicDuration2.setText("文章");
                                topicDuration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                                if (data.getItems().get(0).getItems().get(1).getPlayedCount() > 10000) {
                                    holder.setText(R.id.id_home_topic_desc2, String.format("%.2f", data.getItems().get(0).getItems().get(1).getPlayedCount() / 10000.0) + "万次阅读");
                                } else {
                                    holder.setText(R.id.id_home_topic_desc2, data.getItems().get(0).getItems().get(1).getPlayedCount() + "次阅读");
                                }
                            }
                            holder.setText(R.id.id_home_topic_video_name2, "" + data.getItems().get(0).getItems().get(1).getName());
                            holder.setText(R.id.id_home_topic_channel2, data.getItems().get(0).getItems().get(1).getChannelName());
                        }
                            holder.setOnClickListener(R.id.id_home_week_topic_top_title, view -> {
                                // The header and more text open the topic list; the large thumb
                                // opens the row's first topic.
                                startActivity(new Intent(context, TopicListActivity.class));
                            });
                            holder.setOnClickListener(R.id.id_week_topic_thumb, view -> {
                                startActivity(new Intent(context, TopicDesActivity.class)
                                        .putExtra("topicId", data.getItems().get(0).getId()));
                            });
                            holder.setOnClickListener(R.id.id_home_topic_view1, view -> {
                                // The first entry opens as a video or an article according to its
                                // itemType.
                                if (data.getItems().get(0).getItems().get(0).getItemType() == 0) {
                                    startActivity(new Intent(context, VideoDesActivity.class)
                                            .putExtra("videoId", "" + data.getItems().get(0).getItems().get(0).getId()));
                                } else if (data.getItems().get(0).getItems().get(0).getItemType() == 1) {
                                    startActivity(new Intent(context, ArticleDesActivity.class)
                                            .putExtra("articleId", data.getItems().get(0).getItems().get(0).getId()));
                                }
                            });
                        if (data.getItems().get(0).getItems() != null && data.getItems().get(0).getItems().size() > 1) {
                            holder.setOnClickListener(R.id.id_home_topic_view2, view -> {
                                if (data.getItems().get(0).getItems().get(1).getItemType() == 0) {
                                    startActivity(new Intent(context, VideoDesActivity.class)
                                            .putExtra("videoId", "" + data.getItems().get(0).getItems().get(1).getId()));
                                } else if (data.getItems().get(0).getItems().get(1).getItemType() == 1) {
                                    startActivity(new Intent(context, ArticleDesActivity.class)
                                            .putExtra("articleId", data.getItems().get(0).getItems().get(1).getId()));
                                }
                            });
                        } else {
                            holder.getView(R.id.id_home_topic_view2).setOnClickListener(null);
                        }
                        holder.setOnClickListener(R.id.id_home_topic, view -> {
                            startActivity(new Intent(context, TopicListActivity.class));
                        });
                        break;
                    }

                    // Goal section: the same three-card layout as hot rank, so items 0, 1 and 2
                    // must exist, with no publish dates in the descriptions.
                    case ContentSectionType.GOAL: {
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        // The refresh button is shown on every tab here, unlike hot rank, which
                        // hides it on the find tab.
                        holder.getView(R.id.id_refresh_guess).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_more_content, "查看更多内容");
                        holder.setText(R.id.id_week_title, data.getTitle() != null ? data.getTitle() : "");
                        // Item 0 gets the video card for itemType 0 and the article card for
                        // anything else.
                        if (data.getItems().get(0).getItemType() == 0) {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.VISIBLE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.GONE);
                            holder.setSingleImg(R.id.id_course_thumb, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 332, 187);
                            holder.setText(R.id.id_week_video_duration, DateFormat.timeParse(data.getItems().get(0).getDuration()));
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次播放");
                            }
                            if (data.getItems().get(0).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.GONE);
                            }
                        } else {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.GONE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.VISIBLE);
                            //文章
                            holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 347, 123);
                            holder.setText(R.id.id_common_article_title, data.getItems().get(0).getName() != null ? data.getItems().get(0).getName() : "");
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_common_article_info, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_common_article_info, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次阅读");
                            }
                        }
                        holder.setSingleImg(R.id.id_week_channel_poster, Uri.parse(data.getItems().get(0).getChannelAvatar() != null ? data.getItems().get(0).getChannelAvatar() : ""), 30, 30);
                        holder.setText(R.id.id_week_video_title, data.getItems().get(0).getName());
                        holder.setSingleImg(R.id.id_poster1, Uri.parse(data.getItems().get(1).getPoster() != null ? data.getItems().get(1).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title1, data.getItems().get(1).getName() != null ? data.getItems().get(1).getName() : "");
                        holder.setText(R.id.id_home_rank_channel_name1, data.getItems().get(1).getChannelName() != null ? data.getItems().get(1).getChannelName() : "");
                        TextView duration1 = holder.getView(R.id.id_related_video_duration1);
                        duration1.setVisibility(View.VISIBLE);
                        // Item 1's label follows itemType as in the other sections.
                        if (data.getItems().get(1).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration1, DateFormat.timeParse(data.getItems().get(1).getDuration()));
                            duration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次播放");
                            }
                            if (data.getItems().get(1).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(1).getItemType() == 1) {
                            duration1.setText("文章");
                            duration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次阅读");
                            }
                        }
                        holder.setSingleImg(R.id.id_poster2, Uri.parse(data.getItems().get(2).getPoster() != null ? data.getItems().get(2).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title2, data.getItems().get(2).getName() != null ? data.getItems().get(2).getName() : "");
                        holder.setText(R.id.id_home_rank_channel_name2, data.getItems().get(2).getChannelName() != null ? data.getItems().get(2).getChannelName() : "");
                        TextView duration2 = holder.getView(R.id.id_related_video_duration2);
                        duration2.setVisibility(View.VISIBLE);
                        if (data.getItems().get(2).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration2, DateFormat.timeParse(data.getItems().get(2).getDuration()));
                            duration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次播放");
                            }

                            if (data.getItems().get(2).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(2).getItemType() == 1) {
                            duration2.setText("文章");
                            duration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次阅读");
                            }
                        }
                        // 跳转到链接参数 tab 指定的页签
                        holder.setOnClickListener(R.id.id_more_content, view -> {
                            try {
                                // The row URL's tab query parameter picks the pager page. Example:
                                // a value of 2 moves to the third page. A missing or non-numeric
                                // value makes parseInt throw, and the catch leaves the page
                                // unchanged.
                                viewPager.setCurrentItem(Integer.parseInt(Uri.parse(data.getUrl()).getQueryParameter("tab")), true);
                                CommonToast.normalShow(Uri.parse(data.getUrl()).getQueryParameter("tab"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        holder.setOnClickListener(R.id.id_home_week_top_title, view -> {
                            try {
                                viewPager.setCurrentItem(Integer.parseInt(Uri.parse(data.getUrl()).getQueryParameter("tab")), true);
                                CommonToast.normalShow(Uri.parse(data.getUrl()).getQueryParameter("tab"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        holder.setOnClickListener(R.id.id_video_thumb, view -> {
                            // The three cards open their content by each item's itemType, as in
                            // hot rank.
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_week_channel_poster, view -> {
                            startActivity(new Intent(context, ChannelDescActivity.class)
                                    .putExtra("channelId", data.getItems().get(0).getChannelId()));
                        });

                        holder.setOnClickListener(R.id.id_home_week_content_view, view -> {
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_view1, view -> {
                            if (data.getItems().get(1).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(1).getId()));
                            } else if (data.getItems().get(1).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(1).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_view2, view -> {
                            if (data.getItems().get(2).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(2).getId()));
                            } else if (data.getItems().get(2).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(2).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_refresh_guess, view -> {
                            // Refreshes only this section, replacing the entry at the row's
                            // position.
                            updataUserGoal(position);
                        });
                        break;
                    }

                    //猜你喜欢
                    case ContentSectionType.GUESS: {
                        // Guess section: the same three-card layout as goal, so items 0, 1 and 2
                        // must exist; the title and more text open the guess list.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_more_content, "查看更多内容");
                        holder.getView(R.id.id_refresh_guess).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_week_title, data.getTitle() != null ? data.getTitle() : "");
                        // Item 0 chooses between the video and article card by itemType.
                        if (data.getItems().get(0).getItemType() == 0) {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.VISIBLE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.GONE);
                            holder.setSingleImg(R.id.id_course_thumb, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 332, 187);
                            holder.setText(R.id.id_week_video_duration, DateFormat.timeParse(data.getItems().get(0).getDuration()));
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次播放");
                            }
                            if (data.getItems().get(0).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.GONE);
                            }
                        } else {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.GONE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.VISIBLE);
                            //文章
                            holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 347, 123);
                            holder.setText(R.id.id_common_article_title, data.getItems().get(0).getName() != null ? data.getItems().get(0).getName() : "");
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_common_article_info, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_common_article_info, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次阅读");
                            }
                        }
                        holder.setSingleImg(R.id.id_week_channel_poster, Uri.parse(data.getItems().get(0).getChannelAvatar() != null ? data.getItems().get(0).getChannelAvatar() : ""), 30, 30);
                        holder.setText(R.id.id_week_video_title, data.getItems().get(0).getName());
                        holder.setSingleImg(R.id.id_poster1, Uri.parse(data.getItems().get(1).getPoster() != null ? data.getItems().get(1).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title1, data.getItems().get(1).getName() != null ? data.getItems().get(1).getName() : "");
                        holder.setText(R.id.id_home_rank_channel_name1, data.getItems().get(1).getChannelName() != null ? data.getItems().get(1).getChannelName() : "");
                        TextView duration1 = holder.getView(R.id.id_related_video_duration1);
                        duration1.setVisibility(View.VISIBLE);
                        if (data.getItems().get(1).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration1, DateFormat.timeParse(data.getItems().get(1).getDuration()));
                            duration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次播放");
                            }
                            if (data.getItems().get(1).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(1).getItemType() == 1) {
                            duration1.setText("文章");
                            duration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次阅读");
                            }
                        }
                        holder.setSingleImg(R.id.id_poster2, Uri.parse(data.getItems().get(2).getPoster() != null ? data.getItems().get(2).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title2, data.getItems().get(2).getName() != null ? data.getItems().get(2).getName() : "");
                        holder.setText(R.id.id_home_rank_channel_name2, data.getItems().get(2).getChannelName() != null ? data.getItems().get(2).getChannelName() : "");
                        TextView duration2 = holder.getView(R.id.id_related_video_duration2);
                        duration2.setVisibility(View.VISIBLE);
                        if (data.getItems().get(2).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration2, DateFormat.timeParse(data.getItems().get(2).getDuration()));
                            duration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次播放");
                            }

                            if (data.getItems().get(2).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(2).getItemType() == 1) {
                            duration2.setText("文章");
                            duration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次阅读");
                            }
                        }
                        // Both the header and the more text open the guess list screen.
                        holder.setOnClickListener(R.id.id_home_week_top_title, view -> {
                            startActivity(new Intent(context, GuessListActivity.class));
                        });
                        holder.setOnClickListener(R.id.id_more_content, view -> {
                            startActivity(new Intent(context, GuessListActivity.class));
                        });
                        holder.setOnClickListener(R.id.id_video_thumb, view -> {
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_week_channel_poster, view -> {
                            startActivity(new Intent(context, ChannelDescActivity.class)
                                    .putExtra("channelId", data.getItems().get(0).getChannelId()));
                        });

                        holder.setOnClickListener(R.id.id_home_week_content_view, view -> {
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_view1, view -> {
                            if (data.getItems().get(1).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(1).getId()));
                            } else if (data.getItems().get(1).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(1).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_view2, view -> {
                            if (data.getItems().get(2).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(2).getId()));
                            } else if (data.getItems().get(2).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(2).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_refresh_guess, view -> {
                            // Refreshes only this section through updataGuess, by position.
                            updataGuess(position);
                        });
                        break;
                    }

                    //热门文章
                    case ContentSectionType.ARTICLE: {
                        // Hot articles read items 0, 1 and 2 directly, so at least three are
                        // required. Null posters become "" before Uri.parse.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        // The section title, not the more area, opens the article list; the title
                        // text is empty for a null title.
                        holder.setText(R.id.id_top_article_title, data.getTitle() != null ? data.getTitle() : "");
                        holder.setSingleImg(R.id.id_article_thumb, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 347, 123);
                        holder.setText(R.id.id_home_article_channel_title, data.getItems().get(0).getName() != null ? data.getItems().get(0).getName() : "");
                        holder.setOnClickListener(R.id.id_top_article_title, view -> {
                            startActivity(new Intent(context, ArticleListActivity.class));
                        });
                        if (data.getItems().get(0).getPlayedCount() > 10000) {
                            // This section separates channel and reads with a dot instead of the
                            // middle dot used elsewhere.
                            holder.setText(R.id.id_channel_des, data.getItems().get(0).getChannelName() + " . " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次阅读");
                        } else {
                            holder.setText(R.id.id_channel_des, data.getItems().get(0).getChannelName() + " . " + data.getItems().get(0).getPlayedCount() + "次阅读");
                        }
                        holder.setText(R.id.id_home_hot_article_desc, data.getItems().get(0).getDescribes() != null ? data.getItems().get(0).getDescribes() : "");
                        holder.setSingleImg(R.id.id_article_poster1, Uri.parse(data.getItems().get(1).getPoster() != null ? data.getItems().get(1).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_article_title1, data.getItems().get(1).getName() != null ? data.getItems().get(1).getName() : "");
                        holder.setText(R.id.id_article_channel_name1, data.getItems().get(1).getChannelName() != null ? data.getItems().get(1).getChannelName() : "");
                        if (data.getItems().get(1).getPlayedCount() > 10000) {
                            holder.setText(R.id.id_article_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次阅读");
                        } else {
                            holder.setText(R.id.id_article_desc1, data.getItems().get(1).getPlayedCount() + "次阅读");
                        }
                        holder.setSingleImg(R.id.id_article_poster2, Uri.parse(data.getItems().get(2).getPoster() != null ? data.getItems().get(2).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_article_title2, data.getItems().get(2).getName() != null ? data.getItems().get(2).getName() : "");
                        holder.setText(R.id.id_article_channel_name2, data.getItems().get(2).getChannelName() != null ? data.getItems().get(2).getChannelName() : "");
                        if (data.getItems().get(2).getPlayedCount() > 10000) {
                            holder.setText(R.id.id_article_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次阅读");
                        } else {
                            holder.setText(R.id.id_article_desc2, data.getItems().get(2).getPlayedCount() + "次阅读");
                        }

                        // The more area also opens the article list.
                        holder.setOnClickListener(R.id.id_more_article_content, view -> {
                            startActivity(new Intent(context, ArticleListActivity.class));
                        });
                        holder.setOnClickListener(R.id.id_article_thumb, view -> {
                            // Even inside the article section, each card opens a video or an
                            // article according to its own itemType.
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_home_article_channel, view -> {
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_article_view1, view -> {
                            if (data.getItems().get(1).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(1).getId()));
                            } else if (data.getItems().get(1).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(1).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_article_view2, view -> {
                            if (data.getItems().get(2).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(2).getId()));
                            } else if (data.getItems().get(2).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(2).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_refresh_item, view -> {
                            // Refreshes only this section through updataArticle, by position.
                            updataArticle(position);
                        });

                        break;
                    }

                    //轮播图
                    case ContentSectionType.BANNER: {
                        // Banner section: binds the carousel view inside this row and hands it the
                        // row's items and interval.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        // Saved so that onLifeResume restarts turning at this row's interval.
                        bannerTime = data.getInternalTime();
                        // The field now points at this row's banner view, which setLoopView and
                        // the lifecycle handlers use.
                        homeBanner = holder.getView(R.id.id_home_banner);
                        setHomeBanner(homeBanner, data.getItems(), data.getInternalTime());
                        break;
                    }

                    //课程
                    case ContentSectionType.COURSE: {
                        // Course section: a horizontal list of course cards, fed from courseList
                        // on the course tab or from the row's items elsewhere.
                        L.d("itemtype" + data.getType());
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_find_title, data.getTitle() != null ? data.getTitle() : "");
                        RecyclerView recyclerView2 = holder.getView(R.id.id_course_recycler);
                        LinearLayoutManager layoutManagercourse2 = new LinearLayoutManager(context);
                        layoutManagercourse2.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView2.setLayoutManager(layoutManagercourse2);
                        // Which list to use is decided when the row is bound, so on the course tab
                        // the cards follow courseList as queryCourseData fills it.
                        recyclerView2.setAdapter(new RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean>(context, StringUtils.isEqual("course", tabType) ? courseList : data.getItems(), R.layout.item_home_course) {
                            @Override
                            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean.ItemsBean itemsBean, int position) {
                                RelativeLayout rootView = holder.getView(R.id.id_root_view);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                int width = context.getResources().getDisplayMetrics().widthPixels;
                                // About two cards fit on a screen: half the width minus 14dp minus
                                // 7dp. Example: if 28dp is 84 pixels and 7dp is 21, a 1080-pixel
                                // screen gives 540 − 42 − 21 = 477 pixels.
                                layoutParams.width = (int) (width * 0.5 - DisplayUtil.dp2px(context, 28) / 2 - DisplayUtil.dp2px(context, 7));
                                if (position == 0) {
                                    // These margins are raw pixel values, 42 for the first card
                                    // and 21 for the rest, not dp.
                                    layoutParams.setMargins(42, 0, 0, 0);
                                } else {
                                    layoutParams.setMargins(21, 0, 0, 0);
                                }
                                rootView.setLayoutParams(layoutParams);
                                holder.setFrescoImg(R.id.id_course_thumb, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""));
                                holder.setText(R.id.id_course_title, itemsBean.getTitle() != null ? itemsBean.getTitle() : "");
                                // The member price and the non-member price are shown side by side
                                // with their currency signs.
                                holder.setText(R.id.id_pro_price, "￥" + itemsBean.getProPrice());
                                holder.setText(R.id.id_course_info, "非会员：¥" + itemsBean.getPrice());
                                holder.setOnClickListener(R.id.id_root_view, view -> {
                                    startActivity(new Intent(context, CourseDesActivity.class).putExtra("courseId", itemsBean.getId()));
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.id_course_top_title, view -> {
                            ((MainActivity) context).postData(HomeTabsFragment.this, new int[]{1});
                        });
                        holder.setOnClickListener(R.id.id_home_more_course, view -> {
                            ((MainActivity) context).postData(HomeTabsFragment.this, new int[]{1});
                        });
                        break;
                    }

                    //发现频道
                    case ContentSectionType.FIND_CHANNELS: {
                        // Find channels section: a vertical list of channels inside the course
                        // container, with fan counts and follow buttons.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.setText(R.id.id_home_more_course, "查看全部频道");
                        holder.setText(R.id.id_find_title, data.getTitle() != null ? data.getTitle() : "");
                        RecyclerView hotChannelRecyler = holder.getView(R.id.id_course_recycler);
                        LinearLayoutManager channelLayoutManager = new LinearLayoutManager(context);
                        channelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        hotChannelRecyler.setLayoutManager(channelLayoutManager);
                        // Keeping the row's list lets helloEventBus(EventStatus) flip follow flags
                        // in place and redraw.
                        findChannelList = data.getItems();
                        hotChannelRecyler.setAdapter(new RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean>(context, findChannelList, R.layout.item_home_find_channel) {
                            @Override
                            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean.ItemsBean itemsBean, int position) {
                                holder.setSingleImg(R.id.id_find_channel_avatar, Uri.parse(itemsBean.getAvatar() != null ? itemsBean.getAvatar() : ""), 54, 54);
                                holder.setText(R.id.id_find_channel_name, itemsBean.getName() != null ? itemsBean.getName() : "");
                                holder.setText(R.id.id_find_channel_desc, itemsBean.getDescribes() != null ? itemsBean.getDescribes() : "");
                                // Fan counts above 10000 are shown in units of 10000 with two
                                // decimals.
                                if (itemsBean.getSubscriptionsCount() > 10000) {
                                    holder.setText(R.id.id_fans, String.format("%.2f", itemsBean.getSubscriptionsCount() / 10000.0) + "万粉丝");
                                } else {
                                    holder.setText(R.id.id_fans, itemsBean.getSubscriptionsCount() + "粉丝");
                                }
                                TextView followView = holder.getView(R.id.is_find_followed);
                                boolean followStatus = itemsBean.isFollow();
                                setHotChannelFollowed(followView, followStatus);
                                // Following needs a login. The item's flag and the button flip at
                                // once, and followChannel sends the new state.
                                holder.setOnClickListener(R.id.is_find_followed, view1 -> {
                                    if (!UserDataManager.isLogin()) {
                                        startActivity(new Intent(context, LoginMainActivity.class));
                                        return;
                                    }
                                    boolean status = itemsBean.isFollow();
                                    followChannel(itemsBean.getId(), !status, position);
                                    itemsBean.setFollow(!status);
                                    setHotChannelFollowed(followView, !status);
                                });
                                // Opening a channel passes its position and channel type along
                                // with its id.
                                holder.setOnClickListener(R.id.id_channel_view, view1 -> {
                                    startActivity(new Intent(context, ChannelDescActivity.class)
                                            .putExtra("channelId", itemsBean.getId())
                                            .putExtra("index", position)
                                            .putExtra("type", itemsBean.getChannelType()));
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.id_home_more_course, view -> {
                            startActivity(new Intent(context, ChannelListActivity.class));
                        });
                        holder.setOnClickListener(R.id.id_course_top_title, view -> {
                            startActivity(new Intent(context, ChannelListActivity.class));
                        });
                        break;
                    }

                    case ContentSectionType.RECOMMAND_FOLLOW: {
                        // Recommended-follow section: the three-card layout, so items 0, 1 and 2
                        // must exist. Its article card uses the id_home_common_article views, not
                        // the ones the other three-card sections use.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_refresh_guess).setVisibility(View.VISIBLE);
                        holder.setText(R.id.id_more_content, "查看更多内容");
                        holder.setText(R.id.id_week_title, data.getTitle() != null ? data.getTitle() : "");
                        if (data.getItems().get(0).getItemType() == 0) {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.VISIBLE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.GONE);
                            holder.setSingleImg(R.id.id_course_thumb, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 332, 187);
                            holder.setText(R.id.id_week_video_duration, DateFormat.timeParse(data.getItems().get(0).getDuration()));
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_week_video_des, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次播放");
                            }
                            if (data.getItems().get(0).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag1).setVisibility(View.GONE);
                            }
                        } else {
                            holder.getView(R.id.id_home_week_rank_video_view).setVisibility(View.GONE);
                            holder.getView(R.id.id_home_week_rank_article_view).setVisibility(View.VISIBLE);
                            //文章
                            holder.setSingleImg(R.id.id_home_common_article_poster, Uri.parse(data.getItems().get(0).getPoster() != null ? data.getItems().get(0).getPoster() : ""), 347, 123);
                            holder.setText(R.id.id_home_common_article_title, data.getItems().get(0).getName() != null ? data.getItems().get(0).getName() : "");
                            if (data.getItems().get(0).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_home_common_article_info, data.getItems().get(0).getChannelName() + " · " + String.format("%.2f", data.getItems().get(0).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_home_common_article_info, data.getItems().get(0).getChannelName() + " · " + data.getItems().get(0).getPlayedCount() + "次阅读");
                            }
                            holder.setText(R.id.id_home_common_article_desc, data.getItems().get(0).getDescribes() != null ? data.getItems().get(0).getDescribes() : "");
                        }
                        holder.setSingleImg(R.id.id_week_channel_poster, Uri.parse(data.getItems().get(0).getChannelAvatar() != null ? data.getItems().get(0).getChannelAvatar() : ""), 30, 30);
                        holder.setText(R.id.id_week_video_title, data.getItems().get(0).getName());
                        holder.setSingleImg(R.id.id_poster1, Uri.parse(data.getItems().get(1).getPoster() != null ? data.getItems().get(1).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title1, data.getItems().get(1).getName() != null ? data.getItems().get(1).getName() : "");
                        holder.setText(R.id.id_home_rank_channel_name1, data.getItems().get(1).getChannelName() != null ? data.getItems().get(1).getChannelName() : "");
                        TextView duration1 = holder.getView(R.id.id_related_video_duration1);
                        duration1.setVisibility(View.VISIBLE);
                        if (data.getItems().get(1).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration1, DateFormat.timeParse(data.getItems().get(1).getDuration()));
                            duration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次播放");
                            }
                            if (data.getItems().get(1).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag2).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(1).getItemType() == 1) {
                            duration1.setText("文章");
                            duration1.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            if (data.getItems().get(1).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc1, String.format("%.2f", data.getItems().get(1).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_related_desc1, data.getItems().get(1).getPlayedCount() + "次阅读");
                            }
                        }
                        holder.setSingleImg(R.id.id_poster2, Uri.parse(data.getItems().get(2).getPoster() != null ? data.getItems().get(2).getPoster() : ""), 162, 91);
                        holder.setText(R.id.id_related_title2, data.getItems().get(2).getName() != null ? data.getItems().get(2).getName() : "");
                        holder.setText(R.id.id_home_rank_channel_name2, data.getItems().get(2).getChannelName() != null ? data.getItems().get(2).getChannelName() : "");
                        TextView duration2 = holder.getView(R.id.id_related_video_duration2);
                        duration2.setVisibility(View.VISIBLE);
                        if (data.getItems().get(2).getItemType() == 0) {
                            holder.setText(R.id.id_related_video_duration2, DateFormat.timeParse(data.getItems().get(2).getDuration()));
                            duration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次播放");
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次播放");
                            }

                            if (data.getItems().get(2).getPro() > 0) {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.VISIBLE);
                            } else {
                                holder.getView(R.id.id_home_video_pro_tag3).setVisibility(View.GONE);
                            }
                        } else if (data.getItems().get(2).getItemType() == 1) {
                            duration2.setText("文章");
                            duration2.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                            if (data.getItems().get(2).getPlayedCount() > 10000) {
                                holder.setText(R.id.id_related_desc2, String.format("%.2f", data.getItems().get(2).getPlayedCount() / 10000.0) + "万次阅读");
                            } else {
                                holder.setText(R.id.id_related_desc2, data.getItems().get(2).getPlayedCount() + "次阅读");
                            }
                        }

                        // The header and more text move the pager to its first page; any exception
                        // is caught.
                        holder.setOnClickListener(R.id.id_more_content, view -> {
                            try {
                                viewPager.setCurrentItem(0, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        holder.setOnClickListener(R.id.id_home_week_top_title, view -> {
                            try {
                                viewPager.setCurrentItem(0, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        holder.setOnClickListener(R.id.id_video_thumb, view -> {
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_week_channel_poster, view -> {
                            startActivity(new Intent(context, ChannelDescActivity.class)
                                    .putExtra("channelId", data.getItems().get(0).getChannelId()));
                        });

                        holder.setOnClickListener(R.id.id_home_week_content_view, view -> {
                            if (data.getItems().get(0).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(0).getId()));
                            } else if (data.getItems().get(0).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(0).getId()));
                            }
                        });

                        holder.setOnClickListener(R.id.id_view1, view -> {
                            if (data.getItems().get(1).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(1).getId()));
                            } else if (data.getItems().get(1).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(1).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_view2, view -> {
                            if (data.getItems().get(2).getItemType() == 0) {
                                startActivity(new Intent(context, VideoDesActivity.class)
                                        .putExtra("videoId", "" + data.getItems().get(2).getId()));
                            } else if (data.getItems().get(2).getItemType() == 1) {
                                startActivity(new Intent(context, ArticleDesActivity.class)
                                        .putExtra("articleId", data.getItems().get(2).getId()));
                            }
                        });
                        holder.setOnClickListener(R.id.id_refresh_guess, view -> {
                            // Refreshes only this section through updataUserFollow, by position.
                            updataUserFollow(position);
                        });
                        break;
                    }

                    //推荐频道
                    case ContentSectionType.RECOMMAND_CHANNEL: {
                        // Recommended channel section: horizontal, one card per page, each card
                        // carrying channel info, a follow button and one piece of content.
                        holder.getView(R.id.id_type_common_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_type_video).setVisibility(View.GONE);
                        holder.getView(R.id.id_article).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_course).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_find).setVisibility(View.GONE);
                        holder.getView(R.id.id_divider).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_channel).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_home_banner).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_category).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_item_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_week_topic).setVisibility(View.GONE);
                        holder.getView(R.id.id_home_article).setVisibility(View.GONE);
                        // The row-level channel view is hidden; each inner card shows its own.
                        holder.getView(R.id.id_channel_view).setVisibility(View.GONE);

                        holder.setText(R.id.id_channel_title, data.getTitle() != null ? data.getTitle() : "");
                        holder.setOnClickListener(R.id.id_more_channel, view -> {
                            startActivity(new Intent(context, ChannelListActivity.class));
                        });
                        holder.setOnClickListener(R.id.id_channel_top_title, view -> {
                            startActivity(new Intent(context, ChannelListActivity.class));
                        });
                        RecyclerView findRecyclerView = holder.getView(R.id.id_home_hot_channel);
                        LinearLayoutManager layoutManagerFind = new LinearLayoutManager(context);
                        layoutManagerFind.setOrientation(LinearLayoutManager.HORIZONTAL);
                        findRecyclerView.setLayoutManager(layoutManagerFind);
                        // The fling listener is removed before attaching the snap helper, as in
                        // the topic section, because the same RecyclerView is bound again on
                        // reuse.
                        findRecyclerView.setOnFlingListener(null);
                        new PagerSnapHelper().attachToRecyclerView(findRecyclerView);
                        // Kept so helloEventBus(EventStatus) can flip follow flags in place.
                        recommendChannelList = data.getItems();
                        RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean> recommendedAdpater = new RecyclerCommonAdapter<VideoHomeBean.DataBean.ItemsBean>(context, data.getItems(), R.layout.item_find_topic) {
                            @Override
                            public void convert(RecyclerViewHolder holder, VideoHomeBean.DataBean.ItemsBean itemsBeanX, int position) {
                                RelativeLayout view = holder.getView(R.id.id_root_view);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.width = DisplayUtil.getScreenWidth(context.getApplicationContext()) - DisplayUtil.dp2px(context, 28);
                                if (position == 0) {
                                    layoutParams.setMargins(DisplayUtil.dp2px(context, 14), 0, 0, 0);
                                } else if (position == (data.getItems().size() - 1)) {
                                    layoutParams.setMargins(DisplayUtil.dp2px(context, 7), 0, DisplayUtil.dp2px(context, 14), 0);
                                } else {
                                    layoutParams.setMargins(DisplayUtil.dp2px(context, 7), 0, 0, 0);
                                }
                                view.setLayoutParams(layoutParams);
                                holder.getView(R.id.id_channel_view).setVisibility(View.VISIBLE);
                                holder.setSingleImg(R.id.id_channel_avatar, Uri.parse(itemsBeanX.getChannelAvatar() != null ? itemsBeanX.getChannelAvatar() : ""), 36, 36);
                                holder.setText(R.id.id_channel_name, itemsBeanX.getChannelName());
                                holder.setText(R.id.id_hot_channel_desc, itemsBeanX.getDescribes());
                                TextView textView = holder.getView(R.id.is_followed);
                                boolean followStatus = itemsBeanX.isFollow();
                                setHotChannelFollowed(textView, followStatus);
                                // Following needs a login. The flag and button flip at once, and
                                // the channel id, not the item id, is sent.
                                holder.setOnClickListener(R.id.is_followed, view1 -> {
                                    if (UserDataManager.isLogin()) {
                                        Boolean status = itemsBeanX.isFollow();
                                        followChannel(itemsBeanX.getChannelId(), !status, position);
                                        itemsBeanX.setFollow(!status);
                                        setHotChannelFollowed(textView, !status);
                                    } else {
                                        startActivity(new Intent(context, LoginMainActivity.class));
                                    }
                                });

                                holder.setOnClickListener(R.id.id_channel_view, view1 -> {
                                    startActivity(new Intent(context, ChannelDescActivity.class)
                                            .putExtra("channelId", itemsBeanX.getChannelId())
                                            .putExtra("index", position));
                                });
                                holder.setText(R.id.id_hot_channel_video_name, itemsBeanX.getName());
                                holder.getView(R.id.id_hot_channel_video_name).setVisibility(View.VISIBLE);
                                holder.getView(R.id.id_learn_num).setVisibility(View.VISIBLE);
                                holder.setSingleImg(R.id.id_poster, Uri.parse(itemsBeanX.getPoster() != null ? itemsBeanX.getPoster() : ""), 332, 185);
                                TextView videoDuration = holder.getView(R.id.id_video_duration);
                                videoDuration.setVisibility(View.VISIBLE);
                                // The duration box holds the duration for videos and the article
                                // label for itemType 1, and the reads or plays line follows the
                                // same 10000 rule.
                                if (itemsBeanX.getItemType() == 0) {
                                    videoDuration.setText(DateFormat.timeParse(itemsBeanX.getDuration()));
                                    videoDuration.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                                    if (itemsBeanX.getPlayedCount() > 10000) {
                                        holder.setText(R.id.id_learn_num, String.format("%.2f", itemsBeanX.getPlayedCount() / 10000.0) + "万次播放" + " · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                    } else {
                                        holder.setText(R.id.id_learn_num, itemsBeanX.getPlayedCount() + "次播放" + " · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                    }
                                } else if (itemsBeanX.getItemType() == 1) {
                                    videoDuration.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                                    videoDuration.setText("文章");
                                    if (itemsBeanX.getPlayedCount() > 10000) {
                                        holder.setText(R.id.id_learn_num, String.format("%.2f", itemsBeanX.getPlayedCount() / 10000.0) + "万次阅读" + " · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                    } else {
                                        holder.setText(R.id.id_learn_num, itemsBeanX.getPlayedCount() + "次阅读" + " · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                    }
                                }

                                if (itemsBeanX.getPro() > 0) {
                                    holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                                } else {
                                    holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                                }
                            }
                        };
                        findRecyclerView.setAdapter(recommendedAdpater);
                        // Item clicks open the video or article by itemType; any exception is
                        // caught so a bad index does not crash the click.
                        recommendedAdpater.setOnItemClickListener((v, pos) -> {
                            try {
                                if (data.getItems().get(pos).getItemType() == 0) {
                                    startActivity(new Intent(context, VideoDesActivity.class)
                                            .putExtra("videoId", "" + data.getItems().get(pos).getId()));
                                } else if (data.getItems().get(pos).getItemType() == 1) {
                                    startActivity(new Intent(context, ArticleDesActivity.class)
                                            .putExtra("articleId", data.getItems().get(pos).getId()));
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        });
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        // The wrapper must exist before createHeadView, which adds the header to it, and before it
        // is set on recyclerView.
        mAdapter = new HeaderViewRecyclerAdapter(homeAdapter);
        createHeadView();
        recyclerView.setAdapter(mAdapter);
        // On the recommend and find tabs, each scroll callback posts an EventHomeTab. Its refresh
        // flag is true once the last visible position reaches 4, and false otherwise.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPositon = 0;
                if (layoutManager instanceof LinearLayoutManager) {
                    lastPositon = layoutManager.findLastVisibleItemPosition();
                }
                if (StringUtils.isEqual("recommend", tabType) || StringUtils.isEqual("find", tabType)) {
                    // Positions here are the wrapper's, so the header counts as position 0.
                    // Example: with the header and four rows showing, the last position is 4 and
                    // refresh is true.
                    if (lastPositon >= 4) {
                        EventHomeTab mEventBusObject = new EventHomeTab();
                        mEventBusObject.setRefresh(true);
                        EventBus.getDefault().post(mEventBusObject);
                    } else {
                        EventHomeTab mEventBusObject = new EventHomeTab();
                        mEventBusObject.setRefresh(false);
                        EventBus.getDefault().post(mEventBusObject);
                    }
                }
            }
        });
    }
}
