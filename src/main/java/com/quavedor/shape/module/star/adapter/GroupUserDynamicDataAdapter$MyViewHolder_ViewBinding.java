/*
 * Binds the twelve views of one GroupUserDynamicDataAdapter row into the holder's fields, then
 * clears them on unbind. The constructor looks up each view by id inside the source view and casts
 * it to the field's type. Butter Knife's lookup throws if a view is missing or has another type,
 * and its message names the field. unbind sets the same fields back to null so the holder no
 * longer keeps the views.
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
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupUserDynamicDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private GroupUserDynamicDataAdapter.MyViewHolder target;

    /**
     * Must run on the UI thread. Fields are filled in order, so the first failed lookup stops
     * binding and leaves every later field unset.
     */
    @UiThread
    public GroupUserDynamicDataAdapter$MyViewHolder_ViewBinding(GroupUserDynamicDataAdapter.MyViewHolder target, View source) {
        this.target = target;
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
    }

    /**
     * Works only once: a second call throws IllegalStateException. Overriders must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupUserDynamicDataAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields, so from here on the binding counts as released.
            this.target = null;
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
        }
    }
}
