/*
 * A GridView that measures to the full height of its content and ignores drag movement, so it can
 * sit inside another scrolling container without scrolling itself.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large bound makes GridView measure every row instead of clamping to
        // the parent, so its height covers all items.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    //解决滑动冲突
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events are reported as consumed without reaching GridView's handling, so the grid
        // never scrolls on drag. Down and up events still pass through for item clicks.
        if(ev.getAction()==MotionEvent.ACTION_MOVE){
           return  true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
