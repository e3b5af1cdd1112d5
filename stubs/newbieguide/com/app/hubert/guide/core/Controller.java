// Stand-in for NewbieGuide's Controller: shows the guide's pages as an overlay on the activity (at most
// showCounts times per label, counted in SharedPreferences) and removes it.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

public class Controller {
    static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout current;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
    }

    /** Shows the first page unless the label has been shown showCounts times already. */
    public void show() {
        Activity activity = builder.fragment.getActivity();
        if (activity == null || builder.guidePages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A label that was never set is still used as the preference key here, while the library's
        // Builder refuses a missing label with an IllegalArgumentException before anything is
        // shown.
        int shown = prefs.getInt(builder.label, 0);
        if (shown >= builder.showCounts) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        pageIndex = 0;
        showPage(activity);
    }

    private void showPage(Activity activity) {
        // Pages are added to the activity's content view here, whereas the library adds its guide
        // overlay to the window's decor view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        current = new GuideLayout(activity, builder.guidePages.get(pageIndex));
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Goes to the next page, or removes the guide after the last one. */
    private void next() {
        Activity activity = builder.fragment.getActivity();
        remove();
        if (activity != null && ++pageIndex < builder.guidePages.size()) {
            showPage(activity);
        }
    }

    public void remove() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
            for (HighLight highLight : page.getHighLights()) {
                RelativeGuide guide = highLight.getOptions() == null ? null : highLight.getOptions().relativeGuide;
                if (guide != null) {
                    View hint = LayoutInflater.from(context).inflate(guide.layout, this, false);
                    hint.setTag(highLight);
                    addView(hint);
                }
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View hint = getChildAt(i);
                HighLight highLight = (HighLight) hint.getTag();
                RelativeGuide guide = highLight.getOptions().relativeGuide;
                RectF rect = highLight.getRectF(this);
                int padding = (int) (guide.padding * density);
                int x = (int) rect.left;
                int y = (int) rect.top;
                switch (guide.gravity) {
                    case Gravity.TOP:
                        y = (int) rect.top - hint.getMeasuredHeight() - padding;
                        break;
                    case Gravity.LEFT:
                        x = (int) rect.left - hint.getMeasuredWidth() - padding;
                        break;
                    case Gravity.RIGHT:
                        x = (int) rect.right + padding;
                        break;
                    default:
                        y = (int) rect.bottom + padding;
                        break;
                }
                hint.layout(x, y, x + hint.getMeasuredWidth(), y + hint.getMeasuredHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.getBackgroundColor());
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clearPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                        break;
                    default:
                        canvas.drawRect(rect, clearPaint);
                        break;
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                for (HighLight highLight : page.getHighLights()) {
                    if (highLight.getRectF(this).contains(event.getX(), event.getY())
                            && highLight.getOptions() != null && highLight.getOptions().onClickListener != null) {
                        highLight.getOptions().onClickListener.onClick(highLight.getView());
                        next();
                        return true;
                    }
                }
                if (page.isEverywhereCancelable()) {
                    next();
                }
            }
            return true;
        }
    }
}
