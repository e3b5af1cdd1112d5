/*
 * Shows a month of training calendar cells, the plans for the chosen day and a detail card with
 * action buttons that start training. onCreate reads the launch extras into a year, a month and an
 * optional target day and plan, then builds the calendar grid, the plan card strip and the detail
 * list. Each resume runs queryCalendarData, which fills the grid, picks a day and chains
 * loadPlansByDay, setMultiPlanViewData, loadPlanDetail, setPlanViewData and setStartViewStatus.
 * The argsCreateAt, argsDayOfMonth and argsPlanId fields steer those picks until a calendar cell
 * is tapped, which clears them. The action buttons turn the current button state into a code for
 * syncFitPlanStatus, whose response decides which training screen opens.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitCalendarCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanRedirectEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.setting.FitSetActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;
import com.ixlelix.change.ui.adapter.fitTools.FitCalendarAdapter;
import com.ixlelix.change.ui.fragment.tools.components.FitPlanUiView;
import com.ixlelix.change.ui.fragment.tools.components.FitnessAdapter;
import com.ixlelix.change.ui.fragment.tools.components.FitnessMultiPlanView;
import com.ixlelix.change.ui.view.fitness.FitU3dDownloadDialog;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.DividerItemDecoration;
import com.ixlelix.change.util.ShapeUtil;
import com.ixlelix.change.wigdet.Toasty;
import com.ixlelix.change.wigdet.UIProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Registers itself as a lifecycle observer so that every ON_RESUME reloads the month on screen.
 * Returning from a training or settings screen therefore refreshes the cells and the plans.
 */
