/*
 * Shows one product's evaluations as a paged, tag-filtered list, with a tag header above it and a
 * load-more footer below it. onViewCreated reads the product id and initView wires up the list,
 * header and footer. loadDataIfReady starts a request only once the view exists and the page is
 * visible. initData then replaces or appends evaluateItems and rebuilds the header tags from the
 * response. Tag taps, EventBus tag or product events and pull-to-refresh reset page to 0, while
 * scrolling to the bottom advances it. All these paths share page, tagId, evaluateItems and the
 * two tag lists.
 */
package com.ixlelix.change.ui.fragment.shop.goodsDesc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.GoodsTagBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.evaluation.GoodsEvaluationBean;
import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.ui.activity.image.GalleryActivity;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.ui.view.FullyGridLayoutManager;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the refresh layout's listener; initView registers it, and onRefresh reloads the first
 * page.
 */
public class EvaluationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_no_data)
    TextView noDataView;

    /**
     * Binds the rows of evaluateItems; mAdapter wraps it and adds the tag header and load-more
     * footer around it.
     */
    private RecyclerCommonAdapter<GoodsEvaluationBean.DataBean.ItemsBean> evaluatesAdapter; // RecyclerViewAdapter
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Header views are created in createHeadView and stay null until initView has run.
     */
    private TagFlowLayout evaluationTags;
    private TextView mTags;
    private ImageButton tagButton;
    private LinearLayout evaluationTagsView;

    private View headView; // 头视图
    /**
     * Footer views are created in createLoadMoreView; both request callbacks use them, so initView
     * must run before any request.
     */
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;

    /**
     * Backing list of evaluatesAdapter: a page 0 response clears it, and later pages are appended
     * to it.
     */
    List<GoodsEvaluationBean.DataBean.ItemsBean> evaluateItems = new ArrayList<>();
    /**
     * Tags currently drawn in the header: all of allTags when unfolded or when there are at most
     * 8, otherwise only its first 8.
     */
    List<GoodsEvaluationBean.DataBean.TagsBean> visibleTags = new ArrayList<>();
    /**
     * Every tag from the most recent response that carried a non-empty tag list.
     */
    List<GoodsEvaluationBean.DataBean.TagsBean> allTags = new ArrayList<>();
    /**
     * Like icon shared by all rows; it is reassigned on each bind and each toggle before being
     * attached to a view.
     */
    Drawable drawable;

    /**
     * Set by setUserVisibleHint; loadDataIfReady needs this and isPrepared both true.
     */
    private boolean isVisible;
    private boolean isPrepared;
    /**
     * Product id taken from the "goodsId" argument or from a GoodsDescBean event, and sent as the
     * spuId parameter.
     */
    private int spuId;
    private int tagId = 0; // 默认为最新标签
    /**
     * Zero-based page sent to the server; the request callbacks step it back when a later page
     * fails or comes back empty.
     */
    private int page = 0;
    private Context mContext;

    private int evaluateToatal;
    private int goodsId;
    private List<String> reportStrList = new ArrayList<>();
    /**
     * Whether the header shows every tag; tagButton toggles it, and each response reads it when
     * rebuilding the tags.
     */
    private boolean isUnfold = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating header, footer and tag views and for building intents.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_evaluation, container, false);
        // Binding must come first, because initView and every callback use the bound views.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so the two must stay matched.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to 0 when the argument is absent; a later GoodsDescBean event can still
            // set it.
            spuId = args.getInt("goodsId", 0);
        }
        // Until this flag is set, visibility changes cannot start a request against unbound views.
        isPrepared = true;
        // 初始化界面
        initView();
        // Covers the case where the page was already visible before its view was created.
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can be reported before or after the view exists; whichever of the two comes
        // second triggers the load through loadDataIfReady.
        if (getUserVisibleHint()) {
            isVisible = true;
            onBecomeVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onInvisible() {
    }

    /**
     * 加载数据准备
     */
    protected void loadDataIfReady() {
        // Loads with the current page and tagId; for example, a page first shown after creation
        // requests page 0 with tag 0.
        if (isVisible && isPrepared) {
            // data prepared and visible
            initData(page, tagId);
        }
    }

    protected void onBecomeVisible() {
        loadDataIfReady();
    }

    /**
     * Delivered on the main thread, so the request it starts and the views it later touches stay
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(GoodsTagBean tagBean) {
        // Starts again from the first page when the tag changes.
        tagId = tagBean.getTagId();
        page = 0;
        loadDataIfReady();
    }

    /**
     * 加载数据
     */
    private void initData(final int pag, int tagId) {
        Map<String, String> param = new HashMap<>();
        param.put("accessToken", UserDataManager.getToken());
        param.put("type", "1");
        param.put("spuId", spuId + "");
        param.put("tagId", tagId + "");
        param.put("page", pag + "");

        // The request is tagged with this fragment, so the cancel(this) in onDestroyView can drop
        // it.
        HttpUtil.getInstance().get(Url.getGoodsDescUrl(true) + "evaluation", param, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Stops the pull-to-refresh spinner on failure as well as on success.
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                // Rolls back the page the scroll listener advanced, but only if no newer request
                // has changed page since. For example, if page 3 fails while page is still 3, page
                // becomes 2, and the next bottom scroll asks for page 3 again.
                if (pag > 0 && pag == page) {
                    page--;
                }
                errorResponse(msg);
            }

            @Override
            public void onSuccess(String data) {
                refreshLayout.setRefreshing(false);

                Gson gson = new Gson();
                try {
                    // The body is parsed twice: first into CommonResponse, then the string from
                    // its toString() is parsed as GoodsEvaluationBean.
                    CommonResponse baseBean = gson.fromJson(data, CommonResponse.class);
                    GoodsEvaluationBean evaluationBean = gson.fromJson(baseBean.toString(), GoodsEvaluationBean.class);
                    // Without data the handler returns with only the spinner stopped, leaving the
                    // list and header as they were.
                    if (evaluationBean == null || evaluationBean.getData() == null) {
                        return;
                    }
                    evaluateToatal = evaluationBean.getData().getTotal();
                    // 设置tags 标签
                    if (evaluationBean.getData().getTags() != null && evaluationBean.getData().getTags().size() > 0) {
                        visibleTags.clear();
                        allTags.clear();
                        allTags.addAll(evaluationBean.getData().getTags());
                        if (isUnfold || allTags == null || allTags.size() <= 8) {
                            visibleTags.addAll(allTags);
                        } else {
                            visibleTags.addAll(allTags.subList(0, 8));
                        }
                        setEvaluatesData(visibleTags);
                    }
                    // 设置评价列表信息
                    if (evaluationBean.getData().getItems() != null && evaluationBean.getData().getItems().size() > 0) {
                        // A first-page response replaces the list; later pages are appended.
                        if (pag == 0) {
                            evaluateItems.clear();
                        }
                        evaluateItems.addAll(evaluationBean.getData().getItems());
                        evaluatesAdapter.notifyDataSetChanged();
                        // A first page with fewer than 20 items counts as complete; for example,
                        // 12 items shows the end text with the spinner hidden. Any other non-empty
                        // page hides the footer.
                        if (pag == 0 && evaluationBean.getData().getItems().size() < 20) {
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                        } else {
                            loadMoreView.setVisibility(View.GONE);
                        }
                        refreshLayout.setVisibility(View.VISIBLE);
                        evaluationTagsView.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                    } else {
                        // 暂无数据
                        if (pag == 0) {
                            evaluationTagsView.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);// 暂无数据
                            refreshLayout.setVisibility(View.GONE);// 隐藏刷新的界面
                        } else {
                            // An empty later page means the end has been passed. The page steps
                            // back, if no newer request moved it, so the same page is asked for
                            // again next time, and the footer shows the end text.
                            if (pag == page) {
                                page--;
                            }
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                            evaluationTagsView.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * 初始化界面显示
     */
    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner shows from the start and is cleared only by the request callbacks.
        refreshLayout.setRefreshing(true);

        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        evaluatesAdapter = new RecyclerCommonAdapter<GoodsEvaluationBean.DataBean.ItemsBean>(mContext, evaluateItems, R.layout.item_goods_comment) {
            // Shared by all rows of this adapter and overwritten on every bind.
            private int mLayoutView;
            public RecyclerCommonAdapter<String> imgAdapter;
            public int itemId;

            @Override
            public void convert(final RecyclerViewHolder holder, final GoodsEvaluationBean.DataBean.ItemsBean itemBean, final int position) {
                RecyclerView imgRecycler = (RecyclerView) holder.getView(R.id.id_img_recycler);
                // 设置用户信息
                holder.setSingleImg(R.id.id_user_avatar, Uri.parse(itemBean.getAvatar()), 36, 36);
                holder.setText(R.id.id_user_name, itemBean.getNickname());
                holder.setFrescoImg(R.id.id_user_level, Uri.parse(itemBean.getLevelImage() + ""));
                holder.setText(R.id.id_comment_time, DateFormat.format(itemBean.getCreatedAt()));
                // 设置规格
                holder.setText(R.id.id_goods_specs, itemBean.getSpecInfo());
                // 点赞数量
                holder.setText(R.id.id_comment_up, itemBean.getFavoritesCount() + "");
                // 设置line高度
                if (position == 0) {
                    holder.getView(R.id.id_top_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_top_line).setVisibility(View.VISIBLE);
                }
                // 设置评论内容
                if (itemBean.getContent() != null && !StringUtils.isEmptyString(itemBean.getContent())) {
                    holder.getView(R.id.id_comment_content).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_comment_content, itemBean.getContent());
                } else {
                    holder.getView(R.id.id_comment_content).setVisibility(View.GONE);
                }
                // 设置评价分数
                RatingBar ratingBar = (RatingBar) holder.getView(R.id.id_evaluates_score);
                ratingBar.setNumStars(5);
                // The total score is shown on a five-star bar.
                ratingBar.setRating((float) itemBean.getTotalScore());

                itemId = itemBean.getId();
                // 用户头像查看大图
                holder.setOnClickListener(R.id.id_user_avatar, (view -> {
                    startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", itemBean.getAvatar()));
                }));
                holder.setOnClickListener(R.id.id_user_name, (view -> {
                    startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", itemBean.getAvatar()));
                }));

                final TextView upCountView = (TextView) holder.getView(R.id.id_comment_up);
                // 判断当前的点赞状态
                Boolean commentUpFlag = itemBean.isLike();

                if (commentUpFlag) {
                    drawable = getResources().getDrawable(R.drawable.ic_liked);
                } else {
                    drawable = getResources().getDrawable(R.drawable.ic_not_praise);
                }
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                upCountView.setCompoundDrawables(drawable, null, null, null);
                // A one-element array, so the click listener can change the count it captured; it
                // starts from this item's favorites count.
                final int[] upCount = {evaluateItems.get(position).getFavoritesCount()};
                // 设置点赞的状态
                holder.setOnClickListener(R.id.id_comment_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty token counts as logged in; without one, the login screen
                        // opens instead.
                        if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                            // The like state is read from the list at click time, so repeated taps
                            // alternate. Unliking lowers the count, but the display never goes
                            // below 0; a stored 0 shows 0, not -1.
                            Boolean commentUpFlag = evaluateItems.get(position).isLike();
                            if (commentUpFlag) {
                                upCount[0]--;
                                holder.setText(R.id.id_comment_up, String.valueOf(upCount[0] < 0 ? 0 : upCount[0]));
                                thumbsUp(itemBean.getId(), false);
                            } else {
                                upCount[0]++;
                                holder.setText(R.id.id_comment_up, String.valueOf(upCount[0]));
                                thumbsUp(itemBean.getId(), true);
                            }
                            // Local state and the icon flip as soon as the request is sent,
                            // without waiting for its result.
                            itemBean.setLike(!commentUpFlag);
                            setLikeorDisLikeBg(upCountView, !commentUpFlag, false);
                        } else {
                            startActivity(new Intent(context, LoginMainActivity.class));
                        }
                    }
                });
                // 举报
                holder.setOnClickListener(R.id.id_report, (view -> doReport(itemBean.getId())));
                TextView name = (TextView) holder.getView(R.id.id_user_name);
                ImageView imageView = (ImageView) holder.getView(R.id.id_avatar_flag);
                // Gem owners always get the gem badge and the highlight name colour. Other users
                // get a badge only when pro is above 0, and the highlight colour only when
                // verified is 1.
                if (!itemBean.isGemOwner()) {
                    imageView.setVisibility(itemBean.getPro() > 0 ? View.VISIBLE : View.GONE);// 设置标识
                    imageView.setImageResource(UserDataManager.getAvatarFlagResID(itemBean.getPro()));
                    // 用户名字的颜色变化
                    if (itemBean.getVerified() == 1) {// 认证用户
                        name.setTextColor(Color.parseColor("#ff6b43"));
                    } else {
                        name.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.icon_avatar_gem_small);
                    name.setTextColor(Color.parseColor("#ff6b43"));
                }

                // 设置评价图片
                try {
                    // Pictures come as one string split on ";"; for example, "a;b;c;d" gives four
                    // pictures.
                    if (itemBean.getPictures() != null) {
                        // 显示图片
                        List<String> picList = Arrays.asList(itemBean.getPictures().split(";"));
                        holder.getView(R.id.id_img_recycler).setVisibility(View.VISIBLE);
                        int picSize = picList.size();

                        // The picture count picks both the grid's column count and the cell
                        // layout. One picture gives one column, and 2 or 4 give two columns, so 4
                        // forms a 2×2 grid. Every other count, 6 and counts above 9 included,
                        // gives three columns.
                        switch (picSize) {
                            case 1:
                                LinearLayoutManager layoutManager1 = new FullyGridLayoutManager(context, 1);
                                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                                imgRecycler.setLayoutManager(layoutManager1);
                                mLayoutView = R.layout.layout_evaluation_img_one;
                                break;
                            case 2:
                            case 4:
                                LinearLayoutManager layoutManager = new FullyGridLayoutManager(context, 2);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                imgRecycler.setLayoutManager(layoutManager);
                                mLayoutView = R.layout.layout_evaluation_img_two;
                                break;
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 9:
                            default:
                                LinearLayoutManager layoutManager2 = new FullyGridLayoutManager(context, 3);
                                layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                                imgRecycler.setLayoutManager(layoutManager2);
                                mLayoutView = R.layout.layout_evaluation_img;
                                break;
                        }
                        // The same count goes to EvaluationImgAdapter, so its cell sizing matches
                        // the column count chosen here.
                        imgAdapter = new EvaluationImgAdapter(context, picList, mLayoutView, picSize, imgRecycler);
                        // The gallery receives the whole picture string plus the tapped index,
                        // rather than a single URL.
                        imgAdapter.setOnItemClickListener(((view, pos) ->
                                startActivity(new Intent(context, GalleryActivity.class)
                                        .putExtra("index", pos)
                                        .putExtra("imgStr", itemBean.getPictures())
                                        .putExtra("content", itemBean.getContent())))
                        );
                        imgRecycler.setAdapter(imgAdapter);
                    } else {
                        holder.getView(R.id.id_img_recycler).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.e("异常：");
                }

                // 设置回复数据条数
                if (itemBean.getComments() != null && itemBean.getComments().size() > 0) {
                    holder.getView(R.id.id_evaluation_desc).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_evaluation_desc, "共" + itemBean.getCommentCount() + "条回复>");
                } else {
                    holder.getView(R.id.id_evaluation_desc).setVisibility(View.GONE);
                }

                // 跳转商品评论详情
                holder.setOnClickListener(R.id.id_evaluation_desc, (view -> {
                    startActivity(new Intent(context, GoodsCommentDesActivity.class)
                            .putExtra("id", evaluateItems.get(position).getId())
                            .putExtra("index", position));
                }));
            }
        };
        // 设置adapter
        mAdapter = new HeaderViewRecyclerAdapter(evaluatesAdapter);
        recyclerView.setAdapter(mAdapter);

        // 加载更多显示view
        createLoadMoreView();
        // 创建Headview
        createHeadView();

        // 添加事件
        evaluatesAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(mContext, GoodsCommentDesActivity.class)
                    .putExtra("id", evaluateItems.get(position - 1).getId())
                    .putExtra("index", position - 1));
        });

        // 监听滚动
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 状态是静止为空闲时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    // Asks for more only when the wrapping adapter has more than 19 rows, so a
                    // short list never requests another page.
                    if (mAdapter.getItemCount() > 19) {
                        // The page is advanced before the request; the callbacks step it back on
                        // failure or on an empty result.
                        page++;
                        initData(page, tagId);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });

    }

    /**
     * 设置评价标签数据
     */
    private void setEvaluatesData(List<GoodsEvaluationBean.DataBean.TagsBean> evaTagsList) {
        evaluationTags.setAdapter(new TagAdapter<GoodsEvaluationBean.DataBean.TagsBean>(evaTagsList) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsEvaluationBean.DataBean.TagsBean tagsBean) {
                mTags = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_goods_evaluations_tag, parent, false);
                String num = "";
                // The tag named 最新 is drawn without a count.
                if (StringUtils.isEqual(tagsBean.getName(), "最新")) {
                    num = "";
                } else {
                    num = tagsBean.getNum();
                }
                L.e("tagId：" + tagId);
                // With tagId 0, the first tag is highlighted; otherwise the highlighted tag is the
                // one whose id equals tagId.
                if (tagId == 0) {
                    if (position == 0) {
                        mTags.setBackground(ResUtil.getDrawable(R.drawable.video_info_tags_bg));
                        mTags.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + tagsBean.getName() + "</font> </a><b><a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + num + "</b>"));
                    } else {
                        mTags.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_evaluation_tag));
                        mTags.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#2D2D2D'>" + tagsBean.getName() + "</font> </a><b><a style=\"text-decoration:none;\"><font color='#000000'>" + num + "</b>"));
                    }
                } else {
                    if (tagsBean.getId() != tagId) {
                        mTags.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_evaluation_tag));
                        mTags.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#2D2D2D'>" + tagsBean.getName() + "</font> </a><b><a style=\"text-decoration:none;\"><font color='#000000'>" + num + "</b>"));
                    } else {
                        mTags.setBackground(ResUtil.getDrawable(R.drawable.video_info_tags_bg));
                        mTags.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + tagsBean.getName() + "</font> </a><b><a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + num + "</b>"));
                    }
                }

                /**
                 * 设置点击事件
                 */
                mTags.setOnClickListener((view -> {
                    tagId = tagsBean.getId();
                    page = 0;
                    initData(page, tagId);
                }));
                return mTags;
            }
        });
    }

    /**
     * 创建加载更多View
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        // The footer stays hidden until a bottom scroll or the end of the list shows it.
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * 添加头view
     */
    private void createHeadView() {
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_comment_top_tags, recyclerView, false);
        evaluationTags = headView.findViewById(R.id.id_evaluation_tag);
        tagButton = headView.findViewById(R.id.id_tags_button);
        evaluationTagsView = headView.findViewById(R.id.id_evaluation_tags);
        // 设置标签展开的事件
        tagButton.setOnClickListener(v -> {
            if (!isUnfold) {
                tagButton.setImageResource(R.drawable.ic_goods_evaluate_retract);
                isUnfold = true;
                visibleTags.clear();
                visibleTags.addAll(allTags);
                setEvaluatesData(visibleTags);
            } else {
                tagButton.setImageResource(R.drawable.ic_goods_evaluate_more);
                isUnfold = false;
                visibleTags.clear();
                if (allTags != null && allTags.size() > 8) {
                    visibleTags.addAll(allTags.subList(0, 8));
                } else {
                    visibleTags.addAll(allTags);
                }
                setEvaluatesData(visibleTags);
            }
        });
        mAdapter.addHeaderView(headView);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // 延时2秒执行
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page, tagId);
        }, 2000);
    }

    /**
     * 举报评论
     */
    private void reportComment(int itemId, int type) {
        if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("itemId", itemId);// 评论item ID
            params.put("itemType", 1);
            params.put("reportType", type);// 举报类型
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("onError:" + msg);
                    errorResponse(msg);
                }

                @Override
                public void onSuccess(String data) {
                    L.e("data:" + data);
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    // On success, the server's message is shown as a toast.
                    CommonToast.normalShow(response.getMessage());
                }
            }, this);
        } else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * 点赞接口
     *
     * @param itemId 评论ID
     */
    final void thumbsUp(int itemId, boolean add) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("add", add);
        params.put("itemId", itemId);// 评论item ID
        params.put("itemType", 2);
        HttpUtil.getInstance().post(Url.getActionUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }

            @Override
            public void onSuccess(String data) {
            }
        }, this);
    }

    /**
     * 举报
     *
     * @param itemId 评论ID
     */
    final void doReport(final int itemId) {
        L.e("举报");
        // The reason list is rebuilt on every call, so repeated reports do not pile up duplicates.
        reportStrList.clear();
        reportStrList.add("广告");
        reportStrList.add("色情");
        reportStrList.add("过多相同内容");
        reportStrList.add("引战");
        reportStrList.add("骚扰");
        reportStrList.add("恐怖暴力");
        reportStrList.add("人身攻击");
        reportStrList.add("商品不相关");
        reportStrList.add("地域歧视");

        // options1 is the zero-based picked row, so report types run from 1 to 9; the first reason
        // sends 1.
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            reportComment(itemId, options1 + 1);
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitText("举报")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)
                .setSelectOptions(3)
                .isCenterLabel(true)
                .setContentTextSize(18)//设置滚轮文字大小
                .setLineSpacingMultiplier(2.5f)
                .build();
        pickerView.setPicker(reportStrList);
        pickerView.show();
    }

    /**
     * 设置点赞状态
     *
     * @param upCountView
     */
    final void setLikeorDisLikeBg(TextView upCountView, Boolean commentUpFlag, boolean isInitData) {
        // Shows the liked or not-liked icon, with its bounds set as in the row binding.
        if (commentUpFlag) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        upCountView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消网络请求
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(GoodsDescBean goodsDescBean) {
        if (goodsDescBean != null) {
            spuId = goodsDescBean.getData().getId();
            loadDataIfReady();
        }
    }

    /**
     * Parses the error text as CommonResponse and toasts its message; when the code is 7, the
     * login screen also opens.
     */
    private void errorResponse(String errorStr) {
        CommonResponse baseResponse = new Gson().fromJson(errorStr, CommonResponse.class);
        CommonToast.normalShow(baseResponse.getMessage());
        if (baseResponse.getCode() == 7) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

}
