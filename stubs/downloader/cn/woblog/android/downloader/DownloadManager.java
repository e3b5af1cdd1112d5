// Stand-in for the woblog downloader's DownloadManager: really downloads each URL to its path over HTTP
// (HttpURLConnection on worker threads, resuming with a Range request), reports progress, success and failure
// to the info's listener on the main thread, and keeps the list of infos (in memory).
package cn.woblog.android.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import cn.woblog.android.downloader.callback.DownloadListener;
import cn.woblog.android.downloader.config.Config;
import cn.woblog.android.downloader.domain.DownloadInfo;
import cn.woblog.android.downloader.exception.DownloadException;

public class DownloadManager {
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final Config config;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadInfo> infos = new ConcurrentHashMap<>();
    private final Map<Integer, Future<?>> tasks = new ConcurrentHashMap<>();

    DownloadManager(Config config) {
        this.config = config == null ? new Config() : config;
        this.executor = Executors.newFixedThreadPool(this.config.getDownloadThread(), r -> {
            Thread thread = new Thread(r, "downloader");
            thread.setDaemon(true);
            return thread;
        });
    }

    public Config getConfig() {
        return config;
    }

    public void download(DownloadInfo info) {
        infos.put(info.getId(), info);
        start(info);
    }

    public void pause(DownloadInfo info) {
        int status = info.getStatus();
        if (status == DownloadInfo.STATUS_WAIT || status == DownloadInfo.STATUS_PREPARE_DOWNLOAD
                || status == DownloadInfo.STATUS_DOWNLOADING) {
            info.setStatus(DownloadInfo.STATUS_PAUSED);
            Future<?> task = tasks.remove(info.getId());
            if (task != null) {
                task.cancel(false);
            }
            post(info, DownloadListener::onPaused);
        }
    }

    public void resume(DownloadInfo info) {
        infos.put(info.getId(), info);
        int status = info.getStatus();
        if (status == DownloadInfo.STATUS_NONE || status == DownloadInfo.STATUS_PAUSED
                || status == DownloadInfo.STATUS_ERROR) {
            start(info);
        }
    }

    public void remove(DownloadInfo info) {
        info.setStatus(DownloadInfo.STATUS_REMOVED);
        Future<?> task = tasks.remove(info.getId());
        if (task != null) {
            task.cancel(false);
        }
        infos.remove(info.getId());
        if (info.getPath() != null) {
            new File(info.getPath()).delete();
        }
        post(info, DownloadListener::onRemoved);
    }

    public DownloadInfo getDownloadById(int id) {
        return infos.get(id);
    }

    /**
     * Only infos passed to download or resume since this manager was made are found here; the
     * library's manager also reads its saved downloads back from its database, so they outlive the
     * process there.
     */
    public List<DownloadInfo> findAllDownloading() {
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo info : infos.values()) {
            if (info.getStatus() != DownloadInfo.STATUS_COMPLETED) {
                result.add(info);
            }
        }
        return result;
    }

    public List<DownloadInfo> findAllDownloaded() {
        List<DownloadInfo> result = new ArrayList<>();
        for (DownloadInfo info : infos.values()) {
            if (info.getStatus() == DownloadInfo.STATUS_COMPLETED) {
                result.add(info);
            }
        }
        return result;
    }

    public void destroy() {
        for (DownloadInfo info : infos.values()) {
            pause(info);
        }
    }

    private void start(DownloadInfo info) {
        info.setStatus(DownloadInfo.STATUS_WAIT);
        post(info, DownloadListener::onWaited);
        tasks.put(info.getId(), executor.submit(() -> run(info)));
    }

    private boolean stopped(DownloadInfo info) {
        return info.getStatus() == DownloadInfo.STATUS_PAUSED || info.getStatus() == DownloadInfo.STATUS_REMOVED;
    }

    private void run(DownloadInfo info) {
        if (stopped(info)) {
            return;
        }
        info.setStatus(DownloadInfo.STATUS_PREPARE_DOWNLOAD);
        post(info, DownloadListener::onStart);
        HttpURLConnection connection = null;
        File file = new File(info.getPath());
        try {
            long done = file.exists() ? file.length() : 0;
            if (done == 0 || info.getProgress() == 0) {
                done = 0;
            }
            connection = (HttpURLConnection) new URL(info.getUri()).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new DownloadException(DownloadException.EXCEPTION_SERVER_ERROR, "HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            info.setSize(length < 0 ? -1 : done + length);
            info.setProgress(done);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            info.setStatus(DownloadInfo.STATUS_DOWNLOADING);
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(done);
                out.seek(done);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (stopped(info)) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    info.setProgress(done);
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        final long progress = done;
                        final long size = info.getSize();
                        post(info, l -> l.onDownloading(progress, size));
                    }
                }
            }
            if (stopped(info)) {
                return;
            }
            if (info.getSize() < 0) {
                info.setSize(done);
            }
            final long total = done;
            post(info, l -> l.onDownloading(total, info.getSize()));
            info.setStatus(DownloadInfo.STATUS_COMPLETED);
            tasks.remove(info.getId());
            post(info, DownloadListener::onDownloadSuccess);
        } catch (DownloadException e) {
            fail(info, e);
        } catch (IOException | RuntimeException e) {
            fail(info, new DownloadException(DownloadException.EXCEPTION_IO_EXCEPTION, String.valueOf(e.getMessage()), e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(DownloadInfo info, DownloadException e) {
        if (stopped(info)) {
            return;
        }
        info.setStatus(DownloadInfo.STATUS_ERROR);
        tasks.remove(info.getId());
        post(info, l -> l.onDownloadFailed(e));
    }

    private interface Event {
        void fire(DownloadListener listener);
    }

    private void post(DownloadInfo info, Event event) {
        mainHandler.post(() -> {
            DownloadListener listener = info.getDownloadListener();
            if (listener != null) {
                event.fire(listener);
            }
        });
    }
}
