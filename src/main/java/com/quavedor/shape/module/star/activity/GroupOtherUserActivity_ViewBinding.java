/*
 * Connects GroupOtherUserActivity's annotated fields to views found by resource id and sends
 * back-button clicks to its onClick method. The constructor fills each field and keeps the back
 * view so that unbind can detach its listener later. unbind nulls every field, removes that
 * listener and then lets the base binding clear its own views; a second call throws.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupOtherUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupOtherUserActivity target;

  /**
   * Kept apart from target.ivAccountBack so unbind can still reach the view after target is
   * cleared.
   */
  private View ivAccountBackView;

  @UiThread
  public GroupOtherUserActivity_ViewBinding(GroupOtherUserActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOtherUserActivity_ViewBinding(final GroupOtherUserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has a different type, so a layout mismatch fails at
    // bind time.
    target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
    target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.ivCourseIntroduceScrollUp = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_scroll_up, "field 'ivCourseIntroduceScrollUp'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack' and method 'onClick'");
    target.ivAccountBack = Utils.castView(view, R.id.iv_account_back, "field 'ivAccountBack'", LinearLayout.class);
    ivAccountBackView = view;
    // The debouncing listener drops rapid repeat taps so onClick, which calls finish, runs once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    GroupOtherUserActivity target = this.target;
    // Clearing target first makes any second call fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeList = null;
    target.srlHomeList = null;
    target.pullRefreshLayout = null;
    target.ivCourseIntroduceScrollUp = null;
    target.ivAccountBack = null;
    target.llNoLogin = null;
    target.emptyLayout = null;

    ivAccountBackView.setOnClickListener(null);
    ivAccountBackView = null;

    // The base binding is cleared last, after this class has released its own references.
    super.unbind();
  }
}
