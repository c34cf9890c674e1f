/*
 * Wires the fifteen view fields of a FriendShareListDataAdapter row holder to the views of one
 * inflated row, and later releases them. The constructor looks up each view by resource id inside
 * the given source view and stores it on the target holder. unbind drops the holder reference and
 * nulls those same fields, and a binding instance can be unbound only once.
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

public class FriendShareListDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are already
   * cleared, and unbind checks this before doing anything else.
   */
  private FriendShareListDataAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread. Each findRequiredViewAsType call throws if the id is absent from source
   * or the view is not of the requested class, so the row layout must contain all fifteen ids with
   * matching widget types. The quoted field name is used only in that error message.
   */
  @UiThread
  public FriendShareListDataAdapter$MyViewHolder_ViewBinding(FriendShareListDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivStarAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_star_author_img, "field 'ivStarAuthorImg'", CircleImageView.class);
    target.tvTweetName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvTweetName'", TextView.class);
    target.tweetItem = Utils.findRequiredViewAsType(source, R.id.tweet_item, "field 'tweetItem'", TagTextView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", TweetPicturesLayout.class);
    target.tvTweetTime = Utils.findRequiredViewAsType(source, R.id.tv_tweet_time, "field 'tvTweetTime'", TextView.class);
    target.tvTweetPlatform = Utils.findRequiredViewAsType(source, R.id.tv_tweet_platform, "field 'tvTweetPlatform'", TextView.class);
    target.ivLikeState = Utils.findRequiredViewAsType(source, R.id.iv_like_state, "field 'ivLikeState'", ImageView.class);
    target.tvTweetLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_tweet_like_count, "field 'tvTweetLikeCount'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvTweetCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_tweet_comment_count, "field 'tvTweetCommentCount'", TextView.class);
    target.ivDispatch = Utils.findRequiredViewAsType(source, R.id.iv_dispatch, "field 'ivDispatch'", ImageView.class);
    target.tvDispatchCount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_count, "field 'tvDispatchCount'", TextView.class);
    target.llMySpace = Utils.findRequiredViewAsType(source, R.id.ll_my_space, "field 'llMySpace'", LinearLayout.class);
    target.llMyNews = Utils.findRequiredViewAsType(source, R.id.ll_my_news, "field 'llMyNews'", LinearLayout.class);
    target.llGroupType = Utils.findRequiredViewAsType(source, R.id.ll_group_type, "field 'llGroupType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second call to unbind therefore hits the null check and throws IllegalStateException instead
    // of clearing again.
    FriendShareListDataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views, so these fields
    // must not be used after unbind.
    target.ivStarAuthorImg = null;
    target.tvTweetName = null;
    target.tweetItem = null;
    target.flImage = null;
    target.tvTweetTime = null;
    target.tvTweetPlatform = null;
    target.ivLikeState = null;
    target.tvTweetLikeCount = null;
    target.ivComment = null;
    target.tvTweetCommentCount = null;
    target.ivDispatch = null;
    target.tvDispatchCount = null;
    target.llMySpace = null;
    target.llMyNews = null;
    target.llGroupType = null;
  }
}
