/*
 * Draws num bars of equal width side by side across the view, with gaps between them and each bar
 * centered vertically. Bars with index up to and including rating are painted bg_blue, and the
 * rest are painted bg_gray. Nothing is drawn while num is 0 or less.
 */
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixlelix.change.R;

public class ProgressRatingView extends View {
    public ProgressRatingView(Context context) {
        super(context);
    }

    public ProgressRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProgressRatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    int num = 0;
    int rating = 1;
    Paint paint;
    int checkedColor;
    int norColor;
    int lineHeight = 0;

    /**
     * Sets the bar count and redraws.
     */
    public void setNu(int num) {
        this.num = num;
        invalidate();
    }

    /**
     * The default of 1 colors two bars, index 0 and index 1.
     */
    public void setRating(int rating){
        this.rating = rating;
        invalidate();
    }

    /**
     * Does not redraw, so the new height shows on the next draw. Values of 1 or less are replaced
     * in getPaint.
     */
    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Returning here also avoids dividing by num below.
        if (num <= 0) {
            return;
        }

        paint = getPaint();
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int sepWidth = (int) (getResources().getDimension(R.dimen.meta) * 4);
        // Example: width 300, gap 8, num 4 gives (300 − 24) / 4 = 69, so bars start at 0, 77, 154
        // and 231 and the last ends at 300.
        int itemWidth = (width - sepWidth * (num - 1)) / num;
        int lineLeft;
        int lineTop = (height - lineHeight) / 2;
        int lineRight;
        int lineBottom = lineTop + lineHeight;
        for (int i = 0; i < num; i++) {
            lineLeft = sepWidth * i + itemWidth * i;
            lineRight = lineLeft + itemWidth;
            Rect line = new Rect(lineLeft, lineTop, lineRight, lineBottom);
            // With rating 1, bars 0 and 1 are checked; a rating below 0 checks none.
            if (i <= rating) {
                paint.setColor(checkedColor);
            } else {
                paint.setColor(norColor);
            }
            canvas.drawRect(line, paint);
        }
    }

    /**
     * Looks up both colors again on every draw. It also sets lineHeight to the floor of twice the
     * meta dimension whenever lineHeight is 1 or less.
     */
    Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
        }
        checkedColor = getResources().getColor(R.color.bg_blue);
        norColor = getResources().getColor(R.color.bg_gray);
        if (lineHeight <= 1) {
            lineHeight = (int) Math.floor(getResources().getDimension(R.dimen.meta) * 2);
        }
        return paint;
    }
}
