/*
 * Reports the vertical scroll position to a listener on every touch event. After the finger lifts,
 * it keeps polling through a Handler while the scroll continues. The handler re-posts itself every
 * 5 ms as long as the position changed since the last check, and it reports each reading,
 * including the final one once the position settles.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FloatingScrollView extends ScrollView {

    private ScrollListener         scrollListener;

    public FloatingScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public FloatingScrollView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public FloatingScrollView(Context context){
        super(context, null);
    }

    private int lastScrollY;
    /**
     * Created with the default constructor, so messages run on the looper of the thread that
     * constructs the view.
     */
    private Handler scrollHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            int scrollY = getScrollY();
            if(lastScrollY != scrollY){
                lastScrollY = scrollY;
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
            }
            if(scrollListener != null){
                scrollListener.onScroll(scrollY);
            }
        }
    }; 
    
    public void setOnScrollListener(ScrollListener listener){
        scrollListener = listener;
    }
    
    public interface ScrollListener{
        public void onScroll(int scrollY);        
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev){
        // Without a listener nothing is reported and lastScrollY is not refreshed here.
        if(scrollListener != null){
            lastScrollY = getScrollY();
            scrollListener.onScroll(lastScrollY);
        }
        switch(ev.getAction()){
            // The first check waits 20 ms after release so the scroll has time to move.
            case MotionEvent.ACTION_UP:
                // When the finger is lifted, keep checking the position until scrolling stops
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
