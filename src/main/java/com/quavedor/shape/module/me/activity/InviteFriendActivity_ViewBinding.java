/*
 * Binds InviteFriendActivity's back control and WebView from the layout and routes back clicks to
 * onClick with the clicked view, so the activity can switch on its id. unbind clears both fields
 * and detaches the listener, then lets the base binding release its own views. It may run only
 * once.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class InviteFriendActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InviteFriendActivity target;

    /**
     * A separate reference to the back view, so its listener can still be removed after the
     * activity's field is nulled.
     */
    private View viewIvInviteFriendBack;

    @UiThread
    public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If the id is missing, the description string names both the field and the onClick method
        // that depend on this view.
        view = Utils.findRequiredView(source, R.id.iv_invite_friend_back, "field 'ivInviteFriendBack' and method 'onClick'");
        target.ivInviteFriendBack = Utils.castView(view, R.id.iv_invite_friend_back, "field 'ivInviteFriendBack'", LinearLayout.class);
        viewIvInviteFriendBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view through, because the activity's switch matches getId
                // against iv_invite_friend_back.
                target.onClick(clicked);
            }
        });
        // The WebView gets no listener here; the activity configures it in initView.
        target.wvInviteFriend = Utils.findRequiredViewAsType(source, R.id.wv_invite_friend, "field 'wvInviteFriend'", WebView.class);
    }

    @Override
    public void unbind() {
        InviteFriendActivity target = this.target;
        // A null target means unbind has already run; throwing keeps the fields from being cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivInviteFriendBack = null;
        target.wvInviteFriend = null;

        viewIvInviteFriendBack.setOnClickListener(null);
        viewIvInviteFriendBack = null;

        super.unbind();
    }
}
