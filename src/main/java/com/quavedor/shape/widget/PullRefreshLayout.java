/*
 * Frame around one content view that turns over-scroll drags into refresh or load-more requests.
 * onInterceptTouchEvent watches for moves past the touch slop and takes over the gesture only when
 * the content can't scroll further that way. onTouchEvent then moves the content by half the
 * finger distance and, on release past the trigger distance, shows the matching spinner and calls
 * the listener. state tracks the phase; while it is refreshing or loading, no new drag starts
 * until setRefreshing(false) resets it.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Container around one scrolling list. Dragging up past the end of the list shows a spinner at the
 * bottom and asks the listener for the next page; dragging down past its top (when no
 * SwipeRefreshLayout handles that gesture) asks it to refresh. setRefreshing(false) hides the
 * spinner when the page has arrived.
 */
public class PullRefreshLayout extends FrameLayout {

    /**
     * Values held in state; isRefreshing covers REFRESHING and LOADING, and PULLING is set only
     * during a drag.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PULLING = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_LOADING = 3;

    /**
     * The content follows half the finger distance.
     */
    private static final float DRAG_RATE = 0.5f;

    private OnPullListener onPullListener;
    private ProgressBar footerProgress;
    private ProgressBar headerProgress;
    private int state = STATE_IDLE;
    private int touchSlop;
    private int triggerDistance;
    private float downY;
    private float lastOffset;
    private boolean dragging;
    private boolean draggingUp;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60dp of content offset, which is 120dp of finger travel at DRAG_RATE 0.5.
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        footerProgress = new ProgressBar(context);
        footerProgress.setVisibility(View.GONE);
        headerProgress = new ProgressBar(context);
        headerProgress.setVisibility(View.GONE);
        LayoutParams footerParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LayoutParams headerParams = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footerParams.bottomMargin = size / 4;
        headerParams.topMargin = size / 4;
        // addViewInLayout adds the spinners without requesting a layout pass. Views added later,
        // such as the content, follow them in child order.
        addViewInLayout(footerProgress, -1, footerParams, true);
        addViewInLayout(headerProgress, -1, headerParams, true);
    }

    public void setOnPullListener(OnPullListener listener) {
        this.onPullListener = listener;
    }

    /** Shows (true) or hides (false) the spinner of the current pull. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Called while idle, it starts a refresh; during a load-more it keeps that state and
            // shows the bottom spinner.
            if (state != STATE_LOADING && state != STATE_REFRESHING) {
                state = STATE_REFRESHING;
            }
            (state == STATE_LOADING ? footerProgress : headerProgress).setVisibility(View.VISIBLE);
            // Both spinners are moved on top so the content never covers them.
            headerProgress.bringToFront();
            footerProgress.bringToFront();
        } else {
            state = STATE_IDLE;
            footerProgress.setVisibility(View.GONE);
            headerProgress.setVisibility(View.GONE);
            // Removes any translation left on the content by a drag.
            moveContent(0);
        }
    }

    public boolean isRefreshing() {
        return state == STATE_REFRESHING || state == STATE_LOADING;
    }

    public boolean isPullRefreshing() {
        return isRefreshing();
    }

    public boolean isRefreshingState() {
        return isRefreshing();
    }

    public int getRefreshState() {
        return state;
    }

    public int getStatus() {
        return state;
    }

    /**
     * The first child that is not a spinner counts as the content; returns null when there is
     * none.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footerProgress && child != headerProgress) {
                return child;
            }
        }
        return null;
    }

    /**
     * direction 1 asks whether the view can scroll toward its end and -1 toward its start. The
     * children of a SwipeRefreshLayout or FrameLayout are searched one by one, so a scrollable
     * list wrapped in one still counts.
     */
    private static boolean canScroll(View view, int direction) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof SwipeRefreshLayout || view instanceof FrameLayout) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean refreshHandledElsewhere() {
        View content = getContentView();
        if (content instanceof SwipeRefreshLayout) {
            return true;
        }
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof SwipeRefreshLayout) {
                return true;
            }
            parent = parent.getParent();
        }
        // With no listener, or with an OnPullListener2, pull-down is left alone as well.
        return onPullListener == null || onPullListener instanceof OnPullListener2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No drag starts while a spinner is shown or when no listener is set.
        if (!isEnabled() || isRefreshing() || onPullListener == null) {
            return false;
        }
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The finger moved up past the slop (dy negative) while the content is already at
                // its end: a load-more drag.
                if (dy < -touchSlop && !canScroll(content, 1)) {
                    dragging = true;
                    draggingUp = true;
                } else if (dy > touchSlop && !canScroll(content, -1) && !refreshHandledElsewhere()) {
                    dragging = true;
                    draggingUp = false;
                }
                break;
            default:
                // Up, cancel and any other action end a drag that was not yet taken over.
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moved 200px up gives -100; the clamp keeps the content from crossing
                // zero if the finger turns back.
                float dy = (ev.getY() - downY) * DRAG_RATE;
                if (draggingUp) {
                    moveContent(Math.min(0, dy));
                } else {
                    moveContent(Math.max(0, dy));
                }
                state = STATE_PULLING;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Decided from the last offset before the content goes back to 0; a cancel never
                // triggers.
                boolean reached = Math.abs(lastOffset) >= triggerDistance;
                moveContent(0);
                state = STATE_IDLE;
                if (reached && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (draggingUp) {
                        startLoadMore();
                    } else {
                        startRefresh();
                    }
                }
                return true;
        }
        return true;
    }

    private void moveContent(float offset) {
        // Stored so the release can compare it with triggerDistance.
        lastOffset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void startLoadMore() {
        // STATE_LOADING makes onInterceptTouchEvent refuse new drags until setRefreshing(false).
        state = STATE_LOADING;
        footerProgress.setVisibility(View.VISIBLE);
        footerProgress.bringToFront();
        if (onPullListener != null) {
            onPullListener.onLoadMore(this);
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        headerProgress.setVisibility(View.VISIBLE);
        headerProgress.bringToFront();
        if (onPullListener != null) {
            onPullListener.onRefresh(this);
        }
    }

    /**
     * Pull listener. Screens name the load-more callback in several ways (onLoadMore,
     * onPullLoadMore, onPullLoad, onPull, onPullRefresh); each defaults to the next, so whichever
     * one a screen overrides is the one that runs.
     */
    public interface OnPullListener {

        /** Pulled down past the top of the list. */
        default void onRefresh(PullRefreshLayout view) {
        }

        /** Pulled up past the end of the list. */
        default void onLoadMore(PullRefreshLayout view) {
            // Chain: onLoadMore to onPullLoadMore to onPullLoad to onPull to onPullRefresh;
            // overriding any link ends the chain there.
            onPullLoadMore(view);
        }

        default void onPullLoadMore(PullRefreshLayout view) {
            onPullLoad(view);
        }

        default void onPullLoad(PullRefreshLayout view) {
            onPull(view);
        }

        default void onPull(PullRefreshLayout view) {
            onPullRefresh(view);
        }

        /**
         * Last link of the load-more chain; it does nothing by default and is never reached from
         * onRefresh.
         */
        default void onPullRefresh(PullRefreshLayout view) {
        }
    }

    /** Pull-up (load more) listener of a screen whose own refresh comes from a SwipeRefreshLayout. */
    public interface OnPullListener2 extends OnPullListener {
    }
}
