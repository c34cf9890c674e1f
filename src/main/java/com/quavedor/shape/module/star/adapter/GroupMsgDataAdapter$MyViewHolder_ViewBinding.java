/*
 * Binds the avatar, nickname and container widgets of a GroupMsgDataAdapter.MyViewHolder to views
 * found by id in a manager row, and releases them later. The constructor fills the three fields.
 * unbind nulls them and the stored target.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupMsgDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupMsgDataAdapter.MyViewHolder target;

  @UiThread
  public GroupMsgDataAdapter$MyViewHolder_ViewBinding(GroupMsgDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivStarAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_star_author_img, "field 'ivStarAuthorImg'", CircleImageView.class);
    target.tvTweetName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvTweetName'", TextView.class);
    // llGroupUser must be a LinearLayout, or the lookup fails with a message naming this field.
    target.llGroupUser = Utils.findRequiredViewAsType(source, R.id.ll_group_user, "field 'llGroupUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMsgDataAdapter.MyViewHolder target = this.target;
    // Throws on any unbind after the first, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStarAuthorImg = null;
    target.tvTweetName = null;
    target.llGroupUser = null;
  }
}
