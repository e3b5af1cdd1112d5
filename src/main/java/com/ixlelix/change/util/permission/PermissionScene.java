// The app's permission scenes (what each feature asks for, and the text shown around the request).
package com.ixlelix.change.util.permission;

import android.Manifest;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each scene bundles a feature label, a rationale explaining the use, a guide naming the setting
 * to turn on, and the Android permissions it needs; permissionTitle turns such a list into a
 * heading.
 */
public enum PermissionScene {

    /**
     * Each constant supplies featureName, rationale, settingsGuide and the permissions, in that
     * order. featureName is also what PermissionUsageLogger records.
     */
    ACTIVITY_RECOGNITION("步数统计", "用于统计您的每日步数，展示运动数据。", "请在设置中开启「身体活动」权限，以便统计步数。",
            Manifest.permission.ACTIVITY_RECOGNITION),
    /**
     * AVATAR asks for camera and storage together, while AVATAR_CAMERA and AVATAR_GALLERY ask for
     * one each; permissionTitle gives "需要相机、存储权限" for AVATAR.
     */
    AVATAR("设置头像", "用于拍摄或从相册选择照片作为头像。", "请在设置中开启相机和存储权限，以便设置头像。",
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
    AVATAR_CAMERA("拍摄头像", "用于拍摄照片作为头像。", "请在设置中开启相机权限，以便拍摄头像。",
            Manifest.permission.CAMERA),
    AVATAR_GALLERY("相册选择头像", "用于从相册选择照片作为头像。", "请在设置中开启存储权限，以便从相册选择头像。",
            Manifest.permission.READ_EXTERNAL_STORAGE),
    /**
     * Both calendar permissions map to the same name, so the title reads "需要日历权限".
     */
    CALENDAR_SECKILL("秒杀提醒", "用于在日历中添加秒杀开始提醒。", "请在设置中开启日历权限，以便添加秒杀提醒。",
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
    /**
     * No permissions are passed, so permissions is a zero-length array, not null, and
     * permissionTitle on it gives "需要权限".
     */
    INSTALL_UPDATE("安装更新", "用于下载并安装新版本。", "请在设置中允许安装应用，以便完成更新。"),
    /**
     * Fine and coarse location map to the same name, so the title collapses to "需要定位权限".
     */
    LOCATION_H5("网页定位", "网页需要获取您的位置，用于展示附近的场馆与服务。", "请在设置中开启定位权限，以便网页获取位置。",
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    LOCATION_WEATHER("天气定位", "用于获取您所在城市的天气。", "请在设置中开启定位权限，以便展示当地天气。",
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    MIC_RECORD("录音", "用于录制语音。", "请在设置中开启麦克风权限，以便录音。",
            Manifest.permission.RECORD_AUDIO),
    /**
     * The only scene asking for write rather than read storage access; both map to "存储".
     */
    SAVE_MEDIA("保存图片", "用于将图片或视频保存到相册。", "请在设置中开启存储权限，以便保存到相册。",
            Manifest.permission.WRITE_EXTERNAL_STORAGE),
    UPLOAD_CERT_IMAGE("上传证件照片", "用于拍摄或选择证件照片并上传。", "请在设置中开启相机和存储权限，以便上传证件照片。",
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
    UPLOAD_COLLECTION_COVER("上传收藏夹封面", "用于选择图片作为收藏夹封面。", "请在设置中开启存储权限，以便上传封面。",
            Manifest.permission.READ_EXTERNAL_STORAGE),
    UPLOAD_EVALUATE_IMAGE("上传评价图片", "用于拍摄或选择图片发布评价。", "请在设置中开启相机和存储权限，以便上传评价图片。",
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
    UPLOAD_IMAGE_STORAGE("上传图片", "用于从相册选择图片上传。", "请在设置中开启存储权限，以便上传图片。",
            Manifest.permission.READ_EXTERNAL_STORAGE),
    UPLOAD_MEMBER_AVATAR("上传会员照片", "用于拍摄或选择会员照片并上传。", "请在设置中开启相机和存储权限，以便上传会员照片。",
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
    UPLOAD_REPAIR_IMAGE("上传报修图片", "用于拍摄或选择报修图片。", "请在设置中开启相机和存储权限，以便上传报修图片。",
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
    UPLOAD_TRANSFER_AVATAR("上传转赠卡照片", "用于拍摄或选择持卡人照片。", "请在设置中开启相机和存储权限，以便上传持卡人照片。",
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
    UPLOAD_YEARCARD_AVATAR("上传年卡照片", "用于拍摄或选择年卡持卡人照片。", "请在设置中开启相机和存储权限，以便上传年卡照片。",
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
    /**
     * Camera alone, so its title is "需要相机权限".
     */
    UPLOAD_YOUTHCARD_FACE("上传青训卡人脸照片", "用于拍摄家长人脸照片。", "请在设置中开启相机权限，以便拍摄人脸照片。",
            Manifest.permission.CAMERA),
    WEB_CAMERA("网页拍照", "网页需要使用相机拍照。", "请在设置中开启相机权限，以便网页拍照。",
            Manifest.permission.CAMERA),
    /**
     * Two distinct names, joined in the listed order: "需要相机、麦克风权限".
     */
    WEB_CAMERA_MIC("网页音视频", "网页需要使用相机和麦克风。", "请在设置中开启相机和麦克风权限，以便网页录制音视频。",
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
    WEB_UPLOAD("网页上传文件", "网页需要从相册选择文件上传。", "请在设置中开启存储权限，以便网页上传文件。",
            Manifest.permission.READ_EXTERNAL_STORAGE);

    public final String featureName;
    public final String rationale;
    public final String settingsGuide;
    public final String[] permissions;

    /**
     * The varargs parameter keeps the permissions in the order listed, which is also the order
     * permissionTitle names them in.
     */
    PermissionScene(String featureName, String rationale, String settingsGuide, String... permissions) {
        this.featureName = featureName;
        this.rationale = rationale;
        this.settingsGuide = settingsGuide;
        this.permissions = permissions;
    }

    /** A dialog title naming the kinds of permission asked for, e.g. "需要相机、存储权限". */
    public static String permissionTitle(String[] permissions) {
        // A LinkedHashSet drops repeated names but keeps first-seen order, so permissions that
        // share a name appear once.
        Set<String> names = new LinkedHashSet<>();
        // A null array is treated like an empty one, giving "需要权限".
        if (permissions != null) {
            for (String permission : permissions) {
                names.add(permissionName(permission));
            }
        }
        StringBuilder sb = new StringBuilder("需要");
        int i = 0;
        for (String name : names) {
            // The separator goes before every name except the first.
            if (i++ > 0) {
                sb.append("、");
            }
            sb.append(name);
        }
        return sb.append("权限").toString();
    }

    private static String permissionName(String permission) {
        // A switch on a String throws NullPointerException for null, so null is handled here
        // first.
        if (permission == null) {
            return "相关";
        }
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return "日历";
            case Manifest.permission.ACTIVITY_RECOGNITION:
                return "身体活动";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            // Any permission not listed gets the generic word, and several such permissions
            // collapse into one entry in the title.
            default:
                return "相关";
        }
    }
}
