/*
 * Static helpers shared across the app: toasts, connectivity checks, Uris for files, resources and
 * bundled assets, duration formatting, dialog fragments shown and dismissed with lifecycle guards,
 * locale-based text and language codes, asset copying and reading, hashing codes into file names,
 * and trimming multilingual JSON. Most helpers use ChangeApplication.appContext() instead of a
 * passed context, so the application must have set it up first. Video and cover lookups all pass a
 * code through encode, so the names they build must match the names the files were saved under.
 * getLangCode produces the uppercase codes that removeOtherLangData compares against.
 */
package com.ixlelix.change.util;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.common.hash.Hashing;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.AbroadFitTemplateResp;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Uses the application context, so no Activity is needed; text is a string resource id.
     */
    public static void toast(int text) {
        Toast.makeText(ChangeApplication.appContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a custom toast from R.layout.view_toast and puts the drawable at the text's end side;
     * the layout must hold a TextView with id message, or findViewById returns null and the next
     * call throws.
     */
    public static void toast(int text, int drawableId) {
        Toast toast = new Toast(ChangeApplication.appContext());
        View view = LayoutInflater.from(ChangeApplication.appContext()).inflate(R.layout.view_toast, null, false);
        TextView textview = view.findViewById(R.id.message);
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0);
        textview.setText(text);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void toast(String text) {
        Toast.makeText(ChangeApplication.appContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void debugToast(String text) {
    }

    /**
     * On API 23 and above this only checks that an active network exists, not that it is connected
     * or validated; older versions also require isConnectedOrConnecting.
     */
    public static boolean networkOK() {
        ConnectivityManager manager = (ConnectivityManager) ChangeApplication.appContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = manager.getActiveNetwork();
            return network != null;
        } else {
            //API 23 以下
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        }
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Uri getResourceUri(Resources resource, int id) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resource.getResourcePackageName(id))
                .appendPath(resource.getResourceTypeName(id))
                .appendPath(resource.getResourceEntryName(id))
                .build();
    }


    /**
     * Shows hours only when there is at least one full hour: 3,725,000 ms gives hour 1 and
     * "01:02:05", while 125,000 ms gives "02:05". Partial seconds are truncated.
     */
    public static String formateDuration(long duration) {
        int hour = (int) (duration / 1000 / 60 / 60);
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, duration / 1000 / 60 % 60, (duration / 1000) % 60);
        } else {
             return String.format("%02d:%02d", duration / 1000 / 60, (duration / 1000) % 60);
        }
    }

    /**
     * The format is colon-separated tokens; the first token prints the whole duration in its unit
     * without wrapping, later MM and SS wrap at 60. For 3,725,000 ms, "MM:SS" gives "62:05" and
     * "HH:MM:SS" gives "01:02:05". A later HH or unknown token leaves only the colon, and an
     * unknown first token adds nothing.
     */
    public static String formateDuration(long duration, String formate) {
        String[] tagTimes = formate.split(":");
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < tagTimes.length; i++) {
            if (i == 0) {
                if (TextUtils.equals(tagTimes[0], "HH")) {
                    res.append(String.format("%02d", duration / 1000 / 60 / 60));
                } else if (TextUtils.equals(tagTimes[0], "MM")) {
                    res.append(String.format("%02d", duration / 1000 / 60));
                } else if (TextUtils.equals(tagTimes[0], "SS")) {
                    res.append(String.format("%02d", duration / 1000));
                }
            } else {
                res.append(":");
                if (TextUtils.equals(tagTimes[i], "MM")) {
                    res.append(String.format("%02d", duration / 1000 / 60 % 60));
                } else if (TextUtils.equals(tagTimes[i], "SS")) {
                    res.append(String.format("%02d", duration / 1000 % 60));
                }
            }
        }
        return res.toString();
    }

    /**
     * DialogFragment show 扩展
     */
    public static boolean showDialog(@NonNull FragmentManager fragmentManager, @NonNull DialogFragment dialog, @Nullable String tag, Lifecycle.State state) {
        // Refuses when the manager is destroyed, its state is already saved (a normal commit would
        // throw), or the caller's state is below CREATED; false means nothing was shown.
        if (fragmentManager.isDestroyed()
                || fragmentManager.isStateSaved()
                || !state.isAtLeast(Lifecycle.State.CREATED)) {
            return false;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // An instance that is already attached is removed first, since adding a fragment that
            // is already added throws; the state-loss-tolerant commit avoids a throw here.
            if (dialog.isAdded()) {
                transaction.remove(dialog).commitAllowingStateLoss();
            }

            // show commits the new transaction itself; any exception from it is printed and
            // swallowed, and true is still returned.
            try {
                dialog.show(fragmentManager.beginTransaction(), tag);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
    }

    /**
     * Does nothing for a null or destroyed manager or an unknown tag. An attached DialogFragment
     * is dismissed so its window closes too; anything else under the tag is just removed. Both
     * paths tolerate state loss, and exceptions are printed and swallowed.
     */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            try {
                if (fragment instanceof DialogFragment && fragment.isAdded()) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示加载spinner
     */
    public static void showLoadingDialog(FragmentManager fragmentManager, Lifecycle.State state) {
        // Each call shows a new LoadingDialog under the "loading" tag, which dismissLoadingDialog
        // looks up; the two tags must stay equal.
        AppUtils.showDialog(fragmentManager, new LoadingDialog(), "loading", state);
    }

    /**
     * 消失加载spinner
     */
    public static void dismissLoadingDialog(FragmentManager fragmentManager) {
        AppUtils.dismissDialog(fragmentManager, "loading");
    }

    /**
     * Picks one string by position: 0 simplified Chinese (country CN), 1 any other Chinese, 2
     * English, 3 Spanish, 4 Japanese, 5 German, 6 Korean, 7 French, 8 Italian, 9 Portuguese, 10
     * Russian. An unlisted language or an empty pick falls back to index 2, so Dutch, or Japanese
     * with an empty entry, returns the English text. Indexing past the end throws, so callers must
     * pass at least three entries and enough to reach their locale's index.
     */
    public static String getLocalText(Locale locale, String... text) {
        String result = "";
        if (locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            if (locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                result = text[0];
            } else {
                result = text[1];
            }
        } else {
            String localCode = locale.getLanguage();
            localCode = localCode.toLowerCase();
            if (TextUtils.equals(localCode, Locale.ENGLISH.getLanguage())) {
                result = text[2];
            } else if (TextUtils.equals(localCode, "es")) {
                result = text[3];
            } else if (TextUtils.equals(localCode, Locale.JAPANESE.getLanguage())) {
                result = text[4];
            } else if (TextUtils.equals(localCode, Locale.GERMAN.getLanguage())) {
                result = text[5];
            } else if (TextUtils.equals(localCode, Locale.KOREAN.getLanguage())) {
                result = text[6];
            } else if (TextUtils.equals(localCode, Locale.FRENCH.getLanguage())) {
                result = text[7];
            } else if (TextUtils.equals(localCode, Locale.ITALIAN.getLanguage())) {
                result = text[8];
            } else if (TextUtils.equals(localCode, "pt")) {
                result = text[9];
            } else if (TextUtils.equals(localCode, "ru")) {
                result = text[10];
            }
        }
        if (TextUtils.isEmpty(result)) {
            result = text[2];
        }
        return result;
    }

    public static String getLocalText(String... text) {
        Locale locale = Locale.getDefault();
        // On Android N and later the first locale of the app's configuration is used, which can
        // differ from the JVM default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = ChangeApplication.appContext().getResources().getConfiguration().getLocales().get(0);
        }
        return getLocalText(locale, text);
    }

    /**
     * Uses the default locale's language and turns any non-CN Chinese into zhTW before
     * upper-casing, so results look like "ZH", "ZHTW" or "EN", the forms removeOtherLangData
     * compares against.
     */
    public static String getLangCode() {
        Locale locale = Locale.getDefault();
        String localCode = locale.getLanguage();
        if (localCode.equals(Locale.CHINESE.getLanguage())) {
            if (!locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                //繁体
                localCode = localCode + "TW";
            }
        }
        return localCode.toUpperCase();
    }


    /**
     * getIdentifier returns 0 when no resource matches; -1 comes back only if the lookup throws.
     */
    public static int getResId(String resStr, String type) {
        try {
            return ChangeApplication.appContext().getResources().getIdentifier(resStr, type, ChangeApplication.appContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns null for a null or empty name instead of a Uri to an unnamed asset.
     */
    public static Uri getPlanCoverImg(String coverImg) {
        if (TextUtils.isEmpty(coverImg)) {
            return null;
        }
        return getAssetsImgUri(coverImg);
    }

    public static Uri getAssetsImgUri(String coverImg) {
        return Uri.parse(ContentResolver.SCHEME_FILE + "://" + "/android_asset/imgs/" + coverImg);
    }

    public static Uri getShareBGImgUri(String img) {
        return Uri.parse(ContentResolver.SCHEME_FILE + "://" + "/android_asset/share_bg/" + img);
    }

    /**
     * For plan code A1 this points at imgs/single_plan/once_plan_A1_thumb.
     */
    public static Uri getSinglePlanThumb(String planCode) {
        return getAssetsImgUri("single_plan/" + String.format("once_plan_%s_thumb", planCode));
    }

    public static Uri getPlanDetailThumb(String planCode) {
        return Uri.parse(ContentResolver.SCHEME_FILE + "://" + "/android_asset/imgs/" + planCode+"_detail");
    }

    /**
     * Copies an asset into the files directory as <name>.data once and returns a file Uri to it;
     * later calls reuse any existing file without copying again. On any failure the partial file
     * is deleted and null is returned.
     */
    public static Uri copyAssetVideo(String resourceName) {
        Uri videoUri = null;
        InputStream in = null;
        FileOutputStream out = null;
        File targetFile = new File(ChangeApplication.appContext().getFilesDir(), resourceName + ".data");
        try {
            if (targetFile.exists() && targetFile.isFile()) {
                //文件已经存在，直接播放
            } else {
                if (!targetFile.exists() || !targetFile.isFile() || targetFile.length() <= 0) {
                    //文件不存在进行拷贝。
                    in = (ChangeApplication.appContext().getAssets().open(resourceName));
                    out = (new FileOutputStream(targetFile));
                    // ByteStreams.copy does not close either stream; the finally block closes
                    // both.
                    ByteStreams.copy(in, out);
                }
            }
            videoUri = Uri.fromFile(targetFile);
        } catch (Exception e) {
            e.printStackTrace();
            targetFile.delete();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return videoUri;
    }

    /**
     * 通过fm 拿到 viewpager2 子fragment
     */
    public static Fragment findVP2ItemFragment(FragmentManager fm, long itemId) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so this
        // only finds pages through the manager that adapter adds them to.
        return fm.findFragmentByTag("f" + itemId);
    }

    /**
     * Returns the cache-dir cover path without checking that the file exists.
     */
    public static Uri getVideoCoverUri(String videoCode) {
        File file = ChangeApplication.appContext().getCacheDir();
        return Uri.fromFile(new File(file, encode(videoCode)));
    }

    /**
     * Lookup order: a non-empty cover in the cache, then the saved video file itself, then a
     * bundled asset under imgs/thumnail; all three use encode(videoCode) as the name.
     */
    public static Uri getVideoCoverImgUri(String videoCode) {
        File file = ChangeApplication.appContext().getCacheDir();
        File coverFile = new File(file, encode(videoCode));
        if (coverFile.exists() && coverFile.isFile() && coverFile.length() > 0) {
            return Uri.fromFile(coverFile);
        }
        File videoFile = getVideoFile(videoCode);
        if (videoFile != null && videoFile.exists() && videoFile.isFile()) {
            return Uri.fromFile(videoFile);
        }
        return getAssetsImgUri("thumnail/" + encode(videoCode));
    }

    /**
     * Files are expected under filesDir/datas; the directory is not created here.
     */
    public static File getVideoFile(String videoCode) {
        File file = new File(ChangeApplication.appContext().getFilesDir(), "datas");
        return new File(file, encode(videoCode));
    }

    /**
     * Null when no video has been saved under filesDir/datas for this code.
     */
    public static Uri getVideoUri(String videoCode) {
        File videoFile = getVideoFile(videoCode);
        if (videoFile != null && videoFile.exists() && videoFile.isFile()) {
            return Uri.fromFile(videoFile);
        }
        return null;
    }

    /**
     * Reads the whole asset into memory in 8 KB chunks and returns null if it is missing or a read
     * fails. Closing the buffered stream also closes the asset stream.
     */
    public static byte[] readAssetFile(String fileName) {
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            InputStream inputStream = ChangeApplication.appContext().getAssets().open(fileName);
            bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] buffer = new byte[8192];
            int len;
            byteArrayOutputStream = new ByteArrayOutputStream();
            while ((len = bufferedInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException me) {
            me.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException me) {
                    me.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * SHA-256 of the bytes as 64 lowercase hex characters.
     */
    public static String sha(byte[] data) {
        return Hashing.sha256().hashBytes(data).toString().toLowerCase();

    }


    /**
     * Turns a code into the name used for the cover, video and thumbnail files above. Texts over
     * 64 chars are hashed into 64 hex chars; shorter ones go through XORCrypt with the key
     * literal. The length test counts chars, while both branches work on bytes from the default
     * charset.
     */
    public static String encode(String text) {
        if (text.length() > 64) {
            return sha(text.getBytes());
        }
        //低于64字节，使用xor加密
        XORCrypt crypt = new XORCrypt();
        return crypt.encode(text.getBytes(), "XOR_KEY_PLACEHOLDER");
    }

    /**
     * Reads a string <meta-data> value from the app's manifest; null if the package lookup fails,
     * there is no metadata, or the key is absent or not a string.
     */
    public static String getMeta(Context context, String key) {
        Bundle bundle = null;
        try {
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (bundle != null) {
            return bundle.getString(key);
        }
        return null;
    }

    /**
     * Per-process cache filled by getDeviceID; a null or empty value is looked up again on the
     * next call.
     */
    static String deviceID;

    public static String getDeviceID() {
        if (TextUtils.isEmpty(deviceID)) {
            //优先返回 广告id
            deviceID = getADID();
        }
        return deviceID;
    }

    public static String getADID() {
        if (!TextUtils.isEmpty(deviceID)) {
            return deviceID;
        }
        try {
            if (TextUtils.isEmpty(deviceID)) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceID;
    }

    /**
     * True only when the app's first task has a base activity whose short class name contains
     * MainActivity; below API 23 it always returns false.
     */
    public static boolean mainActIsBase() {
        ActivityManager am = (ActivityManager) ChangeApplication.appContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        if (appTaskList != null && !appTaskList.isEmpty() && appTaskList.get(0).getTaskInfo() != null) {
            ActivityManager.RecentTaskInfo taskInfo = appTaskList.get(0).getTaskInfo();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (taskInfo.baseActivity.getShortClassName().contains("MainActivity")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过url 打开第三方app
     */
    public static boolean openOtherApp(Context context, String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened activity out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // When no activity can handle the link, nothing is started and false is returned.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * calendar 转换为 yearMonthDay int
     */
    public static int calendarToDatetime(Calendar calendar) {
        // Packs the date as year*10000 + month*100 + day using Calendar's 0-based month, so day 31
        // of month index 11 gives year*10000 + 1131; yearMonthDayToCalendar reads it back with the
        // same 0-based month.
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Inverse of calendarToDatetime: year = value/10000, month index = value/100 % 100, day =
     * value % 100. Hours and minutes become 0, but set leaves seconds and milliseconds at their
     * current values.
     */
    public static Calendar yearMonthDayToCalendar(int yearMonthDay) {
        Calendar calendar = Calendar.getInstance();
        int year = yearMonthDay / 10000;
        int month = yearMonthDay / 100 % 100;
        int day = yearMonthDay - year * 10000 - month * 100;
        calendar.set(year, month, day, 0, 0);
        return calendar;
    }

    /**
     * Drops the name and description keys of every listed code except EN and langCode, so English
     * stays as a fallback; the bookkeeping keys below are removed whatever the language. The match
     * is case-sensitive, so langCode must be uppercase like getLangCode's output. item is changed
     * in place and returned.
     */
    public static JsonObject removeOtherLangData(JsonObject item, String langCode) {
        String[] langCodes = new String[]{
                "ZH",
                "ZHTW",
                "EN",
                "ES",
                "JA",
                "DE",
                "KO",
                "FR",
                "IT",
                "PT",
                "RU",
        };
        for (String lang : langCodes) {
            if (!TextUtils.equals(lang, langCode) && !TextUtils.equals(lang, "EN")) {
                item.remove("childName" + lang);
                item.remove("description" + lang);
                item.remove("name" + lang);
                item.remove("descriptionText" + lang);
            }
            item.remove("appPlanTypeCode");
            item.remove("actionPosition");
            item.remove("adapterItemID");
            item.remove("appID");
            item.remove("targetWorkoutDatetime");
            item.remove("matchBodyScore");
        }
        return item;
    }

    public static JsonObject removeFitPlanOtherLang(AbroadFitTemplateResp itemFit, String langCode) {
        // Gson writes the response into a new tree, so the response object itself is left
        // unchanged; keys are the field names Gson emits.
        JsonObject resT = new Gson().toJsonTree(itemFit, new TypeToken<AbroadFitTemplateResp>() {}.getType()).getAsJsonObject();
        removeOtherLangData(resT, langCode);
        // Trims the plan, each content, each section and each action; every level must carry its
        // array (contentList, sections, actions), since a missing one comes back null and size()
        // throws.
        JsonArray contentList = resT.getAsJsonArray("contentList");
        for (int i = 0; i < contentList.size(); i++) {
            JsonObject content = contentList.get(i).getAsJsonObject();
            removeOtherLangData(content, langCode);
            JsonArray sections = content.getAsJsonArray("sections");
            for (int i1 = 0; i1 < sections.size(); i1++) {
                JsonObject section = sections.get(i1).getAsJsonObject();
                removeOtherLangData(section, langCode);
                JsonArray actions = section.getAsJsonArray("actions");
                for (int i2 = 0; i2 < actions.size(); i2++) {
                    JsonObject action = actions.get(i2).getAsJsonObject();
                    removeOtherLangData(action, langCode);
                }
            }
        }
        removeOtherLangData(resT, langCode);
        return resT;
    }
}
