/*
 * Shows a list of venues fetched from the server, marks the one passed in as the current choice,
 * and returns the venue the user taps as the "choice" extra with RESULT_OK. onCreate restores the
 * choice from saved state or the starting intent, attaches the adapter and calls request. request
 * fills the adapter, or shows an empty state or a retryable error in the status view. The adapter
 * reads and writes the activity's choice field, which onSaveInstanceState stores so it survives
 * recreation.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.model.waiter.LatLngHelper;
import com.ixlelix.change.model.waiter.MiniHomeVenueInfoResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WaiterVenueListActivity extends BaseActivity {

    //region variables
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Subscription of the current venue request. It is replaced in onSubscribe and disposed before
     * each new request, when the request finishes, and on destroy.
     */
    Disposable disposable;
    MiniHomeVenueInfoResp choice;
    VenueListAdapter adapter;

    public static Intent getIntent(Context context, MiniHomeVenueInfoResp choice) {
        Intent intent = new Intent(context, WaiterVenueListActivity.class);
        intent.putExtra("choice", choice);
        return intent;
    }
    //endregion

    //region methods
    private void request() {
        // Disposes any request still running, so a retry from the error view does not leave two
        // requests delivering into the adapter.
        Helper.RxUtil.stopDisposable(disposable);
        mStatusView.showLoading();
        LatLngHelper.LatLng latLng = LatLngHelper.get();
        String lat = "";
        String lng = "";
        // Coordinates are sent only when both are positive; otherwise both parameters stay empty
        // strings. For latitude 31.2 and longitude 121.4, string concatenation makes the
        // parameters "31.2" and "121.4".
        if (latLng != null && latLng.latitude > 0 && latLng.longitude > 0) {
            lat += latLng.latitude;
            lng += latLng.longitude;
        }
        // The network call runs on a new thread, and results come back on the main thread, where
        // the adapter and status view are updated.
        ApiRetrofit.execute(WaiterApi.class)
                .getMiniHomeVenue(lat, lng)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<MiniHomeVenueInfoResp>>() {
                    @Override
                    public void success(List<MiniHomeVenueInfoResp> resp) {
                        // The adapter data is replaced even when the list is empty, so old rows
                        // disappear before the "暂无数据" state is shown.
                        adapter.setNewData(resp);
                        if (Helper.SetUtil.isListValid(resp))
                            mStatusView.dis();
                        else
                            mStatusView.showAbnormal("暂无数据");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        // Tapping the error view calls request again, which disposes the old
                        // subscription and shows the loading state.
                        mStatusView.showAbnormal("加载失败,点击重试", v -> request());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }
                });
    }
    //endregion

    //region override
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    @OnClick({R.id.id_title_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_venue);
        ButterKnife.bind(this);
        // Prefers the saved bundle after recreation. Either source may yield null, and the adapter
        // treats null as no selection.
        choice = savedInstanceState == null ? getIntent().getParcelableExtra("choice") : savedInstanceState.getParcelable("choice");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter = new VenueListAdapter());
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(disposable);
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("choice", choice);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .init();
    }

    /**
     * Renders each venue's name and address, with a selected or unselected circle depending on
     * whether its id equals the current choice's id. When choice is null, every row shows the
     * unselected circle.
     */
    private class VenueListAdapter extends BaseQuickAdapter<MiniHomeVenueInfoResp, BaseViewHolder> {

        public VenueListAdapter() {
            super(R.layout.item_venue_item, new ArrayList<>());
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder holder, MiniHomeVenueInfoResp item) {
            holder.setText(R.id.name, Helper.StrUtil.getSaleString(item.getName()));
            holder.setText(R.id.desc, Helper.StrUtil.getSaleString(item.getAddress()));
            holder.setImageResource(R.id.choice, choice != null && choice.getId() == item.getId() ?
                    R.drawable.t_choice_circle_v600 : R.drawable.t_circle_gray_unchoice);

            // A tap records the row as the choice and redraws the list. It then returns the row to
            // the caller under the same "choice" key used to start this screen and closes the
            // screen.
            holder.itemView.setOnClickListener(click -> {
                choice = item;
                notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("choice", choice);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }
}
