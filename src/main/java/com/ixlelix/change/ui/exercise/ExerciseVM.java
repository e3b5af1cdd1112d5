/*
 * Backs the exercise screens with network calls, video decoding and voice output. Three requests
 * (action preview, forced plan finish, single-action submission) each post their result, or null
 * on error, to a lazily created UnStickyLiveData. Callbacks post only to holders that already
 * exist, so screens must call the getter before starting a request. Encrypted action videos in
 * assets are decoded once into internal storage, and speech goes through FitVoiceManager or a
 * TextToSpeech engine. onCleared releases both voice objects.
 */
package com.ixlelix.change.ui.exercise;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import com.alibaba.fastjson.JSON;
import com.google.common.io.Files;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.model.FitTrainingDataEntity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;
import com.ixlelix.change.model.setting.FitPlanShareEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.manager.FitVoiceManager;
import com.ixlelix.change.util.AppUtils;
import com.ixlelix.change.util.UnStickyLiveData;
import com.ixlelix.change.util.XORCrypt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

public class ExerciseVM extends AndroidViewModel {

    //语音播放的管理器
    FitVoiceManager fitVoiceManager;
    /**
     * Created by initTTS and set back to null by destroyTTS. While it is null, speak and stop
     * calls do nothing.
     */
    TextToSpeech textToSpeechm;

    public ExerciseVM(Application application) {
        super(application);
    }

    /**
     * Each holder stays null until its getter runs, and until then request results are thrown
     * away.
     */
    UnStickyLiveData<FitUnarmedUiEntity> actionPreviewLD;
    UnStickyLiveData<FitPlanShareEntity> forceFinishPLanResLD;
    UnStickyLiveData<FitTrainingDataEntity> oneActionCompleteResLD;

    @Override
    protected void onCleared() {
        super.onCleared();
        if(fitVoiceManager!=null){
            fitVoiceManager.release();
        }

        // destroyTTS checks for null itself, so this is safe even if initTTS never ran.
        destroyTTS();
    }

    /**
     * 或动作预览的数据
     *
     * @return
     */
    public UnStickyLiveData<FitUnarmedUiEntity> getActionPreviewLD() {
        if (actionPreviewLD == null) {
            actionPreviewLD = new UnStickyLiveData<>();
        }
        return actionPreviewLD;
    }


    public UnStickyLiveData<FitPlanShareEntity> getForceFinishPLanResLD() {
        if (forceFinishPLanResLD == null) {
            forceFinishPLanResLD = new UnStickyLiveData<>();
        }
        return forceFinishPLanResLD;
    }

    public UnStickyLiveData<FitTrainingDataEntity> getOneActionCompleteResLD() {
        if (oneActionCompleteResLD == null) {
            oneActionCompleteResLD = new UnStickyLiveData<>();
        }
        return oneActionCompleteResLD;
    }


