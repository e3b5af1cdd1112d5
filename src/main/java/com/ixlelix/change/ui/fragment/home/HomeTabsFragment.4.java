package com.ixlelix.change.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.ContentCellEntity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.home.CategoryUiEntity;
import com.ixlelix.change.model.response.home.CommonRefreshBean;
import com.ixlelix.change.model.response.home.TagCellEntity;
import com.ixlelix.change.model.response.video.FollowRecentBean;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.ui.activity.discovery.ChannelListActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.fragment.impl.Frag2ActivImp;
import com.ixlelix.change.ui.news.NewsHomeVM;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One home tab for a single category, fed by the activity-wide NewsHomeVM and refreshed by
 * EventBus messages.
 */
public class HomeTabsFragment extends BaseFragment implements LifecycleObserver {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.id_message)
    TextView noData;
    @BindView(R.id.id_look_btn)
    TextView noDataBtn;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    private boolean isloadFinish;
    List<VideoHomeBean.DataBean> videoItems = new ArrayList<>();

    List<FollowRecentBean.DataBean> followRecentItems = new ArrayList<>();
    private HeaderViewRecyclerAdapter mAdapter = null;
    NewsHomeVM newsHomeViewModel;
    List<String> bannerImages = new ArrayList<>();
    private boolean isPrepared;
    private boolean isVisible = false;
    private int page = 0;
    private String tabType = "";
    private CategoryUiEntity categoryBean;

    private List<TagCellEntity> tagsBean = new ArrayList<>();

    private RecyclerCommonAdapter<VideoHomeBean.DataBean> homeAdapter;
    private ConvenientBanner homeBanner;
    private TagFlowLayout mTagFlowLayout;
    private VideoHomeBean bean;
    private Context mContext;
    private int counter = 0;
    private Frag2ActivImp f2a;
    private int categoryId;
    public List<VideoHomeBean.DataBean.ItemsBean> recommendChannelList = new ArrayList<>();
    public List<VideoHomeBean.DataBean.ItemsBean> findChannelList = new ArrayList<>();
    private Drawable drawable;


    @Override
    protected int getLayoutId2() {
        return R.layout.layout_fragment_home;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, contentView);
    }

    /**
     * Looping and the dot indicator are enabled only with more than one image. With zero or one
     * image the banner does not loop.
     */
    private void setLoopView(int internalTime) {
        if (bannerImages != null && bannerImages.size() > 1) {
            homeBanner.setCanLoop(true);
            homeBanner.setPageIndicator(new int[]{R.drawable.icon_banner_dot_normal, R.drawable.icon_banner_focus})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        } else
            homeBanner.setCanLoop(false);

        // Pages turn every 5000 ms, matching the interval used again in onLifeResume.
        homeBanner.setPages(() -> createBannerHolder(), bannerImages).setPointViewVisible(true).startTurning(5000L);
        homeBanner.setOnItemClickListener(position -> onBannerItemClick(position));
    }
    private void setVideoTags() {
        mTagFlowLayout.setAdapter(new TagAdapter<TagCellEntity>(tagsBean) {
            @Override
            public View getView(FlowLayout parent, int position, TagCellEntity tagsBean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_tag, parent, false);
                tv.setText(tagsBean.getName());
                return tv;
            }
        });

        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagClicked(view, position, parent));

    }


    /**
     * itemType is sent as 1. A non-empty task message from the server is toasted, and parse
     * failures are only logged.
     */
    private void thumbsUp(int id, boolean isLike) {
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
        // Shared by all four refresh calls, so each request sends a higher counter than the
        // previous one, whichever row it targets.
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
                    // The second parse reads the text returned by CommonResponse.toString(), so
                    // the refresh only works while that text is JSON that CommonRefreshBean can
                    // read.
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
        // The view model is scoped to the activity, so every tab shares it. Each tab observes only
        // the live data keyed by its own categoryId, for example "tab_12" for category 12.
        newsHomeViewModel = new ViewModelProvider(requireActivity()).get(NewsHomeVM.class);
        // Only the tab with categoryId 0 shows recently followed items. A fragment created without
        // a categoryBean also keeps id 0 and takes this path.
        if (categoryId == 0) {
            //观察最近关注
            newsHomeViewModel.getRespLiveData("follow_recent").observe(getViewLifecycleOwner(), new Observer<RespEntity>() {
                @Override
                public void onChanged(RespEntity respEntity) {
                    if (!respEntity.isSuccess()) {
                        CommonToast.show(respEntity.getMessage());
                    }
                    // Called on failure too, so the tab content still loads after the error toast.
                    handleFollowRecentResponse(respEntity);

                }
            });
        }

        //观察TabXContent
        newsHomeViewModel.getTabContentLiveData("tab_" + categoryId).observe(getViewLifecycleOwner(), new Observer<RespEntity<List<ContentCellEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<ContentCellEntity>> respEntity) {
                if (respEntity.isSuccess()) {
                    handleTabResponse(respEntity);
                } else {
                    CommonToast.show(respEntity.getMessage());
                }
                // Called on both outcomes so the pull-to-refresh indicator never stays spinning.
                refreshLayout.finishRefresh();
            }
        });


    }

    void handleTabResponse(RespEntity<List<ContentCellEntity>> respEntity) {
        try {
            Gson gson = new Gson();
            // Round-trips the typed response through JSON into VideoHomeBean, so ContentCellEntity
            // and VideoHomeBean.DataBean field names must stay aligned for data to survive.
            String retStr = gson.toJson(respEntity, new TypeToken<RespEntity<List<ContentCellEntity>>>(){}.getType());
            bean = gson.fromJson(retStr, VideoHomeBean.class);
            boolean isEmpty = bean == null || bean.getData() == null || bean.getData().isEmpty();
            if (isEmpty) {
                // An empty first page clears the list. The no-data panel is shown only on the
                // "channel" tab, with text and button depending on login state. An empty later
                // page just hides the panel.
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

                // True means the last request returned nothing, i.e. there is no further page.
                isloadFinish = true;
                //统一刷新
                mAdapter.notifyDataSetChanged();
            } else {

                //首页时清空旧数据
                if (page <= 0) {
                    // Category 0 keeps its first row here, because handleFollowRecentResponse has
                    // just put the follow-recent placeholder at index 0 and the tab items are
                    // appended after it.
                    if (categoryId != 0) {
                        videoItems.clear();
                    }
                }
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

    /**
     * Runs before any tab data loads. On success it rebuilds the list as one itemType 3
     * placeholder row, so the tab items added later land behind it. loadTabData is called even
     * when the response failed.
     */
    void handleFollowRecentResponse(RespEntity respEntity) {
        if (respEntity.isSuccess() && respEntity.getData() != null && respEntity.getData() instanceof List) {
            followRecentItems.clear();
            followRecentItems.addAll((Collection) respEntity.getData());
            // A blank DataBean is always appended, so a successful response with n entries leaves
            // n + 1 items.
            followRecentItems.add(new FollowRecentBean.DataBean());
            videoItems.clear();
            videoItems.add(new VideoHomeBean.DataBean());
            videoItems.get(0).setItemType(3);
            homeAdapter.notifyDataSetChanged();
        }
        //加载Tab数据
        newsHomeViewModel.loadTabData(categoryId, page);
    }


    /**
     * The no-data panel and the refresh layout are mutually exclusive. Showing one hides the
     * other.
     */
    void setNoDataVisibility(int visibility) {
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
        if (!isAdded())
            return;
        if (bean == null) {
            return;
        }
        if (bean.isRefresh()) {
            L.d("home:");
            try {

                if (recommendChannelList != null && recommendChannelList.size() > 0) {
                    if (bean.getPosition() < recommendChannelList.size() + 1)
                        recommendChannelList.get(bean.getPosition()).setFollow(bean.isFollow());
                }
                if (findChannelList != null && findChannelList.size() > 0) {
                    if (bean.getPosition() < findChannelList.size() + 1)
                        findChannelList.get(bean.getPosition()).setFollow(bean.isFollow());
                }

                homeAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Must run after the view exists, because the observers and the lifecycle observer are bound
     * to the view lifecycle. EventBus registration here is paired with unregister in
     * onDestroyView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModel();
        initListView();
        initListener();
        isPrepared = true;
        EventBus.getDefault().register(this);
        getViewLifecycleOwner().getLifecycle().addObserver(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // f2a stays null when the host activity does not implement Frag2ActivImp.
        if (activity instanceof Frag2ActivImp) {
            this.f2a = (Frag2ActivImp) activity;
        }
    }

    @OnClick(R.id.id_look_btn)
    public void onClick() {
        // On the "channel" tab a logged-out user is sent to login instead of the channel list.
        if (tabType.equals("channel") && !UserDataManager.isLogin()) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class));
            return;
        }
        Intent intent = new Intent(mContext, ChannelListActivity.class);
        startActivity(intent);
    }


    /**
     * Missing arguments leave categoryId 0 and tabType empty. When a categoryBean is present, its
     * tags replace the default empty tag list before initTabLayout runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

        initTabLayout();
    }


    /**
     * Cancels requests tagged with this fragment, so their callbacks do not touch views that are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        isPrepared = false;
        HttpUtil.getInstance().cancel(this);
        if (followRecentItems != null)
            followRecentItems.clear();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Action 5 is a follow change. The cached follow-recent data is dropped, and only the
        // category 0 tab empties its lists so the next refresh refetches them.
        if (eventMessage.getAction() == 5) {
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
        } else if (eventMessage.getAction() == 7) {
            // Action 7 scrolls to the top only when rows are laid out. Action 6 reloads from page
            // 0.
            if (recyclerView.getChildCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
        } else if (eventMessage.getAction() == 6) {
            page = 0;
            loadData(page);
        }

    }

    /**
     * Banner turning follows the view lifecycle: stopped on pause, restarted on resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifePause() {
        if (homeBanner != null) {
            homeBanner.stopTurning();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifeResume() {
        isVisible = true;
        // Treated as not loaded when there is no adapter, it has no items, or the wrapped adapter
        // has no items. The refresh is posted 64 ms later rather than started at once.
        boolean isNotInit = recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= 0 || mAdapter.getWrappedItemCount() <= 0;
        if (isNotInit) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 64);
        }

        if (homeBanner != null) {
            homeBanner.startTurning(5000);
        }
    }

    /**
     * Only rewrites the stored bundle, and only if one exists. categoryId, tabType and tags keep
     * their values until onCreate reads the bundle again.
     */
    public void updataArguments(CategoryUiEntity beanCur) {
        Bundle args = getArguments();
        if (args != null) {
            args.putSerializable("categoryBean", beanCur);
        }
    }


    /**
     * The "scollTop" message scrolls to the first row and reloads from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String message) {
        if (!StringUtils.isEmptyString(message)) {
            if (StringUtils.isEqual("scollTop", message)) {
                recyclerView.scrollToPosition(0);
                page = 0;
                loadData(page);
            }

        }
    }


}
