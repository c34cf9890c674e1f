/*
 * Looks up the title text, the back button and the WebView of the course web screen, stores them
 * in the activity's fields and connects the back button to onClick through a debouncing listener.
 * unbind nulls those fields, detaches the listener and then calls the base unbind. A second call
 * to unbind throws.
 */
package com.quavedor.shape.module.course.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class CourseWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseWebActivity target;

  private View backView;

  @UiThread
  public CourseWebActivity_ViewBinding(CourseWebActivity target) {
    // Without an explicit root, every id is searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseWebActivity_ViewBinding(final CourseWebActivity target, View source) {
    // Base bindings are made first and released last by unbind.
    super(target, source);

    this.target = target;

    target.tvCourseWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_web_title, "field 'tvCourseWebTitle'", TextView.class);
    View view;
    // The view is fetched untyped so the same instance can fill the field and receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_course_web_back, "field 'ivCourseWebBack' and method 'onClick'");
    target.ivCourseWebBack = Utils.castView(view, R.id.iv_course_web_back, "field 'ivCourseWebBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, so the listener refers to the activity until
        // unbind removes it.
        target.onClick();
      }
    });
    // Bound after the back button, and required to be a WebView or construction throws.
    target.wvCourseWeb = Utils.findRequiredViewAsType(source, R.id.wv_course_web, "field 'wvCourseWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    CourseWebActivity target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseWebTitle = null;
    target.ivCourseWebBack = null;
    target.wvCourseWeb = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
