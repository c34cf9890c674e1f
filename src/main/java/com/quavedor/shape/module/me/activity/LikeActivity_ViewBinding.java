/*
 * Binds LikeActivity's six views by id and routes clicks on three of them, the back, delete and
 * cancel controls, into the activity's single onClick, which tells them apart by id. Each
 * clickable view is kept in its own field so unbind can remove its listener after the activity
 * fields are nulled. The list and the two refresh layouts get no listeners here. unbind throws if
 * it is called twice and calls the base binding last.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class LikeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LikeActivity target;

    private View viewLlLikeBack;
    private View viewTvLikeDelete;
    private View viewTvLikeCancel;

    @UiThread
    public LikeActivity_ViewBinding(LikeActivity target) {
        // Roots every lookup at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LikeActivity_ViewBinding(final LikeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_like_back, "field 'llLikeBack' and method 'onClick'");
        target.llLikeBack = Utils.castView(view, R.id.ll_like_back, "field 'llLikeBack'", LinearLayout.class);
        viewLlLikeBack = view;
        // Debounced, so a quick double tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_like_delete, "field 'tvLikeDelete' and method 'onClick'");
        target.tvLikeDelete = Utils.castView(view, R.id.tv_like_delete, "field 'tvLikeDelete'", TextView.class);
        viewTvLikeDelete = view;
        // Debounced: without it, a fast double tap on delete would enter edit mode and then run
        // the delete branch straight away.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound without listeners; LikeActivity sets its refresh and pull listeners itself in
        // initView.
        target.rlvRlLikeList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_like_list, "field 'rlvRlLikeList'", RecyclerView.class);
        target.srlRlLikeList = Utils.findRequiredViewAsType(source, R.id.srl_rl_like_list, "field 'srlRlLikeList'", SwipeRefreshLayout.class);
        target.pullRlLikeList = Utils.findRequiredViewAsType(source, R.id.pull_rl_like_list, "field 'pullRlLikeList'", PullRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_like_cancel, "field 'tvLikeCancel' and method 'onClick'");
        target.tvLikeCancel = Utils.castView(view, R.id.tv_like_cancel, "field 'tvLikeCancel'", TextView.class);
        viewTvLikeCancel = view;
        // Cancel shares the same onClick; the activity's switch separates it by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LikeActivity target = this.target;
        // The first unbind nulls target, so a repeat call fails here instead of clearing fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLikeBack = null;
        target.tvLikeDelete = null;
        target.rlvRlLikeList = null;
        target.srlRlLikeList = null;
        target.pullRlLikeList = null;
        target.tvLikeCancel = null;

        // Listeners are removed through the saved views because the activity fields were nulled
        // just above.
        viewLlLikeBack.setOnClickListener(null);
        viewLlLikeBack = null;
        viewTvLikeDelete.setOnClickListener(null);
        viewTvLikeDelete = null;
        viewTvLikeCancel.setOnClickListener(null);
        viewTvLikeCancel = null;

        // The base binding releases its views last, after this class's own views are cleared.
        super.unbind();
    }
}
