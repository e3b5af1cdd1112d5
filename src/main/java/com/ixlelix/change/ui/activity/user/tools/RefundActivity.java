/*
 * Lets the user file a return request for one order: pick goods from that order, pick one of three
 * request types, and enter a reason, a phone number and, for type 3 only, an express number. The
 * order number arrives as the "orderNo" intent extra and is kept across recreation through the
 * saved-state bundle. Tapping the goods row loads the order's items once through
 * IVipService.getDetailByCode and caches them in orderGoods. RefundGoodsDialog then returns the
 * chosen items into selectedGoods. doCommit validates the fields in a fixed order and sends them
 * through refund2; on success it posts OrderRefundEvent and closes.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.OrderRefundEvent;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class RefundActivity extends BaseActivity {
    @BindView(R.id.goods_name)
    TextView goodNameTv;
    @BindView(R.id.type1)
    TextView mType1Tv;
    @BindView(R.id.type2)
    TextView mType2Tv;
    @BindView(R.id.type3)
    TextView mType3Tv;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.count)
    TextView countTv;
    @BindView(R.id.mobile)
    ClearEditText mobileEt;

    @BindView(R.id.express_no_layout)
    LinearLayout expressLayout;

    @BindView(R.id.express_no)
    EditText expressNoTv;
    /**
     * Selected request type, 1, 2 or 3. It starts at 1 and returns to 1 after recreation because
     * it is not saved. setType styles the buttons from it, and doCommit sends it unchanged.
     */
    int refundType = 1;

    /**
     * Subscription of the refund2 request. It is disposed when the loading dialog's listener runs,
     * when the request finishes, before a new commit and in onDestroy.
     */
    Disposable commitDisposable;

    String orderNo;

    Disposable goodsDisposable;

    /**
     * Order items from getDetailByCode, cached after the first successful load so later taps open
     * the picker without another request.
     */
    List<GoodsOrderItemsEntity> orderGoods;

    /**
     * Items chosen in the dialog. It stays null until the first confirmed choice, and doCommit
     * rejects that state.
     */
    List<GoodsOrderItemsEntity> selectedGoods;

    @OnClick({R.id.id_title_back, R.id.type1, R.id.type2, R.id.type3, R.id.commit, R.id.goods_layout})
    public void onClick(View view) {
        // Each type button writes refundType before calling setType, so the restyle and the
        // express-row visibility follow the new value.
        switch (view.getId()) {
            default:
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.type1:
                refundType = 1;
                setType();
                break;
            case R.id.type2:
                refundType = 2;
                setType();
                break;
            case R.id.type3:
                refundType = 3;
                setType();
                break;
            case R.id.commit:
                doCommit();
                break;
            case R.id.goods_layout:
                showGoodsDialog();
                break;
        }
    }

    private void showGoodsDialog() {
        // With the list already cached, the picker opens at once; otherwise the order is fetched
        // first.
        if (Helper.SetUtil.isListValid(orderGoods)) {
            new RefundGoodsDialog(this).show(orderGoods, selectedGoods, choiceGoods -> {
                selectedGoods = choiceGoods;
                setSelectGoods();
            });
        } else {
            // The listener given to the loading dialog disposes goodsDisposable, which cancels the
            // pending lookup so its callbacks no longer run.
            LoadingDialog.build(this).show("", di -> Helper.RxUtil.stopDisposable(goodsDisposable));
            ApiRetrofit.execute(IVipService.class)
                    .getDetailByCode(Helper.StrUtil.getSaleString(orderNo))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<OrderUiEntity>() {
                        @Override
                        public void error(String message) {
                            super.error(message);
                            LoadingDialog.dis();
                            CommonToast.show(message);
                        }

                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(goodsDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // The handle is stored before any result arrives, which the dialog
                            // listener, finished and onDestroy rely on.
                            goodsDisposable = d;
                        }

                        @Override
                        public void success(OrderUiEntity orderEntity) {
                            LoadingDialog.dis();
                            // The items are cached before the dialog is shown. If the list is
                            // empty, RefundGoodsDialog.show displays nothing and no picker
                            // appears.
                            orderGoods = orderEntity.getGoodsOrderItems();
                            new RefundGoodsDialog(RefundActivity.this).show(
                                    orderGoods, selectedGoods, choiceGoods -> {
                                        selectedGoods = choiceGoods;
                                        setSelectGoods();
                                    });
                        }
                    });
        }
    }


    @SuppressLint("SetTextI18n")
    private void setSelectGoods() {
        // The label shows only a count; two chosen items give "选择了2个商品".
        goodNameTv.setText("选择了" + selectedGoods.size() + "个商品");
    }

    private void doCommit() {
        // Checks run in this order: goods, express number (type 3 only), reason, phone. The first
        // failure shows a toast and returns without sending a request.
        if (!Helper.SetUtil.isListValid(selectedGoods)) {
            CommonToast.show("请选择商品");
            return;
        }
        // Stays empty for types 1 and 2, so refund2 receives an empty express number for them.
        String expressNo = "";

        if (refundType == 3) {
            expressNo = expressNoTv.getText().toString();
            if (TextUtils.isEmpty(expressNo)) {
                CommonToast.show("请输入快递单号");
                return;
            }
        }

        String reason = editText.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            CommonToast.show("请输入退货原因");
            return;
        }
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonToast.show("请输入电话号码");
            return;
        }

        // Joins the ids of the non-null selected items with commas and no spaces. Items with ids
        // 12 and 15 give "12,15", and a null entry is skipped without leaving an extra comma.
        String goodIds = "";
        if (Helper.SetUtil.isListValid(selectedGoods)) {
            for (GoodsOrderItemsEntity child : selectedGoods) {
                if (child != null) {
                    if (!TextUtils.isEmpty(goodIds)) goodIds += ",";
                    goodIds += child.getId();
                }
            }
        }

        // Disposes any earlier commit still in flight, so only the latest submission can report
        // back.
        Helper.RxUtil.stopDisposable(commitDisposable);
        LoadingDialog.build(this).show("正在提交", di -> Helper.RxUtil.stopDisposable(commitDisposable));
        ApiRetrofit.execute(IVipService.class)
                .refund2(Helper.StrUtil.getSaleString(orderNo), reason, mobile,
                        refundType, goodIds, Helper.StrUtil.getSaleString(expressNo))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(commitDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        commitDisposable = d;
                    }

                    @Override
                    public void success(String unused) {
                        LoadingDialog.dis();
                        CommonToast.show("退货申请提交成功");
                        // Posts OrderRefundEvent on the default EventBus before finishing, so
                        // subscribers elsewhere learn of the new request.
                        EventBus.getDefault().post(new OrderRefundEvent());
                        finish();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);

        // The counter starts at zero; the watcher below keeps it in step and caps the reason at
        // 500 characters.
        countTv.setText("0/500");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    countTv.setText("0/500");
                } else if (text.length() <= 500) {
                    countTv.setText(text.length() + "/500");
                } else {
                    // Longer text, such as 520 pasted characters, is cut to the first 500. setText
                    // calls this watcher again, which then shows "500/500", and setSelection moves
                    // the cursor back to the end after setText resets it.
                    editText.setText(text.substring(0, 500));
                    editText.setSelection(500);
                }
            }
        });
        // Applies the styling for the initial refundType before any click.
        setType();

        // A fresh launch reads the intent extra; after recreation, the copy saved by
        // onSaveInstanceState is used.
        orderNo = savedInstanceState == null ?
                getIntent().getStringExtra("orderNo")
                : savedInstanceState.getString("orderNo");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both requests so their callbacks never touch views after the activity is
        // destroyed.
        Helper.RxUtil.stopDisposable(commitDisposable);
        Helper.RxUtil.stopDisposable(goodsDisposable);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Builds the launch intent. It is static and takes a Context and an order number, unlike the
     * inherited instance getIntent(). Its "orderNo" key must match the key that onCreate and
     * onSaveInstanceState use.
     */
    public static Intent getIntent(Context context, String orderNo) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("orderNo", orderNo);
        return intent;
    }

    private void setType() {
        // The chosen button gets shape_refund_bg1 with white bold text, and the other two get
        // shape_refund_bg2 with grey regular text. Any value other than 1 or 2 takes the type 3
        // branch.
        if (refundType == 1) {
            mType1Tv.setBackgroundResource(R.drawable.shape_refund_bg1);
            mType1Tv.setTextColor(Color.WHITE);
            mType1Tv.getPaint().setFakeBoldText(true);

            mType2Tv.setBackgroundResource(R.drawable.shape_refund_bg2);
            mType2Tv.setTextColor(0xFF8C8C8C);
            mType2Tv.getPaint().setFakeBoldText(false);

            mType3Tv.setBackgroundResource(R.drawable.shape_refund_bg2);
            mType3Tv.setTextColor(0xFF8C8C8C);
            mType3Tv.getPaint().setFakeBoldText(false);

            // The express-number row is visible only in the final branch. This matches doCommit,
            // which asks for the number only when refundType is 3.
            expressLayout.setVisibility(View.GONE);
        } else if (refundType == 2) {
            mType1Tv.setBackgroundResource(R.drawable.shape_refund_bg2);
            mType1Tv.setTextColor(0xFF8C8C8C);
            mType1Tv.getPaint().setFakeBoldText(false);

            mType2Tv.setBackgroundResource(R.drawable.shape_refund_bg1);
            mType2Tv.setTextColor(Color.WHITE);
            mType2Tv.getPaint().setFakeBoldText(true);

            mType3Tv.setBackgroundResource(R.drawable.shape_refund_bg2);
            mType3Tv.setTextColor(0xFF8C8C8C);
            mType3Tv.getPaint().setFakeBoldText(false);

            expressLayout.setVisibility(View.GONE);
        } else {
            mType1Tv.setBackgroundResource(R.drawable.shape_refund_bg2);
            mType1Tv.setTextColor(0xFF8C8C8C);
            mType1Tv.getPaint().setFakeBoldText(false);

            mType2Tv.setBackgroundResource(R.drawable.shape_refund_bg2);
            mType2Tv.setTextColor(0xFF8C8C8C);
            mType2Tv.getPaint().setFakeBoldText(false);

            mType3Tv.setBackgroundResource(R.drawable.shape_refund_bg1);
            mType3Tv.setTextColor(Color.WHITE);
            mType3Tv.getPaint().setFakeBoldText(true);

            expressLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only orderNo is saved; the selection, the loaded goods and the type start over after
        // recreation.
        outState.putString("orderNo", orderNo);
    }
}
