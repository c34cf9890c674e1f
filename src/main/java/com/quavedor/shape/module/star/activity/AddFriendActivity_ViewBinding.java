/*
 * Connects AddFriendActivity's annotated fields to views found under a source view and routes taps
 * on the close bar to the activity's onClick. The constructor looks up all three views and stores
 * the close view. unbind nulls the fields, removes the listener and then lets the base class clear
 * its own bindings.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class AddFriendActivity_ViewBinding extends BaseActivity_ViewBinding {
	private AddFriendActivity target;

	private View closeView;

	@UiThread
	public AddFriendActivity_ViewBinding(AddFriendActivity target) {
		// Uses the activity window's decor view as the root to search, so every id is looked up in
		// the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.wvAddFriendView = Utils.findRequiredViewAsType(source, R.id.wv_add_friend_view, "field 'wvAddFriendView'", BridgeWebView.class);
		// The required lookups throw if the id is not found under source, so a layout missing one
		// of these views fails at bind time rather than later.
		view = Utils.findRequiredView(source, R.id.ll_add_friend_close, "field 'llAddFriendClose' and method 'onClick'");
		target.llAddFriendClose = Utils.castView(view, R.id.ll_add_friend_close, "field 'llAddFriendClose'", LinearLayout.class);
		// Kept only so unbind can detach the click listener from the same view.
		closeView = view;
		// The debouncing listener ignores further clicks until the main thread resets it, so a
		// double tap calls finish once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick();
			}
		});
		target.rlAddFriendTitle = Utils.findRequiredViewAsType(source, R.id.rl_add_friend_title, "field 'rlAddFriendTitle'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		AddFriendActivity target = this.target;
		// Guards against a second unbind; after the first one target is null, and the call throws
		// instead of touching cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wvAddFriendView = null;
		target.llAddFriendClose = null;
		target.rlAddFriendTitle = null;

		closeView.setOnClickListener(null);
		closeView = null;

		super.unbind();
	}
}
