/*
 * Binds the report screen's title, five report options and upload button into the activity's
 * fields. It attaches a click listener to each of the six clickable views. Each lookup is
 * required, so a missing id makes bind fail instead of leaving a null field. The clickable views
 * are also stored raw on the unbinder, which later detaches each listener and nulls every field.
 * unbind can run once; a repeat call throws because the target has been cleared.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder has to exist before the clickable views are found, because each one is recorded
    // on it as soon as it is bound.
    ReportUnbinder<T> unbinder = createUnbinder(target);
    target.titleReport = finder.castView(finder.findRequiredView(source, R.id.title_report, "field 'titleReport'"), R.id.title_report, "field 'titleReport'");
    // A single local is reused for all six clickable views; each is saved to its own unbinder
    // field before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.rb_report_01, "field 'rbReport01' and method 'onClick'");
    target.rbReport01 = finder.castView(view, R.id.rb_report_01, "field 'rbReport01'");
    unbinder.rb01View = view;
    view.setOnClickListener(new ReportRadio01ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rb_report_02, "field 'rbReport02' and method 'onClick'");
    target.rbReport02 = finder.castView(view, R.id.rb_report_02, "field 'rbReport02'");
    unbinder.rb02View = view;
    view.setOnClickListener(new ReportRadio02ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rb_report_03, "field 'rbReport03' and method 'onClick'");
    target.rbReport03 = finder.castView(view, R.id.rb_report_03, "field 'rbReport03'");
    unbinder.rb03View = view;
    view.setOnClickListener(new ReportRadio03ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rb_report_04, "field 'rbReport04' and method 'onClick'");
    target.rbReport04 = finder.castView(view, R.id.rb_report_04, "field 'rbReport04'");
    unbinder.rb04View = view;
    view.setOnClickListener(new ReportRadio04ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rb_report_05, "field 'rbReport05' and method 'onClick'");
    target.rbReport05 = finder.castView(view, R.id.rb_report_05, "field 'rbReport05'");
    unbinder.rb05View = view;
    view.setOnClickListener(new ReportRadio05ClickListener(this, target));
    // The upload button follows the same pattern as the options: cast into the field, recorded for
    // cleanup and given its own listener.
    view = finder.findRequiredView(source, R.id.bt_report_upload, "field 'btReportUpload' and method 'onClick'");
    target.btReportUpload = finder.castView(view, R.id.bt_report_upload, "field 'btReportUpload'");
    unbinder.uploadView = view;
    view.setOnClickListener(new ReportUploadClickListener(this, target));
    return unbinder;
  }

  /**
   * Subclasses can override this to return a subclass with extra release steps.
   */
  protected ReportUnbinder<T> createUnbinder(T target) {
    return new ReportUnbinder<>(target);
  }

  /**
   * Holds the six clickable views apart from the target's fields so their listeners can be removed
   * during release.
   */
  protected static class ReportUnbinder<T extends ReportActivity> implements Unbinder {
    View rb01View;
    View rb02View;
    View rb03View;
    View rb04View;
    View rb05View;
    View uploadView;
    private T target;

    protected ReportUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of working
      // on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed before the field is nulled, so neither the
     * view nor the listener keeps a reference to the target.
     */
    protected void releaseViews(T target) {
      target.titleReport = null;
      rb01View.setOnClickListener(null);
      target.rbReport01 = null;
      rb02View.setOnClickListener(null);
      target.rbReport02 = null;
      rb03View.setOnClickListener(null);
      target.rbReport03 = null;
      rb04View.setOnClickListener(null);
      target.rbReport04 = null;
      rb05View.setOnClickListener(null);
      target.rbReport05 = null;
      uploadView.setOnClickListener(null);
      target.btReportUpload = null;
    }
  }
}
