/*
 * Shows the user's saved Alipay account, name and phone, and lets them edit and save these
 * details. onCreate binds the views and calls request, which loads the details into read-only
 * fields. The top button switches between edit and save through isEdit, and entering edit mode
 * goes through SensitiveConsentGate first. doSave checks the three fields and posts them, then
 * returns to read-only mode on success. Each request keeps its Disposable in a field, so a repeat
 * call or onDestroy can stop it, and setEditStyle keeps the button text and field state matched to
 * isEdit.
 */
package com.ixlelix.change.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.consent.SensitiveConsentGate;
import com.ixlelix.change.util.consent.SensitiveInfoScene;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置支付宝账号（展示资料+保存）
 */
@SuppressLint("NonConstantResourceId")
public class AliNumberSettingActivity extends BaseActivity {
    /**
     * Toggle button. setEditStyle sets its label and color, and it stays hidden until request
     * succeeds.
     */
    @BindView(R.id.exchange)
    TextView editBtn;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.number_et)
    ClearEditText numberEt;
    @BindView(R.id.name_et)
    ClearEditText nameEt;
    @BindView(R.id.mobile_et)
    ClearEditText mobileEt;


    /**
     * Subscription of the current load. onSubscribe replaces it, and it is stopped before each
     * reload and in onDestroy.
     */
    Disposable pageDisposable;
    /**
     * Subscription of the current save. It is stopped before a new save starts, from the loading
     * dialog's callback, and in onDestroy.
     */
    Disposable saveDisposable;

    /**
     * False means a read-only display; true means the fields are editable and the button saves.
     * setEditStyle must be called after every change to this flag.
     */
    boolean isEdit = false;

    /**
     * Reads the fields in the order account, name, phone, and stops at the first empty one with a
     * toast, so each click shows at most one message.
     */
    private void doSave() {

        String aliNumber = numberEt.getText().toString();
        if (aliNumber != null) {
            // Removes every space rather than only trimming the ends. For example, "ab 12" becomes
            // "ab12", and "   " becomes empty and fails the check below.
            aliNumber = aliNumber.replaceAll(" ","");
        }
        if (TextUtils.isEmpty(aliNumber)) {
            Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
            return;
        }

        String userName = nameEt.getText().toString();
        if (userName != null) {
            userName = userName.replaceAll(" ","");
        }
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = mobileEt.getText().toString();
        if (phone != null) {
            phone = phone.replaceAll(" ","");
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stops any earlier save still in flight before a new one starts.
        Helper.RxUtil.stopDisposable(saveDisposable);

        // The callback passed to the dialog stops saveDisposable, which ties the dialog to the
        // request it covers.
        LoadingDialog.build(this).show("正在保存", dialog -> {
            Helper.RxUtil.stopDisposable(saveDisposable);
        });

        // The call runs on a new thread and its callbacks come back on the main thread, because
        // they touch views and show toasts.
        ApiRetrofit.execute(IVipService.class).updAliAccount(aliNumber,userName,phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(pageDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the subscription lets the stopDisposable calls above and in
                        // onDestroy cancel this save.
                        saveDisposable = disposable;
                    }

                    @Override
                    public void success(@NonNull String pWResp) {
                        LoadingDialog.dis();
                        Toast.makeText(AliNumberSettingActivity.this, "保存成功", Toast.LENGTH_SHORT).show();

                        // A successful save returns to read-only mode without reloading, so the
                        // fields keep what the user typed.
                        isEdit=false;
                        setEditStyle();
                    }
                });

    }


    /**
     * Intent that starts this screen. It needs no extras because the screen loads its own data.
     */
    public static Intent getIntent(Context context){
        return new Intent(context, AliNumberSettingActivity.class);
    }


    /**
     * Loads the stored details. The toggle button is hidden while loading, so the user cannot edit
     * or save before the data arrives.
     */
    private void request() {

        Helper.RxUtil.stopDisposable(pageDisposable);

        mStatusView.showLoading();
        editBtn.setVisibility(View.GONE);

        ApiRetrofit.execute(IVipService.class).getAliNumDetail()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserOfflinePaymentResp>() {

                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                        // On failure the status view offers a retry that runs request again from
                        // the start.
                        mStatusView.showAbnormal("加载失败，点击重试", v -> request());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(pageDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        pageDisposable = disposable;
                    }

                    @Override
                    public void success(@NonNull UserOfflinePaymentResp alipayNumberResp) {
                        mStatusView.dis();
                        editBtn.setVisibility(View.VISIBLE);

                        // Resets to read-only on every successful load, including after a retry.
                        isEdit=false;
                        numberEt.setText(Helper.StrUtil.getSaleString(alipayNumberResp.getAliAccount()));
                        // Places the cursor at the end of each filled field.
                        numberEt.setSelection(numberEt.getText().toString().length());
                        nameEt.setText(Helper.StrUtil.getSaleString(alipayNumberResp.getName()));
                        nameEt.setSelection(nameEt.getText().toString().length());
                        mobileEt.setText(Helper.StrUtil.getSaleString(alipayNumberResp.getPhone()));
                        mobileEt.setSelection(mobileEt.getText().toString().length());

                        setEditStyle();

                    }
                });
    }

    @OnClick({R.id.exchange, R.id.id_title_back})
    public void onClick(View view) {
        // The view binding routes clicks on both ids to this method.
        switch (view.getId()) {
            case R.id.id_title_back:

                finish();

                break;
            case R.id.exchange:

                // A tap while editing saves. A tap in read-only mode must pass the consent gate,
                // with null as its last argument, before the fields unlock.
                if(isEdit){
                    doSave();
                }else{
                    SensitiveConsentGate.require(this, SensitiveInfoScene.ALIPAY_ACCOUNT, () -> {
                        isEdit = true;
                        setEditStyle();
                    }, null);
                }

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_number_setting);
        ButterKnife.bind(this);

        // The load starts only after binding, because request uses the bound views.
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both requests when the screen is destroyed.
        Helper.RxUtil.stopDisposable(pageDisposable);
        Helper.RxUtil.stopDisposable(saveDisposable);
    }


    /**
     * Applies isEdit to the UI. When true, it shows editable fields with prompt hints and a blue
     * save label; when false, it shows disabled fields, empty hints and a dark edit label.
     */
    public void setEditStyle() {
        if (isEdit) {
            editBtn.setText("保存");
            editBtn.setTextColor(0xFF007DFF);
            numberEt.setEnabled(true);
            numberEt.setHint("请输入支付宝账号");
            nameEt.setEnabled(true);
            nameEt.setHint("请输入姓名");
            mobileEt.setEnabled(true);
            mobileEt.setHint("请输入手机号");
        } else {
            editBtn.setText("编辑");
            editBtn.setTextColor(0xFF262626);
            numberEt.setEnabled(false);
            numberEt.setHint("");
            nameEt.setEnabled(false);
            nameEt.setHint("");
            mobileEt.setEnabled(false);
            mobileEt.setHint("");
        }
    }

    @Override
    public void setStatusBar() {
        // Gives the screen a white, light-mode status bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }
}
