/*
 * Shows the home feed of one channel, whose id comes from the fragment arguments. It fetches the
 * channel's home JSON, parses it into CommChannelListBean sections and appends them to
 * channelList, which the outer adapter renders. Each section picks its layout from getType() (8,
 * 16, 17 or 3), and each layout holds its own nested RecyclerView and adapter. A request goes out
 * only when both isVisible (from setUserVisibleHint) and isPrepared (set in onViewCreated) are
 * true; onResume, pull-to-refresh and two EventBus events also call it. isPro, read from the
 * stored user data, decides whether course rows show prices or join the course before opening it.
 * Network work is tagged with this fragment and is cancelled, disposed and unregistered in
 * onDestroyView.
 */
package com.ixlelix.change.ui.fragment.channel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.CourseBuySuccess;
import com.ixlelix.change.model.eventBusBean.EventChannelTab;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.channel.CommChannelListBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道详情 --> 首页
 */
public class ChannelHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound by ButterKnife in onCreateView; it shows mAdapter, so section rows come from adapter
     * and the footer comes from the wrapper.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Its listener is this fragment (onRefresh). The request callbacks, the offline branch and
     * onRefresh itself all turn its spinner off.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    public int lastVisibleItem;
    /**
     * Passed to channelHotRequest as pageIndex. A value of 0 makes a successful response replace
     * channelList instead of appending to it; onRefresh sets it back to 0.
     */
    private int page = 0;
    /**
     * Read from the "channelId" argument. It stays 0 when there are no arguments or the key is
     * missing, and it becomes part of the request URL.
     */
    private int channelId;
    private Context mContext;
    /**
     * The outer adapter; its convert switches on each section's type. It is built on channelList
     * by reference and wrapped by mAdapter.
     */
    private RecyclerCommonAdapter<CommChannelListBean.DataBean> adapter;//频道分类
    private LinearLayoutManager layoutManager;
    /**
     * Wraps adapter so that the footer view from createLoadMoreView can sit after the sections.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private View loadMoreView;
    /**
     * Holds the most recently parsed home response; it is overwritten on each successful request.
     */
    private CommChannelListBean bean;
    /**
     * The list shared with adapter. Responses change it in place (clear/addAll) and then call
     * notifyDataSetChanged, so it must stay the same instance for the adapter to see updates.
     */
    List<CommChannelListBean.DataBean> channelList = new ArrayList<>();
    /**
     * Holds the subscription of the pending join-course call. It is disposed before a new call,
     * when the loading dialog is cancelled, when that call finishes, and in onDestroyView.
     */
    Disposable requestDisposable;
    /**
     * True while the ViewPager reports this page as visible to the user; it is one of the two
     * gates in loadData.
     */
    private boolean isVisible;
    /**
     * Set once the views and adapter exist; it is the second gate in loadData, so a visibility
     * hint that arrives before onViewCreated cannot start a request.
     */
    private boolean isPrepared;
    /**
     * The host activity's pager, looked up in initTabLayout. The header clicks of types 17 and 3
     * use it to switch to page 1.
     */
    ViewPager viewPager;
    /**
     * Membership flag from getUserData (pro value 1 or 5). Course rows read it at bind time and at
     * click time.
     */
    boolean isPro;

    public ChannelHomeFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.common_tablayout_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    /**
     * The order matters here. The list and adapter are built first, then isPrepared is set so that
     * loadData can pass its gate, then the pager and user data are read, and the EventBus
     * subscription comes last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle data = getArguments();//获取传递过来的参数
        if (data != null) {
            // getInt returns the default 0 when the key is absent.
            channelId = data.getInt("channelId", 0);
        }
        // Sets up the refresh listener and the adapter that the request callbacks use
        // (adapter.notifyDataSetChanged), so it runs before any request is issued.
        initListView();
        // Must be set before loadData; otherwise that call would return at the isPrepared check.
        isPrepared = true;
        // Issues the first request only if setUserVisibleHint(true) has already run. Otherwise the
        // request waits for the next visibility hint or onResume.
        loadData();
        // Must run while the fragment is attached, because it calls getActivity().
        initTabLayout();
        getUserData();
        // Paired with the unregister in onDestroyView, so each view lifetime registers exactly
        // once. EventBus throws if the same subscriber is registered twice without unregistering.
        EventBus.getDefault().register(this);
    }


    /**
     * Fragment对用户不可见时调用
     */
    protected void onInvisible() {
    }


    /**
     * The pager calls this when the page changes. When it arrives before onViewCreated, only
     * isVisible is stored and loadData returns early.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
    /**
     * 加载数据
     */
    protected void loadData() {
        // Both flags are needed. For example, a visible page whose view is not built yet
        // (isVisible true, isPrepared false) returns here, and so does a built page that is off
        // screen.
        if (!isVisible || !isPrepared) {
            return;
        }
        // Always sends the current page value, which is 0 unless something else changes it.
        channelHotRequest(channelId, page);
    }
    /**
     * Entry point for the pager's visible hint; it uses the same gated loadData.
     */
    protected void lazyLoad() {
        loadData();
    }

    /**
     * The stored context feeds the network check, the toasts, the layout managers and the footer
     * inflation.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Refetches the feed each time the fragment resumes, still subject to the visibility and
     * prepared gates.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * 获取频道首页数据
     */
    private void channelHotRequest(int channelId, final int pageIndex) {
        // When offline it shows the no-network toast, stops any spinner and sends nothing.
        if (!NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Toast.makeText(mContext, mContext.getString(R.string.no_net), Toast.LENGTH_SHORT)
                    .show();
            refreshLayout.setRefreshing(false);
            return;
        }

        // The URL is the channel base plus the id plus "/home"; for channelId 12 it ends in
        // "12/home". The request is tagged with this fragment so that onDestroyView can cancel it.
        HttpUtil.getInstance().get(Url.getChannelUrl(true) + channelId + "/home", null, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(@Nullable String data) {
                refreshLayout.setRefreshing(false);
                L.e("timeChannel:" + data);
                CommonResponse commonResponse;
                try {
                    // Parses the response envelope first, then parses the envelope's string form
                    // as CommChannelListBean. Gson returns null for a null input, so a null body
                    // ends in an exception inside this try.
                    commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    bean = new Gson().fromJson(commonResponse.toString(), CommChannelListBean.class);

                    // A null or empty data array leaves channelList and the adapter unchanged, so
                    // a refresh with no sections keeps showing the old ones.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // With pageIndex 0, an existing list of 4 sections and a response of 3,
                        // the list ends with those 3. With any other pageIndex it would end with
                        // 7.
                        if (pageIndex == 0) {
                            if (channelList.size() > 0) {
                                channelList.clear();
                            }
                        }
                        channelList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any parse or mapping failure is only printed. The list keeps its previous
                    // contents, and the spinner has already been stopped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Stops the spinner on failure; the list is left as it was.
                super.onError(msg);
                refreshLayout.setRefreshing(false);
            }
        }, this);

    }

    /**
     * Clears child views, cancels the HTTP calls tagged with this fragment, disposes any
     * join-course call and unregisters from EventBus. Together these stop callbacks from reaching
     * a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView.removeAllViews();
        HttpUtil.getInstance().cancel(this);
        Helper.RxUtil.stopDisposable(requestDisposable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A course purchase anywhere in the app reloads this feed, subject to the same visibility and
     * prepared gates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseBuySuccess event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Only ACTION_UPDATE_USER_INFO reloads the feed; every other action is ignored.
        switch (eventMessage.getAction()) {
            case EventMessage.ACTION_UPDATE_USER_INFO:
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // Pull-to-refresh goes to onRefresh.
        refreshLayout.setOnRefreshListener(this);
        // 设置下拉刷新按钮的颜色
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The outer list is vertical; each section row builds its own inner layout manager and
        // adapter on every bind.
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // convert runs for every bind of a recycled row. Each case therefore sets the visibility
        // of all three containers (id_hot_pup, id_type_course, id_type_recent), and a type not
        // listed in the switch leaves the row as its previous binding left it.
        adapter = new RecyclerCommonAdapter<CommChannelListBean.DataBean>(mContext, channelList,
                R.layout.item_channel_desc_home) {
            @Override
            public void convert(RecyclerViewHolder holder, CommChannelListBean.DataBean item, final int position) {
              switch (item.getType()){
                  // Type 8 uses the "recent" container. It holds a vertical list of channels, and
                  // each channel row has its own horizontal carousel of items.
                  case 8: //最近更新
                      holder.getView(R.id.id_hot_pup).setVisibility(View.GONE);
                      holder.getView(R.id.id_type_course).setVisibility(View.GONE);
                      holder.getView(R.id.id_type_recent).setVisibility(View.VISIBLE);

                      // Prefixing "" turns a null title into the literal text "null".
                      holder.setText(R.id.id_channel_title, "" + item.getTitle());

                      TextView titleTv8 = holder.getView(R.id.id_channel_title);
                      // Clears any compound drawable that an earlier bind may have left on this
                      // title.
                      titleTv8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                      holder.getView(R.id.id_home_more_course).setVisibility(View.GONE);
                      holder.getView(R.id.id_line).setVisibility(View.GONE);
                      holder.getView(R.id.id_channel_view).setVisibility(View.GONE);
                      // The remaining views of the recent container are hidden, so only the title
                      // and the nested channel list show.
                      holder.getView(R.id.id_line).setVisibility(View.GONE);
                      holder.getView(R.id.id_more_channel).setVisibility(View.GONE);
                      // Reuses the id_home_hot_channel list as a vertical channel list. Type 17
                      // sets the same view to horizontal, and each bind sets a new manager, so
                      // recycling between the two types stays consistent.
                      RecyclerView relatedListRecyclerView = holder.getView(R.id.id_home_hot_channel);
                      LinearLayoutManager layoutAllManager = new LinearLayoutManager(context);
                      layoutAllManager.setOrientation(LinearLayoutManager.VERTICAL);
                      relatedListRecyclerView.setLayoutManager(layoutAllManager);
                      relatedListRecyclerView.setAdapter(new RecyclerCommonAdapter<CommChannelListBean.DataBean.ItemsBean>(context, item.getItems(), R.layout.item_related_channel) {
                          @Override
                          public void convert(RecyclerViewHolder holder, CommChannelListBean.DataBean.ItemsBean itemBean, final int position) {
                              // Hides the divider under the last channel only; every other row
                              // shows it.
                              if (position == getItemCount() - 1) {
                                  holder.getView(R.id.id_line).setVisibility(View.GONE);
                              } else {
                                  holder.getView(R.id.id_line).setVisibility(View.VISIBLE);
                              }
                              // A null avatar becomes an empty URI string; the image is requested
                              // at 35x35.
                              holder.setSingleImg(R.id.id_channel_avatar, Uri.parse(itemBean.getAvatar() != null ? itemBean.getAvatar() : ""), 35, 35);
                              holder.setText(R.id.id_channel_name, "" + itemBean.getName());
                              holder.setText(R.id.id_hot_channel_desc, "" + itemBean.getDescribes());
                              final TextView followTv = holder.getView(R.id.is_followed);
                              boolean isFollow = itemBean.isFollow();
                              // Shows the follow state that the server sent for this channel.
                              setHotChannelFollowed(followTv, isFollow);
                              holder.setOnClickListener(R.id.is_followed,  view -> {

                                      // A guest is sent to the login screen, and the follow state
                                      // is not touched.
                                      if (!UserDataManager.isLogin()) {
                                          Intent intent = new Intent(context, LoginMainActivity.class);
                                          startActivity(intent);
                                          return;
                                      }
                                      // Sends the opposite of the current state, then flips the
                                      // model and the button at once. followChannel's callbacks
                                      // only log or toast and do not change either back.
                                      Boolean isFollowChannel = itemBean.isFollow();
                                      followChannel(itemBean.getId(), !isFollowChannel, position);
                                  itemBean.setFollow(!isFollowChannel);
                                      setHotChannelFollowed(followTv, !isFollowChannel);

                              });
                              // 进入频道
                              holder.setOnClickListener(R.id.id_channel_view, view -> {
                                  // Opens the channel detail screen for the tapped channel's id.
                                  Intent intent = new Intent(context, ChannelDescActivity.class);
                                  intent.putExtra("channelId", itemBean.getId());
                                  startActivity(intent);
                              });

                              // Inside each channel row, a horizontal carousel of that channel's
                              // items that snaps one card at a time.
                              RecyclerView hotCourseRecyclerView = holder.getView(R.id.id_home_hot_channel);
                              LinearLayoutManager layoutAllManager = new LinearLayoutManager(context);
                              layoutAllManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                              hotCourseRecyclerView.setLayoutManager(layoutAllManager);

                              // attachToRecyclerView throws if an OnFlingListener is already set.
                              // A recycled row keeps the listener from its earlier bind, so it is
                              // cleared before a new PagerSnapHelper is attached.
                              hotCourseRecyclerView.setOnFlingListener(null);
                              PagerSnapHelper helper = new PagerSnapHelper();
                              helper.attachToRecyclerView(hotCourseRecyclerView);

                              hotCourseRecyclerView.setAdapter(new RecyclerCommonAdapter<CommChannelListBean.DataBean.ItemsBean.ItemsBeanX>(context, itemBean.getItems(), R.layout.item_find_topic) {
                                  @Override
                                  public void convert(RecyclerViewHolder holder, final CommChannelListBean.DataBean.ItemsBean.ItemsBeanX itemsBeanX, final int position) {
                                      RelativeLayout relativeLayout = holder.getView(R.id.id_root_view);
                                      // Each card is the screen width minus 28dp, so part of the
                                      // next card shows. With a 1080px screen at density 3, the
                                      // card is 996px wide; the first card gets a 42px left
                                      // margin, middle cards 21px, and the last card 21px left and
                                      // 42px right.
                                      LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                                              LinearLayout.LayoutParams.WRAP_CONTENT,
                                              LinearLayout.LayoutParams.WRAP_CONTENT);
                                      ll.width = (DisplayUtil.getScreenWidth(context.getApplicationContext()) - DisplayUtil.dp2px(context, 28));
                                      // A carousel with one item matches position 0, so it gets
                                      // only the left margin.
                                      if (position == 0) {
                                          ll.setMargins(DisplayUtil.dp2px(context, 14), 0, 0, 0);
                                      } else if (position == itemBean.getItems().size() - 1) {
                                          ll.setMargins(DisplayUtil.dp2px(context, 7), 0, DisplayUtil.dp2px(context, 14), 0);
                                      } else {
                                          ll.setMargins(DisplayUtil.dp2px(context, 7), 0, 0, 0);
                                      }

                                      relativeLayout.setLayoutParams(ll);
                                      TextView timeTv = holder.getView(R.id.id_video_duration);
                                      timeTv.setVisibility(View.VISIBLE);
                                      // Item type 0 is a video and 1 is an article. Any other type
                                      // leaves both sub-layouts as the recycled view had them.
                                      if (itemsBeanX.getItemType() == 0) {
                                          holder.getView(R.id.id_item_type_article).setVisibility(View.GONE);
                                          holder.getView(R.id.id_item_type_video).setVisibility(View.VISIBLE);
                                          holder.setText(R.id.id_hot_channel_video_name, "" + itemsBeanX.getName());
                                          holder.getView(R.id.id_hot_channel_video_name).setVisibility(View.VISIBLE);
                                          holder.getView(R.id.id_learn_num).setVisibility(View.VISIBLE);
                                          // getPro() above 0 shows the pro badge on the poster.
                                          if (itemsBeanX.getPro() > 0) {
                                              holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                                          } else {
                                              holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                                          }

                                          holder.setSingleImg(R.id.id_poster, Uri.parse(itemsBeanX.getPoster() != null ? itemsBeanX.getPoster() : ""), 332, 185);
                                          holder.getView(R.id.id_video_duration).setVisibility(View.VISIBLE);
                                          // Duration is formatted by DateFormat.timeParse; the
                                          // poster is requested at 332x185.
                                          holder.setText(R.id.id_video_duration, DateFormat.timeParse(itemsBeanX.getDuration()));
                                          // Counts above 10000 are shown in units of 万 with two
                                          // decimals. For example, 12345 becomes "1.23万次播放", while
                                          // exactly 10000 takes the else branch and shows
                                          // "10000次播放". String.format uses the default locale for
                                          // the decimal mark.
                                          if (itemsBeanX.getPlayedCount() > 10000) {
                                              holder.setText(R.id.id_learn_num, String.format("%.2f", (double) itemsBeanX.getPlayedCount() / (double) 10000) + "万次播放 · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                          } else {
                                              holder.setText(R.id.id_learn_num, itemsBeanX.getPlayedCount() + "次播放" + " · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                          }

                                      } else if (itemsBeanX.getItemType() == 1) {
                                          holder.getView(R.id.id_item_type_article).setVisibility(View.VISIBLE);
                                          holder.getView(R.id.id_item_type_video).setVisibility(View.GONE);
                                          // The article variant uses a wider, shorter poster
                                          // (333x123), and a null name or description becomes
                                          // empty text.
                                          holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(itemsBeanX.getPoster() != null ? itemsBeanX.getPoster() : ""), 333, 123);
                                          holder.setText(R.id.id_common_article_title, itemsBeanX.getName() != null ? itemsBeanX.getName() : "");//title
                                          if (itemsBeanX.getPlayedCount() > 10000) {
                                              holder.setText(R.id.id_common_article_info, String.format("%.2f", (double) itemsBeanX.getPlayedCount() / (double) 10000) + "万次阅读" + " · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                          } else {
                                              holder.setText(R.id.id_common_article_info, itemsBeanX.getPlayedCount() + "次阅读" + " · " + DateFormat.format(itemsBeanX.getPublishedAt()));
                                          }
                                          holder.setText(R.id.id_common_article_desc, itemsBeanX.getDescribes() != null ? itemsBeanX.getDescribes() : "");//描述
                                      }
                                      // Routing follows the item type. The video screen receives
                                      // the id as a String extra, while the article screen
                                      // receives getId() unchanged, so the two extras differ in
                                      // type.
                                      holder.setOnClickListener(R.id.id_root_view, view -> {
                                          if (itemsBeanX.getItemType() == 0) {
                                              startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", "" + itemsBeanX.getId()));
                                          } else if (itemsBeanX.getItemType() == 1) {
                                              startActivity(new Intent(context, ArticleDesActivity.class).putExtra("articleId", itemsBeanX.getId()));
                                          }
                                      });
                                  }
                              });

                          }
                      });

                      break;
                  // Type 16 uses the course container with a plain title. The "more" link and the
                  // divider are hidden.
                  case 16: //课程
                      holder.getView(R.id.id_type_course).setVisibility(View.VISIBLE);
                      holder.getView(R.id.id_hot_pup).setVisibility(View.GONE);
                      holder.getView(R.id.id_type_recent).setVisibility(View.GONE);
                      TextView courseTitleTv = holder.getView(R.id.id_find_title);
                      // A null title shows as empty text here, unlike the "" + title form used for
                      // the other types.
                      holder.setText(R.id.id_find_title, item.getTitle() != null ? item.getTitle() : "");
                      holder.getView(R.id.id_home_more_course).setVisibility(View.GONE);
                      holder.getView(R.id.id_line).setVisibility(View.GONE);
                      // Removes the right arrow that type 3 puts on this same title view, in case
                      // the holder was last bound as type 3.
                      courseTitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                      // A vertical list with one row per course in this section.
                      RecyclerView courseRecyclerView = holder.getView(R.id.id_course_recycler);
                      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                      courseRecyclerView.setLayoutManager(layoutManager);

                      courseRecyclerView.setAdapter(new RecyclerCommonAdapter<CommChannelListBean.DataBean.ItemsBean>(context, item.getItems(), R.layout.item_home_search_course) {
                          @Override
                          public void convert(RecyclerViewHolder holder, final CommChannelListBean.DataBean.ItemsBean itemsBean,int position) {
                              // The course poster is requested at 89x120, with an empty URI when
                              // there is none.
                              holder.setSingleImg(R.id.id_course_poster, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""), 89, 120);
                              holder.setText(R.id.id_course_title, itemsBean.getTitle() != null ? itemsBean.getTitle() : "");//title
                              holder.setText(R.id.id_course_desc, "" + itemsBean.getDescribes());
                              holder.setText(R.id.id_study_count, itemsBean.getLearnNum() + "次学习");
                              // For members, the start-study button shows and the price block is
                              // hidden. For others, the member price and the regular price are
                              // shown.
                              if (ChannelHomeFragment.this.isPro) {
                                  holder.getView(R.id.id_start_study).setVisibility(View.VISIBLE);
                                  holder.getView(R.id.price_layout1).setVisibility(View.GONE);
                              } else {
                                  holder.getView(R.id.id_start_study).setVisibility(View.GONE);
                                  holder.getView(R.id.price_layout1).setVisibility(View.VISIBLE);
                                  holder.setText(R.id.id_course_pro_price, "￥" + itemsBean.getProPrice());
                                  holder.setText(R.id.id_price, "非会员：¥" + itemsBean.getPrice());
                              }
                              // Reads isPro at tap time. Members first join the course on the
                              // server and then open its detail with current=1; non-members open
                              // the detail directly.
                              holder.setOnClickListener(R.id.id_course_info,  view -> {
                                  if (ChannelHomeFragment.this.isPro) {
                                      // Cancelling the loading dialog disposes the pending join
                                      // call.
                                      LoadingDialog.build(getActivity())
                                              .show("正在加载", dialog -> Helper.RxUtil.stopDisposable(requestDisposable));
                                      // Drops any earlier join call before starting a new one, so
                                      // only one is in flight through requestDisposable.
                                      Helper.RxUtil.stopDisposable(requestDisposable);

                                      // The join call runs on a new thread and its callbacks run
                                      // on the main thread, so they can start an activity and show
                                      // toasts.
                                      ApiRetrofit.execute(INutritionalDataService.class)
                                              .joinCourse(itemsBean.getId() + "")
                                              .subscribeOn(Schedulers.newThread())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(new ChangeObserver<String>() {

                                                  @Override
                                                  public void success(String data) {
                                                      // Opening the detail waits until the server confirms
                                                      // the join.
                                                      startActivity(new Intent(context, CourseDesActivity.class).putExtra("current", 1).putExtra("courseId", itemsBean.getId()));
                                                  }

                                                  @Override
                                                  public void onSubscribe(Disposable d) {
                                                      // Stores the subscription so that the dialog cancel,
                                                      // finished() and onDestroyView can dispose it.
                                                      requestDisposable = d;
                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {
                                                      super.onError(e);
                                                      // A failed join shows a toast and does not open the
                                                      // course.
                                                      Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                                                  }

                                                  @Override
                                                  public void finished() {
                                                      // Disposes the join subscription and closes the
                                                      // loading dialog.
                                                      Helper.RxUtil.stopDisposable(requestDisposable);
                                                      LoadingDialog.dis();
                                                  }
                                              });
                                  } else {
                                      startActivity(new Intent(context, CourseDesActivity.class).putExtra("courseId",itemsBean.getId()));
                                  }

                              });
                          }
                      });
                      // The course header opens MainActivity and posts an EventViewBean with index
                      // 0 to the EventBus subscribers registered at that moment.
                      holder.setOnClickListener(R.id.id_course_top_title, view -> {
                          startActivity(new Intent(context, MainActivity.class));
                          EventViewBean eventViewBean = new EventViewBean();
                          eventViewBean.setIndex(0);
                          EventBus.getDefault().post(eventViewBean);
                      });
                      break;
                  // Type 17 uses the "recent" container for a horizontal carousel of items that
                  // snaps one card at a time. The items hang directly off the section, without a
                  // channel level.
                  case 17: //近期热点
                      holder.getView(R.id.id_type_recent).setVisibility(View.VISIBLE);
                      holder.getView(R.id.id_hot_pup).setVisibility(View.GONE);
                      holder.getView(R.id.id_type_course).setVisibility(View.GONE);

                      holder.getView(R.id.id_channel_view).setVisibility(View.GONE);
                      holder.getView(R.id.id_more_channel).setVisibility(View.GONE);
                      holder.getView(R.id.id_line).setVisibility(View.GONE);
                      holder.setText(R.id.id_channel_title, "" + item.getTitle());
                      // Posts tab position 2 and then moves the host pager to page 1. The try
                      // block catches the failure when viewPager was not found, and the event has
                      // already been posted by then.
                      holder.setOnClickListener(R.id.id_channel_top_title, view -> {
                          try {
                              EventChannelTab channelTabSelect = new EventChannelTab();
                              channelTabSelect.setTabPosition(2);
                              EventBus.getDefault().post(channelTabSelect);
                              viewPager.setCurrentItem(1, true);
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                      });
                      RecyclerView relatedRecyclerView = holder.getView(R.id.id_home_hot_channel);
                      LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                      layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

                      relatedRecyclerView.setLayoutManager(layoutManager1);

                      // Clears the fling listener left from an earlier bind, for the same reason
                      // as the type 8 carousel; attaching would throw otherwise.
                      relatedRecyclerView.setOnFlingListener(null);
                      PagerSnapHelper helper = new PagerSnapHelper();
                      helper.attachToRecyclerView(relatedRecyclerView);

                      relatedRecyclerView.setAdapter(new RecyclerCommonAdapter<CommChannelListBean.DataBean.ItemsBean>(context,item.getItems(), R.layout.item_find_topic) {
                          @Override
                          public void convert(RecyclerViewHolder holder, final CommChannelListBean.DataBean.ItemsBean itemsBean, final int position) {
                              RelativeLayout relativeLayout = holder.getView(R.id.id_root_view);
                              LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                                      LinearLayout.LayoutParams.WRAP_CONTENT,
                                      LinearLayout.LayoutParams.WRAP_CONTENT);
                              // Same sizing as the type 8 cards: screen width minus 28dp, with
                              // 14dp outer margins and 7dp gaps.
                              ll.width = (DisplayUtil.getScreenWidth(context.getApplicationContext()) - DisplayUtil.dp2px(context, 28));
                              if (position == 0) {
                                  ll.setMargins(DisplayUtil.dp2px(context, 14), 0, 0, 0);
                              } else if (position == item.getItems().size() - 1) {
                                  ll.setMargins(DisplayUtil.dp2px(context, 7), 0, DisplayUtil.dp2px(context, 14), 0);
                              } else {
                                  ll.setMargins(DisplayUtil.dp2px(context, 7), 0, 0, 0);
                              }

                              relativeLayout.setLayoutParams(ll);

                              // Same video/article split as the nested carousel: 0 shows the video
                              // sub-layout, 1 shows the article sub-layout.
                              if (itemsBean.getItemType() == 0) {
                                  holder.getView(R.id.id_item_type_article).setVisibility(View.GONE);
                                  holder.getView(R.id.id_item_type_video).setVisibility(View.VISIBLE);
                                  holder.setText(R.id.id_hot_channel_video_name, "" + itemsBean.getName());
                                  holder.getView(R.id.id_hot_channel_video_name).setVisibility(View.VISIBLE);
                                  holder.getView(R.id.id_learn_num).setVisibility(View.VISIBLE);
                                  if (itemsBean.getPro() > 0) {
                                      holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                                  } else {
                                      holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                                  }

                                  holder.setSingleImg(R.id.id_poster, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""), 332, 185);
                                  holder.getView(R.id.id_video_duration).setVisibility(View.VISIBLE);
                                  holder.setText(R.id.id_video_duration, DateFormat.timeParse(itemsBean.getDuration()));
                                  // Plays above 10000 are shown in 万 with two decimals; lower
                                  // counts are shown as the raw number.
                                  if (itemsBean.getPlayedCount() > 10000) {
                                      holder.setText(R.id.id_learn_num, String.format("%.2f", (double) itemsBean.getPlayedCount() / (double) 10000) + "万次播放 · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  } else {
                                      holder.setText(R.id.id_learn_num, itemsBean.getPlayedCount() + "次播放" + " · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  }

                              } else if (itemsBean.getItemType() == 1) {
                                  holder.getView(R.id.id_item_type_article).setVisibility(View.VISIBLE);
                                  holder.getView(R.id.id_item_type_video).setVisibility(View.GONE);
                                  holder.setSingleImg(R.id.id_common_article_poster, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""), 333, 123);
                                  holder.setText(R.id.id_common_article_title, itemsBean.getName() != null ? itemsBean.getName() : "");//title
                                  if (itemsBean.getPlayedCount() > 10000) {
                                      holder.setText(R.id.id_common_article_info, String.format("%.2f", (double) itemsBean.getPlayedCount() / (double) 10000) + "万次阅读" + " · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  } else {
                                      holder.setText(R.id.id_common_article_info, itemsBean.getPlayedCount() + "次阅读" + " · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  }
                                  holder.setText(R.id.id_common_article_desc, itemsBean.getDescribes() != null ? itemsBean.getDescribes() : "");//描述
                              }
                              // Opens the video or article detail; any other item type ignores the
                              // tap.
                              holder.setOnClickListener(R.id.id_root_view, view -> {
                                  if (itemsBean.getItemType() == 0) {
                                      startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", "" + itemsBean.getId()));
                                  } else if (itemsBean.getItemType() == 1) {
                                      startActivity(new Intent(context, ArticleDesActivity.class).putExtra("articleId", itemsBean.getId()));
                                  }
                              });
                          }
                      });
                      break;
                  // Type 3 uses the course container for a vertical list of hot items. Its title
                  // carries a right arrow and links to another tab.
                  case 3:
                      holder.getView(R.id.id_hot_pup).setVisibility(View.GONE);
                      holder.getView(R.id.id_type_course).setVisibility(View.VISIBLE);
                      holder.getView(R.id.id_type_recent).setVisibility(View.GONE);
                      // Posts tab position 3 and switches the host pager to page 1. As with type
                      // 17, a missing pager only prints the exception.
                      holder.setOnClickListener(R.id.id_course_top_title, view -> {
                          try {
                              EventChannelTab channelTabSelect = new EventChannelTab();
                              channelTabSelect.setTabPosition(3);
                              EventBus.getDefault().post(channelTabSelect);
                              viewPager.setCurrentItem(1, true);
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                      });
                      TextView hotTitleTv = holder.getView(R.id.id_find_title);
                      // Puts the arrow on the right of id_find_title. Type 16 clears it again when
                      // a holder is rebound.
                      hotTitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                              ChannelHomeFragment.this.getResources().getDrawable(R.drawable.ic_right_arrow_gray), null);
                      holder.setText(R.id.id_find_title, "" + item.getTitle());
                      holder.getView(R.id.id_home_more_course).setVisibility(View.GONE);
                      holder.getView(R.id.id_line).setVisibility(View.GONE);
                      RecyclerView hotRecyclerView = holder.getView(R.id.id_course_recycler);
                      LinearLayoutManager hotLayoutManager = new LinearLayoutManager(context);
                      hotLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                      hotRecyclerView.setLayoutManager(hotLayoutManager);

                      // Each row shows a thumbnail with a badge that is either the video duration
                      // or an article label, plus the name and a count line.
                      hotRecyclerView.setAdapter(new RecyclerCommonAdapter<CommChannelListBean.DataBean.ItemsBean>(context, item.getItems(), R.layout.item_channel_home_hot) {
                          @Override
                          public void convert(RecyclerViewHolder holder, final CommChannelListBean.DataBean.ItemsBean itemsBean, int position) {
                              // The thumbnail is requested at 137x77.
                              holder.setSingleImg(R.id.channel_author_img, Uri.parse(itemsBean.getPoster() != null ? itemsBean.getPoster() : ""), 137, 77);
                              if (itemsBean.getPro() > 0) {
                                  holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                              } else {
                                  holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                              }
                              holder.setText(R.id.channel_author_name, "" + itemsBean.getName());
                              // The channel-name view is hidden even though its text is set on the
                              // next line.
                              holder.getView(R.id.id_collection_channel_name).setVisibility(View.GONE);
                              holder.setText(R.id.id_collection_channel_name, itemsBean.getChannelName() != null ? itemsBean.getChannelName() : "");
                              TextView durationTv = holder.getView(R.id.id_video_duration);
                              durationTv.setVisibility(View.VISIBLE);
                              // Videos get their duration on a dark rounded badge; articles get
                              // the "文章" label on the article background.
                              if (itemsBean.getItemType() == 0) {
                                  durationTv.setText(DateFormat.timeParse(itemsBean.getDuration()));
                                  durationTv.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                                  // Counts above 10000 are shown in 万 with two decimals (for
                                  // example, 25000 becomes "2.50万次播放"); lower counts are shown as
                                  // the plain number.
                                  if (itemsBean.getPlayedCount() > 10000) {
                                      holder.setText(R.id.channel_author_desc, String.format("%.2f", (double) itemsBean.getPlayedCount() / (double) 10000) + "万次播放 · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  } else {
                                      holder.setText(R.id.channel_author_desc, itemsBean.getPlayedCount() + "次播放" + " · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  }
                              } else if (itemsBean.getItemType() == 1) {
                                  durationTv.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                                  durationTv.setText("文章");
                                  if (itemsBean.getPlayedCount() > 10000) {
                                      holder.setText(R.id.channel_author_desc, String.format("%.2f", (double) itemsBean.getPlayedCount() / (double) 10000) + "万次阅读" + " · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  } else {
                                      holder.setText(R.id.channel_author_desc, itemsBean.getPlayedCount() + "次阅读" + " · " + DateFormat.format(itemsBean.getPublishedAt()));
                                  }
                              }
                              // The whole row opens the video or article detail according to the
                              // item type.
                              holder.setOnClickListener(R.id.video_collection, view -> {
                                  if (itemsBean.getItemType() == 0) {
                                      startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", "" + itemsBean.getId()));
                                  } else if (itemsBean.getItemType() == 1) {
                                      startActivity(new Intent(context, ArticleDesActivity.class).putExtra("articleId", itemsBean.getId()));
                                  }
                              });
                          }
                      });
                      break;

              }

            }
        };
        // The wrapper must exist before createLoadMoreView, which adds the footer to it.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        createLoadMoreView();
        // The RecyclerView shows the wrapper, not adapter directly.
        recyclerView.setAdapter(mAdapter);
    }

    private void createLoadMoreView() {
        // Before onAttach there is no context, so no footer is added.
        if (mContext == null) {
            return;
        }
        // Inflated against recyclerView for its layout params, but not attached to it; the wrapper
        // adds it as a footer.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_view, recyclerView,
                false);
        mAdapter.addFooterView(loadMoreView);
    }

    @Override
    public void onRefresh() {
        // After a 500ms delay, resets page to 0 and requests directly, bypassing loadData's
        // visibility gate. The spinner is turned off right after the call is issued, without
        // waiting for the callbacks.
        refreshLayout.postDelayed(() -> {
            page = 0;
            channelHotRequest(channelId, page);
            refreshLayout.setRefreshing(false);
        }, 500);
    }

    private void initTabLayout() {
        // Looks up the pager in the host activity by id; if the activity has no such view, the
        // field is null.
        viewPager = getActivity().findViewById(R.id.view_pager);//使用Activity中的ViewPager

    }

    /**
     * Shows the followed label and colors when isFollow is true, and the "+ 关注" label and colors
     * otherwise.
     */
    final void setHotChannelFollowed(TextView followTv, boolean isFollow) {
        if (isFollow) {
            followTv.setText("已关注");
            followTv.setBackground(getResources().getDrawable(R.drawable.redius_followed_bg));
            followTv.setTextColor(getResources().getColor(R.color.followed_text_color));
        } else {
            followTv.setText("+ 关注");
            followTv.setBackground(getResources().getDrawable(R.drawable.bg_radius_followed));
            followTv.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    /**
     * 关注或取消关注频道
     */
    final void followChannel(final int id, final Boolean add, final int position) {
        Map<String, Object> map = new HashMap<>();
        // The token comes from UserDataManager at call time; the caller has already checked the
        // login state.
        map.put("accessToken", UserDataManager.getToken());
        map.put("add", add);
        map.put("id", id);
        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(@Nullable String data) {
                L.e("操作成功：" + data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("onError:" + msg);
                // Parses the error text as a CommonResponse and shows its message as a toast.
                CommonResponse resultBean = new Gson().fromJson(msg, CommonResponse.class);
                Toast.makeText(mContext, resultBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, this);

    }
    /**
     * Reads the stored user once per view creation. When no user is stored, isPro keeps its
     * previous value (false on a new instance).
     */
    private void getUserData() {
        UserHomeUiEntity userInfo = UserDataManager.getUserData();
        if (userInfo != null) {
            // The null check avoids unboxing a missing pro value. A value of 1 or 5 gives true;
            // any other value, such as 2, gives false.
            isPro = userInfo.getPro() != null && (userInfo.getPro() == 1 || userInfo.getPro() == 5);
        }
    }

}
