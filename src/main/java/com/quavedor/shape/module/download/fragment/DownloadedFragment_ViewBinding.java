/*
 * Butter Knife binding for DownloadedFragment: the constructor finds the required RecyclerView by
 * id and assigns it to rlvDownloadFinish, failing if that view is missing or has another type.
 */
package com.quavedor.shape.module.download.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;

public class DownloadedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownloadedFragment target;

  @UiThread
  public DownloadedFragment_ViewBinding(DownloadedFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlvDownloadFinish = Utils.findRequiredViewAsType(source, R.id.rlv_download_finish, "field 'rlvDownloadFinish'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clears the bound field and the stored target before the base unbind. A second call throws
    // IllegalStateException because target is already null.
    DownloadedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDownloadFinish = null;

    super.unbind();
  }
}
