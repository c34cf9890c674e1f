/*
 * Connects GroupFragment's WebView field to its layout view and later releases it. The constructor
 * fills the field, and unbind clears it, so a second unbind throws.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment_ViewBinding;

public class GroupFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
    private GroupFragment fragment;

    @UiThread
    public GroupFragment_ViewBinding(GroupFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        fragment.wvSelectionView = Utils.findRequiredViewAsType(view, R.id.wv_group_view, "field 'wvSelectionView'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        GroupFragment target = fragment;
        // fragment is set to null before the field is cleared, which makes unbind one-shot; the
        // base class is released last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.wvSelectionView = null;
        super.unbind();
    }
}
