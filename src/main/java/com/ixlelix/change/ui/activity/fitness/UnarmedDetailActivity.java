/*
 * Runs a timed, equipment-free workout for one plan: it loads the plan's actions from the server,
 * then takes each action through an execute phase and, when the action has rest time, a rest
 * phase. A Timer ticks every 100 ms on its own thread, adding 0.1 s to a shared elapsed count.
 * Each tick is relayed to a main-thread Handler, which updates the countdown and bar and moves to
 * the next phase when the count reaches the phase total. The elapsed count and the current timer
 * are shared between the two threads and guarded by the activity's own lock. When an action
 * finishes, its calories and volume are recorded and the single item is uploaded before moving on.
 * When the last action ends, or exit is tapped, the full list is uploaded and the summary screen
 * opens.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseActivity;
import com.ixlelix.change.model.FitTrainingDataEntity;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.fitTools.FitActionInfoEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;
import com.ixlelix.change.model.response.fitTools.U3dActionEntity;
import com.ixlelix.change.model.setting.FitPlanShareEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.fitness.components.ApparatusDetailActionAdapter;
import com.ixlelix.change.ui.activity.fitness.components.UnarmedDetailActionAdapter;
import com.ixlelix.change.ui.manager.FitVoiceManager;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.wigdet.Toasty;
import com.ixlelix.change.wigdet.UIProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class UnarmedDetailActivity extends BaseActivity {

    @BindView(R.id.id_calorie)
    TextView calorieTv;//卡路里
    @BindView(R.id.id_unity_view)
    FrameLayout unityView;
    @BindView(R.id.id_top_view)
    RelativeLayout topView;
    @BindView(R.id.id_progress_view)
    RelativeLayout progressView;
    @BindView(R.id.id_bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.id_start_count_down)
    TextView progressNameTv;
    @BindView(R.id.id_count_down_time)
    TextView countDownTimeTv;
    @BindView(R.id.id_progress)
    UIProgressBar timeProgress;
    @BindView(R.id.id_steps)
    TextView stepsTv;
    @BindView(R.id.id_action_name)
    TextView actionNameTv;
    @BindView(R.id.id_start_count)
    TextView startCountText;

    @BindView(R.id.controlPanel)
    LinearLayout controlPanel;
    @BindView(R.id.id_left_btn)
    ImageButton leftBtn;
    @BindView(R.id.id_middle_btn)
    ImageButton middleBtn;
    @BindView(R.id.id_right_btn)
    ImageButton rightBtn;


    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;

    /**
     * Created with no data; initData fills it, and setCurrentIndex tells it which row is the
     * current step.
     */
    private UnarmedDetailActionAdapter adapter;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Null until the plan request succeeds; submitData checks it, so an exit tapped before loading
     * sends nothing.
     */
    private FitUnarmedUiEntity uiEntity;
    private int planId;

    private FitVoiceManager fitVoiceManager;

    /**
     * Zero-based index into uiEntity.getActions(); it moves in restProcessFinished,
     * ExecuteProcessFinished, the left and right buttons and list taps.
     */
    private Integer mCurrStep = 0;
    private FitActionInfoEntity mCurrentActionEntity;// 当前动作
    private FitPlanActionDetailCellEntity mCurrentTrainingEntity;// 当前小组
    /**
     * Running total in the small unit; syncUnarmedData adds each finished action and shows totals
     * above 1000 divided by 1000 as kcal.
     */
    int calorie = 0;// 卡路里

    /**
     * Length of the running phase in seconds; a tick stops the timer once timerCurrentCount
     * reaches it.
     */
    private int timerTotalCount = 0;
    /**
     * Seconds elapsed in the current phase, raised by 0.1 on each tick from the timer thread and
     * reset to 0 by MyTimerTask(int).
     */
    private float timerCurrentCount = 0;
    /**
     * Milliseconds per repetition for rep-counted actions; it turns elapsed seconds into the
     * reps-done number of the "done/total" label.
     */
    private int timerPeriod = 1000;

    private Timer timer;
    /**
     * Phase of the last timer started, one of the MyTimerTask constants, kept so countDownPlay
     * resumes that same phase.
     */
    private int timerWhat = 0;
    /**
     * True shows a mm:ss countdown; false shows reps done over total reps.
     */
    private boolean showAsTime = true;
    /**
     * While false, startTimer records the phase but schedules nothing, so a phase set up during a
     * pause waits for countDownPlay.
     */
    private boolean isPlay = true;

    /**
     * Set in onCreate; callPlanCompleted reports the whole seconds since then.
     */
    private long planStartAt = 0;
    private Integer roleId;
    private Integer scenes;
    private String lastActionCode = null;

    /**
     * planId is the only extra passed; onCreate falls back to 0 when it is absent.
     */
    public static void startActivity(Context activity, int planId) {
        Intent intent = new Intent(activity, UnarmedDetailActivity.class);
        intent.putExtra("planId", planId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planStartAt = System.currentTimeMillis();
        // Keeps the screen from timing out while timers run without any touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_unarm_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            planId = intent.getIntExtra("planId", 0);
        }
        fitVoiceManager = new FitVoiceManager(this);

        // Views and the list must exist before initData, because its success callback fills the
        // adapter.
        initUnityView();

        initListView();

        initBehavior();

        initData();
    }

    private void initUnityView() {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bar areas, so the view is sized to the full physical
        // display height.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) unityView.getLayoutParams();
        params.height = metrics.heightPixels;
        unityView.setLayoutParams(params);

        // The timer progress and bottom panel stay hidden until a phase starts.
        progressView.setVisibility(View.GONE);
        bottomView.setVisibility(View.INVISIBLE);
    }

    private void initBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(controlPanel);

        bottomSheetBehavior.setHideable(false);

        // The sheet height is the screen height minus 100 dp.
        final int maxHeight = ChangeApplication.h_screen - DisplayUtil.dp2px(100);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 保持 height 不变
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    // Reapplied each time the sheet settles in any non-dragging state, so
                    // expanding or collapsing always lands on the same height.
                    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                    params.height = maxHeight;
                    bottomSheet.setLayoutParams(params);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new UnarmedDetailActionAdapter(null);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            // Row positions count header rows, so subtracting them gives an index into the action
            // list; with one header, tapping row 3 jumps to step 2.
            int position = i - adapter.getHeaderLayoutCount();
            jumpToStep(position);
        });
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Fetches the plan on an io thread and handles the result on the main thread; any failure
        // shows the message and closes the screen.
        ApiRetrofit.execute(IFitnessService.class)
                .findTrainingOfUnarmed(planId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitUnarmedUiEntity>() {
                    @Override
                    public void success(FitUnarmedUiEntity entity) {
                        uiEntity = entity;
                        roleId = uiEntity.getRoleId();
                        scenes = uiEntity.getScenes();
                        fitVoiceManager.setRoleId(roleId);

                        callInitScene();
                        // With no actions the list stays empty and no step is chosen.
                        if (uiEntity.getActions() != null && uiEntity.getActions().size() > 0) {
                            adapter.setNewData(entity.getActions());
                            mCurrStep = adapter.findFirstUnFinished();
                            adapter.setCurrentIndex(mCurrStep);
                            setCurrentActionData(true);
                        }
                    }

                    @Override
                    public void error(String message) {
                        Toasty.show(message);
                        finish();
                    }
                });
    }

    // 开始倒计时
    private void trainingStartCount() {
        startCountText.setVisibility(View.VISIBLE);

        timerTotalCount = uiEntity.getActions().get(0).getItem().getPrepareTime() + 1;
        if (timerTotalCount <= 4) {
            fitVoiceManager.playVoice(1, null);
        }
        startTimer(MyTimerTask.START_COUNT);
    }

    // 点击开始或者恢复播放，继续上一次计时器的时间
    private void countDownPlay() {
        fitVoiceManager.start();

        // Collapses the sheet and hides the step buttons so only the countdown shows while
        // running.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomView.setVisibility(View.INVISIBLE);
        leftBtn.setVisibility(View.GONE);
        middleBtn.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);
        progressNameTv.setVisibility(View.VISIBLE);
        countDownTimeTv.setVisibility(View.VISIBLE);
        // isPlay must be true before the timer restarts, so that startTimer calls made by later
        // phase changes actually schedule.
        isPlay = true;
        continueTimer(timerWhat);
    }

    // 休息阶段
    private void startRestProcess() {
        // The next action, if any, is previewed during rest; after the last action only the
        // countdown runs.
        if (mCurrStep + 1 < uiEntity.getActions().size()) {
            FitActionInfoEntity actionInfoEntity = uiEntity.getActions().get(mCurrStep + 1);

            sendActionInfoToU3d(actionInfoEntity.getItem().getTrainingU3dInfo());

            stepsTv.setText((mCurrStep + 1) + "/" + uiEntity.getActions().size());
            actionNameTv.setText(actionInfoEntity.getActionName());

            // A change-side rest plays voice 6 at once, and restProcessEnd3Sec then skips its own
            // prompt for that action.
            if (actionInfoEntity.getItem().isChangeSide()) {
                fitVoiceManager.playVoice(6, null);
                progressNameTv.setText("换边计时");
            } else {
                progressNameTv.setText("组间休息");
            }
        }
        countDownTimeTv.setVisibility(View.VISIBLE);
        progressNameTv.setVisibility(View.VISIBLE);
        leftBtn.setVisibility(View.GONE);
        middleBtn.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);

        progressView.setVisibility(View.VISIBLE);
        timeProgress.setProgressColor(getResources().getColor(R.color.fit_rest));
        // The rest length comes from the current set's rest time; initProgressBar ignores repsType
        // in its rest branch.
        initProgressBar(mCurrentTrainingEntity.getRepsType(), MyTimerTask.REST_COUNT);
    }

    /**
     * Called on the tick with about three seconds of rest left; voice 4 plays only when a next
     * action exists and is not a change-side one.
     */
    private void restProcessEnd3Sec() {
        if (mCurrStep + 1 < uiEntity.getActions().size()) {
            FitActionInfoEntity actionInfoEntity = uiEntity.getActions().get(mCurrStep + 1);
            if (!actionInfoEntity.getItem().isChangeSide()) {
                fitVoiceManager.playVoice(4, null);
            }
        }
    }

    private void restProcessFinished() {
        // At the end of rest this advances to the next action, or ends the plan when the rest
        // followed the last action.
        if (mCurrStep + 1 < uiEntity.getActions().size()) {
            mCurrStep++;
            adapter.setCurrentIndex(mCurrStep);
            // Rebinds every row so the highlight moves to the new current index.
            adapter.notifyDataSetChanged();
            setCurrentActionData(false);
        } else {
            allActionFinished();
        }
    }

    // 运动阶段
    private void startExecuteProcess() {
        // The execute phase uses the blue bar and the length chosen in initProgressBar; a
        // change-side set also plays voice 2 at its start.
        progressView.setVisibility(View.VISIBLE);
        timeProgress.setProgressColor(getResources().getColor(R.color.fit_blue));
        initProgressBar(mCurrentTrainingEntity.getRepsType(), MyTimerTask.PROCESS_COUNT);
        progressNameTv.setText(mCurrentActionEntity.getActionName());

        if (mCurrentTrainingEntity.isChangeSide()) {
            fitVoiceManager.playVoice(2, null);
        }
    }

    /**
     * Called on the tick with about three seconds of exercise left. With more actions, voice 3
     * announces the next action's code only when a rest follows and that action is not
     * change-side; on the last action voice 5 plays instead.
     */
    private void ExecuteProcessEnd3Sec() {
        if (mCurrStep + 1 < uiEntity.getActions().size()) {
            int restTime = mCurrentActionEntity.getItem().getRestTime();
            if (restTime > 0) {
                FitActionInfoEntity actionInfoEntity = uiEntity.getActions().get(mCurrStep + 1);
                if (!actionInfoEntity.getItem().isChangeSide()) {
                    fitVoiceManager.playVoice(3, actionInfoEntity.getItem().getActionCode());
                }
            }
        } else {
            fitVoiceManager.playVoice(5, null);
        }
    }

    /**
     * Called when the execute timer reaches its total; the action is recorded first, so its
     * calorie and volume are set before any upload.
     */
    private void ExecuteProcessFinished() {
        // 更新数据
        syncUnarmedData();

        // 进入组休或下一动作
        if (mCurrentActionEntity.getItem().getRestTime() > 0) {
            // With rest time the step is not advanced here; restProcessFinished does that when the
            // rest ends, so even the last action gets its rest before allActionFinished.
            startRestProcess();
            // 上传当前组间数据
            submitOneData(mCurrentActionEntity.getItem());
        } else if (mCurrStep + 1 < uiEntity.getActions().size()) {
            // 上传当前组间数据
            submitOneData(mCurrentActionEntity.getItem());
            // With no rest, the session moves straight to the next action.
            mCurrStep++;
            adapter.setCurrentIndex(mCurrStep);
            adapter.notifyDataSetChanged();
            setCurrentActionData(false);
        } else {
            allActionFinished();
        }
    }

    /**
     * Marks the current set and the current action's item finished, then uploads the whole plan;
     * the index check stops a step past the end from throwing.
     */
    private void allActionFinished() {
        // 全部完成
        mCurrentTrainingEntity.setState(1);
        if (uiEntity.getActions() != null && mCurrStep < uiEntity.getActions().size()) {
            uiEntity.getActions().get(mCurrStep).getItem().setState(1);
        }

        submitData();
    }

    /**
     * 倒计时进度条设置
     */
    private void initProgressBar(int repsType, int progress) {
        int duration = 0;
        showAsTime = true;

        // The execute length depends on repsType: 0 counts reps of repTime seconds each, 1 treats
        // reps as seconds and 3 treats reps as minutes. Any other type leaves duration at 0.
        if (progress == MyTimerTask.PROCESS_COUNT) {
            if (repsType == 0) {
                timerPeriod = (int) (mCurrentActionEntity.getRepTime() * 1000);
                // A zero repTime is forced to one second, so the rep label never divides by a zero
                // period.
                if (timerPeriod == 0) {
                    mCurrentActionEntity.setRepTime(1.0);
                    timerPeriod = 1000;
                }
                duration = (int) (mCurrentTrainingEntity.getReps() * mCurrentActionEntity.getRepTime());
                // duration is whole seconds, rounded up when truncation loses a rep: reps 3 and
                // repTime 1.3 give 3.9, cut to 3; then 3/1.3 gives 2, not 3, so duration becomes
                // 4.
                if ((int) (duration / mCurrentActionEntity.getRepTime()) != mCurrentTrainingEntity.getReps()) {
                    duration++;
                }
                showAsTime = false;
                // 总时间*发力频率=总动作
            } else if (repsType == 1) {
                duration = mCurrentTrainingEntity.getReps();
            } else if (repsType == 3) {
                duration = mCurrentTrainingEntity.getReps() * 60;
            }
        } else {
            duration = mCurrentTrainingEntity.getRestTime();
        }

        progressView.setVisibility(View.VISIBLE);

        timerTotalCount = duration;
        timerCurrentCount = 0;

        if (showAsTime) {
            countDownTimeTv.setText(DateFormat.timeLikeMMss(duration));
            timeProgress.setProgress(100);
        } else {
            // The rep label is elapsed milliseconds over the period; with duration 4 and period
            // 1300 it starts as 0/3.
            int currentDouble = (int) (timerCurrentCount * 1000 / timerPeriod);
            int totalDouble = duration * 1000 / timerPeriod;
            countDownTimeTv.setText(currentDouble + "/" + totalDouble);
            timeProgress.setProgress(100);
        }

        // When paused, startTimer only records the phase, and the buttons below switch to the
        // paused layout.
        startTimer(progress);

        // While paused, the step buttons take the place of the countdown text.
        countDownTimeTv.setVisibility(isPlay ? View.VISIBLE : View.GONE);
        progressNameTv.setVisibility(isPlay ? View.VISIBLE : View.GONE);
        leftBtn.setVisibility(isPlay ? View.GONE : View.VISIBLE);
        middleBtn.setVisibility(isPlay ? View.GONE : View.VISIBLE);
        rightBtn.setVisibility(isPlay ? View.GONE : View.VISIBLE);
    }

    /**
     * 启动倒计时定时器
     */
    private synchronized void startTimer(int what) {
        // timerWhat is stored even while paused, so countDownPlay later resumes the right phase.
        timerWhat = what;
        if (isPlay) {
            // Any earlier timer is cancelled and replaced; the owner check in its task then drops
            // ticks still in flight.
            cancelTimer();
            timer = new Timer();
            // The first tick runs at once and then every 100 ms, each adding 0.1 s.
            timer.scheduleAtFixedRate(new MyTimerTask(what), 0, 100);
        }
    }

    /**
     * 取消倒计时定时器
     */
    private synchronized void cancelTimer() {
        // Nulling the field is what the task's owner check compares against; a call with no timer
        // running does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 恢复动作，按之前的计时开始计时
     */
    private synchronized void continueTimer(int what) {
        cancelTimer();
        timer = new Timer();
        // Starts 0.1 back because the immediate first tick adds 0.1, which puts the count where it
        // stopped. Unlike startTimer, this schedules regardless of isPlay.
        timer.scheduleAtFixedRate(new MyTimerTask(what, timerCurrentCount - 0.1F), 0, 100);
    }

    /**
     * Sets the item's training volume from reps and a weight chosen by exerciseVolume. repsType 2,
     * weightType 2, a null or non-positive exerciseVolume, or an unlisted case leave it at 0.
     */
    private void calculateTrainingVolume(FitActionInfoEntity actionInfoEntity) {
        FitPlanActionDetailCellEntity trainingEntity = actionInfoEntity.getItem();
        int repsType = trainingEntity.getRepsType();
        double volume = 0;
        if (repsType != 2 && trainingEntity.getWeightType() != 2) {
            int reps = trainingEntity.getReps();
            double weight;
            if (trainingEntity.getWeightType() == -1) {
                weight = trainingEntity.getWeight() / 2.200000047683716;
            } else {
                weight = trainingEntity.getWeight();
            }
            if (actionInfoEntity.getExerciseVolume() != null && actionInfoEntity.getExerciseVolume() > 0) {
                switch (actionInfoEntity.getExerciseVolume()) {
                    case 1:
                        volume = reps * actionInfoEntity.getWeight();
                        break;
                    case 2:
                        volume = reps * (actionInfoEntity.getWeight() - weight);
                        break;
                    case 3:
                        volume = reps * weight;
                        break;
                    case 4:
                        volume = reps * actionInfoEntity.getWeight() * 0.6;
                        break;
                    case 6:
                        volume = reps * actionInfoEntity.getWeight() * 0.4;
                        break;
                    case 7:
                        volume = reps * actionInfoEntity.getWeight() * 0.2;
                        break;
                    case 8: {
                        // 弹力带按档位取重量
                        int index = trainingEntity.getWeightType() - 3;
                        // weightType 3 maps to index 0; levels outside the table add nothing.
                        if (index >= 0 && index < ApparatusDetailActionAdapter.ELASTIC_BAND_WEIGHT.size()) {
                            volume = reps * ApparatusDetailActionAdapter.ELASTIC_BAND_WEIGHT.get(index).doubleValue();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Truncates to two decimals: 12.3456 becomes 1234 and then 12.34.
        trainingEntity.setTrainingVolume((int) (volume * 100.0) / 100.0F);
    }

    /**
     * Returns and stores the action's calorie in the small unit that syncUnarmedData divides by
     * 1000 for kcal. Each product is cut to int before scaling; repsType 0 with reps 10, repTime 2
     * and calorie 6 gives 120 * 1000 / 60 = 2000.
     */
    private int calculateCalorie(FitActionInfoEntity actionInfoEntity) {
        FitPlanActionDetailCellEntity trainingEntity = actionInfoEntity.getItem();
        Double repTime = actionInfoEntity.getRepTime();
        Double calorie = actionInfoEntity.getCalorie();
        int repsType = trainingEntity.getRepsType();
        int result = 0;
        if (repsType == 0) {
            result = (int) (trainingEntity.getReps() * repTime * calorie) * 1000 / 60;
        } else if (repsType == 1) {
            result = (int) (trainingEntity.getReps() * calorie) * 1000 / 60;
        } else if (repsType == 3) {
            // Here reps are minutes, matching initProgressBar's reps * 60, so there is no / 60.
            result = (int) (trainingEntity.getReps() * calorie) * 1000;
        }
        // 加上组间休息消耗
        result += (int) (trainingEntity.getRestTime() * calorie) * 1000 / 60;
        trainingEntity.setCalorie(result);
        return result;
    }

    /**
     * Tick task for one phase; it holds the phase code it sends to mHandler and the Timer that was
     * current when it was built.
     */
    private class MyTimerTask extends TimerTask {

        static final int START_COUNT = 0;
        static final int PROCESS_COUNT = 1;
        static final int REST_COUNT = 2;
        private int what;
        /**
         * startTimer and continueTimer assign the new Timer before creating the task, so owner is
         * that timer.
         */
        private final Timer owner = timer;

        MyTimerTask(int count) {
            what = count;
            // Resets the shared elapsed count, so a fresh phase starts from zero.
            timerCurrentCount = 0;
        }

        MyTimerTask(int count, float startTime) {
            what = count;
            timerCurrentCount = startTime;
        }

        @Override
        public void run() {
            synchronized (UnarmedDetailActivity.this) {
                // Ticks from a replaced or cancelled timer are dropped; this lock is the same one
                // the synchronized timer methods hold.
                if (owner != timer) {
                    return;
                }
                timerCurrentCount += 0.1;
                if (timerCurrentCount >= timerTotalCount) {
                    // Reaching the total stops further ticks, but this last message is still sent
                    // so the handler sees the end.
                    cancelTimer();
                }
                mHandler.sendEmptyMessage(what);
            }
        }
    }

    /**
     * Created on the thread that builds the activity, so phase changes and view updates run on
     * that thread's looper and not on the timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int time;
            switch (msg.what) {
                case MyTimerTask.START_COUNT:
                    // Remaining seconds are rounded up: with 3.9 s left the label shows 4.
                    time = (int) (timerTotalCount - timerCurrentCount);
                    if (timerCurrentCount % 1 != 0) {
                        time = time + 1;
                    }
                    startCountText.setText("" + time);
                    // 提示声音
                    if (timerTotalCount - timerCurrentCount >= 4 && timerTotalCount - timerCurrentCount < 4.1) {
                        fitVoiceManager.playVoice(1, null);
                    }
                    // 开始运动
                    if (timerTotalCount <= timerCurrentCount) {
                        startCountText.setText("开始");
                        startExecuteProcess();
                        // The start label stays for one second before it hides.
                        new Handler().postDelayed(() -> startCountText.setVisibility(View.GONE), 1000);
                    }
                    break;
                case MyTimerTask.PROCESS_COUNT:
                    // Ending the phase starts the next one before the label below is drawn.
                    if (timerCurrentCount >= timerTotalCount) {// 运动结束
                        ExecuteProcessFinished();
                    }
                    if (timerTotalCount - timerCurrentCount >= 3 && timerTotalCount - timerCurrentCount < 3.1) {// 运动倒计时3秒
                        ExecuteProcessEnd3Sec();
                    }
                    if (showAsTime) {
                        time = (int) (timerTotalCount - timerCurrentCount);
                        if (timerCurrentCount % 1 != 0) {
                            time = time + 1;
                        }
                        countDownTimeTv.setText(DateFormat.timeLikeMMss(time));
                        // The bar shows the fraction remaining, from 100 at the start down to 0.
                        timeProgress.setProgress((timerTotalCount - timerCurrentCount) * 100 / timerTotalCount);
                    } else {
                        int currentDouble = (int) (timerCurrentCount * 1000 / timerPeriod);
                        int totalDouble = timerTotalCount * 1000 / timerPeriod;
                        countDownTimeTv.setText(currentDouble + "/" + totalDouble);
                        timeProgress.setProgress((timerTotalCount - timerCurrentCount) * 100 / timerTotalCount);
                    }
                    break;
                case MyTimerTask.REST_COUNT:
                    if (timerCurrentCount >= timerTotalCount) {// 休息结束
                        restProcessFinished();
                    }
                    if (timerTotalCount - timerCurrentCount >= 3 && timerTotalCount - timerCurrentCount < 3.1) {// 休息倒计时3秒
                        restProcessEnd3Sec();
                    }
                    time = (int) (timerTotalCount - timerCurrentCount);
                    if (timerCurrentCount % 1 != 0) {
                        time = time + 1;
                    }
                    countDownTimeTv.setText(DateFormat.timeLikeMMss(time));
                    timeProgress.setProgress((int) ((timerTotalCount - timerCurrentCount) * 100 / timerTotalCount));
                    break;
            }
        }
    };

    /**
     * Handles exit, back-or-reset, play/pause and next-step taps.
     */
    @OnClick({R.id.id_exit, R.id.id_left_btn, R.id.id_middle_btn, R.id.id_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_exit: {
                // Exit uploads everything; a successful upload then completes the plan and closes
                // the screen.
                submitData();
                break;
            }
            case R.id.id_left_btn: {
                // With time elapsed, the left button restarts the current phase's count; only at
                // zero does it step back, and never below step 0.
                if (timerCurrentCount > 0) {
                    timeProgress.setProgress(100);
                    // Locked because the timer thread also changes this count.
                    synchronized (this) {
                        timerCurrentCount = 0;
                    }
                    leftBtn.setImageResource(R.drawable.icon_count_down_pre);
                } else {
                    mCurrStep--;
                    if (mCurrStep < 0) {
                        mCurrStep = 0;
                    }
                    leftBtn.setImageResource(R.drawable.icon_count_down_pre);
                    adapter.setCurrentIndex(mCurrStep);
                    setCurrentActionData(false);
                }
                // Hidden on the first step when nothing has elapsed, since there is nothing to go
                // back to.
                leftBtn.setVisibility(mCurrStep == 0 && timerCurrentCount == 0 ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.id_middle_btn: {
                // Toggles between pause and play, with a 100 ms vibration on each tap.
                if (isPlay) {
                    middleBtn.setImageResource(R.drawable.icon_count_down_start);
                    vibrate();
                    countDownPause();
                } else {
                    middleBtn.setImageResource(R.drawable.icon_count_down_pause);
                    vibrate();
                    countDownPlay();
                }
                break;
            }
            case R.id.id_right_btn: {
                L.d("下一组：");
                // On the last step the index stays put and the same action is loaded again.
                if (mCurrStep + 1 < uiEntity.getActions().size()) {
                    mCurrStep++;
                }
                adapter.setCurrentIndex(mCurrStep);
                setCurrentActionData(false);
                break;
            }
        }
    }

    void vibrate() {
        Vibrator vibrator = (Vibrator) getApplication().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    /**
     * Called from list taps with the header-adjusted position, which is used as is.
     */
    public void jumpToStep(int position) {
        mCurrStep = position;
        leftBtn.setImageResource(R.drawable.icon_count_down_pre);
        adapter.setCurrentIndex(mCurrStep);
        setCurrentActionData(false);
    }

    /**
     * Marks the current action's item finished with an end time, adds its calories to the running
     * total, sets its volume and refreshes the calorie label.
     */
    private void syncUnarmedData() {
        // 更新数据
        FitPlanActionDetailCellEntity trainingEntity = mCurrentActionEntity.getItem();
        trainingEntity.setState(1);
        trainingEntity.setEndAt((double) System.currentTimeMillis());
        calorie += calculateCalorie(mCurrentActionEntity);
        calculateTrainingVolume(mCurrentActionEntity);
        // Exactly 1000 still shows as "1000cal"; 2500 is shown from 2.5 with "kcal".
        if (calorie > 1000) {
            calorieTv.setText(DateFormat.prettyDoubleToString(Double.valueOf(calorie / 1000.0)) + "kcal");
        } else {
            calorieTv.setText(calorie + "cal");
        }
    }

    /**
     * Builds one record per action in list order, whether finished or not.
     */
    private List<FitTrainingDataEntity> getActionData() {
        List<FitTrainingDataEntity> trainingDataEntity = new ArrayList<>();
        for (FitActionInfoEntity entity : uiEntity.getActions()) {
            trainingDataEntity.add(getOneActionData(entity.getItem()));
        }
        return trainingDataEntity;
    }

    /**
     * Copies the item fields the upload carries into a new record; the item object itself is not
     * sent.
     */
    private FitTrainingDataEntity getOneActionData(FitPlanActionDetailCellEntity data) {
        FitTrainingDataEntity trainingDataEntity = new FitTrainingDataEntity();
        trainingDataEntity.setId(data.getId());
        trainingDataEntity.setActionId(data.getActionId());
        trainingDataEntity.setCalorie(data.getCalorie());
        trainingDataEntity.setDuration(data.getDuration());
        trainingDataEntity.setBeginAt(data.getBeginAt());
        trainingDataEntity.setEndAt(data.getEndAt());
        trainingDataEntity.setGroups(data.getGroups());

        trainingDataEntity.setOneRm(data.getOneRm());
        trainingDataEntity.setReps(data.getReps());
        trainingDataEntity.setRepsType(data.getRepsType());
        trainingDataEntity.setSets(data.getSets());
        trainingDataEntity.setState(data.getState());
        trainingDataEntity.setTrainingVolume(data.getTrainingVolume());
        trainingDataEntity.setWeight(data.getWeight());
        trainingDataEntity.setWeightType(data.getWeightType());
        trainingDataEntity.setRestTime(data.getRestTime());
        return trainingDataEntity;
    }

    private void submitData() {
        // Shows a loading dialog and posts every action's record as JSON together with planId.
        if (uiEntity != null) {
            ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
            List<FitTrainingDataEntity> datas = getActionData();
            ApiRetrofit.execute(IFitnessService.class)
                    .submitTrainingOfUnarmed(JSON.toJSONString(datas), planId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<FitTrainingDataEntity>() {
                        @Override
                        public void success(FitTrainingDataEntity entity) {
                            if (uiEntity != null) {
                                // If a voice prompt is still playing after the last action,
                                // completion waits for it to end; the listener clears itself so
                                // callPlanCompleted runs only once.
                                if (fitVoiceManager.isPlaying() && mCurrStep + 1 == uiEntity.getActions().size()) {
                                    fitVoiceManager.setListener(() -> {
                                        fitVoiceManager.setListener(null);
                                        callPlanCompleted();
                                    });
                                } else {
                                    callPlanCompleted();
                                }
                            }
                        }

                        @Override
                        public void error(String message) {
                            Toasty.show(message);
                        }

                        @Override
                        public void finished() {
                            // The dialog closes after either success or error.
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                        }
                    });
        }
    }

    /**
     * Stops the timer, tells the server the plan is finished, opens the summary with totals and
     * elapsed seconds, and closes this screen without waiting for the server.
     */
    private void callPlanCompleted() {
        cancelTimer();

        // There is no observeOn, so the finished callback and its event post run off the main
        // thread.
        ApiRetrofit.execute(IFitnessService.class)
                .forceFinishFitPlan(planId, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io())
                .subscribe(new ChangeObserver<FitPlanShareEntity>() {
                    @Override
                    public void finished() {
                        FitnessHomeEventBean eventBean = new FitnessHomeEventBean(true, null, null, null, null);
                        EventBus.getDefault().post(eventBean);
                    }
                });

        // Sums the stored weight and calorie of all actions; items never finished add whatever
        // values they already hold.
        double weight = 0;
        int calorie = 0;
        for (FitActionInfoEntity entity : uiEntity.getActions()) {
            weight += entity.getItem().getWeight();
            calorie += entity.getItem().getCalorie();
        }

        // Elapsed time is whole seconds since onCreate.
        PlanCompletedActivity.startActivity(this, uiEntity.getPlanName(), 1,
                (int) ((System.currentTimeMillis() - planStartAt) / 1000),
                weight, calorie, uiEntity.getPlanId(), 0, 0);

        finish();
    }

    /**
     * Uploads a single item after it finishes; success does nothing, and an error only shows its
     * message.
     */
    private void submitOneData(FitPlanActionDetailCellEntity data) {
        FitTrainingDataEntity trainingDataEntity = getOneActionData(data);
        ApiRetrofit.execute(IFitnessService.class)
                .submitOneTrainingOfApparatus(JSON.toJSONString(trainingDataEntity), planId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitTrainingDataEntity>() {
                    @Override
                    public void success(FitTrainingDataEntity entity) {
                    }

                    @Override
                    public void error(String message) {
                        runOnUiThread(() -> Toasty.show(message));
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the session can only be left through the exit button, which uploads
        // the data.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setCurrentActionData(boolean isFirstSet) {
    }

    private void sendActionInfoToU3d(U3dActionEntity actionEntity) {
    }

    private void callInitScene() {
    }

    private void countDownPause() {
    }

    @Override
    protected void onPause() {
        countDownPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and releases the voice player once the screen is destroyed.
        cancelTimer();
        fitVoiceManager.release();
    }
}
