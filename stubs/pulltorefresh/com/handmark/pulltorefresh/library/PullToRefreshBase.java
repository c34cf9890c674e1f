/*
 * Stand-in for the pull-to-refresh library (com.handmark.pulltorefresh): a layout that wraps a
 * refreshable view (ListView, GridView) with a header above and a footer below showing the
 * loading labels. Mode says which ends may refresh; setRefreshing() or a finished pull at an end
 * (pullFromStart / pullFromEnd; there is no drag gesture) calls the listener, and
 * onRefreshComplete() hides the label again.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return this != DISABLED && this != MANUAL_REFRESH_ONLY;
        }

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LoadingLayout(context);
        footer = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(header, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footer, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    /**
     * The mode is only stored, and the change is seen on the next refresh. The library re-lays out
     * the header and footer as soon as the mode changes.
     */
    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /** The end being refreshed now, or last: PULL_FROM_START or PULL_FROM_END. */
    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final LoadingLayout start = includeStart ? header : null;
        final LoadingLayout end = includeEnd ? footer : null;
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (start != null) start.lastUpdated = label;
                if (end != null) end.lastUpdated = label;
            }

            @Override
            public void setPullLabel(CharSequence label) {
                if (start != null) start.pullLabel = label;
                if (end != null) end.pullLabel = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (start != null) start.refreshingLabel = label;
                if (end != null) end.refreshingLabel = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (start != null) start.releaseLabel = label;
                if (end != null) end.releaseLabel = label;
            }
        };
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the header refreshing and calls the listener, as a pull from the start does. */
    public final void setRefreshing() {
        pullFromStart();
    }

    /**
     * The doScroll argument is ignored here, and nothing scrolls the header into view. In the
     * library, true forces a scroll to the refreshing view.
     */
    public final void setRefreshing(boolean doScroll) {
        pullFromStart();
    }

    /** A pull down at the top that was released: refreshes when the mode allows it. */
    public final void pullFromStart() {
        if (!refreshing && (mode.showHeader())) {
            startRefresh(header, true);
        }
    }

    /** A pull up at the bottom that was released: refreshes when the mode allows it. */
    public final void pullFromEnd() {
        if (!refreshing && (mode.showFooter())) {
            startRefresh(footer, false);
        }
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.hide();
        footer.hide();
    }

    private void startRefresh(LoadingLayout layout, boolean fromStart) {
        refreshing = true;
        currentMode = fromStart ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        layout.showRefreshing();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** The header or footer: one line with the refreshing label and one with the last update. */
    static final class LoadingLayout extends LinearLayout {
        /**
         * The pull and release labels are stored but never shown, because without a drag only the
         * refreshing label appears. The library shows them while the user pulls.
         */
        CharSequence pullLabel = "Pull to refresh";
        CharSequence refreshingLabel = "Loading...";
        CharSequence releaseLabel = "Release to refresh";
        CharSequence lastUpdated;
        private final TextView label;
        private final TextView sub;

        LoadingLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            setPadding(0, pad, 0, pad);
            label = new TextView(context);
            sub = new TextView(context);
            label.setGravity(Gravity.CENTER);
            sub.setGravity(Gravity.CENTER);
            addView(label);
            addView(sub);
            setVisibility(GONE);
        }

        void showRefreshing() {
            label.setText(refreshingLabel);
            sub.setText(lastUpdated);
            sub.setVisibility(lastUpdated == null || lastUpdated.length() == 0 ? GONE : VISIBLE);
            setVisibility(VISIBLE);
        }

        void hide() {
            setVisibility(GONE);
        }
    }
}
