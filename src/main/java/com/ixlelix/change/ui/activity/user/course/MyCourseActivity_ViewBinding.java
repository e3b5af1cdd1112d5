/*
 * Connects a MyCourseActivity to its layout: four views go into activity fields, and two clickable
 * views are wired to the activity's two onViewClicked overloads, with unbind reversing both. The
 * constructor that takes only the activity searches the window's decor view, so the content view
 * must be set first.
 */
package com.ixlelix.change.ui.activity.user.course;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target;

    /**
     * These are kept only so unbind can remove the click listeners; neither view is stored on the
     * activity.
     */
    private View viewTitleBack;
    private View viewCourseLearn;

    @UiThread
    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.nullCourseView = Utils.findRequiredViewAsType(source, R.id.id_course_null, "field 'nullCourseView'", RelativeLayout.class);
        // The back view calls the no-argument overload, so its handler cannot see which view was
        // clicked; the learn view below calls the View overload, which checks the id.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.id_course_learn, "method 'onViewClicked'");
        viewCourseLearn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MyCourseActivity target = this.target;
        // A second unbind throws here before touching the click views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.nullCourseView = null;

        // Removing the listeners drops the reference these views hold to the activity through
        // them.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewCourseLearn.setOnClickListener(null);
        viewCourseLearn = null;

    }
}
