/*
 * Connects the comment-row ViewHolder's view fields to the views inside one row, and later
 * releases them, implementing Butter Knife's Unbinder. The constructor looks up each view by id
 * beneath the row's root view, checks its class, and stores it on the holder. unbind clears those
 * same fields and drops the holder reference. The two calls pair one to one: a binding fills its
 * holder once and can be unbound only once.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicDetailInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is kept so unbind can reach it, and unbind sets it to
   * null to mark the bindings as cleared.
   */
  private TopicDetailInfoAdapter.ViewHolder target;

  /**
   * Must run on the UI thread because it reads the view hierarchy. source is the root view of one
   * inflated comment row, and every id below has to exist under it.
   */
  @UiThread
  public TopicDetailInfoAdapter$ViewHolder_ViewBinding(TopicDetailInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the stated
    // class; the quoted field text only names the field in that error. A layout missing any of
    // these views therefore fails here, when the holder is created, rather than later during
    // binding.
    target.civDynamicComment = Utils.findRequiredViewAsType(source, R.id.civ_dynamic_comment, "field 'civDynamicComment'", CircleImageView.class);
    target.tvDynamicCommentNickname = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_comment_nickname, "field 'tvDynamicCommentNickname'", TextView.class);
    target.ivDynamicCommentIsMember = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_comment_is_member, "field 'ivDynamicCommentIsMember'", ImageView.class);
    target.llCommentUser = Utils.findRequiredViewAsType(source, R.id.ll_comment_user, "field 'llCommentUser'", LinearLayout.class);
    target.tvDynamicCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_comment_content, "field 'tvDynamicCommentContent'", TextView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", TweetPicturesLayout.class);
    target.llDynamicCommentItem = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_comment_item, "field 'llDynamicCommentItem'", LinearLayout.class);
    target.rlvDynamicCommentReply = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic_comment_reply, "field 'rlvDynamicCommentReply'", RecyclerView.class);
    target.tvSeeAllComment = Utils.findRequiredViewAsType(source, R.id.tv_see_all_comment, "field 'tvSeeAllComment'", TextView.class);
    target.rlSeeAllComment = Utils.findRequiredViewAsType(source, R.id.rl_see_all_comment, "field 'rlSeeAllComment'", RelativeLayout.class);
    target.llDynamicCommentReply = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_comment_reply, "field 'llDynamicCommentReply'", LinearLayout.class);
    target.llDynamicCommentContent = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_comment_content, "field 'llDynamicCommentContent'", LinearLayout.class);
    target.tvDynamicCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_comment_time, "field 'tvDynamicCommentTime'", TextView.class);
    target.tvDeleteComment = Utils.findRequiredViewAsType(source, R.id.tv_delete_comment, "field 'tvDeleteComment'", TextView.class);
    target.ivCommentReplyPraised = Utils.findRequiredViewAsType(source, R.id.iv_comment_reply_praised, "field 'ivCommentReplyPraised'", ImageView.class);
    target.tvDynamicDetailReplyPraisedNumber = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_reply_praised_number, "field 'tvDynamicDetailReplyPraisedNumber'", TextView.class);
    target.llDynamicReplyDetailPraised = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_reply_detail_praised, "field 'llDynamicReplyDetailPraised'", LinearLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvDynamicDetailReplyCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_reply_comment_number, "field 'tvDynamicDetailReplyCommentNumber'", TextView.class);
    target.ivDispatch = Utils.findRequiredViewAsType(source, R.id.iv_dispatch, "field 'ivDispatch'", ImageView.class);
    target.tvDispatchCount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_count, "field 'tvDispatchCount'", TextView.class);
    target.llReplyComment = Utils.findRequiredViewAsType(source, R.id.ll_reply_comment, "field 'llReplyComment'", LinearLayout.class);
    target.llGroupInfoComment = Utils.findRequiredViewAsType(source, R.id.ll_group_info_comment, "field 'llGroupInfoComment'", LinearLayout.class);
  }

  /**
   * Subclasses that override this have to call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicDetailInfoAdapter.ViewHolder target = this.target;
    // A second unbind call finds the reference already null and throws, so callers have to track
    // whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any repeated call.
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views; any code that
    // reads these fields afterwards gets null.
    target.civDynamicComment = null;
    target.tvDynamicCommentNickname = null;
    target.ivDynamicCommentIsMember = null;
    target.llCommentUser = null;
    target.tvDynamicCommentContent = null;
    target.flImage = null;
    target.llDynamicCommentItem = null;
    target.rlvDynamicCommentReply = null;
    target.tvSeeAllComment = null;
    target.rlSeeAllComment = null;
    target.llDynamicCommentReply = null;
    target.llDynamicCommentContent = null;
    target.tvDynamicCommentTime = null;
    target.tvDeleteComment = null;
    target.ivCommentReplyPraised = null;
    target.tvDynamicDetailReplyPraisedNumber = null;
    target.llDynamicReplyDetailPraised = null;
    target.ivComment = null;
    target.tvDynamicDetailReplyCommentNumber = null;
    target.ivDispatch = null;
    target.tvDispatchCount = null;
    target.llReplyComment = null;
    target.llGroupInfoComment = null;
  }
}
