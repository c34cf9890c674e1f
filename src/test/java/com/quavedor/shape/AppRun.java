package com.quavedor.shape;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quavedor.shape.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: the stub server, the app's screens as the program starts them, waits, screenshots. */
public final class AppRun {
    private static StubServer server;

    private AppRun() {
    }

    /**
     * Starts the stub server once and points the app's base URLs at it. Each Robolectric sandbox
     * (one per graphics mode here) has its own copy of this class and its own server, so the
     * property is set again on each call: the app's classes that a test loads read their own
     * sandbox's server.
     */
    public static StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("shape.api.base", server.baseUrl());
        return server;
    }

    /** Stores the seeded user's session as the log-in screen stores it (token and user id). */
    public static void storeSession(String phone) throws IOException {
        com.google.gson.JsonObject user = server().store().first("users", "phone", phone);
        com.quavedor.shape.util.SpUtils.put("user_token", user.get("token").getAsString());
        com.quavedor.shape.util.SpUtils.put("user_id", user.get("user_id").getAsString());
    }

    /** Builds and shows the activity that the intent names, as Android starts it. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The next activity that the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Makes the screen the top task, as Android reports it to the audio service's progress monitor. */
    public static void onTop(Activity screen) {
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = screen.getComponentName();
        shadowOf((android.app.ActivityManager) screen.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
    }

    /** Runs the main looper (and so the app's answers from the server) until the condition holds. */
    public static boolean await(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /**
     * Lets the app's requests still under way be answered now: the app's client and main-looper
     * scheduler are static, so an answer that came after the test would reach the next one's views.
     */
    public static void settle() throws Exception {
        java.lang.reflect.Field client = com.quavedor.shape.api.ShapeApi.class.getDeclaredField("client");
        client.setAccessible(true);
        final okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        final int[] quiet = {0};
        await(() -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 5, 5000);
    }

    /**
     * The web view's page finishes loading and its script calls the named JsBridge handler; what
     * the screen answers comes back to the page as its last evaluated script, tagged callbackId.
     */
    public static void pageCalls(android.webkit.WebView web, String handler, String data, String callbackId) throws Exception {
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        org.json.JSONObject message = new org.json.JSONObject().put("handlerName", handler).put("data", data).put("callbackId", callbackId);
        ((com.github.lzyzsd.jsbridge.BridgeWebView.JsInterface) shadowOf(web).getJavascriptInterface(
                com.github.lzyzsd.jsbridge.BridgeWebView.JS_INTERFACE)).postMessage(message.toString());
    }

    /** Whether the page's last evaluated script is the screen's answer tagged callbackId. */
    public static boolean pageAnswered(android.webkit.WebView web, String callbackId) {
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(callbackId);
    }

    /** Takes every window off the screen, so that no screen of this case lays itself out in the next one. */
    public static void closeWindows() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (View window : new java.util.ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
    }

    /** Lets the main looper's clock run forward, firing delayed messages. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Saves what the activity shows as a PNG. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
