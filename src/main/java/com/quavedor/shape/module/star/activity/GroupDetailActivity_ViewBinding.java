/*
 * Generated binder for the group detail screen. It looks up five views in a root view, stores them
 * in the activity's fields, and wires the back layout to the activity's no-argument onClick. It
 * keeps the back view so unbind can remove that listener. Unbind may run only once, because it
 * clears its target first and a second call throws.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class GroupDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GroupDetailActivity target;

    private View backView;

    @UiThread
    public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so if the ID is missing the error
        // text names both.
        view = Utils.findRequiredView(source, R.id.ll_group_detail_back, "field 'llGroupDetailBack' and method 'onClick'");
        target.llGroupDetailBack = Utils.castView(view, R.id.ll_group_detail_back, "field 'llGroupDetailBack'", LinearLayout.class);
        // Kept so unbind can detach the listener even after the activity's field has been nulled.
        backView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // processed on the main thread, so a double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.rlGroupDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_group_detail_title, "field 'rlGroupDetailTitle'", RelativeLayout.class);
        target.wvGroupDetailView = Utils.findRequiredViewAsType(source, R.id.wv_group_detail_view, "field 'wvGroupDetailView'", BridgeWebView.class);
        target.ivGroupDetailMore = Utils.findRequiredViewAsType(source, R.id.iv_group_detail_more, "field 'ivGroupDetailMore'", ImageView.class);
        target.tvGroupDetailName = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_name, "field 'tvGroupDetailName'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGroupDetailBack = null;
        target.rlGroupDetailTitle = null;
        target.wvGroupDetailView = null;
        target.ivGroupDetailMore = null;
        target.tvGroupDetailName = null;

        // Clearing the listener means the view no longer holds the activity through it.
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
