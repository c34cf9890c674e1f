/*
 * Connects CommentAllActivity's annotated fields to views under a root view, forwards taps on the
 * back and send views to its onClick, and undoes all of it in unbind. Lookups use the findRequired
 * helpers, so a view missing from the layout fails at bind time with the field name in the message
 * instead of leaving a null field. Both click listeners are DebouncingOnClickListener instances,
 * which ignore repeat taps that come in quick succession.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class CommentAllActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind clears it, so a second unbind throws.
     */
    private CommentAllActivity target;

    /**
     * The back and send views are kept so that unbind can remove their click listeners.
     */
    private View view2131689782;

    private View view2131689790;

    @UiThread
    public CommentAllActivity_ViewBinding(CommentAllActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentAllActivity_ViewBinding(final CommentAllActivity target, View source) {
        // The base class binds its own fields first, then the fields below are filled.
        super(target, source);

        this.target = target;

        View view;
        target.tvCommentAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_all_title, "field 'tvCommentAllTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_comment_all_back, "field 'llCommentAllBack' and method 'onClick'");
        target.llCommentAllBack = Utils.castView(view, R.id.ll_comment_all_back, "field 'llCommentAllBack'", LinearLayout.class);
        // Keeping this view lets unbind detach the listener set on the next line.
        view2131689782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlCommentAllTitle = Utils.findRequiredViewAsType(source, R.id.rl_comment_all_title, "field 'rlCommentAllTitle'", RelativeLayout.class);
        target.rlvCommentList = Utils.findRequiredViewAsType(source, R.id.rlv_comment_list, "field 'rlvCommentList'", RecyclerView.class);
        target.srlCommentList = Utils.findRequiredViewAsType(source, R.id.srl_comment_list, "field 'srlCommentList'", SwipeRefreshLayout.class);
        target.pullRflCommentAllList = Utils.findRequiredViewAsType(source, R.id.pull_rfl_comment_all_list, "field 'pullRflCommentAllList'", PullRefreshLayout.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
        target.etCommentAllWrite = Utils.findRequiredViewAsType(source, R.id.et_comment_all_write, "field 'etCommentAllWrite'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_all_send, "field 'tvCommentAllSend' and method 'onClick'");
        target.tvCommentAllSend = Utils.castView(view, R.id.tv_comment_all_send, "field 'tvCommentAllSend'", TextView.class);
        view2131689790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlCommentAllWrite = Utils.findRequiredViewAsType(source, R.id.rl_comment_all_write, "field 'rlCommentAllWrite'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommentAllActivity target = this.target;
        // Stops a second unbind from running against views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommentAllTitle = null;
        target.llCommentAllBack = null;
        target.rlCommentAllTitle = null;
        target.rlvCommentList = null;
        target.srlCommentList = null;
        target.pullRflCommentAllList = null;
        target.llNoContent = null;
        target.etCommentAllWrite = null;
        target.tvCommentAllSend = null;
        target.rlCommentAllWrite = null;

        // Clearing the listeners drops their reference to the activity held through target.
        view2131689782.setOnClickListener(null);
        view2131689782 = null;
        view2131689790.setOnClickListener(null);
        view2131689790 = null;

        // Base bindings are cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
