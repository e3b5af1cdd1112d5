/*
 * Shows a paged list of candidate actions that can replace one plan action, lets the user pick at
 * most one, and sends the swap to the fitness service. The plan action id comes from the launching
 * intent and is sent with both the list request and the replace request. initData fetches a page:
 * page 0 replaces the rows and later pages append to them. The refresh and load-more callbacks
 * move the shared page counter before calling it. newActionId holds the single selection, and zero
 * means nothing is picked. A successful replace posts a FitPlanUiViewEvent and closes the screen.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.FitPlanUiViewEvent;
import com.ixlelix.change.model.response.fitTools.FitActionCellEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ShapeUtil;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActionReplaceActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_replace_btn)
    Button replaceBtn;



    @BindView(R.id.id_title_tv)
    TextView titleTv;


    /**
     * Zero-based page index sent to findReplaceAction; the load-more listener raises it and a
     * failed load lowers it again.
     */
    private int page = 0;

    private BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder>  adapter;

    /**
     * Id of the chosen replacement; 0 means no selection, which also hides the replace button.
     */
    private int newActionId = 0;

    /**
     * Defaults to 0 when the intent has no "planActionId" extra.
     */
    private int planActionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_replace);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            planActionId = intent.getIntExtra("planActionId", 0);
        }
        titleTv.setText("替换动作");

        // initView must run first because the initData callbacks use adapter, which initView
        // creates.
        initView();
        initData();
    }


    private void initData() {
        ApiRetrofit.execute(IFitActionService.class)
                .findReplaceAction(planActionId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitActionCellEntity>>() {
                    @Override
                    public void success(List<FitActionCellEntity> actionCellEntities) {
                        if (actionCellEntities != null) {
                            // Page 0 (first load or pull-to-refresh) replaces the rows; later
                            // pages append and close the load-more footer. A null list leaves the
                            // adapter untouched.
                            if (page == 0) {
                                adapter.setNewData(actionCellEntities);
                            } else {
                                adapter.addData(actionCellEntities);
                                adapter.loadMoreComplete();
                            }
                            // Load-more stays on only after a full page of 100 rows; for example,
                            // 100 rows allows another page and 37 rows ends paging.
                            adapter.setEnableLoadMore(actionCellEntities.size() == 100);
                        }
                    }

                    @Override
                    public void error(String errorMsg) {
                        // Undoes the load-more increment so the next scroll asks for the same page
                        // again; for example, page 2 fails, page drops to 1, and the next scroll
                        // requests 2 again.
                        if (page > 0) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        CommonToast.normalShow(errorMsg);
                    }

                    @Override
                    public void finished() {
                        // Stops the pull-to-refresh spinner for refresh and load-more requests
                        // alike.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void initView() {

        // Pill-shaped background with a 25dp corner radius and matching fill and stroke color.
        replaceBtn.setBackground(ShapeUtil.setBackgroundDrawable(DisplayUtil.dp2px(25), 1, "#FF007AFF", "#FF007AFF"));



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);




        (adapter = new BaseQuickAdapter<FitActionCellEntity, ChangeBaseViewHolder>(R.layout.item_action_replace) {
            @Override
            protected void convert(ChangeBaseViewHolder helper, FitActionCellEntity item) {
                helper.setGlideImage(R.id.id_action_thumb, item.getThumb());
                helper.setText(R.id.id_action_name, item.getNameChange());
                // Only one id is stored, so at most one row shows the selected checkbox.
                helper.setImageResource(R.id.id_action_state, newActionId == item.getId() ? R.drawable.icon_checkbox_selected : R.drawable.icon_cb_normal);
                // Taps on the thumbnail go to the child-click listener, which opens a preview
                // instead of changing the selection.
                helper.addOnClickListener(R.id.id_action_thumb);
            }

        })
                .setOnItemChildClickListener((adapter1, view, position) -> {
                    if (view.getId() == R.id.id_action_thumb) {
                        FitActionCellEntity entity = adapter.getItem(position);
                        if (entity != null) {
                            startActivity(ChangeRouter.goActionPreview(entity.getId(),null));
                        }
                    }
                });




        adapter.setOnItemClickListener((adapter12, view, position) -> {
            FitActionCellEntity cellEntity = adapter.getItem(position);
            if (cellEntity != null) {

                // Tapping the selected row clears the selection; tapping any other row moves the
                // selection to it. The id is compared with equals against the boxed newActionId.
                if (!cellEntity.getId().equals(newActionId)) {
                    newActionId = cellEntity.getId();
                } else {
                    newActionId = 0;
                }
                if(newActionId>0) {
                    replaceBtn.setVisibility(View.VISIBLE);
                } else {
                    replaceBtn.setVisibility(View.GONE);
                }


                // The whole list is redrawn because the row that was selected before also has to
                // lose its checkbox.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, recyclerView);
        // Resetting page to 0 makes the success callback replace the list instead of appending to
        // it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            initData();
        });
    }


    @OnClick(R.id.id_title_back)
    public void onViewClicked(View view) {
        finish();
    }
    @OnClick(R.id.id_replace_btn)
    public void replaceAction(View view) {
        if(newActionId<=0) return;

        // Blocks repeat submits while the request runs; the button is re-enabled only on error,
        // because success closes the screen.
        view.setEnabled(false);
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);

        ApiRetrofit.execute(IFitnessService.class)
                .replaceAction(newActionId,planActionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object items) {
                        // Tells listening plan screens to reload before this screen closes.
                        EventBus.getDefault().post(new FitPlanUiViewEvent());
                        finish();
                    }

                    @Override
                    public void error(String errorMsg) {
                        view.setEnabled(true);
                        Toasty.error(errorMsg);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });

    }


}
