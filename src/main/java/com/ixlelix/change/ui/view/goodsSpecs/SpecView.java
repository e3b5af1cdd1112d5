// One spec tag (a rounded, bordered label) of the goods spec dialog.
package com.ixlelix.change.ui.view.goodsSpecs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Spec tag: a label whose background, border and text take the colours of a
 * SpecsContainerLayout.ViewColor (banned, default or clicked), and that remembers whether it is
 * the chosen tag.
 */
public class SpecView extends AppCompatTextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private boolean mIsClick;

    public interface OnTagClickListener {
        void onTagClick(SpecView specView, int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    public SpecView(Context context) {
        this(context, null);
    }

    public SpecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setPadding((int) (14 * density), (int) (6 * density), (int) (14 * density), (int) (6 * density));
        mBackground.setCornerRadius(4 * density);
        setBackground(mBackground);
        setTagViewColor(new SpecsContainerLayout.ViewColor());
    }

    public void setTagViewColor(SpecsContainerLayout.ViewColor color) {
        mBackground.setColor(color.getBackgroundColor());
        mBackground.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color.getBorderColor());
        setTextColor(color.getTextColor());
    }

    public boolean getEnabled() {
        return isEnabled();
    }

    public void setIsClick(boolean isClick) {
        mIsClick = isClick;
    }

    public boolean getIsClick() {
        return mIsClick;
    }
}
