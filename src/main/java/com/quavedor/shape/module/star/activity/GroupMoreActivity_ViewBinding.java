/*
 * Binds GroupMoreActivity's four view fields from a root view and sends clicks on the filter and
 * back views to the activity's onClick. unbind undoes this: it nulls the fields and removes both
 * click listeners, then defers to the base binding.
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

public class GroupMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GroupMoreActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set on these two views.
     */
    private View viewGroupFilter;
    private View viewGroupBack;

    @UiThread
    public GroupMoreActivity_ViewBinding(GroupMoreActivity target) {
        // Without an explicit root view, the window's decor view is searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMoreActivity_ViewBinding(final GroupMoreActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the message names both the field and the
        // onClick method that rely on it.
        view = Utils.findRequiredView(source, R.id.ll_group_filter, "field 'llGroupFilter' and method 'onClick'");
        target.llGroupFilter = Utils.castView(view, R.id.ll_group_filter, "field 'llGroupFilter'", LinearLayout.class);
        viewGroupFilter = view;
        // The debouncing listener suppresses rapid repeated clicks before passing them on to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_back, "field 'llGroupBack' and method 'onClick'");
        target.llGroupBack = Utils.castView(view, R.id.ll_group_back, "field 'llGroupBack'", LinearLayout.class);
        viewGroupBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlBadgeTitle = Utils.findRequiredViewAsType(source, R.id.rl_badge_title, "field 'rlBadgeTitle'", RelativeLayout.class);
        target.wvGroupMoreView = Utils.findRequiredViewAsType(source, R.id.wv_group_more_view, "field 'wvGroupMoreView'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        GroupMoreActivity target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGroupFilter = null;
        target.llGroupBack = null;
        target.rlBadgeTitle = null;
        target.wvGroupMoreView = null;

        viewGroupFilter.setOnClickListener(null);
        viewGroupFilter = null;
        viewGroupBack.setOnClickListener(null);
        viewGroupBack = null;

        // The base binding is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
