/*
 * ButterKnife binding for BaseVideoActivity. The constructor looks up empty_layout under the decor
 * view, or under a given source, and assigns mEmptyLayout, leaving it null when the view is
 * absent. unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.quavedor.shape.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.EmptyLayout;

public class BaseVideoActivity_ViewBinding implements Unbinder {
	private BaseVideoActivity target;

	@UiThread
	public BaseVideoActivity_ViewBinding(BaseVideoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BaseVideoActivity_ViewBinding(BaseVideoActivity target, View source) {
		this.target = target;

		target.mEmptyLayout = Utils.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseVideoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mEmptyLayout = null;

		this.target = null;
	}
}
