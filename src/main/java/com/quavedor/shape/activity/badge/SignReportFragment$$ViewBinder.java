/*
 * Connects a SignReportFragment to its inflated layout. bind looks up seven required views by id,
 * casts each into the matching fragment field, and gives six of them a debouncing click listener
 * that forwards to the fragment's onClick. It returns a ReportUnbinder that keeps those six views,
 * so that unbind can later detach their listeners and null every bound field. Each unbinder can be
 * unbound only once.
 */
package com.quavedor.shape.activity.badge;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class SignReportFragment$$ViewBinder<T extends SignReportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    ReportUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field and method from the description string, if the id
    // is absent from source. Binding therefore stops at the first missing id, and fields assigned
    // before it stay set.
    view = finder.findRequiredView(source, R.id.iv_sign_report, "field 'ivSignReport' and method 'onClick'");
    target.ivSignReport = finder.castView(view, R.id.iv_sign_report, "field 'ivSignReport'");
    unbinder.ivSignReportView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on any of
    // these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The web view gets no click handler, so it is not held in the shared local or recorded on the
    // unbinder. Unbinding only nulls its field.
    target.wvSignReport = finder.castView(finder.findRequiredView(source, R.id.wv_sign_report, "field 'wvSignReport'"), R.id.wv_sign_report, "field 'wvSignReport'");
    view = finder.findRequiredView(source, R.id.tv_sign_report_wechat, "field 'tvSignReportWechat' and method 'onClick'");
    target.tvSignReportWechat = finder.castView(view, R.id.tv_sign_report_wechat, "field 'tvSignReportWechat'");
    unbinder.wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_report_friend_circle, "field 'tvSignReportFriendCircle' and method 'onClick'");
    target.tvSignReportFriendCircle = finder.castView(view, R.id.tv_sign_report_friend_circle, "field 'tvSignReportFriendCircle'");
    unbinder.friendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_report_qq, "field 'tvSignReportQq' and method 'onClick'");
    target.tvSignReportQq = finder.castView(view, R.id.tv_sign_report_qq, "field 'tvSignReportQq'");
    unbinder.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_report_qq_zone, "field 'tvSignReportQqZone' and method 'onClick'");
    target.tvSignReportQqZone = finder.castView(view, R.id.tv_sign_report_qq_zone, "field 'tvSignReportQqZone'");
    unbinder.qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_report_sina, "field 'tvSignReportSina' and method 'onClick'");
    target.tvSignReportSina = finder.castView(view, R.id.tv_sign_report_sina, "field 'tvSignReportSina'");
    unbinder.sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return a subclass of ReportUnbinder that has extra
   * views to release.
   */
  protected ReportUnbinder<T> createUnbinder(T target) {
    return new ReportUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener. bind writes the package-visible
   * view fields directly.
   */
  protected static class ReportUnbinder<T extends SignReportFragment> implements Unbinder {
    private T target;

    View ivSignReportView;

    View wechatView;

    View friendCircleView;

    View qqView;

    View qqZoneView;

    View sinaView;

    protected ReportUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Detaches listeners through the views recorded at bind time, which stay valid while the
     * fragment's own fields are being nulled, so no view keeps calling into the fragment.
     */
    protected void releaseViews(T target) {
      ivSignReportView.setOnClickListener(null);
      target.ivSignReport = null;
      target.wvSignReport = null;
      wechatView.setOnClickListener(null);
      target.tvSignReportWechat = null;
      friendCircleView.setOnClickListener(null);
      target.tvSignReportFriendCircle = null;
      qqView.setOnClickListener(null);
      target.tvSignReportQq = null;
      qqZoneView.setOnClickListener(null);
      target.tvSignReportQqZone = null;
      sinaView.setOnClickListener(null);
      target.tvSignReportSina = null;
    }
  }
}
