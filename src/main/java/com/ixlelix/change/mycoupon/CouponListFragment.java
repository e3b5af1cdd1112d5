/*
 * Shows one filtered, paged list of the user's coupons. Status and lowAmount come from the
 * arguments or saved state and go with every page request. request(false) empties the list and
 * loads page 0, and the adapter's load-more listener advances mPageNo and calls request(true),
 * which appends. Rows are bound by coupon status, and rows with status 0 get a confirm-then-revoke
 * action that posts CouponRevokeEvent on success. requestDisposable and revokeDisposable track the
 * two kinds of request and are both stopped in onDestroy.
 */
package com.ixlelix.change.mycoupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class CouponListFragment extends Fragment {

    @BindView(R.id.status_view)
    StatusView mStatusView;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * -1 means no status filter: request then sends null instead of a number, so newInstance(-1,
     * 0) lists coupons of every status.
     */
    private int mStatus = -1;
    private double mLowAmount = 0d;
    private int mPageNo;

    /**
     * True after the latest request failed; the load-more listener reads it to decide whether to
     * advance mPageNo, and each new request clears it.
     */
    boolean loadFailed;

    Disposable requestDisposable;
    Disposable revokeDisposable;

    ItemsAdapter itemsAdapter;

    public static CouponListFragment newInstance(int status, double lowAmount) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putDouble("lowAmount", lowAmount);
        fragment.setArguments(args);
        return fragment;
    }

    private void request(boolean loadMore) {
        loadFailed = false;
        // Stops the previous list request first so an older response cannot arrive after this one
        // and mix pages.
        Helper.RxUtil.stopDisposable(requestDisposable);
        if (!loadMore) {
            // A fresh load restarts at page 0 and empties the list before the response arrives, so
            // the loading view shows over an empty list.
            mPageNo = 0;
            mStatusView.showLoading();
            itemsAdapter.setNewData(null);
        }
        ApiRetrofit.execute(IVipService.class).
                getMyCoupons(mLowAmount, mPageNo, mStatus == -1 ? null : mStatus).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ChangeObserver<PageResult>() {
                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                        loadFailed = true;
                        // A failed page keeps the rows already shown and lets the adapter offer a
                        // retry; a failed first load replaces the list with a tap-to-retry view
                        // that reloads from page 0.
                        if (loadMore) {
                            itemsAdapter.loadMoreFail();
                        } else {
                            mStatusView.showAbnormal("加载失败，点击重试", view -> request(false));
                        }
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void success(@NonNull PageResult bean) {
                        if (loadMore) {
                            // An empty page during load more tells the adapter there is no more
                            // data; a non-empty page is appended, and the next pull may fetch
                            // more.
                            if (Helper.SetUtil.isListValid(bean.getData())) {
                                itemsAdapter.addData(bean.getData());
                                itemsAdapter.loadMoreComplete();
                            } else {
                                itemsAdapter.loadMoreEnd();
                            }
                        } else {
                            if (Helper.SetUtil.isListValid(bean.getData())) {
                                itemsAdapter.setNewData(bean.getData());
                                mStatusView.dis();
                            } else {
                                // An empty fresh result still installs an empty list rather than
                                // null, and shows the no-data message.
                                itemsAdapter.setNewData(new ArrayList<>());
                                mStatusView.showAbnormal("暂无数据");
                            }
                        }
                    }
                });
    }

    protected void bindCommon(@NonNull BaseViewHolder holder, VenueDyCouponsResp item) {
        holder.setText(R.id.item_title, Helper.StrUtil.getSaleString(item.getContent()));
        // The expiry value is multiplied by 1000 before formatting, so 1000 becomes 1000000; the
        // 1000L literal keeps this in long arithmetic, so it cannot wrap at the int limit.
        holder.setText(R.id.item_date, "有效期至: " + DateHelper.millToTime(item.getExpireTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.item_amount, Helper.StrUtil.getAmount(item.getParValue(), 1, "0"));
        holder.setText(R.id.item_rule, "满" + item.getParValue() + "元可用");
        holder.setText(R.id.item_code, "券码: " + Helper.StrUtil.getSaleString(item.getCode()));
        holder.setGone(R.id.item_code, !TextUtils.isEmpty(item.getCode()));
    }

    protected void bindUnused(@NonNull BaseViewHolder holder, VenueDyCouponsResp item) {
        bindCommon(holder, item);
        // The listener is set on every bind because rows are recycled; each bind captures the
        // current item, so the revoke always targets the coupon shown in that row.
        holder.getView(R.id.use_btn).setOnClickListener(view -> {
            MsgDialog msgDialog = new MsgDialog(getActivity());
            msgDialog.setMsg("确定要撤销该核销吗？");
            msgDialog.setCancel("取消");
            msgDialog.setOk("确定");
            msgDialog.show(new MsgDialog.BtnClickCallBack() {
                @Override
                public void ok() {
                    // The loading dialog's callback stops the revoke request, and the stop just
                    // below drops any earlier revoke still running, since both share
                    // revokeDisposable.
                    LoadingDialog.build(getActivity()).show("正在撤销", dialog -> Helper.RxUtil.stopDisposable(revokeDisposable));
                    Helper.RxUtil.stopDisposable(revokeDisposable);
                    ApiRetrofit.execute(IVipService.class).revokeCertificate(item.getId() + "").
                            subscribeOn(Schedulers.newThread()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new ChangeObserver<Object>() {
                                @Override
                                public void error(String msg) {
                                    LoadingDialog.dis();
                                    CommonToast.show(msg);
                                }

                                @Override
                                public void finished() {
                                    Helper.RxUtil.stopDisposable(revokeDisposable);
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    revokeDisposable = d;
                                }

                                @Override
                                public void success(@NonNull Object o) {
                                    LoadingDialog.dis();
                                    Toast.makeText(getActivity(), "撤销核销成功", Toast.LENGTH_SHORT).show();
                                    // The list is not reloaded here; the event is posted on the
                                    // default EventBus, and any refresh is left to its
                                    // subscribers.
                                    EventBus.getDefault().post(new CouponRevokeEvent());
                                }
                            });
                }
            });
        });
    }

    protected void bindUsed(@NonNull BaseViewHolder holder, VenueDyCouponsResp item) {
        bindCommon(holder, item);
    }

    protected void bindExpired(@NonNull BaseViewHolder holder, VenueDyCouponsResp item) {
        bindCommon(holder, item);
    }

    protected void bindRevoked(@NonNull BaseViewHolder holder, VenueDyCouponsResp item) {
        bindCommon(holder, item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                // Without saved state the arguments decide the filters; a missing status key
                // yields 0 here, while restored state without one falls back to -1, and no
                // arguments at all keep the field defaults.
                mStatus = getArguments().getInt("status", 0);
                mLowAmount = getArguments().getDouble("lowAmount", 0);
            }
        } else {
            mStatus = savedInstanceState.getInt("status", -1);
            mLowAmount = savedInstanceState.getDouble("lowAmount", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both requests so their handlers do not run after the fragment is destroyed.
        Helper.RxUtil.stopDisposable(requestDisposable);
        Helper.RxUtil.stopDisposable(revokeDisposable);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the filters are saved; the page number is not, and onViewCreated reloads from page
        // 0 anyway.
        outState.putInt("status", mStatus);
        outState.putDouble("lowAmount", mLowAmount);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before request(false) below, since request clears and fills it;
        // the views it uses are bound by ButterKnife in onCreateView, which runs first.
        itemsAdapter = new ItemsAdapter();
        mRecyclerView.setAdapter(itemsAdapter);
        itemsAdapter.setEnableLoadMore(true);
        itemsAdapter.setLoadMoreView(new AdapterLoadMoreView());
        itemsAdapter.setOnLoadMoreListener(() -> {
            // after a failed load, retry the same page instead of advancing
            if (!loadFailed) {
                mPageNo++;
            }
            request(true);
        }, mRecyclerView);
        request(false);
    }

    /**
     * Registers four item types, 0 to 3, each with its own row layout; convert then picks the
     * binder by the item's status.
     */
    private class ItemsAdapter extends BaseMultiItemQuickAdapter<VenueDyCouponsResp, BaseViewHolder> {
        public ItemsAdapter() {
            super(new ArrayList<>());
            addItemType(0, R.layout.item_my_coupon);
            addItemType(1, R.layout.item_my_coupon1);
            addItemType(2, R.layout.item_my_coupon2);
            addItemType(3, R.layout.item_my_coupon3);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, VenueDyCouponsResp item) {
            // A status outside 0 to 3 matches no case, so the row is left unbound.
            switch (item.getStatus()) {
                case 0:
                    bindUnused(helper, item);
                    break;
                case 1:
                    bindUsed(helper, item);
                    break;
                case 2:
                    bindExpired(helper, item);
                    break;
                case 3:
                    bindRevoked(helper, item);
                    break;
            }
        }
    }


}
