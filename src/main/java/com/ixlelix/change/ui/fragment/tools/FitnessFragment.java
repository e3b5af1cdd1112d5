/*
 * A fitness home tab that loads its sections from the server for one tab position and type, then
 * fills a sectioned list with them. On the tab with position 0 and type 0 it also adds three more
 * views: a horizontal calendar header, a footer listing plans, and a footer with plan detail and
 * its start buttons. EventBus messages, pull-to-refresh, becoming visible and calendar or plan
 * clicks all lead back to loadData, loadPlansByDay or loadPlanDetail. The fields targetPlanId and
 * targetTemplateId carry the plan to preselect across reloads. loadData drops calls made within
 * 200 ms of the previous request.
 */
package com.ixlelix.change.ui.fragment.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.FitPlanEvent;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.fitTools.FitHomeTabEntity;
import com.ixlelix.change.model.response.fitTools.U3dDeltaEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitCalendarCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeSectionEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeSectionType;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeUiEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanRedirectEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.VideoPlayerActivity;
import com.ixlelix.change.ui.activity.fitness.CalendarActivity;
import com.ixlelix.change.ui.activity.fitness.DailyGoalActivity;
import com.ixlelix.change.ui.activity.fitness.StartTrainActivity;
import com.ixlelix.change.ui.activity.user.login.LoginQuestionActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;
import com.ixlelix.change.ui.adapter.fitTools.FitCalendarAdapter;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.fragment.tools.components.FitPlanUiView;
import com.ixlelix.change.ui.fragment.tools.components.FitnessAdapter;
import com.ixlelix.change.ui.fragment.tools.components.FitnessMultiPlanView;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.fitness.FitU3dDownloadDialog;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.ShapeUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.TopSmoothScroller;
import com.ixlelix.change.wigdet.Toasty;
import com.ixlelix.change.wigdet.UIProgressBar;

import io.alterac.blurkit.BlurLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views bound through ButterKnife are released in onDestroyView; the calendar, plan list and plan
 * detail views stay null on any tab other than position 0 with type 0.
 */
public class FitnessFragment extends BaseFragment {
    private boolean isPrepared;
    /**
     * Mirrors the last visibility reported by onHiddenChanged or setUserVisibleHint.
     */
    private boolean isVisible;
    @BindView(R.id.id_left_button)
    Button leftButton;
    @BindView(R.id.id_right_button)
    Button rightButton;
    /**
     * Container of the left and right plan buttons; setStartViewStatus shows it only when the
     * current plan has stages.
     */
    @BindView(R.id.id_button_view)
    LinearLayout startBtn;
    /**
     * Plan id to preselect on the next loadData; getTargetPlan matches it before the template id,
     * and clearTarget resets it to 0.
     */
    int targetPlanId;
    /**
     * Template id from a sticky FitPlanEvent, used by getTargetPlan when no entry matches
     * targetPlanId.
     */
    int targetTemplateId;
    /**
     * Index of the calendar cell the horizontal list should align to; -1 means scrollCalendarView
     * has not positioned it yet.
     */
    int calendarTargetPosition = -1;
    /**
     * Calendar id that arrives together with targetPlanId from events and modifyPlanStatus;
     * clearTarget resets both.
     */
    long targetDateTime;
    FitnessMultiPlanView multiPlanView;
    /**
     * Created lazily in scrollCalendarView and reused, so its target position can be compared to
     * skip repeated scrolls to the same cell.
     */
    TopSmoothScroller topSmoothScroller;
    private int tabPosition;
    /**
     * Tab type from the tab entity; onEventMessage maps the plan, gym and home refresh actions to
     * types 0, 1 and 2.
     */
    private int tabType;
    private Unbinder unbinder;
    private View calendarView;
    private FitCalendarAdapter calendarAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FitnessAdapter adapter;
    private FitPlanUiView fitPlanUiView;
    private RecyclerView calendarRecyclerView;

    public FitnessFragment() {
    }

    /**
     * Puts the tab entity and index into the arguments bundle under "tabBean" and "position";
     * onCreate reads them back under the same keys.
     */
    public static FitnessFragment One(FitHomeTabEntity tabEntity, int index) {
        FitnessFragment fragment = new FitnessFragment();
        //数据保存
        Bundle bundle = new Bundle();
        bundle.putSerializable("tabBean", tabEntity);
        bundle.putInt("position", index);
        fragment.setArguments(bundle);


        return fragment;
    }

