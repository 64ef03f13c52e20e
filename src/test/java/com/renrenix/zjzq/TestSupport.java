package com.renrenix.zjzq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the tests and the start command share. */
final class TestSupport {

    /** The six apps by short name, each with its launcher. */
    static final Map<String, String> APPS = new LinkedHashMap<>();

    static {
        APPS.put("hzjl", "com.renrenix.hzjl");
        APPS.put("zjzq", "com.renrenix.zjzq");
        APPS.put("bingsqgq", "com.valsatec.bingsqgq");
        APPS.put("tguopdjq", "com.valsatec.tguopdjq");
        APPS.put("xl20190130jj", "com.valsatec.xl20190130jj");
        APPS.put("yhuj", "com.weldadex.yhuj");
    }

    private TestSupport() {
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launcher(String app) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(APPS.get(app) + ".activity.MainActivity");
    }

    /** Starts the stand-in server once for this JVM and points the proxy setting at it. */
    static synchronized void useStubServer() throws IOException {
        if (System.getProperty("stubserver.port") == null) {
            HttpServer server = StubServer.start(0, Paths.get("stubs", "data"));
            System.setProperty("stubserver.port", String.valueOf(server.getAddress().getPort()));
        }
        proxyTo(Integer.parseInt(System.getProperty("stubserver.port")));
    }

    static void proxyTo(int port) {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
    }

    /** A server on 127.0.0.1 that gives every request the same body and counts them. */
    static HttpServer answering(String body, AtomicInteger hits) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Taps the tab at index in a MainActivity's tab bar and lets the screen show. */
    static void openTab(Activity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag across view, from its middle, dy pixels down (up when negative). */
    static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Runs the main looper until the condition holds: replies come from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
