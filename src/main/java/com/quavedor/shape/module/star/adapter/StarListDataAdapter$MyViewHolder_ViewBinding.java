/*
 * Connects each view field of StarListDataAdapter.MyViewHolder to its view in an inflated item
 * layout, and later releases those links. The constructor looks up fifteen views by id under the
 * source view and casts each one to its field's type. unbind drops the holder reference first and
 * then nulls every field, so it can run only once per binding.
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
import com.quavedor.shape.widget.RollHeaderView;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetClassLayout;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarListDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind call can be detected.
   */
  private StarListDataAdapter.MyViewHolder target;

  @UiThread
  public StarListDataAdapter$MyViewHolder_ViewBinding(StarListDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so the item layout must contain all fifteen ids with matching view classes.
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
    target.startBanner = Utils.findRequiredViewAsType(source, R.id.start_banner, "field 'startBanner'", RollHeaderView.class);
    target.startHot = Utils.findRequiredViewAsType(source, R.id.start_hot, "field 'startHot'", TweetClassLayout.class);
    target.startHeadLayout = Utils.findRequiredViewAsType(source, R.id.start_head_layout, "field 'startHeadLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarListDataAdapter.MyViewHolder target = this.target;
    // A second unbind finds the reference already null and throws here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding itself no longer holds the holder
    // once unbind returns.
    this.target = null;

    // Nulling the fields means the holder no longer references the views of its old layout after
    // unbinding.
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
    target.startBanner = null;
    target.startHot = null;
    target.startHeadLayout = null;
  }
}
