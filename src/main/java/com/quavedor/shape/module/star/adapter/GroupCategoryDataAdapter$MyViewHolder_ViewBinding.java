/*
 * Binds five views of a group category row into the fields of a
 * GroupCategoryDataAdapter.MyViewHolder by id, and clears those fields on unbind. A missing id or
 * a view of the wrong type throws during construction, and unbind may be called only once.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class GroupCategoryDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupCategoryDataAdapter.MyViewHolder target;

  @UiThread
  public GroupCategoryDataAdapter$MyViewHolder_ViewBinding(GroupCategoryDataAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.groupIcon = Utils.findRequiredViewAsType(source, R.id.group_icon, "field 'groupIcon'", ImageView.class);
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
    target.groupNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'groupNum'", TextView.class);
    target.groupJoin = Utils.findRequiredViewAsType(source, R.id.group_join, "field 'groupJoin'", TextView.class);
    target.groupSpaceTitle = Utils.findRequiredViewAsType(source, R.id.group_space_title, "field 'groupSpaceTitle'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides this to call it, so the holder's fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupCategoryDataAdapter.MyViewHolder target = this.target;
    // target is set to null by the first call, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupIcon = null;
    target.groupTitle = null;
    target.groupNum = null;
    target.groupJoin = null;
    target.groupSpaceTitle = null;
  }
}
