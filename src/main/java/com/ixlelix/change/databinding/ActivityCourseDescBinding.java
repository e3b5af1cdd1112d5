/*
 * Gives typed, non-null handles to the views of the course description layout. Callers either
 * inflate the layout with one of the two inflate overloads or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up each required view once and hands them all to the
 * private constructor. The fields are final and are set only there, so a binding always points at
 * the same views. A missing view makes bind throw rather than return a partly filled binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.flexible.FlexibleLayout;

/**
 * Holds view references only and has no listeners or state of its own, so whatever the screen does
 * with these views is done by the code that holds the binding.
 */
public final class ActivityCourseDescBinding implements ViewBinding {

    /**
     * Same object as idFlex, because bind casts the one root view for both fields; a change made
     * through either reference affects the same layout.
     */
    @NonNull
    private final FlexibleLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView idBack;

    @NonNull
    public final RelativeLayout idCourseCommentBottom;

    @NonNull
    public final TextView idCourseShare;

    @NonNull
    public final ImageView idCourseThumb;

    /**
     * Not found by a lookup but taken from the root itself; see the cast in bind.
     */
    @NonNull
    public final FlexibleLayout idFlex;

    @NonNull
    public final TextView idNeedOffsetView;

    @NonNull
    public final ImageView idSendComment;

    @NonNull
    public final RelativeLayout idTopView;

    @NonNull
    public final TextView idTxt;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout toolbarTab;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to build an instance, and every argument has passed its
     * null check first.
     */
    private ActivityCourseDescBinding(@NonNull FlexibleLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ImageView idBack,
            @NonNull RelativeLayout idCourseCommentBottom,
            @NonNull TextView idCourseShare,
            @NonNull ImageView idCourseThumb,
            @NonNull FlexibleLayout idFlex,
            @NonNull TextView idNeedOffsetView,
            @NonNull ImageView idSendComment,
            @NonNull RelativeLayout idTopView,
            @NonNull TextView idTxt,
            @NonNull Toolbar toolbar,
            @NonNull TabLayout toolbarTab,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.idBack = idBack;
        this.idCourseCommentBottom = idCourseCommentBottom;
        this.idCourseShare = idCourseShare;
        this.idCourseThumb = idCourseThumb;
        this.idFlex = idFlex;
        this.idNeedOffsetView = idNeedOffsetView;
        this.idSendComment = idSendComment;
        this.idTopView = idTopView;
        this.idTxt = idTxt;
        this.toolbar = toolbar;
        this.toolbarTab = toolbarTab;
        this.viewPager = viewPager;
    }

    /**
     * Returns the top of the inflated tree, which must be attached to a window or parent before
     * any of the other views can show.
     */
    @Override
    @NonNull
    public FlexibleLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no layout params from a
     * parent; the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityCourseDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root from that parent even
     * when attachToParent is false.
     */
    @NonNull
    public static ActivityCourseDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, because the third argument is false; attaching is done
        // separately below, so both cases reach bind the same way.
        View root = inflater.inflate(R.layout.activity_course_desc, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite the Nullable
            // annotation, or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order and reports only the first one missing. For example, if both
     * toolbar and view_pager are absent, the message names toolbar because its lookup runs first.
     * If rootView is not a ViewGroup, every child lookup returns null, so app_bar_layout is the id
     * reported.
     */
    @NonNull
    public static ActivityCourseDescBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Setting id before each lookup lets the code after this block know which lookup failed;
        // the block can only be left by a break, since it otherwise ends in return.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.id_back;
            ImageView idBack = ViewBindings.findChildViewById(rootView, id);
            if (idBack == null) {
                break missingId;
            }

            id = R.id.id_course_comment_bottom;
            RelativeLayout idCourseCommentBottom = ViewBindings.findChildViewById(rootView, id);
            if (idCourseCommentBottom == null) {
                break missingId;
            }

            id = R.id.id_course_share;
            TextView idCourseShare = ViewBindings.findChildViewById(rootView, id);
            if (idCourseShare == null) {
                break missingId;
            }

            id = R.id.id_course_thumb;
            ImageView idCourseThumb = ViewBindings.findChildViewById(rootView, id);
            if (idCourseThumb == null) {
                break missingId;
            }

            // The child lookups search only below the root, so the root is used directly; if it is
            // not a FlexibleLayout, this cast throws ClassCastException after the first six
            // lookups have already passed.
            FlexibleLayout idFlex = (FlexibleLayout) rootView;

            id = R.id.id_needOffsetView;
            TextView idNeedOffsetView = ViewBindings.findChildViewById(rootView, id);
            if (idNeedOffsetView == null) {
                break missingId;
            }

            id = R.id.id_send_comment;
            ImageView idSendComment = ViewBindings.findChildViewById(rootView, id);
            if (idSendComment == null) {
                break missingId;
            }

            id = R.id.id_top_view;
            RelativeLayout idTopView = ViewBindings.findChildViewById(rootView, id);
            if (idTopView == null) {
                break missingId;
            }

            id = R.id.id_txt;
            TextView idTxt = ViewBindings.findChildViewById(rootView, id);
            if (idTxt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_tab;
            TabLayout toolbarTab = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root again for the rootView field, so getRoot() and idFlex return the same
            // object.
            return new ActivityCourseDescBinding((FlexibleLayout) rootView, appBarLayout,
                    collapsingToolbarLayout, idBack, idCourseCommentBottom, idCourseShare,
                    idCourseThumb, idFlex, idNeedOffsetView, idSendComment, idTopView, idTxt,
                    toolbar, toolbarTab, viewPager);
        }
        // Turns the numeric id into its full resource name, in the form package:id/toolbar, so the
        // message names the view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout missing any required id is caught before a field could
        // be used as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
