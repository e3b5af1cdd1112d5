/*
 * Searches the user's collected videos and articles inside one folder (dirId) by keyword, and
 * keeps a local search history shown as tags. A search, typed or tapped from a tag, stores the
 * keyword through CollectSearchHisDao, posts a CollectionBean on EventBus, swaps the history panel
 * for the result list, and requests page 0 from the server. Scrolling to the bottom requests the
 * next page. The HTTP callbacks and the scroll listener share page, keyword, isLoading and
 * isloadFinish, which keep page requests in order and stop loading after an empty page. Ticked
 * rows are tracked in a map keyed by item id. onResume rereads the history each time the screen
 * shows.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.db.CollectSearchHisDao;
import com.ixlelix.change.domain.CollectSearchHis;
import com.ixlelix.change.model.eventBusBean.CollectionBean;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.video.VideoHomeBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FileSearchActivity extends BaseActivity {
    @BindView(R.id.id_clear_keyword)
    ImageView clearKeyword;
    @BindView(R.id.keyWord)
    EditText inputEtv;
    @BindView(R.id.cacle_btn)
    TextView cacleBtn;
    @BindView(R.id.tags_layout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.id_search_history)
    RelativeLayout historyRl;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.id_message)
    TextView noData;
    @BindView(R.id.id_look_btn)
    Button diaplayBtn;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_search_history_view)
    LinearLayout searchHisView;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    private HeaderViewRecyclerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private boolean isSearch = false;
    /**
     * Set true when a page comes back empty and false after a non-empty one; while true, the
     * scroll listener requests nothing more.
     */
    private boolean isloadFinish = false;
    /**
     * Set by the scroll listener before a request and cleared by each callback, so only one page
     * request is in flight from scrolling.
     */
    private boolean isLoading = false;
    /**
     * tempList holds history rows in DAO order; tagList holds the same rows reversed and is what
     * the tag layout shows.
     */
    private List<CollectSearchHis> tempList = new ArrayList<>();
    private List<CollectSearchHis> tagList = new ArrayList<>();
    /**
     * Flipped on every search and posted as the CollectionBean visible flag, so successive
     * searches post alternating values.
     */
    private boolean isViewGone = true;
    private Intent intent;
    private String keyword = "";
    private RecyclerCommonAdapter<VideoHomeBean.DataBean> adapter;
    /**
     * Zero-based index of the page last requested; a failed later page rolls it back so the next
     * scroll asks for the same page again.
     */
    private int page = 0;
    private VideoHomeBean collectionBean;
    /**
     * Ticked items keyed by id; rows read their checkbox state from here, so the ticks survive
     * view recycling.
     */
    private Map<Integer, VideoHomeBean.DataBean> map = new HashMap<>();
    List<VideoHomeBean.DataBean> videoList = new ArrayList<>();
    /**
     * Folder id from the launching intent (0 when absent), sent with every search request.
     */
    private int dirId=0;

    /**
     * 添加搜索历史
     */
    private void addSearchHis(String keyword) {
        // Each search inserts a new history row, with the current time in milliseconds as its tag
        // id.
        CollectSearchHis bean = new CollectSearchHis();
        bean.setName(keyword);
        bean.setTagId(System.currentTimeMillis());
        CollectSearchHisDao.insert(bean);
        // Writing the keyword into the box makes a tapped history tag appear as the typed query.
        inputEtv.setText(keyword);
        isViewGone = !isViewGone;
        CollectionBean collection = new CollectionBean();
        collection.setVisible(isViewGone);
        collection.setSearch(true);
        collection.setKeyword(keyword);
        // The event carries the flipped visibility flag, search = true and the keyword to any
        // CollectionBean subscribers.
        EventBus.getDefault().post(collection);
        searchHisView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // 新的搜索从第一页开始，并记住关键字供加载更多使用
        this.keyword = keyword;
        page = 0;
        initData(page, keyword);
    }

    //创建加载更多的footerview
    private void createLoadMoreView() {
        // Inflated against recyclerView for layout params but not attached; the wrapping adapter
        // owns it as a footer. It needs mAdapter to exist, which is why initView calls this last.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);//先设置成隐藏，等加载时再显示出来
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * 获取搜索历史
     */
    private void getSearchList() {
        // The list is replaced by the DAO result on every call, and reversedList then rebuilds the
        // tags from it. When no rows exist, only the history block is hidden.
        tempList.clear();
        tempList = CollectSearchHisDao.queryAll();
        if (tempList.size() > 0) {
            reversedList();
            historyRl.setVisibility(View.VISIBLE);
        } else {
            historyRl.setVisibility(View.GONE);
        }
    }

    /**
     * Sends page, token, keyword and dirId as string parameters. The activity is passed as the
     * last argument, the same object onDestroy gives to cancel.
     */
    private void initData(final int pageIndex, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        params.put("accessToken", UserDataManager.getToken());
        params.put("keyword", keyword + "");
        params.put("dirId", dirId + "");
        HttpUtil.getInstance().get(Url.getCollectionUrl(true) + "content/search", params, new HttpUtil
                .HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                isLoading = false;
                // Rolls back only a later page that is still the current one. For example, a
                // scroll raises page to 3, that request fails, and page returns to 2, so the next
                // scroll retries 3. Page 0 is never decremented, and a page already moved on by a
                // new search is left alone.
                if (pageIndex > 0 && page == pageIndex) {
                    page--;
                }
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                // The error body is parsed as a CommonResponse only to show its message in a
                // toast.
                CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                // Unlike onError, this resets only the loading flag and the page, leaving the
                // refresh indicator and footer as they are.
                super.onFailure(msg);
                isLoading = false;
                if (pageIndex > 0 && page == pageIndex) {
                    page--;
                }
            }

            @Override
            public void onSuccess(String data) {
                L.d("收藏：" + data);
                isLoading = false;
                refreshLayout.setRefreshing(false);
                try {
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    // The CommonResponse's toString output is parsed again as VideoHomeBean. A
                    // failure in either parse is caught below and only printed, leaving the list
                    // unchanged.
                    collectionBean = new Gson().fromJson(response.toString(), VideoHomeBean.class);
                    if (collectionBean.getData() != null && collectionBean.getData().size() > 0) {
                        // Page 0 replaces the earlier results; later pages append to them.
                        if (pageIndex == 0 && videoList.size() > 0) {
                            videoList.clear();
                        }
                        videoList.addAll(collectionBean.getData());
                        adapter.notifyDataSetChanged();
                        isloadFinish = false;
                        loadMoreView.setVisibility(View.GONE);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        // An empty first page swaps the list for the no-data panel. An empty later
                        // page keeps the list and turns the footer into an end-of-data message
                        // with its spinner hidden.
                        if (pageIndex == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            noData.setText("暂无收藏视频");
                            refreshLayout.setVisibility(View.GONE);
                            // isSearch decides whether the no-data panel offers the button that
                            // opens the main screen.
                            if (isSearch) {
                                diaplayBtn.setVisibility(View.GONE);
                            } else {
                                diaplayBtn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                        }
                        isloadFinish = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }


    /**
     * 初始化事件
     */
    private void initEvent() {
        // Enter on key-down hides the keyboard and searches the trimmed text, or asks for input if
        // it is blank. Returning false lets the key event continue to the view's own handling.
        inputEtv.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);//收起键盘
                if (inputEtv.getText().toString().trim().length() != 0) {
                    addSearchHis(inputEtv.getText().toString().trim());
                } else {
                    showToast("请输入您想搜索的收藏数据");
                }
            }
            return false;
        });

        //编辑框的监听事件
        inputEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds non-blank text.
                if (s.toString().trim().length() == 0) {
                    clearKeyword.setVisibility(View.GONE);
                } else {
                    clearKeyword.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initFlowLayout() {
        // A new TagAdapter over tagList is set on each rebuild, so tag positions always index
        // tagList.
        mTagFlowLayout.setAdapter(new TagAdapter<CollectSearchHis>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, CollectSearchHis favSearchHistroy) {
                TextView textView = (TextView) LayoutInflater.from(FileSearchActivity.this).inflate(R.layout
                        .layout_search_tags_item, parent, false);
                textView.setText(favSearchHistroy.getName());
                return textView;
            }
        });

        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // A tapped tag runs a full search with its stored name, which also adds another
            // history row.
            addSearchHis(tagList.get(position).getName());
            // Returning true marks the tag click as handled.
            return true;
        });
    }

    /**
     * 初始化
     */
    private void initView() {
        inputEtv.setHint("搜索收藏历史");
        searchHisView.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<VideoHomeBean.DataBean>(mContext, videoList,
                R.layout.item_collection) {
            @Override
            public void convert(RecyclerViewHolder holder, final VideoHomeBean.DataBean item, final int position) {
                holder.setSingleImg(R.id.channel_author_img, Uri.parse(item.getPoster()),
                        162, 91);
                holder.setText(R.id.channel_author_name, item.getName() != null ? item.getName() : "");
                holder.setText(R.id.id_video_duration, DateFormat.timeParse(item.getDuration()));
                holder.setText(R.id.id_collection_channel_name, item.getChannelName() != null ?
                        item.getChannelName() : "");
                TextView durationTv = (TextView) holder.getView(R.id.id_video_duration);
                // Item type 0 is a video showing its duration, and type 1 an article labelled as
                // such. Any other type keeps the duration text set just above.
                if (item.getItemType() == 0) {//视频
                    durationTv.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                    durationTv.setText(DateFormat.timeParse(item.getDuration()));
                } else if (item.getItemType() == 1) {
                    durationTv.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                    durationTv.setText("文章");
                }
                // Counts above 10000 are shown in units of 万 with two decimals. For example,
                // 123456 becomes 12.3456, formatted as "12.35万", followed by the play-count label,
                // a dot separator and the publish date.
                if (item.getPlayedCount() > 10000) {
                    holder.setText(R.id.channel_author_desc, String.format("%.2f", item
                            .getPlayedCount() / 10000.0) + "万" + getString(R.string.play_count) + " · " +
                            DateFormat.format(item.getPublishedAt()) + "");
                } else {
                    holder.setText(R.id.channel_author_desc, item.getPlayedCount() + getString(R.string
                            .play_count) + " · " + DateFormat.format(item.getPublishedAt()) + "");
                }
                if (item.getPro() == 0) {
                    holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                }

                ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(map.containsKey(item.getId()));
                // The checkbox state is taken from map on every bind, so a recycled row never
                // shows another item's tick.
                if (map.containsKey(item.getId())) {
                    ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(true);
                } else {
                    ((CheckBox) holder.getView(R.id.id_checkBox)).setChecked(false);
                }
                // The click only toggles the id in map, using the item at this position. The
                // CheckBox changes its own checked look.
                holder.setOnClickListener(R.id.id_checkBox, view -> {
                    if (map.containsKey(item.getId())) {
                        map.remove(videoList.get(position).getId());
                    } else {
                        map.put(videoList.get(position).getId(), videoList.get(position));
                    }
                });
                // Videos open the video screen with the id as a string "videoId". Articles open
                // the article screen with the id and their demo URL.
                holder.setOnClickListener(R.id.video_collection, view -> {
                    if (item.getItemType() == 0) {
                        startActivity(new Intent(context, VideoDesActivity.class)
                                .putExtra("videoId", String.valueOf(videoList.get(position).getId())));
                    } else {
                        startActivity(new Intent(context, ArticleDesActivity.class)
                                .putExtra("articleId", videoList.get(position).getId())
                                .putExtra("url", videoList.get(position).getDemoUrl()));
                    }
                });
            }
        };
        // The wrapper makes room for the load-more footer; the scroll check below counts its
        // items, not the inner adapter's.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        //为recycleview添加滑动监听事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    // The last visible position is recorded on every scroll so the idle-state
                    // check can use it.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滑动且到达底部、数据未加载完时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter
                        .getItemCount() && !isloadFinish && !isLoading) {
                    // isLoading is set and page incremented before the request, so repeated idle
                    // events don't send the same page twice and the callbacks can compare
                    // pageIndex with page.
                    isLoading = true;
                    page++;
                    initData(page, keyword);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }
        });
        //创建加载更多布局
        createLoadMoreView();
    }

    /**
     * 反转之前的list
     */
    private void reversedList() {
        // Copies tempList back to front into tagList, then rebuilds the tag adapter so the shown
        // order matches.
        tagList.clear();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            tagList.add(tempList.get(i));
        }
        initFlowLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_collection);
        ButterKnife.bind(this);
        intent=getIntent();
        if (intent != null) {
            dirId = intent.getIntExtra("dirId", 0);
        }
        // initView runs before initEvent; inside it the inner adapter and mAdapter are built
        // before the footer is added to mAdapter.
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the activity to HttpUtil.cancel, the same object passed with each search request.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reread on every resume, so returning to the screen shows the current stored
        // tags.
        getSearchList();
    }

    @OnClick({R.id.cacle_btn, R.id.id_look_btn, R.id.id_clear, R.id.id_clear_keyword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cacle_btn:
                finish();
                // After finishing, a CollectionBean with search = false is posted so subscribers
                // can leave search mode.
                CollectionBean collection = new CollectionBean();
                collection.setSearch(false);
                EventBus.getDefault().post(collection);
                break;
            case R.id.id_clear:
                // Deletes the shown history rows from storage and hides the whole history view.
                CollectSearchHisDao.deleteAll(tagList);
                tagList.clear();
                searchHisView.setVisibility(View.GONE);
                break;
            case R.id.id_clear_keyword:
                // Clearing the keyword brings back the history view and hides the results; the
                // loaded list itself is kept.
                inputEtv.setText("");
                searchHisView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                break;
            case R.id.id_look_btn:
                startActivity(new Intent(this, MainActivity.class));
                // Along with opening MainActivity, an EventViewBean with index 0 is posted for its
                // subscribers.
                EventViewBean eventViewBean=new EventViewBean();
                eventViewBean.setIndex(0);
                EventBus.getDefault().post(eventViewBean);
                break;
            default:
                break;
        }
    }
}
