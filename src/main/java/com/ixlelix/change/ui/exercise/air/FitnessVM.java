/*
 * Holds workout-plan state for the screens in this package, meant to outlive configuration
 * changes. It exposes three lazily created UnStickyLiveData channels, for plan lists, a
 * notification time response and download results. It also has helpers that collect the video
 * codes a day's plan uses, check that each one resolves to a local URI, and delete cached video
 * files.
 */
package com.ixlelix.change.ui.exercise.air;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlelix.change.model.AbroadFitActionCellEntity;
import com.ixlelix.change.model.AbroadFitTemplateResp;
import com.ixlelix.change.model.ContentEntity;
import com.ixlelix.change.model.SectionsEntity;
import com.ixlelix.change.model.intl.RespEntity;
import com.ixlelix.change.util.AppUtils;
import com.ixlelix.change.util.UnStickyLiveData;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FitnessVM extends AndroidViewModel {
    UnStickyLiveData<RespEntity<List<AbroadFitTemplateResp>>> plansLiveData;
    UnStickyLiveData<RespEntity> fitnessNotifyDatetimeLD;
    UnStickyLiveData<ArrayMap<String, Uri>> downloadCallback;

    public FitnessVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each getter creates its channel on the first call and returns that same instance afterwards.
     * This one returns it typed as MutableLiveData.
     */
    public MutableLiveData<RespEntity<List<AbroadFitTemplateResp>>> getPlansLiveData() {
        if (null == plansLiveData) {
            plansLiveData = new UnStickyLiveData<>();
        }
        return plansLiveData;
    }

    public UnStickyLiveData<RespEntity> getFitnessNotifyDatetimeLD() {
        if (null == fitnessNotifyDatetimeLD) {
            fitnessNotifyDatetimeLD = new UnStickyLiveData<>();
        }
        return fitnessNotifyDatetimeLD;
    }

    public UnStickyLiveData<ArrayMap<String, Uri>> getDownloadCallback() {
        if (null == downloadCallback) {
            downloadCallback = new UnStickyLiveData<>();
        }
        return downloadCallback;
    }

    public void loadPlans(int planLevel) {
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return null;
            }
        }).subscribeOn(Schedulers.io()).subscribe();
        loadPlansFromServer(planLevel);
    }

    void loadPlansFromServer(int level) {
    }

    void setPlanAppPlanID(List<AbroadFitTemplateResp> tls) {
    }

    public void decodeVideos() {
    }

    /**
     * A null or empty list does nothing. The try wraps the whole loop, so an exception stops the
     * deletion at the first file that fails.
     */
    void updateActionVideos(List<String> vids) {
        if (null != vids && !vids.isEmpty()) {
            try {
                for (String vid : vids) {
                    File tf = AppUtils.getVideoFile(vid);
                    if (tf.exists() && tf.isFile()) {
                        tf.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false at the first code that has no local URI. A day whose actions have no codes
     * returns true.
     */
    public boolean allVideoOK(ContentEntity day) {
        ArrayMap<String, Integer> videos = planActionCount(day);
        for (String vid : videos.keySet()) {
            if (null == AppUtils.getVideoUri(vid)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 计算计划内用到的视频
     */
    public ArrayMap<String, Integer> planActionCount(ContentEntity day) {
        // The ArrayMap is used as a set of distinct codes, and each value is fixed at 1. For
        // example, actions with codes [a, b] and [b] give {a=1, b=1}. The day and its section list
        // must be non-null; sections or actions with null lists are skipped.
        ArrayMap<String, Integer> videos = new ArrayMap<>();
        for (SectionsEntity st : day.getSections()) {
            if (null == st.getActions()) {
                continue;
            }
            for (AbroadFitActionCellEntity ac : st.getActions()) {
                if (null == ac.getCodes()) {//部分动作没有关联到视频
                    continue;
                }
                for (String code : ac.getCodes()) {
                    if (null == videos.get(code)) {
                        videos.put(code, 1);
                    }
                }
            }
        }
        return videos;

    }

    public void encodeVideos() {
    }

    void saveWorkoutRecord(ContentEntity day) {
    }
}
