/*
 * Binds ShapeRankFragment's views. The constructor lets the base class bind its views first, then
 * looks up the required BridgeWebView by id in the root view and stores it in the fragment. unbind
 * clears that field before the base bindings.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment_ViewBinding;

/**
 * ShapeRankFragment 的视图绑定
 */
public class ShapeRankFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private ShapeRankFragment target;

  @UiThread
  public ShapeRankFragment_ViewBinding(ShapeRankFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvSelectionView = Utils.findRequiredViewAsType(source, R.id.wv_shape_rank_view, "field 'wvSelectionView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    ShapeRankFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSelectionView = null;

    super.unbind();
  }
}
