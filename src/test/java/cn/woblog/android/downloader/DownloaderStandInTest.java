package cn.woblog.android.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.woblog.android.downloader.callback.DownloadListener;
import cn.woblog.android.downloader.domain.DownloadInfo;
import cn.woblog.android.downloader.exception.DownloadException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloaderStandInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private final byte[] body = new byte[100_000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video.mp4", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.mp4", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until the download leaves its running states (bounded). */
    private static void await(DownloadInfo info) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int s = info.getStatus();
            if (s == DownloadInfo.STATUS_COMPLETED || s == DownloadInfo.STATUS_ERROR) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(10);
        }
    }

    private static DownloadListener recorder(List<String> events) {
        return new DownloadListener() {
            public void onStart() { events.add("start"); }
            public void onWaited() { events.add("waited"); }
            public void onPaused() { events.add("paused"); }
            public void onDownloading(long progress, long size) { events.add("progress " + progress + "/" + size); }
            public void onRemoved() { events.add("removed"); }
            public void onDownloadSuccess() { events.add("success"); }
            public void onDownloadFailed(DownloadException e) { events.add("failed " + e.getMessage()); }
        };
    }

    @Test
    public void downloadsTheUrlToThePathAndReportsSuccessOrFailure() throws Exception {
        DownloadManager manager = DownloadService.getDownloadManager(RuntimeEnvironment.getApplication());

        File target = new File(tmp.getRoot(), "videos/1.mp4");
        DownloadInfo info = new DownloadInfo.Builder().setUrl(url("/video.mp4")).setPath(target.getPath()).build();
        List<String> events = new ArrayList<>();
        info.setDownloadListener(recorder(events));
        manager.download(info);
        await(info);

        assertEquals(DownloadInfo.STATUS_COMPLETED, info.getStatus());
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        assertEquals(body.length, info.getSize());
        assertTrue(events.toString(), events.contains("progress " + body.length + "/" + body.length));
        assertEquals("success", events.get(events.size() - 1));
        assertTrue(manager.findAllDownloaded().contains(info));
        assertEquals(info, manager.getDownloadById(url("/video.mp4").hashCode()));

        DownloadInfo missing = new DownloadInfo.Builder().setUrl(url("/missing.mp4"))
                .setPath(new File(tmp.getRoot(), "2.mp4").getPath()).build();
        List<String> failed = new ArrayList<>();
        missing.setDownloadListener(recorder(failed));
        manager.download(missing);
        await(missing);

        assertEquals(DownloadInfo.STATUS_ERROR, missing.getStatus());
        assertEquals("failed HTTP 404", failed.get(failed.size() - 1));
        assertTrue(manager.findAllDownloading().contains(missing));
    }
}
