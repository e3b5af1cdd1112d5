/*
 * Loads the current user's foreign-personnel application from the server, shows it with its audit
 * status, and lets the user edit the name, birth date, ID code and phone and replace the face and
 * passport photos before resubmitting. onCreate calls requestDetail, whose success stores
 * applyEntity and then runs setDetail, which fills the form and derives editMode from the audit
 * status, and then setEditMode, which applies editMode to the widgets. The photo pickers store new
 * picks in faceMedia and passportMedia. doSubmit validates the form, then compresses and uploads
 * each new photo in turn and posts the application. A successful post calls requestDetail again.
 * detailDisposable and submitDisposable track the two network flows so they can be cancelled on
 * restart or in onDestroy.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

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
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.model.waiter.ForeignApplyEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.shouheng.compress.Compress;
import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.Strategies;

import org.jetbrains.annotations.NotNull;

/**
 * Suppresses the lint warning for switching on R.id values, which onClick does for every bound
 * view.
 */
@SuppressLint("NonConstantResourceId")
public class ForeignPersonnelActivity extends BaseActivity  {

    /**
     * Covers the form while the detail request runs. On failure it shows a tap-to-retry state, and
     * dis() clears it on success.
     */
    @BindView(R.id.status_view)
    StatusView mStatusView;

    @BindView(R.id.name_et)
    ClearEditText nameEt;
    /**
     * A TextView rather than an edit field: its text is only ever set by setDetail or the date
     * picker callback.
     */
    @BindView(R.id.birth_et)
    TextView birthEt;
    @BindView(R.id.code_et)
    ClearEditText codeEt;
    @BindView(R.id.telephone_et)
    ClearEditText telephoneEt;


    @BindView(R.id.face_img)
    RoundImageView faceImg;
    @BindView(R.id.passport_img)
    RoundImageView passportImg;



    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Carries the English counterpart of submitBtn's label, and every branch that sets submitBtn's
     * text sets this one as well.
     */
    @BindView(R.id.submit_btn2)
    TextView btnEnName;

    /**
     * Newly picked local photos. Null means no new pick, and the server image is kept. setDetail
     * resets both, so a cancelled edit leaves no stale pick behind.
     */
    LocalMedia passportMedia;
    LocalMedia faceMedia;


    @BindView(R.id.edit_btn)
    TextView editBtn;
    @BindView(R.id.tip)
    TextView tipTv;

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    /**
     * Server record, null until the first successful detail request. editMode starts false and the
     * edit button stays hidden until setDetail runs, so the edit-only click paths that read this
     * field cannot fire before it is set.
     */
    ForeignApplyEntity applyEntity;

    /**
     * Gates every click action except back. setDetail overwrites it from the audit status, and the
     * edit button toggles it.
     */
    boolean editMode=false;



    /**
     * Carries no extras, because the screen fetches its own data in onCreate.
     */
    public static Intent getIntent(Context context){
        return new Intent(context,ForeignPersonnelActivity.class);
    }

    /**
     * Handle to the in-flight detail request, so a new request or onDestroy can cancel it.
     */
    Disposable detailDisposable;

