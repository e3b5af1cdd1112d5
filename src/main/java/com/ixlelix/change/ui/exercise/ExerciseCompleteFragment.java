/*
 * Shows the post-workout summary card over a random background: duration, calories, optional
 * training volume and plan statistics. It lets the user share the card or save a screenshot of it.
 * newInstane packs the numbers into arguments, and onActivityCreated reads them in parseArgs
 * before initViews renders them, so parseArgs must run first. Sharing swaps the share and close
 * buttons for the bottomApp strip and captures the root view into a bitmap. It then restores the
 * controls and hands the bitmap to a bottom dialog. Each dialog entry either saves the bitmap to
 * the gallery on a background thread or sends it through the Umeng share SDK.
 */
package com.ixlelix.change.ui.exercise;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseFragment;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.databinding.FragmentExerciseCompleteBinding;
import com.ixlelix.change.model.FitPlanShareEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IStatisticsService;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.AppUtils;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.wigdet.Toasty;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ExerciseCompleteFragment extends BaseFragment{

    FragmentExerciseCompleteBinding binding;
    int roleID;
    int duration;
    int cal;
    /**
     * Preformatted text for the training volume item; null or empty hides that item.
     */
    String trainData;
    /**
     * Parsed from data_json; stays null when that argument is absent or cannot be parsed.
     */
    FitPlanShareEntity shareData;

    /**
     * Reuses the given bundle when it is non-null and creates one otherwise. data_json is only
     * added when non-empty, so without it parseArgs leaves shareData null.
     */
    public static ExerciseCompleteFragment newInstane(int roleID, int duration, int cal, String trainData, String fitPlanShareEntityJSON, Bundle saveIntance){
        if(saveIntance == null){
            saveIntance = new Bundle();
        }
        saveIntance.putInt("duration",duration);
        saveIntance.putInt("cal", cal);
        saveIntance.putString("trainData", trainData);
        if(!TextUtils.isEmpty(fitPlanShareEntityJSON)){
            saveIntance.putString("data_json", fitPlanShareEntityJSON);
        }
        ExerciseCompleteFragment fragment = new ExerciseCompleteFragment();
        fragment.setArguments(saveIntance);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExerciseCompleteBinding.inflate(inflater, container, false);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBackPress();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();

        parseArgs(getArguments());
        initViews();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so results coming back from a share target
        // reach the share SDK.
        UMShareAPI.get(requireActivity()).onActivityResult(requestCode, resultCode, data);
    }
    void parseArgs(Bundle bd){
        if(bd == null) return;
        // roleID comes from the cached user's sex. With no user or no sex it falls back to 0,
        // which loadBG treats as the female background set.
        UserHomeUiEntity homeUiEntity = UserDataManager.getUserData();
        if(homeUiEntity != null && homeUiEntity.getSex() != null){
            roleID = homeUiEntity.getSex();
        }else{
            roleID = 0;
        }
        // A missing duration defaults to 1 second, which initViews then raises to the 60-second
        // minimum; a missing cal reads as 0.
        duration = bd.getInt("duration", 1 );
        cal = bd.getInt("cal");
        trainData = bd.getString("trainData");
        String json = bd.getString("data_json");
        if(!TextUtils.isEmpty(json)){
            // Bad JSON is only logged: shareData stays null and the five statistic items are left
            // unfilled.
            try{
                shareData = new Gson().fromJson(json, FitPlanShareEntity.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    void initViews(){
        loadBG(roleID);
        UserHomeUiEntity homeUiEntity = UserDataManager.getUserData();
        if(homeUiEntity != null ){
            if(!TextUtils.isEmpty(homeUiEntity.getAvatar())){
                Glide.with(this).load(homeUiEntity.getAvatar()).circleCrop().into(binding.avatar);
            }
            if(!TextUtils.isEmpty(homeUiEntity.getNickname())){
                binding.nickname.setText(homeUiEntity.getNickname());
            }
        }
        // Durations under a minute are shown as 1 minute. The division below truncates, so 150
        // seconds and 179 seconds both show as 2.
        if(duration < 60){
            duration = 60;
        }
        // Each item string holds three parts split by '_' for setItemData: the number, a tab plus
        // unit, and a newline plus label. For example, duration 150 gives "2", tab+分, and
        // newline+锻炼时长.
        String durationShowValue = String.format("%d_\t分_\n锻炼时长", duration/60);
        setItemData(binding.itemDuration, durationShowValue);
        String calShowValue;
        // Above 1000, the value is divided by 1000.0 and formatted by
        // DateFormat.prettyDoubleToString with a Kcal unit. At 1000 or below, the raw number is
        // shown with cal, so 800 gives 800 cal.
        if(cal > 1000){
            calShowValue = DateFormat.prettyDoubleToString(cal/1000.0)+"_\tKcal";
        }else
            calShowValue = cal + "_\tcal";

        setItemData(binding.itemCal, String.format("%s_\n消耗热量",calShowValue));
        if(TextUtils.isEmpty(trainData)){
            binding.itemEquipment.setVisibility(View.GONE);
        }else{
            binding.itemEquipment.setVisibility(View.VISIBLE);
            setItemData(binding.itemEquipment, String.format("%s_\tKg_\n训练量", trainData));
        }


        if(shareData != null){
            // The shareData values are converted with intValue, which drops any fraction before
            // formatting.
            setItemData(binding.itemDays,  String.format("%s_\t天_\n打卡天数",  shareData.getDay().intValue()));
            // %% yields a literal percent sign that becomes the middle part, so a random value of
            // 37 splits into 37, %, and a newline plus the label.
            setItemData(binding.itemOverstep,   String.format("%s_%%_\n超越用户",   shareData.getRandom().intValue()));
            setItemData(binding.itemStrength,   String.format("%s_%%_\n力量训练", shareData.getStrengthPer().intValue()));
            setItemData(binding.itemAerobic, String.format("%s_%%_\n有氧训练", shareData.getAerobicPer().intValue()));
            setItemData(binding.itemActive, String.format("%s_%%_\n灵活训练", shareData.getFlexibilityPer().intValue()));
        }

        binding.share.setOnClickListener(v -> {
            doShare();
        });
    }

    void loadBG(int roldID){
        // The file index is the current time modulo the set size: 0 to 37 for female_ images and 0
        // to 15 for male_ images. The background therefore varies between visits.
        String bgFileName = roldID == 0?String.format("female_%s.jpg", System.currentTimeMillis()%38)
                :String.format("male_%s.jpg",System.currentTimeMillis()%16);
        Uri bgUri = AppUtils.getShareBGImgUri(bgFileName);
        Glide.with(this).load(bgUri).into(binding.bg);
    }

    // 按 "_" 分成三段，前两段分别设置样式后拼接显示
    void setItemData(TextView itemTV, String value){
        String[] items = value.split("_");
        // Any other part count is shown unstyled as-is, for example a value whose number or label
        // contains '_' itself.
        if(items.length != 3){
            itemTV.setText(value);
            return;
        }
        // len1 marks where the number ends. The number is drawn white, bold and at 28dp, the unit
        // is dimmer at 12dp, and the label keeps the TextView's own style.
        int len1 = items[0].length();

        SpannableStringBuilder ss = new SpannableStringBuilder(items[0]); //先填充了文字
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置文字的前景色
        ss.setSpan(new AbsoluteSizeSpan(28, true),0, len1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//标签中的中文大小
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.append(items[1]);
        // len2 is taken after appending the unit, so the next spans cover exactly the unit.
        int len2= ss.length();
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#99F6F7F9")), len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置文字的前景色
        ss.setSpan(new AbsoluteSizeSpan(12,true), len1, len2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//标签中的中文大小
        ss.append(items[2]);
        itemTV.setText(ss);

    }

    void doShare(){
        // Hides the share and close controls and shows bottomApp, so the captured image shows the
        // app strip instead of the buttons.
        binding.share.setClickable(false);
        binding.share.setVisibility(View.GONE);
        binding.bottomApp.setVisibility(View.VISIBLE);
        binding.close.setVisibility(View.GONE);
        // Posting moves the capture to a later pass of the main thread instead of capturing inside
        // the click, which gives the visibility changes a chance to be laid out first.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Bitmap shareB = ChangeUtils.getCacheBitmapFromView(binding.getRoot());
                // The dialog opens before the controls are restored here. The dismiss callback
                // sets the same visibilities, so either order leaves the same screen.
                showShareDialog(shareB);
                binding.share.setClickable(true);
                // A null capture still opens the dialog, but shareImg keeps its previous image.
                if(shareB != null){
                    binding.shareImg.setImageBitmap(shareB);
                }
                binding.close.setVisibility(View.VISIBLE);
                binding.share.setVisibility(View.VISIBLE);
                binding.bottomApp.setVisibility(View.GONE);
            }
        });
    }

    void showShareDialog(Bitmap bitmap){
        // One UMImage, compressed by quality, is reused by every platform entry in the dialog.
        final UMImage image = new UMImage(getActivity(), bitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        new ShareBottomDialog(getActivity()).builder().setTitle("分享到").setShareDownload("", view -> {
            // 下载到手机
            // The success toast is shown once the background save has finished.
            if(!saveImageToGallery(bitmap)){
                Toasty.error("保存失败");
            }
        }).setShareWechat("", view -> {
            // 微信好友
            sharePlatform = "微信";
            shareAction(image, SHARE_MEDIA.WEIXIN);
        }).setShareWechatCircle("", view -> {
            // 微信朋友圈
            shareAction(image, SHARE_MEDIA.WEIXIN_CIRCLE);
            sharePlatform = "朋友圈";
        }).setShareSina("",view -> {
            // 微博
            shareAction(image, SHARE_MEDIA.SINA);
            sharePlatform = "微博";
        }).setShareQQ("", view -> {
            // QQ
            shareAction(image, SHARE_MEDIA.QQ);
            sharePlatform = "QQ";
        }).setShareQZone("", view -> {
            shareAction(image, SHARE_MEDIA.QZONE);
            sharePlatform = "QQ空间";
        }).setonDismissCallback(dialog -> {
            Log.e("aa","setonDismissCallback");
            // Dismissing restores the share and close controls and hides bottomApp, matching the
            // restore in doShare.
            binding.close.setVisibility(View.VISIBLE);
            binding.share.setVisibility(View.VISIBLE);
            binding.bottomApp.setVisibility(View.GONE);
        }).setNegativeButton(getResources().getString(R.string.cacle), view -> {

        }).show();
    }

    private String sharePlatform;
    /**
     * Every shareAction call uses this listener; only a successful result sends the share record
     * to the server.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            L.d("分享开始的回调");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Records the share through IStatisticsService.recordShare on an io thread. The
            // response is ignored, and ChangeObserver's failure handling is left as inherited.
            ApiRetrofit.execute(IStatisticsService.class).recordShare(10, 0, null)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ChangeObserver<Object>() {
                        @Override
                        public void success(Object dataUiEntity) {

                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors and cancels show a toast naming the SHARE_MEDIA constant.
            CommonToast.normalShow(platform + "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonToast.normalShow(platform + "分享取消了");
        }
    };
    private void shareAction(UMImage umImage, SHARE_MEDIA platform) {
        // Builds a fresh ShareAction on the current activity each time; requireActivity throws if
        // the fragment is detached.
        new ShareAction(requireActivity())
                .setPlatform(platform)
                .setCallback(umShareListener)
                .withMedia(umImage)
                .share();
    }

    /**
     * 保存下载的图片到本地
     */
    public boolean saveImageToGallery(Bitmap bmp) {
        // The name is computed once, so the written file and the MediaStore title use the same
        // value.
        String fileName = System.currentTimeMillis()+".jpg";
        // Emits the single bitmap, writes it on an io thread and delivers the File on the main
        // thread. The method returns right after subscribing, before the write runs.
        Observable.from(new Bitmap[]{bmp}).asObservable().subscribeOn(rx.schedulers.Schedulers.io()).map(new Func1<Bitmap, File>() {
            @Override
            public File call(Bitmap bitmap) {
                // A null bitmap maps to a null File, which onNext reports as a failed save.
                if (bitmap == null) {
                    return null;
                }

                File appDir = new File(Environment.getExternalStorageDirectory(),
                        ChangeApplication.appContext().getPackageName());
                File file = new File(appDir, "images");
                // mkdirs returns false when the directory already exists, so isDirectory is
                // checked too. If neither holds, the target file is null.
                boolean r = file.mkdirs();
                file = (r || file.isDirectory()) ? new File(file, fileName) : null;
                return ChangeUtils.bitmapToFile(bitmap, file);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onCompleted() {

            }

            // Exceptions thrown in the write step end the stream here instead of reaching onNext.
            @Override
            public void onError(Throwable e) {
                //can't save image to gallery
                Toasty.error("保存失败");
            }

            @Override
            public void onNext(File resFile) {
                // Success is judged only by a non-null file. A failing MediaStore insert is only
                // logged, and the scan and success toast still follow.
                if (resFile != null) {
                    try {
                        // insertImage adds the saved file to MediaStore as a new image titled with
                        // fileName.
                        MediaStore.Images.Media.insertImage(ChangeApplication.appContext().getContentResolver(), resFile.getAbsolutePath(), fileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // 最后通知图库更新
                    MediaScannerConnection.scanFile(ChangeApplication.appContext(),
                            new String[]{resFile.getAbsolutePath()}, null,
                            (path, uri) -> {
                                // After the scan, the content uri it returns is also broadcast
                                // with ACTION_MEDIA_SCANNER_SCAN_FILE.
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(uri);
                                ChangeApplication.appContext().sendBroadcast(mediaScanIntent);
                            });
                    Toasty.success("已保存至相册");
                } else {
                    Toasty.error("保存失败");
                }
            }
        });

        return true;
    }
}
