/*
 * Binds FriendRankFragment's wvSelectionView field to the wv_friend_rank_view view and clears it
 * on unbind. The constructor runs the lazy-fragment base binding first, then does a required
 * lookup that fails if the view is missing. unbind nulls the field before the base class releases
 * its part, and a repeat call throws.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment_ViewBinding;

public class FriendRankFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private FriendRankFragment target;

  @UiThread
  public FriendRankFragment_ViewBinding(FriendRankFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvSelectionView = Utils.findRequiredViewAsType(source, R.id.wv_friend_rank_view, "field 'wvSelectionView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    FriendRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSelectionView = null;

    super.unbind();
  }
}
