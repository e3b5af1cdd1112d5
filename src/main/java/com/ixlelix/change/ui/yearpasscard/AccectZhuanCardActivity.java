/*
 * An activity that lets the user either reject something or accept it by filling in a
 * personal-details form with a photo, and then submits that choice through
 * IVipService.handReceiveCard. The accept and reject buttons set mReceiveStatus through
 * onReceiveStatusChanged, which restyles both buttons and shows the form only for accept. On
 * submit, doSign sends a reject at once with empty values. For an accept it checks the required
 * fields, secures storage permission on API 28 and below, compresses the picked image, uploads it
 * to obtain a key, and sends that key with the form values. Both submission chains share the
 * single disposable field, which the loading dialog's dismiss callback cancels. On success they
 * post a VipPaySuccessEvent and close the screen.
 */
package com.ixlelix.change.ui.yearpasscard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.WheelSexDialog;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.view.dialog.ActionSheetDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.consent.SensitiveConsentGate;
import com.ixlelix.change.util.consent.SensitiveInfoScene;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.permission.MediaPickerGate;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shouheng.compress.Compress;
import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.Strategies;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Suppresses the lint warning about switching on resource IDs, which onClick does with R.id
 * constants.
 */
@SuppressLint("NonConstantResourceId")
public class AccectZhuanCardActivity extends BaseActivity {

    /**
     * Builds a plain explicit intent with no extras, so every field of a new instance starts from
     * its declared default.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, AccectZhuanCardActivity.class);
    }

    /**
     * Scroll container for the whole accept form; only onReceiveStatusChanged changes its
     * visibility.
     */
    @BindView(R.id.input1_layout)
    ScrollView inputLayout;
    @BindView(R.id.name_et)
    ClearEditText nameEt;
    @BindView(R.id.mobile_et)
    ClearEditText mobileEt;
    @BindView(R.id.id_et)
    ClearEditText idEt;
    /**
     * Shows the label picked in showSexSelectedDialog; the value that is actually submitted lives
     * in sexCode.
     */
    @BindView(R.id.sex)
    TextView sexTv;
    @BindView(R.id.contact_et)
    ClearEditText contactEt;
    @BindView(R.id.work_et)
    ClearEditText workEt;
    @BindView(R.id.country_et)
    ClearEditText countryEt;
    @BindView(R.id.email_et)
    ClearEditText emailEt;
    @BindView(R.id.address_et)
    ClearEditText addressEt;
    /**
     * Avatar view that doubles as the picker trigger; it shows a centered placeholder until a
     * photo is loaded, then switches to a cropped scale.
     */
    @BindView(R.id.head_ic)
    RoundImageView headView;
    @BindView(R.id.btn_accept)
    LinearLayout btnAccept;
    @BindView(R.id.btn_accept_icon)
    ImageView btnAcceptIcon;
    @BindView(R.id.btn_accept_text)
    TextView btnAcceptText;
    @BindView(R.id.btn_reject)
    LinearLayout btnReject;
    @BindView(R.id.btn_reject_icon)
    ImageView btnRejectIcon;
    @BindView(R.id.btn_reject_text)
    TextView btnRejectText;
    /**
     * Shows the picked date; the submitted value is kept separately in the birthday field.
     */
    @BindView(R.id.birthday)
    TextView birthdayTv;

    /**
     * Null until the date picker is confirmed, then a "yyyy-MM-dd" string; it is read back to
     * preselect the picker and passed through getSaleString when submitting.
     */
    String birthday;
    /**
     * Holds the subscription of whichever submission is in flight; each new submission stops the
     * previous one first, and the loading dialog's dismiss callback and the observer's finished
     * hook both stop it.
     */
    Disposable disposable;
    /**
     * Last successfully picked image; it stays null until a camera or gallery result has a
     * non-empty path, and doSign requires it for an accept.
     */
    LocalMedia selectedMedia;

