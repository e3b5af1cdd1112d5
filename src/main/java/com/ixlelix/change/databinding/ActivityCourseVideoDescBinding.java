/*
 * Gives typed, non-null handles to the views of the course video description layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate that layout and then call bind, which can also
 * be used alone on a tree that is already inflated. bind looks up fifteen child views in a fixed
 * order and passes them, with the root twice, to the private constructor. The first lookup that
 * comes back empty stops the process, and bind throws instead of returning a binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.aliPlayer.AliyunVodPlayerView;

/**
 * Holds view references only; playback, sharing and tab behaviour for these views are driven by
 * whatever code holds the binding.
 */
public final class ActivityCourseVideoDescBinding implements ViewBinding {

    /**
     * The object returned by getRoot(); bind passes the same root view for both this field and the
     * public rootView field.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView idCourseVideoThumb;

    @NonNull
    public final TextView idCourseVideoTitle;

    @NonNull
    public final RelativeLayout idReplay;

    @NonNull
    public final TextView idReplayBtn;

    @NonNull
    public final ImageView idReplyBcak;

    @NonNull
    public final ImageView idShareQq;

    @NonNull
    public final ImageView idShareQzone;

    @NonNull
    public final ImageView idShareSina;

    @NonNull
    public final ImageView idShareWechat;

    @NonNull
    public final ImageView idShareWechatCircle;

    @NonNull
    public final TabLayout idToolbarTab;

    @NonNull
    public final AliyunVodPlayerView idVideo;

    @NonNull
    public final RelativeLayout idVideoView;

    @NonNull
    public final ViewPager idViewPager;

    @NonNull
    public final LinearLayout llShareView;

    /**
     * Same object as the private root field: both come from casting the one view passed to bind.
     * Code that uses rootView is therefore working on the top of this binding's tree.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Private, so every instance comes from bind after all fifteen lookups have returned non-null
     * views.
     */
    private ActivityCourseVideoDescBinding(@NonNull RelativeLayout root,
            @NonNull ImageView idCourseVideoThumb,
            @NonNull TextView idCourseVideoTitle,
            @NonNull RelativeLayout idReplay,
            @NonNull TextView idReplayBtn,
            @NonNull ImageView idReplyBcak,
            @NonNull ImageView idShareQq,
            @NonNull ImageView idShareQzone,
            @NonNull ImageView idShareSina,
            @NonNull ImageView idShareWechat,
            @NonNull ImageView idShareWechatCircle,
            @NonNull TabLayout idToolbarTab,
            @NonNull AliyunVodPlayerView idVideo,
            @NonNull RelativeLayout idVideoView,
            @NonNull ViewPager idViewPager,
            @NonNull LinearLayout llShareView,
            @NonNull RelativeLayout rootView) {
        this.root = root;
        this.idCourseVideoThumb = idCourseVideoThumb;
        this.idCourseVideoTitle = idCourseVideoTitle;
        this.idReplay = idReplay;
        this.idReplayBtn = idReplayBtn;
        this.idReplyBcak = idReplyBcak;
        this.idShareQq = idShareQq;
        this.idShareQzone = idShareQzone;
        this.idShareSina = idShareSina;
        this.idShareWechat = idShareWechat;
        this.idShareWechatCircle = idShareWechatCircle;
        this.idToolbarTab = idToolbarTab;
        this.idVideo = idVideo;
        this.idVideoView = idVideoView;
        this.idViewPager = idViewPager;
        this.llShareView = llShareView;
        this.rootView = rootView;
    }

