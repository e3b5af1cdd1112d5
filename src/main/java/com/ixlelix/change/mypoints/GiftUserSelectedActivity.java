/*
 * Lets the user find another account by an 11-character phone entry and transfer a chosen number
 * of points to it. Typed text goes from a TextWatcher into a PublishSubject, is debounced, and
 * then triggers doSearch. The keyboard search action and the search area run the same search with
 * toasts enabled. Each search first clears the previous result, selection and point input. A
 * successful lookup sets selectedUser, shows the single match and reveals the point field, after
 * which doInvite validates the amount, sends the gift request, posts PointChangeEvent and closes
 * the screen. The two Disposable fields let a new request, a dialog cancel or onDestroy stop
 * whichever call is still pending.
 */
package com.ixlelix.change.mypoints;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.model.UsersEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择转增对象
 */
@SuppressLint("NonConstantResourceId")
public class GiftUserSelectedActivity extends BaseActivity {


    /**
     * Balance handed in through getIntent and restored across recreation; it only acts as a gate,
     * since doInvite refuses when it is zero or less, including the default 0 used when no extra
     * was passed.
     */
    double remainPoints;
    @BindView(R.id.input_et)
    ClearEditText mEditText;
    @BindView(R.id.invite_btn)
    TextView mInviteBtn;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.point_input)
    ConstraintLayout mPointInputLayout;
    @BindView(R.id.address_et)
    ClearEditText mPointEt;
    @BindView(R.id.rv_result)
    RecyclerView mSearchResultRv;

    /**
     * Result of the last successful search; doSearch resets it to null before every lookup, so any
     * new search attempt drops an earlier match.
     */
    UsersEntity selectedUser;
    /**
     * Pending gift request, captured in onSubscribe so the dialog cancel, a repeat tap and
     * onDestroy can stop it.
     */
    Disposable inviteDisposable;
    /**
     * Pending lookup; disposing it at the start of the next search stops an older reply from
     * landing after a newer query.
     */
    Disposable searchDisposable;
    SearchResultItemsAdapter searchResultAdapter;

    /**
     * Checks run in order (selection and balance, non-empty amount, positive numeric amount),
     * toasting and returning at the first failure. All spaces are removed first, so " 1 5 "
     * becomes "15", and text that converts to 0 or less is rejected.
     */
    private void doInvite() {
        if (selectedUser == null || remainPoints <= 0) {
            // One prompt covers both a missing match and a non-positive balance.
            CommonToast.show("请搜索需要分享的对象");
            return;
        }
        String pointStr = mPointEt.getText().toString();
        if (pointStr != null) {
            pointStr = pointStr.replaceAll(" ", "");
        }
        if (TextUtils.isEmpty(pointStr)) {
            CommonToast.show("请输入转赠积分");
            return;
        }
        double point = Helper.StrUtil.toDouble(pointStr, 0);
        if (point <= 0) {
            CommonToast.show("请输入正确的转赠积分");
            return;
        }
        // Dropping any earlier request before showing the dialog keeps one gift in flight;
        // cancelling the dialog disposes whichever request is stored at that moment.
        Helper.RxUtil.stopDisposable(inviteDisposable);
        LoadingDialog.build(this).show("", dialogInterface -> {
            Helper.RxUtil.stopDisposable(inviteDisposable);
        });
        ApiRetrofit.execute(IVipService.class)
                .integralGift(selectedUser.getId(), point)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    // On failure the screen stays open with the entered values, so the user can
                    // retry.
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(inviteDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        inviteDisposable = d;
                    }

                    @Override
                    public void success(String msg) {
                        LoadingDialog.dis();
                        // Subscribers to PointChangeEvent on the default EventBus are notified
                        // before finish closes the screen.
                        EventBus.getDefault().post(new PointChangeEvent());
                        CommonToast.show("转赠成功");
                        finish();
                    }
                });
    }

    /**
     * need_notify is true for explicit searches and false for the debounced typing path, so toasts
     * about an empty or wrong-length entry appear only when the user asked to search. Every call
     * first resets the screen: the invite button is dimmed to 0.4 alpha, the point input hidden,
     * the list emptied and selectedUser cleared. A 10-character entry stops there, with the button
     * dimmed and no request sent.
     */
    private void doSearch(boolean need_notify) {
        Helper.RxUtil.stopDisposable(searchDisposable);
        mStatusView.dis();
        searchResultAdapter.setNewData(new ArrayList<>());
        mInviteBtn.setAlpha(0.4f);
        mPointInputLayout.setVisibility(View.GONE);
        selectedUser = null;
        String tel = mEditText.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            if (need_notify) {
                CommonToast.show("请输入邀请对象手机号");
            }
            return;
        }
        // Only the length is checked, not the characters; exactly 11 characters goes on to the
        // request.
        if (tel.length() != 11) {
            if (need_notify) {
                CommonToast.show("请输入正确邀请对象手机号");
            }
            return;
        }
        mStatusView.showLoading("正在搜索");
        ApiRetrofit.execute(IVipService.class).queryUsersEntity2(tel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UsersEntity>() {
                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                        mStatusView.dis();
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(searchDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    // The lookup yields one user, wrapped in a one-item list for the adapter; full
                    // alpha and the visible point field show that doInvite can proceed.
                    @Override
                    public void success(UsersEntity entity) {
                        mStatusView.dis();
                        mInviteBtn.setAlpha(1.0f);
                        selectedUser = entity;
                        mPointInputLayout.setVisibility(View.VISIBLE);
                        List<UsersEntity> newData = new ArrayList<>();
                        newData.add(selectedUser);
                        searchResultAdapter.setNewData(newData);
                    }
                });
    }

    /**
     * Builds the launch Intent; the "remain" key must match the one read in onCreate and written
     * in onSaveInstanceState.
     */
    public static Intent getIntent(Context context, double remainPoints) {
        Intent intent = new Intent(context, GiftUserSelectedActivity.class);
        intent.putExtra("remain", remainPoints);
        return intent;
    }

    /**
     * Bridges the phone field's text changes into a Flowable by pushing the current text, with
     * null mapped to an empty string, into a PublishSubject on each onTextChanged. BUFFER keeps
     * every value if the subscriber falls behind. Each call attaches another listener;
     * registeredInputCallback calls it once per onCreate.
     */
    private Flowable<String> improveTextWatcher() {
        //TextView监听
        PublishSubject<String> publishSubject = PublishSubject.create();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = s == null ? "" : s.toString();
                publishSubject.onNext(inputText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return publishSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Returning true for IME_ACTION_SEARCH consumes that action, while other actions return false
     * so default handling goes on. Typing with under 200 ms between keystrokes yields one search
     * after the last keystroke rather than one per character. debounce emits on a background
     * scheduler, hence the switch to the main thread before doSearch touches views. The emitted
     * text is ignored because doSearch rereads the field.
     */
    private void registeredInputCallback() {
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(true);
                return true;
            }
            return false;
        });
        // Added to the composite disposable from BaseActivity so it can be disposed along with the
        // activity's other subscriptions.
        getCompositeDisposable().add(improveTextWatcher()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    doSearch(false);
                }, Throwable::printStackTrace));
    }

    /**
     * These three IDs must match the listeners attached in GiftUserSelectedActivity_ViewBinding.
     */
    @OnClick({ R.id.invite_btn, R.id.id_title_back, R.id.search_layout })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.search_layout:
                doSearch(true);
                break;
            case R.id.invite_btn:
                doInvite();
                break;
            default:
                break;
        }
    }

    /**
     * Views are bound before the adapter is attached, and the adapter exists before
     * registeredInputCallback, because doSearch clears it. remainPoints comes from the saved
     * bundle when the activity is recreated, otherwise from the launch extra, defaulting to 0,
     * which blocks every gift.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite2);
        ButterKnife.bind(this);
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultRv.setAdapter(searchResultAdapter = new SearchResultItemsAdapter());
        mInviteBtn.setAlpha(0.4f);
        remainPoints = savedInstanceState == null ? getIntent().getDoubleExtra("remain", 0) : savedInstanceState.getDouble("remain", 0);
        mStatusView.dis();
        registeredInputCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(searchDisposable);
        Helper.RxUtil.stopDisposable(inviteDisposable);
    }

    /**
     * Saves the balance under the key onCreate reads from a non-null bundle.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("remain", remainPoints);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Row adapter for the result list; doSearch replaces its data with either an empty list or the
     * single matched user.
     */
    private class SearchResultItemsAdapter extends BaseQuickAdapter<UsersEntity, BaseViewHolder> {

        public SearchResultItemsAdapter() {
            super(R.layout.item_invite2, new ArrayList<>());
        }

        /**
         * Loads the avatar with Glide bound to the activity, shows the nickname passed through
         * getSaleString, and formats createdAt as yyyy.MM.dd after a "注册时间:" label.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, UsersEntity item) {
            Glide.with(GiftUserSelectedActivity.this).load(item.getAvatar()).into((ImageView) helper.getView(R.id.user_icon));
            helper.setText(R.id.name, Helper.StrUtil.getSaleString(item.getNickname()));
            helper.setText(R.id.date, "注册时间:" + DateHelper.millToDate(item.getCreatedAt(), "yyyy.MM.dd"));
        }
    }
}
