/*
 * A RecyclerView that reports a custom click through its own ClickListener, based on touch
 * positions. A down event records its position and arms clickPending. Each move event records the
 * latest position and posts a message 100 ms later. When that message arrives, onClick fires if
 * the last move position still equals the down position, and then clickPending is cleared. A
 * gesture with no move event posts no message and so produces no click.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRecycleView extends RecyclerView {
    /**
     * This overload takes the nested ClickListener, not View.OnClickListener, so it sits beside
     * the inherited click handling rather than replacing it.
     */
    public void setOnClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    private ClickListener clickListener;

    private Handler clickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Compares the positions at delivery time, not at the time the message was
                    // sent, so the result reflects the latest move.
                    if (downX == moveX && downY == moveY) {
                        // Clearing clickPending makes the many messages queued by one gesture fire
                        // onClick at most once until the next down event.
                        if (clickPending && clickListener != null) {
                            clickListener.onClick();
                            clickPending = false;
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };
    private float downX = 0;
    private float downY = 0;
    private float moveX = 0;
    private float moveY = 0;
    private boolean clickPending = true;

    public interface ClickListener {
        public void onClick();

    }

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                clickPending = true;
                break;

            case MotionEvent.ACTION_MOVE:
                moveX = e.getX();
                moveY = e.getY();
                // Each move queues another message, so one drag can leave many messages pending.
                clickHandler.sendEmptyMessageDelayed(0, 100);


                break;
        }
        // Touch handling still goes to RecyclerView, so scrolling works normally alongside the
        // click check.
        return super.onTouchEvent(e);
    }
}
