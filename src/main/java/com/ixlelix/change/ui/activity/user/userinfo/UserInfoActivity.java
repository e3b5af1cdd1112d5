/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, an age worked out from the
 * birthday, body weight with its unit, and the points balance. On every resume it fetches the
 * profile from IUserService, caches it in UserDataManager and renders it through initData, while
 * the points balance is fetched in parallel through IVipService. Sex, birthday and weight edits go
 * through the inherited updateUserInfo, and the onUserInfoUpdated and onUpdateError overrides
 * re-render or toast. The avatar is uploaded directly with HttpUtil, and the nickname comes back
 * as an activity result. The field userHomeUiEntity holds the last profile rendered or loaded, and
 * the security center, birthday picker and failed uploads read it.
 */
package com.ixlelix.change.ui.activity.user.userinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.fitTools.BaseRespBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
import com.ixlelix.change.ui.activity.shop.address.AddressManagerActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.security.SecurityActivity;
import com.ixlelix.change.ui.view.dialog.ActionSheetDialog;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.permission.MediaPickerGate;
import com.ixlelix.change.util.permission.PermissionScene;
import com.ixlelix.change.wigdet.UIPickerView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

@SuppressLint("NonConstantResourceId")
public class UserInfoActivity extends BaseUserInfoActivity {
    private static final int REQUESTCODE_PICK = 0;
    private static final int REQUESTCODE_TAKE = 1;
    private static final int REQUESTCODE_CUTTING = 2;
    private static final String IMAGE_FILE_NAME = "avatar.jpg";
    /**
     * Request code for the nickname editor; onActivityResult matches it to copy the returned
     * "nikeName" extra into the nickname label.
     */
    private static final int NIKE = 12;
    /**
     * Request code matched in onActivityResult to copy a returned "userSign" extra into
     * userSignatureTv.
     */
    private static final int SIGN = 13;
    private static final int SPACE_SET = 22;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.user_sex_tv)
    TextView userSexTv;
    @BindView(R.id.user_birth_tv)
    TextView userBirthTv;
    /**
     * Under the key of its own view id, this view's tag holds the hash of the avatar URL last
     * handed to Glide, which lets initData skip reloading an unchanged image.
     */
    @BindView(R.id.user_avatar)
    ImageView userAvatarIV;
    /**
     * Overwritten with the id of each profile that initData renders.
     */
    private Integer userId;
    @BindView(R.id.user_nick_name)
    TextView userNickName;
    @BindView(R.id.user_signature_tv)
    TextView userSignatureTv;
    private String userSex;
    @BindView(R.id.user_exit)
    TextView userExit;
    @BindView(R.id.id_right_arrow)
    ImageView birthArrowImg;
    /**
     * True when the last rendered profile had a birthday, false otherwise; initData sets it on
     * every render.
     */
    private boolean isBirthday;
    /**
     * Null until the first profile arrives. showWeightPicker replaces it with the UserDataManager
     * copy, which may itself be null, so every reader checks for null first.
     */
    private UserHomeUiEntity userHomeUiEntity;
    @BindView(R.id.c_coin_count)
    TextView cCoinCount;

    /**
     * Resets the sex label from the cached profile, mapping code 0 to "女" and any other code to
     * "男". The cancel button of the sex-change dialog calls it to undo the label the picker had
     * already changed.
     */
    void refreshSex() {
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if (userData != null) {
            this.userSex = userData.getSex() == 0 ? "女" : "男";
            this.userSexTv.setText(this.userSex);
        }
    }


    /**
     * Permission request code that onRequestPermissionsResult matches before reopening the avatar
     * sheet.
     */
    private int CAMERA_JAVA_REQUEST_CODE = 222;

    /**
     * 启动系统裁剪页面，裁剪结果写入缓存目录下的 crop.jpg。
     * 成功启动返回 0，否则返回 1。
     */
    public int startPhotoZoom(Uri uri) {
        // Stays 1 unless the crop activity is actually started; an exception from file creation or
        // the launch also leaves it at 1.
        int cropFailed = 1;
        File cropFile = new File(getExternalCacheDir(), "crop.jpg");
        try {
            //检测是否存在"crop.jpg"
            if (cropFile.exists()) {
                // Deleting and recreating the file means a crop that writes nothing leaves an
                // empty file instead of an earlier image.
                cropFile.delete();
            }
            //创建"crop.jpg"
            cropFile.createNewFile();

            //设置最终裁剪后存放头像的文件
            cropImageUri = Uri.fromFile(cropFile);

            //create a intent used to call for existed image cutting.
            Intent intent = new Intent("com.android.camera.action.CROP");
            //set Uri and MimeType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Lets the cropping app read the source uri passed in the intent data.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");

            //enable crop function
            intent.putExtra("crop", "true");

            //回应的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            //输出图片的质量
            intent.putExtra("scale", true);
            // Together with the 1:1 aspect, this asks for a square 300 by 300 result.
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);

            //设置输出的格式
            intent.putExtra("return-data", false);

            //设置输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);

            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            /*
	         * 无法resolve改intent即不能crop，例如：外部程序调用裁剪，
	         * 但是该外部程序不能用，那么就应该报错，否则会出现结果不可知的异常
	         */
            if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                // The literal 2 equals REQUESTCODE_CUTTING; because "return-data" is false, the
                // cropped image is expected in the file behind cropImageUri, not in the result
                // intent.
                startActivityForResult(intent, 2);
                cropFailed = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cropFailed;

    }
    String webUrl;
    /**
     * Subscription of the latest points request. onSubscribe sets it, and it is disposed before
     * each new request, when that request finishes, and in onDestroy.
     */
    Disposable disposable;
    /**
     * Points at the crop.jpg output once startPhotoZoom has run.
     */
    private Uri cropImageUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // Binding has to happen before initView, because initView writes to the bound titleTv.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onUserInfoUpdated(UserHomeUiEntity newInfo) {
        responseUserData(newInfo);
    }

    @Override
    protected void onUpdateError(String error) {
        showToast(error);
    }

    private void initView() {
        titleTv.setText(getString(R.string.user_profile));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the HttpUtil requests registered with this activity, which is the last argument
        // in deleteUser and modifyAvatar, so their callbacks stop after the views are gone.
        HttpUtil.getInstance().cancel(this);
        Helper.RxUtil.stopDisposable(disposable);
    }

    /**
     * The result code is not checked, so any returned intent updates the label, and a null intent
     * leaves the text as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NIKE:
                if (data != null) {
                    // A missing extra clears the label. Android delivers results before onResume,
                    // so the profile that onResume then fetches replaces this text once it
                    // arrives.
                    userNickName.setText(data.getStringExtra("nikeName") != null ? data.getStringExtra("nikeName") : "");
                }
                break;
            case SIGN:
                if (data != null) {
                    userSignatureTv.setText(data.getStringExtra("userSign") != null ? data.getStringExtra("userSign") : "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * On success the profile is stored in UserDataManager before rendering, so the pickers that
     * read the cache afterwards see the fresh values.
     */
    private void getUserInfoForNet() {
        ApiRetrofit.execute(IUserService.class)
                .getUserHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {

                    @Override
                    public void error(String msg) {
                        CommonToast.normalShow(msg);
                    }

                    @Override
                    public void finished() {

                    }

                    @Override
                    public void success(UserHomeUiEntity uiEntity) {
                        UserDataManager.setUserData(uiEntity);
                        initData(uiEntity);
                    }
                });
        // Runs right after subscribing without waiting for the profile, so both requests are in
        // flight together.
        loadCoinCount();
    }

    private void responseUserData(UserHomeUiEntity uiEntity) {
        initData(uiEntity);
    }

    private void initData(UserHomeUiEntity uiEntity) {
        // Network callbacks can arrive after the screen has closed, and touching Glide or the
        // views then must be avoided.
        if (isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        this.userHomeUiEntity = uiEntity;
        String imgUrl = this.userHomeUiEntity.getAvatar() != null ? this.userHomeUiEntity.getAvatar() : "";
        // A null avatar becomes "", whose hash is 0. So the first render with no avatar stores tag
        // 0, and later renders with no avatar skip the Glide call.
        int hashCode = imgUrl.hashCode();
        if (this.userAvatarIV.getTag(this.userAvatarIV.getId()) == null || !this.userAvatarIV.getTag(this.userAvatarIV.getId()).equals(Integer.valueOf(hashCode))) {
            Glide.with(this).load(Uri.parse(imgUrl)).circleCrop().into(this.userAvatarIV);
            this.userAvatarIV.setTag(this.userAvatarIV.getId(), Integer.valueOf(hashCode));
        }
        this.userNickName.setText(this.userHomeUiEntity.getNickname() != null ? this.userHomeUiEntity.getNickname() : "");
        // Code 1 shows the male string and every other code the female one, while refreshSex
        // treats 0 as female and every other code as male, so both agree only for codes 0 and 1.
        this.userSexTv.setText(this.userHomeUiEntity.getSex() == 1 ? getResources().getString(R.string.male) : getResources().getString(R.string.female));
        if (this.userHomeUiEntity.getBirthday() != null) {
            Calendar current = Calendar.getInstance();
            Calendar bir = Calendar.getInstance();
            bir.setTimeInMillis(this.userHomeUiEntity.getBirthday());
            // Only calendar years are subtracted, so month and day don't change the number shown.
            this.userBirthTv.setText("" + (current.get(Calendar.YEAR) - bir.get(Calendar.YEAR)));
            isBirthday = true;
        } else {
            isBirthday = false;
            this.birthArrowImg.setVisibility(View.VISIBLE);
        }
        // Worked cases: weight 70 with unit 0 gives "70KG"; weight null with unit 1 gives "LB";
        // weight 70 with unit 2 gives just "70".
        String weightText = "";
        if(userHomeUiEntity.getWeight() != null) {
            weightText += userHomeUiEntity.getWeight();
        }
        if(userHomeUiEntity.getTrainingUnit() != null) {
            if(userHomeUiEntity.getTrainingUnit() == 0) {
                weightText += "KG";
            } else if (userHomeUiEntity.getTrainingUnit() == 1) {
                weightText += "LB";
            }
        }
        this.userSignatureTv.setText(weightText);
        this.userId = uiEntity.getId();

    }


    /**
     * Every case ends the method, whether through break or return; the unlisted ids fall into
     * default and do nothing.
     */
    @OnClick({R.id.user_space_set, R.id.user_avatar, R.id.user_signature, R.id.confirm, R.id.id_avatar_view, R.id.user_birth, R.id.user_exit, R.id.id_nike_name_view, R.id.user_sex, R.id.id_address, R.id.account_security_center, R.id.id_title_back, R.id.pickview_root, R.id.c_coin_item})
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_security_center: {
                // Nothing opens until a profile has been rendered or loaded, since the extras come
                // from userHomeUiEntity.
                if(userHomeUiEntity != null) {
                    startActivity(new Intent(this, SecurityActivity.class)
                            .putExtra("wechatId", userHomeUiEntity.getWechatId() != null ? userHomeUiEntity.getWechatId() : "")
                            .putExtra("phone", userHomeUiEntity.getTelephone() != null ? userHomeUiEntity.getTelephone() : "")
                            .putExtra("countryCode", userHomeUiEntity.getCountryCode() != null ? userHomeUiEntity.getCountryCode() : ""));
                }
                break;
            }
            case R.id.confirm: {
                // The overlay is hidden first, then the pending pick is saved; saveWeight ignores
                // the call while pickedWeight is -1.
                findViewById(R.id.pickview_root).setVisibility(View.GONE);
                saveWeight(pickedWeight, pickedUnit);
                break;
            }
            case R.id.id_address: {
                startActivity(new Intent(this, AddressManagerActivity.class));
                break;
            }
            case R.id.id_nike_name_view:
                startActivityForResult(new Intent(this, ModifyNikeNameActivity.class), NIKE);
                return;
            case R.id.id_title_back:
                finish();
                return;
            case R.id.user_sex:
                selectSex();
                return;
            case R.id.user_birth:
                setBirthDay();
                return;
            //签名
            case R.id.user_signature:
                // The row with id user_signature shows and edits the weight rather than a
                // signature.
                showWeightPicker();
                return;
            case R.id.user_space_set:
                startActivity(new Intent(this, PrivacySetActivity.class));
                return;
            case R.id.id_avatar_view:
            case R.id.user_avatar:
                setAvatar();
                return;
            case R.id.user_exit:
                // Only the positive button acts, calling deleteUser; the negative button has an
                // empty label and does nothing but close.
                new AlertDialog(this).builder()
                        .setMsg(getString(R.string.login_out_message))
                        .setPositiveButton(getString(R.string.delete_account), view -> {
                            deleteUser();
                        })
                        .setNegativeButton("", view -> {
                        }).show();
                return;
            case R.id.pickview_root:
                // Tapping the overlay backdrop hides the picker without saving.
                v.setVisibility(View.GONE);
                return;
            case R.id.c_coin_item:
                startActivity(MyPointsActivity.getIntent(this));
                break;
            default:
                return;
        }
    }

    /**
     * Created on the first showWeightPicker call and attached to question_pickview once, then
     * reused with new options each time.
     */
    UIPickerView<Integer, String, Integer> weightPicker;
    /**
     * -1 means no change to save; otherwise the weight last picked that differs from the loaded
     * one.
     */
    int pickedWeight;
    int pickedUnit;

    /**
     * Builds the weight and unit picker from the cached profile, defaulting to 60 KG. It records
     * the loaded pair so that only a real change is saved on confirm.
     */
    void showWeightPicker() {
        UserHomeUiEntity userData = UserDataManager.getUserData();
        // This replaces the activity's profile field with the cached copy, which can be null.
        userHomeUiEntity = userData;
        int preWeight = 60;
        int preUnit = 0;
        if (userHomeUiEntity != null && userHomeUiEntity.getWeight() != null) {
            preWeight = userHomeUiEntity.getWeight();
        }
        if (userHomeUiEntity != null && userHomeUiEntity.getTrainingUnit() != null) {
            preUnit = userHomeUiEntity.getTrainingUnit();
        }
        final int _pre_weight = preWeight;
        final int _pre_unit = preUnit;
        View container  = findViewById(R.id.question_pickview);
        List<Integer> interval = new ArrayList<>();
        // For KG the initial list runs from 40 to 151 inclusive, which is 112 entries. For LB it
        // uses the same 2.2 factor as a unit switch.
        double initFactor = _pre_unit == 0 ? 1.0 : 2.2;
        // Worked case for LB: (int)(2.2 * 40) is 88 and 2.2 * 151 is about 332.2, so the list runs
        // from 88 to 332, which is 245 entries.
        for (int i = (int)(initFactor * 40); i <= initFactor * 151; i++) {
            interval.add(i);
        }
        List<String> units = new ArrayList<>();
        units.add("KG");
        units.add("LB");
        if (weightPicker == null) {
            weightPicker = new UIPickerView<>();
            weightPicker.attachView(container);
        }
        weightPicker.setPickerOption(interval, units);
        weightPicker.setSelected(_pre_weight, _pre_unit == 0 ? "KG" : "LB" );
        // Reset on every opening so that confirming without touching the picker saves nothing.
        pickedWeight = -1;
        pickedUnit = _pre_unit;
        weightPicker.setListener((weight, unit, value) -> {
            // Any unit text other than "KG" counts as unit 1.
            int newUnit = "KG".equals(unit) ? 0 : 1;
            // Picking the same weight and unit that were loaded sets pickedWeight back to -1, so
            // confirming sends nothing.
            if (weight == _pre_weight && newUnit == _pre_unit) {
                pickedWeight = -1;
                pickedUnit = _pre_unit;
                return;
            }
            pickedWeight = weight;
            pickedUnit = newUnit;
            List<Integer> newInterval = new ArrayList<>();
            double factor = pickedUnit == 0 ? 1.0 : 2.2;
            int min = (int)(factor * 40);
            // This loop uses a strict bound. For KG it yields 40 to 150, which is 111 entries, and
            // for LB 88 to 332, because 332 is still below about 332.2.
            for (int i = min; i < factor * (151); i++) {
                newInterval.add(i);
            }
            // Only the weight list is replaced, and only after a pick that differs from the loaded
            // pair.
            weightPicker.setPickerOption(newInterval);
        });
        findViewById(R.id.pickview_root).setVisibility(View.VISIBLE);
    }

    /**
     * Returns without sending anything when the screen is destroyed, when weight is -1 (no change)
     * or when the unit is negative. Worked case: saveWeight(72, 1) shows "72LB" right away and
     * sends weight 72 with weightUnit 1.
     */
    void saveWeight(int weight, int unit) {
        if (isDestroyed() || weight < 0 || unit < 0) {
            return;
        }
        String unitText = unit == 0 ? "KG" : "LB";
        userSignatureTv.setText(weight + unitText);
        HashMap<String, Object> params = new HashMap<>();
        View signatureView = findViewById(R.id.user_signature);
        // The weight row stays unclickable for 3000 ms after a save, so the picker can't be
        // reopened and a second save sent right away.
        signatureView.setClickable(false);
        params.put("weight", weight);
        params.put("weightUnit", unit);
        updateUserInfo(params);
        signatureView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed re-enable only touches the view if it is still attached when the
                // timer fires.
                if(signatureView != null && signatureView.isAttachedToWindow()) {
                    signatureView.setClickable(true);
                }
            }
        }, 3000);
    }

    /**
     * Passed to deleteOauth when logging out; every callback is empty, so the result of removing
     * the WeChat authorization is not acted on.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    /**
     * Posts an empty form to the "/logout" path, tagged with this activity. Success clears local
     * state and opens the login screen; failure shows the server's message.
     */
    private void deleteUser() {
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.getInstance().post(Url.getUserUrl(true) + "/logout", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                // The error string is read as a JSON CommonResponse, and its message is what the
                // toast shows.
                CommonResponse commonResponse = new Gson().fromJson(error, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String respString) {
                CommonToast.show(getString(R.string.login_out_ok));
                //清除用户信息
                UserDataManager.setUserData(null);
                CustomerHelper.logout();
                UMShareAPI.get(getApplicationContext()).deleteOauth(UserInfoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                startActivity(new Intent(UserInfoActivity.this, LoginMainActivity.class));
            }
        }, this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume picks up changes made on other screens, such as the nickname
        // editor, and also restarts the points request.
        getUserInfoForNet();
    }

    //来自Activity的callback
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_JAVA_REQUEST_CODE) {
            // The first two results must both be granted before the avatar source sheet is shown
            // again; anything else shows the toast.
            if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //权限通过后函数（除错误提示外，也可以在此关闭Activity或者finish）
                setAvatar();
            } else {
                Toast.makeText(this, "暂无权限,请前往权限管理开启相机和手机存储权限~", Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Does nothing until a profile is cached. The option index doubles as the sex code, with 0 for
     * "女" and 1 for "男", so the current code preselects its own row.
     */
    private void selectSex() {
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if(userData == null) {
            return;
        }
        List<String> opList = new ArrayList<>();
        opList.add("女");
        opList.add("男");
        // The label changes as soon as a row is chosen, before the user confirms the dialog below.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            this.userSex = opList.get(options1);
            this.userSexTv.setText(this.userSex);
            this.userSexTv.setTextColor(getResources().getColor(R.color.black));
            int sexCode = this.userSex.equals("男") ? 1 : 0;
            // The warning dialog, and with it any request, appears only when the chosen code
            // differs from the cached one; picking the current sex sends nothing.
            if(sexCode != userData.getSex()) {
                new AlertDialog(this).builder()
                        .setMsg("在新的性别状态下，您需要重新定制计划。您当前性别下的计划会被保留在当前性别状态下，随时切换回来继续训练。我们将保留”我的训练数据”和”动作数据”信息到您的新性别状态。")
                        .setMsgColor("#000000")
                        .setCancelable(false)
                        .setMsgGravity(Gravity.CENTER)
                        .setTitle("提醒")
                        .setNegativeButton("取消", (view) -> {
                            // Cancelling puts the label back to the cached sex, since the picker
                            // has already changed it.
                            refreshSex();
                        })
                        .setPositiveButton("确定", (view) -> {
                            modifyUserSex(sexCode);
                        })
                        .show()
                ;
            }
        }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).isCenterLabel(true).setContentTextSize(18).setLineSpacingMultiplier(2.5f)
                .build();
        pvOptions.setPicker(opList);
        // Relies on the sex code equalling its row index in opList.
        pvOptions.setSelectOptions(userData.getSex());
        pvOptions.show();
    }

    private File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        baos.toByteArray();
        //压缩好后写入文件中
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = sdf.format(new Date(System.currentTimeMillis()));
        File file = new File(Environment.getExternalStorageDirectory(), format+".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Opens the camera or the single-image gallery and hands the chosen file to setPicToView. Both
     * branches log the permission use, turn a content uri into a file path, and skip an empty
     * path.
     */
    private void pickImage(boolean fromCamera) {
        if (fromCamera) {
            PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if(Helper.SetUtil.isListValid(result)) {
                                PermissionUsageLogger.logCamera(UserInfoActivity.this,
                                        PermissionScene.AVATAR.featureName);
                                LocalMedia selectedMedia = result.get(0);
                                String path;
                                // Content uris are resolved to a file path through
                                // PictureFileUtils; other values are used as the path directly.
                                if (PictureMimeType.isContent(selectedMedia.getPath())) {
                                    path = PictureFileUtils.getPath(UserInfoActivity.this, Uri.parse(selectedMedia.getPath()));
                                } else {
                                    path = selectedMedia.getPath();
                                }
                                if (!TextUtils.isEmpty(path)) {
                                    setPicToView(new File(path));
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
                    .setCompressEngine((CompressFileEngine) (context, source, call) -> {
                        // Luban's ignoreBy threshold is in kilobytes, so images up to 1024 KB are
                        // left as they are.
                        Luban.with(context).load(source)
                                .ignoreBy(1024)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            // A failed compression reports null as the compressed
                                            // path for that source.
                                            call.onCallback(source, null);
                                        }
                                    }
                                })
                                .launch();
                    })
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if(Helper.SetUtil.isListValid(result)) {
                                // The gallery is limited to one selection, so the count logged is
                                // at most 1 and only the first item is used.
                                PermissionUsageLogger.logImage(UserInfoActivity.this,
                                        PermissionScene.AVATAR.featureName, result.size());
                                LocalMedia selectedMedia = result.get(0);
                                String path;
                                if (PictureMimeType.isContent(selectedMedia.getPath())) {
                                    path = PictureFileUtils.getPath(UserInfoActivity.this, Uri.parse(selectedMedia.getPath()));
                                } else {
                                    path = selectedMedia.getPath();
                                }
                                if (!TextUtils.isEmpty(path)) {
                                    setPicToView(new File(path));
                                }
                            }
                        }
                    });
        }
    }

    private void setPicToView(File file) {
        modifyAvatar(file);
    }

    /**
     * Blocks both avatar views while one upload runs, then re-enables them on success and on
     * error. This keeps a second upload from starting before the first returns.
     */
    private void modifyAvatar(File file) {
        findViewById(R.id.user_avatar).setClickable(false);
        findViewById(R.id.id_avatar_view).setClickable(false);
        userAvatarIV.setImageDrawable(null);
        // Clearing the cached hash makes the next initData call load the avatar again, even if the
        // URL is unchanged.
        userAvatarIV.setTag(userAvatarIV.getId(), null);

        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        // Sends the file together with the current access token and registers the request under
        // this activity, so onDestroy can cancel it.
        HttpUtil.getInstance().postImage(Url.getUserUrl(true) + "/setAvatar/4.0", params, file, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                L.e("onError:" + error);
                // Rendering the last known profile reloads the previous avatar, since the hash tag
                // was cleared before the upload.
                if (userHomeUiEntity != null) {
                    responseUserData(userHomeUiEntity);
                }
                findViewById(R.id.user_avatar).setClickable(true);
                findViewById(R.id.id_avatar_view).setClickable(true);
            }

            @Override
            public void onSuccess(String respString) {
                try {
                    BaseRespBean baseRespBean = new Gson().fromJson(respString, BaseRespBean.class);
                    // The response's data is turned back into JSON text with toString and parsed
                    // as a profile. A parse exception skips the render, but the views are still
                    // re-enabled below.
                    userHomeUiEntity = new Gson().fromJson(baseRespBean.getData().toString(), UserHomeUiEntity.class);
                    if (userHomeUiEntity != null) {
                        //加载UI
                        responseUserData(userHomeUiEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                findViewById(R.id.user_avatar).setClickable(true);
                findViewById(R.id.id_avatar_view).setClickable(true);
            }
        }, this);
    }

    /**
     * The sheet can only be left by choosing an item, as cancel and outside touches are off. Each
     * choice goes through MediaPickerGate with its own permission scene before pickImage runs.
     */
    private void setAvatar() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("选择")
                .addSheetItem(getString(R.string.photo), ActionSheetDialog.SheetItemColor.Blue, (which) -> {
                        MediaPickerGate.open(this, PermissionScene.AVATAR_CAMERA, () -> pickImage(true));
                })
                .addSheetItem(getString(R.string.select_photo), ActionSheetDialog.SheetItemColor.Blue, (which) -> {
                        MediaPickerGate.open(this, PermissionScene.AVATAR_GALLERY, () -> pickImage(false));
                })
                .show();
    }

    private void setBirthDay() {
        Calendar calendar = Calendar.getInstance();
        if (this.userHomeUiEntity == null || this.userHomeUiEntity.getBirthday() == null) {
            // Calendar months start at 0, so this is 1 January 1995.
            calendar.set(1995, 0, 1);
        } else {
            // Reads year, month and day from fixed positions 0-4, 5-7 and 8-10 of the formatted
            // birthday, which requires separators at positions 4 and 7. The month is reduced by 1
            // for Calendar.
            calendar.set(Integer.parseInt(DateFormat.longToBirthData(this.userHomeUiEntity.getBirthday()).substring(0, 4)),
                    Integer.parseInt(DateFormat.longToBirthData(this.userHomeUiEntity.getBirthday()).substring(5, 7)) - 1,
                    Integer.parseInt(DateFormat.longToBirthData(this.userHomeUiEntity.getBirthday()).substring(8, 10)));
        }
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            L.d("date" + date);
            // Only the year column is shown, and the chosen date goes to the server as text in the
            // pattern yyyy-MM-dd HH:mm:ss.
            modifyBirthday(getTime(date));
        }).setBgColor(Color.WHITE)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setType(new boolean[]{true, false, false, false, false, false})
                .isCyclic(true).setDate(calendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isDialog(false)
                .setTitleBgColor(Color.WHITE).build();
        pvTime.show();
    }

    /**
     * Formats with the device's default locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private String getPath() {
        File file = getExternalCacheDir();
        if (file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return file.getAbsolutePath();
    }

    /**
     * Sends the birthday text through the inherited updateUserInfo; the label is redrawn only when
     * updated profile data reaches onUserInfoUpdated.
     */
    private void modifyBirthday(final String birthday) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("birthday", birthday);
        updateUserInfo(bodyParams);
    }

    /**
     * The fitness-tab refresh event is posted right after updateUserInfo is called, without
     * waiting for its result.
     */
    private void modifyUserSex(final int sex) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("sex", sex);
        updateUserInfo(bodyParams);
        //刷新用户数据
        EventMessage eventMessage = new EventMessage();
        eventMessage.setAction(EventMessage.ACTION_REFRESH_FITNESS_TABS);
        EventBus.getDefault().post(eventMessage);
    }

    void openWebUrl(View _btn) {
        _btn.setClickable(false);
        if(!TextUtils.isEmpty(webUrl)) {
            Uri uri = Uri.parse(webUrl);
            startActivity(new Intent(mContext, CommWebViewActivity.class).putExtra("url", webUrl));
        }
        _btn.setClickable(true);
    }

    /**
     * Disposes any earlier points request before starting a new one, so repeated resumes don't
     * stack subscriptions.
     */
    void loadCoinCount() {
        Helper.RxUtil.stopDisposable(disposable);
        ApiRetrofit.execute(IVipService.class)
                .myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void success(@androidx.annotation.NonNull MyIntegralRecordResp respBean) {
                        Double surplusIntegral = respBean.getSurplusIntegral();
                        // A missing balance shows "0.0"; a balance of 100 shows "100.0" and one of
                        // 12.5 shows "12.5".
                        String format = String.valueOf(surplusIntegral == null ? 0.0: surplusIntegral);
                        UserInfoActivity.this.cCoinCount.setText(format);
                    }

                    @Override
                    public void error(String msg) {
                        // A failed request blanks the balance rather than keep an old value.
                        UserInfoActivity.this.cCoinCount.setText("");
                    }

                    @Override
                    public void finished() {
                        // Disposes the subscription once the request completes.
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle so onDestroy and the next loadCoinCount call can
                        // dispose it.
                        disposable = d;
                    }
                });

    }

}
