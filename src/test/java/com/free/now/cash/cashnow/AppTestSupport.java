package com.free.now.cash.cashnow;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.free.now.cash.cashnow.view.HomeCashNow;
import com.free.now.cash.cashnow.view.fragment.OffersFragment;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/** Shared by the tests: the stubs/ backend on a loopback port, the launcher, and waiting. */
public final class AppTestSupport {

    private static BackendServer backend;
    private static HttpServer fixedReply;
    private static int port;

    private AppTestSupport() {
    }

    /** Starts the backend, on the same port each time, and points the app at it. */
    public static BackendServer startBackend() throws IOException {
        if (fixedReply != null) {
            fixedReply.stop(0);
            fixedReply = null;
        }
        if (backend == null) {
            backend = new BackendServer(port);
            port = backend.port();
            System.setProperty("cashnow.base_url", "http://127.0.0.1:" + port);
        }
        return backend;
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /**
     * In the backend's place, answers every request with this status and JSON body, as a server
     * may that the stand-in never does; gives the form bodies received. startBackend undoes it.
     */
    public static List<String> replyToAll(int status, String body) throws IOException {
        startBackend();
        stopBackend();
        List<String> requests = new CopyOnWriteArrayList<>();
        fixedReply = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        fixedReply.createContext("/", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        fixedReply.start();
        return requests;
    }

    /** Puts a Google account with this email on the device. */
    public static void addGoogleAccount(String email) {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(email, "com.google"));
    }

    /** Starts whatever activity the manifest's MAIN/LAUNCHER intent resolves to. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The deals list of Home's first page, an OffersFragment. */
    public static RecyclerView offersList(HomeCashNow home) {
        OffersFragment first = (OffersFragment) home.getSupportFragmentManager().getFragments().get(0);
        return first.getView().findViewById(R.id.rcvOffers);
    }

    /** Taps a view inside a RecyclerView with a down and an up at the view's centre. */
    public static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met within 10 s");
    }
}
