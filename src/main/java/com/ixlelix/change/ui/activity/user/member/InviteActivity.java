/*
 * Lets the user look up one member by an 11-digit phone number and send that member an invitation
 * tied to the mendianId given to getIntent(Context, int). Typing in mEditText feeds a debounced
 * stream that calls doSearch without toasts. The search area and the keyboard search action call
 * it with toasts. A successful search stores its single result in selectedUser, shows it in the
 * list and brightens the invite button, and doInvite refuses to run until that field is set.
 * searchDisposable and inviteDisposable hold the running requests so each new call and onDestroy
 * can hand them to stopDisposable.
 */
package com.ixlelix.change.ui.activity.user.member;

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
import android.widget.Toast;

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
import com.ixlelix.change.dialog.MsgDialog;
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

/**
 * 描述：
 * 邀请会员
 */
@SuppressLint("NonConstantResourceId")
public class InviteActivity extends BaseActivity {
    @BindView(R.id.input_et)
    ClearEditText mEditText;
    @BindView(R.id.invite_btn)
    TextView mInviteBtn;
    @BindView(R.id.rv_result)
    RecyclerView mSearchResultRv;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Holds at most one row, since doSearch only ever gives it an empty list or a one-element
     * list.
     */
    SearchResultItemsAdapter searchAdapter;

    Disposable searchDisposable;
    Disposable inviteDisposable;

    /**
     * Set only by a successful search and cleared at the start of every search, so it always
     * matches the row on screen or is null.
     */
    UsersEntity selectedUser;
    /**
     * Read in onCreate from the saved state or the launch intent, defaulting to 0, and sent with
     * both the search and the invite requests.
     */
    int mendianId;

    @OnClick({R.id.search_layout, R.id.id_title_back, R.id.invite_btn})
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

