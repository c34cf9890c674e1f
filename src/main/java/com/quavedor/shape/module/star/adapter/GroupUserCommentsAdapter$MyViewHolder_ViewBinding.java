/*
 * Looks up each view of a comment row inside the given source view and assigns it to the matching
 * holder field, then clears those fields again on unbind. The constructor fills the fields; unbind
 * may run only once, and a second call throws.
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

/**
 * Keeps the holder it filled so that unbind clears the same fields; null means the bindings were
 * already cleared.
 */
public class GroupUserCommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private GroupUserCommentsAdapter.MyViewHolder target;

    /**
     * Each lookup is required: if an id is missing from source or the view is not of the stated
     * class, the library call fails with a message naming the field, so the layout ids and holder
     * fields must stay in step.
     */
    @UiThread
    public GroupUserCommentsAdapter$MyViewHolder_ViewBinding(GroupUserCommentsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.ivStarAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_star_author_img, "field 'ivStarAuthorImg'", CircleImageView.class);
        target.tvTweetName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvTweetName'", TextView.class);
        target.mViewContent = Utils.findRequiredViewAsType(source, R.id.tweet_item, "field 'mViewContent'", TagTextView.class);
        target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", TweetPicturesLayout.class);
        target.commentAdd = Utils.findRequiredViewAsType(source, R.id.comment_add, "field 'commentAdd'", TextView.class);
        target.ivReplyImg = Utils.findRequiredViewAsType(source, R.id.iv_reply_img, "field 'ivReplyImg'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tvUserContent'", TextView.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field, so a second unbind call sees null
        // and throws instead of clearing twice.
        GroupUserCommentsAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the holder's references to the row views.
        target.ivStarAuthorImg = null;
        target.tvTweetName = null;
        target.mViewContent = null;
        target.flImage = null;
        target.commentAdd = null;
        target.ivReplyImg = null;
        target.tvUserName = null;
        target.tvUserContent = null;
        target.llReply = null;
        target.tvDelete = null;
    }
}
