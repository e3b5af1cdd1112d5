/*
 * Runs an in-progress training session for the plan whose id arrives in the "planId" extra.
 * onCreate rejects a missing id and builds a list whose only content is a FitPlanUiView footer,
 * and loadData fetches the plan, which setPlanData pushes into both the header and that view.
 * setHeaderViewData refreshes the header whenever the plan loads or the plan view reports a
 * change, and a one-second Timer keeps the elapsed time ticking from the shared uiEntity. The
 * session is left only through the exit confirmation, which stops the control panel,
 * force-finishes the plan on the server and opens the completion page.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanUiEntity;
import com.ixlelix.change.model.setting.FitPlanShareEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.fragment.tools.components.FitPlanUiView;
import com.ixlelix.change.ui.fragment.tools.components.FitnessAdapter;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class StartTrainActivity extends BaseActivity {

    /**
     * Callers must pass a nonzero planId; onCreate treats zero as a failed plan and closes the
     * screen at once.
     */
    public static void startActivity(Context context, int planId) {
        context.startActivity(new Intent(context, StartTrainActivity.class).putExtra("planId", planId));
    }

    @BindView(R.id.id_title)
    TextView titleTv;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FitPlanUiView fitPlanUiView;
    private TextView totalTime;
    private TextView weightTv, weightUnit, calorieTv, calorieUnit;

    private int planId;

    private Timer timer;

    /**
     * Latest plan data, read by the timer task and by exitTraining; null until the first header
     * refresh.
     */
    private FitPlanUiEntity uiEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_training);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
        planId = getIntent().getIntExtra("planId", 0);
        // Zero is the getIntExtra default, so this also catches a launch without the extra; the
        // return keeps initView and loadData from running with no plan.
        if(planId==0){
            CommonToast.normalShow("计划生成失败，请重试！");
            finish();
            return;
        }
        initView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches the control panel view, if ApparatusControlPanel has one for this screen,
        // each time the activity returns to the foreground.
        placeControl();
    }

    private void placeControl() {
        View mPlayerView = ApparatusControlPanel.getView(StartTrainActivity.class);
        if (mPlayerView != null) {
            ViewGroup videoViewRoot = ((RelativeLayout) findViewById(R.id.mainContent));
            videoViewRoot.addView(mPlayerView);

            // The params are read after addView, so they come from the RelativeLayout parent; the
            // view is pinned to the bottom edge with zero side margins.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            mPlayerView.setLayoutParams(params);
        }

    }

    private void initView() {

        // Pull-to-refresh reloads the whole plan from the server.
        swipeLayout.setOnRefreshListener(this::loadData);
        // The adapter gets no rows of its own; all plan content comes from the footer added below.
        FitnessAdapter adapter = new FitnessAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        totalTime = findViewById(R.id.id_time);
        weightTv = findViewById(R.id.id_weight);
        weightUnit = findViewById(R.id.id_weight_unit);
        calorieTv = findViewById(R.id.id_calorie);
        calorieUnit = findViewById(R.id.calorieUnit);

        fitPlanUiView = new FitPlanUiView(this, (byte) 1, recyclerView, 0);
        fitPlanUiView.setHeaderVisible(false);
        // valueChanged keeps the header in step with changes inside the plan view; tapping an
        // action opens its detail screen with the plan id, the action's set number and the plan
        // view's current button state.
        fitPlanUiView.setListener(new FitPlanUiView.FitPlanUiViewListener() {
            @Override
            public void valueChanged(FitPlanUiEntity uiEntity) {
                setHeaderViewData(uiEntity);
            }

            @Override
            public boolean onItemClick(FitPlanActionCellEntity item) {
                ApparatusDetailActivity.startActivity(StartTrainActivity.this, planId, item.getSetNo(), 0,fitPlanUiView.getButtonState());
                return true;
            }
        });

        adapter.addFooterView(fitPlanUiView.getContentView());
        adapter.setEnableLoadMore(false);
    }

    private void setHeaderViewData(FitPlanUiEntity uiEntity) {
        this.uiEntity = uiEntity;
        // A plan without a start time is stamped with the current time, so the elapsed time starts
        // at zero; the stamp is written into the shared entity, so later refreshes and timer ticks
        // keep the same base.
        if (uiEntity.getStartAt() == null) {
            uiEntity.setStartAt(System.currentTimeMillis());
        }
        totalTime.setText(DateFormat.getStringTime(System.currentTimeMillis() - uiEntity.getStartAt()));
        startTimer();

        SettingUiEntity settingUiEntity = FitSettingManager.getFitSetting();
        if (settingUiEntity != null) {
            // Above 1000 the weight is divided by 1000 and shown under the ton unit.
            if (uiEntity.getWeight() > 1000) {
                //显示为吨
                weightTv.setText(DateFormat.prettyDoubleToString(uiEntity.getWeight() / 1000));
                weightUnit.setText(R.string.unit_ton);
            } else {
                // Below the ton threshold the user's training unit decides: 0 shows whole
                // kilograms, and any other value multiplies by 2.2, so 50 kg is shown as 110 lb.
                if (settingUiEntity.getTrainingUnit() == 0) {
                    weightTv.setText(StringUtils.toIntString(uiEntity.getWeight().intValue()));
                    weightUnit.setText(R.string.unit_kg);
                } else {
                    weightTv.setText(StringUtils.toIntString(uiEntity.getWeight() * 2.2));
                    weightUnit.setText(R.string.unit_lb);
                }
            }
        } else {
            // Without saved settings, the raw value is shown as kilograms.
            weightTv.setText(DateFormat.prettyDoubleToString(uiEntity.getWeight()));
            weightUnit.setText(R.string.unit_kg);
        }
        // Calories above 1000 are divided by 1000 and labelled with the kcal string, so 2000
        // becomes 2; otherwise the value is shown as is with the Cal string.
        if (uiEntity.getCalorie() > 1000) {
            calorieTv.setText(StringUtils.toIntString(uiEntity.getCalorie() / 1000));
            calorieUnit.setText(R.string.unit_kcal);
        } else {
            calorieTv.setText(StringUtils.toIntString(uiEntity.getCalorie()));
            calorieUnit.setText(R.string.unit_Cal);
        }
        titleTv.setText(uiEntity.getTodayPlanName());
    }

    /**
     * Cancelling the old Timer first keeps repeated header refreshes from stacking several tickers
     * on the same label.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the label update is posted to
                // the UI thread; it rereads uiEntity on each tick, so a newer plan's start time is
                // picked up.
                runOnUiThread(() -> {
                    if (uiEntity == null || uiEntity.getStartAt() == null) {
                        return;
                    }
                    totalTime.setText(DateFormat.getStringTime(System.currentTimeMillis() - uiEntity.getStartAt()));
                });

            }
        }, 0, 1000);
    }

    /**
     * Fetches the plan on the IO scheduler and handles the result on the main thread; finished
     * stops the refresh spinner and dismisses the loading dialog.
     */
    private void loadData() {
        ApiRetrofit.execute(IFitnessService.class)
                .findFitPlan(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanUiEntity>() {
                    @Override
                    public void success(FitPlanUiEntity fitPlanUiEntity) {
                        setPlanData(fitPlanUiEntity);
                    }

                    @Override
                    public void error(String errorMsg) {
                        Toasty.error(errorMsg);
                    }

                    @Override
                    public void finished() {
                        swipeLayout.setRefreshing(false);
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    private void setPlanData(FitPlanUiEntity uiEntity) {
        setHeaderViewData(uiEntity);
        fitPlanUiView.setPlanViewData(uiEntity);

    }

    @OnClick(R.id.id_exit_action)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_exit_action:
                // setCancelable(false) leaves the two buttons as the way to answer; only confirm
                // leads to exitTraining.
                new AlertDialog(this).builder()
                        .setMsg("确定要结束训练吗?")
                        .setMsgColor("#000000")
                        .setCancelable(false)
                        .setMsgGravity(Gravity.CENTER)
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("确定", v -> exitTraining()).show();
                break;
        }
    }

    private void exitTraining() {
        // The control panel's timer and form are reset before the request is sent, so they are
        // already stopped even if the server call fails.
        if (ApparatusControlPanel.instance != null) {
            ApparatusControlPanel.instance.cancelTimer();
            ApparatusControlPanel.instance.setForm(-1, 0);
        }
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        ApiRetrofit.execute(IFitnessService.class).forceFinishFitPlan(planId, TimeZone.getDefault().getID()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanShareEntity>() {
                    @Override
                    public void success(FitPlanShareEntity share) {
                        if (uiEntity != null) {
                            // Counts the whole seconds since the start stamp, so a start 90,500 ms
                            // ago gives 90.
                            int seconds = (int) ((System.currentTimeMillis() - uiEntity.getStartAt()) / 1000L);
                            Intent intent = ChangeRouter.goExerciseCompletePage(1,
                                    seconds,
                                    uiEntity.getCalorie(),
                                    uiEntity.getWeight().floatValue() + "",
                                    share);
                            startActivity(intent);
                        }
                        // Posted even when uiEntity is null, so FitnessHomeEventBean listeners are
                        // notified before this screen finishes.
                        FitnessHomeEventBean bean = new FitnessHomeEventBean(true, 0, new int[]{0}, null, null);
                        EventBus.getDefault().post(bean);
                        finish();
                    }

                    @Override
                    public void error(String errorMsg) {
                        Toasty.error(errorMsg);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so its task no longer posts label updates after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and never passed on, so the session can be left only through
        // the exit confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
