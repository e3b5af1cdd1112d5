/*
 * Shows the user's gym equipment grouped by category, lets them tick which items they own, and
 * saves that choice to the server. One fetch fills both a vertical list of category sections and a
 * three-column grid of category tiles. The grid sits as that list's header, and both adapters are
 * given the same list, so checkbox toggles edit the very data the save step later reads. A search
 * panel filters equipment names across all sections, keeps a recent-search history and opens a
 * result screen; when that screen returns, the list is reloaded. An item's apparState of 0 means
 * it is selected.
 */
package com.ixlelix.change.ui.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.ApparaListResp;
import com.ixlelix.change.model.setting.ApparatusResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.TopSmoothScroller;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的健身房器械;
 */
public class EquipmentListActivity extends BaseActivity {

    /**
     * Request code used to launch this screen, and also the result code it hands back.
     * onActivityResult treats any result for this request code as a change.
     */
    public static final int EQUIPMENT_EDIT = 999;

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_tv)
    TextView titleRightTv;

    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.tagsLayout)
    TagFlowLayout tagsLayout;

    @BindView(R.id.searchContent)
    LinearLayout searchContent;

    @BindView(R.id.searchKeyword)
    EditText searchKeyword;

    @BindView(R.id.searchHistoryView)
    LinearLayout searchHistoryView;

    /**
     * Outer adapter with one row per category; each row builds its own nested list of equipment
     * items.
     */
    private BaseQuickAdapter<ApparaListResp, ChangeBaseViewHolder> adapter;
    /**
     * Adapter for the header grid of category tiles. It is given the same list as adapter, so tile
     * positions line up with section positions.
     */
    private BaseQuickAdapter<ApparaListResp, ChangeBaseViewHolder> headAdapter;

    /**
     * Set once a child screen has returned or a save has succeeded. clickGoBack only reports a
     * result to the caller when it is true.
     */
    private boolean equipmentChanged = false;

    /**
     * Launches for a result so the caller can refresh when this screen returns EQUIPMENT_EDIT.
     */
    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, EquipmentListActivity.class);
        context.startActivityForResult(intent, EQUIPMENT_EDIT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_equipment);
        ButterKnife.bind(this);

        // initView must run first: it creates both adapters, which the success callback in
        // initData then fills.
        initView();
        initData();
    }

    private void initData() {
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        // Hides the search panel so that a reload after returning from search shows the full list
        // again.
        searchContent.setVisibility(View.GONE);

        // The -1 argument is passed through unchanged. On success both adapters receive the same
        // list object; finished dismisses the loading dialog after either outcome.
        ApiRetrofit.execute(IFitSettingService.class).findApparatus(-1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<ApparaListResp>>() {

                    @Override
                    public void success(List<ApparaListResp> equipListBeans) {
                        adapter.setNewData(equipListBeans);
                        headAdapter.setNewData(equipListBeans);
                    }

                    @Override
                    public void error(String data) {
                        showToast(data);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });

    }

    private void initView() {
        titleTv.setText("我的健身房器械");
        titleRightTv.setText("完成");
        titleRightTv.setVisibility(View.VISIBLE);
        titleRightTv.setTextColor(Color.parseColor("#FF007AFF"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; initData fills it after the fetch.
        adapter = new BaseQuickAdapter<ApparaListResp, ChangeBaseViewHolder>(R.layout.item_equipment_section, null) {

            @Override
            protected void convert(@NonNull ChangeBaseViewHolder helper, ApparaListResp item) {
                helper.setText(R.id.id_section_name, item.getName() != null ? item.getName() : "");
                RecyclerView recyclerView = helper.getView(R.id.id_recyclerview);
                View allSelectView = helper.getView(R.id.id_all_select);

                // A section without equipment shows only its name: the select-all label and the
                // nested list are hidden, and the early return skips building a nested adapter.
                if (null == item.getApparatusResps() || item.getApparatusResps().size() <= 0) {
                    allSelectView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                allSelectView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                // Sums the item states to pick the label. With states of 0 and 1, the sum is 0
                // only when every item is selected. For example, states 0,0 sum to 0 and the label
                // offers to deselect all, while 0,1,0 sum to 1 and it offers 全选.
                int count = 0;
                for (ApparatusResp apparatusResp : item.getApparatusResps()) {
                    count += apparatusResp.getApparState();
                }

                if (count == 0) {
                    helper.setText(R.id.id_all_select, "取消全选");
                } else {
                    helper.setText(R.id.id_all_select, "全选");
                }

                // Routes taps on the label to the outer adapter's child-click listener set further
                // down.
                helper.addOnClickListener(R.id.id_all_select);

                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

                // A new nested adapter is built on every bind, backed directly by the section's
                // item list. Edits to its items therefore change the data that updateApparatus
                // later reads.
                BaseQuickAdapter adapter = new BaseQuickAdapter<ApparatusResp, ChangeBaseViewHolder>(R.layout.layout_equipment_list, item.getApparatusResps()) {


                    @Override
                    protected void convert(ChangeBaseViewHolder helper, ApparatusResp item) {

                        helper.setGlideImage(R.id.id_equipment_poster, item.getImageUrl());
                        helper.setText(R.id.id_equipment_name, item.getName() != null ? item.getName() : "");


                        CheckBox checkBox = helper.getView(R.id.id_checkbox);

                        // State 0 shows as checked; any other value shows as unchecked.
                        if (item.getApparState() == 0) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }

                    }
                };

                recyclerView.setAdapter(adapter);

                // Flips the tapped item between 0 and 1, then refreshes the whole outer list so
                // this section's label is recomputed and its nested list rebuilt.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    ApparatusResp apparatusResp = (ApparatusResp) adapter.getItem(position);
                    if (apparatusResp != null) {
                        apparatusResp.setApparState(apparatusResp.getApparState() == 0 ? 1 : 0);
                        EquipmentListActivity.this.adapter.notifyDataSetChanged();
                    }
                });
            }
        };

        // The label's current text decides the action: "全选" sets every item in the section to 0
        // (selected), and any other text sets them all to 1. The full refresh then flips the
        // label.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ApparaListResp item = EquipmentListActivity.this.adapter.getItem(position);
            if (item != null) {
                String textString = ((TextView) view).getText().toString();
                boolean hasUndo = "全选".equals(textString);
                for (ApparatusResp apparatusResp : item.getApparatusResps()) {
                    apparatusResp.setApparState(hasUndo ? 0 : 1);
                }

                EquipmentListActivity.this.adapter.notifyDataSetChanged();
            }
        });

        recyclerView.setAdapter(adapter);

        // Must come after adapter is created, since the header is attached to it.
        createHeadView();
    }

    private void createHeadView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_equipment_header_view, recyclerView, false);
        RecyclerView headerRecyclerView = headerView.findViewById(R.id.id_equip_header_view);
        // Three tiles per row, one tile per category.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        headerRecyclerView.setLayoutManager(gridLayoutManager);

        headAdapter = new BaseQuickAdapter<ApparaListResp, ChangeBaseViewHolder>(R.layout.item_equip_header, null) {

            @Override
            protected void convert(ChangeBaseViewHolder helper, ApparaListResp item) {
                helper.setGlideImage(R.id.id_equipment_poster, item.getImage());
                helper.setText(R.id.id_equipment_name, item.getName() != null ? item.getName() : "");
            }
        };

        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(mContext);
            // Adds 1 because the header view takes position 0 of the outer list. Tapping the third
            // tile (position 2) scrolls to outer position 3, which is the third section.
            smoothScroller.setTargetPosition(position + 1);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(smoothScroller);
            }
        });

        headerRecyclerView.setAdapter(headAdapter);
        // Attaches the grid as the outer list's header; this is what shifts every section position
        // by one.
        adapter.addHeaderView(headerView);

    }

    /**
     * Shows the history as tappable tags. A null or empty list hides the whole history block
     * instead.
     */
    private void updateFlowLayout(List<String> searchHistory) {
        if (searchHistory != null && searchHistory.size() > 0) {
            searchHistoryView.setVisibility(View.VISIBLE);
            tagsLayout.setVisibility(View.VISIBLE);
            tagsLayout.setAdapter(new TagAdapter<String>(searchHistory) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.layout_search_tags_item, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // Tapping a tag runs the same path as a typed search: the term moves to the front of
            // the history and the results screen opens. Returning true marks the click as handled.
            tagsLayout.setOnTagClickListener((view, position, parent) -> {

                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                addSearchData(searchHistory.get(position));
                forSearchResult(searchHistory.get(position));
                return true;
            });
        } else {
            searchHistoryView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.id_search)
    public void startSearch(View view) {

        // 更新标签
        updateFlowLayout(FitSettingManager.getSearchHistory());

        // Reopening the panel clears the previous keyword and focuses the field so the keyboard
        // shows for it.
        searchContent.setVisibility(View.VISIBLE);
        searchKeyword.setText("");
        searchKeyword.setFocusable(true);
        searchKeyword.setFocusableInTouchMode(true);
        searchKeyword.requestFocus();

        // 显示软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchKeyword, 0);

        // Replaces any listener set by an earlier open. Only the search action with text that
        // StringUtils.isEmpty accepts as non-empty triggers a search. Returning false leaves the
        // action to default handling as well.
        searchKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (!StringUtils.isEmpty(searchKeyword.getText().toString())) {

                    // 隐藏软键盘
                    InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String searchedTag = searchKeyword.getText().toString();

                    addSearchData(searchedTag);
                    forSearchResult(searchedTag);
                }
            }
            return false;
        });
    }

    @OnClick(R.id.cancelSearch)
    public void cancelSearch(View view) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        searchContent.setVisibility(View.GONE);
    }

    @OnClick(R.id.clearSearchHistory)
    public void clearSearchHistory(View view) {
        // Stores null rather than an empty list. Only the tags are hidden here; the next
        // startSearch hides the whole history block when nothing is stored.
        FitSettingManager.setSearchHistory(null);//清除搜索历史

        tagsLayout.setVisibility(View.GONE);
    }


    /**
     * 进入搜索结果页面
     */
    private void forSearchResult(String searchedTag) {
        // Collects matches from every loaded section using a case-sensitive substring test on the
        // name; sections with no item list and items with no name are skipped. For example, "bar"
        // matches "Pull-up bar" but not "Barbell".
        List<ApparatusResp> apparatusResps = new ArrayList<>();
        List<ApparaListResp> apparaListResps = adapter.getData();
        for (ApparaListResp apparaListResp : apparaListResps) {
            if (apparaListResp.getApparatusResps() == null) {
                continue;
            }
            for (ApparatusResp apparatusResp : apparaListResp.getApparatusResps()) {
                if (apparatusResp.getName() != null && apparatusResp.getName().contains(searchedTag)) {
                    apparatusResps.add(apparatusResp);
                }
            }
        }

        // The results screen receives the matched item objects. If it returns for request code
        // EQUIPMENT_EDIT, onActivityResult reloads the list.
        SearchEquipActivity.startActivity(this, searchedTag, apparatusResps);
    }

    /**
     * 添加搜索历史信息
     */
    private void addSearchData(String tag) {
        List<String> searchHistory = FitSettingManager.getSearchHistory();
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }

        // Removing first keeps each term only once and moves a repeated term to the front: history
        // [a, b, c] with tag b becomes [b, a, c].
        searchHistory.remove(tag);
        searchHistory.add(0, tag);

        // Keeps only the 20 most recent terms; a 21-entry list is cut to a subList view of its
        // first 20.
        List<String> historyList = searchHistory.size() > 20 ? searchHistory.subList(0, 20) : searchHistory;
        FitSettingManager.setSearchHistory(historyList);//保存搜索历史
    }

    @OnClick(R.id.id_title_back)
    public void clickGoBack(View view) {
        // Only a change that has already happened is reported; otherwise this method returns no
        // result to the caller.
        if (equipmentChanged) {
            Intent intent = new Intent();
            setResult(EQUIPMENT_EDIT, intent);
        }

        finish();
    }


    @OnClick(R.id.id_title_right_tv)
    public void updateApparatus(View view) {

        // Every item in every section lands in exactly one list: items with state 0 go to okList,
        // and items with any other state go to cancelList.
        List<Integer> okList = new ArrayList<>();
        List<Integer> cancelList = new ArrayList<>();

        List<ApparaListResp> data = adapter.getData();
        for (ApparaListResp apparaListResp : data) {
            if (apparaListResp.getApparatusResps() == null) {
                continue;
            }
            for (ApparatusResp apparatusResp : apparaListResp.getApparatusResps()) {
                if (apparatusResp.getApparState() == 0) {
                    okList.add(apparatusResp.getId());
                } else {
                    cancelList.add(apparatusResp.getId());
                }
            }
        }

        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);

        // Both id lists are sent comma-joined; for example, selected ids 3 and 7 give "3,7". The
        // leading 0 is passed through unchanged.
        ApiRetrofit.execute(IFitSettingService.class)
                .addApparatus(0, StringUtils.join(okList, ","), StringUtils.join(cancelList, ","))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }

                    @Override
                    public void success(Object response) {
                        // On success the screen reports EQUIPMENT_EDIT to its caller and closes.
                        // On error it stays open with the edits kept, so the user can save again.
                        equipmentChanged = true;

                        Intent intent = new Intent();
                        setResult(EQUIPMENT_EDIT, intent);
                        finish();
                    }

                    @Override
                    public void error(String data) {
                        CommonToast.normalShow(data);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request code counts as a change, whatever the result code. The full
        // reload that follows replaces the list and so discards unsaved checkbox edits.
        if (requestCode == EQUIPMENT_EDIT) {
            equipmentChanged = true;
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the HttpUtil requests tied to this activity.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to Umeng analytics so its session time is
        // tracked.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
