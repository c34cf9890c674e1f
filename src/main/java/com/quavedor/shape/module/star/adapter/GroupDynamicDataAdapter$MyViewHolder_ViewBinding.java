/*
 * Wires each view field of a GroupDynamicDataAdapter.MyViewHolder to its view inside an inflated
 * row layout, and later clears those fields again. The constructor does every lookup at once from
 * the given source view. unbind may be called only once afterwards, because it drops the stored
 * holder and then nulls every field it filled.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupDynamicDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get assigned. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private GroupDynamicDataAdapter.MyViewHolder target;

  @UiThread
  public GroupDynamicDataAdapter$MyViewHolder_ViewBinding(GroupDynamicDataAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the listed class. A missing id
    // raises an exception whose message carries the quoted field description, so the layout must
    // contain all sixteen ids.
    target.ivStarAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_star_author_img, "field 'ivStarAuthorImg'", CircleImageView.class);
    target.tvTweetName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvTweetName'", TextView.class);
    target.mViewContent = Utils.findRequiredViewAsType(source, R.id.tweet_item, "field 'mViewContent'", TagTextView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", TweetPicturesLayout.class);
    target.tvTweetTime = Utils.findRequiredViewAsType(source, R.id.tv_tweet_time, "field 'tvTweetTime'", TextView.class);
    target.tvTweetPlatform = Utils.findRequiredViewAsType(source, R.id.tv_tweet_platform, "field 'tvTweetPlatform'", TextView.class);
    target.ivLikeState = Utils.findRequiredViewAsType(source, R.id.iv_like_state, "field 'ivLikeState'", ImageView.class);
    target.tvTweetLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_tweet_like_count, "field 'tvTweetLikeCount'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvTweetCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_tweet_comment_count, "field 'tvTweetCommentCount'", TextView.class);
    target.ivDispatch = Utils.findRequiredViewAsType(source, R.id.iv_dispatch, "field 'ivDispatch'", ImageView.class);
    target.tvDispatchCount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_count, "field 'tvDispatchCount'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // llNomallData is declared as a plain View, so no class is passed for a cast.
    target.llNomallData = Utils.findRequiredView(source, R.id.ll_nomall_data, "field 'llNomallData'");
    target.ivMng = Utils.findRequiredViewAsType(source, R.id.iv_mng, "field 'ivMng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the old holder's fields can
    // still be nulled below.
    GroupDynamicDataAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.ivStarAuthorImg = null;
    target.tvTweetName = null;
    target.mViewContent = null;
    target.flImage = null;
    target.tvTweetTime = null;
    target.tvTweetPlatform = null;
    target.ivLikeState = null;
    target.tvTweetLikeCount = null;
    target.ivComment = null;
    target.tvTweetCommentCount = null;
    target.ivDispatch = null;
    target.tvDispatchCount = null;
    target.llTop = null;
    target.llAdd = null;
    target.llNomallData = null;
    target.ivMng = null;
  }
}
