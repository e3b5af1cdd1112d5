/*
 * Builds a workout-summary poster from intent extras and the signed-in user's profile, renders it
 * into a bitmap, and offers that bitmap for sharing or saving. onCreate fills the poster views and
 * then schedules a delayed capture. The capture stores the result in `bitmap`, shows it in
 * posterImageView, hides the live layout and opens the share dialog. The `bitmap` field is shared
 * state: OnTitleShareClick, the download action and saveImageToGallery all read it, so they expect
 * the capture to have run first. A successful share reports to the statistics service through
 * umShareListener, and closing returns RESULT_CANCELED to the caller.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IStatisticsService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.RadiusImageView;
import com.ixlelix.change.wigdet.Toasty;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FitSharePosterActivity extends BaseActivity {

    @BindView(R.id.titleShare)
    ImageView titleShare;
    @BindView(R.id.posterImage)
    ImageView posterImage;
    @BindView(R.id.id_total_time)
    TextView idTotalTime;
    @BindView(R.id.timeUnit)
    TextView timeUnit;
    @BindView(R.id.id_total_volume)
    TextView idTotalVolume;
    @BindView(R.id.id_volume_view)
    RelativeLayout idVolumeView;
    @BindView(R.id.id_total_calorie)
    TextView idTotalCalorie;
    @BindView(R.id.id_user_avatar)
    RadiusImageView idUserAvatar;
    @BindView(R.id.userNickName)
    TextView userNickName;
    @BindView(R.id.posterContent)
    RelativeLayout posterContent;
    @BindView(R.id.posterImageView)
    ImageView posterImageView;

    /**
     * Poster snapshot produced by the delayed capture in onCreate; null until that runnable has
     * run.
     */
    private Bitmap bitmap;
    private String sharePlatform;//分享平台
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so the delayed capture runs where views may be touched.
     */
    private final Handler handler = new Handler();

    /**
     * Starts the poster for a result, so the caller receives RESULT_CANCELED through requestCode
     * when the close button is used. `sec` is formatted as a duration, `weight` is the training
     * volume, `cal` is divided by 1000 for display, and `image` is a file path loaded into
     * posterImage.
     */
    public static void startActivity(Activity activity, int type, int sec, double weight, int cal, String image, int requestCode) {
        Intent intent = new Intent(activity, FitSharePosterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("sec", sec);
        intent.putExtra("weight", weight);
        intent.putExtra("cal", cal);
        intent.putExtra("image", image);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(Color.parseColor("#000000"));//设置底部导航条颜色
        setContentView(R.layout.activity_fit_share_poster);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            int type = intent.getIntExtra("type", 0);
            int sec = intent.getIntExtra("sec", 0);
            double weight = intent.getDoubleExtra("weight", 0);
            int cal = intent.getIntExtra("cal", 0);
            String image = intent.getStringExtra("image");

            // The image extra must be a path: new File(null) throws NullPointerException, and this
            // code has no fallback.
            File file = new File(image);
            Glide.with(this)
                    .load(Uri.fromFile(file))
                    .into(posterImage);

            SettingUiEntity setting = FitSettingManager.getFitSetting();
            double vo = weight;
            // Training unit 1 switches the volume to pounds by multiplying by 2.2, so a weight of
            // 100 is shown as about 220; any other unit or a missing setting leaves the value
            // unchanged.
            if (setting != null && setting.getTrainingUnit() == 1) {
                vo *= 2.2;//公斤转换为磅
            }
            idTotalTime.setText(DateFormat.fitTimeToString(sec));
            timeUnit.setText(DateFormat.fitTimeToUnit(sec));
            idTotalVolume.setText(StringUtils.toIntString(vo));

            // Dividing by 1000d forces floating-point division, so a cal of 250500 gives 250.5
            // rather than the truncated 250 that int division would give.
            double valCal = cal / 1000d;
            idTotalCalorie.setText(StringUtils.toIntString(valCal));

            // The volume row stays visible only for the default type 0; any positive type removes
            // it from the layout with GONE.
            if (type > 0) {//type 大于 0 时隐藏训练容量
                idVolumeView.setVisibility(View.GONE);
            }
        }
        initUserInfo();
        // Capture is deferred 1000 ms so posterContent has been laid out. Before layout
        // getWidth/getHeight are 0, and Bitmap.createBitmap rejects a zero size. onDestroy drops
        // the capture if the screen closes first.
        handler.postDelayed(() -> {
            bitmap = getCacheBitmapFromView(posterContent);
            posterImageView.setImageBitmap(bitmap);
            posterContent.setVisibility(View.GONE);
            //打开分享
            OnTitleShareClick(null);
        }, 1000);
    }

    private void initUserInfo() {//头部内容
        UserHomeUiEntity data = UserDataManager.getUserData();
        // During and after onCreate, the state is at least INITIALIZED unless the activity is
        // DESTROYED, so this skips the fill only once the activity is gone. A null nickname is
        // shown as an empty string.
        if (data != null && this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            userNickName.setText(data.getNickname() != null ? data.getNickname() : "");
            idUserAvatar.setImageUrl(data.getAvatar());
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null clears every pending runnable and message on this handler, and the only one
        // posted here is the capture.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //将布局转换为bitmap
    public static Bitmap getCacheBitmapFromView(View view) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Transparent parts of the poster become white in the bitmap and also in the saved JPEG,
        // which has no alpha channel.
        canvas.drawColor(Color.WHITE);
        // The view is laid out again at the origin with its layout-param size, so it draws into
        // the canvas from the top-left corner.
        view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);//像要在左上角显示，那么就是(0,0)
        view.draw(canvas);
        return bitmap;
    }

    @OnClick({R.id.titleClose})
    public void OnTitleCloseClick(View v) {
        // Tells the activity that started this screen for a result that nothing was returned.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Called both by the title button and directly by the delayed capture with a null view. Each
     * call wraps the current `bitmap` in a new UMImage and builds a new dialog whose entries share
     * or save that same snapshot.
     */
    @OnClick({R.id.titleShare})
    public void OnTitleShareClick(View v) {
        UMImage image = new UMImage(this, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressStyle = UMImage.CompressStyle.QUALITY;

        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this)
                .builder()
                .setTitle("分享到");
        // Save is handled locally instead of through the share SDK: it writes the bitmap to the
        // gallery and reports the result in a toast.
        shareBottomDialog.setShareDownload("", view -> {
            if (saveImageToGallery(bitmap)) {
                Toasty.success("已保存至相册");
            } else {
                Toasty.error("保存失败");
            }
        });
        shareBottomDialog.setShareWechat("", view -> {
            sharePlatform = "微信";
            shareAction(image, SHARE_MEDIA.WEIXIN);
        });
        shareBottomDialog.setShareWechatCircle("", view -> {
            shareAction(image, SHARE_MEDIA.WEIXIN_CIRCLE);
            sharePlatform = "朋友圈";
        });
        shareBottomDialog.setShareSina("", view -> {
            shareAction(image, SHARE_MEDIA.SINA);
            sharePlatform = "微博";
        });
        shareBottomDialog.setShareQQ("", view -> {
            shareAction(image, SHARE_MEDIA.QQ);
            sharePlatform = "QQ";
        });
        shareBottomDialog.setShareQZone("", view -> {
            shareAction(image, SHARE_MEDIA.QZONE);
            sharePlatform = "QQ空间";
        });
        // The cancel entry's own listener is empty; it only labels the button.
        shareBottomDialog.setNegativeButton(getResources().getString(R.string.cacle), v12 -> {

        }).show();
    }


    /**
     * 点击图标时，图片直接分享
     */
    private void shareAction(UMImage umImage, SHARE_MEDIA platform) {
        new ShareAction(this)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .withMedia(umImage)
                .share();
    }

    /**
     * Shared by every platform action: success is reported to the server, and errors and
     * cancellations only show a toast naming the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            L.d("分享开始的回调");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) { //上传后台统计
            // The result is ignored. Both subscribing and observing use the io scheduler, so this
            // network call never runs on the main thread.
            ApiRetrofit.execute(IStatisticsService.class)
                    .recordShare(10, 0, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ChangeObserver<Object>() {
                        @Override
                        public void success(Object dataUiEntity) {

                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonToast.normalShow(platform + "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonToast.normalShow(platform + "分享取消了");
        }
    };


    /**
     * 保存图片
     */
    public boolean saveImageToGallery(Bitmap bmp) {
        String fileName = System.currentTimeMillis() + ".jpg";
        //保存的路径
        File dirFile = new File(Environment.getExternalStorageDirectory(), getPackageName());
        File appDir = new File(dirFile, "images");
        File tempFile = null;
        // mkdirs returns false when the directory already exists, so isDirectory covers that case.
        // If both are false, tempFile stays null, new FileOutputStream(null) throws
        // NullPointerException, and the catch below turns that into false.
        if (appDir.mkdirs() || appDir.isDirectory()) {
            tempFile = new File(appDir, fileName);
        }

        try {
            FileOutputStream fos = new FileOutputStream(tempFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        //插入系统图库
        try {
            // insertImage adds a copy of the file to the system gallery; it throws
            // FileNotFoundException if the path cannot be opened.
            MediaStore.Images.Media.insertImage(getContentResolver(), tempFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        //通知图库更新
        MediaScannerConnection.scanFile(this, new String[]{tempFile.getAbsolutePath()}, null, (path, uri) -> {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
        });

        return true;
    }
}
