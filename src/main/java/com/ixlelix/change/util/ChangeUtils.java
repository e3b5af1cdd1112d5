// The app's grab-bag helpers (loading dialog, phone check, bitmaps/files, workout maths, search filters, Glide defaults).
package com.ixlelix.change.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.FitTrainingDataEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.model.response.search.HomeSearchBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.video.VideoHomeBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ChangeUtils {

    /** Shows util.LoadingDialog under the "loading" tag; message null keeps the layout's own text. */
    public static void showLoadingDialog(FragmentManager fragmentManager, String message) {
        if (fragmentManager == null || fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        dismissLoadingDialog(fragmentManager);
        LoadingDialog dialog = new LoadingDialog();
        if (message != null) {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            dialog.setArguments(bundle);
        }
        try {
            dialog.show(fragmentManager.beginTransaction(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissLoadingDialog(FragmentManager fragmentManager) {
        AppUtils.dismissLoadingDialog(fragmentManager);
    }

    /** For a fragment that showed the dialog through its child fragment manager. */
    public static void dismissLoadingDialog(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            dismissLoadingDialog(fragment.getChildFragmentManager());
        }
    }

    /** Mainland numbers (code 86, or none) need 11 digits starting 1[3-9]; others 5 to 15 digits. */
    public static boolean mobilePhoneOK(String countryCode, String phone) {
        if (phone == null) {
            return false;
        }
        phone = phone.trim();
        if (countryCode == null || countryCode.isEmpty() || "86".equals(countryCode.replace("+", ""))) {
            return phone.matches("^1[3-9]\\d{9}$");
        }
        return phone.matches("^\\d{5,15}$");
    }

    public static Uri getResourceUri(Resources resources, int id) {
        return AppUtils.getResourceUri(resources, id);
    }

    public static RequestOptions glideOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Opens the system installer for the apk. */
    public static void installAPK(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(AppUtils.getFileUri(context, apk), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** Draws the laid-out view on white; null when it has no size yet. */
    public static Bitmap getCacheBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Writes the bitmap as JPEG; returns the file, or null when it cannot be written. */
    public static File bitmapToFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Keeps only video items (itemType 0): articles are not shown in these lists. */
    public static List<VideoHomeBean.DataBean> deleteArticle(List<VideoHomeBean.DataBean> data) {
        List<VideoHomeBean.DataBean> out = new ArrayList<>();
        if (data != null) {
            for (VideoHomeBean.DataBean item : data) {
                if (item != null && item.getItemType() == 0) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    /** Empties the article section (sectionType 2) but keeps every section in its place. */
    public static List<HomeSearchBean.DataBeanX> deleteArticle1(List<HomeSearchBean.DataBeanX> data) {
        if (data != null) {
            for (HomeSearchBean.DataBeanX section : data) {
                if (section != null && section.getSectionType() == 2) {
                    section.setData(new ArrayList<>());
                }
            }
        }
        return data;
    }

    /** True while the user (the stored one when null) has not finished the fit questionnaire. */
    public static boolean showFitQuestion(UserHomeUiEntity entity) {
        UserHomeUiEntity user = entity != null ? entity : UserDataManager.getUserData();
        return user != null && (user.getFitSetting() == null || user.getFitSetting() != 1);
    }

    /**
     * Calories of one action. repsType 0 counts repetitions, so the seconds are the count times
     * repTime; other types count seconds. The seconds are multiplied by calorieRate.
     */
    public static int calculateCalorie(int repsType, int value, Double repTime, Double calorieRate) {
        double seconds = repsType == 0 ? value * (repTime == null ? 0 : repTime) : value;
        return (int) Math.round(seconds * (calorieRate == null ? 0 : calorieRate));
    }

    /**
     * Training volume of one action: repetitions times the weight lifted, or, with no weight,
     * times the action's own volume factor. Timed actions (repsType other than 0 and 2) have none.
     */
    public static float calculateTrainingVolume(int reps, int repsType, int weightType, double weight,
                                                Integer volumeFactor) {
        if (repsType != 0 && repsType != 2) {
            return 0f;
        }
        double perRep = weight > 0 ? weight : (volumeFactor == null ? 0 : volumeFactor);
        return (float) (reps * perRep);
    }

    /** The record submitted for one finished action. */
    public static FitTrainingDataEntity getOneActionData(FitPlanActionDetailCellEntity detail) {
        FitTrainingDataEntity data = new FitTrainingDataEntity();
        data.setId(detail.getId());
        data.setActionId(detail.getActionId());
        data.setBeginAt(detail.getBeginAt());
        data.setEndAt(detail.getEndAt());
        data.setCalorie(detail.getCalorie());
        data.setDuration(detail.getDuration() != null ? detail.getDuration()
                : (int) Math.max(0, (detail.getEndAt() - detail.getBeginAt()) / 1000));
        data.setGroups(detail.getGroups());
        data.setOneRm(detail.getOneRm());
        data.setReps(detail.getReps());
        data.setRepsType(detail.getRepsType());
        data.setSets(detail.getSets());
        data.setState(detail.getState());
        data.setTrainingVolume(detail.getTrainingVolume());
        data.setWeight(detail.getWeight());
        data.setWeightType(detail.getWeightType());
        data.setRestTime(detail.getRestTime());
        return data;
    }
}
