/*
 * Image view that turns a guide page's button boxes, given in a design space 400 units wide, into
 * pixel hit rectangles and reports taps on them to a listener. bindGuideData and onSizeChanged
 * both post transformXY, so the rectangles are rebuilt after layout whenever the data or the size
 * changes. onTouchEvent tests each press against those rectangles and passes the matching button
 * to the OnClickCallback. enter starts an entry animation and raises the view above its siblings.
 */
package com.ixlelix.change.ui.activity.fitness.guid;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.SparseArrayCompat;

import com.ixlelix.change.R;
import com.ixlelix.change.listener.OnClickCallback;
import com.ixlelix.change.model.entity.FitPlanGuideEntity;

public class PlanGuidView extends AppCompatImageView {
    /**
     * Width of the design space the button coordinates are given in; the scale factor is the view
     * width divided by this.
     */
    final float WIDTH_DATUM = 400f;

    FitPlanGuideEntity guideData;
    OnClickCallback<FitPlanGuideEntity.FitGuideButton> onClickCallback;
    /**
     * Hit rectangles keyed by button position, so key i pairs with the i-th entry of guideData's
     * button list; Rect objects are reused from one layout to the next.
     */
    SparseArrayCompat<Rect> buttonArray = new SparseArrayCompat<>(8);


    public PlanGuidView(Context context) {
        super(context);
    }

    public PlanGuidView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlanGuidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void bindGuideData(FitPlanGuideEntity guideData) {
        this.guideData = guideData;
        // Posted so the width and height are read after layout; passing null empties every
        // rectangle.
        post(new Runnable() {
            @Override
            public void run() {
                transformXY(getWidth(), getHeight(), guideData);
            }
        });
    }

    public void setOnButtonClickListener(OnClickCallback<FitPlanGuideEntity.FitGuideButton> onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                transformXY(w, h, guideData);
            }
        });
    }

    void transformXY(int w, int h, FitPlanGuideEntity guideData) {
        // A zero size falls back to the current size, and if either side is still zero no
        // rectangles are built.
        w = w > 0 ? w : getWidth();
        h = h > 0 ? h : getHeight();
        int buttonID = 0;
        if (h > 0 && w > 0 && guideData != null && guideData.getButtons() != null && !guideData.getButtons().isEmpty()) {
            // Both axes use the width scale, so boxes keep their design proportions and the view
            // height never affects placement. Example: width 1080 gives q = 2.7, and a button at
            // x=100, y=50, w=80, h=40 gets centre (378, 189) and rect 270,135 to 486,243.
            float q = w / WIDTH_DATUM;
            for (FitPlanGuideEntity.FitGuideButton guideButton : guideData.getButtons()) {
                // A stored Rect is reused; a new one is made only for a key not present yet.
                Rect rect = buttonArray.get(buttonID, new Rect());
                int centerX = (int) ((guideButton.getX() + (guideButton.getW() / 2.0)) * q);
                int centerY = (int) ((guideButton.getY() + (guideButton.getH() / 2.0)) * q);
                rect.left = (int) (centerX - (guideButton.getW() * q) / 2.0);
                rect.top = (int) (centerY - (guideButton.getH() * q) / 2.0);
                rect.right = (int) (guideButton.getW() * q + rect.left);
                rect.bottom = (int) (guideButton.getH() * q + rect.top);
                buttonArray.put(buttonID, rect);
                buttonID++;
            }
        }
        // Entries past the current button count are emptied rather than removed, so a page with
        // fewer buttons leaves no stale hit area from the previous page.
        for (int i = buttonID; i < buttonArray.size(); i++) {
            Rect rect = buttonArray.get(i);
            if (rect != null) {
                rect.setEmpty();
            }
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is tested, so a button fires on touch down, not on release. Returning
        // true for every event makes this view the target of the whole gesture, so the view
        // beneath it gets no touches.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onClickEvent(event.getX(), event.getY());
        }
        return true;
    }

    void onClickEvent(float x, float y) {
        // isClickable lets the fragment enable the view once it is the front page; the first
        // rectangle containing the point wins.
        if (guideData != null && guideData.getButtons() != null && isClickable()) {
            for (int i = 0; i < buttonArray.size(); i++) {
                Rect rect = buttonArray.get(i);
                if (rect != null && !rect.isEmpty() && rect.contains((int) x, (int) y)) {
                    onButtonClick(guideData.getButtons().get(i));
                    return;
                }
            }
        }
    }

    void onButtonClick(FitPlanGuideEntity.FitGuideButton buttonItem) {
        if (onClickCallback != null) {
            onClickCallback.onClikc(this, buttonItem);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching no hit areas remain until the next bindGuideData or size change rebuilds
        // them.
        buttonArray.clear();
    }

    public void enter(int animate) {
        // 1 plays rightIn, 2 leftIn, 3 bottomIn and 4 topIn; any other value, 0 included, uses
        // fadeAnim.
        switch (animate) {
            case 1:
                rightIn();
                break;
            case 2:
                leftIn();
                break;
            case 3:
                bottomIn();
                break;
            case 4:
                topIn();
                break;
            default:
                fadeAnim();
                break;
        }
        // Raising and showing the view after starting the animation puts it above the other page.
        bringToFront();
        setVisibility(VISIBLE);
    }

    public void fadeAnim() {
        // Fading uses a property Animator aimed at this view, while the other four enter methods
        // start view Animations on it.
        Animator anim = AnimatorInflater.loadAnimator(getContext(), R.animator.fade_in);
        anim.setTarget(this);
        anim.start();
    }


    public void leftIn() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_enter);
        this.startAnimation(animation);
    }

    public void rightIn() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_in_right);
        this.startAnimation(animation);
    }

    public void bottomIn() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        this.startAnimation(animation);
    }

    public void topIn() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        this.startAnimation(animation);
    }
}
