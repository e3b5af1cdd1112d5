/*
 * Shows either a loading panel or an error panel, both inflated from one layout into this
 * LinearLayout. The constructor reads colors, inflates view_status, looks up the child views and
 * paints them once, so the colors are fixed after construction. Each show method makes this view
 * visible, hides the other panel and fills in text. dis stops the indicator and hides the whole
 * view.
 */
package com.ixlelix.change.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlelix.change.R;
import com.wang.avi.AVLoadingIndicatorView;

public class StatusView extends LinearLayout {
    /**
     * These initial colors apply only when no attribute set is passed; with attributes, the
     * TypedArray defaults apply instead.
     */
    int backgroundColor = 0xfff6f6f6;
    int loadingColor = 0xff477bfa;
    int abnormalColor = 0xff999999;

    ConstraintLayout loadingLayout;
    AVLoadingIndicatorView loadingView;
    TextView loadingText;

    ConstraintLayout abnormalLayout;
    TextView abnormalText;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null && context != null) {
            // The indexes 0 to 2 are positions in R.styleable.StatusView, so reordering that
            // styleable changes which color each line reads.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StatusView, 0, 0);
            backgroundColor = ta.getInt(1, Color.parseColor("#FFF6F7F9"));
            loadingColor = ta.getInt(2, 0xff999999);
            abnormalColor = ta.getInt(0, 0xff999999);
            ta.recycle();
        }

        // The layout is attached to this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_status, this, true);

        loadingLayout = findViewById(R.id.loading_layout);
        loadingView = findViewById(R.id.loading_view);
        loadingText = findViewById(R.id.loading_text);

        abnormalLayout = findViewById(R.id.abnormal_layout);
        abnormalText = findViewById(R.id.abnormal_text);

        loadingLayout.setBackgroundColor(backgroundColor);
        abnormalLayout.setBackgroundColor(backgroundColor);

        loadingView.setIndicatorColor(loadingColor);
        loadingText.setTextColor(loadingColor);
        abnormalText.setTextColor(abnormalColor);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showAbnormal() {
        showAbnormal(null, null);
    }

    public void showLoading(String text) {
        setVisibility(VISIBLE);
        abnormalLayout.setVisibility(GONE);

        loadingLayout.setVisibility(VISIBLE);
        loadingView.smoothToShow();
        // A null or empty string falls back to the built-in loading label.
        loadingText.setText(TextUtils.isEmpty(text) ? "加载中" : text);
    }

    public void dis() {
        // The indicator is hidden before the view itself, so its animation stops even though the
        // parent becomes GONE.
        loadingView.smoothToHide();
        setVisibility(GONE);
    }

    public void showAbnormal(View.OnClickListener clickListener) {
        showAbnormal(null, clickListener);
    }

    public void showAbnormal(String text) {
        showAbnormal(text, null);
    }

    public void showAbnormal(String text, View.OnClickListener clickListener) {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        loadingView.smoothToHide();

        abnormalLayout.setVisibility(VISIBLE);
        // With no text, the message view is hidden rather than showing stale text from an earlier
        // call.
        if (TextUtils.isEmpty(text)) {
            abnormalText.setVisibility(GONE);
        } else {
            abnormalText.setText(text);
            abnormalText.setVisibility(VISIBLE);
        }
        // Each call installs a new wrapper on the message view, replacing the previous listener,
        // and a null listener makes taps do nothing.
        abnormalText.setOnClickListener( v-> {
            if (clickListener != null) clickListener.onClick(v);
        });
    }
}
