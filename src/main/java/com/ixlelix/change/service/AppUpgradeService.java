/*
 * Downloads an APK on a JobIntentService worker thread, installs it, and reports status through
 * the static downloadLiveData. enqueueJob packs the URL, output path and request ID into an
 * intent, and onHandleWork unpacks them. A readable, non-empty file at the output path skips the
 * download. Otherwise the file is fetched synchronously. The result is status 10 with progress 100
 * followed by installation, or status 11 with progress -1. Every message is taken from
 * DownloadPool and cleared before it is filled.
 */
package com.ixlelix.change.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.lifecycle.MutableLiveData;

import com.ixlelix.change.AppInstance;
import com.ixlelix.change.model.DownloadMessage;
import com.ixlelix.change.model.setting.DownloadPool;
import com.ixlelix.change.network.ok.ProgressListener;
import com.ixlelix.change.util.ChangeUtils;

import java.io.File;

public class AppUpgradeService extends JobIntentService {
  /**
   * JobIntentService requires all work enqueued for this service to use the same job ID.
   */
  static final int jobId = 1024;
  public static MutableLiveData<DownloadMessage> downloadLiveData = new MutableLiveData<>();

  public static void enqueueJob(Context context, String url, String outFilePath, String reqID) {
    Intent starter = new Intent();
    starter.putExtra("url", url);
    starter.putExtra("outFilePath", outFilePath);
    starter.putExtra("reqID", reqID);
    JobIntentService.enqueueWork(context, AppUpgradeService.class, jobId, starter);
  }

  void installApk(File destFile) {
    ChangeUtils.installAPK(getApplicationContext(), destFile);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // When the system stops this work, the worker thread is interrupted so a running download can
    // be cut short.
    setInterruptIfStopped(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onHandleWork(@NonNull Intent intent) {
    String url = intent.getStringExtra("url");
    String destFilePath = intent.getStringExtra("outFilePath");
    String reqID = intent.getStringExtra("reqID");
    File destFile = new File(destFilePath);
    // A zero-length file does not pass this check, so it falls through to a fresh download.
    if (destFile.exists() && destFile.isFile() && destFile.canRead() && destFile.length() > 0) {
      //已经下载好了直接去安装
      DownloadMessage message = DownloadPool.getMessage();
      message.clear();
      message.setTag(reqID);
      message.setProgress(100);
      message.setStatusCode(10);
      // postValue is used because this runs off the main thread. If several values are posted
      // before dispatch, observers see only the latest one.
      downloadLiveData.postValue(message);
      //安装

      installApk(destFile);
      return;
    }
    int successful = AppInstance.INSTANCE.getChangeHttp()
      .downloadSync(reqID, url, destFilePath, true, new ProgressListener() {
        @Override
        public void onProgress(String reqID, long curSize, long totalSize) {

          // With no active observers, no progress messages are built at all.
          if (!(downloadLiveData.hasActiveObservers())) {
            return;
          }

          // Progress is posted only when curSize is a multiple of 4. For example, 1024 is posted
          // but 1025 is skipped, which thins out the updates.
          if (curSize % 4 != 0) {
            return;
          }

          //下载中
          DownloadMessage message = DownloadPool.getMessage();
          message.clear();
          message.setTag(reqID);
          message.setDownloadFilePath(destFilePath);
          message.setStatusCode(2);
          if (totalSize <= 0) {
            //总大小都为0就直接1%显示了
            message.setProgress(1);
          } else {
            message.setTotalSize(totalSize);
            message.setLocalSize(curSize);
            // The multiplication is done in long, so it cannot overflow int. For example, 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            message.setProgress((int) (curSize * 100 / totalSize));
          }
          downloadLiveData.postValue(message);

        }
      });
    DownloadMessage message = DownloadPool.getMessage();
    message.clear();
    message.setTag(reqID);
    // Only 0 from downloadSync counts as success; any other value is reported as a failure.
    if (successful == 0) {
      //下载成功
      message.setProgress(100);
      message.setStatusCode(10);

      //安装
      installApk(destFile);

    } else {
      message.setProgress(-1);
      message.setStatusCode(11);
    }
    downloadLiveData.postValue(message);
  }


  @Override
  public boolean onStopCurrentWork() {
    return super.onStopCurrentWork();
  }

  @Override
  public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }
}
