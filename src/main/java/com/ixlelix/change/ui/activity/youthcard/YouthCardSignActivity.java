/*
 * Collects a trainee's youth-card sign-up details, prefilled from a TrainInfoResp passed in the
 * launch intent, and returns the completed record to the caller as an activity result. onCreate
 * fills the form and makes the parent name, parent ID and emergency-contact fields read-only when
 * they already hold values. Taps go through onClick to the date picker, the face-photo picker, the
 * agreement dialog or doSign. doSign checks the required fields in order. It then either returns
 * at once with the existing face image URL or, when a new photo was picked, compresses and uploads
 * it and returns with the key the server sends back. The trainInfo, headMedia and uploadDisposable
 * fields carry state between these steps.
 */
package com.ixlelix.change.ui.activity.youthcard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.model.youthcard.TrainInfoResp;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.shouheng.compress.Compress;
import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.Strategies;

import org.jetbrains.annotations.NotNull;

/**
 * Form screen whose result, under extra_result, is a new TrainInfoResp; callers start it with the
 * intent built by getIntent.
 */
@SuppressLint("NonConstantResourceId")
public class YouthCardSignActivity extends BaseActivity {
    @BindView(R.id.name_et)
    ClearEditText nameEt;
    @BindView(R.id.id_et)
    ClearEditText idEt;
    @BindView(R.id.mobile_et)
    ClearEditText mobileEt;
    @BindView(R.id.change_et)
    ClearEditText mChannelEt;
    @BindView(R.id.parent_name_et)
    ClearEditText parentNameEt;
    @BindView(R.id.parent_id_et)
    ClearEditText parentIdEt;
    @BindView(R.id.urgent_linker_et)
    ClearEditText urgentLinkerEt;
    @BindView(R.id.agree_choice)
    ImageView agreeIv;
    @BindView(R.id.id_user_agreement)
    TextView privacyTv;
    @BindView(R.id.birthday)
    TextView birthdayTv;
    @BindView(R.id.face_iv)
    RoundImageView faceIv;

    /**
     * Holds the prefill record on entry and is replaced by the submitted record in
     * finishWithResult; it is the only state written to the saved-instance bundle.
     */
    TrainInfoResp trainInfo;

    /**
     * Starts false on every new instance, including after recreation, since onSaveInstanceState
     * does not store it; both the checkbox tap and the agreement dialog's confirm callback change
     * it.
     */
    boolean agreedToTerms = false;

    /**
     * Locally picked face photo; non-null means doSign must upload it before finishing, and it
     * takes precedence over faceImageUrl.
     */
    private LocalMedia headMedia;
    /**
     * Face image already on the server, taken from the prefill; used as the result's face image
     * when no new photo was picked.
     */
    private String faceImageUrl;
    /**
     * Set once a prefilled face image is shown, after which taps on the face view are ignored, so
     * headMedia stays null and the server image is kept.
     */
    private boolean faceBackfilled = false;

    /**
     * Current compress-and-upload subscription; stopped before a new upload starts, when the
     * loading dialog is cancelled, and in onDestroy.
     */
    Disposable uploadDisposable;

    /**
     * Uses the same youthCardResp key that onSaveInstanceState writes, so onCreate reads one key
     * whether it starts fresh or is restored.
     */
    public static Intent getIntent(Context context, TrainInfoResp trainInfoResp) {
        Intent intent = new Intent(context, YouthCardSignActivity.class);
        intent.putExtra("youthCardResp", trainInfoResp);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the prefill record is saved here; a picked photo and the agreement flag are not, so
        // after recreation the user must pick and agree again.
        outState.putParcelable("youthCardResp", trainInfo);
    }