public class CalendarActivity extends BaseActivity implements LifecycleObserver {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_btn)
    ImageView rightBtn;

    @BindView(R.id.id_calendar)
    RecyclerView calendarRecycler;
    @BindView(R.id.id_calendar_pre_btn)
    ImageView mCalendarPreBtn;
    @BindView(R.id.id_plan_date)
    TextView dateTv;

    /**
     * Id of the calendar cell whose plans are loaded. It is set together with day whenever a cell
     * is chosen.
     */
    private Long time;

    @BindView(R.id.id_today)
    TextView todayBtn;
    @BindView(R.id.id_calendar_next_btn)
    ImageView mCalendarNextBtn;
    /**
     * Month shown in the grid. mCurrMonth is 1-based (1 to 12), unlike Calendar.MONTH. Both values
     * are sent to the calendar request and changed only by parseArgs and the month and today
     * buttons.
     */
    private int mCurrYear = 0;
    private int mCurrMonth = 0;
    /**
     * Index of the chosen cell. queryCalendarData uses -1 as a "nothing matched yet" marker while
     * it scans the list.
     */
    private int day = 0;

    private FitCalendarAdapter calendarAdapter;
    @BindView(R.id.id_plan_recycler)
    RecyclerView recyclerView;

    /**
     * Plan detail card that sits as the header of recyclerView. The button handlers read their
     * state, plan id and plan type from it.
     */
    private FitPlanUiView fitPlanUiView;

    /**
     * Bottom bar that holds leftButton and rightButton. setStartViewStatus hides it when the plan
     * has no stages.
     */
    @BindView(R.id.action_layout)
    View actionLayout;


    @BindView(R.id.id_left_button)
    Button leftButton;
    @BindView(R.id.id_right_button)
    Button rightButton;

    /**
     * 计划包括卡片
     */
    FitnessMultiPlanView multiPlanView;


    /**
     * Launch extras. While argsCreateAt is above 0, queryCalendarData selects the cell whose day
     * equals argsDayOfMonth. While argsPlanId is above 0, the plan lists preselect the item with
     * that plan id. All three are cleared on the first cell tap.
     */
    long argsCreateAt;
    int argsDayOfMonth;
    int argsPlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_calendar);
        ButterKnife.bind(this);

        // Must run before the views are set up, because mCurrYear and mCurrMonth have to hold the
        // target month before the first resume triggers the query.
        parseArgs(getIntent());

        initView();
        initCalendarView();
        setMultiPlanListView();
        setPlanUiView(recyclerView);

        // Added last so the first ON_RESUME finds every view and adapter already built.
        getLifecycle().addObserver(this);
    }

    void parseArgs(Intent intent) {
        argsPlanId = intent.getIntExtra("planId", 0);
        argsCreateAt = intent.getLongExtra("createAt", 0);
        

        // Starts from the current time and moves to createAt only when one was passed. For
        // example, a createAt on March 15 gives year of that instant, month 2 + 1 = 3 and day 15.
        Calendar calendar = Calendar.getInstance();

        if (argsCreateAt > 0) {
            calendar.setTimeInMillis(argsCreateAt);
        }

        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH) + 1;

        // argsDayOfMonth stays 0 without a createAt, so queryCalendarData falls back to its
        // position-0 rule.
        if (argsCreateAt > 0) {
            argsDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifeEvent() {
        // Queries whatever month is current, so after paging to another month a resume reloads
        // that month rather than the launch month.
        queryCalendarData(mCurrYear, mCurrMonth);
    }

    private void initView() {
        titleTv.setText("训练日历");
        // Gives both action buttons the same blue shape that setStartViewStatus puts back for
        // every state except 5.
        leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
        rightButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
    }

    /**
     * Shows the previous-month arrow as disabled only at the hard-coded earliest month, the same
     * limit the pre-button case in onViewClicked checks before moving back. The next arrow always
     * stays enabled.
     */
    private void syncCalendarBtnStatus() {
        if (mCurrYear == 2019 && mCurrMonth == 1) {
            mCalendarPreBtn.setImageResource(R.drawable.icon_calendar_preview_disable);
        } else {
            mCalendarPreBtn.setImageResource(R.drawable.icon_calendar_preview_able);
        }
        mCalendarNextBtn.setImageResource(R.drawable.icon_calendar_next_able);
    }

    private void initCalendarView() {

        findViewById(R.id.id_fit_top_view).setVisibility(View.GONE);

        // Seven columns, so the cells from the server wrap into rows of seven.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        calendarRecycler.setLayoutManager(gridLayoutManager);
        calendarRecycler.setNestedScrollingEnabled(false);
        //设置分割线
        calendarRecycler.addItemDecoration(new DividerItemDecoration(mContext, 0, 2, Color.parseColor("#F6F7F9")));

        // Starts empty. queryCalendarData fills it with setNewData once the month arrives.
        calendarAdapter = new FitCalendarAdapter(new ArrayList<>(), (byte) 1);

        calendarAdapter.setOnItemClickListener((adapter, view, position) -> onCalendarCellClick(position));

        calendarRecycler.setAdapter(calendarAdapter);

    }

    private void queryCalendarData(int year, int month) {
        // The header label changes at once, but the grid keeps the old month's cells until the
        // request succeeds. On error only a toast appears.
        dateTv.setText(String.format(Locale.CHINESE, "%d年%d月", year, month));

        ApiRetrofit.execute(IFitnessService.class).findUserPlanCalendar(month, TimeZone.getDefault().getID(), year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitCalendarCellEntity>>() {
                    @Override
                    public void success(List<FitCalendarCellEntity> calendarList) {

                        calendarAdapter.setNewData(calendarList);


                        // An empty or null list leaves day, time, the goal bars and the plan views
                        // from the earlier month unchanged.
                        if (calendarList != null && calendarList.size() > 0) {
                            day = -1;
                            int selectPosition = 0;
                            for (FitCalendarCellEntity cal : calendarList) {
                                // With a launch date, the cell whose day equals argsDayOfMonth is
                                // both highlighted and loaded. selectPosition counts the cells
                                // passed, so the highlight lands on the matching adapter row.
                                if (argsCreateAt > 0) {
                                    if (cal.getDay() == argsDayOfMonth) {
                                        day = cal.getIndex();
                                        time = cal.getId();

                                        calendarAdapter.setSelectPosition(selectPosition);
                                        calendarAdapter.notifyItemChanged(selectPosition);
                                        setCalendarViewData(cal);
                                        loadPlansByDay(cal.getId());
                                        break;
                                    }
                                } else {
                                    // Without a launch date, the first cell whose position value
                                    // is 0 is loaded. No setSelectPosition call is made here, so
                                    // the adapter keeps whatever selection it had.
                                    if (cal.getPosition() == 0) {
                                        day = cal.getIndex();
                                        time = cal.getId();

                                        setCalendarViewData(cal);
                                        loadPlansByDay(cal.getId());
                                        break;
                                    }
                                }

                                selectPosition += 1;
                            }

                            // day stays -1 when no cell matched. The first cell then fills the
                            // goal bars, and its plans are requested.
                            if (day == -1) {
                                FitCalendarCellEntity cal = calendarList.get(0);
                                day = cal.getIndex();
                                time = cal.getId();

                                setCalendarViewData(cal);
                                loadPlansByDay(cal.getId());
                            }


                        }
                    }

                    @Override
                    public void error(String errorMessage) {
                        Toasty.show(errorMessage);
                    }
                });
    }

    /**
     * rootView is the plan list itself. The FitPlanUiView content becomes the list header, and the
     * rest of the adapter stays empty.
     */
    private void setPlanUiView(ViewGroup rootView) {
        FitnessAdapter adapter = new FitnessAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        fitPlanUiView = new FitPlanUiView(this, (byte) 0, rootView, 1);
        fitPlanUiView.templateNameVisible(true);
        fitPlanUiView.setHeaderVisible(false);
        // Both callbacks are no-ops: value changes are ignored, and returning false from
        // onItemClick leaves item clicks unhandled here.
        fitPlanUiView.setListener(new FitPlanUiView.FitPlanUiViewListener() {
            @Override
            public void valueChanged(FitPlanUiEntity fitPlan) {

            }

            @Override
            public boolean onItemClick(FitPlanActionCellEntity actionCellEntity) {
                return false;
            }
        });

        adapter.addHeaderView(fitPlanUiView.getContentView());


        //给计划列表底部留出操作栏的高度

        fitPlanUiView.getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (actionLayout.getMeasuredHeight() > 0)
                    fitPlanUiView.getFitPlanRecycler().setPadding(0, 0, 0, actionLayout.getMeasuredHeight());
            }
        }, 500);
    }

    /**
     * 设置日历的进度条完成率
     *
     * @param cal 日历数据
     */
    private void setCalendarViewData(FitCalendarCellEntity cal) {
        // A null duration hides the whole goal area, calorie bar included. Otherwise both bars
        // show their values as percents.
        if (cal.getDuration() != null) {
            findViewById(R.id.id_fit_goal_view).setVisibility(View.VISIBLE);
            TextView timeDescView = findViewById(R.id.id_fit_time_item_desc);
            timeDescView.setText(cal.getDurationInfo());
            TextView timeProgressView = findViewById(R.id.id_fit_time_goal_progress);
            timeProgressView.setText(cal.getDuration() + "%");
            UIProgressBar timeProgressBar = findViewById(R.id.id_fit_time_item_progress);
            timeProgressBar.setProgress(cal.getDuration());


            TextView fitDescView = findViewById(R.id.id_fit_item_desc);
            fitDescView.setText(cal.getCalInfo());
            TextView fitProgressView = findViewById(R.id.id_fit_goal_progress);
            // The calorie value is narrowed to int by the cast before it is shown and set as
            // progress, so the text and the bar match.
            fitProgressView.setText(((int) cal.getCal()) + "%");
            UIProgressBar fitProgressBar = findViewById(R.id.id_fit_item_progress);
            fitProgressBar.setProgress((int) cal.getCal());
        } else {
            findViewById(R.id.id_fit_goal_view).setVisibility(View.GONE);
        }
    }


    /**
     * 获取计划列表
     *
     * @param id 日历 cell id
     */
    void loadPlansByDay(long id) {
        // Every returned item is tagged with the cell id, because loadPlanDetail and
        // syncFitPlanStatus read it back from the item later.
        ApiRetrofit.execute(IFitnessService.class).findPlanItemsByDay(id, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitPlanItemEntity>>() {
                    @Override
                    public void success(List<FitPlanItemEntity> resp) {
                        super.success(resp);

                        if (resp != null && !resp.isEmpty()) {
                            int selectPosition = 0;
                            int i = 0;
                            // The loop does not break, so when several items share argsPlanId the
                            // last one wins. Without a match selectPosition stays 0, which means
                            // the first item.
                            for (FitPlanItemEntity item : resp) {
                                item.setCalendarCellID(id);

                                if (argsPlanId > 0) {
                                    if (item.getPlanId() != null && item.getPlanId() == argsPlanId) {
                                        selectPosition = i;
                                    }
                                }

                                i++;
                            }

                            setMultiPlanViewData(resp);

                            // setMultiPlanViewData has already passed its own choice to
                            // setPlansData, so setSelect only runs for a non-zero index.
                            if (selectPosition > 0) {
                                multiPlanView.setSelect(selectPosition);
                            }

                            // The detail card always follows the chosen item, the first one by
                            // default.
                            loadPlanDetail(resp.get(selectPosition));
                        } else {
                            // With no plans, the detail card is cleared, the header shows and the
                            // action bar hides, and the card strip hides too.
                            setPlanViewData(null);
                            setMultiPlanViewData(resp);
                        }

                    }

                    @Override
                    public void error(String errorMessage) {
                        super.error(errorMessage);
                        Toasty.show(errorMessage);
                    }
                });
    }


    @OnClick({R.id.id_calendar_next_btn, R.id.id_calendar_pre_btn, R.id.id_server_button, R.id.id_title_back
            , R.id.id_left_button, R.id.id_right_button, R.id.id_today, R.id.id_title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_right_btn:
                startActivity(new Intent(this, FitSetActivity.class));
                break;
            case R.id.id_title_back:
                finish();
                break;
            // Rolls the month over the year boundary. From December, 12 becomes 13, which turns
            // into January of the next year.
            case R.id.id_calendar_next_btn:
                ++mCurrMonth;
                if (mCurrMonth == 13) {
                    mCurrYear += 1;
                    mCurrMonth = 1;
                }
                syncCalendarBtnStatus();
                queryCalendarData(mCurrYear, mCurrMonth);
                break;
            case R.id.id_calendar_pre_btn:
                // The earliest month is a hard stop. The click does nothing, and the arrow image
                // stays disabled.
                if (mCurrMonth == 1 && mCurrYear == 2019) return;
                --mCurrMonth;
                // From January, 1 becomes 0, which turns into December of the year before.
                if (mCurrMonth == 0) {
                    mCurrMonth = 12;
                    mCurrYear -= 1;
                }
                syncCalendarBtnStatus();
                queryCalendarData(mCurrYear, mCurrMonth);
                break;
            // Jumps back to the current month. argsCreateAt is left unchanged, so a launch date
            // can still pick which cell gets loaded.
            case R.id.id_today:
                Calendar calendar = Calendar.getInstance();
                mCurrYear = calendar.get(Calendar.YEAR);
                mCurrMonth = calendar.get(Calendar.MONTH) + 1;
                syncCalendarBtnStatus();
                queryCalendarData(mCurrYear, mCurrMonth);
                break;
            case R.id.id_left_button:

                clickLeftActionView(view);
                break;
            case R.id.id_right_button:
                clickRightActionView(view);
                break;
        }
    }

    /**
     * 日历 cell 点击后的回调
     *
     * @param position 列表位置
     */

    void onCalendarCellClick(int position) {

        // Clearing the launch extras makes later reloads, such as on resume, use the position-0
        // rule and the first plan instead of the launch day and plan.
        if (argsCreateAt > 0) {
            argsCreateAt = 0;
            argsDayOfMonth = 0;
            argsPlanId = 0;
        }

        FitCalendarCellEntity cal = calendarAdapter.getItem(position);

        if (cal != null) {
            day = cal.getIndex();
            time = cal.getId();
            setCalendarViewData(cal);
            loadPlansByDay(cal.getId());
        }


        // Highlights the tapped row even when getItem returned null. notifyDataSetChanged redraws
        // every cell so the old highlight goes away.
        calendarAdapter.setSelectPosition(position);
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * 点击卡片左侧 action 按钮
     */
    void clickLeftActionView(View view) {
        view.setClickable(false);
        // Checks run in order: needFit opens the membership screen first, state 5 only shows a
        // toast, and state 7 sends 0. Any other state is sent as is, except 1, which is sent as 2.
        // State 1 shows "再练一次" on the left, so that button asks for the second button type.
        if (fitPlanUiView.getUiEntity().getNeedFit()) {
            startActivity(new Intent(this, UserMemberActivity.class));
        } else if (fitPlanUiView.getUiEntity().getButtonState() == 5) {
            Toasty.error("计划尚未解锁");

        } else if (fitPlanUiView.getButtonState() == 7) {
            syncFitPlanStatus(view, 0);
        } else {
            syncFitPlanStatus(view, fitPlanUiView.getButtonState() == 1 ? 2 : fitPlanUiView.getButtonState());
        }
        view.setClickable(true);


    }


    /**
     * 点击卡片右侧按钮
     */
    void clickRightActionView(View view) {
        view.setClickable(false);

        //单次的按钮流程，点击继续练
        if (fitPlanUiView.getButtonState() == 7) {
            syncFitPlanStatus(view, 1);
        } else if (fitPlanUiView.getPlanId() != 0) {
            if (fitPlanUiView.getPlanType() == 1)
                startActivity(ChangeRouter.goAirExercise(fitPlanUiView.getPlanId(), null));
            else
                startActivity(new Intent(this, StartTrainActivity.class).putExtra("planId", fitPlanUiView.getPlanId()));
        } else
            syncFitPlanStatus(view, fitPlanUiView.getButtonState());

        view.setClickable(true);

    }

    /**
     * 计划卡片
     */
    void setMultiPlanListView() {
        multiPlanView = findViewById(R.id.multi_plans);
        multiPlanView.setFragmentManager(getSupportFragmentManager());
        multiPlanView.setContext(this);
        multiPlanView.setClickCallback(new OnItemViewClickListener<FitPlanItemEntity>() {
            @Override
            public void onItemViewClick(View v, int position, FitPlanItemEntity data) {

                // A null view means the strip is reporting a view id through position, not a list
                // index. A "more" tap reloads the month, and a root tap only sets the current
                // item. A real view on the item root loads that plan's detail.
                if (v == null) {
                    if (position == R.id.more) {//点击更多
                        onModifyPlanCardStatus(data);
                    } else if (position == R.id.item_plan_root) {
                        if (fitPlanUiView != null) {
                            fitPlanUiView.setCurrentPlanItem(data);
                        }
                    }
                } else {
                    if (v.getId() == R.id.item_plan_root) {//点击条目
                        loadPlanDetail(data);
                    }
                }
            }
        });
    }


    /**
     * 点击 更多后重新刷新计划列表
     *
     * @param data 当前选中 card
     */
    void onModifyPlanCardStatus(FitPlanItemEntity data) {
        // Storing the plan id makes the reloaded lists preselect this card when it is among the
        // loaded day's plans.
        if (data != null) {
            argsPlanId = data.getPlanId();
        }
        // Reloads the whole month rather than the single day, so the calendar's progress values
        // refresh as well.
        queryCalendarData(mCurrYear, mCurrMonth);//直接请求最新数据
    }


    void setMultiPlanViewData(List<FitPlanItemEntity> data) {

        int selectPosition = 0;
        // Picks the first item matching argsPlanId and stops, unlike loadPlansByDay, which keeps
        // scanning. Without a match it selects index 0.
        if (data != null && argsPlanId > 0) {
            int index = 0;
            for(FitPlanItemEntity item : data){
                if(item.getPlanId() != null  && item.getPlanId() == argsPlanId){
                    selectPosition = index;
                    break;
                }
                index += 1;
            }
        }

        // The strip is given the data even when it is null or empty, and is then hidden.
        multiPlanView.setPlansData(data, selectPosition);
        if (data != null && !data.isEmpty()) {
            multiPlanView.setVisibility(View.VISIBLE);
        } else {
            multiPlanView.setVisibility(View.GONE);
        }
    }


    void loadPlanDetail(FitPlanItemEntity planItem) {

        // A plan id of -1 clears the card without any request. A null plan id is not caught here.
        if (planItem.getPlanId() != null && planItem.getPlanId() == -1) {
            setPlanViewData(null);
            return;
        }

        ApiRetrofit.execute(IFitnessService.class).findFitPlan(planItem.getPlanId(), planItem.getSubTemplateIndex(), planItem.getTemplateId(), planItem.getCalendarCellID(), TimeZone.getDefault().getID(), planItem.getUserTemplateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                    @Override
                    public void success(FitPlanUiEntity resp) {
                        super.success(resp);
                        setPlanViewData(resp);

                    }

                    @Override
                    public void error(String errorMessage) {
                        Toasty.error(errorMessage);
                    }
                });
    }


    void setPlanViewData(FitPlanUiEntity uiEntity) {
        fitPlanUiView.setPlanViewData(uiEntity);

        // A null entity shows the card's header and, through setStartViewStatus, hides the action
        // bar.
        if (uiEntity == null) {
            fitPlanUiView.setHeaderVisible(true);
        } else {
            fitPlanUiView.setHeaderVisible(false);
        }

        setStartViewStatus(uiEntity, null);
    }


    /*
       Fit 动态训练 Button 状态
        -1：续费状态; 0 ： 原来的开始训练;1 ： 第一种新按钮状态; 2 : 第二种新按钮状态; 3: 提前练; 4: 补练; 5: 未解锁
     */
    void setStartViewStatus(FitPlanUiEntity uiEntity, Integer status) {

        boolean isHidden = false;

        // A null entity, null stages or empty stages all hide the bar, and the buttons are left as
        // they were.
        if ((uiEntity == null) || (uiEntity.getStages() == null) || uiEntity.getStages().isEmpty()) {
            isHidden = true;
        }

        if (isHidden) {
            actionLayout.setVisibility(View.GONE);
            return;
        }

        // A null status falls back to the entity's own button state. setPlanViewData always passes
        // null.
        if (status == null) {
            status = uiEntity.getButtonState();
        }

        if (leftButton != null && rightButton != null) {

            // State 5 paints the left button grey, so every other state first resets it to blue.
            // Without this, a card shown after a locked one would keep the grey look.
            if (status != 5) {
                leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));
            }

            switch (status) {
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
                case 3:
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.GONE);
                    leftButton.setText("提前练");
                    break;
                case 4:
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.GONE);
                    leftButton.setText("补练");
                    break;
                case 5:
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.GONE);
                    // The leading spaces leave room for the lock icon: the ImageSpan replaces the
                    // character at index 0 only. States not listed in the switch, such as 6, keep
                    // the old texts but still show the bar.
                    SpannableStringBuilder ssb = new SpannableStringBuilder("    未解锁");
                    ImageSpan imageSpan = new ImageSpan(this, R.mipmap.fit_button_lock);
                    ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    leftButton.setText(ssb);
                    leftButton.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#999999", "#999999"));
                    break;
                case -1:
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.GONE);
                    leftButton.setText("续费");
                    break;
                case 7:
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    leftButton.setText("开始练");
                    rightButton.setText("继续练");
                    break;
            }
        }

        actionLayout.setVisibility(View.VISIBLE);
    }

    //同步当前计划的状态，再按返回结果跳转训练页面
    private void syncFitPlanStatus(View view, int buttonType) {
        // Uses the card selected in the strip, not the detail card, and needs a non-null plan id.
        // Otherwise it only shows a toast.
        FitPlanItemEntity currentPlanItem = multiPlanView.getCurrentPlanItem();

        if (currentPlanItem == null || currentPlanItem.getPlanId() == null) {
            CommonToast.normalShow("参数 id 异常");
            return;
        }

        // The button stays disabled until finished() runs, which covers both success and error.
        // This stops a second request while one is in flight.
        view.setEnabled(false);

        int planId = currentPlanItem.getPlanId();

        // Argument order differs from the findFitPlan call in loadPlanDetail: this overload takes
        // the sub-template index first, then the plan id, the button code, the template, the cell
        // id and the cached 3D version.
        ApiRetrofit.execute(IFitnessService.class).findFitPlan(currentPlanItem.getSubTemplateIndex(), planId, buttonType, currentPlanItem.getTemplateId(), currentPlanItem.getCalendarCellID(), FitU3dDownloadDialog.getCacheU3dVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanRedirectEntity>() {
                    @Override
                    public void success(FitPlanRedirectEntity res) {
                        onSyncFitPlanStatusRes(planId, res);
                    }

                    @Override
                    public void error(String errorMessage) {
                        Toasty.error(errorMessage);
                    }

                    @Override
                    public void finished() {
                        view.setEnabled(true);
                    }
                });
    }

    void onSyncFitPlanStatusRes(int planId, FitPlanRedirectEntity res) {
        if (res != null) {
            // When the sent plan id was not positive, the server's id is stored on the card, so
            // later right-button taps can open the plan directly.
            if (planId <= 0) {
                fitPlanUiView.setPlanId(res.getId());
            }

            // Every needUpdateU3d value ends in jumpToPage with the returned id and page.
            if (res.getNeedUpdateU3d() == 1) {
                show3DUpdateDialog(res);
            } else if (res.getNeedUpdateU3d() == 2) {
                jumpToPage(res.getId(), res.getPage());
            } else {
                //无需更新
                jumpToPage(res.getId(), res.getPage());
            }
        }
    }

    void show3DUpdateDialog(FitPlanRedirectEntity entity) {
        jumpToPage(entity.getId(), entity.getPage());
    }


    /**
     * Page 0 opens StartTrainActivity, and page 2 opens the air exercise route. Any other page
     * opens nothing.
     */
    private void jumpToPage(int planId, int pageType) {
        if (pageType == 0) {
            startActivity(new Intent(this, StartTrainActivity.class).putExtra("planId", planId));
        } else if (pageType == 2) {
            startActivity(ChangeRouter.goAirExercise(planId, null));
        }
    }
}
