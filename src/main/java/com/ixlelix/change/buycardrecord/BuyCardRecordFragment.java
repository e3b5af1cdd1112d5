/*
 * Lists one card type's purchase orders page by page and lets the user scroll to load more. The
 * type comes from the arguments built by newInstance and survives recreation through the saved
 * state; createCall turns it into the matching IVipService paging call. request(false) resets to
 * the first page, shows loading and replaces the list, while the adapter's load-more listener
 * calls request(true) to append the next page. One subscription at a time is kept in disposable:
 * each request stops the previous one first, and onDestroy stops whatever is left.
 * lastRequestFailed lets a failed page be asked for again instead of skipped.
 */
package com.ixlelix.change.buycardrecord;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 购卡记录列表
 */
@SuppressLint("NonConstantResourceId")
public class BuyCardRecordFragment extends Fragment {
    /**
     * Type codes stored under the "type" argument; createCall and the activity's pager positions
     * use the same 0, 1 and 2 values.
     */
    public static final int TYPE_CHANGE = 0;
    public static final int TYPE_YOUTH = 1;
    public static final int TYPE_PASS = 2;

    public static BuyCardRecordFragment newInstance(int type) {
        BuyCardRecordFragment fragment = new BuyCardRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    ItemsAdapter adapter;
    Disposable disposable;
    /**
     * mPage is the page number sent with the next call; mType is one of the TYPE_ constants, left
     * at 0, which is TYPE_CHANGE, when no argument or saved value exists.
     */
    private int mPage, mType;
    /**
     * Set by error and cleared at the start of every request, it stops the next load-more from
     * advancing the page.
     */
    boolean lastRequestFailed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_card_record, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(disposable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read before the arguments so a restored fragment keeps the type it was
        // showing.
        if (savedInstanceState != null)
            mType = savedInstanceState.getInt("type", TYPE_CHANGE);
        else {
            if (getArguments() != null)
                mType = getArguments().getInt("type", TYPE_CHANGE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ItemsAdapter();
        mRecyclerView.setAdapter(adapter);

        //加载更多
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new AdapterLoadMoreView());
        // Worked case: page 0 is shown, the user scrolls and mPage becomes 1; if that call fails,
        // the retry keeps mPage at 1 and asks for the same page again.
        adapter.setOnLoadMoreListener(() -> {
            if (!lastRequestFailed) mPage++;
            request(true);
        }, mRecyclerView);


        // The first load runs only once the list and adapter exist, because request updates both.
        request(false);
    }

    private Observable<RespEntity<CardOrderPageResult>> createCall() {
        IVipService i = ApiRetrofit.execute(IVipService.class);
        // Any type other than TYPE_YOUTH and TYPE_PASS falls back to the Change card list.
        switch (mType) {
            case TYPE_YOUTH:
                return i.cardOrderYouthList(mPage);
            case TYPE_PASS:
                return i.cardOrderPassList(mPage);
            default:
                return i.cardOrderChangeList(mPage);
        }
    }

    private void request(boolean loadMore) {
        lastRequestFailed = false;
        // The earlier subscription is handed to stopDisposable before a new call starts, so at
        // most one call is tracked in disposable.
        Helper.RxUtil.stopDisposable(disposable);
        // A full reload starts again from page 0, shows the loading state and empties the list
        // before the reply arrives.
        if (!loadMore) {
            mPage = 0;
            mStatusView.showLoading();
            adapter.setNewData(null);
        }

        final ChangeObserver<CardOrderPageResult> observer = new ChangeObserver<CardOrderPageResult>() {
            @Override
            public void success(@NonNull CardOrderPageResult pageResult) {
                if (loadMore) {
                    // An empty or invalid page during load-more ends paging with loadMoreEnd, so
                    // the footer stops asking for more.
                    if (Helper.SetUtil.isListValid(pageResult.getData())) {
                        adapter.addData(pageResult.getData());
                        adapter.loadMoreComplete();
                    } else adapter.loadMoreEnd();
                } else {
                    if (Helper.SetUtil.isListValid(pageResult.getData())) {
                        adapter.setNewData(pageResult.getData());
                        mStatusView.dis();
                    } else {
                        // An empty first page still gets a fresh empty list, and the status view
                        // shows the no-records message in place of the list.
                        adapter.setNewData(new ArrayList<CardOrderListVo>());
                        mStatusView.showAbnormal("暂无购卡记录");
                    }
                }
            }

            @Override
            public void error(String msg) {
                lastRequestFailed = true;
                // A failed load-more keeps the rows already shown, shows the message as a toast
                // and lets the adapter's footer offer a retry; a failed first load instead puts a
                // tap-to-retry message on the status view that reloads from page 0.
                if (loadMore) {
                    CommonToast.show(msg);
                    adapter.loadMoreFail();
                } else {
                    mStatusView.showAbnormal("加载失败，点击重试", v -> request(false));
                }
            }

            @Override
            public void finished() {
                Helper.RxUtil.stopDisposable(disposable);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored here so later requests, finished and onDestroy can
                // stop it.
                disposable = d;
            }
        };
        // The call runs on a new thread and its results are delivered on the main thread, where
        // the adapter and status view are touched.
        createCall()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static class ItemsAdapter extends BaseQuickAdapter<CardOrderListVo, BaseViewHolder> {
        public ItemsAdapter() {
            super(R.layout.item_buy_card_record, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CardOrderListVo item) {
            helper.setText(R.id.item_card_type, Helper.StrUtil.getSaleString(item.getCardTypeName()));
            helper.setText(R.id.item_status, Helper.StrUtil.getSaleString(item.getStatusName()));
            helper.setText(R.id.item_order_no, Helper.StrUtil.getSaleString(item.getCardOrderNo()));
            helper.setText(R.id.item_pay_type, Helper.StrUtil.getSaleString(item.getPayTypeLabel()));
            boolean showVenue = !TextUtils.isEmpty(item.getVenueName());
            // setGone shows the venue row only when a venue name is present and hides it
            // otherwise.
            helper.setGone(R.id.item_venue_layout, showVenue);
            if (showVenue) {
                helper.setText(R.id.item_venue, item.getVenueName());
            }
            helper.setText(R.id.item_create_time, DateHelper.millToTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            helper.setText(R.id.item_expire_at, DateHelper.millToDate(item.getExpireAt(), "yyyy-MM-dd"));
            // refundAt may be null; a null or non-positive value counts as no refund and hides the
            // refund row.
            boolean hasRefundTime = item.getRefundAt() != null && item.getRefundAt() > 0;
            helper.setGone(R.id.item_refund_layout, hasRefundTime);
            if (hasRefundTime) {
                helper.setText(R.id.item_refund_at, DateHelper.millToTime(item.getRefundAt(), "yyyy-MM-dd HH:mm"));
            }
        }
    }
}
