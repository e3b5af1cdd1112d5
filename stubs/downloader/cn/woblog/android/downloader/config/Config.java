// Stand-in for the woblog downloader's Config: how many downloads run at once and the HTTP timeouts.
package cn.woblog.android.downloader.config;

public class Config {
    private int downloadThread = 2;
    private int eachDownloadThread = 1;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    public int getDownloadThread() {
        return downloadThread;
    }

    public void setDownloadThread(int downloadThread) {
        this.downloadThread = Math.max(1, downloadThread);
    }

    public int getEachDownloadThread() {
        return eachDownloadThread;
    }

    /** Kept for callers; each download here runs on one connection. */
    public void setEachDownloadThread(int eachDownloadThread) {
        this.eachDownloadThread = eachDownloadThread;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
