/*
 * Connects MessageTypeListActivity's title, back button, list and both refresh layouts to the
 * views found under a root view. The back button gets a debounced listener that calls the
 * activity's no-argument onClick, so no view is passed on. The other four views are only looked up
 * and type-checked. unbind clears every field it set, removes the back listener through the stored
 * view, and then runs the base class's unbind; a second call throws.
 */
package com.quavedor.shape.module.message.activity;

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

public class MessageTypeListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessageTypeListActivity target;
    private View ivMessageListBackView;

    @UiThread
    public MessageTypeListActivity_ViewBinding(final MessageTypeListActivity activity) {
        // Falls back to the window's decor view as the search root when none is given.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MessageTypeListActivity_ViewBinding(final MessageTypeListActivity activity, View source) {
        super(activity, source);
        target = activity;
        View view;
        // Throws if the title view is missing or is not a TextView, and the text names the field
        // in that error.
        activity.tvMessageListTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_list_title, "field 'tvMessageListTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_message_list_back, "field 'ivMessageListBack' and method 'onClick'");
        activity.ivMessageListBack = Utils.castView(view, R.id.iv_message_list_back, "field 'ivMessageListBack'", LinearLayout.class);
        ivMessageListBackView = view;
        // Debouncing drops a repeat tap that arrives before the current click has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick();
            }
        });
        activity.rlvRlMessageList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_message_list, "field 'rlvRlMessageList'", RecyclerView.class);
        activity.srlRlMessageList = Utils.findRequiredViewAsType(source, R.id.srl_rl_message_list, "field 'srlRlMessageList'", SwipeRefreshLayout.class);
        // The found view must be a PullRefreshLayout or a subclass of it, or the lookup throws.
        activity.pullRlMessageList = Utils.findRequiredViewAsType(source, R.id.pull_rl_message_list, "field 'pullRlMessageList'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageTypeListActivity target = this.target;
        // A second call fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMessageListTitle = null;
        target.ivMessageListBack = null;
        target.rlvRlMessageList = null;
        target.srlRlMessageList = null;
        target.pullRlMessageList = null;
        // Removing the listener stops the back view from calling finish on an unbound activity.
        ivMessageListBackView.setOnClickListener(null);
        ivMessageListBackView = null;
        super.unbind();
    }
}
