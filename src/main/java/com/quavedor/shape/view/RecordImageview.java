/*
 * Without a listener, touches get the normal ImageView handling. With one, every touch event is
 * consumed, and the recording flag makes each reported start end in at most one finish or cancel.
 */
package com.quavedor.shape.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Hold-to-record button: pressing starts a recording, releasing finishes it, and sliding the
 * finger up off the button before releasing cancels it. The listener is told each step.
 */
public class RecordImageview extends AppCompatImageView {

    private RecordImageViewListener recordImageViewListener;
    /**
     * True from ACTION_DOWN until the matching up or cancel; an up or cancel with no down before
     * it reports nothing.
     */
    private boolean recording;

    public RecordImageview(Context context) {
        super(context);
    }

    public RecordImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecordImageViewListener(RecordImageViewListener listener) {
        this.recordImageViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordImageViewListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                recordImageViewListener.onRecordStart();
                // Returning true on the down event is what makes the view receive the rest of the
                // gesture.
                return true;
            case MotionEvent.ACTION_UP:
                if (recording) {
                    recording = false;
                    // getY is measured from the view's top, so only a release above the button
                    // cancels; e.g. y = -20 cancels, while y = 5 or a release to the side or below
                    // finishes.
                    if (event.getY() < 0) {
                        recordImageViewListener.onRecordCancel();
                    } else {
                        recordImageViewListener.onRecordFinish();
                    }
                }
                return true;
            // Sent when a parent takes over the gesture, for example by starting a scroll; the
            // recording is cancelled.
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recording = false;
                    recordImageViewListener.onRecordCancel();
                }
                return true;
            // Moves are consumed but ignored; only where the finger is released decides the
            // outcome.
            default:
                return true;
        }
    }

    public interface RecordImageViewListener {
        void onRecordStart();

        void onRecordFinish();

        void onRecordCancel();
    }
}
