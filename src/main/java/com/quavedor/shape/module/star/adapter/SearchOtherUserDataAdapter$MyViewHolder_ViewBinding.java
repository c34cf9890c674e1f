/*
 * Binds the nine views of a searched-user row into a SearchOtherUserDataAdapter MyViewHolder and
 * clears them again. The constructor finds each view by id in the row and casts it to the type the
 * holder declares, including a nested RecyclerView and a CircleImageView. A missing id or a wrong
 * type fails while the holder is being built rather than on first use. unbind nulls all nine
 * fields and the target, so it must run at most once.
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

public class SearchOtherUserDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchOtherUserDataAdapter.MyViewHolder target;

  @UiThread
  public SearchOtherUserDataAdapter$MyViewHolder_ViewBinding(SearchOtherUserDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llGroupSearch = Utils.findRequiredViewAsType(source, R.id.ll_group_search, "field 'llGroupSearch'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlvGroupMsg = Utils.findRequiredViewAsType(source, R.id.rlv_group_msg, "field 'rlvGroupMsg'", RecyclerView.class);
    target.llGroupHead = Utils.findRequiredViewAsType(source, R.id.ll_group_head, "field 'llGroupHead'", LinearLayout.class);
    // The view at this id must be a CircleImageView or a subclass, otherwise the lookup fails
    // here.
    target.ivStarAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_star_author_img, "field 'ivStarAuthorImg'", CircleImageView.class);
    target.tvTweetName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvTweetName'", TextView.class);
    target.llGroupUser = Utils.findRequiredViewAsType(source, R.id.ll_group_user, "field 'llGroupUser'", LinearLayout.class);
    target.btAddOther = Utils.findRequiredViewAsType(source, R.id.bt_add_other, "field 'btAddOther'", Button.class);
    target.tvOtherUser = Utils.findRequiredViewAsType(source, R.id.tv_other_user, "field 'tvOtherUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOtherUserDataAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind, since the first call already nulled the target.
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
    target.tvOtherUser = null;
  }
}
