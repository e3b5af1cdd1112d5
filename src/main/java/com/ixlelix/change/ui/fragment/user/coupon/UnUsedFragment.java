/*
 * Shows the current user's unused coupons in a paged, pull-to-refresh list, and lets the user
 * redeem a typed code or act on a listed coupon. initData fetches a page from findCouponForUser
 * and appends it to couponList, which the RecyclerCommonAdapter renders; that adapter is wrapped
 * in a HeaderViewRecyclerAdapter so a load-more footer can sit below the rows. The shared page
 * field drives paging: onResume, onRefresh and a successful code redemption set it to 0, so a
 * non-empty first page replaces the list, while scrolling to the end increments it. Each row's
 * button branches on the coupon type to open another screen, post an EventBus index and finish the
 * activity, or call useCoupon, which removes the row once the server accepts.
 */
package com.ixlelix.change.ui.fragment.user.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.coupon.CouponCellEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.ICouponService;
import com.ixlelix.change.ui.activity.shop.coupon.GoodsCouponListActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnUsedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backing list shared with the inner adapter. initData appends to it or clears it, and
     * useCoupon removes from it by position, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<CouponCellEntity> couponList = new ArrayList<>();
    /**
     * Adapter actually set on the RecyclerView; its item count includes the footer row, which the
     * end-of-list check in the scroll listener depends on.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    @BindView(R.id.id_coupon_num)
    EditText couponCode;
    /**
     * Inner adapter that binds rows from couponList; it is notified directly after the list
     * changes.
     */
    private RecyclerCommonAdapter<CouponCellEntity> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Footer made visible when the next page starts loading, and hidden again in each request's
     * finished callback.
     */
    private View loadMoreView;
    /**
     * Set in onAttach and used to inflate the footer and build the layout manager and adapter, so
     * those steps must run after the fragment is attached.
     */
    private Context mContext;
    /**
     * Together with userId, filled by getUserCurrentData; both stay null when no user data is
     * stored.
     */
    private String userTel;
    private Integer userId;

    @BindView(R.id.id_no_data)
    TextView noDataView;

    /**
     * Zero-based page index. onRefresh resets it to 0 and scrolling to the end increments it.
     * onResume and a successful redemption also reset it to 0 and reload the first page.
     */
    private int page = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_coupon, container, false);
        // Binding has to happen here, because initView and initListView in onViewCreated read the
        // bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListView creates the adapter and the footer that initData's callbacks touch;
        // onResume runs after this, so the first load finds them ready.
        initView();
        initListView();
        getUserCurrentData();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner shows at once and is cleared by the finished callback of the first load that
        // onResume starts.
        refreshLayout.setRefreshing(true);
    }

    /**
     * Needs mAdapter to exist already; the footer stays hidden until a scroll to the end starts a
     * page load.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
    }

    // Caches the current user's id and telephone
    private void getUserCurrentData() {
        UserHomeUiEntity data = UserDataManager.getUserData();
        if (data != null) {
            userId = data.getId();
            userTel = data.getTelephone();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, for example after returning from
        // UserMemberActivity or GoodsCouponListActivity, so the list reflects any change made
        // there.
        page = 0;
        initData(this.page);
    }

    private void initData(int pageNum) {
        // Requests page pageNum, passing 0 as the second argument; results are observed on the
        // main thread so the callbacks can touch views.
        ApiRetrofit.execute(ICouponService.class).findCouponForUser(pageNum, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<CouponCellEntity>>() {
                    @Override
                    public void error(String message) {
                        Toasty.show(message);
                    }

                    @Override
                    public void success(List<CouponCellEntity> couponCellEntityList) {
                        // For a first page: an empty reply hides the list and shows the message;
                        // with rows already present, the list is cleared so the reply replaces it.
                        // Any other case, including an empty later page, just keeps the list
                        // visible and its rows in place.
                        if (pageNum == 0 && couponCellEntityList != null && couponCellEntityList.size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                            noDataView.setText("\u6682\u65e0\u53ef\u7528\u4f18\u60e0\u5238~");
                        } else if (pageNum == 0 && couponList.size() > 0) {
                            couponList.clear();
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        }

                        // Null or empty replies add nothing, so a short or empty last page leaves
                        // the current rows unchanged.
                        if (couponCellEntityList != null && couponCellEntityList.size() > 0) {
                            couponList.addAll(couponCellEntityList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        // Stops the pull-to-refresh spinner and hides the load-more footer,
                        // whichever of the two started this load.
                        refreshLayout.setRefreshing(false);
                        loadMoreView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The reload starts one second after the pull, with the page index reset to 0 so the reply
        // replaces the list.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
        }, 1000);
    }

    @OnClick({R.id.tv_charge_coupon})
    public void onClick() {
        // Empty or whitespace-only input is rejected with a toast, and no request is sent.
        if (StringUtils.isEmptyString(couponCode.getText().toString().trim())) {
            CommonToast.show("\u8bf7\u8f93\u5165\u5151\u6362\u7801");
            return;
        } else {
            // The trimmed code is sent; on success the list is reloaded from the first page.
            ApiRetrofit.execute(ICouponService.class).drawCouponByCode(couponCode.getText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<String>() {

                        @Override
                        public void error(String message) {
                            Toasty.error(message);

                        }

                        @Override
                        public void success(String couponCellEntityList) {
                            Toasty.success("\u5151\u6362\u6210\u529f");
                            // Resets to page 0 and reloads it, which replaces the whole list.
                            page = 0;
                            initData(page);

                        }


                    });
        }
    }


    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Binds one coupon per row; any missing text field is shown as an empty string instead of
        // null.
        adapter = new RecyclerCommonAdapter<CouponCellEntity>(mContext, couponList,
                R.layout.item_coupon) {
            @Override
            public void convert(RecyclerViewHolder holder, CouponCellEntity item, int position) {
                holder.setText(R.id.tv_coupon_name, item.getName() != null ? item.getName() : "");
                holder.setText(R.id.id_coupon_desc, item.getMoney() != null ? item.getMoney() : "");
                holder.setText(R.id.tv_coupon_time, (item.getValidTime() != null ? ("\u6709\u6548\u671f\uff1a" + item.getValidTime()) : ""));
                holder.setText(R.id.id_use_coupon, item.getStateString() != null ? item.getStateString() : "");
                holder.setText(R.id.tv_limit_amount, item.getRule() != null ? item.getRule() : "");
                holder.setText(R.id.tv_limit_kind, item.getUseLimit() != null ? item.getUseLimit() : "");

                TextView couponNameTV = holder.getView(R.id.tv_coupon_name);
                TextView couponDescTV = holder.getView(R.id.id_coupon_desc);
                TextView couponTimeTV = holder.getView(R.id.tv_coupon_time);
                TextView useCouponTV = holder.getView(R.id.id_use_coupon);
                ImageView couponIV = holder.getView(R.id.img_tag);

                TextView limitAmountTV = holder.getView(R.id.tv_limit_amount);

                // Styling by type: ProPlanCoupon gets the black look with both limit rows shown,
                // OrderCoupon and CourseCoupon get the red look with both limit rows shown, and
                // any other type gets the black look with the limit rows hidden.
                if (item.getType().equals("ProPlanCoupon")) {
                    holder.getView(R.id.tv_limit_amount).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_limit_kind).setVisibility(View.VISIBLE);

                    useCouponTV.setBackground(getResources().getDrawable(R.drawable.bg_radius_black));
                    couponTimeTV.setTextColor(getResources().getColor(R.color.coupon_txt_black));
                    couponDescTV.setTextColor(getResources().getColor(R.color.black));
                    couponIV.setImageResource(R.drawable.bg_coupon_black);
                    limitAmountTV.setVisibility(View.VISIBLE);
                    limitAmountTV.setTextColor(getResources().getColor(R.color.pay_success_title));

                } else {
                    if (item.getType().equals("OrderCoupon") || item.getType().equals("CourseCoupon")) {
                        useCouponTV.setTextColor(getResources().getColor(R.color.white));
                        useCouponTV.setBackground(getResources().getDrawable(R.drawable.bg_event_tag));
                        couponTimeTV.setTextColor(getResources().getColor(R.color.coupon_txt_black));
                        couponDescTV.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                        couponNameTV.setTextColor(getResources().getColor(R.color.coupon_unused_bg));
                        couponIV.setImageResource(R.drawable.bg_coupon_red);
                        limitAmountTV.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                        limitAmountTV.setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_limit_kind).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_limit_amount).setVisibility(View.GONE);
                        holder.getView(R.id.tv_limit_kind).setVisibility(View.GONE);
                        couponIV.setImageResource(R.drawable.bg_coupon_black);
                        useCouponTV.setBackground(getResources().getDrawable(R.drawable.bg_radius_black));
                        couponTimeTV.setTextColor(getResources().getColor(R.color.coupon_txt_black));
                        couponDescTV.setTextColor(getResources().getColor(R.color.black));
                        couponIV.setImageResource(R.drawable.bg_coupon_black);
                        limitAmountTV.setTextColor(getResources().getColor(R.color.pay_success_title));
                    }
                }

                // ProPlanCoupon opens UserMemberActivity. ProCoupon, FitCoupon and SuperCoupon
                // redeem through useCoupon. A limited OrderCoupon opens the goods list with its id
                // and rule; an unlimited one posts index 1 and finishes the activity. CourseCoupon
                // finishes the activity and posts index 0. Any other type does nothing.
                holder.setOnClickListener(R.id.id_use_coupon, view -> {
                    if (item.getType().equals("ProPlanCoupon")) {
                        Intent intent = new Intent(context, UserMemberActivity.class);
                        startActivity(intent);
                    } else if (item.getType().equals("ProCoupon")) {
                        useCoupon(item.getId(), position, item.getMoney());
                    } else if (item.getType().equals("FitCoupon")) {
                        useCoupon(item.getId(), position, item.getMoney());
                    } else if (item.getType().equals("SuperCoupon")) {
                        useCoupon(item.getId(), position, item.getMoney());
                    } else if (item.getType().equals("OrderCoupon")) {
                        if (item.getLimited()) {
                            Intent intent = new Intent(context, GoodsCouponListActivity.class);
                            intent.putExtra("couponId", item.getId());
                            intent.putExtra("couponStr", item.getRule());
                            startActivity(intent);
                        } else {
                            EventViewBean bean = new EventViewBean();
                            bean.setIndex(1);
                            EventBus.getDefault().post(bean);
                            getActivity().finish();
                        }
                    } else if (item.getType().equals("CourseCoupon")) {
                        getActivity().finish();
                        EventViewBean bean = new EventViewBean();
                        bean.setIndex(0);
                        EventBus.getDefault().post(bean);
                    }
                });
            }
        };

        // The wrapper adds the footer, so its item count is the number of coupons plus one.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: 20 coupons plus the footer make 21 items. When the footer, at position
                // 20, is the last visible item, 20 + 1 == 21 and 21 > 19, so the next page loads.
                // With 15 coupons, 16 > 19 fails and no paging happens. At least 19 coupons are
                // needed before paging starts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount() && lastVisibleItem + 1 > 19) {
                    // Scrolled to the end: load the next page
                    page++;
                    initData(page);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    // Records the last visible position, footer included, while scrolling; the
                    // idle check reads it.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * Redeems coupon id through exchangePro. On success it removes the row at the position it was
     * bound with and refreshes the adapter; on error it only shows the message.
     */
    private void useCoupon(int id, int position, String money) {
        ApiRetrofit.execute(ICouponService.class).exchangePro(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void error(String message) {
                        Toasty.error(message);
                    }


                    @Override
                    public void success(String couponCellEntityList) {
                        Toasty.success("\u5151\u6362\u6210\u529f");
                        // Removes by index, using the position captured when the row was bound.
                        couponList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
