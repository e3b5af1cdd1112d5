/*
 * Shows one food's image, name and calories per 100 grams from the Food passed in the Intent, then
 * loads its nutrition detail into a list of name and value rows. The Food is kept across
 * recreation through the saved state, and the one request's Disposable is stopped in onDestroy. A
 * failed load turns the status view into a tap-to-retry message that calls request again. The
 * yy_desc view opens AddIntakeDialog for this food and posts HeatRecordChangeEvent when that
 * dialog's callback fires.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.data.heat.Food;
import com.ixlelix.change.data.heat.HeatFoodDetail;
import com.ixlelix.change.dialog.AddIntakeDialog;
import com.ixlelix.change.event.HeatRecordChangeEvent;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IHeatQueryService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.RvHorDivider;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class FoodHeatDetailActivity extends BaseActivity {

    /**
     * Source of the header and of the id that request sends; restored from the saved bundle under
     * the same key getIntent writes.
     */
    Food food;

    @BindView(R.id.food_icon)
    RoundImageView mFoodImageIv;
    @BindView(R.id.food_name)
    TextView mFoodNameTv;
    @BindView(R.id.food_value)
    TextView mFoodValueTv;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    ProjectItemsAdapter projectAdapter;

    /**
     * Subscription of the latest detail request; each retry replaces it through onSubscribe.
     */
    Disposable disposable;

    public static Intent getIntent(Context context, Food object) {
        Intent intent = new Intent(context, FoodHeatDetailActivity.class);
        intent.putExtra("EXTRA_DATA", object);
        return intent;
    }

    @OnClick({R.id.id_title_back, R.id.yy_desc})
    public void onClick(View view) {
        if (view.getId() == R.id.id_title_back) {
            finish();
        } else if (view.getId() == R.id.yy_desc) {
            // The event is posted only from the dialog's callback, not when the dialog merely
            // opens.
            new AddIntakeDialog(this)
                    .show(food, () -> org.greenrobot.eventbus.EventBus.getDefault().post(new HeatRecordChangeEvent()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_heat_detail);
        ButterKnife.bind(this);

        // A restored instance reads the Food from the bundle written in onSaveInstanceState rather
        // than from the Intent.
        food = savedInstanceState == null ? getIntent().getParcelableExtra("EXTRA_DATA") :
                (Food) savedInstanceState.getParcelable("EXTRA_DATA");

        // 头部的食物描述
        Glide.with(this)
                .load(food.getFoodImage())
                .placeholder(R.drawable.image_place_holder)
                .error(R.drawable.image_place_holder)
                .into(mFoodImageIv);
        mFoodNameTv.setText(Helper.StrUtil.getSaleString(food.getName()));
        // The calorie number is wrapped in a coloured font tag, followed by the per-100-gram unit
        // text, and the whole string is rendered as HTML into the value view.
        Helper.HtmlUtil.fromHtml(
                mFoodValueTv,
                Helper.HtmlUtil.makeHtmlFont(food.getCalory(), "#EF6550") + "千卡/100克"
        );

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RvHorDivider(this, .5f, 0x07000000, 0, 0));
        mRecyclerView.setAdapter(projectAdapter = new ProjectItemsAdapter());

        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(disposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("EXTRA_DATA", food);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Shows loading and fetches the detail by food id, sending 0 when food is null. On success it
     * fills five rows in a fixed order; on error the retry tap calls this method again.
     */
    private void request() {
        mStatusView.showLoading();
        ApiRetrofit.execute(IHeatQueryService.class)
                .getFoodDetail(food == null ? 0 : food.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<HeatFoodDetail>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        mStatusView.showAbnormal("加载失败，点击重试", v -> request());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void success(HeatFoodDetail foodDetail) {
                        mStatusView.dis();
                        List<ProjectItem> projectItems = new ArrayList<>();
                        // Each row value is the amount joined with its unit string, e.g. calory 52
                        // and unit "kcal" give "52kcal"; the row order does not depend on the
                        // response.
                        projectItems.add(new ProjectItem("热量", foodDetail.getCalory() + foodDetail.getCaloryUnit()));
                        projectItems.add(new ProjectItem("碳水化合物", foodDetail.getCarbohydrate() + foodDetail.getCarbohydrateUnit()));
                        projectItems.add(new ProjectItem("糖", foodDetail.getSugar() + foodDetail.getSugarUnit()));
                        projectItems.add(new ProjectItem("蛋白质", foodDetail.getProtein() + foodDetail.getProteinUnit()));
                        projectItems.add(new ProjectItem("脂肪", foodDetail.getFat() + foodDetail.getFatUnit()));
                        projectAdapter.setNewData(projectItems);
                    }
                });
    }

    /**
     * Static, so it holds no reference to the activity; it only copies each row's name and value
     * into the item layout.
     */
    private static class ProjectItemsAdapter extends BaseQuickAdapter<ProjectItem, BaseViewHolder> {

        public ProjectItemsAdapter() {
            super(R.layout.item_foot_heat_detail_item, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull @NotNull BaseViewHolder helper, ProjectItem item) {
            helper.setText(R.id.item_name, item.getName());
            helper.setText(R.id.item_value, item.getValue());
        }
    }

    /**
     * Plain pair of display strings for one nutrition row, built in request's success handler.
     */
    private static class ProjectItem {
        String name;
        String value;

        public ProjectItem(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
