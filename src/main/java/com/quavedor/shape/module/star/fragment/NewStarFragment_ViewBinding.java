/*
 * Connects NewStarFragment's list and both refresh layouts to their views by id, and releases them
 * in unbind. Each lookup is required, so a missing view, or one of the wrong type, makes binding
 * fail at once instead of leaving a null field.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class NewStarFragment_ViewBinding extends BaseFragment_ViewBinding {
    private NewStarFragment fragment;

    @UiThread
    public NewStarFragment_ViewBinding(NewStarFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        fragment.rlvHomeList = Utils.findRequiredViewAsType(view, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
        fragment.srlHomeList = Utils.findRequiredViewAsType(view, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
        fragment.pullRefreshLayout = Utils.findRequiredViewAsType(view, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewStarFragment target = fragment;
        // fragment is set to null before the three fields are cleared, so a repeated unbind throws
        // instead of clearing twice. The base class bindings are released last, after this class's
        // own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.rlvHomeList = null;
        target.srlHomeList = null;
        target.pullRefreshLayout = null;
        super.unbind();
    }
}
