// Stand-in for the woblog downloader's DownloadException: why a download failed.
package cn.woblog.android.downloader.exception;

public class DownloadException extends Exception {
    public static final int EXCEPTION_IO_EXCEPTION = 1;
    public static final int EXCEPTION_SERVER_ERROR = 2;
    public static final int EXCEPTION_URL_ERROR = 3;

    private final int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public DownloadException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