    // 接受状态：-1=未选择, 0=接受, 1=拒绝
    private int mReceiveStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accect_zhuan_card);
        // Views must be bound before initData runs, because initData and onReceiveStatusChanged
        // touch the bound fields directly.
        ButterKnife.bind(this);
        initData(savedInstanceState);
        // The consent gate runs last, after the form is already built and set to its default
        // state.
        SensitiveConsentGate.requireOrFinish(this, SensitiveInfoScene.TRANSFER_CARD);
    }

    private void initData(Bundle savedInstanceState) {
        // The placeholder is centered rather than cropped so the small add icon is not stretched;
        // a picked photo later switches the view to CENTER_CROP.
        headView.setImageResource(R.drawable.add_img);
        headView.setScaleType(ImageView.ScaleType.CENTER);
        // 默认选中"接受"并显示表单
        onReceiveStatusChanged(0);
    }

    /**
     * 根据接受状态更新 UI
     */
    private void onReceiveStatusChanged(int status) {
        // Stored first, so doSign always reads the choice the buttons currently show.
        mReceiveStatus = status;
        int selectedTextColor = Color.WHITE;
        // Icon tint and text color shared by whichever button is not selected.
        int unselectedTextColor = Color.parseColor("#262626");

        // The two checks are independent, so each button is styled on its own; a status other than
        // 0 or 1, such as -1, leaves both buttons unselected and also hides the form.
        if (status == 0) {
            // 接受
            btnAccept.setBackgroundResource(R.drawable.shape_receive_btn_accept_selected);
            btnAcceptIcon.setColorFilter(selectedTextColor);
            btnAcceptText.setTextColor(selectedTextColor);
        } else {
            btnAccept.setBackgroundResource(R.drawable.shape_receive_btn_unselected);
            btnAcceptIcon.setColorFilter(unselectedTextColor);
            btnAcceptText.setTextColor(unselectedTextColor);
        }
        if (status == 1) {
            // 拒绝
            btnReject.setBackgroundResource(R.drawable.shape_receive_btn_reject_selected);
            // The selected reject button uses a red tint on both icon and text instead of the
            // white used by the selected accept button.
            btnRejectIcon.setColorFilter(Color.parseColor("#FF5050"));
            btnRejectText.setTextColor(Color.parseColor("#FF5050"));
        } else {
            btnReject.setBackgroundResource(R.drawable.shape_receive_btn_unselected);
            btnRejectIcon.setColorFilter(unselectedTextColor);
            btnRejectText.setTextColor(unselectedTextColor);
        }

        // 表单仅在接受时显示
        inputLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStatusBar() {
        // Paints the status bar white and switches it to light mode so it blends with the white
        // page.
        int color = getResources().getColor(R.color.white);
        StatusBarUtil.setColor(this, color, 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 0 means no choice yet, and showSexSelectedDialog sets 1 or 2; doSign refuses any value other
     * than 1 or 2 for an accept, while a reject always sends 0.
     */
    int sexCode = 0;

    @Keep
    private static class UploadPicResult {
        String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    @Keep
    private static class PicUrl {
        /**
         * Key of the uploaded image, passed unchanged as the picture argument of handReceiveCard.
         */
        String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    @OnClick({
            R.id.id_title_back,
            R.id.birthday,
            R.id.sex,
            R.id.head_ic,
            R.id.sign_btn,
            R.id.btn_accept,
            R.id.btn_reject,
    })
    public void onClick(View view) {
        // Dispatches on view id; any id not listed falls through to the empty default branch.
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.head_ic:
                // The sheet can only be closed through its items: cancel and outside taps are
                // disabled. The first item opens the camera and the second opens the gallery, and
                // both go through the permission gate in selectPicture.
                ActionSheetDialog ddl = new ActionSheetDialog(this).builder()
                        .setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("选择");
                ddl.addSheetItem(getString(R.string.photo), ActionSheetDialog.SheetItemColor.Blue, v -> selectPicture(true)).addSheetItem(getString(R.string.select_photo), ActionSheetDialog.SheetItemColor.Blue, v -> {
                    selectPicture(false);
                }).show();
                break;

            case R.id.sex:
                showSexSelectedDialog();
                break;
            case R.id.sign_btn:
                // The single submission entry point; it branches on mReceiveStatus.
                doSign();
                break;
            case R.id.btn_accept:
                onReceiveStatusChanged(0);
                break;
            case R.id.btn_reject:
                onReceiveStatusChanged(1);
                break;
            case R.id.birthday:
                showBirthdaySelectedDialog();
                break;
            default:
                break;
        }
    }

    private void selectPicture(final boolean fromCamera) {
        // Defers the picker until MediaPickerGate calls back, tagged with the avatar-upload
        // permission scene; if the gate never calls back, no picker opens.
        MediaPickerGate.open(this, PermissionScene.UPLOAD_TRANSFER_AVATAR, () -> doSelectPicture(fromCamera));
    }

    private void doSelectPicture(final boolean fromCamera) {
        if (fromCamera) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Empty or null results are ignored. Usage is logged before the path
                            // check, so a result with a blank path is logged but does not replace
                            // selectedMedia.
                            if (Helper.SetUtil.isListValid(result)) {
                                PermissionUsageLogger.logCamera(AccectZhuanCardActivity.this, PermissionScene.UPLOAD_TRANSFER_AVATAR.featureName);
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    selectedMedia = result.get(0);
                                    String imgPath = selectedMedia.getPath();
                                    Object m = null;
                                    if (PictureMimeType.isContent(imgPath)) {
                                        m = Uri.parse(imgPath);
                                    } else {
                                        m = imgPath;
                                    }
                                    Glide.with(AccectZhuanCardActivity.this)
                                            .asBitmap()
                                            .load(m)
                                            .placeholder(R.drawable.transparent)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(headView);
                                    // Switches from the placeholder's centered scale so the photo
                                    // fills the round view.
                                    headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // Single-selection gallery limited to one image with Glide thumbnails; handling the
            // result matches the camera branch, except that the logged count is the size of the
            // result.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1).setSelectionMode(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (Helper.SetUtil.isListValid(result)) {
                                PermissionUsageLogger.logImage(AccectZhuanCardActivity.this, PermissionScene.UPLOAD_TRANSFER_AVATAR.featureName, result.size());
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    selectedMedia = result.get(0);
                                    String imgPath = selectedMedia.getPath();
                                    Object m = null;
                                    if (PictureMimeType.isContent(imgPath)) {
                                        m = Uri.parse(imgPath);
                                    } else {
                                        m = imgPath;
                                    }
                                    Glide.with(AccectZhuanCardActivity.this)
                                            .asBitmap()
                                            .load(m)
                                            .placeholder(R.drawable.transparent)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(headView);
                                    headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 111, submission is retried only if write-storage permission is now
        // granted; a denial does nothing. Every other code is handed to the base class.
        if (requestCode == 111) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                doSign();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void doSign() {
        // 未选择状态：提示用户选择
        if (mReceiveStatus == -1) {
            // Shown only while the status is -1; the screen starts at 0 and the buttons only ever
            // set 0 or 1.
            CommonToast.show("请选择接受状态");
            return;
        }

        // 拒绝状态：直接提交拒绝
        if (mReceiveStatus == 1) {
            // A reject skips every form check and the image upload.
            doSignReject();
            return;
        }

        // 以下为接受状态的表单校验逻辑
        String name = nameEt.getText().toString();
        // The first failed check shows its own toast and returns, so each tap reports at most one
        // problem. A value made only of spaces counts as non-empty here.
        if (TextUtils.isEmpty(name)) {
            CommonToast.show("请输入姓名");
            return;
        }
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonToast.show("请输入手机号");
            return;
        }
        String id = idEt.getText().toString();
        if (TextUtils.isEmpty(id)) {
            CommonToast.show("请输入身份证号");
            return;
        }
        // Stays at 0 until the sex picker is used, so this blocks submission until a choice is
        // made.
        if (sexCode != 1 && sexCode != 2) {
            CommonToast.show("请选择性别");
            return;
        }
        String contact = contactEt.getText().toString();
        // Unlike name, mobile and id, the contact value is normalized by getSaleString before the
        // emptiness check.
        contact = Helper.StrUtil.getSaleString(contact);
        if (TextUtils.isEmpty(contact)) {
            CommonToast.show("请输入紧急联系人号码");
            return;
        }

        // Both numbers go through Helper.StrUtil.trim and are then compared with exact equals;
        // equal results stop the submission.
        if ( Helper.StrUtil.trim(contact).equals(
                Helper.StrUtil.trim(mobile))) {
            CommonToast.show("紧急联系人号码不能与手机号重复");
            return;
        }

        // A photo is required for an accept, and its path must be non-empty.
        if (selectedMedia == null || TextUtils.isEmpty(selectedMedia.getPath())) {
            CommonToast.show("请选择头像");
            return;
        }

        // On API 28 and below, missing write-storage permission triggers a request whose grant
        // callback reruns doSign from the top, repeating every check; the return ensures nothing
        // is uploaded during this pass. Newer releases skip the check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(AccectZhuanCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                AccectZhuanCardActivity act = AccectZhuanCardActivity.this;
                PermissionRequester.with(this)
                        .scene(PermissionScene.UPLOAD_IMAGE_STORAGE)
                        .onGranted(() -> {
                            act.doSign();
                        })
                        .request();
                return;
            }
        }

        // The optional fields are normalized but not checked, so they may be submitted empty.
        String work = workEt.getText().toString();
        work = Helper.StrUtil.getSaleString(work);

        String country = countryEt.getText().toString();
        country = Helper.StrUtil.getSaleString(country);

        String email = emailEt.getText().toString();
        email = Helper.StrUtil.getSaleString(email);

        String address = addressEt.getText().toString();
        address = Helper.StrUtil.getSaleString(address);

        // Any earlier submission is stopped before a new one starts; dismissing the loading dialog
        // cancels the one that starts here.
        Helper.RxUtil.stopDisposable(disposable);
        LoadingDialog.build(this).show("正在上传", dialog -> {
            Helper.RxUtil.stopDisposable(disposable);
        });

        String imgPath = selectedMedia.getPath();
        // A content URI is resolved to a file path through PictureFileUtils. The same isContent
        // test on the same path is repeated below, so the File is built from the resolved path for
        // content URIs and from the raw path otherwise.
        if (PictureMimeType.isContent(imgPath)) {
            imgPath = PictureFileUtils.getPath(this, Uri.parse(selectedMedia.getPath()));
        }
        File originalFile;
        if (PictureMimeType.isContent(selectedMedia.getPath())) {
            originalFile = new File(imgPath);
        } else {
            originalFile = new File(selectedMedia.getPath());
        }

        // contact, work, country, email and address were reassigned above, so they are not
        // effectively final; these copies let the anonymous classes below capture every value the
        // same way.
        String nameFinal = name;
        String mobileFinal = mobile;
        String idFinal = id;
        String contactFinal = contact;
        String workFinal = work;
        String countryFinal = country;
        String emailFinal = email;
        String addressFinal = address;

        // Compression runs on a new thread and the upload starts on the main thread, while the
        // Retrofit call runs on another new thread and the result is handled on the main thread.
        // An error at any stage skips the remaining stages and reaches error().
        compressImage(originalFile).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<File, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(File file) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                // The upload sends the stored token as accessToken alongside the
                                // compressed file.
                                Map<String, String> params = new HashMap<>();
                                String token = UserDataManager.getToken();
                                params.put("accessToken", token);
                                HttpUtil.getInstance().postImage(Url.BASE_URL + "vip/uploadImgFile", params, file, new HttpUtil.HttpCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        String picPath = null;
                                        try {
                                            // Two-stage parse: the outer JSON first, then its data
                                            // string into PicUrl. A null data string makes Gson
                                            // return null, which yields a null key. Any runtime
                                            // parse failure is logged and treated the same way.
                                            UploadPicResult uploadPicResult = new Gson().fromJson(result, UploadPicResult.class);
                                            PicUrl picUrl = uploadPicResult == null ? null : new Gson().fromJson(uploadPicResult.getData(), PicUrl.class);
                                            picPath = picUrl == null ? null : picUrl.getKey();
                                        } catch (RuntimeException e) {
                                            Log.d(TAG, "in parse error：" + e.getMessage());
                                        }
                                        // A missing or empty key fails the chain with the
                                        // upload-failure message, so handReceiveCard is never
                                        // called without a picture key.
                                        if (!TextUtils.isEmpty(picPath)) {
                                            emitter.onNext(picPath);
                                            emitter.onComplete();
                                        } else {
                                            emitter.onError(new Exception("图片上传失败"));
                                        }
                                    }

                                    @Override
                                    public void onError(String err) {
                                        super.onError(err);
                                        Log.d(TAG, "in error：" + err);
                                        // The HTTP error text becomes the exception message passed
                                        // down the chain.
                                        emitter.onError(new Exception(err));
                                    }
                                }, this);
                            }
                        });
                    }
                }).observeOn(Schedulers.newThread()).flatMap(new Function<String, ObservableSource<RespEntity<String>>>() {
                    @Override
                    public ObservableSource<RespEntity<String>> apply(String picPath) throws Exception {
                        // birthday may still be null if the picker was never used, so it goes
                        // through getSaleString here. The final 0 marks an accept, as opposed to
                        // the 1 sent by doSignReject.
                        return ApiRetrofit.execute(IVipService.class).handReceiveCard(
                                addressFinal,
                                Helper.StrUtil.getSaleString(birthday),
                                workFinal,
                                emailFinal,
                                picPath,
                                idFinal,
                                nameFinal,
                                countryFinal,
                                mobileFinal,
                                sexCode,
                                contactFinal,
                                0
                        );
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<String>() {

                    @Override
                    public void success(String data) {
                        // The dialog is closed and the event posted before finish, so listeners
                        // get the event while this screen is still alive.
                        LoadingDialog.dis();
                        CommonToast.show("确认成功");
                        // 发送事件
                        EventBus.getDefault().post(new VipPaySuccessEvent());
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        Log.d(TAG, "out error：" + msg);
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        // Clears the stored subscription once the observer reports that it has
                        // finished.
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so that a later submission or a dialog dismissal can cancel this
                        // request.
                        disposable = d;
                    }
                });
    }

    // 提交拒绝状态（所有信息传空的默认值）
    private void doSignReject() {
        // Uses the same cancel-then-store handling of disposable as doSign, but there is no
        // validation and no image upload.
        Helper.RxUtil.stopDisposable(disposable);
        LoadingDialog.build(this).show("提交中", dialog -> {
            Helper.RxUtil.stopDisposable(disposable);
        });

        // Every text argument is empty and sex is 0; only the final status value of 1 carries
        // meaning.
        ApiRetrofit.execute(IVipService.class).handReceiveCard(
                "", // address
                "", // birthday
                "", // work
                "", // email
                "", // picture
                "", // idcard
                "", // name
                "", // country
                "", // phone
                0,  // sex
                "", // contact
                1   // receiveStatus（0=接受, 1=拒绝）
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {

                    @Override
                    public void success(String data) {
                        LoadingDialog.dis();
                        CommonToast.show("已提交");
                        // 发送事件
                        EventBus.getDefault().post(new VipPaySuccessEvent());
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

    private void showSexSelectedDialog() {
        // Preselects the current choice; with sexCode at 0 the default is an empty string, so
        // nothing is preselected.
        String defaultChoice = "";
        if (sexCode == 1) {
            defaultChoice = "男";
        } else {
            if (sexCode == 2) {
                defaultChoice = "女";
            }
        }
        List<String> choices = new ArrayList<String>();
        choices.add("男");
        choices.add("女");
        WheelSexDialog wheelDialog = new WheelSexDialog(this);

        // Only the two listed labels change anything; any other choice leaves sexCode and the
        // label untouched.
        wheelDialog.show("请选择性别", choices, defaultChoice, (position, choice) -> {
            if ("男".equals(choice)) {
                sexCode = 1;
                sexTv.setText("男");
            } else {
                if ("女".equals(choice)) {
                    sexCode = 2;
                    sexTv.setText("女");
                }
            }
        });
    }

    private void showBirthdaySelectedDialog() {
        // Hides the soft keyboard first so it does not cover the date wheels.
        Helper.System.hideInputMethod(AccectZhuanCardActivity.this, birthdayTv);
        // When no date was picked yet or the stored string cannot be parsed, the wheels start at 1
        // January 1990 (Calendar months are zero-based, so MONTH 0 is January).
        Calendar selectedDate = Helper.dateToCal(birthday, "yyy-MM-dd");
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, 1990);
            selectedDate.set(Calendar.MONTH, 0);
            selectedDate.set(Calendar.DAY_OF_MONTH, 1);
        }
        // Selectable range runs from 1 January 1900 to the current moment, so future dates cannot
        // be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        BasePickerView builder = new TimePickerBuilder(this, (date, v) -> {
            // Confirming formats the date and stores it; for example, 5 March 1990 becomes
            // "1990-03-05" in both birthday and birthdayTv.
            String choiceDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
            Log.d(TAG, "choiceDate:" + choiceDate);
            birthday = choiceDate;
            birthdayTv.setText(choiceDate);
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("请选择出生日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xFF595959)//标题文字颜色
                .setSubmitColor(0xFF477BFA)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setTextColorCenter(0xFF477BFA)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(true).build();
        // When the picker is hosted in a dialog, its content is stretched to full width, anchored
        // at the bottom, given a slide animation and a 30% dim behind it.
        Dialog mDialog = builder.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            builder.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        builder.show();
    }

    private Observable<File> compressImage(final File originalFile) {
        // Only an existing regular file is compressed; otherwise the File is passed on unchanged
        // and the upload goes ahead with it.
        if (originalFile.isFile() && originalFile.exists()) {
            Log.d(TAG, "压缩之前文件大小:" + originalFile.length() / 1024 + "k");
            return Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                    // Compression is callback-based, so it is wrapped in Observable.create and the
                    // listener emits the result. The output is limited to 300 by 300 pixels at
                    // quality 100, and each run's cache file is named from the current time in
                    // milliseconds.
                    Compress.Companion.with(AccectZhuanCardActivity.this, originalFile).setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is decoded only to log its size and pixel
                            // dimensions; the emitted value is the file itself.
                            Bitmap bitMap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            Log.d(TAG, "压缩成功,压缩之后文件大小:" + file.length() / 1024 + "k");
                            Log.d(TAG, "压缩成功,压缩之后文件尺寸:" + bitMap.getWidth() + "*" + bitMap.getHeight());
                            Log.d(TAG, "压缩成功,localPath:" + file.getAbsolutePath());
                            emitter.onNext(file);
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(@NotNull Throwable throwable) {
                            Log.d(TAG, "压缩失败");
                            // 压缩失败按上传失败处理
                            emitter.onError(new Exception("图片上传失败"));
                        }
                    }).setCacheNameFactory(size -> String.valueOf(System.currentTimeMillis())).setQuality(100).strategy(Strategies.INSTANCE.compressor()).setMaxHeight(300F).setMaxWidth(300F).launch();
                }
            });
        } else {
            // Emits the given File exactly once and completes, so the next stage receives it
            // without delay.
            return Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                    // 直接发射原文件
                    emitter.onNext(originalFile);
                    emitter.onComplete();
                }
            });
        }
    }
}
