/*
 * Binds and unbinds the image view of a TweetInfoImgListAdapter row holder for ButterKnife. The
 * constructor finds the required view by id and stores it in the holder, and unbind clears it
 * once.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class TweetInfoImgListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TweetInfoImgListAdapter.ItemViewHolder target;

  @UiThread
  public TweetInfoImgListAdapter$ItemViewHolder_ViewBinding(TweetInfoImgListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivTweetInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_tweet_info_img, "field 'ivTweetInfoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TweetInfoImgListAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTweetInfoImg = null;
  }
}
