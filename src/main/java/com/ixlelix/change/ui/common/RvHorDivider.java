/*
 * Lays out and paints a divider band above every RecyclerView item except the one at adapter
 * position 0, so lines appear between stacked rows. The five-argument constructor stores the
 * context before running the size setters, because they convert through Util.dp2px with it.
 * getItemOffsets reserves the gap and onDraw fills that same gap, both reading the converted
 * height. Setters return this for chaining, and the view picks up changes on its next layout or
 * draw pass.
 */
package com.ixlelix.change.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.forward.androids.utils.Util;

/**
 * RecyclerView横向 添加分隔线
 */
public class RvHorDivider extends RecyclerView.ItemDecoration{
    private Context mContext;
    private int mDividerColor;  //分隔线颜色
    /**
     * Holds the value after conversion, and both callbacks use it directly as pixels.
     */
    private float mDividerHeight;  //分隔线的高度
    private float mMarginLeft,mMarginRight;  //左右两边的margin
    private Paint mPaint;  //画笔
    public RvHorDivider(Context context) {
        // Defaults are a height of 0.5 before conversion, the default color constant and no side
        // margins.
        this(context, 0.5f, 0x88DDDDDD,0,0);
    }
    public RvHorDivider(Context context, int color,float marginLeft,float marginRight) {
        this(context, 0.5f, color,marginLeft,marginRight);
    }
    public RvHorDivider(Context context, float dividerHeight, int color) {
        this(context,dividerHeight,color,0,0);
    }
    public RvHorDivider(Context context, float dividerHeight, int color, float marginLeft, float marginRight) {
        mContext = context;
        mDividerColor = color;
        setDividerHeight(dividerHeight);
        setMarginLeft(marginLeft);
        setMarginRight(marginRight);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }
    public RvHorDivider setDividerHeight(float dividerHeight) {
        mDividerHeight = Util.dp2px(mContext,dividerHeight);
        return this;
    }
    public RvHorDivider setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        return this;
    }
    public RvHorDivider setMarginLeft(float marginLeft) {
        mMarginLeft = Util.dp2px(mContext,marginLeft);
        return this;
    }
    public RvHorDivider setMarginRight(float marginRight) {
        mMarginRight = Util.dp2px(mContext,marginRight);
        return this;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Adapter position 0 gets no gap, so nothing sits above the first row.
        if (position != 0) {
            //top为分割线的高度，其他设置为0
            outRect.top = (int) mDividerHeight;
        }
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        // Only attached children are visited, so bands are drawn just for visible rows.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(view);
            //第一个ItemView不需要绘制
            if (index == 0) {
                continue;
            }
            // getTop excludes the decoration offset, so the band ends at this child's top and
            // starts one divider height above it.
            float dividerTop = view.getTop() - mDividerHeight;
            float dividerLeft = parent.getPaddingLeft()+ mMarginLeft;
            float dividerBottom = view.getTop();
            // Margins pull the band in from the parent's padded left and right edges.
            float dividerRight = parent.getWidth() - parent.getPaddingRight()- mMarginRight ;
            // The color is applied on every draw, so a setDividerColor call shows on the next
            // frame.
            mPaint.setColor(mDividerColor);
            c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
        }
    }
}
