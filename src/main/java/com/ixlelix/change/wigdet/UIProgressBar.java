/*
 * Draws a horizontal bar as a rounded track with a fill clipped to the track's shape, beneath any
 * child views. The view's own background colour is moved into the track paint and the real
 * background is made transparent, so draw() paints the track itself. The fill uses either a solid
 * colour or a left-to-right gradient. onLayout sizes both rectangles and rebuilds the gradient,
 * while setProgress moves only the fill's right edge.
 */
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.ixlelix.change.R;

/**
 * 带弧度和背景的进度条
 */
public class UIProgressBar extends RelativeLayout {

    private final Paint progressPaint = new Paint();
    private final Paint backgroundPaint = new Paint();

    private final RectF backgroundRect = new RectF();
    private final RectF progressRect = new RectF();

    private float radius = 0.0f;
    private float progress = 0;

    /**
     * White means no gradient: onLayout builds one from these only when both ends differ from
     * white.
     */
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;

    public UIProgressBar(Context context) {
        super(context);
        progressPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.TRANSPARENT);
        this.setBackground(new ColorDrawable(0x00000000));
    }

    public UIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIProgressBar);

        // Attributes are read by index into the UIProgressBar styleable: 2 is the radius, 3 and 1
        // are the gradient ends, and 0 is the solid fill.
        radius = typedArray.getDimension(2, 0);

        startColor = typedArray.getColor(3, Color.WHITE);
        endColor = typedArray.getColor(1, Color.WHITE);

        progressPaint.setAntiAlias(true);
        if (startColor != Color.WHITE && endColor != Color.WHITE)
            this.setLinearGradientProgressColor(startColor, endColor);
        else
            progressPaint.setColor(typedArray.getColor(0, Color.TRANSPARENT));

        typedArray.recycle();

        // Expects any XML background to be a ColorDrawable; its colour becomes the track colour.
        ColorDrawable backgroundColor = (ColorDrawable) this.getBackground();
        if (backgroundColor != null)
            backgroundPaint.setColor(backgroundColor.getColor());
        else
            backgroundPaint.setColor(Color.TRANSPARENT);
        this.setBackground(new ColorDrawable(0x00000000));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);

        Path backgroundPath = new Path();
        backgroundPath.addRoundRect(backgroundRect, radius, radius, Path.Direction.CW);

        Path progressPath = new Path();
        progressPath.addRoundRect(progressRect, radius, radius, Path.Direction.CW);

        // Intersecting with the track keeps the fill inside the track's rounded ends. The fill
        // starts at -height, so its own left corners fall outside the view and only its right end
        // is rounded.
        backgroundPath.op(progressPath, Path.Op.INTERSECT);

        canvas.drawPath(backgroundPath, progressPaint);

        super.draw(canvas);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = this.getHeight();
        int width = this.getWidth();

        backgroundRect.set(0, 0, width, height);
        // The fill's right edge is the progress share of the width, so 40 on a 300 px bar gives
        // 120 px. The gradient spans the full width, so each colour belongs to a position, not to
        // the progress.
        progressRect.set(-height, 0, width * progress / 100, height);

        if (startColor != Color.WHITE && endColor != Color.WHITE) {
            LinearGradient linearGradient =
                    new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP);
            progressPaint.setShader(linearGradient);
        }
    }

    /**
     * Uses the current width, which is 0 before layout; onLayout builds the gradient again once
     * the size is known.
     */
    public void setLinearGradientProgressColor(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        LinearGradient linearGradient = new LinearGradient(
                0,
                0,
                this.getWidth(),
                0,
                startColor,
                endColor, Shader.TileMode.CLAMP);
        progressPaint.setShader(linearGradient);
        this.invalidate();
    }

    /**
     * Clamps the value to 0–100, so 150 becomes 100. Before the first layout the track width is 0,
     * and the fill edge stays at 0 until onLayout recomputes it from the stored progress.
     */
    public void setProgress(float progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        progressRect.set(progressRect.left, 0, backgroundRect.width() * progress / 100, progressRect.bottom);
        this.invalidate();
    }

    public void setProgressColor(@ColorInt int color) {
        progressPaint.setColor(color);
        this.invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }
}
