/*
 * Binds the user profile screen's views into the activity's fields and connects click handling for
 * five of them, then releases everything in unbind. The constructor looks up each required view by
 * id through Butter Knife's Utils and stores it on the activity. The five clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after the activity fields
 * are cleared. Binding must finish before the activity reads any of these fields, and unbind works
 * once only.
 */
package com.quavedor.shape.module.profile.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards means the bindings are already cleared.
   */
  private UserProfileActivity target;

  /**
   * These five raw views are kept apart from the activity's fields so unbind can still reach them
   * to remove their click listeners.
   */
  private View viewProfileAngelBack;

  private View viewCourseIntroduceShare;

  private View viewProfileAngleCourseMore;

  private View viewProfileAnglePlanMore;

  private View viewProfileAngleDynamicMore;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    // The base binding is built first on the same root, so base-class fields are filled before
    // this class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is not of the given class, so a layout change surfaces here rather than
    // as a later null.
    target.ivProfileAngelImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_angel_image, "field 'ivProfileAngelImage'", ImageView.class);
    View view;
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding needed this view; the local is reused for every clickable view below.
    view = Utils.findRequiredView(source, R.id.iv_profile_angel_back, "field 'ivProfileAngelBack' and method 'onViewClicked'");
    target.ivProfileAngelBack = Utils.castView(view, R.id.iv_profile_angel_back, "field 'ivProfileAngelBack'", ImageView.class);
    viewProfileAngelBack = view;
    // Butter Knife's debouncing listener drops further clicks until its reset is posted back to
    // the main thread, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back and share icons both call the same onViewClicked, so the activity has to tell
        // them apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare' and method 'onViewClicked'");
    target.ivCourseIntroduceShare = Utils.castView(view, R.id.iv_course_introduce_share, "field 'ivCourseIntroduceShare'", ImageView.class);
    viewCourseIntroduceShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivProfileAngleAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_profile_angle_audio_join, "field 'ivProfileAngleAudioJoin'", ImageView.class);
    target.circleViewProfileAngel = Utils.findRequiredViewAsType(source, R.id.circle_view_profile_angel, "field 'circleViewProfileAngel'", CircleImageView.class);
    target.btProfileAngleFocus = Utils.findRequiredViewAsType(source, R.id.bt_profile_angle_focus, "field 'btProfileAngleFocus'", Button.class);
    target.tvProfileAngleFans = Utils.findRequiredViewAsType(source, R.id.tv_profile_angle_fans, "field 'tvProfileAngleFans'", TextView.class);
    target.tvProfileAngleFocus = Utils.findRequiredViewAsType(source, R.id.tv_profile_angle_focus, "field 'tvProfileAngleFocus'", TextView.class);
    target.llProfileAngelInfo = Utils.findRequiredViewAsType(source, R.id.ll_profile_angel_info, "field 'llProfileAngelInfo'", LinearLayout.class);
    target.tvProfileAngleName = Utils.findRequiredViewAsType(source, R.id.tv_profile_angle_name, "field 'tvProfileAngleName'", TextView.class);
    target.rlProfileAngelInfo = Utils.findRequiredViewAsType(source, R.id.rl_profile_angel_info, "field 'rlProfileAngelInfo'", RelativeLayout.class);
    target.tvProfileAngelAbout = Utils.findRequiredViewAsType(source, R.id.tv_profile_angel_about, "field 'tvProfileAngelAbout'", TextView.class);
    target.llProfileAngelAbout = Utils.findRequiredViewAsType(source, R.id.ll_profile_angel_about, "field 'llProfileAngelAbout'", LinearLayout.class);
    target.tvProfileAngleCourse = Utils.findRequiredViewAsType(source, R.id.tv_profile_angle_course, "field 'tvProfileAngleCourse'", TextView.class);
    target.listViewProfileAngleCourse = Utils.findRequiredViewAsType(source, R.id.list_view_profile_angle_course, "field 'listViewProfileAngleCourse'", RecyclerView.class);
    // The course, plan and dynamic "more" rows go to onClick instead of onViewClicked, so that
    // method must handle those three ids.
    view = Utils.findRequiredView(source, R.id.ll_profile_angle_course_more, "field 'llProfileAngleCourseMore' and method 'onClick'");
    target.llProfileAngleCourseMore = Utils.castView(view, R.id.ll_profile_angle_course_more, "field 'llProfileAngleCourseMore'", LinearLayout.class);
    viewProfileAngleCourseMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llProfileAngleCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_profile_angle_course_info, "field 'llProfileAngleCourseInfo'", LinearLayout.class);
    target.tvProfileAnglePlan = Utils.findRequiredViewAsType(source, R.id.tv_profile_angle_plan, "field 'tvProfileAnglePlan'", TextView.class);
    target.listViewProfileAnglePlan = Utils.findRequiredViewAsType(source, R.id.list_view_profile_angle_plan, "field 'listViewProfileAnglePlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_profile_angle_plan_more, "field 'llProfileAnglePlanMore' and method 'onClick'");
    target.llProfileAnglePlanMore = Utils.castView(view, R.id.ll_profile_angle_plan_more, "field 'llProfileAnglePlanMore'", LinearLayout.class);
    viewProfileAnglePlanMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llProfileAnglePlanInfo = Utils.findRequiredViewAsType(source, R.id.ll_profile_angle_plan_info, "field 'llProfileAnglePlanInfo'", LinearLayout.class);
    // Bound as a field only, with no listener attached here, unlike the other three "more" rows
    // that get one.
    target.llProfileAngleMeMore = Utils.findRequiredViewAsType(source, R.id.ll_profile_angle_me_more, "field 'llProfileAngleMeMore'", LinearLayout.class);
    target.llProfileAngleMeInfo = Utils.findRequiredViewAsType(source, R.id.ll_profile_angle_me_info, "field 'llProfileAngleMeInfo'", LinearLayout.class);
    target.tvProfileAngleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_profile_angle_dynamic, "field 'tvProfileAngleDynamic'", TextView.class);
    target.listViewProfileAngleDynamic = Utils.findRequiredViewAsType(source, R.id.list_view_profile_angle_dynamic, "field 'listViewProfileAngleDynamic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_profile_angle_dynamic_more, "field 'llProfileAngleDynamicMore' and method 'onClick'");
    target.llProfileAngleDynamicMore = Utils.castView(view, R.id.ll_profile_angle_dynamic_more, "field 'llProfileAngleDynamicMore'", LinearLayout.class);
    viewProfileAngleDynamicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a LinearLayout whatever its prefix suggests; if the layout holds another view type
    // under this id, castView throws during binding.
    target.rlProfileAngleDynamicInfo = Utils.findRequiredViewAsType(source, R.id.rl_profile_angle_dynamic_info, "field 'rlProfileAngleDynamicInfo'", LinearLayout.class);
    target.svProfileAngel = Utils.findRequiredViewAsType(source, R.id.sv_profile_angel, "field 'svProfileAngel'", NestedScrollView.class);
    target.ivMeProfileMember = Utils.findRequiredViewAsType(source, R.id.iv_me_profile_member, "field 'ivMeProfileMember'", ImageView.class);
    target.tvProfileAnglePunchcard = Utils.findRequiredViewAsType(source, R.id.tv_profile_angle_punchcard, "field 'tvProfileAnglePunchcard'", TextView.class);
    target.listViewProfileAnglePunchcard = Utils.findRequiredViewAsType(source, R.id.list_view_profile_angle_punchcard, "field 'listViewProfileAnglePunchcard'", RecyclerView.class);
    // Like the "me" row, this "more" row gets no click listener from this binding.
    target.llProfileAnglePunchcardMore = Utils.findRequiredViewAsType(source, R.id.ll_profile_angle_punchcard_more, "field 'llProfileAnglePunchcardMore'", LinearLayout.class);
    target.llProfileAnglePunchcard = Utils.findRequiredViewAsType(source, R.id.ll_profile_angle_punchcard, "field 'llProfileAnglePunchcard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind throws instead of passing silently, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as released before any field is touched.
    this.target = null;

    // Nulling every field lets the activity drop its references to the view tree once it is torn
    // down.
    target.ivProfileAngelImage = null;
    target.ivProfileAngelBack = null;
    target.ivCourseIntroduceShare = null;
    target.ivProfileAngleAudioJoin = null;
    target.circleViewProfileAngel = null;
    target.btProfileAngleFocus = null;
    target.tvProfileAngleFans = null;
    target.tvProfileAngleFocus = null;
    target.llProfileAngelInfo = null;
    target.tvProfileAngleName = null;
    target.rlProfileAngelInfo = null;
    target.tvProfileAngelAbout = null;
    target.llProfileAngelAbout = null;
    target.tvProfileAngleCourse = null;
    target.listViewProfileAngleCourse = null;
    target.llProfileAngleCourseMore = null;
    target.llProfileAngleCourseInfo = null;
    target.tvProfileAnglePlan = null;
    target.listViewProfileAnglePlan = null;
    target.llProfileAnglePlanMore = null;
    target.llProfileAnglePlanInfo = null;
    target.llProfileAngleMeMore = null;
    target.llProfileAngleMeInfo = null;
    target.tvProfileAngleDynamic = null;
    target.listViewProfileAngleDynamic = null;
    target.llProfileAngleDynamicMore = null;
    target.rlProfileAngleDynamicInfo = null;
    target.svProfileAngel = null;
    target.ivMeProfileMember = null;
    target.tvProfileAnglePunchcard = null;
    target.listViewProfileAnglePunchcard = null;
    target.llProfileAnglePunchcardMore = null;
    target.llProfileAnglePunchcard = null;

    // Each listener captures the activity, so detaching it stops the views from keeping the
    // activity reachable.
    viewProfileAngelBack.setOnClickListener(null);
    viewProfileAngelBack = null;
    viewCourseIntroduceShare.setOnClickListener(null);
    viewCourseIntroduceShare = null;
    viewProfileAngleCourseMore.setOnClickListener(null);
    viewProfileAngleCourseMore = null;
    viewProfileAnglePlanMore.setOnClickListener(null);
    viewProfileAnglePlanMore = null;
    viewProfileAngleDynamicMore.setOnClickListener(null);
    viewProfileAngleDynamicMore = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