    private void jumpAgreement() {
        // The callback marks the terms as agreed and shows the checked icon, the same state a
        // checkbox tap reaches.
        WebAgreementDialog2.showWebDialog(this, () -> {
            agreedToTerms = true;
            agreeIv.setImageResource(R.drawable.t_choice_circle_v600);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_card_sign);
        ButterKnife.bind(this);
        // A restored bundle takes priority over the launch intent, so a recreated screen keeps the
        // record from the last save rather than re-reading the extra.
        trainInfo = savedInstanceState == null
                ? getIntent().getParcelableExtra("youthCardResp") :
                savedInstanceState.getParcelable("youthCardResp");
        // Each prefilled value is null-guarded because trainInfo may be absent; the cursor is then
        // moved to the end of the text.
        nameEt.setText(Helper.StrUtil.getSaleString(trainInfo == null ? null : trainInfo.getName()));
        nameEt.setSelection(nameEt.getText().toString().length());
        birthdayTv.setText(Helper.StrUtil.getSaleString(trainInfo == null ? null : trainInfo.getBirth()));
        idEt.setText(Helper.StrUtil.getSaleString(trainInfo == null ? null : trainInfo.getIdcard()));
        idEt.setSelection(idEt.getText().toString().length());
        mobileEt.setText(Helper.StrUtil.getSaleString(trainInfo == null ? null : trainInfo.getMobile()));
        mobileEt.setSelection(mobileEt.getText().toString().length());
        mChannelEt.setText(Helper.StrUtil.getSaleString(trainInfo == null ? null : trainInfo.getChannel()));
        mChannelEt.setSelection(mChannelEt.getText().toString().length());
        // These three go through lockIfFilled instead of plain setText so that values already
        // known cannot be edited.
        String parentName = trainInfo == null ? null : trainInfo.getParentName();
        String parentIdcard = trainInfo == null ? null : trainInfo.getParentIdcard();
        String urgentLinker = trainInfo == null ? null : trainInfo.getUrgentLinker();
        faceImageUrl = trainInfo == null ? null : trainInfo.getFaceImage();
        lockIfFilled(parentNameEt, parentName);
        lockIfFilled(parentIdEt, parentIdcard);
        lockIfFilled(urgentLinkerEt, urgentLinker);
        // An empty or missing URL leaves the face view at its layout default and still allows
        // picking a photo.
        if (!TextUtils.isEmpty(faceImageUrl)) {
            faceBackfilled = true;
            Glide.with(this).load(faceImageUrl).into(faceIv);
        }
        setupPrivacyText();
        // agreedToTerms is always false at this point in a new instance, so this shows the
        // unchecked icon.
        agreeIv.setImageResource(agreedToTerms ? R.drawable.t_choice_circle_v600 : R.drawable.t_circle_gray_unchoice);
        // Runs after the form is populated, with the YOUTHCARD_SIGN scene.
        SensitiveConsentGate.requireOrFinish(this, SensitiveInfoScene.YOUTHCARD_SIGN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a late upload result from dismissing the dialog or calling
        // finishWithResult on a destroyed activity.
        Helper.RxUtil.stopDisposable(uploadDisposable);
    }

    /**
     * A null or empty value leaves the field editable and untouched; a non-empty one is written,
     * the field is made unfocusable and unclickable, and its compound drawables are removed.
     */
    private void lockIfFilled(EditText et, String val) {
        if (!TextUtils.isEmpty(val)) {
            et.setText(val);
            et.setFocusable(false);
            et.setFocusableInTouchMode(false);
            et.setClickable(false);
            et.setCompoundDrawables(null, null, null, null);
        }
    }

    void setupPrivacyText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder("请阅读并同意《青训卡协议》");
        // The span runs from 0 to 13, the full length of the 13-character text, so the whole line
        // is black.
        ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        privacyTv.setText(ssb);
    }

    /**
     * Single dispatcher for all six tappable views bound by ButterKnife.
     */
    @OnClick({R.id.id_title_back, R.id.birthday, R.id.sign_btn, R.id.face_iv, R.id.id_user_agreement, R.id.agree_choice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.birthday:
                showBirthdaySelectedDialog();
                break;
            case R.id.sign_btn:
                doSign();
                break;
            case R.id.face_iv:
                // Keeps a prefilled server face image from being replaced.
                if (faceBackfilled) return;
                showFacePickDialog();
                break;
            case R.id.id_user_agreement:
                jumpAgreement();
                break;
            case R.id.agree_choice:
                // Tapping the checkbox toggles consent both ways, unlike the agreement dialog,
                // which can only set it.
                agreedToTerms = !agreedToTerms;
                agreeIv.setImageResource(agreedToTerms ? R.drawable.t_choice_circle_v600 : R.drawable.t_circle_gray_unchoice);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a year-month-day wheel picker styled as a bottom sheet; the chosen date is written
     * only to birthdayTv, which doSign reads.
     */
    private void showBirthdaySelectedDialog() {
        Helper.System.hideInputMethod(this, birthdayTv);
        // The starting wheel position comes from the prefill's birth value, not from birthdayTv,
        // so reopening the picker after a choice starts again from the prefill; when that yields
        // null it starts at 1990-01-01.
        Calendar birth = Helper.dateToCal(trainInfo == null ? null : trainInfo.getBirth(), "yyy-MM-dd");
        if (birth == null) {
            birth = Calendar.getInstance();
            birth.set(Calendar.YEAR, 1990);
            birth.set(Calendar.MONTH, 0); //Note: 6代表7月
            birth.set(Calendar.DAY_OF_MONTH, 1);
        }
        // The selectable range runs from 1900-01-01 up to the current moment, so future birthdays
        // cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 0); //Note: 6代表7月
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endDate = Calendar.getInstance();

        BasePickerView pvTime = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats with a four-digit year; for example, a pick of 5 March 2010
                        // becomes 2010-03-05.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String choiceDate = formatter.format(date);
                        birthdayTv.setText(choiceDate);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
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
                .setTextColorCenter(0xFF477BFA) // 设置选中项文字颜色
                .setDate(birth)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The dialog can be null, so the layout and window changes below apply only when it
        // exists; they pin the picker full width at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width, content height and bottom gravity, with zero side margins so the
            // container spans the screen edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);


            // The window may also be null, so the slide animation, bottom gravity and 30% dim are
            // applied only when it exists.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Both sheet items lead to selectPicture, differing only in camera versus gallery.
     */
    private void showFacePickDialog() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle("选择")
                .addSheetItem(getString(R.string.photo), ActionSheetDialog.SheetItemColor.Blue,
                        which -> selectPicture(true))
                .addSheetItem(getString(R.string.select_photo), ActionSheetDialog.SheetItemColor.Blue,
                        which -> selectPicture(false))
                .show();
    }

    private void selectPicture(final boolean isCamera) {
        // The picker opens only through MediaPickerGate with the UPLOAD_YOUTHCARD_FACE scene;
        // doSelectPicture runs as its callback.
        MediaPickerGate.open(this, PermissionScene.UPLOAD_YOUTHCARD_FACE,
                () -> doSelectPicture(isCamera));
    }

    private void doSelectPicture(boolean isCamera) {
        // Camera and gallery results both land in onFaceSelected; cancelling either does nothing,
        // leaving any earlier pick in place.
        if (isCamera) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onFaceSelected(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // The gallery is limited to one image in single-select mode and uses Glide to render
            // images.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onFaceSelected(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

        }
    }

    /**
     * An empty result list, or a first item without a path, is ignored and leaves headMedia as it
     * was.
     */
    private void onFaceSelected(ArrayList<LocalMedia> result) {
        if (Helper.SetUtil.isListValid(result)) {
            if (!TextUtils.isEmpty(result.get(0).getPath())) {
                headMedia = result.get(0);
                String path = headMedia.getPath();
                Object load = path;
                // Content URIs are parsed to a Uri for Glide; plain file paths are loaded as
                // strings.
                if (PictureMimeType.isContent(path)) {
                    load = Uri.parse(path);
                }
                Glide.with(this).load(load).into(faceIv);
            }
        }
    }

    /**
     * Checks run in form order and stop at the first failure with a toast, so only one problem is
     * reported per tap; the channel field is optional and never checked.
     */
    private void doSign() {
        String name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CommonToast.show("请输入学员姓名");
            return;
        }
        String birthday = birthdayTv.getText().toString();
        if (TextUtils.isEmpty(birthday)) {
            CommonToast.show("请选择学员生日");
            return;
        }
        String identify = idEt.getText().toString();
        if (TextUtils.isEmpty(identify)) {
            CommonToast.show("请输入学员身份证号");
            return;
        }
        String mobile = mobileEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonToast.show("请输入家长手机号");
            return;
        }
        String parentName = parentNameEt.getText().toString();
        if (TextUtils.isEmpty(parentName)) {
            CommonToast.show("请输入家长姓名");
            return;
        }
        String parentIdcard = parentIdEt.getText().toString();
        if (TextUtils.isEmpty(parentIdcard)) {
            CommonToast.show("请输入家长身份证号");
            return;
        }
        String urgentLinker = urgentLinkerEt.getText().toString();
        if (TextUtils.isEmpty(urgentLinker)) {
            CommonToast.show("请输入紧急联系人电话");
            return;
        }

        // A face is required, either as a new pick or as the prefilled URL.
        if (headMedia == null && TextUtils.isEmpty(faceImageUrl)) {
            CommonToast.show("请上传家长人脸照片");
            return;
        }
        if (!agreedToTerms) {
            CommonToast.show("请阅读并同意《青训卡协议》");
            return;
        }
        String channel = mChannelEt.getText().toString();
        // A new pick always goes through upload, even when a prefilled URL also exists.
        if (headMedia != null) {
            uploadFaceThenFinish(name, birthday, identify, mobile, channel, parentName, parentIdcard, urgentLinker);
        } else {
            finishWithResult(name, birthday, identify, mobile, channel, parentName, parentIdcard, urgentLinker, faceImageUrl);
        }
    }

    /**
     * Builds a new TrainInfoResp rather than editing the prefill, so fields of the prefill record
     * not set here are not carried into the result.
     */
    private void finishWithResult(String name, String birthDay, String identify, String mobile,
                                  String channel, String parentName, String parentIdcard, String urgentLinker, String faceImage) {
        trainInfo = new TrainInfoResp();
        trainInfo.setName(name);
        trainInfo.setBirth(birthDay);
        trainInfo.setIdcard(identify);
        trainInfo.setMobile(mobile);
        // Only channel is passed through getSaleString; the other values go in as read from the
        // form.
        trainInfo.setChannel(Helper.StrUtil.getSaleString(channel));
        trainInfo.setParentName(parentName);
        trainInfo.setParentIdcard(parentIdcard);
        trainInfo.setUrgentLinker(urgentLinker);
        trainInfo.setFaceImage(faceImage);
        // The caller receives the record under extra_result with RESULT_OK; the other exits from
        // this screen set no result here.
        Intent intent = new Intent();
        intent.putExtra("extra_result", trainInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Compresses the picked photo, uploads it, and finishes with the server's key as the face
     * image; errors leave the screen open with a toast.
     */
    private void uploadFaceThenFinish(String name, String birthDay, String identify, String mobile,
                                      String channel, String parentName, String parentIdcard, String urgentLinker) {
        // Android 9 及以下取图需要外部存储权限，先确认权限，授权后重新提交
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            // On grant this re-enters doSign rather than continuing, so every field is checked
            // again before the upload starts; on Android 10 and later this permission check is
            // skipped.
            PermissionRequester.with(this)
                    .scene(PermissionScene.UPLOAD_IMAGE_STORAGE)
                    .onGranted(() -> doSign())
                    .request();
            return;
        }
        // Stopping any earlier subscription first means a second tap on submit leaves only one
        // upload running.
        Helper.RxUtil.stopDisposable(uploadDisposable);
        // Cancelling the loading dialog disposes the upload, so neither result handler runs and
        // the screen stays open.
        LoadingDialog.build(this).show("正在上传", dialog -> Helper.RxUtil.stopDisposable(uploadDisposable));

        // Content URIs are resolved to a file path because compressImage and the upload both work
        // on a File.
        String targetPath = headMedia.getPath();
        if (PictureMimeType.isContent(headMedia.getPath())) {
            targetPath = PictureFileUtils.getPath(this, Uri.parse(headMedia.getPath()));
        }

        // Compression runs on a new thread, and its result is moved to the main thread before the
        // flatMap. The HTTP post therefore starts from the main thread, and its callback drives
        // the emitter.
        uploadDisposable = compressImage(new File(targetPath))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(file -> Observable.<String>create(emitter -> {
                    // The user's access token is sent as a form field alongside the image file.
                    Map<String, String> params = new HashMap<>();
                    params.put("accessToken", UserDataManager.getToken());
                    HttpUtil.getInstance().postImage(Url.BASE_URL + "vip/uploadImgFile", params, file,
                            new HttpUtil.HttpCallback() {
                                @Override
                                public void onError(String error) {
                                    super.onError(error);
                                    emitter.onError(new Exception(error));
                                }

                                @Override
                                public void onSuccess(String result) {
                                    // The response is parsed twice: its data field is itself a
                                    // JSON string holding the key, so data holding the text
                                    // {"key":"abc"} yields the picKey abc.
                                    UploadPicResult uploadPicResult = new Gson().fromJson(result, UploadPicResult.class);
                                    String picData = uploadPicResult == null ? null : uploadPicResult.getData();
                                    PicUrl picUrl = new Gson().fromJson(picData, PicUrl.class);
                                    String picKey = picUrl == null ? null : picUrl.getKey();
                                    // A missing or empty key counts as failure, so a success
                                    // response without a key still shows the upload-failed toast.
                                    if (!TextUtils.isEmpty(picKey)) {
                                        emitter.onNext(picKey);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new Exception("图片上传失败"));
                                    }
                                }
                            }, YouthCardSignActivity.this);

                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(picKey -> {
                    // The dialog is dismissed on both paths, before finishing or before showing
                    // the error message.
                    LoadingDialog.dis();
                    finishWithResult(name, birthDay, identify, mobile, channel, parentName, parentIdcard, urgentLinker, picKey);
                }, e -> {
                    // The toast shows the exception message: the HTTP error text, or the fixed
                    // failure text for compression or missing-key errors.
                    LoadingDialog.dis();
                    CommonToast.show(e.getMessage());
                });
    }

    /**
     * An existing regular file is compressed to at most 300 by 300 at quality 100 and cached under
     * a name made from the current time in milliseconds. Anything else is passed through unchanged
     * as a single emission.
     */
    private Observable<File> compressImage(File imageFile) {
        if (imageFile.isFile() && imageFile.exists()) {
            return Observable.create(emitter ->
                    Compress.Companion.with(YouthCardSignActivity.this, imageFile)
                            .setCompressListener(new CompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    emitter.onNext(file);
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(@NotNull Throwable throwable) {
                                    // A compression failure replaces the library's throwable with
                                    // the fixed upload-failed message.
                                    emitter.onError(new Exception("图片上传失败"));
                                }
                            })
                            .setCacheNameFactory(format ->
                                    String.valueOf(System.currentTimeMillis()))
                            .setQuality(100)
                            .strategy(Strategies.INSTANCE.compressor())
                            .setMaxHeight(300f)
                            .setMaxWidth(300f)
                            .launch());
        } else {
            return Observable.create(emitter -> {
                emitter.onNext(imageFile);
                emitter.onComplete();
            });
        }
    }

    @Keep
    private static class UploadPicResult {
        String data;

        public String getData() {
            return data;
        }
    }

    /**
     * Inner payload parsed from UploadPicResult.data; its key becomes the result's face image.
     */
    @Keep
    private static class PicUrl {
        String key;

        public String getKey() {
            return key;
        }
    }

    /**
     * Sets a white status bar and switches StatusBarUtil to light mode.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }
}
