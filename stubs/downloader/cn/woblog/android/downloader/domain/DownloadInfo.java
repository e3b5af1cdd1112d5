// Stand-in for the woblog downloader's DownloadInfo: one download (url, target path, size, progress, status);
// its id is the url's hashCode.
package cn.woblog.android.downloader.domain;

import cn.woblog.android.downloader.callback.DownloadListener;

public class DownloadInfo {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PREPARE_DOWNLOAD = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_WAIT = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_ERROR = 6;
    public static final int STATUS_REMOVED = 7;

    private int id;
    private String uri;
    private String path;
    private long createAt;
    private volatile long size;
    private volatile long progress;
    private volatile int status = STATUS_NONE;
    private volatile DownloadListener downloadListener;

    public int getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public boolean isPause() {
        return status == STATUS_PAUSED || status == STATUS_ERROR || status == STATUS_REMOVED;
    }

    public static class Builder {
        private String url;
        private String path;
        private long createAt = -1;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setCreateAt(long createAt) {
            this.createAt = createAt;
            return this;
        }

        public DownloadInfo build() {
            DownloadInfo info = new DownloadInfo();
            if (url == null || url.isEmpty()) {
                throw new IllegalArgumentException("uri cannot be null.");
            }
            if (path == null || path.isEmpty()) {
                throw new IllegalArgumentException("path cannot be null.");
            }
            info.uri = url;
            info.path = path;
            info.id = url.hashCode();
            info.createAt = createAt == -1 ? System.currentTimeMillis() : createAt;
            return info;
        }
    }
}
