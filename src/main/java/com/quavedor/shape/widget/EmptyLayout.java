/*
 * Overlay that sits above a screen's content and shows one of three states chosen by an int
 * status: an animated loading view, a centred grey message for a network error or for no data, or
 * nothing. init builds the view tree in code, a white clickable panel holding a container with the
 * loading view and the message, then applies the initial hidden status. Every status change goes
 * through switchEmptyView, which sets the visibility of the whole layout and of both children
 * together and stops the loading animation whenever that view is hidden.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavedor.shape.R;

import butterknife.ButterKnife;

/**
 * Covers a screen's content while it loads (status 1, an animated loading view) or after a failed
 * load (status 2, a "network error, tap to retry" message). Tapping the message calls the retry
 * listener. hide() uncovers the content.
 */
public class EmptyLayout extends FrameLayout {

    /**
     * Status values for setEmptyStatus; any other value falls to the default branch and hides the
     * layout like STATUS_HIDE.
     */
    public static final int STATUS_HIDE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_NET = 2;
    public static final int STATUS_NO_DATA = 3;

    LayoutLoadingView emptyLoading;
    TextView mTvEmptyMessage;
    FrameLayout mRlEmptyContainer;
    FrameLayout mEmptyLayout;

    private OnRetryListener mOnRetryListener;
    private int mEmptyStatus = STATUS_HIDE;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        FrameLayout inner = new FrameLayout(context);
        inner.setId(R.id.empty_layout);
        inner.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the panel stop here instead of passing to views behind it.
        inner.setClickable(true);

        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.rl_empty_container);
        inner.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 60dp in pixels; the loading view is placed at 120 x 60 dp in the centre.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        LayoutLoadingView loading = new LayoutLoadingView(context, null);
        loading.setId(R.id.empty_loading);
        container.addView(loading, new LayoutParams(size * 2, size, Gravity.CENTER));

        TextView message = new TextView(context);
        message.setId(R.id.tv_net_error);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.parseColor("#999999"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Starts with the network-error text; switchEmptyView rewrites it for each message status.
        message.setText("网络异常，点击重试");
        container.addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this);
        // mEmptyStatus is still STATUS_HIDE here, so a freshly built layout starts gone.
        switchEmptyView();
    }

    /** 1 shows the loading view, 2 the network error message, 3 a "no data" message, 0 hides. */
    public void setEmptyStatus(int emptyStatus) {
        mEmptyStatus = emptyStatus;
        switchEmptyView();
    }

    public int getEmptyStatus() {
        return mEmptyStatus;
    }

    public void hide() {
        mEmptyStatus = STATUS_HIDE;
        switchEmptyView();
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.mOnRetryListener = retryListener;
    }

    /**
     * Forwards to the retry listener if one is set; without a listener the call does nothing.
     */
    void onClick() {
        if (mOnRetryListener != null) {
            mOnRetryListener.onRetry();
        }
    }

    private void switchEmptyView() {
        switch (mEmptyStatus) {
            case STATUS_LOADING:
                // The outer layout may be GONE from an earlier hide, so it is made visible along
                // with its children.
                setVisibility(VISIBLE);
                mEmptyLayout.setVisibility(VISIBLE);
                mTvEmptyMessage.setVisibility(GONE);
                emptyLoading.setVisibility(VISIBLE);
                emptyLoading.startLoading();
                break;
            case STATUS_NO_NET:
            case STATUS_NO_DATA:
                setVisibility(VISIBLE);
                mEmptyLayout.setVisibility(VISIBLE);
                // Stops the animation as well as hiding it, so a message status leaves nothing
                // animating.
                emptyLoading.stopLoading();
                emptyLoading.setVisibility(GONE);
                mTvEmptyMessage.setText(mEmptyStatus == STATUS_NO_NET ? "网络异常，点击重试" : "暂无数据");
                mTvEmptyMessage.setVisibility(VISIBLE);
                break;
            default:
                // Only the outer layout is hidden; the children keep their last visibility and are
                // reset by the next visible status.
                emptyLoading.stopLoading();
                setVisibility(GONE);
                break;
        }
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
