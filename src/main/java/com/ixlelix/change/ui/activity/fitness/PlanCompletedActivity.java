/*
 * Shows the end-of-training summary. onCreate reads the title, type, seconds, weight and calorie
 * extras, converts weight when the fitness setting's training unit is 1, and fills the bound text
 * views. The buttons open the reminder-time screen, finish, or offer camera or gallery. The picked
 * image path goes with the same stats to the share-poster screen, which is started for a result.
 * Both the complete and share buttons post a home-refresh event on the default EventBus, and a
 * cancelled poster result closes this screen as well.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.ActionSheetDialog;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.RequestCode;
import com.ixlelix.change.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PlanCompletedActivity extends BaseActivity {
    @BindView(R.id.id_title)
    TextView titleTv;
    @BindView(R.id.id_plan_name)
    TextView idPlanName;
    @BindView(R.id.id_total_time)
    TextView totalTimeTv;
    @BindView(R.id.id_total_volume)
    TextView totalVolumeTv;
    @BindView(R.id.timeUnit)
    TextView timeUnit;
    @BindView(R.id.id_volume_view)
    RelativeLayout volumeView;
    @BindView(R.id.volumeUnit)
    TextView volumeUnit;
    @BindView(R.id.id_total_calorie)
    TextView totalCalorieTv;
    @BindView(R.id.id_set_remind_time)
    TextView remindTimeTv;

    Bundle intentBD;

    /**
     * Launch values copied from the intent in onCreate, zero until then. pickImage's callbacks
     * forward them to the poster screen, so weight goes out already multiplied when the pound
     * setting is on.
     */
    private int type=0;
    private int sec=0;
    private double weight=0;
    private int cal=0;
    /**
     * Packs every argument as an extra under a key matching its name. onCreate reads title, type,
     * sec, weight and cal back, with zero as the default for each number.
     */
    public static void startActivity(Activity activity,String title,int  type,int sec,double weight,int cal,int planId,int templateId,int period){
        Intent intent=new Intent(activity,PlanCompletedActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.putExtra("sec",sec);
        intent.putExtra("weight",weight);
        intent.putExtra("cal",cal);
        intent.putExtra("planId",planId);
        intent.putExtra("templateId",templateId);
        intent.putExtra("period",period);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_complete);
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        intentBD = intent.getExtras();
        if (intent != null) {
            idPlanName.setText(intent.getStringExtra("title"));

            type=intent.getIntExtra("type",0);
            sec=intent.getIntExtra("sec",0);
            weight=intent.getDoubleExtra("weight",0.0);
            cal=intent.getIntExtra("cal",0);
            // Type 0 shows the volume block and picks the first heading; any other type hides the
            // volume block and uses the second heading.
            volumeView.setVisibility(type==0?View.VISIBLE:View.GONE);
            titleTv.setText(type==0?"恭喜你\n完成今日训练！":"恭喜你\n完成本次训练！");
            /**
             * 单位
             */
            SettingUiEntity fitSettings = FitSettingManager.getFitSetting();
            // A null setting, or any training unit other than 1, leaves weight as passed. With
            // unit 1 the weight is multiplied by 2.2 and the unit label changes, e.g. 100 becomes
            // 220.
            if(fitSettings != null && fitSettings.getTrainingUnit() == 1) {
                //LB
                weight = weight * 2.2d;
                volumeUnit.setText(R.string.unit_lb);
            }
            // Both the number and its unit label come from the same seconds value, each formatted
            // by DateFormat.
            totalTimeTv.setText(DateFormat.fitTimeToString(sec));
            timeUnit.setText(DateFormat.fitTimeToUnit(sec));
            totalVolumeTv.setText(StringUtils.toIntString(weight));
            // Integer division before formatting: cal 2500 shows 2, and any cal below 1000 shows
            // 0.
            totalCalorieTv.setText(StringUtils.toIntString(cal/1000));
        }

    }

    /**
     * All three ids reach this one handler through the listeners set in the binding class, and the
     * switch tells them apart by view id.
     */
    @OnClick({R.id.id_set_remind_time, R.id.id_complete, R.id.id_share_fit_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_set_remind_time:
                Intent it = new Intent(this, RemindTimeActivity.class);
                startActivity(it);
                break;
            case R.id.id_complete:
                // The refresh event is posted before finish, so the home plan tab is told to
                // reload while this screen closes.
                sendRefreshHomePlanTabEvent();
                finish();
                break;
            case R.id.id_share_fit_data:
                // The event is posted before the sheet opens, so it is sent even if no image is
                // ever chosen.
                sendRefreshHomePlanTabEvent();
                new ActionSheetDialog(mContext).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("拍照或选择图片生成海报")
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                pickImage(true);

                            }
                        })
                        .addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                pickImage(false);
                            }
                        }).show();
                break;
        }
    }

    /**
     * Opens the camera or a single-image gallery. On a result it resolves the image to a path and
     * starts the poster screen with SHARE_PLAN_RESULT, which onActivityResult checks.
     */
    private void pickImage(boolean isCamera) {
        if (isCamera) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty or invalid result does nothing, and only the first item is
                            // used.
                            if (Helper.SetUtil.isListValid(result)) {
                                LocalMedia media = result.get(0);
                                String path;
                                // A content URI is resolved to a file path through
                                // PictureFileUtils; any other path is passed on unchanged.
                                if (PictureMimeType.isContent(media.getPath())) {
                                    path = PictureFileUtils.getPath(PlanCompletedActivity.this, Uri.parse(media.getPath()));
                                } else {
                                    path = media.getPath();
                                }
                                // This request code is the one matched in onActivityResult.
                                FitSharePosterActivity.startActivity(PlanCompletedActivity.this,type,sec,weight,cal,path,RequestCode.SHARE_PLAN_RESULT);
                            }

                        }
                        // Cancelling the camera leaves this screen as it is.
                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // The gallery is limited to one image in single-select mode, with previews loaded
            // through the Glide engine.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {


                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (Helper.SetUtil.isListValid(result)) {
                                LocalMedia media = result.get(0);
                                String path;
                                if (PictureMimeType.isContent(media.getPath())) {
                                    path = PictureFileUtils.getPath(PlanCompletedActivity.this, Uri.parse(media.getPath()));
                                } else {
                                    path = media.getPath();
                                }
                                FitSharePosterActivity.startActivity(PlanCompletedActivity.this,type,sec,weight,cal,path,RequestCode.SHARE_PLAN_RESULT);
                            }

                        }

                        @Override
                        public void onCancel() {


                        }
                    });
        }
    }

    /**
     * Returns the external cache directory's absolute path. Both branches return the same value,
     * so whether mkdirs created the directory does not change the result.
     */
    private String getPath() {
        File file = getExternalCacheDir();
        if (file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return file.getAbsolutePath();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is the default when no result is set. Leaving the poster screen that
        // way, including by back, also closes this screen.
        if(requestCode==RequestCode.SHARE_PLAN_RESULT&&resultCode==RESULT_CANCELED){
            finish();
        }
    }

    /**
     * Builds one FitnessHomeEventBean with fixed arguments and posts it to the default EventBus,
     * where any registered subscriber receives it.
     */
    void sendRefreshHomePlanTabEvent() {
        FitnessHomeEventBean event = new FitnessHomeEventBean(true, 0, new int[]{0}, null, null);
        EventBus.getDefault().post(event);
    }

}
