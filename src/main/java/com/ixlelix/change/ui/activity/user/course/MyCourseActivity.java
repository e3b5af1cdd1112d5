/*
 * Shows a paged list of courses fetched from the course URL's /user endpoint, with
 * pull-to-refresh, a load-more footer and an empty-state view. initView wires the RecyclerView,
 * wraps the course adapter in a header/footer adapter and adds the footer, and then onCreate
 * fetches page 0. Scrolling to the last item fetches the next page, and pull-to-refresh goes back
 * to page 0 after a delay. All fetches go through initData, which shares page, courseList and
 * isloadFinish with the scroll listener to decide whether to replace or append rows and whether
 * more pages may be requested.
 */
package com.ixlelix.change.ui.activity.user.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.course.CourseListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的课程列表
 */
public class MyCourseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * This wrapper is what the RecyclerView shows, and its item count, not courseList's size, is
     * what the scroll listener compares against.
     */
    private HeaderViewRecyclerAdapter mAdapter;

    private RecyclerCommonAdapter<CourseListBean.DataBean> courseAdapter;

    private List<CourseListBean.DataBean> courseList = new ArrayList<>();

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    //课程列表为空时显示的view
    @BindView(R.id.id_course_null)
    RelativeLayout nullCourseView;


    /**
     * The footer row is inflated once in createLoadMoreView; it starts hidden and later shows
     * either the progress view or the done text.
     */
    private View loadMoreView;

    private CircleProgressView loadProgressView;

    private TextView loadStatusTv;

    /**
     * This zero-based index is sent as the page parameter; the scroll listener increments it and
     * onRefresh resets it to 0.
     */
    private int page = 0;

    /**
     * This is set true when a response has no rows, which stops the scroll listener from asking
     * for more pages until a non-empty page sets it false again.
     */
    private boolean isloadFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_my_course);
        // Views must be bound before initView touches refreshLayout and recyclerView, and initView
        // must run before initData because its callbacks use courseAdapter and the footer views.
        ButterKnife.bind(this);
        initView();
        initData(page);
    }

    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more
                , recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // This needs mAdapter to exist, which is why initView calls it only after creating the
        // wrapper.
        mAdapter.addFooterView(loadMoreView);
    }

    private void initData(int pageNum) {
        // With no network no request is sent; the refresh spinner is stopped so it does not spin
        // forever, and page keeps whatever value the scroll listener already gave it.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("page", "" + pageNum);
            HttpUtil.getInstance().get(Url.getCourseUrl(true) + "/user", parameters, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String data) {
                    super.onError(data);
                    refreshLayout.setRefreshing(false);
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    showToast(commonResponse.getMessage());
                }


                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    showToast(msg);
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onSuccess(String data) {
                    Gson gson = new Gson();
                    refreshLayout.setRefreshing(false);
                    try {
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);

                        // The body is parsed in two steps, first into CommonResponse and then from
                        // that object's string form into CourseListBean; an exception in either
                        // step lands in the catch below.
                        CourseListBean dataBean = gson.fromJson(commonResponse.toString(), CourseListBean.class);

                        if (dataBean.getData() != null && dataBean.getData().size() > 0) {
                            // Page 0 replaces the list, so a pull-to-refresh does not duplicate
                            // rows, while later pages append.
                            if (pageNum == 0 && courseList.size() > 0) {
                                //当第一页有数据时清空数据重新赋值
                                courseList.clear();
                            }
                            courseList.addAll(dataBean.getData());
                            courseAdapter.notifyDataSetChanged();
                            //加载完成
                            if (pageNum == 0 && dataBean.getData().size() < 19) {
                                loadStatusTv.setText("加载完毕~");
                                loadProgressView.setVisibility(View.GONE);
                                loadMoreView.setVisibility(View.VISIBLE);
                            } else {
                                loadMoreView.setVisibility(View.GONE);
                            }
                            // Any non-empty page turns paging back on, including a short first
                            // page, so scrolling to its end still requests page 1, whose empty
                            // response then sets isloadFinish.
                            isloadFinish = false;
                            nullCourseView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            //判断是否第一页，如果是 显示没有数据
                            if (pageNum == 0) {
                                nullCourseView.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                loadStatusTv.setText("加载完毕~");
                                loadProgressView.setVisibility(View.GONE);
                                loadMoreView.setVisibility(View.VISIBLE);
                                nullCourseView.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            isloadFinish = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On a parse failure the footer is hidden and isloadFinish keeps its old
                        // value.
                        loadMoreView.setVisibility(View.GONE);
                        showToast("数据加载失败~");
                    }

                }
            }, MyCourseActivity.this);
        } else {
            showToast("目前网络不佳~");
            refreshLayout.setRefreshing(false);
        }
    }

    private void initView(){
        refreshLayout.setOnRefreshListener(this);
        // 刷新动画颜色
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // 第一次启动刷新
        refreshLayout.setRefreshing(true);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        courseAdapter = new RecyclerCommonAdapter<CourseListBean.DataBean>(MyCourseActivity.this, courseList,
                R.layout.item_course_list) {
            @Override
            public void convert(RecyclerViewHolder holder, CourseListBean.DataBean courseBean, int position) {
                holder.setSingleImg(R.id.id_course_thumb, Uri.parse(courseBean.getPoster() != null ? courseBean.getPoster() : ""), 90, 120);
                holder.setText(R.id.id_course_title, courseBean.getTitle() != null ? courseBean.getTitle()
                        : "");
                holder.setText(R.id.id_course_desc, courseBean.getDescribes() != null ? courseBean.getDescribes()
                        : "");
                // The study button opens the course details with current set to 1, while a tap on
                // the row itself opens them without that extra.
                holder.setOnClickListener(R.id.id_start_study, v -> startActivity(new Intent(context
                        , CourseDesActivity.class).putExtra("current", 1).putExtra("courseId", courseList.get(position).getId())));
            }
        };
        mAdapter = new HeaderViewRecyclerAdapter(courseAdapter);
        recyclerView.setAdapter(mAdapter);
        courseAdapter.setOnItemClickListener(((view, position) -> {
            startActivity(new Intent(this, CourseDesActivity.class).putExtra("courseId", courseList.get(position).getId()));
        }));
        createLoadMoreView();
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging fires only once scrolling stops with the last adapter position visible;
                // with mAdapter reporting 21 items, a last visible index of 20 gives 20 + 1 == 21
                // and requests the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter
                        .getItemCount()) {
                    //判断是否到底部
                    if (!isloadFinish) {
                        page++;
                        initData(page);
                        // The footer is shown while the request runs; initData's callback then
                        // hides it or switches it to the done text.
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    //得到最后显示的item的index
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels by the same activity instance that initData passes as the last argument of
        // each get call.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.id_title_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick(R.id.id_course_learn)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.id_course_learn) {
            EventViewBean viewBean = new EventViewBean();
            viewBean.setIndex(3);
            // A sticky post keeps the EventViewBean with index 3 in EventBus, so a subscriber that
            // registers after this activity finishes still receives it.
            EventBus.getDefault().postSticky(viewBean);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The reload runs after a 2000 ms delay posted on the refresh layout, and resetting page
        // to 0 makes the response replace the list.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(0);
        }, 2000);
    }
}
