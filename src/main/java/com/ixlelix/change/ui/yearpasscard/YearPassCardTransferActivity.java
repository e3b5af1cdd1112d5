/*
 * Lets the user pass a year pass card to another account found by an 11-digit phone number. Typing
 * in the input field feeds a debounced stream that runs a silent search. The search area and the
 * IME search action run a search that toasts on bad input. A successful search stores its single
 * result in selectedUser and lists it. The invite button fetches transfer info and shows a
 * confirmation dialog; confirming sends the transfer, which on success posts two EventBus events
 * and closes the screen.
 */
package com.ixlelix.change.ui.yearpasscard;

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
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.MyYearPassCardResp;
import com.ixlelix.change.model.TransferCardInfoResp;
import com.ixlelix.change.model.UsersEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.tools.ChangeVipTransferDialog;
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

@SuppressLint("NonConstantResourceId")
public class YearPassCardTransferActivity extends BaseActivity {

    @BindView(R.id.input_et)
    ClearEditText mEditText;
    @BindView(R.id.invite_btn)
    TextView mInviteBtn;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.rv_result)
    RecyclerView mSearchResultRv;

    /**
     * One handle per request kind. Each is replaced in onSubscribe and disposed before a new
     * request of the same kind, in finished, and in onDestroy.
     */
    Disposable searchDisposable;
    Disposable inviteDisposable;
    Disposable transferDisposable;
    SearchResultItemsAdapter searchResultAdapter;


    /**
     * Set only by a successful search and reset to null at the start of every doSearch, so any
     * text change clears it until the new lookup returns.
     */
    UsersEntity selectedUser;
    /**
     * Card data passed in through getIntent(Context, MyYearPassCardResp) and kept across
     * recreation under the same key; here it is only read by doInvite's guard.
     */
    MyYearPassCardResp yearPassCardResp;

    private void doInvite() {

        // With no search result, a prompt is shown and nothing is sent, provided card data was
        // received.
        if (selectedUser == null) {
            if (yearPassCardResp != null) {
                CommonToast.show("请搜索需要转卡的对象");
                return;
            }
        }

        final UsersEntity targetUser = selectedUser;
        // Cancels any earlier info request; the loading dialog's cancel callback likewise disposes
        // whichever request is stored at that moment.
        Helper.RxUtil.stopDisposable(inviteDisposable);
        LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(inviteDisposable));

        // Fetches the transfer info shown in the confirmation dialog; the transfer itself runs
        // only from the dialog's confirm callback.
        ApiRetrofit.execute(IVipService.class).getTransferCardInfo(1, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<TransferCardInfoResp>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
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
                        LoadingDialog.dis();
                        // The user selected when the button was tapped is used, not the current
                        // selection.
                        String dialogContent = "确认转卡给:" + targetUser.getNickname();
                        new ChangeVipTransferDialog(YearPassCardTransferActivity.this)
                                .show(dialogContent, data, () -> {
                                    doTransfer(targetUser.getId());
                                });
                    }
                });
    }

    /**
     * checkInput decides whether invalid input is reported: true for explicit search actions,
     * false for the debounced typing stream, which would otherwise toast on every keystroke.
     */
    private void doSearch(boolean checkInput) {
        // The list, button alpha and selection are reset before validation, so empty or partial
        // input leaves the screen with no result and a dimmed invite button.
        Helper.RxUtil.stopDisposable(searchDisposable);
        searchResultAdapter.setNewData(new ArrayList<>());
        mInviteBtn.setAlpha(0.4f);
        selectedUser = null;
        String enterText = mEditText.getText().toString();
        if (TextUtils.isEmpty(enterText)) {
            if (checkInput) {
                CommonToast.show("请输入转卡对象手机号");
            }
            return;
        }
        // Only exactly 11 characters are sent. A 10-digit entry returns here, silently while
        // typing but with a toast after a search tap.
        if (enterText.length() != 11) {
            if (checkInput) {
                CommonToast.show("请输入正确转卡对象手机号");
            }
            return;
        }
        mStatusView.showLoading("正在搜索");
        ApiRetrofit.execute(IVipService.class).queryUsersEntity2(enterText)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UsersEntity>() {
                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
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
                        // The lookup yields one user, so the adapter always gets a one-item list
                        // and the button returns to full opacity.
                        mStatusView.dis();
                        mInviteBtn.setAlpha(1);
                        selectedUser = data;
                        List<UsersEntity> usersEntities = new ArrayList<>();
                        usersEntities.add(selectedUser);
                        searchResultAdapter.setNewData(usersEntities);
                    }
                });
    }

    private void doTransfer(int receiverUserId) {
        // The dialog is shown before the previous transfer is disposed; cancelling it disposes
        // whatever request is stored at that moment.
        LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(transferDisposable));
        Helper.RxUtil.stopDisposable(transferDisposable);
        ApiRetrofit.execute(IVipService.class).transferCard(1, receiverUserId, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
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
                        // Notifies subscribers of both event types before the screen closes.
                        EventBus.getDefault().post(new MonthCardPaySuccess());
                        EventBus.getDefault().post(new VipPaySuccessEvent());
                        finish();
                    }
                });
    }

    /**
     * Builds the launch intent. The extra key must match the one read in onCreate and written in
     * onSaveInstanceState.
     */
    public static Intent getIntent(Context context, MyYearPassCardResp yearPassCardResp) {
        Intent intent = new Intent(context, YearPassCardTransferActivity.class);

        intent.putExtra("myYearPassCardResp", yearPassCardResp);
        return intent;
    }

    /**
     * Turns text changes into a stream: onTextChanged pushes the current text (empty for null)
     * into a PublishSubject. That subject becomes a Flowable that buffers if the consumer lags.
     * Only changes made after registration are emitted.
     */
    private Flowable<String> improveTextWatcher() {
        PublishSubject<String> subject = PublishSubject.create();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence vv, int start, int before, int count) {
                String value = vv == null ? "" : vv.toString();
                subject.onNext(value);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    private void registeredInputCallback() {
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(true);
                return true;
            }
            return false;
        });

        // Waits 200 ms without a new change before searching, so typing 11 digits quickly triggers
        // one search for the final text rather than one per digit. The emitted value is unused
        // because doSearch reads the field itself.
        getCompositeDisposable().add(improveTextWatcher()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    doSearch(false);
                }, Throwable::printStackTrace));
    }

    @OnClick({R.id.id_title_back, R.id.invite_btn, R.id.search_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                doSearch(true);
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.invite_btn:
                doInvite();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yearpass_card_transfer);
        ButterKnife.bind(this);
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultRv.setAdapter(searchResultAdapter = new SearchResultItemsAdapter());
        mInviteBtn.setAlpha(0.4f);

        // On recreation the card data comes from the saved bundle instead of the launch intent.
        if (savedInstanceState == null) {
            yearPassCardResp = getIntent().getParcelableExtra("myYearPassCardResp");
        } else {
            yearPassCardResp = savedInstanceState.getParcelable("myYearPassCardResp");
        }
        // Keeps the status view hidden until a search starts.
        mStatusView.dis();
        // Listeners are registered after the adapter is set, since doSearch clears it.
        registeredInputCallback();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight request so no callback runs against the destroyed screen.
        Helper.RxUtil.stopDisposable(searchDisposable);
        Helper.RxUtil.stopDisposable(inviteDisposable);
        Helper.RxUtil.stopDisposable(transferDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("myYearPassCardResp", yearPassCardResp);
    }

    /**
     * Lists the searched user. doSearch fills it with at most one item.
     */
    private class SearchResultItemsAdapter extends BaseQuickAdapter<UsersEntity, BaseViewHolder> {

        public SearchResultItemsAdapter() {
            super(R.layout.item_change_vip_transfer, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, UsersEntity s) {
            // Each row shows the avatar, the nickname passed through Helper.StrUtil.getSaleString,
            // and the creation time formatted as yyyy.MM.dd.
            Glide.with(YearPassCardTransferActivity.this).load(s.getAvatar()).into((ImageView) baseViewHolder.getView(R.id.user_icon));
            baseViewHolder.setText(R.id.name, Helper.StrUtil.getSaleString(s.getNickname()));
            baseViewHolder.setText(R.id.date, "注册时间:" +
                    DateHelper.millToDate(s.getCreatedAt(), "yyyy.MM.dd"));

        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }
}
