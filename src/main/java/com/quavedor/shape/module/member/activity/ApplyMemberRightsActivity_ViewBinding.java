/*
 * Connects ApplyMemberRightsActivity to its layout. Each bound field is looked up by id under a
 * source view, cast to its declared type and stored on the activity, and the back container gets a
 * click listener that calls the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source, so the content view must already be set. unbind reverses the work,
 * clearing the fields and the listener, and may run only once.
 */
package com.quavedor.shape.module.member.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyMemberRightsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyMemberRightsActivity target;
    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    private View backView;

    @UiThread
    public ApplyMemberRightsActivity_ViewBinding(ApplyMemberRightsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyMemberRightsActivity_ViewBinding(final ApplyMemberRightsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field and
        // method in that error. The view is looked up once and used for both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_apply_member_rights_back, "field 'ivApplyMemberRightsBack' and method 'onClick'");
        target.ivApplyMemberRightsBack = Utils.castView(view, R.id.iv_apply_member_rights_back, "field 'ivApplyMemberRightsBack'", LinearLayout.class);
        backView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The remaining views get no listeners; findRequiredViewAsType does the lookup and cast
        // together and fails with the quoted field name if either step fails.
        target.rlApplyMemberRightsTitle = Utils.findRequiredViewAsType(source, R.id.rl_apply_member_rights_title, "field 'rlApplyMemberRightsTitle'", RelativeLayout.class);
        target.civApplyMemberRightsAvatar = Utils.findRequiredViewAsType(source, R.id.civ_apply_member_rights_avatar, "field 'civApplyMemberRightsAvatar'", CircleImageView.class);
        target.ivMeIsMember = Utils.findRequiredViewAsType(source, R.id.iv_me_is_member, "field 'ivMeIsMember'", ImageView.class);
        target.tvApplyMemberRightsNickName = Utils.findRequiredViewAsType(source, R.id.tv_apply_member_rights_nick_name, "field 'tvApplyMemberRightsNickName'", TextView.class);
        target.tvApplyMemberRightsDays = Utils.findRequiredViewAsType(source, R.id.tv_apply_member_rights_days, "field 'tvApplyMemberRightsDays'", TextView.class);
        target.llApplyMemberRightsInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_member_rights_info, "field 'llApplyMemberRightsInfo'", LinearLayout.class);
        target.wvApplyMemberRights = Utils.findRequiredViewAsType(source, R.id.wv_apply_member_rights, "field 'wvApplyMemberRights'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        ApplyMemberRightsActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivApplyMemberRightsBack = null;
        target.rlApplyMemberRightsTitle = null;
        target.civApplyMemberRightsAvatar = null;
        target.ivMeIsMember = null;
        target.tvApplyMemberRightsNickName = null;
        target.tvApplyMemberRightsDays = null;
        target.llApplyMemberRightsInfo = null;
        target.wvApplyMemberRights = null;

        // Removing the listener drops its reference to the activity, which the anonymous listener
        // captured through the final target parameter.
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
