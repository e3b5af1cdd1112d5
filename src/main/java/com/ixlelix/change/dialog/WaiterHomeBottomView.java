/*
 * A bottom bar for a venue's cart, showing an item-count badge, an estimated total and a pay
 * button, with an overlay panel that expands to the cart detail view. The detailShown flag is the
 * single source for whether the overlay should be open; every toggle sets it and then calls
 * setDetail, which shows or hides the overlay and optionally animates. Cart updates posted as
 * WaiterCarChangeEvent, including those from the detail panel itself, re-render the bar through
 * setData using the last venue info. The host must call setData first to supply the venue, and can
 * forward back presses to onBackPressed.
 */
package com.ixlelix.change.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixlelix.change.R;
import com.ixlelix.change.event.WaiterCarChangeEvent;
import com.ixlelix.change.model.waiter.MiniHomeVenueInfoResp;
import com.ixlelix.change.model.waiter.WaterCarInfoResponse;
import com.ixlelix.change.ui.activity.waiter.TAnimationAdapter;
import com.ixlelix.change.ui.activity.waiter.WaiterOrderPayActivity;
import com.ixlelix.change.util.Helper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaiterHomeBottomView extends LinearLayout implements View.OnClickListener{
    /**
     * True while the cart overlay should be open; the hide animation checks it again when it ends.
     */
    boolean detailShown = false;

    /**
     * 商品数量角标
     */
    TextView countText;
    /**
     * 预估到手价格
     */
    TextView priceText;
    /**
     * Full-area backdrop. Its visibility doubles as the record of whether the overlay is currently
     * on screen.
     */
    RelativeLayout dialogBg;
    LinearLayout dialogPanel;
    WaiterGoodDetailView detailView;
    TextView payButton;

    WaterCarInfoResponse carInfo;
    MiniHomeVenueInfoResp venueInfo;
    int venueId;

    public WaiterHomeBottomView(Context context) {
        this(context, null);
    }

    public WaiterHomeBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_waiter_home_bottom, this, true);
        // Registration happens at construction and again on each attach; unregistration happens on
        // every detach.
        EventBus.getDefault().register(this);
        countText = findViewById(R.id.count_all);
        priceText = findViewById(R.id.price_all);
        dialogBg = findViewById(R.id.dialog_bg);
        dialogPanel = findViewById(R.id.dialog);
        detailView = findViewById(R.id.detail_view);
        countText.setOnClickListener(this);
        (payButton = findViewById(R.id.car_pay)).setOnClickListener(this);
        findViewById(R.id.car_icon).setOnClickListener(this);
        findViewById(R.id.dialog_bg).setOnClickListener(this);
    }

    /**
     * Runs on the main thread. It keeps the stored venue info and takes only the cart from the
     * event, so it relies on an earlier setData call for the venue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(WaiterCarChangeEvent waiterCarChangeEvent){
        carInfo = waiterCarChangeEvent.car;
        setData(venueInfo, carInfo);
    }

    /**
     * Returns true when it closed an open overlay, so the caller should treat the back press as
     * consumed; returns false otherwise.
     */
    public boolean onBackPressed(){
        if(detailShown){
            detailShown = false;
            setDetail(true);
            return true;
        }
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.car_icon://购物车按钮
            case R.id.count_all://商品数量角标按钮
                //弹出/收起购物车详情
                detailShown = !detailShown;
                setDetail(true);
                break;
            case R.id.dialog_bg:
                //点击空白区域会收起购物车
                detailShown = false;
                setDetail(true);
                break;
            case R.id.car_pay://去付款
                getContext().startActivity(WaiterOrderPayActivity.getIntent(getContext(), venueInfo));
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already registered, and EventBus throws if the same subscriber is
        // registered twice, so re-registration happens only after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    public void setData(MiniHomeVenueInfoResp miniHomeVenueInfoResp, WaterCarInfoResponse waterCarInfoResponse){
        carInfo = waterCarInfoResponse;
        venueInfo = miniHomeVenueInfoResp;
        // With no venue info, the id falls back to 0 and is then passed to the detail panel.
        venueId = miniHomeVenueInfoResp==null? 0:miniHomeVenueInfoResp.getId();

        if(carInfo!=null && carInfo.getGoodsNum()>0){
            countText.setVisibility(View.VISIBLE);
            countText.setText(""+carInfo.getGoodsNum());
            priceText.setText("预估到手 ￥"+ Helper.StrUtil.getAmount(carInfo.getTotalAmount(), 2, "0"));
            payButton.setBackgroundResource(R.drawable.shape_000000_r100);
            payButton.setClickable(true);
            // Without animation, this refreshes the open panel with the new cart or hides the
            // overlay at once.
            setDetail(false);
        } else {
            // An empty or missing cart forces the overlay closed and disables paying.
            detailShown = false;
            countText.setVisibility(View.GONE);
            priceText.setText("￥0");
            payButton.setBackgroundResource(R.drawable.shape_cccccc_r100);
            payButton.setClickable(false);
            setDetail(false);
        }
    }

    private void setDetail(boolean isAnim){
        if(detailShown){
            // Read before making the backdrop visible, so showDialogAnim can tell a fresh open
            // from a refresh of an already open panel.
            boolean oldDialogBgVisible = dialogBg.getVisibility()==VISIBLE;
            dialogBg.setVisibility(View.VISIBLE);
            detailView.setData(venueId, carInfo);
            showDialogAnim(oldDialogBgVisible, isAnim);
        } else {
            hideDialogAnim(isAnim);
        }
    }

    /**
     * 弹出动画
     * @param isOldDialogBgVisible 之前是否显示
     */
    private void showDialogAnim(boolean isOldDialogBgVisible, boolean isAnim){
        // Already open means this is only a data refresh, so no slide-in is replayed.
        if(isOldDialogBgVisible){
            return;
        }
        if(!isAnim){
            return;
        }
        try {
            dialogPanel.startAnimation(
                    AnimationUtils.loadAnimation(
                            getContext(), R.anim.push_up_in
                    ));
            dialogBg.startAnimation(
                    AnimationUtils.loadAnimation(
                            getContext(), R.anim.push_dialog_alpha_in
                    )
            );
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 隐藏动画
     */
    private void hideDialogAnim(boolean isAnim){
        // Nothing to hide; this also keeps the animation from running again on repeated hides.
        if(dialogBg.getVisibility()==View.GONE){//已经是隐藏了
            return;
        }
        if(!isAnim){
            dialogBg.setVisibility(View.GONE);
            return;
        }
        try {
            Animation out = AnimationUtils.loadAnimation(
                    getContext(), R.anim.push_down_out
            );
            out.setAnimationListener(new TAnimationAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // If the user reopened the cart during the slide-out, the flag is true again
                    // and the backdrop must stay visible.
                    if (!detailShown) {
                        dialogBg.setVisibility(View.GONE);
                    }
                }
            });
            dialogPanel.startAnimation(out);
            dialogBg.startAnimation(AnimationUtils.loadAnimation(
                    getContext(), R.anim.push_dialog_alpha_out
            ));
        } catch (Exception e){
            e.printStackTrace();
            // If the animation cannot be loaded, the overlay is hidden at once so it does not stay
            // stuck on screen.
            dialogBg.setVisibility(View.GONE);
        }
    }
}
