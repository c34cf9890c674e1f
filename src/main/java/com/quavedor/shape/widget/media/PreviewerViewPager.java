/*
 * Keeps this pager from taking drags away from its pages unless setPagingEnabled(true) has been
 * called during the current gesture, while a swipe already in motion can still finish. A listener
 * records the scroll state. When that state is not idle, onInterceptTouchEvent defers fully to the
 * base pager; otherwise it intercepts only while paging is enabled. Turning paging on makes the
 * next intercepted event first reach the base pager as ACTION_DOWN.
 */
package com.quavedor.shape.widget.media;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A view pager that only intercepts touch events for paging while paging is enabled.
 */
public class PreviewerViewPager extends ViewPager {

    /**
     * Reset to false on every ACTION_DOWN, so callers must enable paging again for each new
     * gesture.
     */
    private boolean pagingEnabled = false;
    private boolean needsDownEvent = false;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public PreviewerViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.addOnPageChangeListener(new ScrollStateListener());
    }

    public PreviewerViewPager(final Context context) {
        this(context, null);
    }

    private class ScrollStateListener extends SimpleOnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // While the pager is dragging or settling, the base logic runs unchanged so the swipe can
        // complete.
        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Replay a down event so the pager can start tracking once paging was just enabled
            if (needsDownEvent) {
                int action = ev.getAction();
                ev.setAction(MotionEvent.ACTION_DOWN);
                super.onInterceptTouchEvent(ev);
                // The original action is restored so the real event is handled as itself below.
                ev.setAction(action);
                needsDownEvent = false;
            }

            final int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) pagingEnabled = false;

            // A MOVE with paging disabled never reaches the base pager, so it cannot begin a drag
            // on its own.
            final boolean intercept = (action == MotionEvent.ACTION_MOVE && !pagingEnabled)
                    ? false : super.onInterceptTouchEvent(ev);

            // Even when the base pager would intercept, the result is false while paging is
            // disabled.
            return pagingEnabled && intercept;
        }
    }

    public void setPagingEnabled(final boolean pagingEnabled) {
        // Only a false-to-true change queues the replayed down event, so calling this repeatedly
        // with true does not queue another one.
        if (!this.pagingEnabled && pagingEnabled) {
            needsDownEvent = true;
        }
        this.pagingEnabled = pagingEnabled;
    }

}
