/*
 * Binds the views of the activity_goods_des layout to typed, non-null fields, so callers reach
 * them without repeated findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads or hands an already inflated hierarchy to bind. Both paths end in bind, which
 * looks up every required id in a fixed order and passes the results to the private constructor.
 * The first id it cannot find stops the lookup and raises a NullPointerException naming that id,
 * so a returned binding has every field set. The top view must be a RelativeLayout for the final
 * cast in bind to succeed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.widget.ObservableScrollView;
import com.ixlelix.change.wigdet.AppWebView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor.
 * The static inflate and bind methods are the only way to obtain one, so no caller can build a
 * binding with a field left unset.
 */
public final class ActivityGoodsDesBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy, kept private and reached through getRoot. It is the same View
     * object that bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below refers to a live view inside rootView as returned by the lookup in
     * bind, so changes made through a field show on screen directly. The binding keeps these views
     * reachable for as long as the binding itself is referenced.
     */
    @NonNull
    public final LinearLayout goodsDetailView;

    /**
     * Declared as plain View, so only View methods are available through it, and bind accepts a
     * view of any class under id_adv_line for this field.
     */
    @NonNull
    public final View idAdvLine;

    @NonNull
    public final TextView idAllEvaluates;

    /**
     * This field, idEventRecyclerView and recycleRelateVideo are the three RecyclerView fields.
     * The binding sets no adapter or layout manager on them; it only locates them, so the caller
     * supplies those.
     */
    @NonNull
    public final RecyclerView idAvaluationView;

    @NonNull
    public final ImageView idBannerImage;

    @NonNull
    public final TextView idBannerNum;

    @NonNull
    public final LinearLayout idBannerTypeView;

    @NonNull
    public final ImageView idBannerVideo;

    @NonNull
    public final TextView idCountdown;

    @NonNull
    public final ImageView idCouponArrow;

    /**
     * Three fields share the TagFlowLayout type from the com.zhy flow-layout library: this one,
     * idEvaluationTagsLayout and tagsLayout. Each is found by its own id, so they are distinct
     * views and filling one leaves the others unchanged.
     */
    @NonNull
    public final TagFlowLayout idCouponTag;

    @NonNull
    public final RelativeLayout idCouponsView;

    @NonNull
    public final TagFlowLayout idEvaluationTagsLayout;

    @NonNull
    public final ImageView idEventArrow;

    @NonNull
    public final RecyclerView idEventRecyclerView;

    @NonNull
    public final RelativeLayout idEventView;

    @NonNull
    public final ImageView idGoodsAdv;

    @NonNull
    public final RelativeLayout idGoodsEvaluationView;

    @NonNull
    public final TextView idGoodsInfo;

    @NonNull
    public final TextView idNoEvaluation;

    @NonNull
    public final RelativeLayout idNormalView;

    @NonNull
    public final TextView idParameters;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the view under id_pro_price_tag must
     * be that class or a subclass. A plain ImageView there would fail the cast at its assignment
     * in bind.
     */
    @NonNull
    public final AppCompatImageView idProPriceTag;

    @NonNull
    public final TextView idRank;

    @NonNull
    public final TextView idRecommendRate;

    @NonNull
    public final RelativeLayout idRelatedGoods;

    @NonNull
    public final TextView idRelativedVideo;

    @NonNull
    public final TextView idSeckillDesc;

    @NonNull
    public final TextView idSeckillEventEnd;

    @NonNull
    public final TextView idSeckillPreTxt;

    @NonNull
    public final RelativeLayout idSeckillView;

    @NonNull
    public final TextView idSelectSpecs;

    @NonNull
    public final RelativeLayout idService;

    @NonNull
    public final ImageView idSound;

    @NonNull
    public final RelativeLayout idSpecRl;

    @NonNull
    public final TextView idSpecs;

    @NonNull
    public final RelativeLayout idTop20View;

    @NonNull
    public final TextView idTotalEvaluation;

    @NonNull
    public final TextView idTvCoupon;

    @NonNull
    public final TextView idTvEvent;

    /**
     * Only located here; the binding sets no PagerAdapter, so the pager has no pages until the
     * caller supplies one.
     */
    @NonNull
    public final ViewPager idViewpager;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final RecyclerView recycleRelateVideo;

    /**
     * Typed as the app's ObservableScrollView, so the view under the scrollview id must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ObservableScrollView scrollview;

    @NonNull
    public final TagFlowLayout tagsLayout;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvPrimaryPrice;

    @NonNull
    public final TextView tvService;

    /**
     * Last field and last lookup in bind, so a missing webView is reported only when every earlier
     * id was found.
     */
    @NonNull
    public final AppWebView webView;

    /**
     * Stores each argument in the field of the same name and does nothing else. The argument order
     * must match the call at the end of bind exactly. Many neighbouring parameters share a type,
     * such as the runs of TextView and RelativeLayout, so a swapped pair would still compile and
     * would bind views to the wrong fields.
     */
    private ActivityGoodsDesBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout goodsDetailView, @NonNull View idAdvLine,
            @NonNull TextView idAllEvaluates, @NonNull RecyclerView idAvaluationView,
            @NonNull ImageView idBannerImage, @NonNull TextView idBannerNum,
            @NonNull LinearLayout idBannerTypeView, @NonNull ImageView idBannerVideo,
            @NonNull TextView idCountdown, @NonNull ImageView idCouponArrow,
            @NonNull TagFlowLayout idCouponTag, @NonNull RelativeLayout idCouponsView,
            @NonNull TagFlowLayout idEvaluationTagsLayout, @NonNull ImageView idEventArrow,
            @NonNull RecyclerView idEventRecyclerView, @NonNull RelativeLayout idEventView,
            @NonNull ImageView idGoodsAdv, @NonNull RelativeLayout idGoodsEvaluationView,
            @NonNull TextView idGoodsInfo, @NonNull TextView idNoEvaluation,
            @NonNull RelativeLayout idNormalView, @NonNull TextView idParameters,
            @NonNull AppCompatImageView idProPriceTag, @NonNull TextView idRank,
            @NonNull TextView idRecommendRate, @NonNull RelativeLayout idRelatedGoods,
            @NonNull TextView idRelativedVideo, @NonNull TextView idSeckillDesc,
            @NonNull TextView idSeckillEventEnd, @NonNull TextView idSeckillPreTxt,
            @NonNull RelativeLayout idSeckillView, @NonNull TextView idSelectSpecs,
            @NonNull RelativeLayout idService, @NonNull ImageView idSound,
            @NonNull RelativeLayout idSpecRl, @NonNull TextView idSpecs,
            @NonNull RelativeLayout idTop20View, @NonNull TextView idTotalEvaluation,
            @NonNull TextView idTvCoupon, @NonNull TextView idTvEvent,
            @NonNull ViewPager idViewpager, @NonNull ImageView imgArrow,
            @NonNull RecyclerView recycleRelateVideo, @NonNull ObservableScrollView scrollview,
            @NonNull TagFlowLayout tagsLayout, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
            @NonNull TextView tvPrimaryPrice, @NonNull TextView tvService,
            @NonNull AppWebView webView) {
        this.rootView = rootView;
        this.goodsDetailView = goodsDetailView;
        this.idAdvLine = idAdvLine;
        this.idAllEvaluates = idAllEvaluates;
        this.idAvaluationView = idAvaluationView;
        this.idBannerImage = idBannerImage;
        this.idBannerNum = idBannerNum;
        this.idBannerTypeView = idBannerTypeView;
        this.idBannerVideo = idBannerVideo;
        this.idCountdown = idCountdown;
        this.idCouponArrow = idCouponArrow;
        this.idCouponTag = idCouponTag;
        this.idCouponsView = idCouponsView;
        this.idEvaluationTagsLayout = idEvaluationTagsLayout;
        this.idEventArrow = idEventArrow;
        this.idEventRecyclerView = idEventRecyclerView;
        this.idEventView = idEventView;
        this.idGoodsAdv = idGoodsAdv;
        this.idGoodsEvaluationView = idGoodsEvaluationView;
        this.idGoodsInfo = idGoodsInfo;
        this.idNoEvaluation = idNoEvaluation;
        this.idNormalView = idNormalView;
        this.idParameters = idParameters;
        this.idProPriceTag = idProPriceTag;
        this.idRank = idRank;
        this.idRecommendRate = idRecommendRate;
        this.idRelatedGoods = idRelatedGoods;
        this.idRelativedVideo = idRelativedVideo;
        this.idSeckillDesc = idSeckillDesc;
        this.idSeckillEventEnd = idSeckillEventEnd;
        this.idSeckillPreTxt = idSeckillPreTxt;
        this.idSeckillView = idSeckillView;
        this.idSelectSpecs = idSelectSpecs;
        this.idService = idService;
        this.idSound = idSound;
        this.idSpecRl = idSpecRl;
        this.idSpecs = idSpecs;
        this.idTop20View = idTop20View;
        this.idTotalEvaluation = idTotalEvaluation;
        this.idTvCoupon = idTvCoupon;
        this.idTvEvent = idTvEvent;
        this.idViewpager = idViewpager;
        this.imgArrow = imgArrow;
        this.recycleRelateVideo = recycleRelateVideo;
        this.scrollview = scrollview;
        this.tagsLayout = tagsLayout;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvPrimaryPrice = tvPrimaryPrice;
        this.tvService = tvService;
        this.webView = webView;
    }

    /**
     * Satisfies ViewBinding.getRoot with a narrower RelativeLayout return type, so a caller gets
     * the root as a RelativeLayout with no cast, for example when passing it to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the returned root is not part of any
     * hierarchy yet. The caller attaches it, for example through
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityGoodsDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, lets the inflater build LayoutParams for the root from the parent's
     * type. parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static ActivityGoodsDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so the inflater returns the inflated root itself. With true it
        // would return parent instead, and bind would then search from and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_goods_des, parent, false);
        // Attaching after inflation adds the root as the last child of parent, using the
        // LayoutParams the inflater built from parent above.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so both inflate overloads fail in the same way as a direct
        // bind call when an id is missing.
        return bind(root);
    }

    /**
     * Inflates nothing: it only searches below rootView and casts rootView at the end. It
     * therefore also works on a hierarchy inflated elsewhere, as long as that hierarchy holds
     * every required id with a matching view class.
     */
    @NonNull
    public static ActivityGoodsDesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and tells the code
        // after the block which lookup failed.
        int id;
        // Labeled block used as one exit for any missing view. Each step sets id, looks it up and
        // breaks on null. Lookups run in field declaration order and stop at the first gap.
        // Example: if id_countdown is absent, the eight lookups from goods_detail_view to
        // id_banner_video succeed, the ninth returns null, and the exception names id_countdown
        // even if later ids are missing too.
        missingId: {
            // Assigning id before the lookup, rather than after it, keeps the failing id available
            // when a break leaves the block.
            id = R.id.goods_detail_view;
            // findChildViewById returns a generic type inferred from the variable, so the cast to
            // LinearLayout happens at this assignment. A view of another class under this id
            // throws ClassCastException here instead of reaching the null check below.
            LinearLayout goodsDetailView = ViewBindings.findChildViewById(rootView, id);
            // null means no descendant of rootView carries this id, and it is also the result when
            // rootView is not a ViewGroup. In that case the very first lookup breaks.
            if (goodsDetailView == null) {
                break missingId;
            }

            id = R.id.id_adv_line;
            View idAdvLine = ViewBindings.findChildViewById(rootView, id);
            if (idAdvLine == null) {
                break missingId;
            }

            id = R.id.id_all_evaluates;
            TextView idAllEvaluates = ViewBindings.findChildViewById(rootView, id);
            if (idAllEvaluates == null) {
                break missingId;
            }

            id = R.id.id_avaluation_view;
            RecyclerView idAvaluationView = ViewBindings.findChildViewById(rootView, id);
            if (idAvaluationView == null) {
                break missingId;
            }

            id = R.id.id_banner_image;
            ImageView idBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (idBannerImage == null) {
                break missingId;
            }

            id = R.id.id_banner_num;
            TextView idBannerNum = ViewBindings.findChildViewById(rootView, id);
            if (idBannerNum == null) {
                break missingId;
            }

            id = R.id.id_banner_type_view;
            LinearLayout idBannerTypeView = ViewBindings.findChildViewById(rootView, id);
            if (idBannerTypeView == null) {
                break missingId;
            }

            id = R.id.id_banner_video;
            ImageView idBannerVideo = ViewBindings.findChildViewById(rootView, id);
            if (idBannerVideo == null) {
                break missingId;
            }

            id = R.id.id_countdown;
            TextView idCountdown = ViewBindings.findChildViewById(rootView, id);
            if (idCountdown == null) {
                break missingId;
            }

            id = R.id.id_coupon_arrow;
            ImageView idCouponArrow = ViewBindings.findChildViewById(rootView, id);
            if (idCouponArrow == null) {
                break missingId;
            }

            id = R.id.id_coupon_tag;
            TagFlowLayout idCouponTag = ViewBindings.findChildViewById(rootView, id);
            if (idCouponTag == null) {
                break missingId;
            }

            id = R.id.id_coupons_view;
            RelativeLayout idCouponsView = ViewBindings.findChildViewById(rootView, id);
            if (idCouponsView == null) {
                break missingId;
            }

            id = R.id.id_evaluation_tags_layout;
            TagFlowLayout idEvaluationTagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (idEvaluationTagsLayout == null) {
                break missingId;
            }

            id = R.id.id_event_arrow;
            ImageView idEventArrow = ViewBindings.findChildViewById(rootView, id);
            if (idEventArrow == null) {
                break missingId;
            }

            id = R.id.id_event_recyclerView;
            RecyclerView idEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (idEventRecyclerView == null) {
                break missingId;
            }

            id = R.id.id_event_view;
            RelativeLayout idEventView = ViewBindings.findChildViewById(rootView, id);
            if (idEventView == null) {
                break missingId;
            }

            id = R.id.id_goods_adv;
            ImageView idGoodsAdv = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsAdv == null) {
                break missingId;
            }

            id = R.id.id_goods_evaluation_view;
            RelativeLayout idGoodsEvaluationView = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsEvaluationView == null) {
                break missingId;
            }

            id = R.id.id_goods_info;
            TextView idGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (idGoodsInfo == null) {
                break missingId;
            }

            id = R.id.id_no_evaluation;
            TextView idNoEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (idNoEvaluation == null) {
                break missingId;
            }

            id = R.id.id_normal_view;
            RelativeLayout idNormalView = ViewBindings.findChildViewById(rootView, id);
            if (idNormalView == null) {
                break missingId;
            }

            id = R.id.id_parameters;
            TextView idParameters = ViewBindings.findChildViewById(rootView, id);
            if (idParameters == null) {
                break missingId;
            }

            // Same pattern as the other steps, but the implicit cast here is to
            // AppCompatImageView, so a plain ImageView under id_pro_price_tag fails at this line
            // rather than at the null check.
            id = R.id.id_pro_price_tag;
            AppCompatImageView idProPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (idProPriceTag == null) {
                break missingId;
            }

            id = R.id.id_rank;
            TextView idRank = ViewBindings.findChildViewById(rootView, id);
            if (idRank == null) {
                break missingId;
            }

            id = R.id.id_recommend_rate;
            TextView idRecommendRate = ViewBindings.findChildViewById(rootView, id);
            if (idRecommendRate == null) {
                break missingId;
            }

            id = R.id.id_related_goods;
            RelativeLayout idRelatedGoods = ViewBindings.findChildViewById(rootView, id);
            if (idRelatedGoods == null) {
                break missingId;
            }

            id = R.id.id_relatived_video;
            TextView idRelativedVideo = ViewBindings.findChildViewById(rootView, id);
            if (idRelativedVideo == null) {
                break missingId;
            }

            id = R.id.id_seckill_desc;
            TextView idSeckillDesc = ViewBindings.findChildViewById(rootView, id);
            if (idSeckillDesc == null) {
                break missingId;
            }

            id = R.id.id_seckill_event_end;
            TextView idSeckillEventEnd = ViewBindings.findChildViewById(rootView, id);
            if (idSeckillEventEnd == null) {
                break missingId;
            }

            id = R.id.id_seckill_pre_txt;
            TextView idSeckillPreTxt = ViewBindings.findChildViewById(rootView, id);
            if (idSeckillPreTxt == null) {
                break missingId;
            }

            id = R.id.id_seckill_view;
            RelativeLayout idSeckillView = ViewBindings.findChildViewById(rootView, id);
            if (idSeckillView == null) {
                break missingId;
            }

            id = R.id.id_select_specs;
            TextView idSelectSpecs = ViewBindings.findChildViewById(rootView, id);
            if (idSelectSpecs == null) {
                break missingId;
            }

            id = R.id.id_service;
            RelativeLayout idService = ViewBindings.findChildViewById(rootView, id);
            if (idService == null) {
                break missingId;
            }

            id = R.id.id_sound;
            ImageView idSound = ViewBindings.findChildViewById(rootView, id);
            if (idSound == null) {
                break missingId;
            }

            id = R.id.id_spec_rl;
            RelativeLayout idSpecRl = ViewBindings.findChildViewById(rootView, id);
            if (idSpecRl == null) {
                break missingId;
            }

            id = R.id.id_specs;
            TextView idSpecs = ViewBindings.findChildViewById(rootView, id);
            if (idSpecs == null) {
                break missingId;
            }

            id = R.id.id_top20_view;
            RelativeLayout idTop20View = ViewBindings.findChildViewById(rootView, id);
            if (idTop20View == null) {
                break missingId;
            }

            id = R.id.id_total_evaluation;
            TextView idTotalEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (idTotalEvaluation == null) {
                break missingId;
            }

            id = R.id.id_tv_coupon;
            TextView idTvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (idTvCoupon == null) {
                break missingId;
            }

            id = R.id.id_tv_event;
            TextView idTvEvent = ViewBindings.findChildViewById(rootView, id);
            if (idTvEvent == null) {
                break missingId;
            }

            id = R.id.id_viewpager;
            ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
            if (idViewpager == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.recycle_relate_video;
            RecyclerView recycleRelateVideo = ViewBindings.findChildViewById(rootView, id);
            if (recycleRelateVideo == null) {
                break missingId;
            }

            // The search covers rootView's children and their descendants but not rootView itself.
            // The ObservableScrollView must therefore sit below the root RelativeLayout and cannot
            // be the root.
            id = R.id.scrollview;
            ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tags_layout;
            TagFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_primary_price;
            TextView tvPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryPrice == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // Final lookup; only after it passes is any binding object built, so a failure
            // anywhere above leaves nothing half-constructed.
            id = R.id.webView;
            AppWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast to RelativeLayout happens here,
            // after all lookups, so a root of another class that still holds every id fails with
            // ClassCastException rather than the NullPointerException below.
            return new ActivityGoodsDesBinding((RelativeLayout) rootView, goodsDetailView, idAdvLine,
                    idAllEvaluates, idAvaluationView, idBannerImage, idBannerNum,
                    idBannerTypeView, idBannerVideo, idCountdown, idCouponArrow, idCouponTag,
                    idCouponsView, idEvaluationTagsLayout, idEventArrow, idEventRecyclerView,
                    idEventView, idGoodsAdv, idGoodsEvaluationView, idGoodsInfo, idNoEvaluation,
                    idNormalView, idParameters, idProPriceTag, idRank, idRecommendRate,
                    idRelatedGoods, idRelativedVideo, idSeckillDesc, idSeckillEventEnd,
                    idSeckillPreTxt, idSeckillView, idSelectSpecs, idService, idSound, idSpecRl,
                    idSpecs, idTop20View, idTotalEvaluation, idTvCoupon, idTvEvent, idViewpager,
                    imgArrow, recycleRelateVideo, scrollview, tagsLayout, tvGoodsName, tvGoodsPrice,
                    tvGoodsTitle, tvPrimaryPrice, tvService, webView);
        }
        // Only reached through a break. getResourceName yields the "package:type/entry" form, for
        // example "com.ixlelix.change:id/webView", so the message names the exact id that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a binding with a null field, surfaces a mismatch
        // between layout and binding at the moment of binding. The exception is raised before any
        // binding object exists, so no caller can receive a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
