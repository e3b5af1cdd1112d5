/*
 * A screen for picking fitness actions. It loads them page by page from one filtered server query,
 * lets the user mark several, and submits the marked ids to a plan. initData sends the shared
 * filter state (keyword, apparatusTypes, categoryTypes, muscleId, isOnlyGym, page, stage), and
 * setTabNum spreads the returned items over three lists by type. Every list renders rows the same
 * way and writes into one shared selectedActions list, whose size drives the confirm button. The
 * "stage" extra read in onCreate decides which tabs or search controls show, so initTabView must
 * run after the extras are read.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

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
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.setting.EquipmentListActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the filters, paging and selection state for every list. The three RecyclerViews share one
 * query, one page counter and one selection list, so switching tabs changes which list is shown
 * and paged, not what was fetched.
 */
public class ActionListActivity extends BaseActivity {

    @BindView(R.id.id_title)
    TextView titleTv;

    @BindView(R.id.id_menu)
    ImageView menuBtn;
    @BindView(R.id.id_search_view)
    LinearLayout searchView;

    @BindView(R.id.id_gym_switch)
    RelativeLayout gymSwitchView;
    @BindView(R.id.id_gym_tv)
    TextView gymTv;
    @BindView(R.id.id_switch_gym)
    Switch gymSwitch;
    /**
     * When true, the query asks only for gym actions; the gym switch sets it and reloads from page
     * 0.
     */
    private boolean isOnlyGym;
    /**
     * Filter strings passed to findActionByAll, taken from the intent, replaced in
     * onActivityResult and returned to the caller in clickGoBack.
     */
    private String apparatusTypes = "";
    private String categoryTypes = "";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.id_switch_tab_fit)
    LinearLayout switchTabView;
    @BindView(R.id.id_switch_left)
    TextView leftSwitch;
    @BindView(R.id.id_switch_middle)
    TextView middleSwitch;
    @BindView(R.id.id_switch_right)
    TextView rightSwitch;

    @BindView(R.id.id_confirm_btn)
    Button confirmBtn;

    @BindView(R.id.id_no_data)
    TextView noDataView;


    @BindView(R.id.id_recycler_left)
    RecyclerView recyclerView;
    private BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder> leftAdapter;
    @BindView(R.id.id_recycler_middle)
    RecyclerView recyclerViewMiddle;
    private BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder> middleAdapter;
    @BindView(R.id.id_recycler_right)
    RecyclerView recyclerViewRight;
    private BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder> rightAdapter;

    @BindView(R.id.cacle_btn)
    TextView cancelBtn;

    @BindView(R.id.keyWord)
    EditText keyWordEtv;
    @BindView(R.id.id_clear_keyword)
    ImageView clearKeywordBtn;

    private String keyword = "";
    /**
     * Zero-based page index of the last requested page; 0 means the next result replaces all lists
     * instead of appending.
     */
    private int page = 0;

    /**
     * Index of the visible tab: 1 is the middle list, 2 the right list, and any other value maps
     * to the left list in getAdapterByTab.
     */
    private int tab = 0;
    /**
     * stage picks the tab layout in initTabView and is sent with both the query and the final add
     * request; muscleId only narrows the query and is forwarded to the filter screen.
     */
    private int stage, muscleId;
    public static final int RESULT_CODE_CANCEL = 1;
    /**
     * Ids of the actions the user marked, shared by all three adapters so a mark made on one tab
     * shows wherever that action appears.
     */
    private List<Integer> selectedActions = new ArrayList<>();
    /**
     * Plan that the marked actions are added to in confirmAddAction; 0 when the intent carries no
     * "planId".
     */
    private int planId = 0;
    /**
     * True while results are split across the three tabs by type; a keyword passed in the intent
     * turns it off, and then every result goes to the left list.
     */
    private boolean multTab = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // All extras are optional: a missing title falls back to the default heading, and a
        // missing keyword becomes "" so later isEmpty checks and the query never see null.
        if (intent != null) {
            stage = intent.getIntExtra("stage", 0);
            muscleId = intent.getIntExtra("muscleId", 0);
            String actionName = intent.getStringExtra("actionName");
            actionName = actionName == null ? "添加动作" : actionName;
            planId = intent.getIntExtra("planId", 0);
            keyword = intent.getStringExtra("keyword");
            keyword = keyword == null ? "" : keyword;
            // A preset keyword means the screen opened as a search, so results stay in one list
            // and the box is prefilled and focused with its clear button shown.
            if (!StringUtils.isEmptyString(keyword)) {
                multTab = false;
                keyWordEtv.setText(keyword);
                clearKeywordBtn.setVisibility(View.VISIBLE);
                keyWordEtv.requestFocus();
                keyWordEtv.setFocusable(true);
                keyWordEtv.setFocusableInTouchMode(true);
            } else {
                keyWordEtv.setHint("搜索");
            }

            apparatusTypes = intent.getStringExtra("apparatusTypes");
            categoryTypes = intent.getStringExtra("categoryTypes");
            titleTv.setText(actionName);
        }

        // A change of the gym-only switch restarts paging at 0 so the reply replaces the current
        // lists instead of being appended to them.
        gymSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            isOnlyGym = isChecked;
            page = 0;
            initData(page);
        });

        // Tabs are set up before the first load so setTabNum finds the labels and adapters ready
        // when the reply arrives.
        initTabView();
        initLeftView();
        initMiddleView();
        initRightView();
        initListener();
        initEvent();
        initData(page);
    }

    /**
     * Wires the search box: Enter runs a search, and every text change updates the clear button.
     */
    private void initEvent() {
        //完成搜索功能
        keyWordEtv.setOnKeyListener((v, keyCode, event) -> {
            // Enter on an empty box does nothing. Otherwise the keyboard is hidden and the list
            // reloads with the typed keyword from the first page.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                // The keyword field only changes here, so typing alone never sends a query until
                // Enter is pressed.
                if (!StringUtils.isEmpty(keyWordEtv.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(keyWordEtv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyWordEtv.setText(keyWordEtv.getText().toString());
                    keyword = keyWordEtv.getText().toString();
                    page = 0;
                    initData(page);
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets its
            // normal handling of the key.
            return false;
        });

        //监听keyWord变化
        keyWordEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button follows the trimmed text, so a box holding only spaces, such as
                // "  ", hides it.
                if (s.toString().trim().length() == 0) {
                    clearKeywordBtn.setVisibility(View.GONE);
                } else {
                    clearKeywordBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Pull-to-refresh reloads from page 0; finished() in initData stops the spinner once the
     * request ends.
     */
    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            initData(page);
        });
    }

    /**
     * Builds the right list; the middle and left lists below use the same row layout, selection
     * and preview handling.
     */
    private void initRightView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewRight.setLayoutManager(manager);
        rightAdapter = new BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder>(R.layout.item_action_list) {
            @Override
            protected void convert(ChangeBaseViewHolder helper, FitActionCellEntity item) {
                // Subtracting the header count turns the adapter position into an index into
                // getData(), which the previous-item lookup below needs.
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                helper.setText(R.id.id_menu_title, item.getFirstLetter());
                // Consecutive rows with the same first letter share one letter heading: for
                // letters A, A, B the heading shows on rows 0 and 2 and is hidden on row 1.
                if (position > 0 && rightAdapter.getData().get(position - 1).getFirstLetter().equals(item.getFirstLetter())) {
                    helper.getView(R.id.id_menu_title).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.id_menu_title).setVisibility(View.VISIBLE);
                }
                helper.setGlideImage(R.id.id_action_thumb, item.getThumb());
                helper.setText(R.id.id_action_name, item.getNameChange());
                CheckBox actionState = helper.getView(R.id.id_action_state);
                // Rows are recycled, so the checkbox is set on every bind from selectedActions
                // rather than left with the state of the row it last showed.
                if (selectedActions.contains(item.getId())) {
                    actionState.setChecked(true);
                } else {
                    actionState.setChecked(false);
                }
                // Registering the thumbnail as a child click target sends taps on it to the child
                // listener (preview) instead of the row listener (selection).
                helper.addOnClickListener(R.id.id_action_thumb);
            }
        };
        // A tap on a row adds or removes its id in selectedActions according to whether it is
        // already there, redraws only that row to refresh its checkbox, and recounts the confirm
        // button.
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            FitActionCellEntity data = (FitActionCellEntity) adapter.getItem(position);
            if (data != null) {
                if (selectedActions.contains(data.getId())) {
                    selectedActions.remove(data.getId());
                } else {
                    selectedActions.add(data.getId());
                }
            }
            adapter.notifyItemChanged(position);
            syncActionData();
        });

        rightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.id_action_thumb) {//点击缩略图
                FitActionCellEntity data = (FitActionCellEntity) adapter.getItem(position);
                if (data != null) {
                    ActionPreviewActivity.startActivity(this, data.getId());
                }
            }
        });
        // Load-more bumps the shared page counter before the request; initData rolls it back if
        // that page fails, so the next attempt asks for the same page again.
        rightAdapter.setOnLoadMoreListener(() -> initData(++page), recyclerViewRight);
        recyclerViewRight.setAdapter(rightAdapter);
    }

    /**
     * Shows the confirm button with the count, such as three marked ids giving a label with 3, and
     * hides it when nothing is marked.
     */
    private void syncActionData() {
        int selectSize = selectedActions.size();
        if (selectSize > 0) {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText("确认添加" + selectSize + "个动作");
        } else {
            confirmBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Middle list, used only when stage shows three tabs; it receives type-7 items in setTabNum.
     */
    private void initMiddleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewMiddle.setLayoutManager(manager);
        middleAdapter = new BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder>(R.layout.item_action_list) {
            @Override
            protected void convert(ChangeBaseViewHolder helper, FitActionCellEntity item) {
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                helper.setText(R.id.id_menu_title, item.getFirstLetter());
                if (position > 0 && middleAdapter.getData().get(position - 1).getFirstLetter().equals(item.getFirstLetter())) {
                    helper.getView(R.id.id_menu_title).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.id_menu_title).setVisibility(View.VISIBLE);
                }
                helper.setGlideImage(R.id.id_action_thumb, item.getThumb());
                helper.setText(R.id.id_action_name, item.getNameChange());
                CheckBox actionState = helper.getView(R.id.id_action_state);
                if (selectedActions.contains(item.getId())) {
                    actionState.setChecked(true);
                } else {
                    actionState.setChecked(false);
                }
                helper.addOnClickListener(R.id.id_action_thumb);
            }
        };
        middleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.id_action_thumb) {//点击缩略图
                FitActionCellEntity data = (FitActionCellEntity) adapter.getItem(position);
                if (data != null) {
                    ActionPreviewActivity.startActivity(this, data.getId());
                }
            }
        });
        middleAdapter.setOnItemClickListener((adapter, view, position) -> {
            FitActionCellEntity data = (FitActionCellEntity) adapter.getItem(position);
            if (data != null) {
                if (selectedActions.contains(data.getId())) {
                    selectedActions.remove(data.getId());
                } else {
                    selectedActions.add(data.getId());
                }
            }
            adapter.notifyItemChanged(position);
            syncActionData();
        });
        middleAdapter.setOnLoadMoreListener(() -> initData(++page), recyclerViewMiddle);
        recyclerViewMiddle.setAdapter(middleAdapter);
    }

    /**
     * Left list; it also receives items of unknown type and, when multTab is off, every result.
     */
    private void initLeftView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        leftAdapter = new BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder>(R.layout.item_action_list) {
            @Override
            protected void convert(ChangeBaseViewHolder helper, FitActionCellEntity item) {
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                helper.setText(R.id.id_menu_title, item.getFirstLetter());
                if (position > 0 && leftAdapter.getData().get(position - 1).getFirstLetter().equals(item.getFirstLetter())) {
                    helper.getView(R.id.id_menu_title).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.id_menu_title).setVisibility(View.VISIBLE);
                }
                helper.setGlideImage(R.id.id_action_thumb, item.getThumb());
                helper.setText(R.id.id_action_name, item.getNameChange());
                CheckBox actionState = helper.getView(R.id.id_action_state);
                if (selectedActions.contains(item.getId())) {
                    actionState.setChecked(true);
                } else {
                    actionState.setChecked(false);
                }
                helper.addOnClickListener(R.id.id_action_thumb);
            }
        };
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            FitActionCellEntity data = (FitActionCellEntity) adapter.getItem(position);
            if (data != null) {
                if (selectedActions.contains(data.getId())) {
                    selectedActions.remove(data.getId());
                } else {
                    selectedActions.add(data.getId());
                }
            }
            adapter.notifyItemChanged(position);
            syncActionData();
        });

        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.id_action_thumb) {//点击缩略图
                FitActionCellEntity data = (FitActionCellEntity) adapter.getItem(position);
                if (data != null) {
                    ActionPreviewActivity.startActivity(this, data.getId());
                }
            }
        });
        leftAdapter.setOnLoadMoreListener(() -> initData(++page), recyclerView);
        recyclerView.setAdapter(leftAdapter);
    }

    /**
     * Sets which switch segments, search box and menu are visible for the stage: 0 shows three
     * tabs, 3 two tabs, 1 the search box and filter menu, and 2 none of these; any other stage
     * keeps the layout defaults.
     */
    private void initTabView() {
        switch (stage) {
            case 0:
                switchTabView.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                gymSwitchView.setVisibility(View.VISIBLE);
                menuBtn.setVisibility(View.GONE);
                leftSwitch.setVisibility(View.VISIBLE);
                middleSwitch.setVisibility(View.VISIBLE);
                rightSwitch.setVisibility(View.VISIBLE);
                leftSwitch.setText("动态拉伸");
                middleSwitch.setText("有氧器械");
                rightSwitch.setText("有氧动作");
                break;
            // With the middle segment hidden, only tabs 0 and 2 can be chosen at this stage.
            case 3:
                switchTabView.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                gymSwitchView.setVisibility(View.VISIBLE);
                menuBtn.setVisibility(View.GONE);
                leftSwitch.setVisibility(View.VISIBLE);
                middleSwitch.setVisibility(View.GONE);
                rightSwitch.setVisibility(View.VISIBLE);
                leftSwitch.setText("静态拉伸");
                rightSwitch.setText("筋膜放松");
                break;
            case 1:
                switchTabView.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                gymSwitchView.setVisibility(View.VISIBLE);
                menuBtn.setVisibility(View.VISIBLE);
                leftSwitch.setVisibility(View.GONE);
                middleSwitch.setVisibility(View.GONE);
                rightSwitch.setVisibility(View.GONE);
                break;
            case 2:
                switchTabView.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                gymSwitchView.setVisibility(View.VISIBLE);
                menuBtn.setVisibility(View.GONE);
                leftSwitch.setVisibility(View.GONE);
                middleSwitch.setVisibility(View.GONE);
                rightSwitch.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The gym text is underlined to mark it as a tap target that opens the equipment list in
        // onViewClicked.
        gymTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gymTv.getPaint().setAntiAlias(true);
    }

    /**
     * Opens the filter screen with the current filter state so it can start from what is already
     * applied; new filters come back through onActivityResult.
     */
    @OnClick(R.id.id_menu)
    public void onClickMenu(View v) {
        ActionFilterActivity.startActivity(this, stage, keyword, muscleId, isOnlyGym, categoryTypes, apparatusTypes);
    }

    /**
     * Maps a tab index to its adapter; indexes other than 1 and 2 fall back to the left list,
     * matching the left tab being the default.
     */
    private BaseQuickAdapter getAdapterByTab(int tabNum) {
        if (tabNum == 1) {
            return middleAdapter;
        } else if (tabNum == 2) {
            return rightAdapter;
        } else {
            return leftAdapter;
        }
    }

    /**
     * The page parameter shadows the field, so the callbacks below test the page this request was
     * made for, even if the field changes before the reply.
     */
    private void initData(int page) {
        // The adapter is picked when the request is sent, so load-more state is settled on the tab
        // that asked, even if the user switches tabs before the reply.
        BaseQuickAdapter adapter = getAdapterByTab(tab);
        ApiRetrofit.execute(IFitActionService.class)
                .findActionByAll(apparatusTypes, categoryTypes, keyword, muscleId, isOnlyGym, page, stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitActionCellEntity>>() {
                    @Override
                    public void success(List<FitActionCellEntity> entityResponse) {
                        //加载第一页时清空数据
                        if (page == 0) {
                            // One query feeds all three lists, so a first-page reply must empty
                            // all of them, or items from the previous filter would stay on the
                            // hidden tabs.
                            leftAdapter.setNewData(new ArrayList<>());
                            middleAdapter.setNewData(new ArrayList<>());
                            rightAdapter.setNewData(new ArrayList<>());
                        }
                        adapter.loadMoreComplete();
                        // A full page of 20 means more may follow: 20 items keep load-more on,
                        // while 13 turn it off for this list.
                        adapter.setEnableLoadMore(entityResponse.size() == 20);
                        setTabNum(entityResponse);
                    }

                    @Override
                    public void error(String message) {
                        CommonToast.normalShow(message);
                        // Only a failed load-more is rolled back: fetching page 3 that fails sets
                        // the field back to 2, so the next scroll asks for 3 again; a failed first
                        // page leaves the current lists shown.
                        if (page > 0) {
                            ActionListActivity.this.page = page - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void finished() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Sends each returned item to a list by its type and writes the type's total into the matching
     * tab label, then updates the empty view for the visible tab.
     */
    private void setTabNum(List<FitActionCellEntity> dataEntities) {
        // In tab mode, two types share each side segment (4 and 5 go left, 3 and 6 go right),
        // matching the labels initTabView gives stages 0 and 3.
        if (multTab) {
            for (FitActionCellEntity entity : dataEntities) {
                // Each item rewrites its tab label with its own getTotal, so the label shows the
                // total carried by the last item of that type in the reply.
                switch (entity.getType()) {
                    case 3://有氧动作
                        rightSwitch.setText("有氧动作(" + entity.getTotal() + ")");
                        rightAdapter.addData(entity);
                        break;
                    case 4://静态拉伸
                        leftSwitch.setText("静态拉伸(" + entity.getTotal() + ")");
                        leftAdapter.addData(entity);
                        break;
                    case 5://动态拉伸
                        leftSwitch.setText("动态拉伸(" + entity.getTotal() + ")");
                        leftAdapter.addData(entity);
                        break;
                    case 6://筋膜放松
                        rightSwitch.setText("筋膜放松(" + entity.getTotal() + ")");
                        rightAdapter.addData(entity);
                        break;
                    case 7://有氧器械
                        middleSwitch.setText("有氧器械(" + entity.getTotal() + ")");
                        middleAdapter.addData(entity);
                        break;
                    // Items of any other type, such as the single-list results of stages 1 and 2,
                    // go to the left list, which is then made visible.
                    default:
                        leftAdapter.addData(entity);
                        recyclerView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            // Search mode keeps one list: the whole reply is appended to the left adapter in
            // server order.
            leftAdapter.addData(dataEntities);
        }

        // The empty view here follows the list of the tab that is showing.
        if (getAdapterByTab(tab).getData().size() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
        // Only the left list is rebound here, because in search mode and in the default branch
        // every item lands in it.
        leftAdapter.notifyDataSetChanged();
    }


    /**
     * Before closing, returns the current filter strings to the caller with RESULT_OK by writing
     * them into the launching intent.
     */
    @OnClick({2131298249, 2131296554})
    public void clickGoBack(View view) {
        Intent intent = getIntent();
        intent.putExtra("apparatusTypes", apparatusTypes);
        intent.putExtra("categoryTypes", categoryTypes);
        setResult(RESULT_OK, intent);
        finish();
        finish();
    }

    /**
     * Handles the clear button, confirm button, tab segments and equipment link; each tab case
     * sets the tab state, shows only that tab's list and updates the empty view without reloading.
     */
    @OnClick({R.id.id_menu, R.id.id_switch_left, R.id.id_switch_middle, R.id.id_switch_right, R.id.id_confirm_btn, R.id.id_clear_keyword, R.id.id_gym_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_clear_keyword:
                // Clearing only empties the box and hides the button; the keyword field and the
                // loaded lists are not touched here.
                if (keyWordEtv.getText().toString().length() > 0) {
                    keyWordEtv.setText("");
                    clearKeywordBtn.setVisibility(View.GONE);
                }
                break;
            case R.id.id_confirm_btn:
                confirmAddAction();
                break;
            // Switching tabs shows data already fetched, because one query fills all three lists.
            case R.id.id_switch_left:
                updateTabState(0);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewMiddle.setVisibility(View.GONE);
                recyclerViewRight.setVisibility(View.GONE);
                if (leftAdapter.getData().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
                leftAdapter.notifyDataSetChanged();
                break;
            case R.id.id_switch_middle:
                updateTabState(1);
                recyclerView.setVisibility(View.GONE);
                recyclerViewMiddle.setVisibility(View.VISIBLE);
                recyclerViewRight.setVisibility(View.GONE);
                if (middleAdapter.getData().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
                middleAdapter.notifyDataSetChanged();
                break;
            case R.id.id_switch_right:
                updateTabState(2);
                recyclerView.setVisibility(View.GONE);
                recyclerViewMiddle.setVisibility(View.GONE);
                recyclerViewRight.setVisibility(View.VISIBLE);
                if (rightAdapter.getData().size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
                rightAdapter.notifyDataSetChanged();
                break;
            // The equipment list opens as a plain activity, so no result comes back to this screen
            // from it.
            case R.id.id_gym_tv:
                Intent intent = new Intent(this, EquipmentListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the marked ids to the plan; the screen closes only when the server accepts them.
     */
    private void confirmAddAction() {
        // The ids go as one string built by StringUtils.join with a comma separator, together with
        // the plan and the stage they belong to.
        ApiRetrofit.execute(IFitnessService.class)
                .addAction(StringUtils.join(selectedActions, ","), planId, stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object entityResponse) {
                        // Posting FitPlanUiViewEvent tells EventBus subscribers that the plan
                        // changed before this screen finishes.
                        EventBus.getDefault().post(new FitPlanUiViewEvent());
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        // On failure the message is shown and the screen stays open with the
                        // selection kept, so the user can confirm again.
                        CommonToast.normalShow(message);
                    }
                });
    }

    /**
     * Records the chosen tab, which getAdapterByTab later reads, and restyles the three segments
     * so only the chosen one uses its selected background and the white text color.
     */
    private void updateTabState(int currentTab) {
        tab = currentTab;
        switch (tab) {
            case 0:
                leftSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_selected));
                middleSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                rightSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                leftSwitch.setTextColor(Color.parseColor("#FFFFFFFF"));
                middleSwitch.setTextColor(Color.parseColor("#FF007AFF"));
                rightSwitch.setTextColor(Color.parseColor("#FF007AFF"));
                break;
            case 1:
                leftSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                middleSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_selected));
                rightSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                leftSwitch.setTextColor(Color.parseColor("#FF007AFF"));
                middleSwitch.setTextColor(Color.parseColor("#FFFFFFFF"));
                rightSwitch.setTextColor(Color.parseColor("#FF007AFF"));
                break;
            case 2:
                leftSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                middleSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                rightSwitch.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_selected));
                leftSwitch.setTextColor(Color.parseColor("#FF007AFF"));
                middleSwitch.setTextColor(Color.parseColor("#FF007AFF"));
                rightSwitch.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            default:
                break;
        }
    }

    /**
     * Receives the filter screen's result and reloads with the new filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 8) {
                // A missing extra becomes "" so the next query sends an empty filter instead of
                // null.
                apparatusTypes = data.getStringExtra("apparatusTypes") != null ? data.getStringExtra("apparatusTypes") : "";
                categoryTypes = data.getStringExtra("categoryTypes") != null ? data.getStringExtra("categoryTypes") : "";
                // The reload starts from the first page. The first page is the only one that
                // empties the lists before adding items.
                page = 0;
                initData(page);
            }
        }
    }
}
