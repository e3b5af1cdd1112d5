// Downloads and unpacks the 3D scene package of the fitness pages.
package com.ixlelix.change.ui.view.fitness;

import android.os.Environment;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.model.response.fitTools.U3dDeltaEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the zip at the delta's URL into the app's Documents/u3d/download folder and unpacks it
 * into Documents/u3d, on a worker thread, telling the listener (on that thread) how far it got:
 * download status -1 failed / 1 done; unzip status 0 started / -1 failed / 1 done; unzip percent 0..100.
 */
public class FitU3dDownloadCore {
    /**
     * One shared instance, so every download uses the same OkHttpClient and its connection pool.
     */
    private static final FitU3dDownloadCore INSTANCE = new FitU3dDownloadCore();
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Every callback runs on the worker thread started by startDownload(), so a listener that
     * touches views must post to the main thread itself.
     */
    public interface FitU3dDownloadCoreListener {
        void downloadPercentChanged(long progress, long total);

        void downLoadStatusChanged(int state);

        void unzipPercentChanged(int percent);

        void unzipStatusChanged(int state);
    }

    public static FitU3dDownloadCore getInstance() {
        return INSTANCE;
    }

    private FitU3dDownloadCore() {
    }

    /**
     * Documents/u3d under the app's external files directory; the zip is unpacked straight into
     * it.
     */
    private static File rootDir() {
        return new File(ChangeApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "u3d");
    }

    /**
     * The file name is the URL's last path segment without its query, so x/pack.zip?v=2 gives
     * pack.zip. A URL ending in '/' gives an empty name, so the hex of the URL's hash code plus
     * .zip is used instead.
     */
    private static File zipFileFor(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.isEmpty()) {
            name = Integer.toHexString(url.hashCode()) + ".zip";
        }
        return new File(new File(rootDir(), "download"), name);
    }

    /** Drops the downloaded zip of this URL, so the next start downloads it again. */
    public void deleteCache(String url) {
        File zip = zipFileFor(url);
        if (zip.exists()) {
            zip.delete();
        }
    }

    public void startDownload(U3dDeltaEntity data, FitU3dDownloadCoreListener listener) {
        final String url = data.getUrl();
        new Thread(() -> {
            File zip = zipFileFor(url);
            // An existing zip counts as downloaded, so a finished download is reused and only
            // unpacked again; deleteCache() forces a fresh download.
            if (!zip.exists()) {
                if (!download(url, zip, listener)) {
                    listener.downLoadStatusChanged(-1);
                    return;
                }
            }
            // Reported on both paths, so listeners see download status 1 before the unzip
            // statuses, even for a cached zip.
            listener.downLoadStatusChanged(1);
            listener.unzipStatusChanged(0);
            if (unzip(zip, rootDir(), listener)) {
                listener.unzipStatusChanged(1);
            } else {
                listener.unzipStatusChanged(-1);
            }
        }).start();
    }

    private boolean download(String url, File target, FitU3dDownloadCoreListener listener) {
        // Bytes go to a .part file that is renamed only after the whole body was written, so the
        // exists() check in startDownload() never sees a half-written zip.
        File part = new File(target.getPath() + ".part");
        target.getParentFile().mkdirs();
        // Try-with-resources closes the response on every path. Request.Builder.url() throws
        // IllegalArgumentException for a URL it can't parse, and the catch below turns that into a
        // failed download.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            long total = body.contentLength();
            long progress = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress += n;
                    // A negative content length means the size is unknown. It is reported as 0, so
                    // listeners must check total before dividing by it.
                    listener.downloadPercentChanged(progress, total < 0 ? 0 : total);
                }
            }
            // A failed rename also counts as a failed download.
            return part.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            // Removes the partial file, so the next attempt starts from nothing.
            part.delete();
            return false;
        }
    }

    private boolean unzip(File zip, File dir, FitU3dDownloadCoreListener listener) {
        try (ZipFile zipFile = new ZipFile(zip)) {
            int count = zipFile.size();
            int done = 0;
            // The canonical root plus a separator, so a sibling folder whose name merely starts
            // with the same letters fails the prefix test.
            String root = dir.getCanonicalPath() + File.separator;
            for (java.util.Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                File out = new File(dir, entry.getName());
                // Any entry whose path resolves outside the target folder stops the whole unzip
                // with a failure; files written before it stay on disk.
                if (!out.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            os.write(buffer, 0, n);
                        }
                    }
                }
                done++;
                // The percent counts entries, not bytes: after 3 of 8 entries it reports 300 / 8 =
                // 37.
                listener.unzipPercentChanged(count == 0 ? 100 : done * 100 / count);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
