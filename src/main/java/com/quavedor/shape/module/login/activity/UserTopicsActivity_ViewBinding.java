/*
 * Connects UserTopicsActivity to its layout. Each view field of the activity is looked up by
 * resource id under a root view, checked against its widget type and assigned. The back, last and
 * next images also get click listeners that all forward to the activity's single
 * onViewClicked(View). The binding must be built after the activity's layout is in place, because
 * every lookup is required. unbind() clears the activity's fields, detaches the three listeners
 * and then runs the base binding's cleanup.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UserTopicsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind(), which sets it to null; that null is how a second unbind()
   * call is detected.
   */
  private UserTopicsActivity target;

  /**
   * This field and the two below keep the three clickable views, so unbind() can still remove
   * their listeners after the activity's own fields are nulled.
   */
  private View viewUserTopicsBack;

  private View viewUserTopicsLast;

  private View viewUserTopicsNext;

  @UiThread
  public UserTopicsActivity_ViewBinding(UserTopicsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTopicsActivity_ViewBinding(final UserTopicsActivity target, View source) {
    // The base binding runs first and binds its own views before this class binds the ones below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent,
    // and castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_user_topics_back, "field 'ivUserTopicsBack' and method 'onViewClicked'");
    target.ivUserTopicsBack = Utils.castView(view, R.id.iv_user_topics_back, "field 'ivUserTopicsBack'", ImageView.class);
    viewUserTopicsBack = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending. All three images call the same onViewClicked, so the activity has to tell them
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvTopicsTitle = Utils.findRequiredViewAsType(source, R.id.tv_topics_title, "field 'tvTopicsTitle'", TextView.class);
    target.rlvUserTopicsChoose = Utils.findRequiredViewAsType(source, R.id.rlv_user_topics_choose, "field 'rlvUserTopicsChoose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_topics_last, "field 'ivUserTopicsLast' and method 'onViewClicked'");
    target.ivUserTopicsLast = Utils.castView(view, R.id.iv_user_topics_last, "field 'ivUserTopicsLast'", ImageView.class);
    viewUserTopicsLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_topics_next, "field 'ivUserTopicsNext' and method 'onViewClicked'");
    target.ivUserTopicsNext = Utils.castView(view, R.id.iv_user_topics_next, "field 'ivUserTopicsNext'", ImageView.class);
    viewUserTopicsNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserTopicsCurrent = Utils.findRequiredViewAsType(source, R.id.tv_user_topics_current, "field 'tvUserTopicsCurrent'", TextView.class);
    target.tvUserTopicsAll = Utils.findRequiredViewAsType(source, R.id.tv_user_topics_all, "field 'tvUserTopicsAll'", TextView.class);
    target.ivUserTopicsShadow = Utils.findRequiredViewAsType(source, R.id.iv_user_topics_shadow, "field 'ivUserTopicsShadow'", ImageView.class);
    target.rlSubjectTitle = Utils.findRequiredViewAsType(source, R.id.rl_subject_title, "field 'rlSubjectTitle'", RelativeLayout.class);
    target.rlTopicsContent = Utils.findRequiredViewAsType(source, R.id.rl_topics_content, "field 'rlTopicsContent'", RelativeLayout.class);
    target.llUserTopicsChange = Utils.findRequiredViewAsType(source, R.id.ll_user_topics_change, "field 'llUserTopicsChange'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserTopicsActivity target = this.target;
    // A second unbind() lands here and throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserTopicsBack = null;
    target.tvTopicsTitle = null;
    target.rlvUserTopicsChoose = null;
    target.ivUserTopicsLast = null;
    target.ivUserTopicsNext = null;
    target.tvUserTopicsCurrent = null;
    target.tvUserTopicsAll = null;
    target.ivUserTopicsShadow = null;
    target.rlSubjectTitle = null;
    target.rlTopicsContent = null;
    target.llUserTopicsChange = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    viewUserTopicsBack.setOnClickListener(null);
    viewUserTopicsBack = null;
    viewUserTopicsLast.setOnClickListener(null);
    viewUserTopicsLast = null;
    viewUserTopicsNext.setOnClickListener(null);
    viewUserTopicsNext = null;

    // The base cleanup runs last, after this class has released everything it bound.
    super.unbind();
  }
}
