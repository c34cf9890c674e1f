/*
 * Binds the five views of the all-courses screen into UserProfileCourseAllActivity's fields
 * through Butter Knife's Utils, and attaches no listeners. unbind nulls those fields and then
 * releases the base binding; calling it a second time throws.
 */
package com.quavedor.shape.module.profile.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class UserProfileCourseAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserProfileCourseAllActivity target;

  @UiThread
  public UserProfileCourseAllActivity_ViewBinding(UserProfileCourseAllActivity target) {
    // Searches the whole window from its decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileCourseAllActivity_ViewBinding(UserProfileCourseAllActivity target,
      View source) {
    // Base-class fields are bound first, using the same root view.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or holds a view of another class.
    target.llUserProfileCourseAllBack = Utils.findRequiredViewAsType(source, R.id.ll_user_profile_course_all_back, "field 'llUserProfileCourseAllBack'", LinearLayout.class);
    target.rlvUserProfileCourseAll = Utils.findRequiredViewAsType(source, R.id.rlv_user_profile_course_all, "field 'rlvUserProfileCourseAll'", RecyclerView.class);
    target.srlUserProfileCourseAll = Utils.findRequiredViewAsType(source, R.id.srl_user_profile_course_all, "field 'srlUserProfileCourseAll'", SwipeRefreshLayout.class);
    target.pullUserProfileCourseAll = Utils.findRequiredViewAsType(source, R.id.pull_user_profile_course_all, "field 'pullUserProfileCourseAll'", PullRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    UserProfileCourseAllActivity target = this.target;
    // Rejects a repeated unbind so a double release is noticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity let go of its view tree.
    target.llUserProfileCourseAllBack = null;
    target.rlvUserProfileCourseAll = null;
    target.srlUserProfileCourseAll = null;
    target.pullUserProfileCourseAll = null;
    target.emptyLayout = null;

    // Released after this class's fields, in the reverse order of binding.
    super.unbind();
  }
}
