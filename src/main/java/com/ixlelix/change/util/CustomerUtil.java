/*
 * Opens the in-app customer-service conversation through the customer-service SDK, filling in the
 * signed-in user's profile and any product being asked about. openConversation loads the current
 * user into two static fields, builds the consult source and a JSON profile, and then sets the
 * options before opening the service screen. options reads the static user field, so it relies on
 * openConversation having loaded it first. The options send message link clicks to in-app pages
 * and answer the SDK's permission-request event with a rationale dialog.
 */
package com.ixlelix.change.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.util.permission.PermissionRationaleDialog;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CustomerUtil {

    /**
     * Set by each openConversation call; it is assigned only when a user exists, so after a call
     * with no user it keeps its previous value.
     */
    private static String userId;
    /**
     * Read by options() for the avatar; it is null when UserDataManager returns no user.
     */
    private static UserHomeUiEntity userHomeUiEntity;

    /**
     * productDetail may be null: the consult source then carries no product and no product message
     * is sent. Without a signed-in user the user info is still passed on, but with no id or
     * profile data.
     */
    public static void openConversation(final Context context, String serverId, String title, ProductDetail productDetail) {
        userHomeUiEntity = UserDataManager.getUserData();
        if (userHomeUiEntity != null) {
            userId = userHomeUiEntity.getId() + "";
        }

        //设置来源会话，为第三方定制功能，非必须。如不想设置，此处传null
        ConsultSource source = new ConsultSource(null, title, null);
        source.productDetail = productDetail;

        //定制用户信息，可选
        YSFUserInfo userInfo = new YSFUserInfo();
        if (userHomeUiEntity != null) {
            userInfo.userId = "" + userHomeUiEntity.getId();

            String name = userHomeUiEntity.getNickname() != null ? userHomeUiEntity.getNickname() : "";
            // Any sex value other than 1, including 0, is shown as 女.
            String sex = userHomeUiEntity.getSex() == 1 ? "男" : "女";
            String avatarStr = userHomeUiEntity.getAvatar() != null ? userHomeUiEntity.getAvatar() : "";
            // Serialized to a JSON array string of the six key/value entries built by
            // userInfoData.
            userInfo.data = userInfoData("" + name, userHomeUiEntity.getId() + "", sex, avatarStr, "Android：" + VersionUtil.getVersion(context)).toJSONString();
        }
        CustomerHelper.setUserInfo(userInfo);

        if (productDetail != null) {
            CustomerHelper.sendProductMessage(productDetail);
        }
        // Options are rebuilt on every call so the avatar matches the user just loaded. Each
        // rebuild also creates a new permission handler, whose one-time notification flag starts
        // over.
        CustomerHelper.updateOptions(options());
        CustomerHelper.openServiceActivity(context, "change客服", source);
    }

    /**
     * 客服前置条件配置
     */
    private static YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationSmallIconId = R.drawable.ic_launcher;

        UICustomization uiCustomization = new UICustomization();
        options.uiCustomization = uiCustomization;
        // With no user, a fixed default image link is used as the right-side avatar.
        if (userHomeUiEntity != null) {
            uiCustomization.rightAvatar = userHomeUiEntity.getAvatar() != null ? userHomeUiEntity.getAvatar() : "";
        } else {
            uiCustomization.rightAvatar = "https://images.cdn.app.example/avatar.jpg";
        }
        uiCustomization.titleCenter = true;

        options.onMessageItemClickListener = (context, url) -> {
            L.d("点击url:" + url);
            if (url.regionMatches(true, 0, "https://schema.app.example/", 0, "https://schema.app.example/".length())) {
                JumpUtils.openActivity(context, url.replace("https://schema.app.example/", "change://"));
            } else {
                JumpUtils.openActivity(context, url);
            }
        };

        // 申请权限回调
        DemoRequestPermissionEvent permissionEvent = new DemoRequestPermissionEvent();
        options.sdkEvents = new SDKEvents();
        options.sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int eventType) {
                // Only event type 5 is answered with the permission handler; every other type gets
                // null.
                return eventType == 5 ? permissionEvent : null;
            }
        };
        return options;
    }


    /**
     * Entries come in a fixed order: real_name, user_id, sex, level (always lv-0), avatar and
     * app_version. Those with a null label carry only key and value.
     */
    private static JSONArray userInfoData(String name, String userId, String sex, String avatarStr, String version) {
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", name, false, -1, null, null));
        array.add(userInfoDataItem("user_id", userId, false, -1, "用户Id", null));
        array.add(userInfoDataItem("sex", sex, false, -1, "性别", null));
        array.add(userInfoDataItem("level", "lv-0", false, -1, "用户等级", null));
        array.add(userInfoDataItem("avatar", avatarStr, false, -1, null, null));
        array.add(userInfoDataItem("app_version", version, false, -1, "App-版本", null));
        return array;
    }

    /**
     * Optional fields are written only when they carry something: hidden only when true, index
     * only when 0 or more, and label and href only when non-empty. For example, ("sex", "女",
     * false, -1, "性别", null) yields {"key":"sex","value":"女","label":"性别"}.
     */
    private static JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject item = new JSONObject();
        item.put("key", key);
        item.put("value", value);
        if (hidden) {
            item.put("hidden", true);
        }
        if (index >= 0) {
            item.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            item.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            item.put("href", href);
        }
        return item;
    }

    /**
     * Answers the SDK's permission-request events by showing a rationale dialog and reporting the
     * user's choice back through the event callback. The notification flag belongs to each
     * instance, so the notification dialog appears at most once per options() build.
     */
    private static class DemoRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {

        /**
         * Maps Android permission names to the label shown in the dialog. Several permissions
         * share a label, such as the two external-storage permissions, and permissions not listed
         * get no label.
         */
        private final Map<String, String> h5MessageHandlerMap = new HashMap<String, String>();
        private boolean showNotificationPermission = true;

        public DemoRequestPermissionEvent() {
            h5MessageHandlerMap.put(Manifest.permission.RECORD_AUDIO, "麦克风");
            h5MessageHandlerMap.put(Manifest.permission.CAMERA, "相机");
            h5MessageHandlerMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
            h5MessageHandlerMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
            h5MessageHandlerMap.put(Manifest.permission.READ_MEDIA_AUDIO, "多媒体文件");
            h5MessageHandlerMap.put(Manifest.permission.READ_MEDIA_IMAGES, "多媒体文件");
            h5MessageHandlerMap.put(Manifest.permission.READ_MEDIA_VIDEO, "多媒体文件");
            h5MessageHandlerMap.put(Manifest.permission.POST_NOTIFICATIONS, "通知栏权限");
        }

        /**
         * 获取应弹框提示的类型名称
         */
        public String getTypeName(int type) {
            // Scene types 0 to 10 map to a feature name used inside the dialog message; any other
            // type yields an empty name, so the message is shown without one.
            switch (type) {
                case 0://	从本地选择媒体文件
                    return "从本地选择媒体文件";
                case 1://拍摄视频
                    return "拍摄视频";
                case 2://	保存图片到本地
                    return "保存图片到本地";
                case 3://	保存视频到本地
                    return "保存视频到本地";
                case 4://	选择本地视频
                    return "选择本地视频";
                case 5://	选择本地文件
                    return "选择本地文件";
                case 6://	选择本地图片
                    return "选择本地图片";
                case 7://	拍照
                    return "拍照";
                case 8://录音
                    return "录音";
                case 9://	视频客服
                    return "视频客服";
                case 10://		通知栏权限
                    return "通知栏权限";
            }
            return "";
        }

        /**
         * 展示弹框
         */
        private void showDialog(final RequestPermissionEventEntry entry, final Context context,
                                final EventCallback<RequestPermissionEventEntry> callback, String typeName) {

            // When none of the requested permissions has a label, 相关 is used in place of the
            // permission list in both the title and the message.
            final String permissionStr = transToPermissionStr(entry.getPermissionList());

            // The two lambdas handed to the dialog report back to the SDK: one passes the entry to
            // onProcessEventSuccess, and the other calls onInterceptEvent.
            PermissionRationaleDialog.showRationale(
                    context,
                    (TextUtils.isEmpty(permissionStr) ? "相关" : permissionStr) + "权限申请",
                    "为保证您" + typeName + "功能的正常使用，需要使用您的：" + (TextUtils.isEmpty(permissionStr) ? "相关" : permissionStr) + "权限，\n拒绝或取消不影响使用其他服务",
                    () -> callback.onProcessEventSuccess(entry),
                    () -> callback.onInterceptEvent()
            );
        }

        /**
         * Joins the distinct labels of the requested permissions with 、. The HashSet drops
         * repeats, so the read and write storage permissions give 存储 once, but it leaves the label
         * order unspecified. A null or empty list, or one with no known permission, gives an empty
         * string.
         */
        private String transToPermissionStr(List<String> permissionList) {
            if (permissionList == null || permissionList.isEmpty()) {
                return "";
            }
            HashSet<String> permissionSet = new HashSet<>();
            for (int i = 0; i < permissionList.size(); i++) {
                if (!TextUtils.isEmpty(h5MessageHandlerMap.get(permissionList.get(i)))) {
                    permissionSet.add(h5MessageHandlerMap.get(permissionList.get(i)));
                }
            }
            if (permissionSet.isEmpty()) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (String permission : permissionSet) {
                builder.append(permission).append("、");
            }
            // Removes the separator after the last label; the set is non-empty here, so the
            // builder always ends with one.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }

        @Override
        public boolean onDenyEvent(Context context, RequestPermissionEventEntry requestPermissionEventEntry) {
            return UnicornEventBase.super.onDenyEvent(context, requestPermissionEventEntry);
        }

        @Override
        public void onEvent(RequestPermissionEventEntry entry, Context context, EventCallback<RequestPermissionEventEntry> callback) {
            // Returns without a dialog or a callback when the activity behind the context is
            // finishing. A ContextWrapper is unwrapped only one level to find that activity.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            } else if (context instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) context;
                if (wrapper.getBaseContext() instanceof Activity) {
                    if (((Activity) wrapper.getBaseContext()).isFinishing()) {
                        return;
                    }
                }
            }
            final int type = entry.getScenesType();
            switch (type) {
                // 通知栏权限
                case 10:
                    // The notification scene is prompted only once per handler instance; later
                    // requests return with no dialog and no callback.
                    if (showNotificationPermission) {
                        showNotificationPermission = false;
                    } else {
                        return;
                    }
                    // 延迟后使用当前栈顶的activity展示弹框
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Checked when the delayed task runs, 500 ms later on the main thread. The
                        // dialog uses whatever activity the application records as top of the task
                        // at that moment; if none is set, nothing is shown and the callback is
                        // never called.
                        if (ChangeApplication.getInstance().mTaskTopActivity != null) {
                            showDialog(entry, ChangeApplication.getInstance().mTaskTopActivity, callback, getTypeName(type));
                        }
                    }, 500);
                    return;
                default:
                    break;
            }

            // All other scenes show the dialog at once, on the context the SDK passed in.
            showDialog(entry, context, callback, getTypeName(type));

        }
    }
}
