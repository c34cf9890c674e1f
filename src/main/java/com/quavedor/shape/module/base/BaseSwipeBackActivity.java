/*
 * Base activity that adds edge swipe-back to its subclasses. onCreate makes the window background
 * transparent and creates a SwipeBackLayout. onPostCreate runs after the subclass has set its
 * content, and it attaches that layout and sets how wide the touch edge is.
 */
package com.quavedor.shape.module.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.quavedor.shape.widget.SwipeBackLayout;

public abstract class BaseSwipeBackActivity<T extends PageInitializer> extends BaseActivity<T> {

	private SwipeBackLayout swipeBackLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		swipeBackLayout = new SwipeBackLayout(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		swipeBackLayout.attachToActivity(this, 1);

		// 触发滑动返回的边缘宽度：屏幕宽度的五分之一（px）
		swipeBackLayout.setEdgeSize(getResources().getDisplayMetrics().widthPixels / 5);
	}


	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackLayout;
	}
}
