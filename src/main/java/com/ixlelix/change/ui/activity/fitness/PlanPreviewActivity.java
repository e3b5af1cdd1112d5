/*
 * Shows a month calendar for the plan whose id arrives in the intent, shows the training content
 * of a chosen day below it, and lets the user step between months and join the plan. onCreate sets
 * up the calendar grid, loads the current month and builds the plan list. Each calendar response
 * fills the grid, stores templateId and picks a day, which queryPlan then loads into the shared
 * FitPlanUiView header. The fields day, time, templateId, mCurrYear and mCurrMonth are shared
 * state that the network callbacks and click handlers overwrite. The join button calls
 * activateTemplate with whatever templateId the last calendar response stored.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitPlanPreviewUiEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitCalendarCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.model.setting.FitCustomConfigEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.fitTools.FitCalendarAdapter;
import com.ixlelix.change.ui.fragment.tools.components.FitPlanUiView;
import com.ixlelix.change.ui.fragment.tools.components.FitnessAdapter;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.DividerItemDecoration;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.ShapeUtil;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class PlanPreviewActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_plan_date)
    TextView dateTv;
    @BindView(R.id.id_today)
    TextView todayBtn;
    @BindView(R.id.id_calendar_pre_btn)
    ImageView mCalendarPreBtn;
    @BindView(R.id.id_calendar_next_btn)
    ImageView mCalendarNextBtn;
    @BindView(R.id.id_calendar)
    RecyclerView calendarRecycler;
    @BindView(R.id.id_plan_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_button_view)
    LinearLayout startBtn;
    @BindView(R.id.btn_join_plan)
    Button mBtnJoinPlan;
    private FitCalendarAdapter calendarAdapter;
    /**
     * Plan id read from the "planId" extra and sent with every findPlanPreview request; it stays 0
     * when the extra is missing.
     */
    private int previewId;
    /**
     * Index and id of the selected calendar cell, both passed to findFitPlan; they stay null until
     * a calendar response or a tap sets them.
     */
    private Integer day;
    private Long time;
    /**
     * Set by each calendar response and used by findFitPlan, activateTemplate and the link opened
     * after joining.
     */
    private Integer templateId;
    /**
     * Displayed year and month, with the month kept 1-based (1 to 12), unlike Calendar.MONTH.
     */
    private int mCurrYear = 0;
    private int mCurrMonth = 0;

    /**
     * One view reused for every selected day; queryPlan swaps its data rather than rebuilding it.
     */
    private FitPlanUiView fitPlanUiView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_preview);
        ButterKnife.bind(this);
        Drawable drawable = ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(getApplicationContext(), 25.0F), 1, "#FF007AFF", "#FF007AFF");
        mBtnJoinPlan.setBackground(drawable);
        Intent intent = getIntent();
        if (intent != null) {
            previewId = intent.getIntExtra("planId", 0);
        }
        // The grid adapter must exist before queryCalendarData, because its success callback calls
        // calendarAdapter.setNewData.
        initCalendarView();
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the second month reads 1 and is stored as 2.
        mCurrMonth = calendar.get(Calendar.MONTH) + 1;
        // Runs before setPlanUiView, which still works: the response is delivered on the main
        // thread and so arrives only after onCreate returns and fitPlanUiView exists.
        queryCalendarData(mCurrYear, mCurrMonth);
        setPlanUiView(recyclerView);
        syncCalendarBtnStatus();
    }

    /**
     * Keeps the previous-month icon in step with the lower bound that onViewClicked enforces; the
     * next-month icon is always shown as enabled, because moving forward has no limit.
     */
    private void syncCalendarBtnStatus() {
        if (mCurrMonth == 1 && mCurrYear == 2019) {
            mCalendarPreBtn.setImageResource(R.drawable.icon_calendar_preview_disable);
        } else {
            mCalendarPreBtn.setImageResource(R.drawable.icon_calendar_preview_able);
        }
        mCalendarNextBtn.setImageResource(R.drawable.icon_calendar_next_able);
    }

    private void initCalendarView() {
        // Seven columns, so the cells wrap to a new row after every seventh item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        calendarRecycler.setLayoutManager(gridLayoutManager);
        calendarRecycler.setNestedScrollingEnabled(false);
        calendarRecycler.addItemDecoration(new DividerItemDecoration(mContext, 0, 2, Color.parseColor("#F6F7F9")));
        calendarAdapter = new FitCalendarAdapter(new ArrayList<>(), (byte) 2);
        // A tap stores the cell's index and id, so a later month reload with no cells falls back
        // to them, and then loads that day's plan. The selection is moved and redrawn even when
        // getItem returns null.
        calendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            FitCalendarCellEntity calendarCellEntity = calendarAdapter.getItem(position);
            if (calendarCellEntity != null) {
                day = calendarCellEntity.getIndex();
                time = calendarCellEntity.getId();
                queryPlan(day, time);
            }
            calendarAdapter.setSelectPosition(position);
            calendarAdapter.notifyDataSetChanged();
        });
        calendarRecycler.setAdapter(calendarAdapter);
    }

    private void setPlanUiView(ViewGroup viewGroup) {
        // The adapter starts empty and gets no items here; the list shows only the FitPlanUiView
        // content that is added as its header below.
        FitnessAdapter adapter = new FitnessAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        fitPlanUiView = new FitPlanUiView(this, (byte) 0, viewGroup, 1);
        fitPlanUiView.templateNameVisible(true);
        fitPlanUiView.setListener(new FitPlanUiView.FitPlanUiViewListener() {
            @Override
            public void valueChanged(FitPlanUiEntity uiEntity) {

            }

            @Override
            public boolean onItemClick(FitPlanActionCellEntity actionCellEntity) {
                return false;
            }
        });
        adapter.addHeaderView(fitPlanUiView.getContentView());
    }

    /**
     * Requests one day's plan using the day index, the current templateId, the cell id and the
     * device time zone ID. A null result leaves the previously shown day in place, and an error
     * only shows a toast.
     */
    private void queryPlan(int day, final Long time) {
        ApiRetrofit.execute(IFitnessService.class).findFitPlan(day, templateId, time, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                    @Override
                    public void success(FitPlanUiEntity planUiEntity) {
                        if (planUiEntity != null) {
                            fitPlanUiView.setPlanViewData(planUiEntity);
                        }
                    }

                    @Override
                    public void error(String message) {
                        Toasty.show(message);
                    }
                });
    }

    private void queryCalendarData(final int year, final int month) {
        // Both numbers are printed without padding, so month 3 shows as 3. The label changes
        // before the request, so it updates even when the request fails.
        dateTv.setText(String.format(Locale.CHINESE, "%d年%d月", year, month));
        // The arguments go in the order id, month, time zone, year, which differs from this
        // method's parameter order.
        ApiRetrofit.execute(IFitnessService.class).findPlanPreview(previewId, month, TimeZone.getDefault().getID(), year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanPreviewUiEntity>() {
                    @Override
                    public void success(FitPlanPreviewUiEntity uiEntity) {
                        // When the response sets needFit, the membership screen opens with
                        // isFromPreview true and this screen is finished.
                        if (uiEntity.getNeedFit()) {
                            Intent intent = new Intent(PlanPreviewActivity.this, UserMemberActivity.class);
                            intent.putExtra("isFromPreview", true);
                            startActivity(intent);
                            PlanPreviewActivity.this.finish();
                        }
                        // A null or empty list leaves the previous month's cells in the grid.
                        if (uiEntity.getCalendars() != null && uiEntity.getCalendars().size() > 0) {
                            calendarAdapter.setNewData(uiEntity.getCalendars());
                        }
                        titleTv.setText(uiEntity.getTemplateName() != null ? uiEntity.getTemplateName() : "");
                        templateId = uiEntity.getTemplateId();
                        // The first cell is the default, but when its position is not 0 the first
                        // cell whose position is 0 replaces it. For positions [3, 0, 1] the second
                        // cell is chosen; if no cell has position 0, the first cell stays.
                        if (uiEntity.getCalendars() != null && uiEntity.getCalendars().size() > 0) {
                            FitCalendarCellEntity cellEntity = uiEntity.getCalendars().get(0);
                            day = cellEntity.getIndex();
                            time = cellEntity.getId();
                            if (cellEntity.getPosition() != 0) {
                                for (FitCalendarCellEntity calendarCellEntity : uiEntity.getCalendars()) {
                                    if (calendarCellEntity.getPosition() == 0) {
                                        day = calendarCellEntity.getIndex();
                                        time = calendarCellEntity.getId();
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs even when the list was empty. It then reuses the day and time left
                        // from the previous selection, and is skipped if there is none yet.
                        if (day != null) {
                            queryPlan(day, time);
                        }
                    }

                    @Override
                    public void error(String message) {
                        Toasty.show(message);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    /**
     * One handler for every bound click; it dispatches on the view id.
     */
    @OnClick({R.id.id_today, R.id.id_title_back, R.id.id_calendar_pre_btn, R.id.id_calendar_next_btn, R.id.btn_join_plan, R.id.id_title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_today:
                // Jumps back to the current month, with the same +1 conversion as in onCreate.
                Calendar calendar = Calendar.getInstance();
                mCurrYear = calendar.get(Calendar.YEAR);
                mCurrMonth = calendar.get(Calendar.MONTH) + 1;
                syncCalendarBtnStatus();
                queryCalendarData(mCurrYear, mCurrMonth);
                break;
            case R.id.id_calendar_pre_btn:
                //目前只从2019-1开始
                if (mCurrMonth == 1 && mCurrYear == 2019) {
                    return;
                }

                // Steps back with a year wrap: month 1 becomes 0, which then becomes 12 of the
                // previous year.
                mCurrMonth--;
                if (mCurrMonth == 0) {
                    mCurrMonth = 12;
                    mCurrYear--;
                }
                syncCalendarBtnStatus();
                queryCalendarData(mCurrYear, mCurrMonth);
                break;
            case R.id.id_calendar_next_btn:
                // Steps forward with a year wrap: month 12 becomes 13, which then becomes 1 of the
                // next year.
                mCurrMonth++;
                if (mCurrMonth > 12) {
                    mCurrMonth = 1;
                    mCurrYear++;
                }
                syncCalendarBtnStatus();
                queryCalendarData(mCurrYear, mCurrMonth);
                break;
            case R.id.btn_join_plan:
                activateTemplate();
                break;
        }
    }

    private void getCurrentPlanId() {
        ApiRetrofit.execute(IFitSettingService.class).findUserCustomizeInfo(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitCustomConfigEntity>() {
                    @Override
                    public void success(FitCustomConfigEntity uiEntity) {
                        activateTemplate();
                    }

                    @Override
                    public void error(String message) {
                        Toasty.error(message);
                    }
                });
    }

    private void syncFitPlanStatus() {
        new AlertDialog(this).builder()
                .setMsg("要替换已有计划吗？我们会保留您的数据。")
                .setMsgColor("#000000")
                .setCancelable(false)
                .setMsgGravity(Gravity.CENTER)
                .setTitle("温馨提示")
                .setNegativeButton("取消", view -> {
                })
                .setPositiveButton("加入计划", view -> activateTemplate())
                .show();
    }

    private void activateTemplate() {
        ApiRetrofit.execute(IFitnessService.class).activateTemplate(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object o) {
                        // On success the fit tab opens with the template id appended to the link,
                        // and this screen closes.
                        JumpUtils.goFitTabPlan("change://fit/mine?templateId=" + templateId);
                        PlanPreviewActivity.this.finish();
                    }

                    @Override
                    public void error(String message) {
                        CommonToast.normalShow(message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog here as well, so it does not stay on screen after this
        // activity is destroyed.
        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
    }
}
