/*
 * Lists the users signed in for one booking, with the booking code shown in the header. The code
 * and businessId come from intent extras on first creation and from saved state after recreation.
 * onSaveInstanceState writes them back under the same keys. The list comes from
 * getSignInList(businessId). Each row shows an avatar, a nickname and a phone number, and the
 * row's add view depends on signInType.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.model.newhome.SiteDetailInfoResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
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
public class VenueBookUserListActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Assigned in onCreate before request(), which fills it in the success callback.
     */
    UserListAdapter adapter;

    Disposable requestDisposable;
    /**
     * Falls back to 0 when neither the intent nor the saved state holds the key.
     */
    int businessId;
    String code;

    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * The extra keys must match the ones read in onCreate and written in onSaveInstanceState.
     * Otherwise a recreated screen would lose the booking.
     */
    public static Intent getIntent(Context context, String code, int businessId) {
        Intent intent = new Intent(context, VenueBookUserListActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("businessId", businessId);
        return intent;
    }

    /**
     * Stops any earlier call before showing loading. Unlike the venue list, the old rows are not
     * cleared; they stay under the loading view until a success replaces them.
     */
    private void request() {
        Helper.RxUtil.stopDisposable(requestDisposable);
        mStatusView.showLoading();
        ApiRetrofit.execute(NewHomeApi.class)
                .getSignInList(businessId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<SiteDetailInfoResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void success(List<SiteDetailInfoResp> list) {
                        // A success with no valid rows still replaces the adapter data, then shows
                        // the no-data message.
                        adapter.setNewData(list);
                        if (Helper.SetUtil.isListValid(list)) {
                            mStatusView.dis();
                        } else {
                            mStatusView.showAbnormal("暂无数据");
                        }
                    }

                    @Override
                    public void error(String code) {
                        super.error(code);
                        CommonToast.show(code);
                        // Tapping the failure view calls request() again with the same businessId.
                        mStatusView.showAbnormal("加载失败，点击重试", view -> request());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }
                });
    }

    @OnClick({R.id.id_title_back})
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View view) {
       if(view.getId() == R.id.id_title_back){
           finish();
       }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_book_user_list);
        ButterKnife.bind(this);
        // The code is read before the header text is set. For example, getIntent(ctx, "A12", 7)
        // gives a header ending in A12 and a request for business 7.
        this.code = savedInstanceState == null ? getIntent().getStringExtra("code") : savedInstanceState.getString("code");
        ((TextView) findViewById(R.id.name)).setText("预约号：" + code);
        this.businessId = savedInstanceState == null ? getIntent().getIntExtra("businessId", 0) : savedInstanceState.getInt("businessId", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter = new UserListAdapter());
        // Runs last, after businessId is read and the adapter is attached, because the request
        // uses both.
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(requestDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that onCreate reads back from savedInstanceState.
        outState.putInt("businessId", businessId);
        outState.putString("code", code);
    }

    @Override
    public void setStatusBar() {
        // Sets a white status bar with dark icons, fits the content to the system windows, and
        // turns on keyboard handling.
        ImmersionBar.with(this).
                statusBarColor(R.color.white).
                statusBarDarkFont(true).
                fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    private class UserListAdapter extends BaseQuickAdapter<SiteDetailInfoResp, BaseViewHolder> {
        public UserListAdapter() {
            super(R.layout.item_venue_book_user, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SiteDetailInfoResp item) {
            // The placeholder image is shown while the avatar loads and again if the load fails.
            Glide.with(VenueBookUserListActivity.this)
                    .load(item.getAvatar())
                    .placeholder(R.drawable.image_place_holder)
                    .error(R.drawable.image_place_holder)
                    .into((ImageView) helper.getView(R.id.round_image));
            helper.setText(R.id.name, Helper.StrUtil.getSaleString(item.getNickname()));
            helper.setText(R.id.desc, "手机号: " + Helper.StrUtil.getSaleString(item.getTelephone()));
            // The add view's visibility is set through setGone from whether signInType is 1 or 2;
            // every other value gives the opposite state.
            helper.setGone(R.id.add, item.getSignInType() == 1 || item.getSignInType() == 2);
        }
    }
}