    /**
     * 异步解码视频
     */
    public void decodeVideosAsync(){
        // Runs on the app's shared CPU thread pool so that asset reading and writing stay off the
        // main thread.
        AppInstance.INSTANCE.getInstance().getCPUThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                decodeVideos();
            }
        });
    }


    /**
     * 将assets里面的视频解码出来
     */
    public void decodeVideos() {
        // One XORCrypt instance is reused for every file in the pass.
        XORCrypt xorCrypt = new XORCrypt();
        try {
            // An IOException from listing the assets ends the whole pass; it is only printed.
            String[] fileNames = ChangeApplication.appContext().getAssets().list("actions");
            File destDir = new File(ChangeApplication.appContext().getFilesDir(), "datas");
            // mkdirs returns false when the folder already exists, and that result is ignored.
            destDir.mkdirs();
            for (String fileName : fileNames) {
                // Each asset maps to a file of the same name, for example actions/x becomes
                // datas/x.
                File f = new File(destDir, fileName + "");
                // Files that already exist are skipped, so calling this again only decodes what is
                // missing.
                if (!f.exists() || !f.isFile()) {
                    devodeVideo(fileName, "actions/" + fileName, f, xorCrypt);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * itemCodeXor is the bare asset name, videoFile is its asset path, and outFile is the
     * destination.
     */
    void devodeVideo(String itemCodeXor, String videoFile, File outFile, XORCrypt xorCrypt) {
        try {
            byte[] rawData = AppUtils.readAssetFile(videoFile);
            if (rawData != null) {
                // Builds the key in three steps: the file name is run through xorCrypt.decode with
                // the fixed string, the result's bytes are hashed by AppUtils.sha, and that digest
                // decodes the whole asset.
                byte[] out = xorCrypt.decodeToBytes(rawData, AppUtils.sha(xorCrypt.decode(itemCodeXor, "com.quantumfiture").getBytes()));
                // A null result writes nothing, so the file stays missing and the next pass tries
                // it again.
                if (out != null) {
                    Files.write(out, outFile);
                }
            }else{
                Log.w("asset_video_null",itemCodeXor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting on any failure keeps a partly written file from passing the exists check as
            // if it were complete.
            outFile.delete();
        }

    }


    /**
     * 动作预览
     *
     * @param unarmedCode
     */
    public void loadActionPreview(int unarmedCode) {
        // The request runs on the IO thread and results arrive on the main thread. Observers must
        // read null as a failed load.
        ApiRetrofit.execute(IFitActionService.class).findActionPreview(unarmedCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitUnarmedUiEntity>() {
                    @Override
                    public void success(FitUnarmedUiEntity object) {
                        if (actionPreviewLD != null) {
                            actionPreviewLD.postValue(object);
                        }
                    }

                    @Override
                    public void error(String code) {
                        if (actionPreviewLD != null) {
                            actionPreviewLD.postValue(null);
                        }
                    }
                });

    }

    public void playExerciseVoice(Context mContext){

    }

    /**
     * 设置选择的声音
     */
    public void setRoleID(FragmentActivity mContext, int roleID) {
        // The first call creates the manager, and later calls reuse it with the activity that was
        // passed first.
        getFitVoiceManager(mContext).setRoleId(roleID);
    }

    FitVoiceManager getFitVoiceManager(FragmentActivity mContext) {
        if (fitVoiceManager == null) {
            // The manager lives until onCleared releases it.
            fitVoiceManager = new FitVoiceManager(mContext);

        }
        return fitVoiceManager;
    }

    /**
     * 初始化文字转语音
     */
    public void initTTS(Context context) {

        // The engine starts asynchronously. The null check in onInit covers destroyTTS running
        // before startup finishes.
        textToSpeechm = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS || textToSpeechm == null) {
                    return;
                }
                int r = textToSpeechm.setLanguage(Locale.getDefault());
                // Falls back to English when the default locale is missing or not supported.
                if (r < TextToSpeech.LANG_AVAILABLE) {
                    textToSpeechm.setLanguage(Locale.ENGLISH);
                }

                // 1.0 is the normal pitch and the normal rate.
                textToSpeechm.setPitch(1.0f);

                textToSpeechm.setSpeechRate(1.0f);
            }
        });

        textToSpeechm.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {

            }

            @Override
            public void onDone(String s) {

            }

            @Override
            public void onError(String s) {

            }
        });
    }

    public void doTextToSpeak(String text, String tag) {
        if(textToSpeechm==null){
            return;
        }
        Bundle params = new Bundle();
        params.putInt(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1);
        // QUEUE_FLUSH drops speech that is still queued, so each call cuts off the previous one.
        // The tag is the utterance id reported to the progress listener.
        textToSpeechm.speak(text, TextToSpeech.QUEUE_FLUSH, params, tag);
    }

    public void stopTTS(){
        if(textToSpeechm!=null){
            textToSpeechm.stop();
        }
    }
    public void destroyTTS(){
        if(textToSpeechm!=null){
            // Stops before shutting down. Nulling the field makes later calls do nothing and lets
            // initTTS build a new engine.
            stopTTS();
            textToSpeechm.shutdown();
            textToSpeechm=null;
        }
    }



    /**
     * 播放单动作的名字
     *
     * @param actionCode
     */
    public void playActionTitle(String actionCode) {
        // This uses the field directly, so setRoleID must already have created the manager.
        fitVoiceManager.doPlayActionVoice(10, actionCode);
    }


    /**
     * 强制完成计划
     */
    public void forceFinishFitPlan(int planID) {
        // Sends the device time zone ID, such as "Europe/Paris", along with the plan ID.
        ApiRetrofit.execute(IFitnessService.class).forceFinishFitPlan(planID, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitPlanShareEntity>() {
                    @Override
                    public void success(FitPlanShareEntity object) {
                        if (forceFinishPLanResLD != null) {
                            forceFinishPLanResLD.postValue(object);
                        }
                    }

                    @Override
                    public void error(String code) {
                        Log.e("forceFinishFitPlan", code);
                        // Posting null tells observers that the forced finish failed.
                        if (forceFinishPLanResLD != null) {
                            forceFinishPLanResLD.postValue(null);
                        }
                    }

                    @Override
                    public void finished() {

                    }
                });
    }

    /**
     * 提交一个动作的完成数据
     */
    public void submitOneActionData(int planID, FitTrainingDataEntity itemData) {
        // itemData is serialized to a JSON string with fastjson before it is sent.
        ApiRetrofit.execute(IFitnessService.class).submitOneTrainingOfApparatus(JSON.toJSONString(itemData), planID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitTrainingDataEntity>() {
                    @Override
                    public void success(FitTrainingDataEntity object) {
                        if (oneActionCompleteResLD != null) {
                            oneActionCompleteResLD.postValue(object);
                        }
                    }

                    @Override
                    public void error(String code) {
                        if (oneActionCompleteResLD != null) {
                            // As with the other requests, null means the submission failed.
                            oneActionCompleteResLD.postValue(null);
                        }
                    }
                });
    }
}