    /**
     * Only the fields change and the arguments bundle stays as it was, so a later onCreate
     * restores the values given to One.
     */
    public void updateArgs(FitHomeTabEntity tabEntity, int index) {
        this.tabPosition = index;
        this.tabType = tabEntity.getType();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fitness;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        // The Unbinder returned here is not kept; onViewCreated binds again and keeps that one for
        // onDestroyView.
        ButterKnife.bind(this,contentView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取传递的数据
        Bundle bundle = getArguments();
        // With no arguments, tabPosition and tabType stay 0, which is the case that builds the
        // calendar and plan views.
        if (bundle != null) {
            FitHomeTabEntity tabBean = (FitHomeTabEntity) bundle.getSerializable("tabBean");
            this.tabPosition = bundle.getInt("position", 0);
            if(tabBean != null){
                this.tabType = tabBean.getType();
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(view != null){
            //绑定
            unbinder = ButterKnife.bind(this, view);
            swipeRefreshLayout = view.findViewById(R.id.swipeLayout);
            //下拉刷新携带当前tab参数
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    clearTarget();
                    loadData();
                }
            });

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            // Starts empty with room for 16 sections; loadData fills it through setNewData.
            adapter = new FitnessAdapter(new ArrayList<>(16));
            recyclerView.setLayoutManager(new LinearLayoutManager(ChangeApplication.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // The lambda's own adapter parameter hides the field, so this.adapter is passed to the
            // click handler explicitly.
            adapter.setOnItemChildClickListener((adapter, view1, position) -> onAdapterItemViewClick(this.adapter, view1, position));
            // 那么久有系统列表页
            if (tabPosition == 0 && tabType == 0) {
                this.setCalendarView(recyclerView, adapter);
                this.setMultiPlanListView(recyclerView);
                this.setPlanUiView(recyclerView);
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registration happens before the first load, and onDestroyView undoes it; a pending
        // sticky FitPlanEvent is delivered right away and can set targetTemplateId before loadData
        // runs.
        EventBus.getDefault().register(this);

        // 标志位，标志已经初始化完成
        isPrepared = true;

        loadData();

        // 打开推荐tab时去检查版本
        if (tabPosition == 0) {
            checkU3d();
        }

        Log.d(getClass().getSimpleName(), "onActivityCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Logged-in users for whom ChangeUtils.showFitQuestion returns true are sent to the
     * questionnaire and the click is not handled further. Otherwise the section type picks the
     * action; a CYCLE section clicked anywhere but its item poster falls through to the generic
     * section button check.
     */
    void onAdapterItemViewClick(FitnessAdapter adapter, View view, int position) {
        if (UserDataManager.isLogin() && ChangeUtils.showFitQuestion(null)) {
            LoginQuestionActivity.start(getActivity(), 0);
            return;
        }
        FitHomeSectionEntity sectionEntity = adapter.getItem(position);
        if (sectionEntity != null) {
            if (sectionEntity.getType() == FitHomeSectionType.GOAL) {
                clickGoalButtons(view);
            } else if (sectionEntity.getType() == FitHomeSectionType.RAIDERS) {
                if (view.getId() == R.id.id_fit_section_poster) {
                    onRaidersPosterViewClick(sectionEntity);
                } else if (view.getId() == R.id.id_close_raiders) {
                    onCloseRaiderView(sectionEntity, position);
                }

            } else if (sectionEntity.getType() == FitHomeSectionType.FREE_UNLOCK) {
                scheme(sectionEntity.getUrl());
            } else if (sectionEntity.getType() == FitHomeSectionType.CYCLE && view.getId() == R.id.id_fit_item_poster) {
                // The poster click always opens the URL of the first item in the section.
                scheme(sectionEntity.getItems().get(0).getUrl());
            } else if (view.getId() == R.id.id_fit_section_button) {
                scheme(sectionEntity.getUrl());
            }
        }
    }

    /**
     * A plan guide raider also shows the guide overlay, but the close request is sent in every
     * case; the row at the position captured at click time is removed only when the server call
     * succeeds.
     */
    void onCloseRaiderView(FitHomeSectionEntity sectionEntity, int position) {
        // 判断是否计划引导view
        if (raiderIsPlanGuide(sectionEntity)) {
            // 展示引导弹窗
            showClosePlanGuideDialog(position);
        }
        ApiRetrofit.execute(IFitnessService.class)
                .closeRaiders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object resp) {
                        adapter.remove(position);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(String msg) {
                        Toasty.error(msg);
                    }
                });
    }

    boolean raiderIsPlanGuide(FitHomeSectionEntity sectionEntity) {
        if (TextUtils.isEmpty(sectionEntity.getUrl()) || sectionEntity.getUrl().toLowerCase().contains(".mp4")) {
            return false;
        }
        String url = sectionEntity.getUrl().toLowerCase();
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (TextUtils.isEmpty(host) || !url.startsWith("change:") || !TextUtils.equals(host, "fit")) {
            return false;
        }
        String uriPaht = uri.getPath();
        return TextUtils.equals("/plans/guide", uriPaht);

    }

    /**
     * URLs containing ".mp4" are played in VideoPlayerActivity with the URL as given, not
     * lower-cased; anything else is routed through JumpUtils.
     */
    void onRaidersPosterViewClick(FitHomeSectionEntity sectionEntity) {
        if (!TextUtils.isEmpty(sectionEntity.getUrl()) && sectionEntity.getUrl().toLowerCase().contains(".mp4")) {
            startActivity(new Intent(getContext(), VideoPlayerActivity.class)
                    .putExtra("videoUrl", sectionEntity.getUrl())
                    .putExtra("videoTitle", sectionEntity.getTitle()));
            return;
        }
        JumpUtils.openActivity(requireActivity(), sectionEntity.getUrl());
    }

    /**
     * Only refresh messages act. The target plan and calendar id are stored only on tab type 0. A
     * refresh tab list reloads once per matching entry, so a duplicate entry triggers a second
     * loadData that the 200 ms throttle then drops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FitnessHomeEventBean message) {
        if (message.isRefresh()) {
            if (tabType == 0 && message.getTargetPlanId() != null) {
                this.targetPlanId = message.getTargetPlanId();
                this.targetDateTime = message.getTargetCallendarId();
            }
            if (message.getRefreshTabs() != null) {
                for (int t : message.getRefreshTabs()) {
                    if (tabType == t) {
                        loadData();
                    }
                }
            } else {
                loadData();
            }
        }
    }

    /**
     * Tabs of another type return before removing the sticky event, so it stays pending for a type
     * 0 fragment to consume. The template id is stored even when no refresh is asked for and takes
     * effect on the next load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFitPlanEvent(FitPlanEvent fitPlanEvent) {
        if (tabType != 0) {
            // 只通知列表tab
            return;
        }
        // 仅列表tab接收
        this.targetTemplateId = fitPlanEvent.getTemplateId();
        if (fitPlanEvent.isRefresh()) {
            // A refresh resets plan and date targets but keeps the template id just set, so
            // getTargetPlan selects by template.
            this.targetDateTime = 0;
            this.targetPlanId = 0;
            loadData();
        }
        EventBus.getDefault().removeStickyEvent(fitPlanEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        switch (message.getAction()) {
            case EventMessage.ACTION_REFRESH_FITNESS_PLAN:
                if (tabType == 0) {
                    loadData();
                }
                break;
            case EventMessage.ACTION_REFRESH_FITNESS_GYM:
                if (tabType == 1) {
                    loadData();
                }
                break;
            case EventMessage.ACTION_REFRESH_FITNESS_HOME:
                if (tabType == 2) {
                    loadData();
                }
                break;
            case EventMessage.ACTION_REFRESH_FITNESS_TABS:
            // User info updates and tab refreshes reload every tab regardless of its type.
            case EventMessage.ACTION_UPDATE_USER_INFO: {
                loadData();
                break;
            }
        }
    }

    /**
     * Start time of the last home request in epoch milliseconds; loadData compares against it to
     * throttle.
     */
    long currentRefreshUTC;

    /**
     * Returns false when the call is skipped: fragment hidden, lifecycle below CREATED, or a
     * request started less than 200 ms ago; callers in this class ignore the result.
     */
    private boolean loadData() {
        if (isHidden()) {
            // 已经被隐藏了,不需要刷新
            return false;
        }
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return false;
        }
        // Example: a request at t=1000 blocks a call at t=1150 because 1000 > 950, but one at
        // t=1250 goes ahead because 1000 > 1050 is false.
        if (currentRefreshUTC > System.currentTimeMillis() - 200) {
            return false;
        }
        // Sex defaults to 1 and is taken from the logged-in user first, then from the visitor
        // questionnaire.
        int sex = 1;
        if (UserDataManager.getUserData() != null) {
            sex = UserDataManager.getUserData().getSex();
        } else if (VisitorInfoManager.getFitQuestionEntity() != null) {
            sex = VisitorInfoManager.getFitQuestionEntity().getSex();
        }
        // The stamp is set when the request starts, not when it finishes, so the throttle window
        // runs from the send time.
        currentRefreshUTC = System.currentTimeMillis();
        ApiRetrofit.execute(IFitnessService.class)
                .findFitHomeDetail(true, tabPosition, sex,
                        TimeZone.getDefault().getID(), tabType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitHomeUiEntity>() {
                    @Override
                    public void success(FitHomeUiEntity uiEntity) {
                        // 将当天日历ID写入各计划项
                        setPlanItemCalendarID(uiEntity);
                        if (uiEntity != null) {
                            // Any exception while filling the views is printed and the remaining
                            // steps are skipped; onComplete or error still stops the refresh
                            // spinner and loading dialog.
                            try {
                                adapter.setNewData(uiEntity.getItems());
                                if (uiEntity.getCalendar() != null && uiEntity.getCalendar().size() > 0) {
                                    calendarAdapter.setNewData(uiEntity.getCalendar());
                                    int selectIndex = calendarAdapter.getSelectPosition();
                                    // 对齐到所在周的起始位置
                                    selectIndex = selectIndex / 7 * 7;
                                    scrollCalendarView(selectIndex);
                                    FitCalendarCellEntity calendarCellEntity = calendarAdapter.getItem(calendarAdapter.getSelectPosition());
                                    if (calendarCellEntity != null) {
                                        setCalendarGoalUi(calendarCellEntity);
                                    }
                                } else {
                                    // Without calendar data the whole header, including the goal
                                    // progress, is removed from the list.
                                    adapter.removeAllHeaderView();
                                }
                                setMultiPlanViewData(uiEntity.getPlanItems());
                                setPlanData(uiEntity.getPlan());
                                adapter.notifyDataSetChanged();
                                // The first-run hint is posted 200 ms later on the refresh
                                // layout's handler, after the list data has been set.
                                swipeRefreshLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showFitHintDialog(uiEntity.getItems());
                                    }
                                }, 200);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        swipeRefreshLayout.setRefreshing(false);
                        dismissLoadingDialog();
                        Toasty.error(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipeRefreshLayout.setRefreshing(false);
                        dismissLoadingDialog();
                    }
                });
        return true;
    }

    void dismissLoadingDialog() {
        ChangeUtils.dismissLoadingDialog(FitnessFragment.this);
    }

    /**
     * Finds the first calendar cell with position 0 and a non-null id (today, per the comment
     * above the call) and writes that id into every plan item; if no cell matches, the items keep
     * their own values. Returns the same object.
     */
    FitHomeUiEntity setPlanItemCalendarID(FitHomeUiEntity uiEntity) {
        if (uiEntity != null && uiEntity.getPlanItems() != null && uiEntity.getCalendar() != null) {
            for (FitCalendarCellEntity calendarCell : uiEntity.getCalendar()) {
                if (calendarCell.getPosition() != null && calendarCell.getPosition() == 0 && calendarCell.getId() != null) {
                    for (FitPlanItemEntity planItemEntity : uiEntity.getPlanItems()) {
                        planItemEntity.setCalendarCellID(calendarCell.getId());
                    }
                    break;
                }
            }
        }
        return uiEntity;
    }

    /**
     * Asks the settings service for a delta using the cached 3D version; a non-empty URL in the
     * reply opens a confirm dialog whose positive button starts FitU3dDownloadDialog with that
     * delta.
     */
    public void checkU3d() {
        ApiRetrofit.execute(IFitSettingService.class)
                .findU3dDelta(3, FitU3dDownloadDialog.getCacheU3dVersion(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<U3dDeltaEntity>() {
                    @Override
                    public void success(U3dDeltaEntity deltaEntity) {
                        if (!StringUtils.isEmpty(deltaEntity.getUrl())) {
                            new AlertDialog(getActivity()).builder()
                                    .setMsg("有新的3d资源更新，是否立即下载？")
                                    .setMsgColor("#000000")
                                    .setCancelable(false)
                                    .setMsgGravity(Gravity.CENTER)
                                    .setNegativeButton("取消", v -> {
                                    })
                                    .setPositiveButton("确定", v -> FitU3dDownloadDialog.getInstance(getActivity(), deltaEntity).show())
                                    .show();
                        }
                    }

                    @Override
                    public void error(String msg) {
                        Toasty.error(msg);
                    }
                });
    }

    /**
     * The header is inflated against the list without attaching, since addHeaderView places it.
     * Calendar cell clicks go to onCalendarCellClick, and both the date button and the goal view
     * use clickGoalButtons.
     */
    private void setCalendarView(RecyclerView recyclerView, FitnessAdapter adapter) {
        calendarView = getLayoutInflater().inflate(R.layout.layout_fit_home_header, recyclerView, false);
        adapter.addHeaderView(calendarView);
        // 日历
        calendarRecyclerView = calendarView.findViewById(R.id.recyclerView);
        calendarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        calendarAdapter = new FitCalendarAdapter(new ArrayList<>(), (byte) 0);
        calendarAdapter.setOnItemClickListener((adapter1, view, position) -> {
            FitCalendarCellEntity cellEntity = calendarAdapter.getItem(position);
            if (cellEntity != null) {
                onCalendarCellClick(position, cellEntity);
            }
        });
        calendarRecyclerView.setAdapter(calendarAdapter);
        calendarView.findViewById(R.id.id_fit_section_button).setOnClickListener(this::clickGoalButtons);
        calendarView.findViewById(R.id.id_fit_goal_view).setOnClickListener(this::clickGoalButtons);
        calendarRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a user scroll settles, scrollCalendarView(-1) snaps the calendar to a whole
                // week.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("onScrollStateChanged_", "" + newState);
                    scrollCalendarView(-1);
                }
            }
        });
    }

