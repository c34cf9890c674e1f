/*
 * Binds SignReportActivity's web view and its back and share icons by ID, and routes taps on both
 * icons to the activity's onClick. The unbinder keeps the two tapped views so that unbind can
 * detach their listeners as well as null the fields. Like the other unbinders, it refuses to
 * unbind a second time.
 */
package com.quavedor.shape.activity.badge;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class SignReportActivity$$ViewBinder<T extends SignReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SignReportActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.wv_message_sign_report, "field 'wvMessageSignReport'");
    target.wvMessageSignReport = finder.castView(view, R.id.wv_message_sign_report, "field 'wvMessageSignReport'");
    // The description names both the field and the onClick method, because this view serves both,
    // and the text appears in the error if the ID is missing.
    view = finder.findRequiredView(source, R.id.iv_message_sign_report_back, "field 'ivMessageSignReportBack' and method 'onClick'");
    target.ivMessageSignReportBack = finder.castView(view, R.id.iv_message_sign_report_back, "field 'ivMessageSignReportBack'");
    // The raw view is kept on the unbinder because the target's field is nulled on unbind, yet the
    // listener still has to be removed from this same view.
    unbinder.backView = view;
    // DebouncingOnClickListener drops a tap that arrives right after another one. A quick double
    // tap on back or share therefore runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message_sign_report_share, "field 'ivMessageSignReportShare' and method 'onClick'");
    target.ivMessageSignReportShare = finder.castView(view, R.id.iv_message_sign_report_share, "field 'ivMessageSignReportShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected SignReportActivityUnbinder<T> createUnbinder(T target) {
    return new SignReportActivityUnbinder<>(target);
  }

  protected static class SignReportActivityUnbinder<T extends SignReportActivity> implements Unbinder {
    private T target;

    View backView;

    View shareView;

    protected SignReportActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target acts as the bound flag, so calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the stored views rather than the target's fields, which are
     * nulled in the same pass.
     */
    protected void unbindViews(T target) {
      target.wvMessageSignReport = null;
      backView.setOnClickListener(null);
      target.ivMessageSignReportBack = null;
      shareView.setOnClickListener(null);
      target.ivMessageSignReportShare = null;
    }
  }
}
