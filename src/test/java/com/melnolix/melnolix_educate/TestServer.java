package com.melnolix.melnolix_educate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.http.HttpUtils;
import com.melnolix.stubserver.StubServer;

import java.util.function.BooleanSupplier;

/** Starts the stand-in server once on a free port, points the app at it, and waits for answers. */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            HttpUtils.BaseUrl = server.getBaseUrl();
        }
        return server;
    }

    /** Runs the main looper (where RxJava delivers answers) until the condition holds, for 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
