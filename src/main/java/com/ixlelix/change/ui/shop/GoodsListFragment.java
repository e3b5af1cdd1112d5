/*
 * Shows a paged vertical list of goods, either for a brand (brandId and type from the arguments)
 * or for a search keyword, sorted by one of four tabs. After the arguments are read, the tabs and
 * list are built and the ViewModel's LiveData is observed, then a delayed selection of the first
 * tab starts the first load. Every load goes through loadGoods, which turns the tab into a sort
 * code and calls the ViewModel. Results come back later through the observer into
 * handleGoodsResponse and bindStoreData. The fields page and priceAscending are shared: tab
 * callbacks reset them, load-more advances page, and a failed response steps it back.
 */
package com.ixlelix.change.ui.shop;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.FragmentGoodsListBinding;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.shop.GoodsCellEntity;
import com.ixlelix.change.model.response.shop.StoreListCellEntity;
import com.ixlelix.change.model.response.shop.StoreListEntity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.fragment.shop.StoreViewModel;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.wigdet.Toasty;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.Collections;

public class GoodsListFragment extends BaseFragment {
    int brandId;
    int type;
    /**
     * Zero-based page index sent with each request; 0 replaces the list's contents and any higher
     * page appends to them.
     */
    int page;
    boolean priceAscending = false; // false:desc   true:asc 
    /**
     * A non-empty keyword switches the fragment to search mode. Requests go to searchGoods without
     * brandId or type, and the header image stays hidden.
     */
    String keyword;
    FragmentGoodsListBinding binding;
    RecyclerCommonAdapter<GoodsCellEntity> adapter;
    StoreViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGoodsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments(getArguments());
        initView();
        observeGoodsData();
        // Adding the first tab already made it the selected one before the listener was attached,
        // so this select() reaches onTabReselected. For position 0 that resets page to 0 and calls
        // loadGoods, giving the first page.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tabslayout.getTabAt(0).select();
            }
        }, 128);
    }


    void initView() {
        initTabLayout();
        initRecyclerView();
        binding.back.setOnClickListener(v -> {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        // Search mode shows the keyword as the title right away, and brand mode shows the header
        // image. bindStoreData sets both again once data arrives.
        if (!TextUtils.isEmpty(keyword)) {
            binding.title.setText(keyword);
            binding.topicBg.setVisibility(View.GONE);
        } else {
            binding.topicBg.setVisibility(View.VISIBLE);
            binding.title.setText("");
        }
    }

    void initTabLayout() {
        // Tab positions matter elsewhere: position 2 is the price tab with the sort-direction
        // arrow, and loadGoods maps position 3 to sort code 4.
        String[] tabs = {"综合", "销量", "价格", "新品"};
        TabLayout.Tab tab;

        for (int i = 0; i < 4; i++) {
            // The tab listener casts the text1 view of this layout to CheckedTextView, so that
            // view must be one.
            tab = binding.tabslayout.newTab().setCustomView(R.layout.item_goods_filter_tab);
            TextView tv = tab.getCustomView().findViewById(R.id.text1);
            tv.setText(tabs[i]);
            if (i == 2) {
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_nor, 0);
            }

            binding.tabslayout.addTab(tab);
        }

        binding.tabslayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any newly selected tab restarts at page 0. Newly selecting the price tab checks
                // it, so it always starts ascending and loadGoods sends sort 2.
                page = 0;
                priceAscending = false;

                if (tab.getPosition() == 2) {
                    CheckedTextView checkedTextView = tab.getCustomView().findViewById(R.id.text1);
                    checkedTextView.setChecked(true);
                    if (checkedTextView.isChecked()) {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_asc, 0);
                    } else {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_desc, 0);
                    }
                    priceAscending = checkedTextView.isChecked();
                }

                // The list jumps back to the top before the first page replaces it, but only when
                // it has items to scroll.
                if (binding.recyclerview.getAdapter() != null && binding.recyclerview.getAdapter().getItemCount() > 0) {
                    binding.recyclerview.scrollToPosition(0);
                }

                loadGoods();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the price tab clears its checked state and restores the neutral arrow,
                // so returning to it starts from ascending again.
                if (tab.getPosition() == 2) {
                    CheckedTextView checkedTextView = tab.getCustomView().findViewById(R.id.text1);
                    checkedTextView.setChecked(false);
                    checkedTextView.setSelected(false);
                    checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_nor, 0);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected reloads page 0. On the price tab it
                // also flips the direction, e.g. ascending (sort 2) becomes descending (sort 3),
                // and the next tap brings it back to 2.
                page = 0;
                priceAscending = false;
                if (tab.getPosition() == 2) {
                    CheckedTextView checkedTextView = tab.getCustomView().findViewById(R.id.text1);
                    checkedTextView.toggle();
                    if (checkedTextView.isChecked()) {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_asc, 0);
                    } else {
                        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter_price_desc, 0);
                    }
                    priceAscending = checkedTextView.isChecked();
                }

                if (binding.recyclerview.getAdapter() != null && binding.recyclerview.getAdapter().getItemCount() > 0) {
                    binding.recyclerview.scrollToPosition(0);
                }

                loadGoods();
            }
        });
    }

    void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);

        // The adapter starts with no data; resetData and addData in bindStoreData fill it.
        adapter = new RecyclerCommonAdapter<GoodsCellEntity>(requireActivity(), null, R.layout.item_goods_list) {
            @Override
            public void convert(RecyclerViewHolder holder, GoodsCellEntity item, int position) {
                // Null fields are swapped for empty strings, so Uri.parse and setText never
                // receive null.
                holder.setFrescoImg(R.id.id_goods_poster, Uri.parse(item.getThumb() != null ? item.getThumb() : ""));
                holder.setText(R.id.id_goods_title, item.getTitle() != null ? item.getTitle() : "");
                holder.setText(R.id.id_goods_desc, item.getDescription() != null ? item.getDescription() : "");
                holder.setText(R.id.id_goods_price, "非会员：￥" + item.getPrice());

                // Rows are recycled, so both branches set every price view and the tag explicitly.
                // Seckill items show the seckill price with the pro price as the compare price.
                // Other items show the pro price and hide the grey and compare views.
                if (item.getSeckill()) {
                    holder.setText(R.id.id_pro_price, "￥" + item.getSeckillPrice());
                    holder.setText(R.id.id_compare_price, "￥" + item.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.VISIBLE);
                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.icon_skill_price_tag));
                } else {
                    holder.setText(R.id.id_pro_price, "￥" + item.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.GONE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.GONE);
                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(getResources(), R.drawable.ic_pro_super_tag));
                }

                if (item.getTags() != null) {
                    item.getTags().length();
                }
            }
        };
        // A tap opens the URL of the item at that adapter position through JumpUtils.
        adapter.setOnItemClickListener((view, position) -> JumpUtils.openActivity(requireActivity(), adapter.getData().get(position).getUrl()));
        binding.recyclerview.setAdapter(adapter);

        // 实现无下拉刷新，有上拉加载
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        // Load-more moves forward from the current page; a failed load steps back one page. Tab
        // callbacks reset page to 0.
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadGoods();
            }
        });
    }

    /**
     * Without a bundle, brandId and type stay 0 and keyword stays null, which means brand mode.
     * The type lookup also defaults to 0 when the key is absent.
     */
    void readArguments(Bundle bundle) {
        if (bundle != null) {
            brandId = bundle.getInt("brandId", 0);
            type = bundle.getInt("type");
            keyword = bundle.getString("keyword");
        }
    }

    void observeGoodsData() {
        // The ViewModel is scoped to this fragment, and the observer is tied to the view
        // lifecycle, so responses stop arriving once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        viewModel.getGoodsLD().observe(getViewLifecycleOwner(), new Observer<RespEntity<StoreListEntity>>() {
            @Override
            public void onChanged(RespEntity<StoreListEntity> storeListEntityRespEntity) {
                handleGoodsResponse(storeListEntityRespEntity);
            }
        });
    }

    void loadGoods() {
        // Map the selected tab to the sort code: price tab gives 2 (asc) or 3 (desc), the last tab gives 4
        int sort = binding.tabslayout.getSelectedTabPosition();
        // Positions 0 and 1 pass through unchanged as sort codes 0 and 1.
        if (sort == 2) {
            sort = priceAscending ? 2 : 3;
        } else if (sort == 3) {
            sort = 4;
        }

        // The loading dialog shown here is dismissed in handleGoodsResponse when the LiveData
        // delivers a result.
        ChangeUtils.showLoadingDialog(getChildFragmentManager(), null);

        // An empty or null keyword selects the brand request. Otherwise the keyword search is sent
        // with only page and sort.
        if (TextUtils.isEmpty(keyword)) {
            viewModel.loadGoodsByBrand(brandId, page, sort, type);
        } else {
            viewModel.searchGoods(keyword, page, sort);
        }
    }

    void handleGoodsResponse(RespEntity<StoreListEntity> response) {
        ChangeUtils.dismissLoadingDialog(GoodsListFragment.this);
        if (response == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            bindStoreData(response.getData());
        } else {
            // Rolling back lets the next load-more ask for the same page again. For example, if
            // page 3 fails, page becomes 2, and the next load-more requests 3 again. Page 0 never
            // goes negative.
            if (page > 0) {
                page--;
            }
            Toasty.show(response.getMessage());
        }

        // This ends the load-more footer animation after both success and failure.
        binding.smartRefresh.closeHeaderOrFooter();
    }

    void bindStoreData(StoreListEntity model) {
        // The header image appears only in brand mode when the response carries a non-empty image
        // URL; otherwise it is hidden.
        if (TextUtils.isEmpty(keyword) && model.getInfo() != null && !TextUtils.isEmpty(model.getInfo().getImageUrl())) {
            binding.topicBg.setVisibility(View.VISIBLE);
            StoreListCellEntity entity = model.getInfo();
            Glide.with(GoodsListFragment.this)
                    .load(Uri.parse(entity.getImageUrl() != null ? entity.getImageUrl() : ""))
                    .into(binding.topicBg);
        } else {
            binding.topicBg.setVisibility(View.GONE);
        }

        // In brand mode the title comes from the response's info. When that is missing, the title
        // falls back to the keyword, or to empty text when there is none.
        if (TextUtils.isEmpty(keyword) && model.getInfo() != null && !TextUtils.isEmpty(model.getInfo().getTitle())) {
            binding.title.setText(model.getInfo().getTitle());
        } else {
            binding.title.setText(TextUtils.isEmpty(keyword) ? "" : keyword);
        }

        // A null or empty item list counts as 0.
        int count = model.getItems() != null && !model.getItems().isEmpty() ? model.getItems().size() : 0;
        if (count > 0) {
            // Page 0 replaces the contents and later pages append to them. An empty later page
            // leaves the list as it was, while an empty page 0 clears it.
            if (page <= 0) {
                adapter.resetData(model.getItems());
            } else {
                adapter.addData(model.getItems());
            }
            adapter.notifyDataSetChanged();
        } else if (page <= 0) {
            adapter.resetData(Collections.<GoodsCellEntity>emptyList());
            adapter.notifyDataSetChanged();
        }

        // A response with 19 or fewer items marks the end and stops further load-more. With 20 or
        // more, load-more stays enabled.
        binding.smartRefresh.setNoMoreData(count <= 19);
    }
}
