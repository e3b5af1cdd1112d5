/*
 * Shows a full-screen rest dialog between exercise actions, counting down the rest time before the
 * next action. newFragment packs the rest seconds, a role ID and the next action as JSON into the
 * arguments. onActivityCreated parses them, styles the window by role, starts the countdown,
 * schedules a spoken rest announcement and shows a preview card for the next action. The remaining
 * time in millisUntilFinished is shared by the ticks and the restarts, so a pause followed by a
 * resume continues where it stopped. Both the natural end and the skip button report through the
 * callback and then dismiss.
 */
package com.ixlelix.change.ui.exercise.air;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseDialog;
import com.ixlelix.change.databinding.FragmentActionRestBinding;
import com.ixlelix.change.listener.FragmentCallback;
import com.ixlelix.change.model.AbroadFitActionCellEntity;
import com.ixlelix.change.ui.exercise.air.adapter.ItemPlanActionVH;
import com.ixlelix.change.util.AppUtils;

public class ActionRestFragment extends BaseDialog implements View.OnClickListener, LifecycleObserver {
    FragmentActionRestBinding bindingm;
    CountDownTimer countDownTimerm;
    FragmentCallback fragmentCallbackm;
    /**
     * Remaining rest time in milliseconds. parseArgs seeds it, each tick updates it, and it sets
     * the length of the next timer, so a restart resumes rather than starting over.
     */
    long millisUntilFinished;
    int roleID;
    /**
     * Default of 10 seconds, in milliseconds, used when there are no arguments; parseArgs replaces
     * it.
     */
    long restDuration = 10 * 1000;//休息的时间
    AbroadFitActionCellEntity nextAction;
    MediaPlayer countdownMediaPlayer;

