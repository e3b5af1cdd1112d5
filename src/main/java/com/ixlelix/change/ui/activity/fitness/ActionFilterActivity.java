/*
 * Shows two three-column grids of exercise filters, categories and apparatus types, lets the user
 * toggle entries, and returns the chosen type codes to the caller. startActivity passes the
 * current selection as comma-separated strings; onCreate parses them into the two selection lists,
 * builds the adapters, then loads the grid contents for the given stage. Each toggle restyles the
 * tapped cell and asks the server how many exercises match the current selection, together with
 * the keyword, muscle and gym flags from the intent. Submitting writes the selections back into
 * the launching intent with RESULT_OK; going back finishes without setting a result.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.ActionCategoryEntity;
import com.ixlelix.change.model.response.fitTools.ApparatusTypeEntity;
import com.ixlelix.change.model.response.fitTools.CartNumEntity;
import com.ixlelix.change.model.response.fitTools.FitActionHomeEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActionFilterActivity extends BaseActivity {
  /**
   * Request code passed to startActivityForResult, so the caller's onActivityResult can recognise
   * the returned selection.
   */
  public static final int EDIT_MENU = 8;
  @BindView(R.id.id_title) TextView titleTv;
  @BindView(R.id.id_recycler_category) RecyclerView categoryRecyclerView;
  @BindView(R.id.id_recycler_tools) RecyclerView toolsRecyclerView;
  @BindView(R.id.id_scrollview) NestedScrollView scrollView;
  @BindView(R.id.id_action_nums) TextView actionNumTv;

  private BaseQuickAdapter<ActionCategoryEntity, ChangeBaseViewHolder> categoryAdapter;
  private BaseQuickAdapter<ApparatusTypeEntity, ChangeBaseViewHolder> apparatusAdapter;
  /**
   * Type codes of the selected categories, in tap order; it is a list, and membership tests drive
   * both cell styling and the count query.
   */
  private List<Integer> categoryMap = new ArrayList<>();
  private List<Integer> apparatusMap = new ArrayList<>();
  /**
   * Stage value from the intent, sent with the home load and with every count query.
   */
  private int stage;
  private String keyword;
  private Integer muscleId;
  private Boolean isOnlyGym;

  /**
   * A null keyword, muscleId or isOnlyGym is left out of the intent, and onCreate then reads these
   * back as null, 0 and false; the two type strings are always put, even when null.
   */
  public static void startActivity(Activity activity, int stage, String keyword, Integer muscleId,
      Boolean isOnlyGym, String categoryTypes, String apparatusTypes) {
    Intent intent = new Intent(activity, ActionFilterActivity.class).putExtra("stage", stage)
        .putExtra("apparatusTypes", apparatusTypes)
        .putExtra("categoryTypes", categoryTypes);
    if (keyword != null) {
      intent.putExtra("keyword", keyword);
    }
    if (muscleId != null) {
      intent.putExtra("muscleId", muscleId);
    }
    if (isOnlyGym != null) {
      intent.putExtra("isOnlyGym", isOnlyGym);
    }
    activity.startActivityForResult(intent, EDIT_MENU);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filter_actions);
    ButterKnife.bind(this);
    this.stage = getIntent().getIntExtra("stage", 0);
    String categoryTypes = getIntent().getStringExtra("categoryTypes");
    // For "3,7" the list becomes [3, 7]; an empty or null string leaves it empty, and any piece
    // that is not an integer makes parseInt throw NumberFormatException during onCreate.
    if (!StringUtils.isEmpty(categoryTypes)) {
      for (String item : categoryTypes.split(",")) {
        categoryMap.add(Integer.parseInt(item));
      }
    }
    String apparatusTypes = getIntent().getStringExtra("apparatusTypes");
    if (!StringUtils.isEmpty(apparatusTypes)) {
      for (String item : apparatusTypes.split(",")) {
        apparatusMap.add(Integer.parseInt(item));
      }
    }
    this.keyword = getIntent().getStringExtra("keyword");
    this.muscleId = getIntent().getIntExtra("muscleId", 0);
    this.isOnlyGym = getIntent().getBooleanExtra("isOnlyGym", false);
    // initListView must run first because the success callback of initData fills the adapters it
    // creates.
    initListView();
    initData();
  }

  private void initData() {
    ApiRetrofit.execute(IFitActionService.class)
        .findAddActionHome(this.stage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangeObserver<FitActionHomeEntity>() {
          @Override public void success(FitActionHomeEntity homeEntity) {
            // An empty or missing list leaves that grid as it was rather than clearing it; the
            // count is fetched either way, so the matching-action text appears once the data has
            // loaded.
            if (homeEntity.getApparatusTypes() != null
                && homeEntity.getApparatusTypes().size() > 0) {
              apparatusAdapter.setNewData(homeEntity.getApparatusTypes());
            }
            if (homeEntity.getCategories() != null && homeEntity.getCategories().size() > 0) {
              categoryAdapter.setNewData(homeEntity.getCategories());
            }
            syncActionNum();
          }

          @Override public void error(String message) {
            CommonToast.normalShow(message);
          }
        });
  }

  private void initListView() {
    categoryRecyclerView.setNestedScrollingEnabled(false);
    // Nested scrolling is off so both grids scroll with the outer NestedScrollView instead of on
    // their own.
    GridLayoutManager gvManager = new GridLayoutManager(this, 3);
    gvManager.setOrientation(RecyclerView.VERTICAL);
    categoryRecyclerView.setLayoutManager(gvManager);
    // The adapters start with null data, and the grid stays empty until initData supplies the
    // entities.
    categoryAdapter =
        new BaseQuickAdapter<ActionCategoryEntity, ChangeBaseViewHolder>(R.layout.item_action_muscle,
            null) {
          @Override protected void convert(ChangeBaseViewHolder helper, ActionCategoryEntity item) {
            helper.setGlideImage(R.id.id_muscle_thumb, item.getImage());
            helper.setText(R.id.id_muscle_name, item.getName());
            // Selection is read from categoryMap on every bind, so the cell's look follows the
            // list whenever notifyItemChanged rebinds it.
            if (categoryMap.contains(item.getType())) {
              // 选中
              helper.setAlpha(R.id.id_muscle_thumb, 1f);
              helper.setTextColor(R.id.id_muscle_name, getResources().getColor(R.color.fit_blue));
              helper.setTypeface(R.id.id_muscle_name, Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
              // 未选中
              helper.setAlpha(R.id.id_muscle_thumb, 0.5f);
              helper.setTextColor(R.id.id_muscle_name, Color.parseColor("#2d2d2d"));
              helper.setTypeface(R.id.id_muscle_name, Typeface.defaultFromStyle(Typeface.NORMAL));
            }
          }
        };
    // A tap flips the membership of the item's type code; the cell is rebound and the count
    // refreshed even when getItem returns null for the position.
    categoryAdapter.setOnItemClickListener((adapter, view, i) -> {
          ActionCategoryEntity item = categoryAdapter.getItem(i);
          if (item != null) {
            // 已选中
            if (categoryMap.contains(item.getType())) {
              categoryMap.remove(item.getType());
            } else {
              categoryMap.add(item.getType());
            }
          }
          categoryAdapter.notifyItemChanged(i);
          syncActionNum();
        });
    categoryRecyclerView.setAdapter(categoryAdapter);

    toolsRecyclerView.setNestedScrollingEnabled(false);
    GridLayoutManager gv2Manager = new GridLayoutManager(this, 3);
    gv2Manager.setOrientation(RecyclerView.VERTICAL);
    toolsRecyclerView.setLayoutManager(gv2Manager);
    apparatusAdapter =
        new BaseQuickAdapter<ApparatusTypeEntity, ChangeBaseViewHolder>(R.layout.item_action_muscle,
            null) {
          @Override protected void convert(ChangeBaseViewHolder helper, ApparatusTypeEntity item) {
            // Unlike the category cell, this one never changes the typeface, so selected apparatus
            // names differ only in colour and image alpha.
            helper.setGlideImage(R.id.id_muscle_thumb, item.getReplaceImg());
            helper.setText(R.id.id_muscle_name, item.getName());
            if (apparatusMap.contains(item.getType())) {
              // 选中
              helper.setAlpha(R.id.id_muscle_thumb, 1f);
              helper.setTextColor(R.id.id_muscle_name, getResources().getColor(R.color.fit_blue));
            } else {
              // 未选中
              helper.setAlpha(R.id.id_muscle_thumb, 0.5f);
              helper.setTextColor(R.id.id_muscle_name, Color.parseColor("#2d2d2d"));
            }
          }
        };
    apparatusAdapter.setOnItemClickListener((adapter, view, i) -> {
          ApparatusTypeEntity item = apparatusAdapter.getItem(i);
          if (item != null) {
            // 已选中
            if (apparatusMap.contains(item.getType())) {
              apparatusMap.remove(item.getType());
            } else {
              apparatusMap.add(item.getType());
            }
          }
          apparatusAdapter.notifyItemChanged(i);
          syncActionNum();
        });
    toolsRecyclerView.setAdapter(apparatusAdapter);
  }

  private void syncActionNum() {
    // 求动作数量
    ApiRetrofit.execute(IFitActionService.class)
        .findActionNum(StringUtils.join(apparatusMap, ","), StringUtils.join(categoryMap, ","),
            this.keyword, this.muscleId, this.isOnlyGym, null, this.stage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangeObserver<CartNumEntity>() {
          @Override public void success(CartNumEntity actionEntity) {
            // Made visible on the first successful count; the text is the returned number followed
            // by a fixed suffix.
            actionNumTv.setVisibility(View.VISIBLE);
            actionNumTv.setText(actionEntity.getNum() + "个匹配动作");
          }

          @Override public void error(String message) {
            CommonToast.normalShow(message);
          }
        });
  }

  @OnClick({ R.id.id_submit, R.id.id_title_back }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.id_submit:
        // Reusing the launching intent returns its original extras, such as stage and keyword,
        // alongside the updated type strings, which overwrite the ones passed in.
        Intent intent = getIntent();
        intent.putExtra("apparatusTypes", StringUtils.join(apparatusMap, ","));
        intent.putExtra("categoryTypes", StringUtils.join(categoryMap, ","));
        setResult(RESULT_OK, intent);
        finish();
        break;
      case R.id.id_title_back:
        // Finishing without setResult reports RESULT_CANCELED to the caller.
        finish();
        break;
    }
  }
}