    /**
     * Returns the top of the inflated tree, which must be attached to a window or parent before
     * the child views can show.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the returned root is unattached and has no parent layout
     * params until the caller attaches it.
     */
    @NonNull
    public static ActivityCourseVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves two purposes: the inflater uses it to build layout params, and it receives
     * the root when attachToParent is true.
     */
    @NonNull
    public static ActivityCourseVideoDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, since the third argument is false; the optional addView
        // below does that, so bind always receives the bare root.
        View root = inflater.inflate(R.layout.activity_course_video_desc, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, because the
            // Nullable annotation does not cover this case.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the first missing view is reported. For example, if id_share_qq and id_video are both
     * absent, the message names id_share_qq, whose lookup comes first. If rootView is not a
     * ViewGroup, no child can be found, so id_course_video_thumb is reported.
     */
    @NonNull
    public static ActivityCourseVideoDescBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // The labelled block exits normally only through return; every break leaves id holding the
        // view that failed, for use after the block.
        missingId: {
            id = R.id.id_course_video_thumb;
            ImageView idCourseVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (idCourseVideoThumb == null) {
                break missingId;
            }

            id = R.id.id_course_video_title;
            TextView idCourseVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (idCourseVideoTitle == null) {
                break missingId;
            }

            id = R.id.id_replay;
            RelativeLayout idReplay = ViewBindings.findChildViewById(rootView, id);
            if (idReplay == null) {
                break missingId;
            }

            id = R.id.id_replay_btn;
            TextView idReplayBtn = ViewBindings.findChildViewById(rootView, id);
            if (idReplayBtn == null) {
                break missingId;
            }

            id = R.id.id_reply_bcak;
            ImageView idReplyBcak = ViewBindings.findChildViewById(rootView, id);
            if (idReplyBcak == null) {
                break missingId;
            }

            id = R.id.id_share_qq;
            ImageView idShareQq = ViewBindings.findChildViewById(rootView, id);
            if (idShareQq == null) {
                break missingId;
            }

            id = R.id.id_share_qzone;
            ImageView idShareQzone = ViewBindings.findChildViewById(rootView, id);
            if (idShareQzone == null) {
                break missingId;
            }

            id = R.id.id_share_sina;
            ImageView idShareSina = ViewBindings.findChildViewById(rootView, id);
            if (idShareSina == null) {
                break missingId;
            }

            id = R.id.id_share_wechat;
            ImageView idShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (idShareWechat == null) {
                break missingId;
            }

            id = R.id.id_share_wechat_circle;
            ImageView idShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
            if (idShareWechatCircle == null) {
                break missingId;
            }

            id = R.id.id_toolbar_tab;
            TabLayout idToolbarTab = ViewBindings.findChildViewById(rootView, id);
            if (idToolbarTab == null) {
                break missingId;
            }

            // Succeeds only if the view under id_video is an AliyunVodPlayerView; the typed local
            // is what lets the field expose that type without a cast at each use.
            id = R.id.id_video;
            AliyunVodPlayerView idVideo = ViewBindings.findChildViewById(rootView, id);
            if (idVideo == null) {
                break missingId;
            }

            id = R.id.id_video_view;
            RelativeLayout idVideoView = ViewBindings.findChildViewById(rootView, id);
            if (idVideoView == null) {
                break missingId;
            }

            id = R.id.id_view_pager;
            ViewPager idViewPager = ViewBindings.findChildViewById(rootView, id);
            if (idViewPager == null) {
                break missingId;
            }

            id = R.id.ll_share_view;
            LinearLayout llShareView = ViewBindings.findChildViewById(rootView, id);
            if (llShareView == null) {
                break missingId;
            }

            // This cast runs only after all fifteen lookups succeed, so a missing view is always
            // reported before a root of the wrong type would throw ClassCastException.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            // The root is cast a second time here for the private root field; both root arguments
            // are the same view.
            return new ActivityCourseVideoDescBinding((RelativeLayout) rootView, idCourseVideoThumb,
                    idCourseVideoTitle, idReplay, idReplayBtn, idReplyBcak, idShareQq, idShareQzone,
                    idShareSina, idShareWechat, idShareWechatCircle, idToolbarTab, idVideo,
                    idVideoView, idViewPager, llShareView, rootView1);
        }
        // Builds the full resource name, in the form package:id/id_video, so the message names the
        // view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so no binding ever exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
