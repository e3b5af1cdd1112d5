/*
 * A scroll view that enlarges the first child of its inner content when the user drags down while
 * already at the top, then animates that child back on release. Inflation finds the zoom target
 * and installs the touch listener. The first touch records the target's unzoomed size. Move events
 * turn finger travel into extra width through setZoom, and up or cancel runs replyImage to shrink
 * it again. Scroll changes are passed on to an optional listener.
 */
package com.ixlelix.change.ui.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 顶部下拉时放大第一个内部子控件的滚动视图
 */
public class ZoomScrollScrollView extends NestedScrollView implements View.OnTouchListener {
    /**
     * Finger Y where the current pull began; it is re-recorded on every move that happens at the
     * top before scaling starts.
     */
    private float mFirstPosition = 0;
    /**
     * Once true, later moves skip the scroll-position check and keep measuring from the same start
     * point until the finger lifts.
     */
    private Boolean mScaling = false;

    private View dropZoomView;
    /**
     * Unzoomed size, read on the first touch; setZoom does nothing while either value is zero or
     * less.
     */
    private int dropZoomViewWidth;
    private int dropZoomViewHeight;
    private ScrollViewListener scrollViewListener = null;

    public ZoomScrollScrollView(Context context) {
        super(context);
    }

    public ZoomScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomScrollScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * The scroll view's first child must be a ViewGroup, or the cast fails; the touch listener is
     * installed only when a zoom target is found, so onTouch can rely on dropZoomView.
     */
    private void init() {
        //去除滑到底部的白色波纹
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (getChildAt(0) != null) {
            ViewGroup vg = (ViewGroup) getChildAt(0);
            if (vg.getChildAt(0) != null) {
                dropZoomView = vg.getChildAt(0);
                setOnTouchListener(this);
            }
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so the lookup can't run in the
        // constructors.
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 回调滑动距离
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Read lazily because nothing is measured at inflation; once both values are positive they
        // are kept, so later zoomed sizes never replace the original.
        if (dropZoomViewWidth <= 0 || dropZoomViewHeight <= 0) {
            dropZoomViewWidth = dropZoomView.getMeasuredWidth();
            dropZoomViewHeight = dropZoomView.getMeasuredHeight();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (!mScaling) {
                    if (getScrollY() == 0) {
                        mFirstPosition = event.getY();// 滚动到顶部时记录位置，否则正常返回
                    } else {
                        break;
                    }
                }
                // Example: a pull starting at Y 300 with the finger now at 500 gives (200 * 0.6) =
                // 120, so setZoom(121).
                int distance = (int) ((event.getY() - mFirstPosition) * 0.6); // 滚动距离乘以一个系数
                // A drag above the start point falls through to return false, and the scroll view
                // scrolls normally.
                if (distance < 0) {
                    break;
                }
                // 处理下拉放大事件
                mScaling = true;
                setZoom(distance + 1);
                // Consuming the move stops the content from scrolling while the child zooms.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScaling = false;
                replyImage();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 回弹动画
     */
    public void replyImage() {
        // Extra width above the original; the duration is 0.7 ms per pixel, so 121 extra pixels
        // give about 84 ms.
        final float distance = dropZoomView.getMeasuredWidth() - dropZoomViewWidth;
        // 设置动画
        ValueAnimator anim = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration((long) (distance * 0.7));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator cur) {
                float f = ((Float) cur.getAnimatedValue()).floatValue();
                // f runs from 0 to 1, so the zoom goes from the full extra width down to 0, which
                // restores the original size.
                setZoom(distance - distance * f);
            }
        });
        anim.start();
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 回调滑动距离
     */
    public interface ScrollViewListener {
        void onScrollChanged(ZoomScrollScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setZoom(float f) {
        if (dropZoomViewHeight <= 0 || dropZoomViewWidth <= 0) {
            return;
        }
        // 获取imageView控件当前的布局参数
        ViewGroup.LayoutParams localLayoutParams = dropZoomView.getLayoutParams();
        // Height grows by the same ratio as width, so the aspect ratio holds: at 1080x540 with f =
        // 100, width becomes 1180 and height 540 * 1180 / 1080 = 590.
        localLayoutParams.height = (int) (dropZoomViewHeight * ((f + dropZoomViewWidth) / dropZoomViewWidth)); // 注意类型转换
        localLayoutParams.width = (int) (dropZoomViewWidth + f);
        dropZoomView.setLayoutParams(localLayoutParams);
    }
}
