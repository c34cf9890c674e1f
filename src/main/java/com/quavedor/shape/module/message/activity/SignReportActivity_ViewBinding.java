/*
 * Binds the sign-report layout to SignReportActivity and later releases it. The constructor finds
 * the WebView and two images under the given root, stores them in the activity's fields and sends
 * clicks on both images to the activity's onClick. unbind nulls those fields and removes the
 * listeners, and it may run only once per binding.
 */
package com.quavedor.shape.module.message.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class SignReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private SignReportActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View viewBack;

  private View viewShare;

  @UiThread
  public SignReportActivity_ViewBinding(SignReportActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignReportActivity_ViewBinding(final SignReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing; the quoted text names the field in that
    // error.
    target.wvMessageSignReport = Utils.findRequiredViewAsType(source, R.id.wv_message_sign_report, "field 'wvMessageSignReport'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_message_sign_report_back, "field 'ivMessageSignReportBack' and method 'onClick'");
    target.ivMessageSignReportBack = Utils.castView(view, R.id.iv_message_sign_report_back, "field 'ivMessageSignReportBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks before it forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_sign_report_share, "field 'ivMessageSignReportShare' and method 'onClick'");
    target.ivMessageSignReportShare = Utils.castView(view, R.id.iv_message_sign_report_share, "field 'ivMessageSignReportShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignReportActivity target = this.target;
    // A second call fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMessageSignReport = null;
    target.ivMessageSignReportBack = null;
    target.ivMessageSignReportShare = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // The superclass releases its own bindings after this class has cleared its own.
    super.unbind();
  }
}
