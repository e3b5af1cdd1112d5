/*
 * Lets the user look up another user by phone number and transfer the card tied to the
 * ChangeOrderResp from the launching Intent to that user. Text typed into the ClearEditText goes
 * through a debounced stream that calls doSearch without toasts, while the keyboard search action
 * and search_layout call it with toasts. A successful lookup fills the one-row list, sets
 * selectedUser and brings the invite button to full opacity. doInvite fetches transfer card info
 * for the order's venue and shows ChangeVipTransferDialog, whose OK button runs doTransfer. Each
 * request type keeps its own Disposable field, which is replaced on every call and stopped in
 * onDestroy.
 */
package com.ixlelix.change.ui.activity.user.tools;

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
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.TransferCardInfoResp;
import com.ixlelix.change.model.UsersEntity;
import com.ixlelix.change.model.response.ChangeOrderResp;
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

@SuppressLint("NonConstantResourceId")
public class ChangeVipTransferActivity extends BaseActivity {

    @BindView(R.id.input_et)
    ClearEditText mEditText;
    @BindView(R.id.invite_btn)
    TextView mInviteBtn;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.rv_result)
    RecyclerView mSearchResultRv;

    /**
     * Holds at most one row, the user found by the latest successful search.
     */
    SearchResultItemsAdapter adapter;
    /**
     * Each of these three holds the subscription of the latest request of its kind: the observer's
     * onSubscribe assigns it, finished stops it, and a new call of the same kind stops the old one
     * first.
     */
    Disposable searchDisposable;
    Disposable inviteDisposable;
    Disposable transferDisposable;

    /**
     * Set only by a successful search, and cleared at the start of every search, so an edited
     * phone number drops the earlier result once the next search runs.
     */
    UsersEntity selectedUser;
    /**
     * Comes from the Intent on first creation and from the saved bundle after recreation; its
     * venue id is sent with both the card-info and the transfer request.
     */
    ChangeOrderResp changeOrder;

    /**
     * The extra key must match the one read in onCreate and written in onSaveInstanceState.
     */
    public static Intent getIntent(Context context, ChangeOrderResp resp) {
        Intent intent = new Intent(context, ChangeVipTransferActivity.class);
        intent.putExtra("changeOrderResp", resp);
        return intent;
    }

    /**
     * Linked to three views by ChangeVipTransferActivity_ViewBinding; search_layout searches with
     * toasts on, so an empty or wrong-length number is reported to the user.
     */
    @OnClick({R.id.search_layout, R.id.invite_btn, R.id.id_title_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_title_back) {
            finish();
        } else if (id == R.id.invite_btn) {
            doInvite();
        } else if (id == R.id.search_layout) {
            doSearch(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_transfer);
        ButterKnife.bind(this);

        mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultRv.setAdapter(adapter = new SearchResultItemsAdapter());
        // Alpha 0.4 only dims the button and does not disable it, so doInvite still runs on a tap
        // and does its own check for a selected user.
        mInviteBtn.setAlpha(.4f);

        // A restored instance reads the order from the bundle written in onSaveInstanceState
        // rather than from the Intent.
        changeOrder = savedInstanceState == null ?
                (ChangeOrderResp) getIntent().getParcelableExtra("changeOrderResp")
                : savedInstanceState.getParcelable("changeOrderResp");

        mStatusView.dis();

        registeredInputCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(searchDisposable);
        Helper.RxUtil.stopDisposable(inviteDisposable);
        Helper.RxUtil.stopDisposable(transferDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("changeOrderResp", changeOrder);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Sets up two search triggers: the keyboard's search action runs a search with toasts, and
     * every text change passes a 200 ms debounce before a quiet search, so typing eleven digits
     * quickly produces one request after the last key instead of one per keystroke.
     */
    private void registeredInputCallback() {
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(true);
                return true;
            }
            return false;
        });

        // Kept in BaseActivity's composite disposable rather than in one of this class's fields;
        // the emitted text is ignored because doSearch reads the field itself.
        getCompositeDisposable().add(improveTextWatcher()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> doSearch(false), Throwable::printStackTrace)
        );
    }

    /**
     * Resets the earlier result before validating: the pending lookup is stopped, the list
     * emptied, the button dimmed and selectedUser cleared, so a skipped or failed search leaves
     * nothing to invite. The tip flag only decides whether validation failures show a toast.
     * Example: typing 138 makes the debounce call doSearch(false), which clears the list and
     * returns at the length check with no toast and no request.
     */
    private void doSearch(boolean tip) {
        Helper.RxUtil.stopDisposable(searchDisposable);
        adapter.setNewData(new ArrayList<>());
        mInviteBtn.setAlpha(.4f);
        selectedUser = null;

        String phone = mEditText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (tip) {
                CommonToast.show("请输入转卡对象手机号");
            }
            return;
        }
        // Only input exactly eleven characters long is sent; the check counts characters and does
        // not test for digits.
        if (phone.length() != 11) {
            if (tip) {
                CommonToast.show("请输入正确转卡对象手机号");
            }
            return;
        }

        mStatusView.showLoading("正在搜索");
        ApiRetrofit.execute(IVipService.class)
                .queryUsersEntity2(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UsersEntity>() {
                    // Only the status view is reset here; the list stays empty and selectedUser
                    // stays null from the reset above.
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

                    @Override
                    public void success(UsersEntity data) {
                        mStatusView.dis();
                        mInviteBtn.setAlpha(1.f);
                        selectedUser = data;
                        List<UsersEntity> list = new ArrayList<>();
                        list.add(selectedUser);
                        adapter.setNewData(list);
                    }
                });
    }

    /**
     * Fetches the card-info (first argument 0, then the order's venue id) that fills the
     * confirmation dialog; the transfer itself starts only from that dialog's OK button.
     */
    private void doInvite() {
        if (selectedUser == null && changeOrder != null) {
            CommonToast.show("请搜索需要转卡的对象");
            return;
        }
        final UsersEntity targetUser = selectedUser;
        // Stopping the earlier info request first means repeated taps leave only the newest
        // request running.
        Helper.RxUtil.stopDisposable(inviteDisposable);
        // Cancelling the loading dialog disposes the info request, so no confirmation dialog
        // appears after the user backs out.
        LoadingDialog.build(this).show("", dialog -> {
            Helper.RxUtil.stopDisposable(inviteDisposable);
        });
        ApiRetrofit.execute(IVipService.class)
                .getTransferCardInfo(0, changeOrder.getVenueId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<TransferCardInfoResp>() {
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
                    public void success(TransferCardInfoResp data) {
                        // The loading dialog is dismissed before the confirmation dialog opens, so
                        // the two are never shown together.
                        LoadingDialog.dis();
                        String title = "确认转卡给:" + targetUser.getNickname();
                        ChangeVipTransferDialog dialog = new ChangeVipTransferDialog(ChangeVipTransferActivity.this);
                        dialog.show(title, data, () -> {
                            // The user selected when the button was tapped is the one confirmed.
                            doTransfer(targetUser.getId());
                        });
                    }
                });

    }

    /**
     * On success this shows a toast, posts VipPaySuccessEvent on the default EventBus and finishes
     * the activity; on failure the screen stays open with the same selectedUser, so the user can
     * tap invite again.
     */
    private void doTransfer(int userId) {
        // Cancelling this loading dialog disposes the transfer request, so success handling and
        // finish do not run after a cancel.
        LoadingDialog.build(this).show("", dialog -> {
            Helper.RxUtil.stopDisposable(transferDisposable);
        });
        Helper.RxUtil.stopDisposable(transferDisposable);
        ApiRetrofit.execute(IVipService.class)
                .transferCard(0, userId, changeOrder.getVenueId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(transferDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        transferDisposable = d;
                    }

                    @Override
                    public void success(String data) {
                        LoadingDialog.dis();
                        CommonToast.show("转卡成功");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new VipPaySuccessEvent());
                        finish();
                    }
                });
    }

    /**
     * Pushes the text from each onTextChanged into a PublishSubject and exposes it as a Flowable;
     * BUFFER keeps every value if the downstream falls behind, and a null CharSequence is sent as
     * an empty string.
     */
    private Flowable<String> improveTextWatcher() {
        PublishSubject<String> subject = PublishSubject.create();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s == null ? "" : s.toString();
                subject.onNext(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Shows the found user's avatar through Glide, the nickname through getSaleString, and the
     * getCreatedAt value formatted as yyyy.MM.dd after a registration-time label.
     */
    private class SearchResultItemsAdapter extends BaseQuickAdapter<UsersEntity, BaseViewHolder> {

        public SearchResultItemsAdapter() {
            super(R.layout.item_change_vip_transfer, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UsersEntity item) {
            Glide.with(ChangeVipTransferActivity.this)
                    .load(item.getAvatar())
                    .into((ImageView) helper.getView(R.id.user_icon));

            helper.setText(R.id.name, Helper.StrUtil.getSaleString(item.getNickname()));

            String regString = "注册时间:" + DateHelper.millToDate(item.getCreatedAt(), "yyyy.MM.dd");
            helper.setText(R.id.date, regString);
        }
    }

}
