/*
 * Connects DownloadDialogFragment to its layout. The constructor finds each required view by id in
 * the source view, casts it to the field's type and assigns it, then routes clicks on the agree
 * button to the fragment's onClick. unbind reverses this by nulling the fields and removing the
 * click listener, and it may be called only once.
 */
package com.quavedor.shape.module.download.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quavedor.shape.R;

public class DownloadDialogFragment_ViewBinding implements Unbinder {
  private DownloadDialogFragment target;

  private View agreeClickView;

  @UiThread
  public DownloadDialogFragment_ViewBinding(final DownloadDialogFragment target, View source) {
    this.target = target;

    target.tvDialogDownloadOne = Utils.findRequiredViewAsType(source, R.id.tv_dialog_download_one, "field 'tvDialogDownloadOne'", TextView.class);
    target.tvDialogDownloadTwo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_download_two, "field 'tvDialogDownloadTwo'", TextView.class);
    View view;
    // The button serves as both a field and a click source, so it is looked up once and kept in
    // agreeClickView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_download_agree, "field 'btAddFriendsAgree' and method 'onClick'");
    target.btAddFriendsAgree = Utils.castView(view, R.id.bt_download_agree, "field 'btAddFriendsAgree'", Button.class);
    agreeClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.npDialogDownloadProgress = Utils.findRequiredViewAsType(source, R.id.np_dialog_download_progress, "field 'npDialogDownloadProgress'", RoundCornerProgressBar.class);
    target.tvDownloadProgress = Utils.findRequiredViewAsType(source, R.id.tv_download_progress, "field 'tvDownloadProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogDownloadOne = null;
    target.tvDialogDownloadTwo = null;
    target.btAddFriendsAgree = null;
    target.npDialogDownloadProgress = null;
    target.tvDownloadProgress = null;

    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
  }
}
