/*
 * Connects a GoodsFragment to the views of its layout in the Butter Knife Unbinder style. The
 * constructor looks up each view by resource id under the source view, stores it in the matching
 * field of the fragment and, for clickable views, attaches a debouncing click listener that
 * forwards to the fragment's single onViewClicked method. Each clickable view is also kept in a
 * field of this binding so that unbind can later detach its listener. The binding works one time
 * only: unbind clears the fragment's fields, removes every listener and drops the view references,
 * and a second call throws.
 */
package com.ixlelix.change.ui.fragment.shop.goodsDesc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.widget.ObservableScrollView;
import com.ixlelix.change.wigdet.AppWebView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null and treats null as the sign that the bindings are
     * already cleared.
     */
    private GoodsFragment target;

    /**
     * The views that receive click listeners, kept here so unbind can detach them; for id_spec_rl,
     * img_arrow, id_service and id_coupon_arrow this is the only reference, because the fragment
     * has no field for them.
     */
    private View viewTopRank;
    private View viewProButton;
    private View viewParameters;
    private View viewCouponTag;
    private View viewEvent;
    private View viewCoupons;
    private View viewGoodsAdv;
    private View viewTotalEvaluation;
    private View viewAllEvaluates;
    private View viewProData;
    private View viewBannerVideo;
    private View viewBannerImage;
    private View viewSound;
    private View viewSpecRl;
    private View viewImgArrow;
    private View viewService;
    private View viewCouponArrow;

    /**
     * Must run on the UI thread, and source must hold every id used below. The required-view
     * helpers fail instead of returning null when an id is missing or the view has the wrong type,
     * and the quoted description names the field or method for the error message.
     */
    @UiThread
    public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
        this.target = target;

        // Views that are only read or filled in by the fragment get a typed lookup and no
        // listener.
        target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'goodsTitle'", TextView.class);
        target.goodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsDesc'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goodsPrice'", TextView.class);
        target.goodsSpecsTV = Utils.findRequiredViewAsType(source, R.id.id_select_specs, "field 'goodsSpecsTV'", TextView.class);
        target.relatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_relate_video, "field 'relatedRecyclerView'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AppWebView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.goods_detail_view, "field 'topView'", LinearLayout.class);

        target.primaryPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_primary_price, "field 'primaryPriceTv'", TextView.class);
        target.relatedGoodsView = Utils.findRequiredViewAsType(source, R.id.id_related_goods, "field 'relatedGoodsView'", RelativeLayout.class);
        target.topRankTv = Utils.findRequiredViewAsType(source, R.id.id_rank, "field 'topRankTv'", TextView.class);
        target.topRateTv = Utils.findRequiredViewAsType(source, R.id.id_recommend_rate, "field 'topRateTv'", TextView.class);

        // Clickable fields use two steps: an untyped lookup whose result is saved for unbind, then
        // a cast of that same View into the fragment's field, so the listener and the field always
        // refer to one object.
        viewTopRank = Utils.findRequiredView(source, R.id.id_top20_view, "field 'topRankView' and method 'onViewClicked'");
        target.topRankView = Utils.castView(viewTopRank, R.id.id_top20_view, "field 'topRankView'", RelativeLayout.class);
        // Debouncing listeners drop rapid repeat clicks. Every listener in this class calls the
        // same onViewClicked, so the fragment must tell the sources apart, for example by the
        // clicked view's id.
        viewTopRank.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.proInfoTv = Utils.findRequiredViewAsType(source, R.id.id_pro_info, "field 'proInfoTv'", TextView.class);
        // The pro button is bound as a TextView, so any TextView in the layout under this id
        // satisfies the cast.
        viewProButton = Utils.findRequiredView(source, R.id.id_pro_button, "field 'proBtn' and method 'onViewClicked'");
        target.proBtn = Utils.castView(viewProButton, R.id.id_pro_button, "field 'proBtn'", TextView.class);
        viewProButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewParameters = Utils.findRequiredView(source, R.id.id_parameters, "field 'paramTv' and method 'onViewClicked'");
        target.paramTv = Utils.castView(viewParameters, R.id.id_parameters, "field 'paramTv'", TextView.class);
        viewParameters.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectSpecsTv = Utils.findRequiredViewAsType(source, R.id.id_specs, "field 'selectSpecsTv'", TextView.class);
        // The listener sits on the coupon tag layout as a whole; clicks on single tags inside it
        // are not bound here.
        viewCouponTag = Utils.findRequiredView(source, R.id.id_coupon_tag, "field 'couponFlowLayout' and method 'onViewClicked'");
        target.couponFlowLayout = Utils.castView(viewCouponTag, R.id.id_coupon_tag, "field 'couponFlowLayout'", TagFlowLayout.class);
        viewCouponTag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The event list gets no click binding of its own, while its surrounding view below does.
        target.eventRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_event_recyclerView, "field 'eventRecyclerView'", RecyclerView.class);
        viewEvent = Utils.findRequiredView(source, R.id.id_event_view, "field 'eventView' and method 'onViewClicked'");
        target.eventView = Utils.castView(viewEvent, R.id.id_event_view, "field 'eventView'", RelativeLayout.class);
        viewEvent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewCoupons = Utils.findRequiredView(source, R.id.id_coupons_view, "field 'couponView' and method 'onViewClicked'");
        target.couponView = Utils.castView(viewCoupons, R.id.id_coupons_view, "field 'couponView'", RelativeLayout.class);
        viewCoupons.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This tag layout is bound without a listener, unlike the coupon tag layout above, which
        // has the same type.
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);


        // The advert image is both a field and a click source, so it follows the two-step pattern.
        viewGoodsAdv = Utils.findRequiredView(source, R.id.id_goods_adv, "field 'advImage' and method 'onViewClicked'");
        target.advImage = Utils.castView(viewGoodsAdv, R.id.id_goods_adv, "field 'advImage'", ImageView.class);
        viewGoodsAdv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The countdown and price fields are bound without listeners; the fragment fills them in.
        target.preSeckillTag = Utils.findRequiredViewAsType(source, R.id.id_seckill_pre_txt, "field 'preSeckillTag'", TextView.class);
        target.seckillDescTv = Utils.findRequiredViewAsType(source, R.id.id_seckill_desc, "field 'seckillDescTv'", TextView.class);
        target.countdownTv = Utils.findRequiredViewAsType(source, R.id.id_countdown, "field 'countdownTv'", TextView.class);
        target.seckillEventView = Utils.findRequiredViewAsType(source, R.id.id_seckill_view, "field 'seckillEventView'", RelativeLayout.class);
        target.seckillPriceTv = Utils.findRequiredViewAsType(source, R.id.id_seckill_price, "field 'seckillPriceTv'", TextView.class);
        target.proPriceTv = Utils.findRequiredViewAsType(source, R.id.id_pro_price, "field 'proPriceTv'", TextView.class);
        target.seckillInfoTv = Utils.findRequiredViewAsType(source, R.id.id_seckill_info, "field 'seckillInfoTv'", TextView.class);
        target.idCountdownTxt = Utils.findRequiredViewAsType(source, R.id.id_countdown_txt, "field 'idCountdownTxt'", TextView.class);
        target.countdownHourTv = Utils.findRequiredViewAsType(source, R.id.id_countdown_hours, "field 'countdownHourTv'", TextView.class);
        target.countdownMinuteTv = Utils.findRequiredViewAsType(source, R.id.id_countdown_minutes, "field 'countdownMinuteTv'", TextView.class);
        target.countdownSecondTv = Utils.findRequiredViewAsType(source, R.id.id_countdown_seconds, "field 'countdownSecondTv'", TextView.class);
        target.spikingView = Utils.findRequiredViewAsType(source, R.id.id_spiking_view, "field 'spikingView'", LinearLayout.class);
        // The evaluation count text doubles as a click target, and the fragment receives it under
        // the same onViewClicked as every other view.
        viewTotalEvaluation = Utils.findRequiredView(source, R.id.id_total_evaluation, "field 'evaluationNumTv' and method 'onViewClicked'");
        target.evaluationNumTv = Utils.castView(viewTotalEvaluation, R.id.id_total_evaluation, "field 'evaluationNumTv'", TextView.class);
        viewTotalEvaluation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Evaluation tags, list, container and empty-state text are all bound without listeners.
        target.evaTagLayout = Utils.findRequiredViewAsType(source, R.id.id_evaluation_tags_layout, "field 'evaTagLayout'", TagFlowLayout.class);
        target.evaRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_avaluation_view, "field 'evaRecyclerView'", RecyclerView.class);
        target.evaluationView = Utils.findRequiredViewAsType(source, R.id.id_goods_evaluation_view, "field 'evaluationView'", RelativeLayout.class);
        target.noEvaluationTv = Utils.findRequiredViewAsType(source, R.id.id_no_evaluation, "field 'noEvaluationTv'", TextView.class);

        // A second entry into all evaluations; both it and the count text above call
        // onViewClicked.
        viewAllEvaluates = Utils.findRequiredView(source, R.id.id_all_evaluates, "field 'allEvaluationView' and method 'onViewClicked'");
        target.allEvaluationView = Utils.castView(viewAllEvaluates, R.id.id_all_evaluates, "field 'allEvaluationView'", TextView.class);
        viewAllEvaluates.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The pro data view is a RelativeLayout that takes clicks, unlike the pro price and pro
        // info texts bound earlier.
        viewProData = Utils.findRequiredView(source, R.id.id_pro_data, "field 'proView' and method 'onViewClicked'");
        target.proView = Utils.castView(viewProData, R.id.id_pro_data, "field 'proView'", RelativeLayout.class);
        viewProData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.normalView = Utils.findRequiredViewAsType(source, R.id.id_normal_view, "field 'normalView'", RelativeLayout.class);

        // The video and image tabs are separate click sources, so onViewClicked sees which of the
        // two banner modes was chosen.
        viewBannerVideo = Utils.findRequiredView(source, R.id.id_banner_video, "field 'bannerVideoTab' and method 'onViewClicked'");
        target.bannerVideoTab = Utils.castView(viewBannerVideo, R.id.id_banner_video, "field 'bannerVideoTab'", ImageView.class);
        viewBannerVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewBannerImage = Utils.findRequiredView(source, R.id.id_banner_image, "field 'bannerImgTab' and method 'onViewClicked'");
        target.bannerImgTab = Utils.castView(viewBannerImage, R.id.id_banner_image, "field 'bannerImgTab'", ImageView.class);
        viewBannerImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bannerTabView = Utils.findRequiredViewAsType(source, R.id.id_banner_type_view, "field 'bannerTabView'", LinearLayout.class);
        // The sound button is bound as an ImageView and is also a click source.
        viewSound = Utils.findRequiredView(source, R.id.id_sound, "field 'soundBtn' and method 'onViewClicked'");
        target.soundBtn = Utils.castView(viewSound, R.id.id_sound, "field 'soundBtn'", ImageView.class);
        viewSound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bannerPosTv = Utils.findRequiredViewAsType(source, R.id.id_banner_num, "field 'bannerPosTv'", TextView.class);
        target.seckillEndView = Utils.findRequiredViewAsType(source, R.id.id_seckill_event_end, "field 'seckillEndView'", TextView.class);

        // The pager is bound without a listener; its page changes are not handled in this class.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);

        // Only the method is bound here, so the lookup's description names no field and no cast is
        // done.
        viewSpecRl = Utils.findRequiredView(source, R.id.id_spec_rl, "method 'onViewClicked'");
        viewSpecRl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Another click-only view with no fragment field; unbind reaches it through viewImgArrow.
        viewImgArrow = Utils.findRequiredView(source, R.id.img_arrow, "method 'onViewClicked'");
        viewImgArrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Click-only binding; the fragment has no field for this view.
        viewService = Utils.findRequiredView(source, R.id.id_service, "method 'onViewClicked'");
        viewService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Click-only binding, last of the listeners that unbind detaches.
        viewCouponArrow = Utils.findRequiredView(source, R.id.id_coupon_arrow, "method 'onViewClicked'");
        viewCouponArrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    /**
     * Subclasses that override this must call the super method.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsFragment target = this.target;
        // A second call finds target already null and throws, so unbinding more than once counts
        // as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before any other work, which marks the binding as used before
        // the fragment's fields are touched.
        this.target = null;

        // Every field set in the constructor is set back to null, so after unbind any fragment
        // code that reads these fields gets null and must check for it.
        target.goodsTitle = null;
        target.goodsDesc = null;
        target.goodsPrice = null;
        target.goodsSpecsTV = null;
        target.relatedRecyclerView = null;
        target.webView = null;
        target.scrollview = null;
        target.topView = null;

        target.primaryPriceTv = null;
        target.relatedGoodsView = null;
        target.topRankTv = null;
        target.topRateTv = null;
        // topRankView is also a click source; its listener is removed further down through
        // viewTopRank.
        target.topRankView = null;

        target.proInfoTv = null;
        target.proBtn = null;
        target.paramTv = null;
        target.selectSpecsTv = null;
        target.couponFlowLayout = null;
        target.eventRecyclerView = null;
        target.eventView = null;
        target.couponView = null;
        target.mTagFlowLayout = null;

        // These fields, like the earlier groups, follow the order in which the constructor
        // assigned them.
        target.advImage = null;
        target.preSeckillTag = null;
        target.seckillDescTv = null;
        target.countdownTv = null;
        target.seckillEventView = null;
        target.seckillPriceTv = null;
        target.proPriceTv = null;
        target.seckillInfoTv = null;
        target.idCountdownTxt = null;
        target.countdownHourTv = null;
        target.countdownMinuteTv = null;
        target.countdownSecondTv = null;
        target.spikingView = null;
        target.evaluationNumTv = null;
        target.evaTagLayout = null;
        target.evaRecyclerView = null;
        target.evaluationView = null;
        target.noEvaluationTv = null;
        target.allEvaluationView = null;
        target.proView = null;
        target.normalView = null;
        target.bannerVideoTab = null;
        target.bannerImgTab = null;
        target.bannerTabView = null;
        target.soundBtn = null;
        target.bannerPosTv = null;
        target.seckillEndView = null;
        target.mViewPager = null;

        // Each anonymous listener captures the final target, so the listener is detached before
        // the reference is dropped; a view still holding a listener would keep the fragment
        // reachable.
        viewTopRank.setOnClickListener(null);
        viewTopRank = null;
        viewProButton.setOnClickListener(null);
        viewProButton = null;
        viewParameters.setOnClickListener(null);
        viewParameters = null;
        viewCouponTag.setOnClickListener(null);
        viewCouponTag = null;
        viewEvent.setOnClickListener(null);
        viewEvent = null;
        viewCoupons.setOnClickListener(null);
        viewCoupons = null;
        viewGoodsAdv.setOnClickListener(null);
        viewGoodsAdv = null;
        viewTotalEvaluation.setOnClickListener(null);
        viewTotalEvaluation = null;
        viewAllEvaluates.setOnClickListener(null);
        viewAllEvaluates = null;
        viewProData.setOnClickListener(null);
        viewProData = null;
        viewBannerVideo.setOnClickListener(null);
        viewBannerVideo = null;
        viewBannerImage.setOnClickListener(null);
        viewBannerImage = null;
        viewSound.setOnClickListener(null);
        viewSound = null;
        // The four click-only views are detached last, in the same order the constructor attached
        // them.
        viewSpecRl.setOnClickListener(null);
        viewSpecRl = null;
        viewImgArrow.setOnClickListener(null);
        viewImgArrow = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewCouponArrow.setOnClickListener(null);
        viewCouponArrow = null;

    }
}
