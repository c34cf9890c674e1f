/*
 * A HorizontalScrollView that reports every scroll offset change to one optional listener, after
 * the normal scroll handling has run.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView {

	private ScrollViewListener scrollListener = null;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// No listener is the default, so scrolling works before setScrollViewListener is called.
		// Passing null turns reporting off again.
		if (scrollListener != null) {
			scrollListener.onScrollChanged2(this, x, y, oldx, oldy);
		}

	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollListener = scrollViewListener;
	}



	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Each branch is empty, so every event goes through the superclass handling unchanged.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				break;
			case MotionEvent.ACTION_MOVE:
				break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * The callback receives the view together with its new x and y scroll offsets and the previous
	 * ones, so the listener can compute how far it scrolled.
	 */
	public interface ScrollViewListener {

		void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);

	}

}
