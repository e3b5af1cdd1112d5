/*
 * Lists one brand's goods page by page, with a header for the brand's image and info and four sort
 * tabs above the list. onCreate reads brandId and type from the intent, builds the tabs and the
 * list, and fetches the first page when brandId is positive. Pull-to-refresh resets page to 0 and
 * load-more increments it. Both then go through loadData, which reads the selected tab and the
 * price tab's checked state and, after a delay, calls fetchGoods. fetchGoods turns the tab into a
 * sort code, calls the store service and passes a successful result to renderStoreList, which
 * replaces goodsList on page 0 and appends to it on later pages; selecting a tab feeds back into
 * this path by starting a refresh.
 */
package com.ixlelix.change.ui.activity.shop.brand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.shop.GoodsCellEntity;
import com.ixlelix.change.model.response.shop.StoreListCellEntity;
import com.ixlelix.change.model.response.shop.StoreListEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IStoreService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.wigdet.Toasty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BrandDescActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView brandTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_no_data)
    ImageView tvNoData;
    @BindView(R.id.id_event)
    RelativeLayout eventView;
    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<GoodsCellEntity> goodsAdapter;
    /**
     * Backing list that goodsAdapter was built on; renderStoreList clears and fills this same list
     * in place and then notifies goodsAdapter, and the item click listener reads from it.
     */
    private List<GoodsCellEntity> goodsList = new ArrayList<>();
    /**
     * Wraps goodsAdapter so the header view sits at adapter position 0, ahead of the goods.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private ImageView topImageIV;
    /**
     * Read from the intent in onCreate; it is 0 when the extra is missing, and then no first page
     * is fetched.
     */
    private Integer brandId;
    @BindView(R.id.id_top_type)
    TextView typeTv;
    @BindView(R.id.id_top_name)
    TextView tyNameTv;
    /**
     * Passed unchanged as the last argument of every findByBrandsId call; it defaults to 1 when
     * the intent has no extra.
     */
    private int type = 1;
    /**
     * Zero-based page index sent to the service. On page 0 the list is replaced and on later pages
     * it is appended to; a failed request above page 0 steps it back by one.
     */
    private int page = 0;

    @BindView(R.id.filter_tabs)
    TabLayout filterTabs;

    /**
     * setupFilterTabs runs before initView and selects tab 0 before its listener is attached, so
     * the initial selection starts no refresh. The first page is fetched here directly with sort
     * code 0 instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            brandId = intent.getIntExtra("brandId", 0);
            type = intent.getIntExtra("type",1);
        }
        setupFilterTabs();
        initView();
        if(brandId>0) {
            fetchGoods(0,false);
        }
    }

    /**
     * Needs mAdapter to exist, so initView calls it only after wrapping goodsAdapter. The header
     * image starts hidden and renderStoreList shows it once the brand info carries an image URL.
     */
    private void createHeadView() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.shop_home_banner, recyclerView, false);
        topImageIV = headView.findViewById(R.id.id_head_img);
        topImageIV.setVisibility(View.GONE);
        mAdapter.addHeaderView(headView);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A null thumbnail, title or description falls back to an empty string, so each bound cell
        // gets empty text instead of null.
        goodsAdapter = new RecyclerCommonAdapter<GoodsCellEntity>(this, goodsList, R.layout.item_goods_list) {
            @Override
            public void convert(RecyclerViewHolder holder, final GoodsCellEntity data, int position) {
                holder.setFrescoImg(R.id.id_goods_poster, Uri.parse(data.getThumb() != null ? data.getThumb() : ""));
                holder.setText(R.id.id_goods_title, data.getTitle() != null ? data.getTitle() : "");
                holder.setText(R.id.id_goods_desc, data.getDescription() != null ? data.getDescription() : "");
                holder.setText(R.id.id_goods_price, "非会员：￥" + data.getPrice() + "");
                // Seckill goods show the seckill price, the normal promo price as a comparison and
                // the seckill tag. Other goods show the promo price alone and hide the comparison
                // views, which is needed because recycled cells keep the visibility set for their
                // previous item.
                if (data.getSeckill()) {
                    holder.setText(R.id.id_pro_price, "￥" + data.getSeckillPrice());
                    holder.setText(R.id.id_compare_price, "￥" + data.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.VISIBLE);
                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.icon_skill_price_tag));
                } else {
                    holder.setText(R.id.id_pro_price, "￥" + data.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.GONE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.GONE);
                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.ic_pro_super_tag));
                }
                if (data.getTags() != null) {
                    int tagCount = data.getTags().length();
                }
            }
        };
        // the header view takes position 0, so item positions are shifted by one
        goodsAdapter.setOnItemClickListener((view, position) -> {
            JumpUtils.openActivity(BrandDescActivity.this, goodsList.get(position - 1).getUrl());
        });
        mAdapter = new HeaderViewRecyclerAdapter(goodsAdapter);
        recyclerView.setAdapter(mAdapter);
        createHeadView();
        // Both callbacks only set page and defer to loadData, so page already holds the requested
        // index when fetchGoods later reads it.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; fetchGoods undoes this if the request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                loadData();
            }
        });
    }

    /**
     * Shows one page of the brand's goods and the brand info header.
     */
    void renderStoreList(StoreListEntity dataUiEntity) {
        // A null entity, a null item list and an empty item list all count as zero items.
        int curPageItemCount = (dataUiEntity == null || dataUiEntity.getItems() == null || dataUiEntity.getItems().isEmpty()) ? 0 : dataUiEntity.getItems().size();
        if (curPageItemCount <= 0) {
            //没有数据了
            if (page <= 0) {
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            if (page <= 0) {
                goodsList.clear();
                goodsList.addAll(dataUiEntity.getItems());
                goodsAdapter.notifyDataSetChanged();
                // Scrolls to the top 128 ms later, after the replaced data has had time to be laid
                // out.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView.getAdapter().getItemCount() > 0) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                }, 128);
            } else {
                goodsList.addAll(dataUiEntity.getItems());
                goodsAdapter.notifyDataSetChanged();
            }
        }
        // Fewer than 19 items marks the end of the list. A page of 18 stops further load-more,
        // while a page of 19 or more leaves it enabled; an empty result also lands here with a
        // count of 0.
        if (curPageItemCount < 19) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            smartRefreshLayout.setNoMoreData(true);
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
        // The brand header is updated from any response that carries info, whatever the page or
        // item count.
        if (dataUiEntity != null) {
            if (dataUiEntity.getInfo() != null) {
                StoreListCellEntity brandInfo = dataUiEntity.getInfo();
                brandTitle.setText(brandInfo.getTitle() != null ? brandInfo.getTitle() : "");
                typeTv.setText(brandInfo.getType() != null ? brandInfo.getType() : "");
                tyNameTv.setText(brandInfo.getName() != null ? brandInfo.getName() : "");
                // The event row is shown only when the type text is non-empty.
                if (!StringUtils.isEmptyString(brandInfo.getType())) {
                    eventView.setVisibility(View.VISIBLE);
                } else {
                    eventView.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmptyString(brandInfo.getImageUrl())) {
                    topImageIV.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Uri.parse(brandInfo.getImageUrl() != null ? brandInfo.getImageUrl() : "")).into(topImageIV);
                } else {
                    topImageIV.setVisibility(View.GONE);
                }
            }

        }
    }

    @OnClick(R.id.id_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Maps the selected tab to the sort parameter and loads the current page.
     */
    void fetchGoods(int position, boolean isChange) {
        // Sort codes by tab: tabs 0 and 1 keep their index, the price tab gives 2 when isChange is
        // true and 3 when it is false, and tab 3 gives 4; any other position is sent unchanged.
        // For example, a checked price tab sends 2.
        switch (position) {
            case 0:
                position=0;
                break;
            case 1:
                position = 1;
                break;
            case 2:
                if (isChange) {
                    // 升序
                    position = 2;
                } else {
                    // 降序
                    position = 3;
                }
                break;
            case 3:
                position  = 4;
                break;
        }
        // Subscribes on the io scheduler and delivers onFinish on the main thread, where the views
        // are updated.
        ApiRetrofit.execute(IStoreService.class)
                .findByBrandsId(brandId, page, position,type)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ChangeObserver<StoreListEntity>() {
                      @Override
                      public void onFinish(RespEntity<StoreListEntity> baseRespEntity) {
                          super.onFinish(baseRespEntity);
                          // On failure a load-more page is stepped back. For example, a failed
                          // request for page 3 leaves page at 2, so the next load-more asks for
                          // page 3 again; page 0 is never decremented.
                          if (baseRespEntity.isSuccess()) {
                              renderStoreList(baseRespEntity.getData());
                          } else {
                              if (page > 0) {
                                  page--;
                              }
                              Toasty.show(baseRespEntity.getMessage());
                          }
                          // Ends the refresh or load-more animation in both outcomes.
                          smartRefreshLayout.closeHeaderOrFooter();
                      }
                  });
    }

    /**
     * Builds four tabs from item_goods_filter_tab. Only the price tab at index 2 gets an arrow,
     * and it starts with the neutral one.
     */
    void setupFilterTabs() {
        String[] tabNames = {"综合", "销量", "价格", "新品"};
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = filterTabs.newTab().setCustomView(R.layout.item_goods_filter_tab);
            TextView tv = tab.getCustomView().findViewById(R.id.text1);
            tv.setText(tabNames[i]);
            if (i == 2) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_nor, 0);
            }
            filterTabs.addTab(tab);
        }
        filterTabs.getTabAt(0).select();
        // Added after tab 0 is selected, so that selection fires no callback.
        filterTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the price tab checks its text view and shows the ascending arrow, so
                // loadData then sends sort code 2.
                if (tab.getPosition() == 2) {
                    CheckedTextView ctv = tab.getCustomView().findViewById(R.id.text1);
                    ctv.setChecked(true);
                    if (ctv.isChecked()) {
                        ctv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_asc, 0);
                    } else {
                        ctv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_desc, 0);
                    }
                    boolean isDesc = !ctv.isChecked();
                }
                // The reload goes through autoRefresh 100 ms later, which calls onRefresh and so
                // resets page to 0 before loadData runs.
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.autoRefresh();
                    }
                }, 100);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the price tab resets it to unchecked with the neutral arrow, so the next
                // selection starts from that state.
                if (tab.getPosition() == 2) {
                    CheckedTextView ctv = tab.getCustomView().findViewById(R.id.text1);
                    ctv.setChecked(false);
                    ctv.setSelected(false);
                    ctv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_nor, 0);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected price tab again flips its checked state and arrow,
                // switching between sort codes 2 and 3. Reselecting any tab also scrolls to the
                // top and reloads from page 0.
                if (tab.getPosition() == 2) {
                    CheckedTextView ctv = tab.getCustomView().findViewById(R.id.text1);
                    ctv.toggle();
                    if (ctv.isChecked()) {
                        ctv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_asc, 0);
                    } else {
                        ctv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_desc, 0);
                    }
                    boolean isDesc = !ctv.isChecked();
                }
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                smartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.autoRefresh();
                    }
                }, 100);
            }
        });

    }

    /**
     * isChange stays false unless the price tab is the selected one, and then it mirrors that
     * tab's checked state. The tab position is read again when the 200 ms delay ends, while
     * isChange is fixed at the time of this call.
     */
    public void loadData() {
        boolean isChange = false;
        if (filterTabs.getSelectedTabPosition() == 2) {
            CheckedTextView ctv = filterTabs.getTabAt(2).getCustomView().findViewById(R.id.text1);
             isChange = ctv.isChecked();
        }

        boolean finalIsChange = isChange;

        smartRefreshLayout.postDelayed(() -> fetchGoods(filterTabs.getSelectedTabPosition(), finalIsChange), 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
