/*
 * Tracks whether the soft keyboard is open by watching every global layout pass of this frame
 * layout. The constructor registers a KeyboardWatcher, which compares the screen height with the
 * bottom of the window's visible frame. It stores the result in keyboardShown and keyboardHeight
 * and passes it to any listener given through setKeyboardListener. The getters return what the
 * last layout pass recorded.
 */
package com.quavedor.shape.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Desc:　　　监听软键盘弹出相关事件
 */
public class KeyBoardLayout extends FrameLayout {
    private boolean keyboardShown = false;
    private int keyboardHeight = 0;
    private KeyboardListener keyboardListener;

    public KeyBoardLayout(Context context) {
        this(context, null);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardWatcher());
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public KeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    private class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
        int screenHeight = 0;//屏幕高度

        //获取屏幕的高度
        private int getScreenHeight() {
            // The screen height is read once and cached, so later calls reuse the first value even
            // if the display height changes.
            if (screenHeight > 0) {
                return screenHeight;
            }
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            screenHeight = display.getHeight();
            return screenHeight;
        }

        @Override
        public void onGlobalLayout() {
            //获取当前页面窗口的显示范围（计算了虚拟按键栏的高度）
            Rect rect = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The getContext() cast above needs this layout to sit in an Activity context, or it
            // throws.
            int screenHeight = getScreenHeight();
            // Example: screen 1920 and visible bottom 1200 give 720, above the 480 threshold, so
            // the keyboard counts as shown.
            int temp = screenHeight - rect.bottom;//虚拟按键栏高度+键盘高度（如果键盘显示的话）
            boolean keyboardShown = false;
            // A gap of up to a quarter of the screen is treated as system bars only, not a
            // keyboard.
            if (Math.abs(temp) > screenHeight / 4) {
                keyboardShown = true;
                // The height is updated only while the keyboard is shown, so after it hides the
                // getter keeps the last shown height. The listener, by contrast, always receives
                // the raw difference.
                KeyBoardLayout.this.keyboardHeight = temp;
            }
            KeyBoardLayout.this.keyboardShown = keyboardShown;
            if (keyboardListener != null) {
                keyboardListener.onKeyboardChanged(keyboardShown, temp);
            }
        }
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean isShown, int keyboardHeight);
    }
}
