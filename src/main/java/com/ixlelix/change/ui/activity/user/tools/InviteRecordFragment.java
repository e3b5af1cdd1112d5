/*
 * Shows one venue's invite records in a list, either the invitees who have opened membership or
 * those who have not, chosen by the page position passed into newInstance. The arguments are read
 * in onCreate, the views are bound in onCreateView, and onViewCreated installs ItemsAdapter before
 * calling request, so the adapter exists when results arrive. request fetches the list off the
 * main thread and hands it to the adapter, switching the StatusView between loading, content,
 * empty and retry states. The fragment holds the one live subscription in disposable so that both
 * the observer and onDestroy can stop it.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请记录列表
 */
@SuppressLint("NonConstantResourceId")
public class InviteRecordFragment extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Page index taken from the arguments: 0 selects the opened list and any other value selects
     * the not-opened list, both in the request and in the row layout.
     */
    int position;
    int venueId;
    ItemsAdapter adapter;

    /**
     * The current request's subscription, set in onSubscribe, so an unfinished request can be
     * stopped when the fragment is destroyed.
     */
    Disposable disposable;

    public InviteRecordFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both values in the arguments Bundle rather than in fields, so they survive when the
     * system recreates the fragment through the empty constructor.
     */
    public static InviteRecordFragment newInstance(int position, int venueId) {
        InviteRecordFragment fragment = new InviteRecordFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("venueId", venueId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also runs again when the retry state is tapped after a failure, each time showing the
     * loading state first.
     */
    private void request() {
        mStatusView.showLoading();
        ApiRetrofit.execute(IVipService.class)
                .inviteList(venueId, position == 0 ? 1 : 0)//1已开通
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<VenueInviteRecordEntity>>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        // The click handler calls request again, so the user can retry as often as
                        // needed.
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
                    public void success(List<VenueInviteRecordEntity> response) {
                        // The list is handed to the adapter even when it is empty, which clears
                        // rows from an earlier load.
                        adapter.setNewData(response);
                        if (Helper.SetUtil.isListValid(response)) {
                            mStatusView.dis();
                        } else {
                            mStatusView.showAbnormal("暂无邀请记录", null);
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep the default 0, which means the opened page and venue
        // 0.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            venueId = getArguments().getInt("venueId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_record, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(disposable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must be assigned before request runs, because success writes into it.
        mRecyclerView.setAdapter(adapter = new ItemsAdapter());
        request();
    }

    /**
     * Binds one VenueInviteRecordEntity to each row of item_invite_item, starting from an empty
     * list that setNewData later replaces.
     */
    private class ItemsAdapter extends BaseQuickAdapter<VenueInviteRecordEntity, BaseViewHolder> {

        public ItemsAdapter() {
            super(R.layout.item_invite_item, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, VenueInviteRecordEntity item) {
            // Views are reused from row to row, so each branch below sets visibility, text, colour
            // and listener again instead of relying on the earlier binding.
            Glide.with(getActivity())
                    .load(item.getAvatar())
                    .into((ImageView) helper.getView(R.id.user_icon));
            helper.setText(R.id.name, Helper.StrUtil.getSaleString(item.getName()));
            helper.setText(R.id.time, "注册时间:" + DateHelper.millToDate(item.getRegionAt(), "yyyy.MM.dd"));
            helper.setText(R.id.time2, "邀请时间:" + DateHelper.millToDate(item.getCreatedAt(), "yyyy.MM.dd"));
            // Reads the private field directly, which Java allows because the entity is nested in
            // this class; 1 takes the opened branch and any other value takes the not-opened
            // branch.
            if (item.isOpen == 1) {
                // time3 gets true when opened and false in the else branch, so it only carries the
                // opening date for opened records.
                helper.setGone(R.id.time3, true);
                helper.setText(R.id.time3, "Change会员开通时间:" + DateHelper.millToDate(item.getChangeExpireAt(), "yyyy.MM.dd"));
                helper.setText(R.id.status, "已开通");
                helper.setTextColor(R.id.status, 0xffffffff);
                helper.setBackgroundRes(R.id.status, R.drawable.shape_change_ok);
            } else {
                helper.setGone(R.id.time3, false);
                helper.setText(R.id.status, "未开通");
                helper.setTextColor(R.id.status, 0xff8c8c8c);
                helper.setBackgroundRes(R.id.status, R.drawable.shape_change_no);
            }
            // The invite-code row is toggled with false when the code is null or empty and with
            // true otherwise.
            if (TextUtils.isEmpty(item.getInviteCode())) {
                helper.setGone(R.id.time4_layout, false);
            } else {
                helper.setGone(R.id.time4_layout, true);
                helper.setText(R.id.time4, "邀请码:" + item.getInviteCode());
            }
            // A new listener is set on every bind so the tap copies this row's code; it does
            // nothing when the code is empty.
            helper.getView(R.id.copy).setOnClickListener(v -> {
                if (TextUtils.isEmpty(item.getInviteCode())) {
                    return;
                }
                Helper.AndroidUtil.copyToClipboard(getActivity(), item.getInviteCode());
                Toast.makeText(getActivity(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
            });
            // Depends on the fragment's page rather than the item: only page 0 toggles this image
            // on and chooses icon_xxx2 when isVerification is 1, otherwise icon_xxx1.
            if (position == 0) {//已开通
                helper.setGone(R.id.xxx, true);
                helper.setImageResource(R.id.xxx, item.getIsVerification() == 1 ? R.drawable.icon_xxx2 : R.drawable.icon_xxx1);
            } else {
                helper.setGone(R.id.xxx, false);
            }

            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Only the first row gets a 12dp top margin; the rest are reset to 0 so a reused
            // first-row view does not keep the gap.
            if (helper.getAdapterPosition() == 0) {
                layoutParams.topMargin = Helper.dpToPx(getActivity(), 12);
            } else {
                layoutParams.topMargin = 0;
            }
            helper.itemView.setLayoutParams(layoutParams);
        }
    }

    @Keep
    public static class VenueInviteRecordEntity {

        private int id;
        private int userId;
        private int venueId;
        private long createdAt;
        private long updatedAt;
        private long regionAt;
        private long changeExpireAt;
        private String avatar;
        private String name;
        private int inviteUserId;
        private String inviteCode;
        // 1=开通  0=未开通
        private int isOpen;
        private int isVerification;

        public String getAvatar() {
            return avatar;
        }

        public long getChangeExpireAt() {
            return changeExpireAt;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public int getInviteUserId() {
            return inviteUserId;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public int getIsVerification() {
            return isVerification;
        }

        public String getName() {
            return name;
        }

        public long getRegionAt() {
            return regionAt;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public int getUserId() {
            return userId;
        }

        public int getVenueId() {
            return venueId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChangeExpireAt(long changeExpireAt) {
            this.changeExpireAt = changeExpireAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setInviteUserId(int inviteUserId) {
            this.inviteUserId = inviteUserId;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsVerification(int isVerification) {
            this.isVerification = isVerification;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegionAt(long regionAt) {
            this.regionAt = regionAt;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVenueId(int venueId) {
            this.venueId = venueId;
        }
    }
}
