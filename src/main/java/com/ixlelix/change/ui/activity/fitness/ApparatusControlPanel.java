/*
 * A single shared floating panel that counts down either an exercise period (form 1) or a rest
 * period (form 2), and shows the time left as mm:ss text and a progress bar. getInstance inflates
 * it once. getView detaches it from its current parent and hands it back for the caller's activity
 * to place. setForm picks the mode and starts a java.util.Timer. Each second, the timer task
 * lowers timerCounting on the timer thread and posts a message to mHandler, which updates the
 * views, plays a voice cue at three seconds and reports the finish to the listener. The timer
 * fields are guarded by the panel's monitor, and each task checks that it is still the current
 * timerTask before touching them.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.manager.FitVoiceManager;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ShapeUtil;
import com.ixlelix.change.wigdet.UIProgressBar;

import java.util.Timer;
import java.util.TimerTask;

public class ApparatusControlPanel {

    /**
     * The panel that every screen shares. Its inflated views keep the context of the activity that
     * created it until destroy runs.
     */
    public static ApparatusControlPanel instance;

    /**
     * The timer is cancelled and the voice manager released before the reference is dropped, so no
     * task keeps posting to the old panel.
     */
    public  static void destroy(){
        if(instance !=null) {
            instance.release();
            instance = null;
        }
    }

    /**
     * The activity is used only on the first call; later calls return the existing panel whatever
     * activity is passed.
     */
    public static ApparatusControlPanel getInstance(Activity activity) {
        if (instance == null) {
            instance = new ApparatusControlPanel(activity);

        }
        return instance;
    }

    /**
     * The view is always detached from its parent first, so even when null comes back the panel is
     * off screen. The cast assumes that the parent is a RelativeLayout. The recorded class later
     * decides whether the close buttons remove the panel and whether the start button is shown.
     * StartTrainActivity gets the view only while a countdown runs; ApparatusDetailActivity always
     * gets it.
     */
    public static View getView(Class cls) {
        if (instance != null) {
            if (instance.contentView.getParent() != null) {
                ((RelativeLayout) instance.contentView.getParent()).removeView(instance.contentView);
            }
            instance.activityClass = cls;
            if(cls ==StartTrainActivity.class) {
                if (instance.needShow()) {
                    return instance.contentView;
                }
            }else if(cls ==ApparatusDetailActivity.class){
                return instance.contentView;
            }
        }
        return null;
    }

    public void setListener(ApparatusControlPanelListener listener) {
        this.listener = listener;
    }

    void setRoleId(int roleId) {
        fitVoiceManager.setRoleId(roleId);
    }

    public void setVisibility(int visibility) {
        if (contentView != null)
            contentView.setVisibility(visibility);
    }

    private ApparatusControlPanel(Activity activity) {
        fitVoiceManager = new FitVoiceManager(activity);
        fitVoiceManager.setSoundEnable(false);
        contentView = activity.getLayoutInflater().inflate(R.layout.view_apparatus_controll_pannel, null, false);
        resetTimeProgress = ((UIProgressBar) contentView.findViewById(R.id.resetTimeProgress));
        restTimeText = ((TextView) contentView.findViewById(R.id.restTimeText));
        // The -15 s button clamps the time to a one-second floor. Example: with 20000 ms left of
        // 60000, it leaves 5000 of 45000. With 12000 ms left, both values become 1000, so the next
        // tick reaches zero and finishes the rest. The listener gets the new total in seconds, and
        // the timer restarts, so the first tick comes a full second later.
        contentView.findViewById(R.id.restTimeSub).setOnClickListener(view -> {//-15s
            cancelTimer();
            if (timerCounting > 15000) {
                timerCounting -= 15000;
                timerTotal -= 15000;
            } else {
                timerCounting = 1000;
                timerTotal = 1000;
            }
            if (listener != null) {
                listener.restTimeChanged((int) timerTotal / 1000);
            }
            startTimer();
        });
        // The +15 s button adds to both the remaining and total times, so the progress ratio moves
        // up but never passes 100.
        contentView.findViewById(R.id.restTimeAdd).setOnClickListener(view -> {//+15s
            cancelTimer();
            timerTotal += 15000;
            timerCounting += 15000;
            if (listener != null) {
                listener.restTimeChanged((int) timerTotal / 1000);
            }
            startTimer();
        });
        contentView.findViewById(R.id.restTimeClose).setOnClickListener(view -> {//关闭计时，
            restTimeView.setVisibility(View.GONE);
            cancelTimer();
            if (listener != null) {
                // This reports the elapsed seconds, with a minimum of 1. Example: 45000 ms left of
                // 60000 reports 15.
                int time = ((int) (timerTotal - timerCounting) / 1000);
                if (time < 1) {
                    time = 1;
                }
                listener.restTimeChanged(time);
            }
            if (listener != null) {
                listener.restTimeFinished();
            }
            if(activityClass!= ApparatusDetailActivity.class) {
                removeFromSuperView();
            }
        });
        restTimeView = ((RelativeLayout) contentView.findViewById(R.id.restTimeView));
        executeTimeProgress = ((UIProgressBar) contentView.findViewById(R.id.executeTimeProgress));
        executeTimeText = ((TextView) contentView.findViewById(R.id.executeTimeText));
        executeTimePause = ((ImageView) contentView.findViewById(R.id.executeTimePause));
        // A null timer means paused, not started or already finished, so the tap starts the timer.
        // The listener gets true when the panel ends up paused. When form is 0 or below, start and
        // pause do nothing, and the listener is told that the panel is paused.
        executeTimePause.setOnClickListener(view -> {//停止,开始计时
            if (timer == null) {
                start();
            } else {
                pause();
            }
            if (listener != null) {
                listener.executeTimePause(timer == null);
            }
        });
        // Closing the exercise timer hides the countdown and shows the start button in its place.
        contentView.findViewById(R.id.executeTimeClose).setOnClickListener(view -> {//关闭计时，
            cancelTimer();
            executeTimeView.setVisibility(View.GONE);
            executeTimeStart.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.executeTimeFinished();
            }
            if(activityClass!= ApparatusDetailActivity.class) {
                removeFromSuperView();
            }
        });
        executeTimeView = ((RelativeLayout) contentView.findViewById(R.id.executeTimeView));
        executeTimeStart = ((Button) contentView.findViewById(R.id.executeTimeStart));
        executeTimeStart.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickStartTime();
            }
        });
        contentView.findViewById(R.id.restTimeAdd).setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(15), 0, "#FFB06700", "#FFB06700"));
        contentView.findViewById(R.id.restTimeSub).setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(15), 0, "#FFB06700", "#FFB06700"));
        contentView.findViewById(R.id.restTimeClose).setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(15), 0, "#FFB06700", "#FFB06700"));
        contentView.findViewById(R.id.executeTimeClose).setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(15), 0, "#FF005492", "#FF005492"));
        executeTimeStart.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(23), 0, "#007AFF", "#007AFF"));
    }

    private void removeFromSuperView() {
        RelativeLayout parent = ((RelativeLayout) contentView.getParent());
        if (parent != null) {
            parent.removeView(contentView);
        }
    }


    /**
     * The panel counts as showing only while a countdown mode is set and its timer is running.
     */
    private boolean needShow() {
        if (form >= 1) {
            if (timer != null)
                return true;
        }
        return false;
    }

    synchronized void setForm(int form, int maxProgress) {
        // While a timer runs, a request for form 0 or below is ignored, so an idle request cannot
        // stop a countdown; form 1 or above replaces it.
        if (timer != null) {
            if (form <= 0) {
                return;
            }
        }
        executeTimeStart.setVisibility(activityClass==ApparatusDetailActivity.class && form == 0 ? View.VISIBLE : View.GONE);
        executeTimeView.setVisibility(form == 1 ? View.VISIBLE : View.GONE);
        restTimeView.setVisibility(form == 2 ? View.VISIBLE : View.GONE);
        if (form >= 1) {
            // maxProgress is in seconds. For example, 90 gives 90000 ms, text from
            // timeLikeMMss(90) and a full bar. Any form other than 1 is counted as rest.
            timerCounting = timerTotal = maxProgress * 1000;
            mCountDownType = form;
            if (mCountDownType == 1) {
                executeTimeText.setText(DateFormat.timeLikeMMss(maxProgress));
                executeTimeProgress.setProgress(100);
            } else {
                restTimeText.setText(DateFormat.timeLikeMMss(maxProgress));
                resetTimeProgress.setProgress(100);
            }
            startTimer();
        }
        this.form = form;
    }

    /**
     * The last form accepted by setForm; pause and start act only while it is above 0.
     */
    private int form;
    private int mCountDownType = 0;
    private UIProgressBar resetTimeProgress;
    private TextView restTimeText;

    private UIProgressBar executeTimeProgress;
    private View contentView;
    private RelativeLayout restTimeView;
    private RelativeLayout executeTimeView;
    private TextView executeTimeText;
    private ImageView executeTimePause;
    private Button executeTimeStart;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Both times are in milliseconds and are only ever set to multiples of 1000, so the exact
     * checks against 0 and 3000 are hit on a tick.
     */
    private long timerTotal;
    private long timerCounting;
    private long timerPeriod = 1000;
    private ApparatusControlPanelListener listener;
    private Class activityClass;
    private FitVoiceManager fitVoiceManager;
    /**
     * Milliseconds ticked by every task since the panel was created; it is used only for a log
     * line.
     */
    private long mCurrTimeCounting;
    /**
     * Messages arrive after each tick. timerCounting equal to timerTotal signals a finish, because
     * a tick that reaches zero resets the count to the total. Example with a total of 5000: the
     * ticks leave 4000, then 3000 (voice cue), 2000 and 1000, and then 0 resets to 5000, which
     * ends the countdown. The listener is called without a null check, so it must be set before
     * any countdown ends.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://运动中
                    if (timerCounting == timerTotal) {
                        executeTimeView.setVisibility(View.GONE);
                        cancelTimer();
                        executeTimeStart.setVisibility(View.VISIBLE);
                        executeTimeStart.setText("重新计时");
                        listener.executeTimeFinished();
                        L.d(getClass().getSimpleName(), "handleMessage()" + executeTimeStart.getVisibility());
                    } else if (timerCounting == 3000) {
                        fitVoiceManager.playVoice(3, null);
                    }
                    // After a finish, the reset count makes the text show the full length and the
                    // bar show 100.
                    executeTimeText.setText(DateFormat.timeLikeMMss(timerCounting/1000));
                    executeTimeProgress.setProgress((int) (100 * timerCounting / timerTotal));
                    break;
                case 2://休息
                    if (timerCounting == timerTotal) {
                        cancelTimer();
                        listener.restTimeFinished();
                    } else if (timerCounting == 3000) {
                        fitVoiceManager.playVoice(3, null);
                    }
                    resetTimeProgress.setProgress((int) ((100 * timerCounting / timerTotal)));
                    restTimeText.setText(DateFormat.timeLikeMMss(timerCounting/1000));
                    break;
            }
        }
    };

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Timer.cancel does not stop a run that is already executing, and cancelTimer clears
            // timerTask first, so a stale task returns here without changing the counters.
            synchronized (ApparatusControlPanel.this) {
            if (timerTask != this) {
                return;
            }
            timerCounting -= timerPeriod;
            mCurrTimeCounting += timerPeriod;
            // At zero, the task cancels itself and clears the timer, so needShow turns false and
            // the pause button starts a new run. The count goes back to the total so that the
            // handler sees the finish.
            if (timerCounting == 0) {
                cancel();
                timer = null;
                timerTask = null;
                timerCounting = timerTotal;//复位
            }
            if (  mCurrTimeCounting== timerTotal) {
                L.d("mCurrTimeCounting：" + mCurrTimeCounting);
            }

            mHandler.sendEmptyMessage(mCountDownType == 1 ? 1 : 2);
            }
        }

    }


    /**
     * Any running timer is replaced. The first tick fires one period after the start, and later
     * ticks come at a fixed rate.
     */
    private synchronized void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        MyTimerTask mTimerTask = new MyTimerTask();
        timerTask = mTimerTask;
        timer.scheduleAtFixedRate(mTimerTask, 1000, timerPeriod);
    }

    /**
     * Pausing cancels the timer but keeps the remaining time, so start resumes from it. Both give
     * a short vibration.
     */
    public void pause() {
        if (form > 0) {
            cancelTimer();
            executeTimePause.setImageResource(R.drawable.icon_count_down_start);
            vibrate();
        }
    }

    public void start() {
        if (form > 0) {
            startTimer();
            executeTimePause.setImageResource(R.drawable.icon_count_down_pause);
            vibrate();
        }
    }

    void vibrate() {
        // The vibration happens only while the panel is attached to a window, and it uses the
        // application context to get the system service.
        if (contentView != null && contentView.isAttachedToWindow()&&contentView.getContext()!=null) {
            ((Vibrator) contentView.getContext().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(100, new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).build());
        }
    }

    /**
     * The form is left unchanged, so pause and start still act on the panel after a reset.
     */
    public void reset() {
        cancelTimer();
        executeTimeStart.setText(R.string.start_timer);
        restTimeView.setVisibility(View.GONE);
        executeTimeView.setVisibility(View.GONE);
    }

    public void release() {
        cancelTimer();
        fitVoiceManager.release();
    }

    public synchronized void cancelTimer() {
        // timerTask is cleared before the timer is cancelled, so a run already in progress finds a
        // mismatch and stops.
        timerTask = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface ApparatusControlPanelListener {
        void restTimeFinished();

        void executeTimeFinished();

        void restTimeChanged(int restTime);

        void executeTimePause(boolean isPause);

        void clickStartTime();
    }
}
