/*
 * Shows every store category as a two-pane browser: a vertical list of top-level categories and a
 * grid of the goods types in the selected one. The ViewModel's LiveData delivers the category
 * list; on success one category is marked checked and its goods fill the grid. Clicking a category
 * moves the check mark and swaps the grid, and clicking a goods cell opens its URL through
 * JumpUtils. selectedCategoryIndex is shared by these paths and is clamped whenever the list size
 * may have changed. onActivityCreated wires the observer and both adapters before requesting data,
 * so the result has somewhere to go.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.FragmentGoodsAllCategoryBinding;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.GoodsTypeCellEntity;
import com.ixlelix.change.model.response.shop.GoodsBigTypeCellEntity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.wigdet.Toasty;

import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : 商城所有分类
 * </pre>
 */
public class GoodsCategoryIndexFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every other method assumes it is set.
     */
    FragmentGoodsAllCategoryBinding binding;
    StoreViewModel viewModel;

    /**
     * Index of the checked top-level category. It is kept across reloads and reset to 0 when out
     * of range.
     */
    int selectedCategoryIndex = 0;

    /**
     * Observes with the view lifecycle owner, so updates stop when the view is destroyed. A failed
     * response only shows its message and leaves both lists as they were.
     */
    void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        viewModel.getCategory2LD().observe(getViewLifecycleOwner(), new Observer<RespEntity<List<GoodsBigTypeCellEntity>>>() {
            @Override
            public void onChanged(RespEntity<List<GoodsBigTypeCellEntity>> listRespEntity) {
                if (listRespEntity.isSuccess()) {
                    showBigCategories(listRespEntity);
                } else {
                    Toasty.show(listRespEntity.getMessage());
                }
            }
        });
    }

    /**
     * A null or empty list is ignored, so the previous lists stay. Otherwise the category list is
     * refreshed first, then the grid shows the selected category's goods.
     */
    void showBigCategories(RespEntity<List<GoodsBigTypeCellEntity>> listRespEntity) {
        if (listRespEntity.getData() == null || listRespEntity.getData().isEmpty()) {
            return;
        }
        final List<GoodsBigTypeCellEntity> dataList = listRespEntity.getData();
        updateCategoryList(dataList);
        final int size = dataList.size();
        // Clamps a stale selection, e.g. index 5 with only 3 categories becomes 0.
        if (selectedCategoryIndex < 0 || selectedCategoryIndex >= size) {
            selectedCategoryIndex = 0;
        }
        final int selectedIndex = selectedCategoryIndex;
        updateGoodsList(dataList.get(selectedIndex).getGoodsTypeCellEntities());
    }

    /**
     * A null list is shown as empty, which clears the grid. If the grid has no
     * StoreCategory2Adapter, nothing is updated.
     */
    void updateGoodsList(List<GoodsTypeCellEntity> dataList) {
        if (dataList == null) {
            dataList = Collections.emptyList();
        }
        final RecyclerView.Adapter adapter = binding.goodsList.getAdapter();
        if (adapter == null || !(adapter instanceof StoreCategory2Adapter)) {
            return;
        }
        final StoreCategory2Adapter categoryAdapter = (StoreCategory2Adapter) adapter;
        categoryAdapter.setDataList(dataList);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Marks exactly the selected entry as checked and all others as unchecked, so the category
     * adapter can draw the highlight from the data.
     */
    void updateCategoryList(List<GoodsBigTypeCellEntity> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        final int len = dataList.size();
        if (selectedCategoryIndex < 0 || selectedCategoryIndex >= len) {
            selectedCategoryIndex = 0;
        }
        for (int i = 0; i < len; i++) {
            if (i == selectedCategoryIndex) {
                dataList.get(i).setAppChecked(true);
            } else {
                dataList.get(i).setAppChecked(false);
            }
        }
        final RecyclerView.Adapter adapter = binding.categoryList.getAdapter();
        final StoreCategoryAdapter categoryAdapter;
        // Reuses the adapter that initCategoryList attached to the category list.
        if (adapter != null && adapter instanceof StoreCategoryAdapter) {
            categoryAdapter = (StoreCategoryAdapter) adapter;
        } else {
            categoryAdapter = new StoreCategoryAdapter();
        }
        categoryAdapter.setDataList(dataList);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Only triggers the request; the data arrives through the LiveData observed in
     * observeViewModel.
     */
    void loadCategories() {
        viewModel.loadStoreAllCategory1();
    }

    /**
     * Clicks are forwarded to onCategoryItemClick, which changes the selection.
     */
    void initCategoryList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.categoryList.setLayoutManager(linearLayoutManager);
        final StoreCategoryAdapter categoryAdapter = new StoreCategoryAdapter();
        categoryAdapter.setItemViewClickListener(new OnItemViewClickListener<GoodsBigTypeCellEntity>() {
            @Override
            public void onItemViewClick(View view, int position, GoodsBigTypeCellEntity data) {
                onCategoryItemClick(view, position, data);
            }
        });
        binding.categoryList.setAdapter(categoryAdapter);
    }

    /**
     * Derives the column count from the screen width in dp1 units. For example, with width 1080
     * and dp1 of 3: 1080 - 348 = 732, integer-divided by 3 gives 244, and 244 / 86 ≈ 2.84 rounds
     * to 3 columns.
     */
    void initGoodsList() {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int spanCount;
        final int screenW = displayMetrics.widthPixels;
        final int dp1 = getResources().getDimensionPixelSize(R.dimen.common_1);
        spanCount = Math.round((screenW - 90 * dp1 - 13 * dp1 * 2) / dp1 / 86.0f);
        // A result of 1 or less (including a negative one on narrow screens) is raised to 2.
        if (spanCount <= 1) {
            spanCount = 2;
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
        binding.goodsList.setLayoutManager(gridLayoutManager);
        final StoreCategory2Adapter categoryAdapter = new StoreCategory2Adapter();
        categoryAdapter.setGlide(Glide.with(this));
        categoryAdapter.setItemViewClickListener(new OnItemViewClickListener<GoodsTypeCellEntity>() {
            @Override
            public void onItemViewClick(View view, int position, GoodsTypeCellEntity data) {
                onGoodsItemClick(view, position, data);
            }
        });
        binding.goodsList.setAdapter(categoryAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_all_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel must be created before loadCategories uses it.
        observeViewModel();
        initCategoryList();
        initGoodsList();
        loadCategories();
        binding.titlebar.idTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        binding.titlebar.idTitleTv.setText("全部类别");
    }

    /**
     * When the click carries no data, the item is looked up in the grid adapter's list by
     * position.
     */
    void onGoodsItemClick(View view, int position, GoodsTypeCellEntity data) {
        if (data == null) {
            final RecyclerView.Adapter adapter = binding.goodsList.getAdapter();
            if (adapter != null && adapter instanceof StoreCategory2Adapter) {
                final StoreCategory2Adapter adapter1 = (StoreCategory2Adapter) adapter;
                data = adapter1.goodsList.get(position);
            }
        }
        if (data == null) {
            return;
        }
        final String targetUrl = data.getUrl();
        JumpUtils.openActivity(requireActivity(), targetUrl);
    }

    /**
     * Clamps the position, checks only that category, and shows its goods in the grid. The index
     * is stored so a later reload keeps the same selection.
     */
    void onCategoryItemClick(View view, int position, GoodsBigTypeCellEntity data) {
        final StoreCategoryAdapter categoryAdapter3 = (StoreCategoryAdapter) binding.categoryList.getAdapter();
        final List<GoodsBigTypeCellEntity> dataList = categoryAdapter3.getDataList();
        final int len = dataList.size();
        if (position < 0 || position >= len) {
            position = 0;
        }
        for (int i = 0; i < len; i++) {
            if (i == position) {
                final GoodsBigTypeCellEntity bigTypeCellEntity = dataList.get(i);
                bigTypeCellEntity.setAppChecked(true);
                updateGoodsList(dataList.get(i).getGoodsTypeCellEntities());
            } else {
                dataList.get(i).setAppChecked(false);
            }
        }
        categoryAdapter3.notifyDataSetChanged();
        selectedCategoryIndex = position;
        // After a 128 ms delay the grid scrolls back to the top, provided the newly shown category
        // has any cells.
        binding.goodsList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.goodsList.getAdapter().getItemCount() > 0) {
                    binding.goodsList.smoothScrollToPosition(0);
                }
            }
        }, 128);
    }
}
