/*
 * Builds a training-plan screen: a vertical list with a summary header, one row per stage, and
 * nested lists of sets and then actions inside each stage. Plan data enters through
 * setPlanViewData, either from the host or from loadPlanData after a server reload. That method
 * copies the plan id, type, button state and similar values into fields that the click handlers
 * and bind code read later. When planId is still 0, edits and training first call
 * syncFitPlanStatus, which gets a plan id from the server, reloads, and then runs the given
 * callback. EventBus events trigger reloads or training, and stage open/closed state is kept in
 * expandDataCache.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.FitPlanStartEvent;
import com.ixlelix.change.model.eventBusBean.FitPlanUiViewEvent;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanRedirectEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanStageActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanStageCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.fitness.ActionListActivity;
import com.ixlelix.change.ui.activity.fitness.ActionReplaceActivity;
import com.ixlelix.change.ui.activity.fitness.ActionSelectActivity;
import com.ixlelix.change.ui.activity.fitness.ApparatusDetailActivity;
import com.ixlelix.change.ui.activity.fitness.StartTrainActivity;
import com.ixlelix.change.ui.view.dialog.ActionSheetDialog;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.fitness.FitU3dDownloadDialog;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FitPlanUiView {
    /**
     * Expand modes passed to the constructor. EXPAND_DEFAULT keeps each stage's expanded flag as
     * it arrived. EXPAND_ALL and EXPAND_NONE force every stage open or closed in setPlanViewData,
     * before the single-stage and stage-4 overrides there run.
     */
    public static final byte EXPAND_DEFAULT = 0;
    public static final byte EXPAND_ALL = 1;
    public static final byte EXPAND_NONE = 2;
    private View contentView;//根布局
    private View actionHeaderView;//头部布局
    /**
     * Outer list of stage rows, with actionHeaderView attached as the adapter header.
     */
    RecyclerView fitPlanRecycler;
    private FragmentActivity context;
    private FitPlanUiViewListener listener;
    /**
     * A value of 0 means no server plan id is known yet. The stage menu, action clicks and
     * training then go through syncFitPlanStatus first. The value is also the prefix of every
     * expandDataCache key.
     */
    private int planId;//计划id
    private int planType;
    /**
     * Copied from the entity. Together with the blur flag, a value of 5 hides the stage menu and
     * the replace/delete options, and makes action clicks show an error toast instead of acting.
     */
    private int buttonState;
    /**
     * Decides the action poster's left margin (34 dp versus 14 dp) and whether the super tag shows
     * on set-type-0 actions.
     */
    boolean isSuperGroup;
    /**
     * Filled by setPlanViewData and unboxed by syncFitPlanStatus, so that method expects
     * setPlanViewData to have run with a non-null entity.
     */
    private Long planAt;
    private Integer templateId;
    private byte expand;
    /**
     * Created lazily on the first blurred action bind. It picks one of 20 placeholder images per
     * row.
     */
    private Random random;
    /**
     * The rest image uses 0 for female and anything else for male. The blur placeholders use 1 for
     * male and anything else for female.
     */
    private int sex = 1;//性别
    private int day = 0;//模版子计划第几天
    private TextView templateName, planNameTv, durationTv, calorieTv, completeStepTv;
    private ImageView restThumb;
    private RelativeLayout restView;
    private LinearLayout planHeaderView;
    /**
     * The entity last passed to setPlanViewData. It is assigned before the stage adapter receives
     * data, so the convert methods can read it when rows bind.
     */
    private FitPlanUiEntity uiEntity;
    private BaseQuickAdapter<FitPlanStageCellEntity, ChangeBaseViewHolder> planAdapter;
    /**
     * Not used for display; it is passed on to ApparatusDetailActivity when an action is opened.
     */
    private int module = 0;

    /**
     * Maps "planId_stage" to an expanded flag; for example, plan 12 stage 3 uses the key "12_3".
     * The cache outlives data reloads because each stage bind reads it and overrides the entity's
     * own flag.
     */
    ArrayMap<String, Boolean> expandDataCache = new ArrayMap<>(4);

    /**
     * Registers itself with EventBus for plan events until the activity is destroyed. The stage list and the header view are
     * inflated against parent without attaching.
     */
    public FitPlanUiView(FragmentActivity context, byte expand, ViewGroup parent, int module) {
        // This registration is paired with the ON_DESTROY observer below, so bus delivery stops
        // once the activity ends.
        EventBus.getDefault().register(this);
        context.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(FitPlanUiView.this);
            }
        });
        this.module = module;
        this.expand = expand;
        this.context = context;
        // Not attached to parent; the caller adds getContentView() where it needs it.
        contentView = context.getLayoutInflater().inflate(R.layout.layout_fit_plan, parent, false);
        fitPlanRecycler = contentView.findViewById(R.id.recyclerView);
        // Must come before addHeaderView below, because initAdapter creates planAdapter.
        initAdapter();

        actionHeaderView = context.getLayoutInflater().inflate(R.layout.layout_fit_action_header, parent, false);
        templateName = actionHeaderView.findViewById(R.id.templateName);
        planNameTv = actionHeaderView.findViewById(R.id.id_fit_plan_name);
        durationTv = actionHeaderView.findViewById(R.id.id_fit_plan_duration);
        calorieTv = actionHeaderView.findViewById(R.id.id_fit_goal_calorie);
        completeStepTv = actionHeaderView.findViewById(R.id.id_complete_step);

        restThumb = actionHeaderView.findViewById(R.id.id_rest_view_thumb);
        planHeaderView = actionHeaderView.findViewById(R.id.id_action_plan_header_view);
        restView = actionHeaderView.findViewById(R.id.id_rest_view);
        planAdapter.addHeaderView(actionHeaderView);

        // Picks the rest image from the stored user before any plan data arrives.
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if (userData != null) {
            sex = userData.getSex();
            restThumb.setImageResource(sex == 0 ? R.mipmap.rest_female : R.mipmap.rest_male);
        }
    }

    FitPlanItemEntity currentPlanItem;

    /**
     * Stores the item for the sync and sets planId from it, falling back to 0 when the item or its
     * planId is null.
     */
    public void setCurrentPlanItem(FitPlanItemEntity currentPlanItem) {
        this.currentPlanItem = currentPlanItem;

        if (currentPlanItem != null && currentPlanItem.getPlanId() != null) {
            planId = currentPlanItem.getPlanId();
        } else {
            planId = 0;
        }
    }

    /**
     * Shows the dialog only while the activity is alive and at least RESUMED. A call from the
     * background therefore shows nothing, and the matching hiddenLoading call is harmless.
     */
    private void showLoading() {
        if (context != null && ! context.isDestroyed() && ! context.isFinishing()
                && context.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ChangeUtils.showLoadingDialog(context.getSupportFragmentManager(), null);
        }
    }

    /**
     * Dismisses without checking lifecycle state, so every loading path can end here whether or
     * not showLoading actually showed anything.
     */
    private void hiddenLoading() {
        if (context != null) {
            ChangeUtils.dismissLoadingDialog(context.getSupportFragmentManager());
        }
        L.d("详细中的隐藏");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FitPlanUiViewEvent event) {
        if (event != null) {
            Log.e("aa", "helloEventBus(FitPlanUiViewEvent event)");
            loadPlanData(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FitPlanStartEvent event) {
        if (event.getPlanId() == planId) {
            if (context == null) {
                return;
            }
            if (context.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                startTrain();
            } else {
                new Handler().postDelayed(this::startTrain, 300);
            }
        }
    }

    /**
     * Syncs with the current buttonState, then reloads. The lambda reads the planId field only
     * when it runs, so it opens training with the id the sync stored, not the one current at call
     * time.
     */
    void startTrain() {
        showLoading();
        syncFitPlanStatus(buttonState, () -> {
            hiddenLoading();
            StartTrainActivity.startActivity(context, planId);
        });
    }

    /**
     * Toggles only the template-name line inside the header.
     */
    public void templateNameVisible(boolean visible) {
        templateName.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the whole header view, rest view included.
     */
    public void setHeaderVisible(boolean visible) {
        actionHeaderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates the stage-level adapter. Each stage row owns a nested set list, and each set row
     * owns a nested action list.
     */
    private void initAdapter() {
        fitPlanRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        (planAdapter = new BaseQuickAdapter<FitPlanStageCellEntity, ChangeBaseViewHolder>(R.layout.item_once_training, null) {
            @Override
            protected void convert(ChangeBaseViewHolder helper, FitPlanStageCellEntity item) {
                // The cache wins over the server flag, so a stage the user opened or closed keeps
                // that state after setNewData replaces the entities.
                Boolean expand = expandDataCache.get(planId + "_" + item.getStage());
                if (expand != null)
                    item.setExpanded(expand);
                // Stage index without the header; for example, with one header, layout position 3
                // gives stage 2. It is passed down as stageIndex and later indexes
                // uiEntity.getStages().
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                helper.setText(R.id.id_stage_section_name, item.getStageName());
                helper.setText(R.id.id_stage_section_minute, item.getMinute());
                // Stage rows without a name hide their tappable title area, so they can't be
                // folded by the user.
                helper.getView(R.id.id_menu_view).setVisibility(item.getStageName() != null ? View.VISIBLE : View.GONE);
                helper.setImageResource(R.id.id_stage_section_fold, item.getExpanded() ? R.drawable.icon_arrow_gray_down : R.drawable.icon_arrow_gray_right);
                helper.getView(R.id.id_recycler).setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                Log.e("aa", "blur:" + uiEntity.getBlur() + ",getButtonState:" + uiEntity.getButtonState() + ",getModifyType:" + item.getModifyType());
                // The stage menu shows only for unlocked, unblurred plans whose stage has
                // modifyType 2.
                if ((uiEntity.getBlur() || uiEntity.getButtonState() == 5)) {
                    helper.setVisible(R.id.id_stage_section_menu, false);
                } else if (item.getModifyType().intValue() == 2) {
                    helper.setVisible(R.id.id_stage_section_menu, true);
                } else {
                    helper.setVisible(R.id.id_stage_section_menu, false);
                }
                helper.addOnClickListener(R.id.id_menu_view);
                helper.addOnClickListener(R.id.id_stage_section_menu);
                RecyclerView recycler = helper.getView(R.id.id_recycler);
                FitPlanActionGroupAdapter groupAdapter = null;
                // Nested adapters are created once per recycled view holder and reused on later
                // binds. Only setData refreshes their content.
                if (recycler.getAdapter() == null) {
                    recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    groupAdapter = new FitPlanActionGroupAdapter();
                    recycler.setAdapter(groupAdapter);
                } else {
                    groupAdapter = ((FitPlanActionGroupAdapter) recycler.getAdapter());
                }
                groupAdapter.setData(item.getModifyType(), position, item.getSets());
            }
        }).setOnItemChildClickListener((adapter, view, position) -> {
            FitPlanStageCellEntity cellEntity = planAdapter.getItem(position);
            if (cellEntity != null) {
                if (view.getId() == R.id.id_menu_view) {
                    // The toggle is written to the cache before the full rebind because convert
                    // reads the cache and would otherwise undo the change.
                    boolean expand = !cellEntity.getExpanded();
                    expandDataCache.put(planId + "_" + cellEntity.getStage(), expand);
                    cellEntity.setExpanded(expand);
                    planAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.id_stage_section_menu) {
                    // With no plan id yet, the plan is synced with state 6 first. The section menu
                    // opens only after the reload succeeds, by which time planId is the server's
                    // id.
                    if (planId == 0) {
                        syncFitPlanStatus(6, () -> updatePlanSectionData(cellEntity.getStage()));
                    } else {
                        updatePlanSectionData(cellEntity.getStage());
                    }
                }
            }
        });
        fitPlanRecycler.setAdapter(planAdapter);
    }


    /**
     * The key uses the planId current at call time, so call this after the plan id is set. A value
     * stored under plan 0 is not found once planId changes.
     */
    public void setExpandStage(int cellStage, boolean expandCode) {
        if (expandDataCache == null) {
            expandDataCache = new ArrayMap<>();
        }
        expandDataCache.put(planId + "_" + cellStage, expandCode);
    }

    /**
     * A content click is offered to the listener first; returning true stops the default
     * navigation. Otherwise planType 0 opens the apparatus detail with the set number, module and
     * state, and other types open the action preview. Replace and delete send the entity's id
     * rather than its actionId.
     */
    private void onActionClick(int resId, FitPlanActionCellEntity entity) {
        if (resId == R.id.contentView) {
            if (listener == null || ! listener.onItemClick(entity)) {
                if (planType == 0) {
                    ApparatusDetailActivity.startActivity(context, planId, entity.getSetNo(), module, buttonState);
                } else {
                    context.startActivity(ChangeRouter.goActionPreview(entity.getActionId(), null));
                }
            }
        } else if (resId == R.id.optionMenuReplace) {
            replaceAction(entity.getId());
        } else if (resId == R.id.optionMenuDelete) {
            deleteAction(entity.getId());
        }
    }


    /**
     * Middle level: one row per set in a stage. Each row hosts an action list that carries the
     * stage's modifyType and stageIndex down for menus and lookups.
     */
    public class FitPlanActionGroupAdapter extends BaseQuickAdapter<FitPlanStageActionCellEntity, ChangeBaseViewHolder> {
        private int modifyType;
        private int stageIndex;

        private FitPlanActionGroupAdapter() {
            super(R.layout.item_common_swip_recyclerview);
        }

        /**
         * The two fields are read when rows bind after setNewData, so they are assigned first.
         */
        public void setData(int modifyType, int stageIndex, List<FitPlanStageActionCellEntity> newData) {
            this.modifyType = modifyType;
            this.stageIndex = stageIndex;
            setNewData(newData);
        }

        @Override
        protected void convert(ChangeBaseViewHolder helper, FitPlanStageActionCellEntity item) {
            RecyclerView recyclerView = helper.getView(R.id.id_recyclerView);
            // Set type 0 shows the super marker on the set row.
            if (item.getSetType().intValue() == 0) {
                helper.getView(R.id.id_super).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.id_super).setVisibility(View.GONE);
            }
            FitPlanActionAdapter adapter;
            // The click listener is attached once per nested list. It captures this row's helper,
            // so the set position is computed at click time.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                FitPlanActionAdapter actionAdapter = adapter = new FitPlanActionAdapter();
                actionAdapter.setOnItemChildClickListener((adapter1, view, position1) -> {
                    FitPlanActionCellEntity entity = actionAdapter.getItem(position1);
                    int resId = view.getId();
                    // Locked or blurred plans, and missing items, only show an error toast.
                    if (entity == null || (buttonState == 5 || uiEntity.getBlur())) {
                        Toasty.error("计划尚未解锁");
                        return;
                    }
                    // Plan type 1 content clicks preview the action directly and never need a
                    // synced plan id.
                    if (uiEntity.getPlanType() == 1 && resId == R.id.contentView) {
                        context.startActivity(ChangeRouter.goActionPreview(entity.getActionId(), null));
                    } else if (planId == 0) {
                        // Set position inside the stage. It is captured before the sync because
                        // the lookup after the reload needs it.
                        int setPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                        showLoading();
                        // After the reload, the click is replayed on the action at the same stage,
                        // set and action positions in the fresh uiEntity. For example, stageIndex
                        // 1, set 0 and action 2 give
                        // getStages().get(1).getSets().get(0).getActions().get(2). The click is
                        // dropped if any index is out of range, the id is not positive, or the
                        // actionId differs.
                        syncFitPlanStatus(6, () -> {
                            hiddenLoading();
                            if (stageIndex < uiEntity.getStages().size()) {
                                FitPlanStageCellEntity stageEntity = uiEntity.getStages().get(stageIndex);
                                if (stageEntity.getSets().size() > setPosition) {
                                    FitPlanStageActionCellEntity actionEntity = stageEntity.getSets().get(setPosition);
                                    if (actionEntity.getActions().size() > position1) {
                                        FitPlanActionCellEntity actionCellEntity = actionEntity.getActions().get(position1);
                                        if (actionCellEntity != null) {
                                            if (actionCellEntity.getId().intValue() > 0) {
                                                if (entity.getActionId().equals(actionCellEntity.getActionId())) {
                                                    onActionClick(resId, actionCellEntity);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // A plan id already exists, so the bound entity is used as-is.
                        onActionClick(resId, entity);
                    }
                });
                recyclerView.setAdapter(actionAdapter);
            } else {
                adapter = (FitPlanActionAdapter) recyclerView.getAdapter();
            }
            // Passes the stage's values down so each action row can decide its replace and delete
            // options.
            adapter.setData(modifyType, stageIndex, item.getActions());
        }
    }

    /**
     * Leaf level: one row per action, showing its thumbnail, name, description, done mark and
     * option buttons.
     */
    public class FitPlanActionAdapter extends BaseQuickAdapter<FitPlanActionCellEntity, ChangeBaseViewHolder> {
        private int modifyType;
        private int stageIndex;

        FitPlanActionAdapter() {
            super(R.layout.item_fit_action_cell);
        }

        public void setData(int modifyType, int stageIndex, List<FitPlanActionCellEntity> newData) {
            this.modifyType = modifyType;
            this.stageIndex = stageIndex;
            setNewData(newData);
        }

        @Override
        protected void convert(ChangeBaseViewHolder helper, FitPlanActionCellEntity item) {
            // Blurred plans cover each action with a random placeholder, looked up by name through
            // reflection on R.mipmap. For example, sex 1 with nextInt giving 6 yields
            // "fit_action_blur_male_07". If the lookup fails, the previous image stays but the
            // cover is still shown.
            if (uiEntity != null && uiEntity.getBlur()) {
                if (random == null) {
                    random = new Random();
                }
                int resId = getResId(String.format(Locale.CHINESE, "fit_action_blur_%s_%02d", sex == 1 ? "male" : "female", random.nextInt(20) + 1), R.mipmap.class);
                if (resId > 0)
                    helper.setImageResource(R.id.blurHolder, resId);
                helper.setVisibility(R.id.blurHolder, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.blurHolder, View.GONE);
            }
            View poster = helper.getView(R.id.id_action_poster);
            // The margin is set on every bind because recycled rows may come from a bind with a
            // different isSuperGroup value.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) poster.getLayoutParams();
            params.leftMargin = DisplayUtil.dp2px(isSuperGroup ? 34 : 14);
            poster.setLayoutParams(params);

            // Replace is offered for modifyType 1 or 2, and delete only for 2. Both also require
            // an unlocked, unblurred plan.
            if ((modifyType == 1 || modifyType == 2) && buttonState != 5 && ! uiEntity.getBlur()) {
                helper.setVisibility(R.id.optionMenuReplace, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.optionMenuReplace, View.GONE);
            }
            if (modifyType == 2 && ! uiEntity.getBlur() && buttonState != 5) {
                helper.setVisibility(R.id.optionMenuDelete, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.optionMenuDelete, View.GONE);
            }
            helper.getView(R.id.id_status_finish).setVisibility(item.getState().intValue() == 1 ? View.VISIBLE : View.GONE);
            // For set type 0, the first row hides its top connector and the last row hides its
            // bottom one. With three actions, row 0 loses the top line and row 2 loses the bottom
            // line. A single action matches only the first case.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            if (item.getSetType().intValue() == 0 && position == 0) {
                helper.getView(R.id.id_top_line).setVisibility(View.INVISIBLE);
                helper.getView(R.id.id_bottom_line).setVisibility(View.VISIBLE);
            } else if (item.getSetType().intValue() == 0 && position == getData().size() - 1) {
                helper.getView(R.id.id_bottom_line).setVisibility(View.INVISIBLE);
                helper.getView(R.id.id_top_line).setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.id_super_tag).setVisibility((item.getSetType().intValue() == 0 && isSuperGroup) ? View.VISIBLE : View.INVISIBLE);
            helper.setGlideImage(R.id.id_action_poster, item.getActionThumb());
            helper.setText(R.id.id_action_name, item.getActionName());
            helper.setText(R.id.id_action_no, item.getActionDescription());
            // These registrations feed the child click listener attached by
            // FitPlanActionGroupAdapter.
            helper.addOnClickListener(R.id.contentView);
            helper.addOnClickListener(R.id.optionMenuReplace);
            helper.addOnClickListener(R.id.optionMenuDelete);
        }
    }

    /**
     * A null entity shows the rest view and leaves uiEntity unchanged. Otherwise the header texts
     * are filled. Duration is in seconds with integer division, so 1830 shows "30min". An empty or
     * missing stage list also shows the rest view.
     */
    private void setHeadData(FitPlanUiEntity planUiEntity) {
        if (planUiEntity == null) {
            UserHomeUiEntity userData = UserDataManager.getUserData();
            if (userData != null) {
                sex = userData.getSex();
                restThumb.setImageResource(sex == 0 ? R.mipmap.rest_female : R.mipmap.rest_male);
            }
            planHeaderView.setVisibility(View.GONE);
            restView.setVisibility(View.VISIBLE);
            return;
        }

        uiEntity = planUiEntity;
        templateName.setText(planUiEntity.getPlanName() != null ? uiEntity.getPlanName() : "");
        planNameTv.setText(planUiEntity.getTodayPlanName() != null ? uiEntity.getTodayPlanName() : "");
        durationTv.setText(String.format(Locale.CHINESE, "%dmin", uiEntity.getPlanGoalDur() / 60));
        calorieTv.setText(String.format(Locale.CHINESE, "%dkcal", uiEntity.getPlanGoalCalorie()));
        completeStepTv.setText(String.format(Locale.CHINESE, "%d/%d", uiEntity.getCompleteActions(), uiEntity.getTotalActions()));
        if (uiEntity.getStages() != null && uiEntity.getStages().size() > 0) {
            planHeaderView.setVisibility(View.VISIBLE);
            restView.setVisibility(View.GONE);
        } else {
            planHeaderView.setVisibility(View.GONE);
            UserHomeUiEntity userData = UserDataManager.getUserData();
            if (userData != null) {
                sex = userData.getSex();
                restThumb.setImageResource(sex == 0 ? R.mipmap.rest_female : R.mipmap.rest_male);
            }
            restView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A null entity clears the stage list but keeps every cached field. For a non-null entity,
     * fields are copied first, and planId is overwritten only when the entity has an id, so an id
     * stored by a sync survives an entity without one.
     */
    public void setPlanViewData(FitPlanUiEntity planUiEntity) {
        if (planUiEntity == null) {
            setHeadData(planUiEntity);
            if (planAdapter != null) {
                planAdapter.setNewData(Collections.emptyList());
            }
            return;
        }
        this.uiEntity = planUiEntity;
        planType = planUiEntity.getPlanType();
        if (planUiEntity.getId() != null) {
            planId = planUiEntity.getId();
        }
        buttonState = planUiEntity.getButtonState();
        isSuperGroup = planUiEntity.isSuperGroup();
        planAt = (long) planUiEntity.getPlanAt();
        templateId = planUiEntity.getTemplateId();
        day = planUiEntity.getDay();
        setHeadData(planUiEntity);
        // Order matters: the forced mode comes first, then the single-stage and stage-4 openings.
        // At bind time the cache overrides all of them. For example, three stages with EXPAND_NONE
        // end with only the stage whose value is 4 open.
        if (expand != EXPAND_DEFAULT && planUiEntity.getStages() != null) {
            for (FitPlanStageCellEntity cellEntity : planUiEntity.getStages()) {
                cellEntity.setExpanded(expand == EXPAND_ALL);
            }
        }
        if (planUiEntity.getStages() != null) {
            if (planUiEntity.getStages().size() == 1) {
                planUiEntity.getStages().get(0).setExpanded(true);
            } else {
                for (FitPlanStageCellEntity cellEntity : planUiEntity.getStages()) {
                    if (cellEntity.getStage() != null && cellEntity.getStage() == 4) {
                        cellEntity.setExpanded(true);
                    }
                }
            }
        }
        // Runs last, so binds triggered by the new data see the updated uiEntity, buttonState and
        // isSuperGroup.
        planAdapter.setNewData(planUiEntity.getStages());
    }

    /**
     * The listener receives every successful reload and gets first refusal on action content
     * clicks.
     */
    public void setListener(FitPlanUiViewListener listener) {
        this.listener = listener;
    }

    /**
     * A non-cancelable sheet with two choices. Adding opens ActionSelectActivity, or
     * ActionListActivity when stage is 2, and both get stage and planId. Restoring calls
     * recoverAction for the same stage.
     */
    private void updatePlanSectionData(int stage) {
        new ActionSheetDialog(context)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("热身阶段（操作将影响后期每周这天的训练）")
                .addSheetItem("添加动作", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    if (stage != 2) {
                        context.startActivity(new Intent(context, ActionSelectActivity.class)
                                .putExtra("stage", stage)
                                .putExtra("planId", planId));
                    } else {
                        context.startActivity(new Intent(context, ActionListActivity.class)
                                .putExtra("stage", stage)
                                .putExtra("planId", planId));
                    }
                }).addSheetItem("恢复模块初始推荐", ActionSheetDialog.SheetItemColor.Blue, which -> recoverAction(stage))
                .show();

    }

    /**
     * Sends the plan-action id, not the action's catalogue id.
     */
    private void replaceAction(int planActionId) {
        context.startActivity(new Intent(context, ActionReplaceActivity.class)
                .putExtra("planActionId", planActionId));
    }

    /**
     * A successful delete reloads the plan so the list and header counts update; a failure only
     * shows the message.
     */
    private void deleteAction(Integer planActionId) {
        Log.e("aa", "deleteAction(Integer actionId)");
        ApiRetrofit.execute(IFitnessService.class)
                .deleteAction(planActionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object data) {
                        loadPlanData(null);
                    }

                    @Override
                    public void error(String message) {
                        Toasty.error(message);
                    }
                });
    }

    /**
     * Reloads on both success and failure, so the list returns to the server's state either way.
     */
    private void recoverAction(int stage) {
        Log.e("aa", "recoverAction(int stage) ");
        ApiRetrofit.execute(IFitnessService.class)
                .recoverAction(planId, stage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object data) {
                        loadPlanData(null);
                    }

                    @Override
                    public void error(String message) {
                        Toasty.error(message);
                        loadPlanData(null);
                    }
                });
    }

    /**
     * The request values are copied into locals that shadow the fields. When currentPlanItem has a
     * sub-template index, day, plan id, template id and date are all taken from it instead. The
     * callback runs only through loadPlanData after a successful reload. If the user declines the
     * download prompt, the loading dialog is hidden and the callback never runs.
     */
    private void syncFitPlanStatus(int buttonState, CreatePlanListener callback) {
        int day = this.day;
        int planId = this.planId;
        int templateId = this.templateId;
        long planAt = this.planAt;

        if (currentPlanItem != null) {
            if (currentPlanItem.getSubTemplateIndex() != null) {
                day = currentPlanItem.getSubTemplateIndex();
                planId = currentPlanItem.getPlanId();
                templateId = currentPlanItem.getTemplateId();
                planAt = currentPlanItem.getCalendarCellID();
            }
        }

        ApiRetrofit.execute(IFitnessService.class)
                .findFitPlan(day, planId, buttonState, templateId, planAt, FitU3dDownloadDialog.getCacheU3dVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanRedirectEntity>() {
                    @Override
                    public void success(FitPlanRedirectEntity data) {
                        if (data != null) {
                            // Stored before reloading, so loadPlanData takes its fetch-by-id
                            // branch with the id the server returned.
                            FitPlanUiView.this.planId = data.getId();
                            // Nothing but hiding the loading dialog happens unless the activity is
                            // resumed, so in any other state neither the reload nor the callback
                            // runs.
                            if (context != null && context.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                                // Value 1 asks before downloading, value 2 downloads without
                                // asking, and anything else reloads at once. Both download paths
                                // reload only when the download dialog reports back.
                                if (data.getNeedUpdateU3d() == 1) {
                                    new AlertDialog(context).builder()
                                            .setMsg("有新的3d资源更新，是否立即下载？")
                                            .setMsgColor("#000000")
                                            .setCancelable(false)
                                            .setMsgGravity(Gravity.CENTER)
                                            .setNegativeButton("取消", view -> {
                                                hiddenLoading();
                                            })
                                            .setPositiveButton("确定", view -> {
                                                FitU3dDownloadDialog.getInstance(context, finished -> {
                                                    loadPlanData(callback);
                                                }).show();
                                            }).show();
                                } else if (data.getNeedUpdateU3d() == 2) {
                                    FitU3dDownloadDialog.getInstance(context, finished -> {
                                        loadPlanData(callback);
                                    }).show();
                                } else {
                                    Log.e("aa", "重新加载动作");
                                    loadPlanData(callback);
                                }
                            } else {
                                hiddenLoading();
                            }
                        } else {
                            hiddenLoading();
                        }
                    }

                    @Override
                    public void error(String message) {
                        Toasty.error(message);
                        hiddenLoading();
                    }
                });
    }

    /**
     * If planId is not positive, it is taken from uiEntity. A positive id fetches the plan by id;
     * otherwise, with an entity present, the plan is fetched by template, date and the device time
     * zone. With neither, nothing is requested and the callback never runs. On success the view
     * refreshes before the callback, so the callback sees the new uiEntity.
     */
    private void loadPlanData(CreatePlanListener callback) {
        if (planId <= 0) {
            if (uiEntity != null && uiEntity.getId() != null) {
                planId = uiEntity.getId();
            }
        }
        if (planId > 0) {
            ApiRetrofit.execute(IFitnessService.class)
                    .findFitPlan(planId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                        @Override
                        public void success(FitPlanUiEntity data) {
                            Log.e("aa", "xxxx2:" + data.getBlur());
                            setPlanViewData(data);
                            if (callback != null) callback.onPlanCreated();
                            if (listener != null) {
                                listener.valueChanged(data);
                            }
                        }

                        @Override
                        public void error(String message) {
                            Toasty.error(message);
                            // Only syncFitPlanStatus passes a callback, so only that path, where
                            // loading may be showing, dismisses the dialog on failure.
                            if (callback != null) hiddenLoading();
                        }
                    });
        } else if (uiEntity != null) {
            ApiRetrofit.execute(IFitnessService.class)
                    .findFitPlan(uiEntity.getId(), 0, uiEntity.getTemplateId(), (long) uiEntity.getPlanAt(), TimeZone.getDefault().getID(), 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                        @Override
                        public void success(FitPlanUiEntity data) {
                            Log.e("aa", "xxxx1:" + data.getBlur());
                            setPlanViewData(data);
                            if (callback != null) callback.onPlanCreated();
                            if (listener != null) {
                                listener.valueChanged(data);
                            }
                        }

                        @Override
                        public void error(String message) {
                            Toasty.error(message);
                            if (callback != null) hiddenLoading();
                        }
                    });
        }

    }

    /**
     * valueChanged follows every successful reload. onItemClick returns true when the host has
     * handled an action content click.
     */
    public static interface FitPlanUiViewListener {
        public void valueChanged(FitPlanUiEntity entity);

        public boolean onItemClick(FitPlanActionCellEntity entity);
    }

    /**
     * Runs after a sync and the reload that follows it have both succeeded.
     */
    public static interface CreatePlanListener {
        void onPlanCreated();
    }

    /**
     * Reads a static int field by name. For a static field the argument to getInt is ignored. Any
     * exception, such as a missing name, gives -1, which the caller treats as no image.
     */
    private static int getResId(String variableName, Class<?> c) {
        try {
            Field field = c.getDeclaredField(variableName);
            return field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
            return - 1;
        }
    }

    public TextView getPlanNameTv() {
        return planNameTv;
    }

    /**
     * Replaces only the reference; setHeadData writes to the new view, but the inflated header is
     * not changed.
     */
    public void setPlanNameTv(TextView planNameTv) {
        this.planNameTv = planNameTv;
    }

    public TextView getTemplateName() {
        return templateName;
    }

    public void setTemplateName(TextView templateName) {
        this.templateName = templateName;
    }

    public TextView getDurationTv() {
        return durationTv;
    }

    public void setDurationTv(TextView durationTv) {
        this.durationTv = durationTv;
    }

    public TextView getCalorieTv() {
        return calorieTv;
    }

    public void setCalorieTv(TextView calorieTv) {
        this.calorieTv = calorieTv;
    }

    public ImageView getRestThumb() {
        return restThumb;
    }

    public void setRestThumb(ImageView restThumb) {
        this.restThumb = restThumb;
    }

    public RelativeLayout getRestView() {
        return restView;
    }

    public void setRestView(RelativeLayout restView) {
        this.restView = restView;
    }

    public LinearLayout getPlanHeaderView() {
        return planHeaderView;
    }

    public void setPlanHeaderView(LinearLayout planHeaderView) {
        this.planHeaderView = planHeaderView;
    }

    public TextView getCompleteStepTv() {
        return completeStepTv;
    }

    public void setCompleteStepTv(TextView completeStepTv) {
        this.completeStepTv = completeStepTv;
    }

    public View getActionHeaderView() {
        return actionHeaderView;
    }

    /**
     * Changes only the field; the adapter keeps the header added in the constructor, while
     * setHeaderVisible acts on the new view.
     */
    public void setActionHeaderView(View actionHeaderView) {
        this.actionHeaderView = actionHeaderView;
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public RecyclerView getFitPlanRecycler() {
        return fitPlanRecycler;
    }

    public void setFitPlanRecycler(RecyclerView fitPlanRecycler) {
        this.fitPlanRecycler = fitPlanRecycler;
    }

    public FragmentActivity getContext() {
        return context;
    }

    /**
     * Later dialogs and navigation use the new activity. The EventBus unregister observer stays
     * tied to the activity given to the constructor.
     */
    public void setContext(FragmentActivity context) {
        this.context = context;
    }

    public FitPlanUiViewListener getListener() {
        return listener;
    }

    public int getPlanId() {
        return planId;
    }

    /**
     * Changes the cache keys used on the next bind, and a value of 0 routes edits through
     * syncFitPlanStatus.
     */
    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public int getButtonState() {
        return buttonState;
    }

    public void setButtonState(int buttonState) {
        this.buttonState = buttonState;
    }

    public boolean isSuperGroup() {
        return isSuperGroup;
    }

    public void setSuperGroup(boolean superGroup) {
        isSuperGroup = superGroup;
    }

    public Long getPlanAt() {
        return planAt;
    }

    public void setPlanAt(Long planAt) {
        this.planAt = planAt;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public byte getExpand() {
        return expand;
    }

    /**
     * Takes effect only on the next setPlanViewData call.
     */
    public void setExpand(byte expand) {
        this.expand = expand;
    }

    public Random getRandom() {
        return random;
    }

    public void setRandom(Random random) {
        this.random = random;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public FitPlanUiEntity getUiEntity() {
        return uiEntity;
    }

    public void setUiEntity(FitPlanUiEntity uiEntity) {
        this.uiEntity = uiEntity;
    }

    public BaseQuickAdapter<FitPlanStageCellEntity, ChangeBaseViewHolder> getPlanAdapter() {
        return planAdapter;
    }

    /**
     * Changes only the field; fitPlanRecycler keeps the adapter set in initAdapter.
     */
    public void setPlanAdapter(BaseQuickAdapter<FitPlanStageCellEntity, ChangeBaseViewHolder> planAdapter) {
        this.planAdapter = planAdapter;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public ArrayMap<String, Boolean> getExpandDataCache() {
        return expandDataCache;
    }

    /**
     * The stage bind and toggle code read this field on each use, so a replacement takes effect on
     * the next rebind.
     */
    public void setExpandDataCache(ArrayMap<String, Boolean> expandDataCache) {
        this.expandDataCache = expandDataCache;
    }

    /**
     * Holds the item last passed to setCurrentPlanItem, which syncFitPlanStatus may use for its
     * request values.
     */
    public FitPlanItemEntity getCurrentPlanItem() {
        return currentPlanItem;
    }
}
