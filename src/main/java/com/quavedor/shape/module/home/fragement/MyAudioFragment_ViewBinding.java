/*
 * Wires a MyAudioFragment's list view and its empty-state layout from the inflated root view once
 * the base binding has run, and nulls both again on unbind.
 */
package com.quavedor.shape.module.home.fragement;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

public class MyAudioFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyAudioFragment target;

  @UiThread
  public MyAudioFragment_ViewBinding(MyAudioFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if source has no view of that type under the
    // id.
    target.rlvJoinAudio = Utils.findRequiredViewAsType(source, R.id.rlv_join_audio, "field 'rlvJoinAudio'", RecyclerView.class);
    target.llJoinNoContent = Utils.findRequiredViewAsType(source, R.id.ll_join_no_content, "field 'llJoinNoContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAudioFragment target = this.target;
    // Nulling target first makes a second unbind call throw rather than touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvJoinAudio = null;
    target.llJoinNoContent = null;

    super.unbind();
  }
}
