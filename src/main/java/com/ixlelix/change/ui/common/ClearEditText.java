/*
 * Turns the drawable given as the right compound drawable into a clear button. init saves that
 * drawable and hides it. A focus listener and a text watcher then show it again only while the
 * field has focus and holds at least one character. Lifting a finger inside the right padding band
 * empties the text, and the watcher then hides the icon again. Extra focus listeners are kept in a
 * list and are called after the internal one. A short shake animation can be built on its own or
 * attached to the view.
 */
package com.ixlelix.change.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个带有清除按钮的EditText
 */
public class ClearEditText extends AppCompatEditText {
    /**
     * 删除按钮的引用
     */
    private Drawable mRightDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean isHasFocus;
    // 也可以从外部设置
    private List<OnFocusChangeListener> focusChangeListeners;

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs after super, so the compound drawables from XML attributes are already set. It
        // stores slot 2 (right) in mRightDrawable before hiding it, so the same drawable can be
        // shown again later.
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 获取EditText的DrawableRight
        mRightDrawable = getCompoundDrawables()[2];
        // 设置焦点改变的监听
        setOnFocusChangeListener(new FocusChangeListenerImpl());
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(new TextWatcherImpl());
        // 默认设置隐藏图标
        setClearDrawableVisible(false);
    }

    /**
     * The internal listener is installed with setOnFocusChangeListener. A caller using that method
     * would replace it, and the icon would stop following focus. Listeners added here run after
     * the icon update, in the order added, duplicates included.
     */
    public void addOnFocusChangeListener(OnFocusChangeListener listener) {
        if (focusChangeListeners == null) {
            focusChangeListeners = new ArrayList<>();
        }
        focusChangeListeners.add(listener);
    }

    @Override
    protected boolean dispatchGenericFocusedEvent(MotionEvent event) {
        return super.dispatchGenericFocusedEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    private class FocusChangeListenerImpl implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            isHasFocus = hasFocus;
            // On gaining focus the icon shows only for non-empty text; on losing focus it always
            // hides, even with text present.
            if (isHasFocus) {
                boolean isVisible = getText().toString().length() >= 1;
                setClearDrawableVisible(isVisible);
            } else {
                setClearDrawableVisible(false);
            }
            if (focusChangeListeners != null) {
                for (OnFocusChangeListener listener : focusChangeListeners) {
                    listener.onFocusChange(v, hasFocus);
                }
            }
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    private class TextWatcherImpl implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isVisible = getText().toString().length() >= 1;
            // Text changes while unfocused, such as setText from code, leave the icon alone;
            // because losing focus hid it, it stays hidden until focus returns.
            if (hasFocus()) {
                setClearDrawableVisible(isVisible);
            }
        }
    }

    /**
     * 设置删除图标的显示与隐藏
     */
    protected void setClearDrawableVisible(boolean isVisible) {
        // Only the right slot changes; left, top and bottom are reread and passed back as they
        // are. Hiding passes null but keeps mRightDrawable, so showing reuses the same object.
        Drawable rightDrawable;
        if (isVisible) {
            rightDrawable = mRightDrawable;
        } else {
            rightDrawable = null;
        }
        // 使用代码设置该控件left、top、right、bottom处的图标
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    /**
     * 当手指抬起的位置在clean的图标的区域时清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The band runs from the width minus the total right padding to the width minus the plain
        // right padding, which is where the right drawable sits. Example: width 300, paddingRight
        // 10 and totalPaddingRight 50 clear for x strictly between 250 and 290. While the icon is
        // hidden the two paddings are equal, so the band is empty and nothing clears.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 判断手势按下的位置是否是删除图标的区域：
            // event.getX() 获取相对应自身左上角的X坐标
            // event.getY() 获取相对应自身左上角的Y坐标
            boolean isInnerWidth = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < ((getWidth() - getPaddingRight())));

            if (isInnerWidth) {
                setText("");
            }
        }
        // The event still reaches super, so normal text field touch handling runs after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // Five cycles in the one-second duration give five shakes per second.
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public Animation shakeAnimation(int counts) {
        // Offsets are in pixels and move both x and y by 10, so the shake is diagonal.
        // CycleInterpolator swings the fraction as a sine over counts cycles, so the view moves up
        // to 10 pixels either side of its place.
        Animation animation = new TranslateAnimation(0, 0 + 10, 0, 10);
        animation.setInterpolator(new CycleInterpolator(counts));
        animation.setDuration(1000);
        return animation;
    }
}
