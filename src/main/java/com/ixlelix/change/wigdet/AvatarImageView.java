// A round avatar that shows a VIP badge for members.
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Round avatar loaded from a URL; setVip with a level above 0 draws a "V" badge at its lower right,
 * 0 removes it.
 */
public class AvatarImageView extends RadiusImageView {
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mVip;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
        mBadgePaint.setColor(Color.parseColor("#F5C242"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setVip(int vip) {
        mVip = vip;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mVip > 0) {
            float r = Math.min(getWidth(), getHeight()) / 6f;
            float cx = getWidth() - r;
            float cy = getHeight() - r;
            canvas.drawCircle(cx, cy, r, mBadgePaint);
            mTextPaint.setTextSize(r * 1.3f);
            canvas.drawText("V", cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }
}
