/*
 * Connects AttentionFragment's web view field to the inflated layout and releases it again. The
 * constructor runs the base binding first, then does a required lookup of wv_attention_view that
 * fails if the view is missing. unbind clears the field and then lets the base class release its
 * own bindings.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

public class AttentionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvAttentionView = Utils.findRequiredViewAsType(source, R.id.wv_attention_view, "field 'wvAttentionView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAttentionView = null;

    super.unbind();
  }
}
