/*
 * Copies each view of the course screen's layout into the matching field of a
 * CourseIntroduceActivity, and later clears those fields again. bind creates an unbinder first,
 * then looks up every view by its resource id, casts it to the field's declared type, stores it,
 * and returns the unbinder. The unbinder keeps the same activity and, on unbind, sets to null
 * exactly the fields that bind filled. The two field lists must stay in step, so adding or
 * removing a bound view means editing bind, unbindViews and the activity's own field together.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.BottomScrollView;
import com.quavedor.shape.view.WrapContentHeightListView;

/**
 * T is generic so that a subclass of the activity can be bound too. Every assignment writes
 * straight into the activity's package-visible fields, which is why this class sits in the same
 * package.
 */
public class CourseIntroduceActivity$$ViewBinder<T extends CourseIntroduceActivity> implements ViewBinder<T> {
  /**
   * source is what the finder searches, here the activity itself. Each lookup passes a description
   * naming the field, so a missing id or a wrong view type fails with an exception that points at
   * that field instead of leaving it null. If a lookup throws, the unbinder made first is never
   * returned, and the fields set before that stay filled.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each line follows one pattern: findRequiredView finds the id within source, castView checks
    // the view against the field's type, and the field receives the view.
    target.ivCourseIntroduceImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_course_introduce_image, "field 'ivCourseIntroduceImage'"), R.id.iv_course_introduce_image, "field 'ivCourseIntroduceImage'");
    target.ivCourseIntroduceBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_course_introduce_back, "field 'ivCourseIntroduceBack'"), R.id.iv_course_introduce_back, "field 'ivCourseIntroduceBack'");
    target.ivCourseIntroduceShare = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare'"), R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare'");
    target.tvCourseIntroduceName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_introduce_name, "field 'tvCourseIntroduceName'"), R.id.tv_course_introduce_name, "field 'tvCourseIntroduceName'");
    target.llCourseIntroduceName = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_introduce_name, "field 'llCourseIntroduceName'"), R.id.ll_course_introduce_name, "field 'llCourseIntroduceName'");
    // Fields declared as plain View skip castView because the raw lookup already has that type;
    // the three other View fields below do the same.
    target.viewCourseIntroduceName = (View) finder.findRequiredView(source, R.id.view_course_introduce_name, "field 'viewCourseIntroduceName'");
    // The view at this id is cast to TextView, so the layout must hold a TextView or a subclass
    // there; every castView line sets this kind of type rule for its id.
    target.wbCourseIntroduceDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wb_course_introduce_detail, "field 'wbCourseIntroduceDetail'"), R.id.wb_course_introduce_detail, "field 'wbCourseIntroduceDetail'");
    target.llCourseIntroduceAngle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_introduce_angle, "field 'llCourseIntroduceAngle'"), R.id.ll_course_introduce_angle, "field 'llCourseIntroduceAngle'");
    target.viewCourseIntroduceAngle = (View) finder.findRequiredView(source, R.id.view_course_introduce_angle, "field 'viewCourseIntroduceAngle'");
    target.llCourseIntroduceAngleDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_introduce_angle_detail, "field 'llCourseIntroduceAngleDetail'"), R.id.ll_course_introduce_angle_detail, "field 'llCourseIntroduceAngleDetail'");
    target.llCourseIntroduceList = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_introduce_list, "field 'llCourseIntroduceList'"), R.id.ll_course_introduce_list, "field 'llCourseIntroduceList'");
    target.viewCourseIntroduceList = (View) finder.findRequiredView(source, R.id.view_course_introduce_list, "field 'viewCourseIntroduceList'");
    target.listViewCourseList = (WrapContentHeightListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view_course_list, "field 'listViewCourseList'"), R.id.list_view_course_list, "field 'listViewCourseList'");
    target.llCourseIntroduceComment = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_introduce_comment, "field 'llCourseIntroduceComment'"), R.id.ll_course_introduce_comment, "field 'llCourseIntroduceComment'");
    target.viewCourseIntroduceComment = (View) finder.findRequiredView(source, R.id.view_course_introduce_comment, "field 'viewCourseIntroduceComment'");
    target.listViewCourseComment = (WrapContentHeightListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view_course_comment, "field 'listViewCourseComment'"), R.id.list_view_course_comment, "field 'listViewCourseComment'");
    target.tvCourseAllTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_all_time, "field 'tvCourseAllTime'"), R.id.tv_course_all_time, "field 'tvCourseAllTime'");
    target.tvCommentAllTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comment_all_time, "field 'tvCommentAllTime'"), R.id.tv_comment_all_time, "field 'tvCommentAllTime'");
    target.ivCommentAllMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_comment_all_more, "field 'ivCommentAllMore'"), R.id.iv_comment_all_more, "field 'ivCommentAllMore'");
    target.ivCourseUserAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_course_user_avatar, "field 'ivCourseUserAvatar'"), R.id.iv_course_user_avatar, "field 'ivCourseUserAvatar'");
    target.tvCourseUserNickName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_user_nick_name, "field 'tvCourseUserNickName'"), R.id.tv_course_user_nick_name, "field 'tvCourseUserNickName'");
    target.tvCourseUserFollower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_user_follower, "field 'tvCourseUserFollower'"), R.id.tv_course_user_follower, "field 'tvCourseUserFollower'");
    target.tvCourseUserAbout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_user_about, "field 'tvCourseUserAbout'"), R.id.tv_course_user_about, "field 'tvCourseUserAbout'");
    target.svCourseIntroduce = (BottomScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sv_course_introduce, "field 'svCourseIntroduce'"), R.id.sv_course_introduce, "field 'svCourseIntroduce'");
    target.tvCourseListMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_list_more, "field 'tvCourseListMore'"), R.id.tv_course_list_more, "field 'tvCourseListMore'");
    target.llCourseIntroduceListMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_introduce_list_more, "field 'llCourseIntroduceListMore'"), R.id.ll_course_introduce_list_more, "field 'llCourseIntroduceListMore'");
    target.ivScrollUp = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_scroll_up, "field 'ivScrollUp'"), R.id.iv_scroll_up, "field 'ivScrollUp'");
    target.btCourseFree = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_course_free, "field 'btCourseFree'"), R.id.bt_course_free, "field 'btCourseFree'");
    target.btCoursePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bt_course_price, "field 'btCoursePrice'"), R.id.bt_course_price, "field 'btCoursePrice'");
    target.llCoursePrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_price, "field 'llCoursePrice'"), R.id.ll_course_price, "field 'llCoursePrice'");
    target.llCourseBuy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_buy, "field 'llCourseBuy'"), R.id.ll_course_buy, "field 'llCourseBuy'");
    target.llCourseUserHomePage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_user_home_page, "field 'llCourseUserHomePage'"), R.id.ll_course_user_home_page, "field 'llCourseUserHomePage'");
    target.llCoursePayment = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_payment, "field 'llCoursePayment'"), R.id.ll_course_payment, "field 'llCoursePayment'");
    target.llCourseCommentWrite = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_comment_write, "field 'llCourseCommentWrite'"), R.id.ll_course_comment_write, "field 'llCourseCommentWrite'");
    target.llCourseFree = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_free, "field 'llCourseFree'"), R.id.ll_course_free, "field 'llCourseFree'");
    target.ivCourseIntroduceAudioJoin = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_course_introduce_audio_join, "field 'ivCourseIntroduceAudioJoin'"), R.id.iv_course_introduce_audio_join, "field 'ivCourseIntroduceAudioJoin'");
    target.llCourseComment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_course_comment, "field 'llCourseComment'"), R.id.ll_course_comment, "field 'llCourseComment'");
    target.btCourseRmb = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bt_course_rmb, "field 'btCourseRmb'"), R.id.bt_course_rmb, "field 'btCourseRmb'");
    // The returned unbinder is the only handle for clearing these fields later.
    return unbinder;
  }

  /** Creates the unbinder for the activity. */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    // Protected so that a subclass of this binder can supply an unbinder subclass whose
    // unbindViews clears extra fields; bind always uses whatever this returns.
    return new ActivityUnbinder<>(target);
  }

  /**
   * Keeps the bound activity until the first unbind; the reference also serves as the "not yet
   * unbound" flag.
   */
  protected static class ActivityUnbinder<T extends CourseIntroduceActivity> implements Unbinder {
    private T target;

    /**
     * Takes the same activity instance whose fields bind is filling.
     */
    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so subclasses cannot skip the guard and must extend unbindViews instead. A
     * second call finds target null and throws IllegalStateException instead of touching the
     * activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference marks this unbinder as used and stops it from keeping the activity
      // reachable.
      target = null;
    }

    /**
     * Sets each field filled in bind back to null, in the same order, so the activity no longer
     * holds its views; any later use of these fields in the activity sees null.
     */
    protected void unbindViews(T target) {
      target.ivCourseIntroduceImage = null;
      target.ivCourseIntroduceBack = null;
      target.ivCourseIntroduceShare = null;
      target.tvCourseIntroduceName = null;
      target.llCourseIntroduceName = null;
      target.viewCourseIntroduceName = null;
      target.wbCourseIntroduceDetail = null;
      target.llCourseIntroduceAngle = null;
      target.viewCourseIntroduceAngle = null;
      target.llCourseIntroduceAngleDetail = null;
      target.llCourseIntroduceList = null;
      target.viewCourseIntroduceList = null;
      target.listViewCourseList = null;
      target.llCourseIntroduceComment = null;
      target.viewCourseIntroduceComment = null;
      target.listViewCourseComment = null;
      target.tvCourseAllTime = null;
      target.tvCommentAllTime = null;
      target.ivCommentAllMore = null;
      target.ivCourseUserAvatar = null;
      target.tvCourseUserNickName = null;
      target.tvCourseUserFollower = null;
      target.tvCourseUserAbout = null;
      target.svCourseIntroduce = null;
      target.tvCourseListMore = null;
      target.llCourseIntroduceListMore = null;
      target.ivScrollUp = null;
      target.btCourseFree = null;
      target.btCoursePrice = null;
      target.llCoursePrice = null;
      target.llCourseBuy = null;
      target.llCourseUserHomePage = null;
      target.llCoursePayment = null;
      target.llCourseCommentWrite = null;
      target.llCourseFree = null;
      target.ivCourseIntroduceAudioJoin = null;
      target.llCourseComment = null;
      target.btCourseRmb = null;
    }
  }
}
