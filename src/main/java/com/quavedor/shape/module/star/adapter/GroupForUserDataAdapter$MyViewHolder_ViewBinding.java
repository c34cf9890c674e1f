/*
 * Binds the icon, title, member count and join label of a GroupForUserDataAdapter.MyViewHolder to
 * views found by id in a row, and clears them again. The constructor assigns each looked-up view
 * to its holder field. unbind nulls the same four fields and drops target.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupForUserDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupForUserDataAdapter.MyViewHolder target;

  @UiThread
  public GroupForUserDataAdapter$MyViewHolder_ViewBinding(GroupForUserDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookup fails when the id is missing or the view has the wrong type, and the string names the
    // field in the error message.
    target.groupIcon = Utils.findRequiredViewAsType(source, R.id.group_icon, "field 'groupIcon'", CircleImageView.class);
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
    target.groupNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'groupNum'", TextView.class);
    target.groupJoin = Utils.findRequiredViewAsType(source, R.id.group_join, "field 'groupJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupForUserDataAdapter.MyViewHolder target = this.target;
    // Once target has been nulled, any further unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupIcon = null;
    target.groupTitle = null;
    target.groupNum = null;
    target.groupJoin = null;
  }
}
