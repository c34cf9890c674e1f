/*
 * A NestedScrollView that refuses to intercept a touch gesture once it turns mainly horizontal,
 * leaving it to the child. Vertical gestures still go to the normal NestedScrollView interception.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyNestedScrollView  extends NestedScrollView {
    public MyNestedScrollView(Context context) {
        super(context);
    }
    private int lastX;
    private int lastY;
    private int initialY;
    private int downX;
    private int downY;
    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The down position is the reference for every later move in the same gesture.
                downX=(int) ev.getX();
                downY= (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX=(int) ev.getX();
                int moveY= (int) ev.getY();
                // 横向滑动距离明显大于纵向时不拦截，交给子控件处理
                if(Math.abs(moveX-downX)>(Math.abs(moveY-downY)+10)){
                  return false;
                }
            case MotionEvent.ACTION_UP:
                break;
        }
        // A move that is not mainly horizontal falls through to here, as do down and up, so the
        // parent's own interception logic decides.
        return super.onInterceptTouchEvent(ev);
    }
}
