/*
 * A bottom dialog holding a non-cyclic wheel of strings. The caller passes a title, the items, an
 * optional preselected value and a callback to show. Confirming reports the wheel's current index
 * and its item to the callback and then dismisses. Cancelling just dismisses without calling back.
 */
package com.ixlelix.change.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.ixlelix.change.R;
import com.ixlelix.change.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class WheelSexDialog extends Dialog implements View.OnClickListener {

    TextView titleText;

    WheelView wheelView;

    List<String> items;

    String choice;

    public WheelSexDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_AlertMenuDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_wheel_sex);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = Helper.getScreenWidth(context);
        // This overrides the earlier false, so a tap outside the dialog does cancel it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        titleText = findViewById(R.id.title);
        wheelView = findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
    }

    OnWheelItemChoiceCallback callback;

    /**
     * 选中item回调
     */
    public interface OnWheelItemChoiceCallback {
        /**
         * 选中item
         * @param position 下标
         * @param item 文字
         */
        void onItemSelected(int position, String item);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                doOk();
                break;
        }
    }

    /**
     * 点击了确认按钮
     */
    private void doOk(){
        int currentItem = wheelView.getCurrentItem();
        String t = null;
        // The item stays null when the list is empty or the index is out of range, but the index
        // is still reported.
        if(Helper.SetUtil.isListValid(items) && currentItem>=0 && currentItem<items.size()){
            t = items.get(currentItem);
        }

        if(callback!=null){
            // A null callback is allowed; the dialog then just closes.
            callback.onItemSelected(currentItem, t);
        }
        dismiss();
    }

    @SuppressLint("CheckResult")
    public void show(String title, List<String> items, String choice, OnWheelItemChoiceCallback callback){

        titleText.setText(Helper.StrUtil.getSaleString(title));
        // Color and click listener are reset on every show, so settings from an earlier use of the
        // same dialog do not carry over.
        titleText.setTextColor(0xff595959);
        titleText.setOnClickListener(null);
        // A null list becomes an empty one, so the adapter and doOk never see null.
        this.items = items ==null? new ArrayList<>() : items;
        this.choice = choice;
        this.callback = callback;
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<String>(this.items) {
            @Override
            public String getItem(int index) {
                // Reads from the field rather than a captured list, so it always serves the list
                // stored by this show call.
                return WheelSexDialog.this.items.get(index);
            }
        };
        wheelView.setAdapter(arrayWheelAdapter);
        wheelView.setCurrentItem(getChoiceDistanceIndex());
        super.show();
    }

    /**
     * 默认选择的下标
     * @return index
     */
    private int getChoiceDistanceIndex(){
        // Returns the first exact match of choice, or 0 when choice is empty or absent. For
        // example, items ["A","B","B"] with choice "B" give 1, and choice "C" gives 0.
        int index = 0;
        if(!TextUtils.isEmpty(choice) && Helper.SetUtil.isListValid(items)){
            int len = items.size();
            for(int i=0;i<len;i++){
                if(choice.equals(items.get(i))){
                    index=i;
                    break;
                }
            }
        }
        return index;
    }
}
