/*
 * Connects a DownloadDialogFragment's view fields and its agree-button click to the views of an
 * inflated layout, and returns an unbinder that undoes the connection. bind looks up each required
 * id in the source and casts the view into the matching field on the target. For the agree button
 * it also stores the view and attaches a click handler. unbind later nulls those fields and
 * detaches the handler, and it may run only once.
 */
package com.quavedor.shape.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quavedor.shape.R;

public class DownloadDialogFragment$$ViewBinder<T extends DownloadDialogFragment> implements ViewBinder<T> {
  /**
   * The parameters are final so the anonymous click listener below can capture target.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks this id, and the quoted description names the
    // field so the failure says which binding broke.
    view = finder.findRequiredView(source, R.id.tv_dialog_download_one, "field 'tvDialogDownloadOne'");
    target.tvDialogDownloadOne = finder.castView(view, R.id.tv_dialog_download_one, "field 'tvDialogDownloadOne'");
    view = finder.findRequiredView(source, R.id.tv_dialog_download_two, "field 'tvDialogDownloadTwo'");
    target.tvDialogDownloadTwo = finder.castView(view, R.id.tv_dialog_download_two, "field 'tvDialogDownloadTwo'");
    view = finder.findRequiredView(source, R.id.bt_download_agree, "field 'btAddFriendsAgree' and method 'onClick'");
    target.btAddFriendsAgree = finder.castView(view, R.id.bt_download_agree, "field 'btAddFriendsAgree'");
    // The unbinder keeps its own reference so clearFields can detach the listener through the view
    // itself, independent of the target's field.
    unbinder.agreeView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then forwards
    // to the fragment's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.np_dialog_download_progress, "field 'npDialogDownloadProgress'");
    target.npDialogDownloadProgress = finder.castView(view, R.id.np_dialog_download_progress, "field 'npDialogDownloadProgress'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends DownloadDialogFragment> implements Unbinder {
    private T target;

    View agreeView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvDialogDownloadOne = null;
      target.tvDialogDownloadTwo = null;
      agreeView.setOnClickListener(null);
      target.btAddFriendsAgree = null;
      target.npDialogDownloadProgress = null;
    }
  }
}
