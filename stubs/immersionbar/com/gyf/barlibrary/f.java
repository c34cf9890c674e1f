/*
 * Stand-in for the ImmersionBar status-bar library (com.gyf.barlibrary) under its obfuscated
 * name: settings for the status bar of an activity's (or a dialog's) window, applied by
 * f() / init(). Obfuscated names: f.a(activity) = with(activity), a(int colorRes) = status bar
 * colour, a() = transparent status bar, b(float) = status bar alpha, b(boolean) = dark status
 * bar text, f() = init, g() = destroy.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class f {
    protected final Activity activity;
    protected final Window window;
    private int statusBarColor = Color.TRANSPARENT;
    private float statusBarAlpha;
    private boolean transparent;
    private boolean darkFont;

    protected f(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    public static f a(Activity activity) {
        return new f(activity, activity.getWindow());
    }

    /** Status bar colour from a colour resource. */
    public f a(int colorRes) {
        statusBarColor = activity.getResources().getColor(colorRes);
        transparent = false;
        return this;
    }

    /** Transparent status bar, the content drawn under it. */
    public f a() {
        statusBarColor = Color.TRANSPARENT;
        transparent = true;
        return this;
    }

    /** Alpha of black laid over the status bar colour. */
    public f b(float alpha) {
        statusBarAlpha = alpha;
        return this;
    }

    /** Dark status bar text and icons. */
    public f b(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** Applies the settings to the window. */
    public void f() {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blend(statusBarColor, statusBarAlpha));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Releases the bar; nothing is held beyond the window. */
    public void g() {
    }

    public void init() {
        f();
    }

    public void destroy() {
        g();
    }

    private static int blend(int color, float alpha) {
        if (alpha <= 0f) {
            return color;
        }
        float keep = 1f - alpha;
        return Color.argb(Math.max(Color.alpha(color), (int) (alpha * 255)),
                (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
