/*
 * Binds the seven views of a CourseCommentActivity from a layout source into its fields and
 * returns an InnerUnbinder that clears them. The Finder resolves each id and throws when a
 * required view is absent or of the wrong type, so bind either fills every field or stops at the
 * first failing one. unbind nulls the same seven fields once, and a second call throws
 * IllegalStateException.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class CourseCommentActivity$$ViewBinder<T extends com.quavedor.shape.activity.university.CourseCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CourseCommentActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvCourseCommentTitle = finder.castView(finder.findRequiredView(source, R.id.tv_course_comment_title, "field 'tvCourseCommentTitle'"), R.id.tv_course_comment_title, "field 'tvCourseCommentTitle'");
    target.llCourseCommentBack = finder.castView(finder.findRequiredView(source, R.id.ll_course_comment_back, "field 'llCourseCommentBack'"), R.id.ll_course_comment_back, "field 'llCourseCommentBack'");
    target.tvCourseCommentSend = finder.castView(finder.findRequiredView(source, R.id.tv_course_comment_send, "field 'tvCourseCommentSend'"), R.id.tv_course_comment_send, "field 'tvCourseCommentSend'");
    target.rlCourseCommentTitle = finder.castView(finder.findRequiredView(source, R.id.rl_course_comment_title, "field 'rlCourseCommentTitle'"), R.id.rl_course_comment_title, "field 'rlCourseCommentTitle'");
    // viewCourseComment is a plain View, so no cast is done and a view of any type with that id is
    // accepted.
    target.viewCourseComment = finder.findRequiredView(source, R.id.view_course_comment, "field 'viewCourseComment'");
    // The field etSearchContent is bound to the et_search_content id, and castView requires that
    // view to match the field's EditText type.
    target.etSearchContent = finder.castView(finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'"), R.id.et_search_content, "field 'etSearchContent'");
    target.activityCourseComment = finder.castView(finder.findRequiredView(source, R.id.activity_course_comment, "field 'activityCourseComment'"), R.id.activity_course_comment, "field 'activityCourseComment'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can supply an unbinder that clears more fields.
   */
  protected CourseCommentActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CourseCommentActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavedor.shape.activity.university.CourseCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fields are cleared; listeners already set on the views stay attached to them.
     */
    protected void unbind(T target) {
      target.tvCourseCommentTitle = null;
      target.llCourseCommentBack = null;
      target.tvCourseCommentSend = null;
      target.rlCourseCommentTitle = null;
      target.viewCourseComment = null;
      target.etSearchContent = null;
      target.activityCourseComment = null;
    }
  }
}
