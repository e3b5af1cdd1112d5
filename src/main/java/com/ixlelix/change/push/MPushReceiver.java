/*
 * Handles JPush callbacks through JPushMessageReceiver. Only onRegister does work outside the SDK:
 * it passes the new registration ID to PushHelper.onRegistered. The other overrides call the
 * superclass handler first and then build a description string from the message fields.
 * onCommandResult does not call the superclass, and it only reacts to a narrow set of command
 * results.
 */
package com.ixlelix.change.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationCustomButton;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ixlelix.change.thirdsdk.PushHelper;

public class MPushReceiver extends JPushMessageReceiver {
  private static final String TAG = "JIGUANG-MJPushReceiver";

  @Override
  public void onRegister(Context context, String registrationId) {
    // The SDK's own registration handling runs first, and only then is the ID handed to
    // PushHelper.
    super.onRegister(context, registrationId);
    String tip = "注册成功，注册registrationId: " + registrationId;
    PushHelper.onRegistered(registrationId);

  }

  @Override
  public void onConnected(Context context, boolean isConnected) {
    super.onConnected(context, isConnected);
  }

  @Override
  public void onInAppMessageShow(Context context, NotificationMessage message) {
    super.onInAppMessageShow(context, message);
    String tip = "用户查看了InApp消息，标题: " + message.inAppMsgTitle + ", 内容: " + message.inAppMsgContentBody;

  }

  @Override
  public void onInAppMessageClick(Context context, NotificationMessage message) {
    super.onInAppMessageClick(context, message);
    String tip = "用户点击了InApp消息，标题: " + message.inAppMsgTitle + ", 内容: " + message.inAppMsgContentBody;
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    super.onNotifyMessageArrived(context, message);
    String tip = "收到通知，标题: " + message.notificationTitle + ", 内容: " + message.notificationContent;
  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    super.onNotifyMessageOpened(context, message);
    String tip = "用户点击了通知，标题: " + message.notificationTitle + ", 内容: " + message.notificationContent;
  }

  @Override
  public void onMultiActionClicked(Context context, Intent intent) {
    super.onMultiActionClicked(context, intent);
    // The title and content come from intent extras. If an extra is absent, getStringExtra returns
    // null and the concatenation shows the text "null".
    String tip = "用户点击了通知中的多个按钮，标题: " + intent.getStringExtra("title") + ", 内容: " + intent.getStringExtra("content");
  }

  @Override
  public void onNotifyButtonClick(Context context, NotificationCustomButton button) {
    super.onNotifyButtonClick(context, button);
    String tip = "用户点击了通知按钮，标题: " + button.a + ", 内容: " + button.c;
  }

  @Override
  public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    super.onNotificationSettingsCheck(context, isOn, source);
    String tip = "用户点击了通知设置，是否允许接收通知: " + isOn + ", 错误码: " + source;
  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    // The null check comes first so that the field reads cannot throw. The block runs only for cmd
    // 2003 with an error code other than 0 or 1. For example, cmd 2003 with errorCode 5 enters,
    // but errorCode 1 does not.
    if (cmdMessage != null && cmdMessage.cmd == 2003 && cmdMessage.errorCode != 0 && cmdMessage.errorCode != 1)
    {
      String tip = "获取推送状态失败，错误码: " + cmdMessage.errorCode + ", 错误信息: " + cmdMessage.msg;
    }
  }


}
