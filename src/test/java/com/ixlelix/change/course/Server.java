package com.ixlelix.change.course;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.Supplier;

import standin.server.StandInServer;

/** Follows the screens the app opens (the app runs against the stand-in server, see testing.StandInApp). */
final class Server {
    private Server() {
    }

    /** Runs the main looper until the supplier gives a value (the app's requests answer on other threads). */
    static <T> T waitFor(String what, Supplier<T> probe) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        T value;
        while ((value = probe.get()) == null || Boolean.FALSE.equals(value)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; requests: " + StandInServer.received());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    /** Waits for the screen `from` starts next (skipping others) and builds it. */
    static <A extends Activity> A follow(Activity from, Class<A> screen) throws InterruptedException {
        Intent next = waitFor(screen.getSimpleName() + " to start", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    return i;
                }
            }
            return null;
        });
        assertNotNull(next);
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
