/*
 * Connects MessageListActivity's fields and click handler to the views found under a root view.
 * The constructor looks up each required view and stores it in the activity field. It wires both
 * clickable views to the activity's single onClick(View). unbind undoes all of this once and then
 * lets the base class clear its own part. The two View fields keep the clickable views so their
 * listeners can still be removed after the activity fields are nulled.
 */
package com.quavedor.shape.module.message.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class MessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessageListActivity target;
    private View ivMessageListBackView;
    private View tvMessageListReadView;

    @UiThread
    public MessageListActivity_ViewBinding(final MessageListActivity activity) {
        // When no root is given, the activity's whole window decor view is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(final MessageListActivity activity, View source) {
        super(activity, source);
        target = activity;
        View view;
        // findRequiredView throws if the id is absent, and this text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_message_list_back, "field 'ivMessageListBack' and method 'onClick'");
        // castView also throws, with the same kind of message, if the view is not a LinearLayout.
        activity.ivMessageListBack = Utils.castView(view, R.id.iv_message_list_back, "field 'ivMessageListBack'", LinearLayout.class);
        ivMessageListBackView = view;
        // The listener is debounced, so a tap that arrives while another click is still being
        // handled is dropped. Both listeners call the same onClick, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_list_read, "field 'tvMessageListRead' and method 'onClick'");
        activity.tvMessageListRead = Utils.castView(view, R.id.tv_message_list_read, "field 'tvMessageListRead'", TextView.class);
        tvMessageListReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind call fails fast here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivMessageListBack = null;
        target.tvMessageListRead = null;
        target.rvMessageList = null;
        // Removing the listeners stops the views from calling into the activity after unbinding.
        ivMessageListBackView.setOnClickListener(null);
        ivMessageListBackView = null;
        tvMessageListReadView.setOnClickListener(null);
        tvMessageListReadView = null;
        // Called last, so the base class clears its bindings after this subclass has cleared its
        // own.
        super.unbind();
    }
}
