/*
 * Binds GroupMemberActivity's five views and connects its back row to onClick through
 * ButterKnife's DebouncingOnClickListener. unbind nulls the fields and removes that listener, and
 * then hands over to the base binding.
 */
package com.quavedor.shape.module.star.activity;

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

public class GroupMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupMemberActivity target;

  /**
   * Kept so that unbind can remove the click listener this binding installed.
   */
  private View backView;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberActivity_ViewBinding(final GroupMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvGroupMemberName = Utils.findRequiredViewAsType(source, R.id.tv_group_member_name, "field 'tvGroupMemberName'", TextView.class);
    // Looked up as a plain View first, so the same view can take the listener and also be cast for
    // the field. The error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_group_member_back, "field 'llGroupMemberBack' and method 'onClick'");
    target.llGroupMemberBack = Utils.castView(view, R.id.ll_group_member_back, "field 'llGroupMemberBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener stops quick repeated taps from each calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rcvGroupMember = Utils.findRequiredViewAsType(source, R.id.rcv_group_member, "field 'rcvGroupMember'", RecyclerView.class);
    target.srlRlGroupMemberList = Utils.findRequiredViewAsType(source, R.id.srl_rl_group_member_list, "field 'srlRlGroupMemberList'", SwipeRefreshLayout.class);
    target.pullRcvGroupMemberMember = Utils.findRequiredViewAsType(source, R.id.pull_rcv_group_member_member, "field 'pullRcvGroupMemberMember'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupMemberActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupMemberName = null;
    target.llGroupMemberBack = null;
    target.rcvGroupMember = null;
    target.srlRlGroupMemberList = null;
    target.pullRcvGroupMemberMember = null;

    // The listener is removed so the back view stops referring to the activity through target.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
