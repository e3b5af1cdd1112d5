/*
 * Lays out and paints a vertical divider band to the left of every RecyclerView item except
 * adapter position 0, so lines appear between items placed side by side. It mirrors the row
 * divider, except that sizes convert through Helper.dpToPx and the band runs top to bottom. The
 * constructor assigns the context before the setters because they need it for conversion.
 * getItemOffsets opens a left gap of the divider width, and onDraw fills exactly that gap on each
 * attached child.
 */
package com.ixlelix.change.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.util.Helper;

public class RvVerDivider extends RecyclerView.ItemDecoration {
    private Context mContext;
    private int mDividerColor;  //分隔线颜色
    /**
     * Despite the name, this is the band's horizontal width, stored after conversion.
     */
    private float mDividerHeight;  //分隔线的高度
    private float mMarginBottom, mMarginTop;  //上下两边的margin
    private Paint mPaint;  //画笔

    public RvVerDivider(Context context) {
        // Defaults are a width of 0.5 before conversion, the default color constant and no top or
        // bottom margins.
        this(context, 0.5f, 0x88DDDDDD, 0, 0);
    }
    /**
     * Argument order is top then bottom, matching the setters called below.
     */
    public RvVerDivider(Context context, int color, float marginTop, float marginBottom) {
        this(context, 0.5f, color, marginTop, marginBottom);
    }
    public RvVerDivider(Context context, float dividerHeight, int color) {
        this(context, dividerHeight, color, 0, 0);
    }
    public RvVerDivider(Context context, float dividerHeight, int color, float marginTop, float marginBottom) {
        mContext = context;
        mDividerColor = color;
        setDividerHeight(dividerHeight);
        setMarginTop(marginTop);
        setMarginBottom(marginBottom);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }
    public RvVerDivider setDividerHeight(float dividerHeight) {
        mDividerHeight = Helper.dpToPx(mContext,dividerHeight);
        return this;
    }
    public RvVerDivider setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        return this;
    }
    public RvVerDivider setMarginBottom(float marginBottom) {
        mMarginBottom = Helper.dpToPx(mContext,marginBottom);
        return this;
    }
    public RvVerDivider setMarginTop(float marginTop) {
        mMarginTop = Helper.dpToPx(mContext,marginTop);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The int cast drops the fraction, so a converted width of 2.75 reserves 2 pixels while
        // onDraw paints 2.75.
        if (position != 0) {
            //left为分割线的宽度，其他设置为0
            outRect.left = (int) mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(view);
            //第一个ItemView不需要绘制
            if (index == 0) {
                continue;
            }
            // getLeft excludes the decoration offset, so the band ends at this child's left edge
            // and fills the reserved gap.
            float dividerLeft = view.getLeft() - mDividerHeight;
            float dividerTop = parent.getPaddingTop() + mMarginTop;
            // The band spans the parent's padded height, shortened by the top and bottom margins.
            float dividerBottom = parent.getHeight() - parent.getPaddingBottom() - mMarginBottom;
            float dividerRight = view.getLeft();
            mPaint.setColor(mDividerColor);
            c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
        }
    }
}