    /**
     * Plans for the day load asynchronously; the selection highlight and goal figures are updated
     * at once from the clicked cell.
     */
    void onCalendarCellClick(int position, FitCalendarCellEntity cellEntity) {
        loadPlansByDay(cellEntity.getId());
        calendarAdapter.setSelectPosition(position);
        calendarAdapter.notifyDataSetChanged();
        setCalendarGoalUi(cellEntity);
    }

    /**
     * The date button opens CalendarActivity, and the goal or title view opens DailyGoalActivity;
     * other views do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    private void clickGoalButtons(View view) {
        if (view.getId() == R.id.id_fit_section_button) {
            startActivity(new Intent(getContext(), CalendarActivity.class));
        } else if (view.getId() == R.id.id_fit_goal_view
                || view.getId() == R.id.id_fit_title_view
                || view.getId() == R.id.id_fit_goal_view) {
            startActivity(new Intent(getContext(), DailyGoalActivity.class));
        }
    }

    /**
     * The cell id is read as epoch milliseconds and formatted as yyyy-MM-dd in the default time
     * zone. Duration and calories are cut to integers for both text and progress bar, so 67.8
     * shows "67%" and progress 67.
     */
    private void setCalendarGoalUi(FitCalendarCellEntity cellEntity) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        ((TextView) calendarView.findViewById(R.id.id_fit_section_button)).setText(format.format(new Date(cellEntity.getId())));
        ((TextView) calendarView.findViewById(R.id.id_fit_time_item_desc)).setText(cellEntity.getDurationInfo());
        ((TextView) calendarView.findViewById(R.id.id_fit_time_goal_progress)).setText(cellEntity.getDuration().intValue() + "%");
        ((UIProgressBar) calendarView.findViewById(R.id.id_fit_time_item_progress)).setProgress(cellEntity.getDuration().intValue());
        ((TextView) calendarView.findViewById(R.id.id_fit_item_desc)).setText(cellEntity.getCalInfo());
        ((TextView) calendarView.findViewById(R.id.id_fit_goal_progress)).setText((int) cellEntity.getCal() + "%");
        ((UIProgressBar) calendarView.findViewById(R.id.id_fit_item_progress)).setProgress((int) cellEntity.getCal());
    }

    /**
     * A callback with a null view uses the position argument as a view id (R.id.more or
     * R.id.item_plan_root) rather than a list index. A real item_plan_root view means the user
     * picked a plan, so its detail is loaded.
     */
    @SuppressLint("RtlHardcoded")
    void setMultiPlanListView(ViewGroup parentView) {
        multiPlanView = new FitnessMultiPlanView(requireContext());
        multiPlanView.setFragmentManager(getChildFragmentManager());
        multiPlanView.setContext(requireActivity());
        multiPlanView.setClickCallback(new OnItemViewClickListener<FitPlanItemEntity>() {
            @Override
            public void onItemViewClick(View view, int position, FitPlanItemEntity data) {
                if (view == null) {
                    // The "more" action reloads the whole home with the target pointed at this
                    // plan, so the list reselects it after the change.
                    if (position == R.id.more) {
                        // 更多：放弃 or 删除
                        modifyPlanStatus(data);
                    } else if (position == R.id.item_plan_root) {
                        // 点击计划
                        if (fitPlanUiView != null) {
                            fitPlanUiView.setCurrentPlanItem(data);
                        }
                    }
                } else if (view.getId() == R.id.item_plan_root) {
                    // The target is cleared so a later reload does not jump back to the plan
                    // targeted earlier.
                    if (targetPlanId > 0) {
                        targetPlanId = 0;
                    }
                    loadPlanDetail(data);
                    if (fitPlanUiView != null) {
                        fitPlanUiView.setCurrentPlanItem(data);
                    }
                }
            }
        });
        adapter.addFooterView(multiPlanView, 0);
    }

    /**
     * Targets are cleared first so a stale template id cannot win; with null data the reload
     * simply selects the first plan.
     */
    void modifyPlanStatus(FitPlanItemEntity data) {
        clearTarget();
        if (data != null) {
            this.targetPlanId = data.getPlanId();
            this.targetDateTime = data.getCalendarCellID();
        }
        loadData();
    }

    /**
     * Both buttons start as 25 dp rounded blue shapes. The listener maps a plan needing membership
     * to state -1 (renew) and otherwise passes the server button state to setPlanUiButton.
     */
    private void setPlanUiView(ViewGroup parentView) {
        leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        rightButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        fitPlanUiView = new FitPlanUiView(getActivity(), (byte) 0, parentView, 2);
        fitPlanUiView.templateNameVisible(true);
        fitPlanUiView.setHeaderVisible(false);
        fitPlanUiView.setListener(new FitPlanUiView.FitPlanUiViewListener() {
            @Override
            public boolean onItemClick(FitPlanActionCellEntity cellEntity) {
                return false;
            }

            @Override
            public void valueChanged(FitPlanUiEntity uiEntity) {
                setPlanUiButton(uiEntity.getNeedFit() ? -1 : uiEntity.getButtonState());
            }
        });
        adapter.addFooterView(fitPlanUiView.getContentView());
    }

    /**
     * The left button goes to the membership page (tab index 1) when membership is needed and
     * shows a toast for locked state 5. For other states it sends 0 for state 7, 2 for state 1 and
     * the state itself otherwise; e.g. state 1 shows "再练一次", and tapping it sends 2.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.id_left_button, R.id.id_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_left_button:
                if (fitPlanUiView.getUiEntity().getNeedFit()) {
                    // 免费试用/续费
                    Intent intent = new Intent(getContext(), UserMemberActivity.class);
                    intent.putExtra("extra_tab_index", 1);
                    startActivity(intent);
                    break;
                } else if (fitPlanUiView.getUiEntity().getButtonState() == 5) {
                    Toasty.error("计划尚未解锁");
                    break;
                }
                if (fitPlanUiView.getButtonState() == 7) {
                    syncFitPlanStatus(view, 0);
                } else {
                    int state = fitPlanUiView.getButtonState() == 1 ? 2 : fitPlanUiView.getButtonState();
                    syncFitPlanStatus(view, state);
                }
                break;
            // Right button: state 7 sends status 1; a known plan id opens training directly, the
            // air exercise route for plan type 1 and StartTrainActivity otherwise; with plan id 0
            // it syncs the current state to get one from the server.
            case R.id.id_right_button:
                if (fitPlanUiView.getButtonState() == 7) {
                    syncFitPlanStatus(view, 1);
                } else if (fitPlanUiView.getPlanId() != 0) {
                    if (fitPlanUiView.getPlanType() == 1) {
                        startActivity(ChangeRouter.goAirExercise(fitPlanUiView.getPlanId(), null));
                    } else {
                        startActivity(new Intent(getContext(), StartTrainActivity.class).putExtra("planId", fitPlanUiView.getPlanId()));
                    }
                } else {
                    syncFitPlanStatus(view, fitPlanUiView.getButtonState());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The Integer is unboxed by the comparison and the switch. Texts are cleared first and the
     * blue background restored for any state but 5, since state 5 switches it to grey. An unknown
     * state leaves both buttons blank with their visibility unchanged.
     */
    @SuppressLint({"ResourceType", "SetTextI18n"})
    private void setPlanUiButton(Integer status) {
        if (leftButton == null || rightButton == null) {
            return;
        }
        if (status != 5) {
            leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        }
        leftButton.setText("");
        rightButton.setText("");
        switch (status) {
            case 5:
                // 未解锁:暂时可以点击
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                // The four leading spaces leave room for the lock icon, which the span puts over
                // the first character only (range 0 to 1).
                SpannableStringBuilder lock = new SpannableStringBuilder("    未解锁");
                ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.fit_button_lock);
                lock.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                leftButton.setText(lock);
                // 填充为999999
                leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#999999", "#999999"));
                break;
            case -1:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("续费");
                break;
            case 0:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);

                leftButton.setText("开始练");

                break;
            case 1:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setText("再练一次");
                rightButton.setText("继续练");
                break;
            case 2:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("再练一次");

                break;
            case 4:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("补练");
                break;
            case 3:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setText("提前练");
                break;
            case 7:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setText("开始练");
                rightButton.setText("继续练");
                break;
            default:
                break;
        }
    }

    /**
     * Sends the item's plan id, sub-template index, template id, calendar id, device time zone and
     * user template id; each reply replaces the detail view and buttons through setPlanData.
     */
    void loadPlanDetail(FitPlanItemEntity planItemEntity) {
        ApiRetrofit.execute(IFitnessService.class)
                .findFitPlan(planItemEntity.getPlanId(), planItemEntity.getSubTemplateIndex(), planItemEntity.getTemplateId(),
                        planItemEntity.getCalendarCellID(), TimeZone.getDefault().getID(), planItemEntity.getUserTemplateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                    @Override
                    public void success(FitPlanUiEntity resp) {
                        super.success(resp);
                        setPlanData(resp);
                    }

                    @Override
                    public void error(String msg) {
                        Toasty.error(msg);
                    }
                });
    }

    /**
     * Acts on the plan currently selected in the plan list; without it or its plan id only a toast
     * is shown. The clicked button stays disabled until finished() runs, which blocks double taps
     * during the request.
     */
    private void syncFitPlanStatus(View view, int status) {
        FitPlanItemEntity itemEntity = multiPlanView.getCurrentPlanItem();
        if (itemEntity == null || itemEntity.getPlanId() == null) {
            CommonToast.normalShow("参数 id 异常");
            return;
        }
        view.setEnabled(false);
        int planId = itemEntity.getPlanId();
        ApiRetrofit.execute(IFitnessService.class)
                .findFitPlan(itemEntity.getSubTemplateIndex(), Integer.valueOf(planId), Integer.valueOf(status),
                        itemEntity.getTemplateId(), itemEntity.getCalendarCellID(),
                        Integer.valueOf(FitU3dDownloadDialog.getCacheU3dVersion()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanRedirectEntity>() {
                    @Override
                    public void success(FitPlanRedirectEntity entity) {
                        if (entity != null) {
                            // Only when no plan existed yet does the id created by the server go
                            // into the plan view, so later right-button taps start training
                            // directly.
                            if (planId <= 0) {
                                fitPlanUiView.setPlanId(entity.getId());
                            }
                            // Update flag 1 asks the user first, 2 downloads at once, and any
                            // other value jumps straight away; in both download paths the jump
                            // runs in the download dialog's callback.
                            if (entity.getNeedUpdateU3d() == 1) {
                                new AlertDialog(getActivity()).builder()
                                        .setMsg("有新的3d资源更新，是否立即下载？")
                                        .setMsgColor("#000000")
                                        .setCancelable(false)
                                        .setMsgGravity(Gravity.CENTER)
                                        .setNegativeButton("取消", v -> {
                                        })
                                        .setPositiveButton("确定", v -> FitU3dDownloadDialog.getInstance(getActivity(), result -> jumpToPage(entity.getId(), entity.getPage())).show())
                                        .show();
                            } else if (entity.getNeedUpdateU3d() == 2) {
                                FitU3dDownloadDialog.getInstance(getActivity(), result -> jumpToPage(entity.getId(), entity.getPage())).show();
                            } else {
                                jumpToPage(entity.getId(), entity.getPage());
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        Toasty.error(msg);
                    }

                    @Override
                    public void finished() {
                        view.setEnabled(true);
                    }
                });


    }

    /**
     * Page 0 opens StartTrainActivity and page 2 the air exercise route; other pages leave the
     * screen as it is.
     */
    private void jumpToPage(int planId, int page) {
        switch (page) {
            case 0:
                startActivity(new Intent(getContext(), StartTrainActivity.class).putExtra("planId", planId));
                break;
            case 2:
                startActivity(ChangeRouter.goAirExercise(planId, null));
                break;
            default:
        }
    }

    /**
     * Does nothing on tabs without the plan list. An empty or null list still passes index 0 to
     * the view, but the bounds check stops any detail request.
     */
    void setMultiPlanViewData(List<FitPlanItemEntity> entities) {
        if (multiPlanView == null) {
            return;
        }
        int targetIndex = getTargetPlan(entities);
        multiPlanView.setPlansData(entities, targetIndex);
        if (entities != null && targetIndex >= 0 && targetIndex < entities.size()) {
            loadPlanDetail(entities.get(targetIndex));
        }
    }

    /**
     * Returns the first entry matching targetPlanId or, failing that on the same entry,
     * targetTemplateId, and 0 when none match. Example: targetPlanId 0, targetTemplateId 9 and
     * templates [4, 9, 9] give index 1.
     */
    int getTargetPlan(List<FitPlanItemEntity> entities) {
        // 先按目标计划或模板查找,找到则返回其下标
        int index = 0;
        if (entities != null && !entities.isEmpty()) {
            if (targetPlanId > 0 || targetTemplateId > 0) {
                int i = 0;
                for (FitPlanItemEntity planItemEntity : entities) {
                    if (targetPlanId > 0 && planItemEntity.getPlanId() != null && planItemEntity.getPlanId() == targetPlanId) {
                        index = i;
                        break;
                    } else if (targetTemplateId > 0 && planItemEntity.getTemplateId() != null && planItemEntity.getTemplateId() == targetTemplateId) {
                        index = i;
                        break;
                    }
                    i++;
                }
            }
        }
        return index;
    }


    /**
     * Ignored once the lifecycle is below CREATED. Stages decide the layout: with stages the
     * detail header is hidden and buttons follow the state; without them the header is shown, and
     * setStartViewStatus hides the buttons.
     */
    private void setPlanData(FitPlanUiEntity resp) {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        if (fitPlanUiView != null) {
            fitPlanUiView.setPlanViewData(resp);
        }
        setStartViewStatus(resp);
        if (resp != null && resp.getStages() != null && resp.getStages().size() > 0) {
            if (fitPlanUiView != null) {
                fitPlanUiView.setHeaderVisible(false);
            }
            setPlanUiButton(resp.getNeedFit() ? -1 : resp.getButtonState());
        } else {
            if (fitPlanUiView != null) {
                fitPlanUiView.setHeaderVisible(true);
            }
        }
    }

    private void scheme(String scheme) {
        Log.e("aa", "scheme:" + scheme);
        if (TextUtils.isEmpty(scheme)
                || !scheme.startsWith("change://fit/mine")
                || !JumpUtils.goFitTabPlan(scheme)) {
            JumpUtils.openActivity(getContext(), scheme);
        }
    }

    /**
     * Showing a hidden fragment reloads it; loadData's isHidden check keeps hidden tabs from
     * loading.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            //被显示出来
            onVisible();
        }
    }

    /**
     * This can be called before the fragment is created; loadData's lifecycle check then drops the
     * request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            isVisible = false;
        }
    }

    protected void onVisible() {
        loadData();
    }

    /**
     * Undoes the bind kept in onViewCreated and the EventBus registration from onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shown only while the stored open count is 0, the view exists and the sections include a
     * RAIDERS entry. The count is raised afterwards, so the hint appears once.
     */
    void showFitHintDialog(List<FitHomeSectionEntity> sectionEntities) {
        if (sectionEntities == null || sectionEntities.isEmpty()) {
            return;
        }
        if (FitSettingManager.getFitHomeOpenedCount() > 0 || getView() == null) {
            return;
        }
        // 列表中是否包含类型为12的模块
        boolean hasRemind = false;
        for (FitHomeSectionEntity section : sectionEntities) {
            if (section.getType() == FitHomeSectionType.RAIDERS) {
                hasRemind = true;
                break;
            }
        }
        if (!hasRemind) {
            return;
        }
        View guideHint;
        // After the ViewStub inflates it is no longer in the hierarchy, so a missing stub means
        // the overlay exists and is looked up directly.
        if (getView().findViewById(R.id.fit_home_hint_viewstub) == null) {
            // 已加载过了
            guideHint = getView().findViewById(R.id.fit_toolhome_guide_hint_root);
        } else {
            getView().findViewById(R.id.fit_home_hint_viewstub).setVisibility(View.VISIBLE);
            guideHint = getView().findViewById(R.id.fit_toolhome_guide_hint_root);
        }
        guideHint.setVisibility(View.VISIBLE);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFitGuideHint(guideHint);
            }
        };
        guideHint.findViewById(R.id.hint_0_bg).setOnClickListener(onClickListener);
        guideHint.findViewById(R.id.fithome_hint_close).setOnClickListener(onClickListener);
        ((BlurLayout) guideHint.findViewById(R.id.blurLayout)).pauseBlur();
        FitSettingManager.addFitHomeOpendCount();
    }

    /**
     * Reuses the same overlay for its second page: first-page controls are hidden and only
     * fithome_hint_1 is shown and closes it. The fragment's view must exist when this is called.
     */
    void showClosePlanGuideDialog(int position) {
        View guideHint;
        if (getView().findViewById(R.id.fit_home_hint_viewstub) == null) {
            guideHint = getView().findViewById(R.id.fit_toolhome_guide_hint_root);
        } else {
            getView().findViewById(R.id.fit_home_hint_viewstub).setVisibility(View.VISIBLE);
            guideHint = getView().findViewById(R.id.fit_toolhome_guide_hint_root);

        }
        guideHint.setVisibility(View.VISIBLE);
        guideHint.findViewById(R.id.fithome_hint_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFitGuideHint(guideHint);

            }
        });
        // 关闭第一个页面的控件显示
        guideHint.findViewById(R.id.hint_0_bg).setVisibility(View.GONE);
        guideHint.findViewById(R.id.fithome_hint_close).setVisibility(View.GONE);
        guideHint.findViewById(R.id.fithome_hint_1).setVisibility(View.VISIBLE);
        ((BlurLayout) guideHint.findViewById(R.id.blurLayout)).pauseBlur();
    }


    /**
     * Hides the overlay and restores the first-page controls, so the next showFitHintDialog starts
     * from its default page.
     */
    void closeFitGuideHint(View view) {
        view.setVisibility(View.GONE);
        view.findViewById(R.id.hint_0_bg).setVisibility(View.VISIBLE);
        view.findViewById(R.id.fithome_hint_close).setVisibility(View.VISIBLE);
        view.findViewById(R.id.fithome_hint_1).setVisibility(View.GONE);
        ((BlurLayout) view.findViewById(R.id.blurLayout)).pauseBlur();
    }

    private void updateFitPlan(Long callendarId, int typeTemp) {
    }

    /**
     * Each returned item is stamped with the chosen day's calendar id so later detail and status
     * requests use that day. An empty or null reply clears the detail through setPlanData(null).
     */
    void loadPlansByDay(long calendarId) {
        ApiRetrofit.execute(IFitnessService.class).findPlanItemsByDay(calendarId, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitPlanItemEntity>>() {
                    @Override
                    public void success(List<FitPlanItemEntity> entities) {
                        super.success(entities);
                        if (entities != null) {
                            for (FitPlanItemEntity entity : entities) {
                                entity.setCalendarCellID(calendarId);
                            }
                            setMultiPlanViewData(entities);
                            // The detail footer is made visible again only when the day has plans.
                            if (!entities.isEmpty()) {
                                fitPlanUiView.getContentView().setVisibility(View.VISIBLE);
                            }
                        }
                        if (entities == null || entities.isEmpty()) {
                            // 无计划
                            setPlanData(null);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        Toasty.show(msg);
                    }

                });
    }

    /**
     * Skipped once detached or before ButterKnife has bound the container.
     */
    void setStartViewStatus(FitPlanUiEntity entity) {
        if (isDetached() || startBtn == null) {
            return;
        }
        boolean noStages = entity == null || entity.getStages() == null || entity.getStages().isEmpty();
        if (noStages) {
            startBtn.setVisibility(View.GONE);
        } else {
            startBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-negative index scrolls there directly. -1 snaps after a user scroll to a week start:
     * from target 7, first visible 10 (10 % 7 = 3 > 1) moves to 14, while first visible 8 stays at
     * 7. Scrolling back from target 14, first visible 11 (remainder 4 < 5) moves to 7.
     */
    void scrollCalendarView(int targetIndex) {
        if (calendarRecyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) calendarRecyclerView.getLayoutManager();

        if (topSmoothScroller == null) {
            topSmoothScroller = new TopSmoothScroller(requireContext());
        }
        if (targetIndex < 0) {
            if (calendarTargetPosition < 0) {
                //开始没定位
                calendarTargetPosition = calendarAdapter.getSelectPosition();
                calendarTargetPosition = calendarTargetPosition / 7 * 7;
            }
            int position = layoutManager.findFirstVisibleItemPosition();
            int index = position % 7;
            if (position > calendarTargetPosition) {
                if (index > 1) {
                    int mod = position / 7 + 1;
                    calendarTargetPosition = mod * 7;
                }
            } else if (position < calendarTargetPosition) {
                if (index < 5) {
                    calendarTargetPosition = position / 7 * 7;
                }
            }
            // A target cell already within 16 pixels of the left edge counts as aligned, so no
            // scroll starts.
            View target = layoutManager.findViewByPosition(calendarTargetPosition);
            if (target != null) {
                Log.d("FirstVisibleItem", position + "_" + target.getX() + "_" + target.getScrollX() + "_" + calendarTargetPosition);
                if (Math.abs(target.getX()) <= 16.0F) {
                    return;
                }
            }
        } else {
            calendarTargetPosition = targetIndex;
        }
        if (calendarTargetPosition < 0) {
            calendarTargetPosition = calendarAdapter.getSelectPosition() / 7 * 7;
        }
        // Waits 100 ms, then starts a smooth scroll only if none is running and the scroller does
        // not already aim at the same cell.
        calendarRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("scrollCalendarView", targetIndex + "_" + calendarTargetPosition + "_" + topSmoothScroller.getTargetPosition());
                if (!layoutManager.isSmoothScrolling()
                        && topSmoothScroller.getTargetPosition() != calendarTargetPosition) {
                    topSmoothScroller.setTargetPosition(calendarTargetPosition);
                    layoutManager.startSmoothScroll(topSmoothScroller);
                    Log.d("scrollCalendarView_1", targetIndex + "_" + calendarTargetPosition);
                }
            }
        }, 100);

    }

    /**
     * Resets all three targets, so the next load selects the first plan unless an event sets a new
     * target.
     */
    void clearTarget() {
        targetTemplateId = 0;
        targetPlanId = 0;
        targetDateTime = 0;
    }
}
