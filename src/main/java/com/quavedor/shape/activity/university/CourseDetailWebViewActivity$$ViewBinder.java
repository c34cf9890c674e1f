/*
 * Assigns the web view, root layout, title and back button of a CourseDetailWebViewActivity from a
 * layout source and returns an InnerUnbinder that nulls the same four fields. Each lookup goes
 * through findRequiredView and then castView, so a missing id or a view of another type stops the
 * binding with an exception naming the field.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class CourseDetailWebViewActivity$$ViewBinder<T extends com.quavedor.shape.activity.university.CourseDetailWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CourseDetailWebViewActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // wvCourseDetail must be filled before the activity's initWebView runs, which is why the
    // activity calls bind first.
    target.wvCourseDetail = finder.castView(finder.findRequiredView(source, R.id.wv_course_detail, "field 'wvCourseDetail'"), R.id.wv_course_detail, "field 'wvCourseDetail'");
    target.activityCourseDetailWebView = finder.castView(finder.findRequiredView(source, R.id.activity_course_detail_web_view, "field 'activityCourseDetailWebView'"), R.id.activity_course_detail_web_view, "field 'activityCourseDetailWebView'");
    target.tvDetailTitle = finder.castView(finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'"), R.id.tv_detail_title, "field 'tvDetailTitle'");
    target.llDetailBack = finder.castView(finder.findRequiredView(source, R.id.ll_detail_back, "field 'llDetailBack'"), R.id.ll_detail_back, "field 'llDetailBack'");
    return unbinder;
  }

  protected CourseDetailWebViewActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CourseDetailWebViewActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavedor.shape.activity.university.CourseDetailWebViewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so unbind can succeed at most once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.wvCourseDetail = null;
      target.activityCourseDetailWebView = null;
      target.tvDetailTitle = null;
      target.llDetailBack = null;
    }
  }
}
