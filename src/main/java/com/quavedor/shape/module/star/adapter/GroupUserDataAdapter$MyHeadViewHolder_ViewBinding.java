/*
 * Binds the five header-row views of GroupUserDataAdapter.MyHeadViewHolder by looking each one up
 * by id in the row's root view, and sets them back to null on unbind. The constructor must run
 * before the holder's fields are used. unbind may run only once per binding.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class GroupUserDataAdapter$MyHeadViewHolder_ViewBinding implements Unbinder {
  private GroupUserDataAdapter.MyHeadViewHolder target;

  @UiThread
  public GroupUserDataAdapter$MyHeadViewHolder_ViewBinding(
      GroupUserDataAdapter.MyHeadViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.llGroupSearch = Utils.findRequiredViewAsType(source, R.id.ll_group_search, "field 'llGroupSearch'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlvGroupMsg = Utils.findRequiredViewAsType(source, R.id.rlv_group_msg, "field 'rlvGroupMsg'", RecyclerView.class);
    target.tvOtherUser = Utils.findRequiredViewAsType(source, R.id.tv_other_user, "field 'tvOtherUser'", TextView.class);
    target.llGroupHead = Utils.findRequiredViewAsType(source, R.id.ll_group_head, "field 'llGroupHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupUserDataAdapter.MyHeadViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGroupSearch = null;
    target.llSearch = null;
    target.rlvGroupMsg = null;
    target.tvOtherUser = null;
    target.llGroupHead = null;
  }
}
