/*
 * Binds the ten views of a GroupUserDataAdapter.MyViewHolder user row to its fields by id lookup
 * in the row's root view, and sets them to null on unbind. The set includes the header views as
 * well, which the adapter hides on user rows. Every id must therefore exist in the user row
 * layout. unbind may be called once; later calls throw.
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

public class GroupUserDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupUserDataAdapter.MyViewHolder target;

  @UiThread
  public GroupUserDataAdapter$MyViewHolder_ViewBinding(GroupUserDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing or the found
    // view is not of the requested class.
    target.llGroupSearch = Utils.findRequiredViewAsType(source, R.id.ll_group_search, "field 'llGroupSearch'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlvGroupMsg = Utils.findRequiredViewAsType(source, R.id.rlv_group_msg, "field 'rlvGroupMsg'", RecyclerView.class);
    target.llGroupHead = Utils.findRequiredViewAsType(source, R.id.ll_group_head, "field 'llGroupHead'", LinearLayout.class);
    target.ivStarAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_star_author_img, "field 'ivStarAuthorImg'", CircleImageView.class);
    target.tvTweetName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvTweetName'", TextView.class);
    target.llGroupUser = Utils.findRequiredViewAsType(source, R.id.ll_group_user, "field 'llGroupUser'", LinearLayout.class);
    target.btAddOther = Utils.findRequiredViewAsType(source, R.id.bt_add_other, "field 'btAddOther'", Button.class);
    // llNomallData is typed as a plain View, so only its presence is checked here, not its class.
    target.llNomallData = Utils.findRequiredView(source, R.id.ll_nomall_data, "field 'llNomallData'");
    target.tvOtherUser = Utils.findRequiredViewAsType(source, R.id.tv_other_user, "field 'tvOtherUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupUserDataAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind of a holder whose bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGroupSearch = null;
    target.llSearch = null;
    target.rlvGroupMsg = null;
    target.llGroupHead = null;
    target.ivStarAuthorImg = null;
    target.tvTweetName = null;
    target.llGroupUser = null;
    target.btAddOther = null;
    target.llNomallData = null;
    target.tvOtherUser = null;
  }
}