    /**
     * The duration is in seconds. An empty or null nextAction JSON is not stored, so parseArgs
     * leaves nextAction null and the preview card stays hidden.
     */
    public static ActionRestFragment newFragment(int roleID, int duration, String nextAction) {
        Bundle bd = new Bundle();
        bd.putInt("duration", duration);
        bd.putInt("roleID", roleID);
        if (!TextUtils.isEmpty(nextAction)) {
            bd.putString("next_action", nextAction);
        }
        ActionRestFragment frag = new ActionRestFragment();
        frag.setArguments(bd);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FitnessRestDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingm = FragmentActionRestBinding.inflate(inflater, container, false);
        return bindingm.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseArgs(getArguments());
        // Not cancelable, so the back key and outside touches cannot close the rest; only the skip
        // button or the end of the timer can.
        this.setCancelable(false);
        Dialog dl = getDialog();
        if (null != dl) {
            if (null != dl.getWindow()) {
                Window window = dl.getWindow();
                // A roleID of 1 selects one background and status-bar colour pair; any other
                // value, including the default 0, selects the other pair.
                int drawableID = roleID == 1 ? R.drawable.bg_giveup_workout : R.drawable.bg_giveup_workout_women;
                int colorID = roleID == 1 ? R.color.bg_blue : R.color.bg_red;
                window.setBackgroundDrawable(getResources().getDrawable(drawableID));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImmersionBar.with(this)
                        .fullScreen(true)
                        .statusBarColorInt(getResources().getColor(colorID))
                        .init();
            }
        }
        bindingm.skip.setOnClickListener(ActionRestFragment.this);
        startCountDown();
        if (null != getView()) {
            // The announcement is delayed 256 ms and is dropped if the view is gone or no longer
            // resumed by then.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDetached() || null == getView() || !getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        return;
                    }
                    // When the next action switches side, the other-side phrase is put in front.
                    // With restDuration 10000 the sentence is the rest text, then "10", then the
                    // seconds unit.
                    String lineChange = nextAction != null && nextAction.isNextActionChangeSideChange() ? getResources().getString(R.string.other_side) + "," : "";
                    doTextToSpeak(lineChange + getResources().getString(R.string.rest)
                            + restDuration / 1000 + getResources().getString(R.string.second_unit));
                }
            }, 256);

        }
        // The timer already exists on the first resume, so onLifeResume does not start a second
        // one. After a pause, stopCountdown has nulled it, so the next resume restarts it from
        // millisUntilFinished.
        getViewLifecycleOwner().getLifecycle().addObserver(this);
        bindNextActionView();
    }

    void parseArgs(Bundle bd) {
        if (null == bd) {
            return;
        }
        roleID = bd.getInt("roleID");
        // The duration is read in seconds, with 10 when the key is absent. For example, a duration
        // of 30 gives 30000 ms.
        restDuration = bd.getInt("duration", 10) * 1000;
        millisUntilFinished = restDuration;
        String actionJson = bd.getString("next_action");
        if (!TextUtils.isEmpty(actionJson)) {
            try {
                Gson gs = new Gson();
                // If the JSON fails to parse, the exception is only printed and nextAction stays
                // null, which hides the preview card.
                nextAction = gs.fromJson(actionJson, new TypeToken<AbroadFitActionCellEntity>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onLifeResume() {
        if (null == countDownTimerm) {
            //恢复暂停处理
            startCountDown();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onLifePause() {
        // Pause, stop and dismiss all run the same teardown. Each step checks for null first, so
        // running it more than once does nothing extra.
        stopCountdown();
        stopCountdownAudio();
        stopTTS();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onLifeStop() {
        stopCountdown();
        stopCountdownAudio();
        stopTTS();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        stopCountdown();
        stopCountdownAudio();
        stopTTS();
    }

    void startCountDown() {

        if (null != countDownTimerm) {
            countDownTimerm.cancel();
        }

        // One second is added so the first tick, which arrives just under 11000 ms for a 10-second
        // rest, truncates to 10 whole seconds. The timer therefore runs one second longer than the
        // rest time.
        countDownTimerm = new CountDownTimer(millisUntilFinished + 1000, 1000) {
            @Override
            public void onTick(long l) {
                millisUntilFinished = l;
                bindingm.time.setText(AppUtils.formateDuration(l));
                int second = (int) (l / 1000);
                // Ticks are one second apart, so each whole-second value is normally hit once: 10
                // triggers the spoken warning and 3 starts the countdown sound.
                if (second == 10) {//每次倒计时只说一次
                    doTextToSpeak(getResources().getString(R.string.action_10_seconds_to_go));
                } else if (second == 3) {
                    // A new MediaPlayer is created on each call; stopCountdownAudio stops and
                    // releases it.
                    playCountdownAudio();
                }
            }

            @Override
            public void onFinish() {
                onCountDownFinish();
            }
        };
        countDownTimerm.start();
    }

    void stopCountdown() {
        if (null != countDownTimerm) {
            countDownTimerm.cancel();
            countDownTimerm = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == bindingm.skip) {
            doSkip();
        }

    }

    void doSkip() {
        // The timer is cancelled first so its onFinish cannot fire later and report a second time.
        stopCountdown();
        onCountDownFinish();
    }

    void onCountDownFinish() {
        if (null != fragmentCallbackm) {
            // The skip button ID is sent as the event code both when the timer runs out and when
            // the user skips, so the receiver gets the same event either way.
            fragmentCallbackm.onFragmentEvent(bindingm.skip.getId(), null);
        }
        dismiss();
    }

    void playCountdownAudio() {
        countdownMediaPlayer = MediaPlayer.create(getContext(), R.raw.action_countdown);
        countdownMediaPlayer.start();
    }

    void stopCountdownAudio() {
        if (null != countdownMediaPlayer) {
            countdownMediaPlayer.stop();
            countdownMediaPlayer.release();
            countdownMediaPlayer = null;
        }
    }

    void doTextToSpeak(String text) {
    }

    void stopTTS() {
    }

    void bindNextActionView() {
        if (null == nextAction) {
            // INVISIBLE rather than GONE keeps the card's space in the layout.
            bindingm.nextAction.getRoot().setVisibility(View.INVISIBLE);
            bindingm.next.setVisibility(View.INVISIBLE);
        } else {
            bindingm.nextAction.getRoot().setVisibility(View.VISIBLE);
            bindingm.next.setVisibility(View.VISIBLE);
            ItemPlanActionVH avh = new ItemPlanActionVH(bindingm.nextAction.getRoot());
            avh.setBinding(bindingm.nextAction);
            // The card is bound through the list view holder, at position 0, so it looks like a
            // plan list item.
            avh.bind(nextAction, 0, 0);
        }
    }
}
