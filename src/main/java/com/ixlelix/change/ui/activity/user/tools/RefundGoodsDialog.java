/*
 * Bottom dialog that lists an order's goods and lets the user tick the ones that can still be
 * returned. show stores the list, the current selection and a callback, fills the adapter, and
 * displays the dialog only when the list is non-empty. Tapping a row with status 0 adds or removes
 * that item in selectedGoods and redraws all rows. Rows with other statuses show a status label
 * and ignore taps. OK requires at least one chosen item, dismisses the dialog, then hands
 * selectedGoods to the callback; Cancel only dismisses.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class RefundGoodsDialog extends Dialog implements View.OnClickListener{

    GoodsAdapter goodsAdapter;

    List<GoodsOrderItemsEntity> allGoods;

    List<GoodsOrderItemsEntity> selectedGoods;

    OnChoiceCallback choiceCallback;

    public RefundGoodsDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_AlertMenuDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_refund_goods);

        // Anchored to the bottom and as wide as the screen, with the height following the content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = Helper.getScreenWidth(getContext());
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new GoodsAdapter();
        recyclerView.setAdapter(goodsAdapter);
    }


    private void doOk() {
        // A null or empty selection keeps the dialog open and shows a toast.
        if (!Helper.SetUtil.isListValid(selectedGoods)) {
            Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
            return;
        }

        // Dismissing comes before the callback, so the callback runs with the dialog already
        // closed.
        dismiss();
        if (choiceCallback != null) {
            choiceCallback.onChoice(selectedGoods);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                doOk();
                break;
        }
    }

    public void show(List<GoodsOrderItemsEntity> goodsOrderItems,
                     List<GoodsOrderItemsEntity> selectGoodsOrderItems,
                     OnChoiceCallback onChoiceCallback) {
        // A null or empty list leaves the dialog hidden and keeps the earlier field values.
        if (Helper.SetUtil.isListValid(goodsOrderItems)) {
            allGoods = goodsOrderItems;
            // The given list object is stored as is, and row taps later change it in place.
            selectedGoods = selectGoodsOrderItems;
            choiceCallback = onChoiceCallback;
            goodsAdapter.setNewData(goodsOrderItems);
            super.show();
        }
    }

    public interface OnChoiceCallback {
        void onChoice(List<GoodsOrderItemsEntity> selectGoods);
    }

    public class GoodsAdapter extends BaseQuickAdapter<GoodsOrderItemsEntity, BaseViewHolder> {

        public GoodsAdapter() {
            super(R.layout.goods_item, new ArrayList<>());
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, GoodsOrderItemsEntity item) {
            helper.setText(R.id.good_name, Helper.StrUtil.getSaleString(item.getName()));
            Glide.with(RefundGoodsDialog.this.getContext()).load(item.getThumb()).into((RoundImageView) helper.getView(R.id.icon));
            // Status 0 marks an item as selectable. Its tick icon depends on whether selectedGoods
            // contains the item, which uses the entity's equals.
            if (item.getStatus() == 0) {
                helper.itemView.setBackgroundResource(R.drawable.goog_bg);
                helper.setImageResource(R.id.choice, selectedGoods != null && selectedGoods.contains(item)
                        ? R.drawable.t_choice_circle_v600 : R.drawable.t_circle_gray_unchoice);
                helper.setVisible(R.id.choice, true);
                helper.setTextColor(R.id.good_name,0xFF262626);
                helper.setGone(R.id.status,false);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.t);
                helper.setImageResource(R.id.choice,R.drawable.t_circle_gray_unchoice);
                helper.setVisible(R.id.choice,false);
                helper.setTextColor(R.id.good_name,0xFF999999);
                helper.setGone(R.id.status,true);
                // Statuses 1, 2 and 3 map to their own labels; any other non-zero status shows an
                // empty label.
                helper.setText(R.id.status, item.getStatus() == 1 ? "退款中"
                        : item.getStatus() == 2 ? "已退款" : item.getStatus() == 3 ? "退款拒绝"
                        : "");
            }

            // The listener is set on every bind so it captures the current item. Taps on rows with
            // a non-zero status do nothing.
            helper.itemView.setOnClickListener(v -> {
                if (item.getStatus() == 0) {
                    if (selectedGoods == null) {
                        // Created lazily when show was given null, so a first-time selection
                        // starts empty.
                        selectedGoods = new ArrayList<>();
                    }
                    if (selectedGoods.contains(item)) {
                        selectedGoods.remove(item);
                    } else {
                        selectedGoods.add(item);
                    }
                    // Rebinds every row so the tick icons reflect the new selection.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
