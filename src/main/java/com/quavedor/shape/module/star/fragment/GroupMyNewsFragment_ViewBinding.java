/*
 * Binds four views from a GroupMyNewsFragment layout to that fragment's fields and later clears
 * them. The constructor finds each view by resource id in the source view and fails if one is
 * missing or has the wrong type. unbind nulls the same fields and then hands off to the base
 * binding, so one binding supports one bind and one unbind.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupMyNewsFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private GroupMyNewsFragment target;

  @UiThread
  public GroupMyNewsFragment_ViewBinding(GroupMyNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
    target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.ivCourseIntroduceScrollUp = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_scroll_up, "field 'ivCourseIntroduceScrollUp'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupMyNewsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeList = null;
    target.srlHomeList = null;
    target.pullRefreshLayout = null;
    target.ivCourseIntroduceScrollUp = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
