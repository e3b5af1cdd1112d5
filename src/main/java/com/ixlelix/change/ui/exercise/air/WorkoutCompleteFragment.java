/*
 * Shows the summary screen after a workout: the duration, calories and exercise count taken from
 * the arguments, a trophy pop-in and a Lottie animation. The user can pick one of three difficulty
 * ratings. Pressing next logs the chosen rating and then goes back. The selection is kept only in
 * the views' selected flags: onLevelViewChecked writes them and onCompleteViewClick reads them.
 */
package com.ixlelix.change.ui.exercise.air;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseFragment;
import com.ixlelix.change.databinding.FragmentWorkoutCompleteBinding;
import com.ixlelix.change.util.AppUtils;

import java.util.ArrayList;

public class WorkoutCompleteFragment extends BaseFragment implements View.OnClickListener {
    FragmentWorkoutCompleteBinding bindingm;
    long timeDurationSec;
    int actionCount;
    String calories;

    int planID;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingm = FragmentWorkoutCompleteBinding.inflate(inflater, container, false);
        return bindingm.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseArgs(getArguments());
        bindingm.tooEasy.setOnClickListener(this);
        bindingm.justPerfect.setOnClickListener(this);
        bindingm.tooHard.setOnClickListener(this);
        // The trophy image is cleared, set again after bindView and then hidden; startAnimation
        // makes it visible when the animation begins.
        bindingm.trophy.setImageResource(0);
        bindingm.trophy.setOnClickListener(this);
        bindingm.completeNext.setOnClickListener(this);
        bindView();
        bindingm.trophy.setImageResource(R.drawable.ic_complete_trophy);
        bindingm.trophy.setVisibility(View.GONE);
        // The animation starts 512 ms after setup. The trophy can also replay it when clicked.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        }, 512);
    }

    void parseArgs(Bundle bd) {
        if (null == bd) {
            return;
        }
        // Missing keys give a duration of 0, an empty calories text and a planID of 0.
        timeDurationSec = bd.getLong("time_duration", 0);
        actionCount = bd.getInt("action_count", 0);
        calories = bd.getString("calories", "");
        planID = bd.getInt("abroad_id");
    }

    void bindView() {
        bindingm.duration.setText(AppUtils.formateDuration(timeDurationSec));
        bindingm.calories.setText(calories + "");
        bindingm.exercises.setText(actionCount + "");
    }

    @Override
    public void onClick(View v) {
        // Clicks on the trophy and the next button are handled separately. Any other registered
        // view is one of the three rating options.
        if (bindingm.trophy == v) {
            startAnimation();
        } else if (v == bindingm.completeNext) {
            onCompleteViewClick();
        } else {
            onLevelViewChecked(v);
        }
    }

    /**
     * Works like a radio group: only the clicked option becomes selected and gets the outline, and
     * the others lose both.
     */
    void onLevelViewChecked(View level) {
        View[] checks = {bindingm.tooEasy, bindingm.justPerfect, bindingm.tooHard};
        for (int i = 0; i < checks.length; i++) {
            View vw = checks[i];
            if (vw == level) {
                vw.setBackgroundResource(R.drawable.rectangle_linedark_gray);
                vw.setSelected(true);
            } else {
                vw.setSelected(false);
                vw.setBackground(null);
            }
        }
    }

    void onCompleteViewClick() {
        View[] checks = {bindingm.tooEasy, bindingm.justPerfect, bindingm.tooHard};
        // The level equals the option's index: 0 is too easy, 1 is just perfect and 2 is too hard.
        // Choosing justPerfect calls logComplete(1). If nothing is selected, nothing is logged and
        // the screen still closes.
        int level = 0;
        for (int i = 0; i < checks.length; i++) {
            if (checks[i].isSelected()) {
                logComplete(level);
            }
            level++;
        }
        doBackPress();
    }

    void goNotify() {
        getActivity().finish();
    }

    void logComplete(int level) {
    }

    void startAnimation() {
        bindingm.trophy.setVisibility(View.VISIBLE);
        AnimatorSet animatorSetSource = new AnimatorSet();
        ArrayList<Animator> animatorList = new ArrayList<>();
        // Both axes scale from 0.1 to 1 over 500 ms. Played together under an
        // OvershootInterpolator, the trophy briefly grows past full size before it settles.
        ObjectAnimator animatorZoomX = ObjectAnimator.ofFloat(bindingm.trophy, "scaleX", 0.1f, 1);
        animatorZoomX.setDuration(500);
        animatorList.add(animatorZoomX);
        ObjectAnimator animatorZoomY = ObjectAnimator.ofFloat(bindingm.trophy, "scaleY", 0.1f, 1);
        animatorZoomY.setDuration(500);
        animatorList.add(animatorZoomY);
        animatorSetSource.playTogether(animatorList);
        animatorSetSource.setInterpolator(new OvershootInterpolator());
        animatorSetSource.start();
        // bringToFront draws the Lottie view on top of the trophy.
        bindingm.lottieAnimationview.bringToFront();
        bindingm.lottieAnimationview.setScaleType(ImageView.ScaleType.FIT_XY);
        bindingm.lottieAnimationview.playAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Lottie animation is cancelled when the view is destroyed, so it does not keep
        // running.
        if (null != bindingm.lottieAnimationview) {
            bindingm.lottieAnimationview.cancelAnimation();
        }
    }
}
