// Stand-in for the woblog downloader's DownloadService: the Service that holds the one DownloadManager.
package cn.woblog.android.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.woblog.android.downloader.config.Config;

public class DownloadService extends Service {
    public static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        return getDownloadManager(context, null);
    }

    /**
     * The context is ignored here, whereas the library builds its manager from it.
     */
    public static synchronized DownloadManager getDownloadManager(Context context, Config config) {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(config);
        }
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (downloadManager != null) {
            downloadManager.destroy();
        }
        super.onDestroy();
    }
}