    private void doInvite() {
        //提交邀请
        if(selectedUser==null) {
            CommonToast.show("请搜索需要分享的对象");
            return;
        }

        // Hands any earlier invite request to stopDisposable before a new subscription replaces
        // inviteDisposable.
        Helper.RxUtil.stopDisposable(inviteDisposable);

        // The callback given with the loading dialog receives a DialogInterface and also hands the
        // invite request to stopDisposable.
        LoadingDialog.build(InviteActivity.this).show("", dialogInterface -> {
            Helper.RxUtil.stopDisposable(inviteDisposable);
        });

        // The request runs on a new thread and reports on the main thread, where the toasts,
        // dialogs and finish() must run.
        ApiRetrofit.execute(IVipService.class).invite(selectedUser.getId(), mendianId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<InviteResult>() {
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
                        // Storing the disposable here lets doInvite, the dialog callback and
                        // onDestroy reach this request.
                        inviteDisposable = d;
                    }

                    @Override
                    public void success(InviteResult result) {
                        LoadingDialog.dis();
                        // Both code and message empty counts as plain success; otherwise a dialog
                        // reports them. For example, code "A1" with message "ok" gives the title
                        // "邀请码:A1", the text "ok" and a copy button, while a message with no code
                        // gives only the close button.
                        if (TextUtils.isEmpty(result.code) && TextUtils.isEmpty(result.message)) {
                            CommonToast.show("邀请发送成功！");
                            finish();
                        } else {
                            MsgDialog msgDialog = new MsgDialog(InviteActivity.this);
                            if (!TextUtils.isEmpty(result.code)) {
                                msgDialog.setTitle("邀请码:" + result.code);
                            }
                            msgDialog.setMsg(result.message);
                            msgDialog.setCancel("关闭");
                            if (!TextUtils.isEmpty(result.code)) {
                                msgDialog.setOk("复制");
                            }
                            msgDialog.show(new MsgDialog.BtnClickCallBack() {
                                @Override
                                public void cancel() {
                                    // Either button closes the screen; the copy button first puts
                                    // result.code on the clipboard.
                                    finish();
                                }

                                @Override
                                public void ok() {
                                    Helper.AndroidUtil.copyToClipboard(InviteActivity.this, result.code);
                                    Toast.makeText(InviteActivity.this,"已复制到剪贴板",Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    private void doSearch(boolean show) {
        // Hands any earlier search to stopDisposable so a slow older reply is not left running
        // beside the new one.
        Helper.RxUtil.stopDisposable(searchDisposable);

        // The list is emptied, the button dimmed to 0.4 and selectedUser cleared before any check,
        // so a user found for older text can't be invited after the input changes, even when the
        // new text fails validation.
        searchAdapter.setNewData(new ArrayList<>());
        mInviteBtn.setAlpha(0.4f);
        selectedUser = null;

        String search = mEditText.getText().toString();

        if(TextUtils.isEmpty(search)) {
            // show is false for searches started by typing, so partial input gives no toast; only
            // the search area and the keyboard search action pass true.
            if(show) {
                CommonToast.show("请输入邀请对象手机号");
            }
            return;
        }

        // Only exactly 11 characters reach the server: "1380013800" (10 characters) stops here,
        // while "13800138000" is sent.
        if(search.length() != 11){
            if(show) {
                CommonToast.show("请输入正确邀请对象手机号");
            }
            return;
        }

        // The loading view is hidden again by both the error and success callbacks.
        mStatusView.showLoading("正在搜索");

        ApiRetrofit.execute(IVipService.class).queryUsersEntity(search,mendianId)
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
                    public void success(UsersEntity usersEntity) {
                        // The status view is hidden, the button returns to full opacity, and the
                        // returned entity becomes both selectedUser and the list's only row.
                        mStatusView.dis();
                        mInviteBtn.setAlpha(1f);
                        selectedUser = usersEntity;
                        List<UsersEntity> entityList = new ArrayList<>();
                        entityList.add(selectedUser);
                        searchAdapter.setNewData(entityList);
                    }
                });
    }

    /**
     * Binds a UsersEntity to item_invite: avatar through Glide, nickname passed through
     * getSaleString, and created-at time formatted as yyyy.MM.dd after the "注册时间:" prefix.
     */
    private class SearchResultItemsAdapter extends BaseQuickAdapter<UsersEntity, BaseViewHolder> {

        public SearchResultItemsAdapter() {
            super(R.layout.item_invite, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UsersEntity s) {
            Glide.with(InviteActivity.this).load(s.getAvatar()).into((ImageView) helper.getView(R.id.user_icon));
            helper.setText(R.id.name, Helper.StrUtil.getSaleString(s.getNickname()));
            helper.setText(R.id.date, "注册时间:" + DateHelper.millToDate(s.getCreatedAt(), "yyyy.MM.dd"));
        }
    }

    /**
     * Builds the launch intent; the "mendianId" key must match what onCreate and
     * onSaveInstanceState read and write. This static method takes a context and id, unlike the
     * inherited no-argument getIntent() that onCreate calls.
     */
    public static Intent getIntent(Context context, int mendianId) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("mendianId", mendianId);
        return intent;
    }

    /**
     * Turns every text change into an emission of the current text, with a null CharSequence sent
     * as "", buffering values when the subscriber falls behind.
     */
    private Flowable<String> improveTextWatcher() {
        PublishSubject<String> subject = PublishSubject.create();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s == null ? "" : s.toString();
                subject.onNext(search);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    private void registeredInputCallback() {
        // The keyboard search action runs a search with toasts and returns true to consume the
        // event; other actions return false so their default handling still applies.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(true);
                return true;
            }
            return false;
        });

        // Each change restarts a 200 ms timer, so characters typed 100 ms apart lead to one
        // doSearch(false) 200 ms after the last one. The emitted text is unused because doSearch
        // reads mEditText itself, and the subscription joins the base class's composite
        // disposable.
        getCompositeDisposable().add(improveTextWatcher()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(search -> {
                    doSearch(false);
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultRv.setAdapter(searchAdapter = new SearchResultItemsAdapter());
        mInviteBtn.setAlpha(0.4f);
        // Saved state takes priority over the intent, so a recreated activity keeps the id it was
        // first started with.
        mendianId = savedInstanceState == null ?
                getIntent().getIntExtra("mendianId", 0) :
                savedInstanceState.getInt("mendianId", 0);
        mStatusView.dis();

        // Runs last because the searches it triggers use searchAdapter, mInviteBtn and
        // mStatusView, which must already be bound and set up.
        registeredInputCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands both the search and the invite request to stopDisposable when the screen is
        // destroyed.
        Helper.RxUtil.stopDisposable(searchDisposable);
        Helper.RxUtil.stopDisposable(inviteDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putInt("mendianId", mendianId);
    }

    @Override
    public void setStatusBar() {
        // Sets the status bar to the white color resource, then calls setLightMode.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }
}
