/*
 * Fills six list and empty-state view fields of a GroupDynamicFragment from the source view, then
 * clears them again on unbind. The base binding runs first in the constructor and last in unbind.
 * Each lookup throws if its id is missing from the layout, and unbind throws if it is called a
 * second time. No click listeners are set here, so unbind only has to null fields.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupDynamicFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private GroupDynamicFragment target;

  @UiThread
  public GroupDynamicFragment_ViewBinding(GroupDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
    target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.ivCourseIntroduceScrollUp = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_scroll_up, "field 'ivCourseIntroduceScrollUp'", ImageView.class);
    target.tvTopicNodata = Utils.findRequiredViewAsType(source, R.id.tv_topic_nodata, "field 'tvTopicNodata'", TextView.class);
    target.llTopicNodata = Utils.findRequiredViewAsType(source, R.id.ll_topic_nodata, "field 'llTopicNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupDynamicFragment target = this.target;
    // The target field doubles as the bound flag; it is nulled before the fields so that any
    // repeat call fails at the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeList = null;
    target.srlHomeList = null;
    target.pullRefreshLayout = null;
    target.ivCourseIntroduceScrollUp = null;
    target.tvTopicNodata = null;
    target.llTopicNodata = null;

    super.unbind();
  }
}