    /**
     * Cancels any earlier detail request, shows the loading state, then fetches on a new thread
     * and delivers the result on the main thread. On success the entity is stored before setDetail
     * runs, and setDetail runs before setEditMode. setDetail decides editMode from the audit
     * status, and setEditMode then reflects that value in the widgets, so swapping the two calls
     * would style the form with the previous mode.
     */
    private void requestDetail(){
        Helper.RxUtil.stopDisposable(detailDisposable);
        mStatusView.showLoading();

        ApiRetrofit.execute(WaiterApi.class)
                .getIPeopleDetail()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ForeignApplyEntity>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        // Tapping the error state reruns the whole request, including the
                        // dispose-and-reload steps.
                        mStatusView.showAbnormal("加载失败，点击重试(fail,click retry)", v -> requestDetail());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(detailDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured so stopDisposable can cancel this request from a retry, a
                        // post-submit refresh or onDestroy.
                        detailDisposable=d;
                    }

                    @Override
                    public void success(ForeignApplyEntity data) {
                        mStatusView.dis();
                        applyEntity=data;
                        setDetail();
                        setEditMode();
                    }
                });
    }


    /**
     * Handler for every bound clickable view. Only back works outside edit mode, so photos, birth
     * date and submit are inert while a record is only being viewed.
     */
    @OnClick({R.id.id_title_back, R.id.submit_btn,R.id.edit_btn,R.id.face_img,R.id.passport_img,R.id.birth_et})
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.id_title_back:
                this.finish();
                break;


            case R.id.edit_btn:
                // Entering edit mode only unlocks the widgets. Leaving it (cancel) also reruns
                // setDetail, which restores the server values, discards unsaved photo picks and
                // sets editMode back from the audit status.
                editMode=!editMode;
                setEditMode();
                if(!editMode){
                    setDetail();
                }
                break;
            case R.id.face_img:
                if(editMode){
                    // Two-option sheet: the first item opens the camera, the second the gallery.
                    // The second argument true routes the result to the face photo.
                    new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setTitle("选择")
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    which -> {
                                        selectPicture(true, true);
                                    })
                            .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                    which -> {
                                        selectPicture(false, true);
                                    })
                            .show();
                }
                break;
            case R.id.passport_img:
                if(editMode){
                    // The same sheet for the passport photo. The second argument false routes the
                    // pick to passportMedia and passportImg.
                    new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setTitle("选择")
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    which -> {
                                        selectPicture(true, false);
                                    })
                            .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                    which -> {
                                        selectPicture(false, false);
                                    })
                            .show();
                }
                break;
            case R.id.submit_btn:
                if(editMode) {
                    // doSubmit runs its own validation and permission checks before anything is
                    // sent.
                    doSubmit();
                }
                break;

            case R.id.birth_et:
                if(editMode) {
                    showBirthdaySelectedDialog();
                }
                break;
            default:
        }

    }




    /**
     * In edit mode, enables the three text fields, adds the arrow hint to the birth field and
     * shows the submit label. In view mode, disables them and labels the button from the audit
     * status: 1 under review, 2 approved, 3 not approved, and any other value submit. Only the
     * view-mode branch reads applyEntity.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void setEditMode(){
        if(editMode){//编辑状态
            editBtn.setText("取消(Cancel)");
            submitBtn.setText("提交申请");
            btnEnName.setText("Submit Application");
            nameEt.setEnabled(true);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic
            // minimum size is applied first.
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_gray_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            birthEt.setCompoundDrawables(null, null, drawable, null);
            codeEt.setEnabled(true);
            telephoneEt.setEnabled(true);
            // The rejection remark is hidden while editing. Only setDetail shows it again, and
            // only for status 3.
            tipTv.setVisibility(View.GONE);

        }else{
            editBtn.setText("编辑(Edit)");
            if(applyEntity.getAuditStatus()==1){
                submitBtn.setText("审核中");
                btnEnName.setText("Under Review");
            }else if(applyEntity.getAuditStatus()==2){
                submitBtn.setText("审核通过");
                btnEnName.setText("Approved");
            }else if(applyEntity.getAuditStatus()==3){
                submitBtn.setText("审核未通过");
                btnEnName.setText("Review Not Approved");
            }else {
                submitBtn.setText("提交申请");
                btnEnName.setText("Submit Application");
            }

            nameEt.setEnabled(false);
            birthEt.setCompoundDrawables(null, null, null, null);

            codeEt.setEnabled(false);
            telephoneEt.setEnabled(false);
        }
    }

    /**
     * Resets new picks and upload results, then fills the fields and photos from applyEntity. Each
     * photo loads from its server URL when one exists, or otherwise shows the add icon. Finally it
     * chooses the mode: statuses 1–3 give view mode with the edit button visible. Any other status
     * opens the form straight into edit mode with the edit/cancel button hidden, so the user
     * cannot leave edit mode.
     */
    @SuppressLint("SetTextI18n")
    private void setDetail(){
        // Clearing these keeps doSubmit from resending photos or URLs from an earlier edit or
        // submission.
        passportMedia=null;
        faceMedia=null;
        passportImageUrl=null;
        faceImageUrl=null;

        tipTv.setVisibility(View.GONE);


        nameEt.setText(Helper.StrUtil.getSaleString(applyEntity.getName()));
        //设置光标在最后
        nameEt.setSelection(nameEt.getText().toString().length());

        birthEt.setText(Helper.StrUtil.getSaleString(applyEntity.getBirth()));

        codeEt.setText(Helper.StrUtil.getSaleString(applyEntity.getCode()));
        // Places the cursor after the text, as the name field does.
        codeEt.setSelection(codeEt.getText().toString().length());

        telephoneEt.setText(Helper.StrUtil.getSaleString(applyEntity.getTelephone()));
        telephoneEt.setSelection(telephoneEt.getText().toString().length());


        // A server photo is cropped to fill the frame, while the add icon below is centered at its
        // own size.
        if(!TextUtils.isEmpty(applyEntity.getFaceImg())){
            faceImg.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(this)
                    .load(applyEntity.getFaceImg())
                    .placeholder(R.drawable.transparent)
                    .error(R.drawable.transparent)
                    .into(faceImg);
        }else{
            faceImg.setImageResource(R.drawable.add_img);
            faceImg.setScaleType(ImageView.ScaleType.CENTER);
        }
        if(!TextUtils.isEmpty(applyEntity.getPassportImg())){
            passportImg.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(this)
                    .load(applyEntity.getPassportImg())
                    .placeholder(R.drawable.transparent)
                    .error(R.drawable.transparent)
                    .into(passportImg);
        }else{
            passportImg.setImageResource(R.drawable.add_img);
            passportImg.setScaleType(ImageView.ScaleType.CENTER);
        }


        if(applyEntity.getAuditStatus()== 1){
            submitBtn.setText("审核中");
            btnEnName.setText("Under Review");
            editBtn.setVisibility(View.VISIBLE);
            editBtn.setText("编辑(Edit)");
            editMode=false;
        }else if(applyEntity.getAuditStatus()== 2){
            submitBtn.setText("审核通过");
            btnEnName.setText("Approved");
            editBtn.setVisibility(View.VISIBLE);
            editBtn.setText("编辑(Edit)");
            editMode=false;
        }else if(applyEntity.getAuditStatus()== 3){
            submitBtn.setText("审核未通过");
            btnEnName.setText("Review Not Approved");
            editBtn.setVisibility(View.VISIBLE);
            editBtn.setText("编辑(Edit)");
            // The remark is shown only when the server sent a non-empty one.
            if(!TextUtils.isEmpty(applyEntity.getAuditRemark())){
                tipTv.setVisibility(View.VISIBLE);
                tipTv.setText(applyEntity.getAuditRemark());
            }

            editMode=false;
        }else {
            editBtn.setVisibility(View.GONE);
            editBtn.setText("取消(Cancel)");
            editMode=true;
            submitBtn.setText("提交申请");
            btnEnName.setText("Submit Application");
        }
    }



    //选择出生日期
    private void showBirthdaySelectedDialog() {
        // Closes a soft keyboard left open by a text field before the bottom picker appears.
        Helper.System.hideInputMethod(this, birthEt);

        // Preselects the stored birth date when it parses as yyyy-MM-dd. When dateToCal yields
        // null, the picker starts at 1 January 1990.
        Calendar choiceDate = Helper.dateToCal(applyEntity.getBirth(),"yyyy-MM-dd");
        if(choiceDate==null){
            //默认选中时间
            choiceDate= Calendar.getInstance();
            choiceDate.set(Calendar.YEAR, 1990);
            choiceDate.set(Calendar.MONTH, Calendar.JANUARY);
            choiceDate.set(Calendar.DAY_OF_MONTH, 1);
        }

        //开始时间
        Calendar startData = Calendar.getInstance();
        // The selectable range runs from 1 January 1900 to now, because endData is left at the
        // current time, so a future date cannot be chosen.
        startData.set(Calendar.YEAR, 1900);
        startData.set(Calendar.MONTH, Calendar.JANUARY);
        startData.set(Calendar.DAY_OF_MONTH, 1);

        //结束时间
        Calendar endData = Calendar.getInstance();


        // Formats the pick as yyyy-MM-dd, for example 5 March 1988 becomes "1988-03-05". This is
        // the same pattern dateToCal parses when the picker reopens, so the field's value
        // round-trips.
        BasePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String choiceDate1 = sdf.format(date);
            Log.d(TAG, "choiceDate:" + choiceDate1);
            birthEt.setText(choiceDate1);


        })
                .setType(new boolean[]{true, true, true, false, false, false})// 默认全部显示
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
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色 Night mode
                .setTextColorCenter(0xFF477BFA)//设置选中项的颜色
                .setDate(choiceDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startData, endData)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true) //是否显示为对话框样式
                .build();

        // Makes the dialog container full width, pinned to the bottom with no side margins, and
        // gives the window a slide animation, bottom gravity and 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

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
     * Hides the edit button and remark until data arrives, starts the detail request, then runs
     * the consent gate. If the gate finishes the activity, onDestroy disposes the request that has
     * already started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foreign_personnel);
        ButterKnife.bind(this);
        editBtn.setVisibility(View.GONE);
        tipTv.setVisibility(View.GONE);
        requestDetail();
        SensitiveConsentGate.requireOrFinish(this, SensitiveInfoScene.FOREIGN_PERSONNEL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both flows stops their callbacks from touching views of a destroyed activity.
        Helper.RxUtil.stopDisposable(detailDisposable);

        Helper.RxUtil.stopDisposable(submitDisposable);
    }

    @Override
    public void setStatusBar() {
        // White status bar, with light mode selected so its icons contrast with it.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }




    /**
     * Covers the whole compress, upload and apply chain. It is cancelled by the loading dialog's
     * cancel callback, by a new submission or by onDestroy.
     */
    Disposable submitDisposable;
    /**
     * Keys returned by uploadImage, set to "" when no new photo was picked. setDetail clears them.
     */
    String passportImageUrl;
    String faceImageUrl;


    /**
     * Checks the fields in order and stops at the first missing one with a toast. A photo is
     * required only when the server has none and no new one was picked. For example, a record with
     * a face URL and no new pick passes, and the chain sends that URL again. When a new photo
     * exists on API 28 or lower without storage permission, it asks for permission and re-enters
     * doSubmit once granted, repeating every check.
     */
    private void doSubmit() {

        String name=nameEt.getText().toString();
        if(TextUtils.isEmpty(name)){
            CommonToast.show("请输入姓名");
            return;
        }

        String birthday=birthEt.getText().toString();
        if(TextUtils.isEmpty(birthday)){
            CommonToast.show("请选择出生日期");
            return;
        }

        String code=codeEt.getText().toString();
        if(TextUtils.isEmpty(code)){
            CommonToast.show("请输入证件号");
            return;
        }
        String phone=telephoneEt.getText().toString();
        if(TextUtils.isEmpty(phone)){
            CommonToast.show("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(applyEntity.getFaceImg())) {
            if (faceMedia == null || TextUtils.isEmpty(faceMedia.getPath())) {
                CommonToast.show("请选择人脸照片");
                return;
            }
        }
        if(TextUtils.isEmpty(applyEntity.getPassportImg())) {
            if (passportMedia == null || TextUtils.isEmpty(passportMedia.getPath())) {
                CommonToast.show("请选择护照照片");
                return;
            }
        }



        // Permission matters only when a new local file will be read. From API 29 the check is
        // skipped entirely.
        if (faceMedia != null || passportMedia != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //具有读写权限
            } else {
                PermissionRequester.with(this)
                        .scene(PermissionScene.UPLOAD_IMAGE_STORAGE)
                        .onGranted(() -> doSubmit())
                        .request();
                return;
            }
        }

        // Cancels any earlier submission so two chains cannot both post the application.
        Helper.RxUtil.stopDisposable(submitDisposable);

        // Cancelling the loading dialog disposes the chain, so nothing further is uploaded or
        // posted.
        LoadingDialog.build(this).show("正在上传", dialog -> Helper.RxUtil.stopDisposable(submitDisposable));


        String faceLocalPath;
        String passportLocalPath;

        if(faceMedia!=null) {
            // Content URIs are resolved to a file path because compressImage works on a File.
            // Plain paths are used as they are.
            if (PictureMimeType.isContent(faceMedia.getPath())) {
                faceLocalPath = PictureFileUtils.getPath(ForeignPersonnelActivity.this, Uri.parse(faceMedia.getPath()));
            } else {
                faceLocalPath = faceMedia.getPath();
            }
        }else{
            // A null path makes compressImage and then uploadImage both emit "", which marks the
            // face photo as unchanged.
            faceLocalPath=null;
        }

        if(passportMedia!=null) {
            if (PictureMimeType.isContent(passportMedia.getPath())) {
                passportLocalPath = PictureFileUtils.getPath(ForeignPersonnelActivity.this, Uri.parse(passportMedia.getPath()));
            } else {
                passportLocalPath = passportMedia.getPath();
            }
        }else{
            passportLocalPath=null;
        }


        // Runs the steps strictly one after another: compress face, upload face, store the key,
        // compress passport, upload passport, store the key, then post the application. Each image
        // field is sent through getSaleString together with the server's stored URL. Any
        // compression or upload error ends the chain before the application is posted. For
        // example, if only the passport changed, the face steps emit "" and only the passport is
        // uploaded.
        compressImage(faceLocalPath).subscribeOn(Schedulers.newThread())
                .flatMap(this::uploadImage)
                .observeOn(Schedulers.newThread())
                .flatMap( s -> {
                    // Kept in a field because the next steps carry only the passport result, and
                    // the final request needs both keys.
                    faceImageUrl=s;
                    return compressImage(passportLocalPath);
                }).observeOn(Schedulers.newThread())
                .flatMap( this::uploadImage)
                .observeOn(Schedulers.newThread())
                .flatMap( s -> {
                    passportImageUrl=s;
                    return ApiRetrofit.execute(WaiterApi.class)
                            .applyIPeoPle(birthday
                                    ,code
                                    ,Helper.StrUtil.getSaleString(faceImageUrl,applyEntity.getFaceImg())
                                    ,name
                                    ,Helper.StrUtil.getSaleString(passportImageUrl,applyEntity.getPassportImg())
                                    ,phone);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void error(String message) {
                        // Errors from compression, upload or the apply call all arrive here. The
                        // dialog is closed and the message is shown as a toast.
                        super.error(message);
                        Log.d(TAG,"out error："+ message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(submitDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        submitDisposable=d;
                    }


                    @Override
                    public void success(Object data) {
                        LoadingDialog.dis();
                        CommonToast.show("提交成功");
                        // Reloading runs setDetail, which clears the picks and URLs and shows the
                        // new audit status in view mode.
                        requestDetail();
                    }
        });
    }




    /**
     * Opens the camera or a single-image gallery and takes the first result as the face or
     * passport pick. It logs the permission usage, then previews the pick in the matching image
     * view. Results with an empty path are ignored, and cancelling leaves the previous pick in
     * place.
     */
    private void doSelectPicture(boolean isTakePhoto ,boolean isFacePhoto) {
        if (isTakePhoto) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (Helper.SetUtil.isListValid(result)) {
                                // Usage is logged only when the camera actually returned a result.
                                PermissionUsageLogger.logCamera(
                                        ForeignPersonnelActivity.this,
                                        PermissionScene.UPLOAD_CERT_IMAGE.featureName);
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    if (isFacePhoto) {
                                        faceMedia = result.get(0);
                                        String path = faceMedia.getPath();
                                        if (PictureMimeType.isContent(path)) {
                                            Uri uri = Uri.parse(path);
                                            // Content URIs are loaded as a Uri, and file paths as
                                            // a string.
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(uri)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(faceImg);
                                        } else {
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(path)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(faceImg);

                                        }
                                        // Switches from the add icon's centered scale to cropping,
                                        // so the photo fills the frame.
                                        faceImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    } else {
                                        passportMedia = result.get(0);
                                        String path = passportMedia.getPath();
                                        if (PictureMimeType.isContent(path)) {
                                            Uri uri = Uri.parse(path);
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(uri)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(passportImg);
                                        } else {
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(path)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(passportImg);

                                        }
                                        passportImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (Helper.SetUtil.isListValid(result)) {
                                // Logs how many images the gallery returned for this scene.
                                PermissionUsageLogger.logImage(
                                        ForeignPersonnelActivity.this,
                                        PermissionScene.UPLOAD_CERT_IMAGE.featureName,
                                        result.size());
                                if (!TextUtils.isEmpty(result.get(0).getPath())) {
                                    if (isFacePhoto) {
                                        faceMedia = result.get(0);
                                        String path = faceMedia.getPath();
                                        if (PictureMimeType.isContent(path)) {
                                            Uri uri = Uri.parse(path);
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(uri)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(faceImg);
                                        } else {
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(path)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(faceImg);

                                        }
                                        faceImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    } else {
                                        passportMedia = result.get(0);
                                        String path = passportMedia.getPath();
                                        if (PictureMimeType.isContent(path)) {
                                            Uri uri = Uri.parse(path);
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(uri)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(passportImg);
                                        } else {
                                            Glide.with(ForeignPersonnelActivity.this)
                                                    .asBitmap()
                                                    .load(path)
                                                    .placeholder(R.drawable.transparent)
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(passportImg);

                                        }
                                        passportImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        }
    }


    /**
     * 压缩图片
     */
    private Observable<String> compressImage(String localPath) {
        if(TextUtils.isEmpty(localPath)){
            return Observable.just("");
        }

        File file = new File(localPath);
        if (file.isFile() && file.exists()) {
            Log.d(TAG, "压缩之前文件大小:" + file.length() / 1024 + "k");
            return Observable.create(e -> Compress.Companion
                    .with(ForeignPersonnelActivity.this, file)
                    .setCompressListener(new CompressListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {

                            // The bitmap is decoded only to log the compressed dimensions.
                            Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
                            Log.d(TAG, "压缩成功,压缩之后文件大小:" + file.length() / 1024 + "k");
                            Log.d(TAG, "压缩成功,压缩之后文件尺寸:" + bm.getWidth() + "*" + bm.getHeight());
                            Log.d(TAG, "压缩成功,localPath:" + file.getAbsolutePath());
                            e.onNext(file.getAbsolutePath());
                            e.onComplete();
                        }

                        @Override
                        public void onError(@NotNull Throwable t) {
                            Log.d(TAG, "压缩失败");
                            e.onError(new Exception("图片压缩失败"));
                        }
                    })
                    .setCacheNameFactory(md5 -> String.valueOf(System.currentTimeMillis()))
                    .setQuality(100)
                    .strategy(Strategies.INSTANCE.compressor())
                    .setMaxHeight(300)
                    .setMaxWidth(300)
                    .launch());

        } else {
            return Observable.create(e -> {
                e.onNext("");
                e.onComplete();
            });
        }
    }




    /**
     * An empty path emits "" without any network call. Otherwise it posts the file with the access
     * token to the upload endpoint. The reply is parsed twice: the outer JSON's data field is
     * itself a JSON string holding key. For example, {"data":"{\"key\":\"img/1.jpg\"}"} emits
     * "img/1.jpg". A parse failure, or a null or empty key, becomes the upload-failed error.
     */
    private Observable<String> uploadImage(String imagePath){
        if(TextUtils.isEmpty(imagePath)) {
            return Observable.just("");
        }
        return Observable.create(new ObservableOnSubscribe<String>(){

            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                Map<String,String> params = new HashMap<>();
                // The current token is read from UserDataManager each time an upload runs.
                params.put("accessToken", UserDataManager.getToken());
                File file2 = new File(imagePath);
                HttpUtil.getInstance().postImage(Url.BASE_URL + "vip/uploadImgFile", params,
                        file2, new HttpUtil.HttpCallback() {
                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                Log.d(TAG,"in error："+msg);
                                emitter.onError(new Exception(msg));
                            }

                            @Override
                            public void onSuccess(String data) {
                                String url = null;
                                try {
                                    UploadPicResult result = new Gson().fromJson(data, UploadPicResult.class);
                                    PicUrl picUrl = result == null ? null : new Gson().fromJson(result.getData(), PicUrl.class);
                                    url = picUrl == null ? null : picUrl.getKey();
                                } catch (RuntimeException e) {
                                    Log.d(TAG, "in parse error：" + e.getMessage());
                                }
                                if (!TextUtils.isEmpty(url)) {
                                    emitter.onNext(url);
                                    emitter.onComplete();
                                }else{
                                    emitter.onError(new Exception("图片上传失败"));
                                }

                            }
                        }, ForeignPersonnelActivity.this);
            }});
    }




    /**
     * Outer shape of the upload reply. data stays a raw string so it can be parsed again into
     * PicUrl.
     */
    public static class UploadPicResult {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Inner shape of the upload reply. key is the value stored as the image URL.
     */
    public static class PicUrl {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }








    /**
     * Hands doSelectPicture to MediaPickerGate as the action for the cert-image scene, instead of
     * opening the picker directly.
     */
    private void selectPicture(boolean isTakePhoto ,boolean isFacePhoto) {
        MediaPickerGate.open(this, PermissionScene.UPLOAD_CERT_IMAGE,
                () -> doSelectPicture(isTakePhoto, isFacePhoto));
    }


    /**
     * For request code 111, checks write-storage permission again and retries doSubmit if it is
     * now granted, consuming the result without calling super. Every other code goes to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 111) {
            if (ContextCompat.checkSelfPermission(ForeignPersonnelActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                doSubmit();

            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
