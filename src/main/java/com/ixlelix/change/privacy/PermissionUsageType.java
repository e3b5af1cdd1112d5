package com.ixlelix.change.privacy;

/**
 * Seven sensitive permission categories shown to the user and logged locally.
 * The "type" field stores the raw constant; UI shows the Chinese display name and a
 * content description explaining how the data is used.
 */
public final class PermissionUsageType {
    /**
     * These raw strings are stored in permission_usage_log; renaming one leaves old rows under the
     * old string, which then hit the default branches below.
     */
    public static final String LOCATION = "LOCATION";
    public static final String DEVICE_INFO = "DEVICE_INFO";
    public static final String MICROPHONE = "MICROPHONE";
    public static final String CAMERA = "CAMERA";
    public static final String STORAGE_IMAGE = "STORAGE_IMAGE";
    public static final String ACTIVITY = "ACTIVITY";
    public static final String CALENDAR = "CALENDAR";

    private PermissionUsageType() {
    }

    /** Display name by raw type; falls back to the raw type itself. */
    public static String displayName(String type) {
        // Null gives an empty string, never null.
        if (type == null) return "";
        switch (type) {
            case LOCATION:
                return "位置";
            case DEVICE_INFO:
                return "设备信息";
            case MICROPHONE:
                return "麦克风";
            case CAMERA:
                return "相机";
            case STORAGE_IMAGE:
                return "存储/相册";
            case ACTIVITY:
                return "身体活动";
            case CALENDAR:
                return "日历";
            default:
                return type;
        }
    }

    /** Content description shown under the permission name. */
    public static String contentDesc(String type) {
        // Null and unknown types both give an empty description.
        if (type == null) return "";
        switch (type) {
            case LOCATION:
                return "在首页城市天气、网页定位等场景中，App 仅在您使用相关功能时获取一次粗略位置。";
            case DEVICE_INFO:
                return "在设备注册、安全风控等场景中，App 读取设备机型、系统版本等软件信息（不含 IMEI 等硬件识别码）。";
            case MICROPHONE:
                return "在语音输入、在线客服语音、网页音视频等场景中，App 仅在您使用相关功能时调用麦克风。";
            case CAMERA:
                return "在更换头像、订单评价、场馆报修、证件/人脸采集、网页拍照等场景中，App 仅在您主动触发拍照时调用相机采集图像。";
            case STORAGE_IMAGE:
                return "在上传头像、评价晒图、报修照片、收藏封面、证件照片等场景中，App 仅在您从相册主动选择图片时读取所选图片。";
            case ACTIVITY:
                return "在首页运动统计场景中，App 读取系统计步传感器的步数数据。";
            case CALENDAR:
                return "在秒杀开抢提醒场景中，App 仅在您开启提醒时向系统日历写入一条提醒事件。";
            default:
                return "";
        }
    }

    /** Purpose explanation for the given type. */
    public static String purposeDesc(String type) {
        // Null and unknown types both give an empty purpose.
        if (type == null) return "";
        switch (type) {
            case LOCATION:
                return "用于为您展示所在城市的天气信息，以及网页功能所需的定位服务。";
            case DEVICE_INFO:
                return "用于完成设备注册、保障账号与交易安全，并优化机型适配与问题排查。";
            case MICROPHONE:
                return "用于实现语音输入、语音客服沟通及网页音视频通话等服务。";
            case CAMERA:
                return "用于帮助您完成头像设置、上传凭证、证件核验及网页交互，顺利提交图片并获得对应服务。";
            case STORAGE_IMAGE:
                return "用于将您选择的图片上传至对应业务，完成头像设置、评价晒图、凭证提交等服务。";
            case ACTIVITY:
                return "用于统计您的每日步数与运动消耗，为您提供运动数据展示。";
            case CALENDAR:
                return "用于在活动开始前通过系统日历提醒您，避免错过秒杀等活动。";
            default:
                return "";
        }
    }

    /** Unit for the quantity dimension: image uses "张", location uses "条", everything else uses "次". */
    public static String unit(String type) {
        // Constant on the left, so a null type falls through to "次" without throwing.
        if (STORAGE_IMAGE.equals(type)) {
            return "张";
        }
        if (LOCATION.equals(type)) {
            return "条";
        }
        // Every other type, null and unknown included, counts in "次". Since the unit depends only
        // on type, MAX(unit) in the stats queries sees one value per type for rows written by the
        // logger.
        return "次";
    }

    /**
     * One-line usage summary.
     * Images read "使用 N 次 · 共 M 张" (times vs total-image quantity); location reads "使用 M 条";
     * all other types read "使用 N 次".
     */
    public static String usageSummary(String type, int times, int quantity) {
        // Images show both numbers because one pick can cover several images.
        if (STORAGE_IMAGE.equals(type)) {
            return "使用 " + times + " 次 · 共 " + quantity + " 张";
        }
        // logLocation always passes quantity 1, so for its rows M equals the use count.
        if (LOCATION.equals(type)) {
            // Location: the number is the quantity of data items (条), not the call count.
            return "使用 " + quantity + " 条";
        }
        return "使用 " + times + " 次";
    }

    /** Scenes where the permission is expected to be used. */
    public static String[] expectedScenes(String type) {
        // A new array is built on every call, so callers may modify it; null and unknown types
        // give an empty array.
        if (type == null) return new String[0];
        switch (type) {
            case LOCATION:
                return new String[]{"获取所在城市天气", "网页定位服务"};
            case DEVICE_INFO:
                return new String[]{"设备注册"};
            case MICROPHONE:
                return new String[]{"语音/录音", "网页音视频"};
            case CAMERA:
                return new String[]{"更换头像", "上传会员头像", "上传年卡头像",
                        "上传转赠卡头像", "上传证件照片", "网页拍照/上传", "网页音视频"};
            case STORAGE_IMAGE:
                return new String[]{"更换头像", "上传评价图片", "上传报修照片", "上传封面图片",
                        "上传会员头像", "上传年卡头像", "上传转赠卡头像", "上传证件照片",
                        "网页拍照/上传"};
            case ACTIVITY:
                return new String[]{"运动数据统计"};
            case CALENDAR:
                return new String[]{"秒杀开抢提醒"};
            default:
                return new String[0];
        }
    }
}
