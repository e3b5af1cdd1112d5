/*
 * Lists the point records for one direction and one month. `status` selects earned (0) or spent
 * (1), and `date` holds the month. Both come from newInstance arguments on first creation or from
 * saved state on recreation. Once the view exists, a request fills the adapter, and onDateChange
 * reruns it for a new month. The status view shows loading, an empty message, or a tap-to-retry
 * message on failure.
 */
package com.ixlelix.change.mypoints;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PointsListFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * 0 for earned, 1 for spent. Only 1 is mapped to the server flag -1; any other value sends 1.
     */
    int status;
    String date;

    ItemsAdapter adapter;

    /**
     * Handle of the in-flight list request, cancelled before each new request and in
     * onDestroyView.
     */
    Disposable disposable;

    /**
     * Values travel in the arguments bundle so they are available again if the system recreates
     * the fragment.
     */
    public static PointsListFragment newInstance(int status, String date) {
        PointsListFragment fragment = new PointsListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cancels the previous call, shows loading and empties the list before fetching, so rows from
     * an old month never appear under a new one.
     */
    private void request() {
        Helper.RxUtil.stopDisposable(disposable);
        mStatusView.showLoading();
        adapter.setNewData(null);
        // Example: the spent tab (status 1) requests with flag -1, the earned tab (status 0) with
        // flag 1.
        ApiRetrofit.execute(IVipService.class).integralList(Helper.StrUtil.getSaleString(date), status == 1 ? -1 : 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<IntegralRecordEntity>>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void success(@NonNull List<IntegralRecordEntity> list) {
                        // A list that fails isListValid is replaced with an empty one, and the
                        // empty-data message is shown.
                        if (Helper.SetUtil.isListValid(list)) {
                            adapter.setNewData(list);
                            mStatusView.dis();
                        } else {
                            adapter.setNewData(new ArrayList<>());
                            mStatusView.showAbnormal("暂无数据");
                        }
                    }

                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                        // Tapping the failure message reruns the request with the current date and
                        // status.
                        mStatusView.showAbnormal("加载失败，点击重试", v -> request());
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresh creation reads the arguments. Recreation reads saved state instead, which holds
        // the latest month set by onDateChange rather than the month the fragment was created
        // with.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                status = getArguments().getInt("status", 0);
                date = getArguments().getString("date");
            }
        } else {
            status = savedInstanceState.getInt("status", 0);
            date = savedInstanceState.getString("date");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_points_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Uses the adapter and status view, so it needs onViewCreated to have run.
     */
    public void onDateChange(String date) {
        this.date = date;
        request();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", status);
        outState.putString("date", date);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down so callbacks do not update released views.
        Helper.RxUtil.stopDisposable(disposable);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before request, which clears it first.
        adapter = new ItemsAdapter();
        mRecyclerView.setAdapter(adapter);
        request();
    }

    private class ItemsAdapter extends BaseQuickAdapter<IntegralRecordEntity, BaseViewHolder> {
        public ItemsAdapter() {
            super(R.layout.item_points, new ArrayList<>());
        }

        @SuppressLint("DefaultLocale")
        @Override
        protected void convert(@NonNull BaseViewHolder holder, IntegralRecordEntity entity) {
            holder.setText(R.id.item_title, Helper.StrUtil.getSaleString(entity.getCategoryName()));
            holder.setText(R.id.item_date, Helper.StrUtil.getSaleString(entity.getOptTime()));
            // Positive amounts get a plus sign, e.g. 5.0 shows "+5.00", -3.0 shows "-3.00", and
            // both 0 and null show "0.00".
            holder.setText(R.id.item_amount, (entity.getIntegral() != null && entity.getIntegral() > 0 ? "+" : "") + (entity.getIntegral() == null ? "0.00" : String.format("%.2f", entity.getIntegral())));
        }
    }
}
