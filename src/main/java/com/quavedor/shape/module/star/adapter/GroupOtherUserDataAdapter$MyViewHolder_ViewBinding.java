/*
 * Binds the views of one list row to the fields of GroupOtherUserDataAdapter.MyViewHolder and
 * later releases them. The constructor looks up each id under the given source view and stores the
 * view on the holder. unbind nulls the same fields, and it may run only once per binding.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupOtherUserDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private GroupOtherUserDataAdapter.MyViewHolder target;

  @UiThread
  public GroupOtherUserDataAdapter$MyViewHolder_ViewBinding(
      GroupOtherUserDataAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view has a different
    // type; the quoted text names the field in that error.
    target.llGroupSearch = Utils.findRequiredViewAsType(source, R.id.ll_group_search, "field 'llGroupSearch'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlvGroupMsg = Utils.findRequiredViewAsType(source, R.id.rlv_group_msg, "field 'rlvGroupMsg'", RecyclerView.class);
    target.llGroupHead = Utils.findRequiredViewAsType(source, R.id.ll_group_head, "field 'llGroupHead'", LinearLayout.class);
    target.ivStarAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_star_author_img, "field 'ivStarAuthorImg'", CircleImageView.class);
    target.tvTweetName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvTweetName'", TextView.class);
    target.llGroupUser = Utils.findRequiredViewAsType(source, R.id.ll_group_user, "field 'llGroupUser'", LinearLayout.class);
    target.btAddOther = Utils.findRequiredViewAsType(source, R.id.bt_add_other, "field 'btAddOther'", Button.class);
    target.tvOtherUser = Utils.findRequiredViewAsType(source, R.id.tv_other_user, "field 'tvOtherUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOtherUserDataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds a reference to the holder.
    this.target = null;

    // Nulls every field the constructor set, in the same order.
    target.llGroupSearch = null;
    target.llSearch = null;
    target.rlvGroupMsg = null;
    target.llGroupHead = null;
    target.ivStarAuthorImg = null;
    target.tvTweetName = null;
    target.llGroupUser = null;
    target.btAddOther = null;
    target.tvOtherUser = null;
  }
}
