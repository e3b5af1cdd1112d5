/*
 * Lets the user pick one coupon from a list handed over in the launch intent and returns the
 * choice to the caller. onCreate restores choiceId and the list from the intent or from saved
 * state. ItemsAdapter draws each coupon with a marker on the one whose id equals choiceId. Tapping
 * a row returns RESULT_OK with that coupon under "result". Tapping no_use returns RESULT_OK with
 * no extra, so the caller tells a pick from "no coupon" by whether the extra exists.
 */
package com.ixlelix.change.mycoupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ValidCouponListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private static final String ARG_CHOICE = "choiceId";
    private static final String ARG_LIST = "list";
    private ItemsAdapter adapter;
    /**
     * Id of the marked coupon; 0 when the intent carries none, and reset to 0 by no_use.
     */
    int choiceId;
    ArrayList<VenueDyCouponsResp> coupons;

    /**
     * The list travels as parcelables, so VenueDyCouponsResp must be Parcelable; choiceId marks
     * which row starts selected.
     */
    public static Intent getIntent(Context context, int choiceId
            , ArrayList<VenueDyCouponsResp> list) {
        Intent intent = new Intent(context, ValidCouponListActivity.class);
        intent.putExtra(ARG_CHOICE, choiceId);
        intent.putParcelableArrayListExtra(ARG_LIST, list);
        return intent;
    }

    @OnClick({R.id.id_title_back})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valid_coupon_list);

        ButterKnife.bind(this);
        // After recreation saved state is used; a missing list extra leaves coupons null.
        if (savedInstanceState == null) {
            choiceId = getIntent().getIntExtra(ARG_CHOICE, 0);
            coupons = getIntent().getParcelableArrayListExtra(ARG_LIST);
        } else {
            choiceId = savedInstanceState.getInt(ARG_CHOICE, 0);
            coupons = savedInstanceState.getParcelableArrayList(ARG_LIST);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemsAdapter(coupons);
        mRecyclerView.setAdapter(adapter);
        // Clears the selection and returns RESULT_OK with an empty intent; the missing "result"
        // extra tells the caller no coupon was chosen.
        findViewById(R.id.no_use).setOnClickListener(v -> {
            choiceId = 0;
            adapter.notifyDataSetChanged();
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved so a recreated screen shows the same list and selection.
        outState.putInt(ARG_CHOICE, choiceId);
        outState.putParcelableArrayList(ARG_LIST, coupons);
    }

    private class ItemsAdapter extends BaseQuickAdapter<VenueDyCouponsResp, BaseViewHolder> {
        public ItemsAdapter(@Nullable List<VenueDyCouponsResp> data) {
            super(R.layout.item_my_coupon5, data);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, VenueDyCouponsResp item) {
            helper.setText(R.id.item_title, Helper.StrUtil.getSaleString(item.getContent()));
            // Expiry is multiplied by 1000 before formatting, so the stored value is read as
            // seconds; for example, 1700000000 becomes 1700000000000 ms.
            String time = DateHelper.millToTime(item.getExpireTime().longValue() * 1000L, "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.item_date, "有效期至: " + time);
            helper.setText(R.id.item_amount, Helper.StrUtil.getAmount(item.getParValue().doubleValue(), 1, "0"));
            helper.setText(R.id.item_rule, "满" + item.getParValue() + "元可用");
            // Compares ids, not row positions, so the marker follows choiceId on every redraw.
            helper.setImageResource(R.id.choice, choiceId == item.getId() ? R.drawable.t_choice_circle_v600
                    : R.drawable.t_circle_blue_unchoice);
            // A new listener is set on each bind and captures this row's item, so a recycled row
            // returns the coupon it currently shows.
            helper.itemView.setOnClickListener(v -> {
                choiceId = item.getId();
                notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("result", item);
                setResult(RESULT_OK, intent);
                finish();
            });


        }


    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }
}
