/*
 * Lets the user pick actions to add to a plan stage. The left tab is a muscle grid from
 * findAddActionHome, and the right tab is a paged list of all actions filtered by apparatusTypes
 * and categoryTypes. Tapping a muscle or entering a keyword opens ActionListActivity. The filter
 * menu opens ActionFilterActivity, and onActivityResult applies the filters it returns. Tapping a
 * row in the all-actions list adds or removes its id in actionMap, which drives the checkboxes and
 * the confirm button. Confirming sends the joined ids to addAction, posts FitPlanUiViewEvent and
 * closes the screen.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.FitPlanUiViewEvent;
import com.ixlelix.change.model.response.fitTools.FitActionCellEntity;
import com.ixlelix.change.model.response.fitTools.FitActionHomeEntity;
import com.ixlelix.change.model.response.fitTools.FitMuscleCellEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActionSelectActivity extends BaseActivity {

    @BindView(R.id.id_clear_keyword)
    ImageView clearKeywordBtn;

    @BindView(R.id.id_switch_left)
    TextView leftTab;

    @BindView(R.id.id_switch_right)
    TextView rightTab;

    @BindView(R.id.id_keyword)
    EditText keywordEtv;

    @BindView(R.id.id_title)
    TextView titleTv;

    @BindView(R.id.id_menu)
    ImageView menuBtn;

    @BindView(R.id.id_search_view)
    RelativeLayout searchView;

    @BindView(R.id.id_recycler)
    RecyclerView reclerView;

    @BindView(R.id.allActionRecyclerView)
    RecyclerView allActionRecyclerView;
    @BindView(R.id.id_confirm_btn)
    Button confirmBtn;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseQuickAdapter<FitMuscleCellEntity, ChangeBaseViewHolder> muscleAdapter;


    /**
     * Stage taken from the intent, defaulting to 0. It is passed to every request and every screen
     * opened from here; value 2 hides the search field and filter menu.
     */
    private int stage = 0;


    /**
     * Plan that selected actions are added to; it is forwarded to ActionListActivity and
     * addAction.
     */
    private int planId;

    /**
     * Page of the all-actions list; the load-more listener raises it before the request and a
     * failed request lowers it again.
     */
    private int page = 0;

    private BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder> actionAdapter;

    /**
     * Filter strings passed to findActionByAll and forwarded to child screens. They start empty
     * and are reset to empty when a returned result lacks them.
     */
    private String apparatusTypes = "";
    private String categoryTypes = "";

    /**
     * Selected action ids in tap order. An id is added only when contains is false, so it holds no
     * duplicates.
     */
    private List<Integer> actionMap = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_select_actions);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            stage = intent.getIntExtra("stage", 0);
            planId = intent.getIntExtra("planId", 0);
        }

        // Both tab setups create their adapters before the two data requests start, because the
        // request callbacks write into those adapters.
        initView();
        initLeftTabView();
        initRightTabView();
        initMuscleData();
        initAllActions(page);
        initEvent();

    }


    private void initEvent() {

        // Enter key-down with non-empty text hides the keyboard and opens ActionListActivity,
        // passing the text as both actionName and keyword, then empties the field. Returning false
        // still lets the EditText handle the key itself.
        keywordEtv.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏软键盘
                if (!StringUtils.isEmpty(keywordEtv.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keywordEtv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keywordEtv.setText(keywordEtv.getText().toString());
                    startActivity(new Intent(ActionSelectActivity.this, ActionListActivity.class).
                            putExtra("stage", stage).
                            putExtra("actionName", keywordEtv.getText().toString()).
                            putExtra("keyword", keywordEtv.getText().toString()).
                            putExtra("planId", planId)
                    );
                    // Emptying the field runs afterTextChanged, which hides the clear button.
                    keywordEtv.setText("");
                }
            }
            return false;
        });


        keywordEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text made only of whitespace counts as empty here, so the clear button stays
                // hidden.
                if (s.toString().trim().length() == 0) {
                    clearKeywordBtn.setVisibility(View.GONE);
                } else {
                    clearKeywordBtn.setVisibility(View.VISIBLE);
                }


            }
        });


    }


    private void initView() {


        leftTab.setText("根据肌肉筛选");
        rightTab.setText("全部动作");

        // Stage 2 gets neither keyword search nor the filter menu.
        searchView.setVisibility(stage == 2 ? View.GONE : View.VISIBLE);
        menuBtn.setVisibility(stage == 2 ? View.GONE : View.VISIBLE);

    }


    /**
     * The page parameter shadows the field; the callbacks use the parameter to choose between
     * replacing and appending.
     */
    private void initAllActions(int page) {
        ApiRetrofit.execute(IFitActionService.class)
                .findActionByAll(apparatusTypes, categoryTypes, null, null, null, page, stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitActionCellEntity>>() {
                    @Override
                    public void success(List<FitActionCellEntity> actionCellEntities) {
                        if (page == 0) {
                            actionAdapter.setNewData(actionCellEntities);
                        } else {
                            actionAdapter.addData(actionCellEntities);
                        }
                        actionAdapter.notifyDataSetChanged();
                        actionAdapter.loadMoreComplete();
                        // A full page of 100 rows keeps load-more on, and any shorter page ends
                        // paging.
                        actionAdapter.setEnableLoadMore(actionCellEntities.size() == 100);
                    }

                    @Override
                    public void error(String errorMsg) {
                        CommonToast.normalShow(errorMsg);
                        if (page > 0) {
                            // Writes to the field, which the load-more listener had already
                            // raised; for example, a failed page 3 sets the field back to 2 so the
                            // next scroll retries page 3.
                            ActionSelectActivity.this.page = page - 1;
                            actionAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void finished() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }


    private void initLeftTabView() {
        // Three-column muscle grid. Nested scrolling is off so the grid scrolls together with its
        // parent.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        reclerView.setLayoutManager(manager);
        reclerView.setNestedScrollingEnabled(false);
        (muscleAdapter = new BaseQuickAdapter<FitMuscleCellEntity, ChangeBaseViewHolder>(R.layout.item_action_muscle) {
            @Override
            public void convert(ChangeBaseViewHolder helper, FitMuscleCellEntity item) {
                helper.setGlideImage(R.id.id_muscle_thumb, item.getImage());
                helper.setText(R.id.id_muscle_name, item.getName());
            }

        }).setOnItemClickListener((adapter, view, position) -> {

            FitMuscleCellEntity cellEntity = muscleAdapter.getItem(position);
            if (cellEntity != null) {
                // The muscle's id and name open that muscle's action list through JumpActionList.
                JumpActionList(cellEntity.getId(), cellEntity.getName());
            }
        });

        reclerView.setAdapter(muscleAdapter);

    }

    private void JumpActionList(Integer muscleId, String actionName) {

        // Request code 1 matches the branch in onActivityResult that copies the returned filters
        // back.
        startActivityForResult(new Intent(ActionSelectActivity.this, ActionListActivity.class)
                .putExtra("stage", stage)
                .putExtra("muscleId", muscleId)
                .putExtra("actionName", actionName)
                .putExtra("planId", planId)
                .putExtra("apparatusTypes", apparatusTypes)
                .putExtra("categoryTypes", categoryTypes), 1);
    }


    private void initRightTabView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allActionRecyclerView.setLayoutManager(linearLayoutManager);
        allActionRecyclerView.setNestedScrollingEnabled(false);

        // Resetting to page 0 makes initAllActions replace the list rather than append.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            initAllActions(page);
        });

        actionAdapter = new BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder>(R.layout.item_action_list) {

            @Override
            protected void convert(ChangeBaseViewHolder helper, FitActionCellEntity item) {
                // Subtracts header rows so the position indexes adapter data. The letter header
                // shows only on the first row of each letter run; for letters A, A, B, rows 0 and
                // 2 show a header and row 1 hides it.
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                helper.setText(R.id.id_menu_title, item.getFirstLetter());
                if (position > 0) {
                    FitActionCellEntity previousEntity = actionAdapter.getItem(position - 1);
                    if (previousEntity.getFirstLetter().equals(item.getFirstLetter())) {
                        helper.getView(R.id.id_menu_title).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.id_menu_title).setVisibility(View.VISIBLE);
                    }
                } else {
                    helper.getView(R.id.id_menu_title).setVisibility(View.VISIBLE);
                }

                helper.setGlideImage(R.id.id_action_thumb, item.getThumb());
                helper.setText(R.id.id_action_name, item.getNameChange());
                ((CheckBox) helper.getView(R.id.id_action_state)).setChecked(actionMap.contains(item.getId()));
                helper.addOnClickListener(R.id.id_action_thumb);
            }

        };


        actionAdapter.setOnItemClickListener((adapter, view, position) -> {
            FitActionCellEntity cellEntity = actionAdapter.getItem(position);
            if (cellEntity != null) {
                if (actionMap.contains(cellEntity.getId())) {
                    // The id is a reference type, so this calls remove(Object) and removes the id
                    // value rather than an index.
                    actionMap.remove(cellEntity.getId());
                } else {
                    actionMap.add(cellEntity.getId());
                }

                // Only the tapped row is redrawn, because no other row's checkbox depends on this
                // id.
                actionAdapter.notifyItemChanged(position);
                syncActionData();
            }
        });
        actionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.id_action_thumb) {
                FitActionCellEntity cellEntity = actionAdapter.getItem(position);
                if (cellEntity != null) {
                    ActionPreviewActivity.startActivity(this, cellEntity.getId());
                }
            }
        });


        allActionRecyclerView.setAdapter(actionAdapter);

        // Pre-increment moves the field first, so the request and the error rollback both see the
        // new page number.
        actionAdapter.setOnLoadMoreListener(() -> initAllActions(++page), allActionRecyclerView);
    }


    private void syncActionData() {
        // The label shows the count; for example, three selected ids give "确认添加3个动作". The button
        // is hidden when nothing is selected.
        if (actionMap.size() > 0) {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText("确认添加" + actionMap.size() + "个动作");
        } else {
            confirmBtn.setVisibility(View.GONE);
        }
    }


    private void initMuscleData() {
        ApiRetrofit.execute(IFitActionService.class)
                .findAddActionHome(stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitActionHomeEntity>() {
                    @Override
                    public void success(FitActionHomeEntity actionHomeEntity) {
                        // An empty or missing muscle list keeps the grid that is already shown.
                        if (actionHomeEntity.getMuscles() != null && actionHomeEntity.getMuscles().size() > 0) {
                            muscleAdapter.setNewData(actionHomeEntity.getMuscles());
                        }
                    }

                    @Override
                    public void error(String errorMsg) {
                        CommonToast.normalShow(errorMsg);
                    }
                });
    }


    @OnClick(R.id.id_menu)
    public void clickMenu(View view) {
        // Passes the current filter strings; onActivityResult treats request code 8 as the result
        // carrying the new filters.
        ActionFilterActivity.startActivity(this, stage, null, 0, false, categoryTypes, apparatusTypes);
    }


    @OnClick({R.id.id_title_back, R.id.id_clear_keyword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_clear_keyword:
                if (keywordEtv.getText().toString().length() > 0) {
                    keywordEtv.setText("");
                    clearKeywordBtn.setVisibility(View.GONE);
                }
                break;
        }
    }

    @OnClick(R.id.id_confirm_btn)
    public void confirmAddAction(View view) {

        // The button stays disabled until the request fails; success closes the screen.
        view.setEnabled(false);
        // The selected ids are joined with commas, for example [12, 7] becomes "12,7", and sent
        // with planId and stage.
        ApiRetrofit.execute(IFitnessService.class)
                .addAction(StringUtils.join(actionMap, ","), planId, stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object homeEntity) {
                        EventBus.getDefault().post(new FitPlanUiViewEvent());
                        finish();
                    }

                    @Override
                    public void error(String errorMsg) {
                        view.setEnabled(true);
                        Toasty.error(errorMsg);
                    }

                });
    }


    @OnClick(R.id.id_switch_right)
    public void showRightTabView(View v) {
        // Switching tabs only swaps which list is visible and the tab styling; neither list is
        // reloaded.
        reclerView.setVisibility(View.GONE);
        allActionRecyclerView.setVisibility(View.VISIBLE);
        leftTab.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
        rightTab.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_selected));
        rightTab.setTextColor(Color.parseColor("#ffffffff"));
        leftTab.setTextColor(Color.parseColor("#FF007AFF"));
    }

    @OnClick(R.id.id_switch_left)
    public void showLeftTabView(View v) {
        reclerView.setVisibility(View.VISIBLE);
        allActionRecyclerView.setVisibility(View.GONE);
        leftTab.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_selected));
        rightTab.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
        leftTab.setTextColor(Color.parseColor("#ffffffff"));
        rightTab.setTextColor(Color.parseColor("#FF007AFF"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (8 == requestCode && resultCode == RESULT_OK) {
            // A missing extra becomes an empty string, so the filter fields never hold null.
            apparatusTypes = data.getStringExtra("apparatusTypes") != null ? data.getStringExtra("apparatusTypes") : "";
            categoryTypes = data.getStringExtra("categoryTypes") != null ? data.getStringExtra("categoryTypes") : "";
            // new filters: reload the list from the first page
            page = 0;
            initAllActions(page);
        } else if (1 == requestCode && resultCode == RESULT_OK) {
            // result of the muscle action list opened by JumpActionList
            apparatusTypes = data.getStringExtra("apparatusTypes") != null ? data.getStringExtra("apparatusTypes") : "";
            // These filters are stored without reloading; they apply on the next refresh,
            // load-more or filter result.
            categoryTypes = data.getStringExtra("categoryTypes") != null ? data.getStringExtra("categoryTypes") : "";
        }

    }
}
