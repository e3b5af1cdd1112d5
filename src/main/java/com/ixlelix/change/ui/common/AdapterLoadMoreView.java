// The app's "load more" row for BRVAH lists.
package com.ixlelix.change.ui.common;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ixlelix.change.ui.view.CircleProgressView;

/**
 * Load-more row built in code: a turning ring with "加载中..." while loading, "加载失败，点击重试"
 * after a failure and "没有更多了" at the end. With loadEndGone the end row is not shown at all.
 */
public class AdapterLoadMoreView extends LoadMoreView {
    /**
     * These ids are made at runtime by View.generateViewId, which keeps clear of the range used
     * for resource ids. Being static, they are shared by every instance and every row built.
     */
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    public AdapterLoadMoreView() {
        // By default the "no more" row is shown at the end of the list.
        this(false);
    }

    public AdapterLoadMoreView(boolean loadEndGone) {
        setLoadMoreEndGone(loadEndGone);
    }

    @Override
    public View createView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        // The row is 44dp tall, turned into pixels by the screen density: at density 3 that is 132
        // pixels.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setId(LOADING_ID);
        loading.setGravity(Gravity.CENTER);
        CircleProgressView ring = new CircleProgressView(parent.getContext());
        // The ring is an 18dp square beside the text, 54 pixels at density 3.
        loading.addView(ring, new LinearLayout.LayoutParams((int) (18 * density), (int) (18 * density)));
        // Id 0 leaves this text without an id, since it is reached only through its parent. The
        // FrameLayout params that label sets are replaced by the LinearLayout params given to
        // addView.
        TextView loadingText = label(root, 0, "加载中...");
        loadingText.setPadding((int) (8 * density), 0, 0, 0);
        loading.addView(loadingText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The loading row, the failure text and the end text all fill the row and lie on top of
        // one another, centred.
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(label(root, FAIL_ID, "加载失败，点击重试"));
        root.addView(label(root, END_ID, "没有更多了"));
        return root;
    }

    private static TextView label(ViewGroup root, int id, String text) {
        TextView view = new TextView(root.getContext());
        if (id != 0) {
            view.setId(id);
        }
        view.setText(text);
        view.setTextSize(13);
        // Text is 13sp and grey, because setTextSize takes scaled pixels by default.
        view.setTextColor(Color.parseColor("#999999"));
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the row is built in createView and not inflated from a layout.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        // This and the next two methods return the ids set in createView, tying each load state to
        // its view.
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
