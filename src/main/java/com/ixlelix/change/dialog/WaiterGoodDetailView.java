/*
 * A cart panel for one venue that lists each cart item with its selection mark, cover, name, spec,
 * unit price and quantity, plus a select-all icon, a total count and a clear button. setData
 * renders whatever response it is given. Every row or header action calls a WaiterApi endpoint
 * with the stored venueId. On success, each action recalculates the returned cart, posts it as a
 * WaiterCarChangeEvent and renders it through setData, so the returned response always replaces
 * the local state. Each request's Disposable is kept in a field, and all of them are stopped when
 * the view leaves the window.
 */
package com.ixlelix.change.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.event.WaiterCarChangeEvent;
import com.ixlelix.change.model.waiter.WaterCarDetailResponse;
import com.ixlelix.change.model.waiter.WaterCarInfoResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WaiterGoodDetailView extends LinearLayout implements View.OnClickListener{

    ImageView choiceAllIcon;
    TextView  choiceCountText;
    /**
     * Row adapter; its list is replaced wholesale by setData, never edited in place.
     */
    GoodsAdapter goodsAdapter;

    /**
     * 清空购物车接口
     */
    Disposable cleanDisposable;

    /**
     * Both are written by setData. venueId is sent with every request made here, so setData must
     * run before any button is used.
     */
    int venueId;
    WaterCarInfoResponse carResponse;

    /**
     * 商品选择接口
     */
    Disposable goodSelectDisposable;
    /**
     * 变更商品数量
     */
    Disposable changeNumDisposable;

    public WaiterGoodDetailView(Context context) {
        this(context, null);
    }

    public WaiterGoodDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_waiter_good_detail, this, true);
        choiceAllIcon = findViewById(R.id.choice_all);
        choiceCountText = findViewById(R.id.choice_count);
        RecyclerView recyclerView = findViewById(R.id.recycler_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(goodsAdapter = new GoodsAdapter());
        choiceAllIcon.setOnClickListener(this);
        findViewById(R.id.clear_all).setOnClickListener(this);
    }

    private class GoodsAdapter extends BaseQuickAdapter<WaterCarDetailResponse, BaseViewHolder>{
        public GoodsAdapter() {
            // Starts with an empty list so the view shows no rows until setData supplies a cart.
            super(R.layout.item_car_good_item, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, WaterCarDetailResponse waterCarDetailResponse) {
            // The row's mark follows the item's own isSelect flag from the last server response,
            // not any local toggle.
            baseViewHolder.setImageResource(R.id.g_choice, waterCarDetailResponse.isSelect()? R.drawable.icon_good_choice_new : R.drawable.t_circle_gray_unchoice);
            Glide.with(WaiterGoodDetailView.this.getContext()).load(waterCarDetailResponse.getCover()).into((RoundImageView)baseViewHolder.getView(R.id.g_pic));
            baseViewHolder.setText(R.id.g_name, Helper.StrUtil.getSaleString(waterCarDetailResponse.getGoodsName()));
            baseViewHolder.setText(R.id.g_size, Helper.StrUtil.getSaleString(waterCarDetailResponse.getGoodsDetail()));
            baseViewHolder.setText(R.id.g_price, "¥"+ Helper.StrUtil.getAmount(waterCarDetailResponse.getUnitPrice()));
            baseViewHolder.setText(R.id.g_num, waterCarDetailResponse.getQuantity()+"");
            // The minus icon is black while the quantity is above zero and light gray at zero or
            // below.
            Helper.TintUtil.setImageTint((ImageView)baseViewHolder.getView(R.id.g_sub), waterCarDetailResponse.getQuantity()>0? Color.BLACK : Color.LTGRAY);
            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures the item bound this time. Plus sends op type 0.
            baseViewHolder.getView(R.id.g_add).setOnClickListener(v-> doChangeGoodNum(waterCarDetailResponse.getGoodsId(), waterCarDetailResponse.getGoodsDetail(), 0));
            // Minus sends op type 1, as documented on doChangeGoodNum.
            baseViewHolder.getView(R.id.g_sub).setOnClickListener(v-> doChangeGoodNum(waterCarDetailResponse.getGoodsId(), waterCarDetailResponse.getGoodsDetail(), 1));
            // The op type comes from the selection state at bind time: a selected row sends 1, an
            // unselected row sends 0.
            baseViewHolder.getView(R.id.g_choice).setOnClickListener(v-> doGoodSelect(waterCarDetailResponse.getGoodsId(), waterCarDetailResponse.isSelect()? 1 : 0));
        }
    }

    /**
     * 全选
     */
    private void doSelectAll(){
        // A null cart or an invalid detail list leaves this false, so the request below then sends
        // 3.
        boolean isAllChoice = false;
        if(carResponse!=null && Helper.SetUtil.isListValid(carResponse.getDetailList())){
            isAllChoice = true;
            for (WaterCarDetailResponse carDetailResponse : carResponse.getDetailList()) {
                if(!carDetailResponse.isSelect()){
                    isAllChoice = false;
                    break;
                }
            }
        }
        // Goods id 0 is sent for select-all. The op type is 2 when every row is already selected
        // and 3 otherwise. For example, three rows with one unselected give 3, and three rows all
        // selected give 2.
        ApiRetrofit.execute(WaiterApi.class).optSelect(0, isAllChoice? 2 : 3, venueId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
                    // Remembers this subscription so finished() can tell whether the shared field
                    // still points to it.
                    Disposable own;

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void finished() {
                        // Only clears the shared field if no newer select request has replaced it.
                        // Otherwise an older request finishing would stop the newer one.
                        if (goodSelectDisposable == own) Helper.RxUtil.stopDisposable(goodSelectDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        goodSelectDisposable = d;
                    }

                    @Override
                    public void success(WaterCarInfoResponse waterCarInfoResponse) {
                        LoadingDialog.dis();
                        // Counts are recalculated before the event is posted, so subscribers and
                        // setData see the same totals.
                        waterCarInfoResponse.calculateNum();
                        EventBus.getDefault().post(new WaiterCarChangeEvent(waterCarInfoResponse));
                        carResponse = waterCarInfoResponse;
                        setData(venueId, carResponse);
                    }
                });
    }

    /**
     * 选择或取消选择商品
     * @param goodsId 商品id
     * @param optType 操作类型
     *
     */
    private void doGoodSelect(int goodsId, int optType){
        // Same request and result handling as doSelectAll, but aimed at one goods id with the op
        // type chosen in convert.
        ApiRetrofit.execute(WaiterApi.class).optSelect(goodsId, optType, venueId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
                    Disposable own;

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void finished() {
                        if (goodSelectDisposable == own) Helper.RxUtil.stopDisposable(goodSelectDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        goodSelectDisposable = d;
                    }

                    @Override
                    public void success(WaterCarInfoResponse waterCarInfoResponse) {
                        LoadingDialog.dis();
                        waterCarInfoResponse.calculateNum();
                        EventBus.getDefault().post(new WaiterCarChangeEvent(waterCarInfoResponse));
                        carResponse = waterCarInfoResponse;
                        setData(venueId, carResponse);
                    }
                });

    }

    /**
     * 清空购物车
     */
    private void doClearCar(){
        // The clear request is sent only from the confirm button; cancelling the dialog sends
        // nothing.
        new MsgDialog(getContext()).setTitle("提示").setMsg("确定要清空购物车吗?").setOk("确定").setCancel("取消").show(new MsgDialog.BtnClickCallBack() {
            @Override
            public void ok() {
                // Stops any earlier clear request before starting a new one, so at most one is
                // tracked.
                Helper.RxUtil.stopDisposable(cleanDisposable);
                ApiRetrofit.execute(WaiterApi.class).cleanCar(venueId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
                            @Override
                            public void error(String msg) {
                                super.error(msg);
                                LoadingDialog.dis();
                                CommonToast.show(msg);
                            }

                            @Override
                            public void finished() {
                                // Unlike the other requests, this disposes whatever the field
                                // holds at finish time, with no ownership check.
                                Helper.RxUtil.stopDisposable(cleanDisposable);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                cleanDisposable = d;
                            }

                            @Override
                            public void success(WaterCarInfoResponse waterCarInfoResponse) {
                                super.success(waterCarInfoResponse);
                                LoadingDialog.dis();
                                waterCarInfoResponse.calculateNum();
                                EventBus.getDefault().post(new WaiterCarChangeEvent(waterCarInfoResponse));
                                // carResponse is not assigned here because setData stores the
                                // response itself.
                                setData(venueId, waterCarInfoResponse);
                            }
                        });
            }
        });
    }

    /**
     * 变更购物车中商品数量
     * @param goodsId 商品id
     * @param goodsSize 商品规格
     * @param optType 操作类型,0 增加, 1 减少
     */
    private void doChangeGoodNum(int goodsId, String goodsSize, int optType){
        // goodsSize is the row's goods-detail string. It is passed along with the id, which
        // suggests the server tells specs of one good apart by this string.
        ApiRetrofit.execute(WaiterApi.class).optCarInfo(goodsId, goodsSize, optType, venueId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
                    Disposable own;

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void finished() {
                        // Same ownership check as the select requests, applied to the separate
                        // quantity-change field.
                        if (changeNumDisposable == own) Helper.RxUtil.stopDisposable(changeNumDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        changeNumDisposable = d;
                    }

                    @Override
                    public void success(WaterCarInfoResponse waterCarInfoResponse) {
                        LoadingDialog.dis();
                        waterCarInfoResponse.calculateNum();
                        EventBus.getDefault().post(new WaiterCarChangeEvent(waterCarInfoResponse));
                        carResponse = waterCarInfoResponse;
                        setData(venueId, carResponse);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.clear_all:
                //清空购物车
                doClearCar();
                break;
            case R.id.choice_all:
                //全选/反选
                doSelectAll();
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing all three requests stops their callbacks from updating this view, or posting
        // events, after it has been detached.
        Helper.RxUtil.stopDisposable(cleanDisposable);
        Helper.RxUtil.stopDisposable(goodSelectDisposable);
        Helper.RxUtil.stopDisposable(changeNumDisposable);
    }

    /**
     * 设置购物车列表数据
     * @param waterCarInfoResponse 数据
     */
    @SuppressLint("SetTextI18n")
    public void setData(int venueId, WaterCarInfoResponse waterCarInfoResponse){
        // Recomputes the header from the response. The count comes from getGoodsNum, not the row
        // count. Select-all shows as checked only when the list is valid and every row is
        // selected. For example, two selected rows out of three leave it unchecked.
        this.venueId = venueId;
        carResponse = waterCarInfoResponse;
        boolean isAllChoice = false;
        int allNum = 0;

        if(carResponse!=null){
            allNum = carResponse.getGoodsNum();
            if(Helper.SetUtil.isListValid(carResponse.getDetailList())){
                isAllChoice = true;
                for (WaterCarDetailResponse carDetailResponse : carResponse.getDetailList()) {
                    if(!carDetailResponse.isSelect()){
                        isAllChoice = false;
                        break;
                    }
                }
            }
        }
        choiceCountText.setText("已选购商品（"+allNum+"件）");
        choiceAllIcon.setImageResource(isAllChoice? R.drawable.icon_good_choice_new : R.drawable.t_circle_gray_unchoice);
        // A null response clears the rows with a fresh empty list instead of passing null to the
        // adapter.
        goodsAdapter.setNewData(carResponse==null? new ArrayList<>() : carResponse.getDetailList());
    }
}
