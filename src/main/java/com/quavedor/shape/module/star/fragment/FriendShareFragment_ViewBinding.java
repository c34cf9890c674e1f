/*
 * Binds the views of a FriendShareFragment to its fields and wires its two click targets, then
 * undoes all of it on unbind. The constructor looks up each required view in the source view by
 * resource id, casts it to the field's type and throws if the id is absent. The two clickable
 * layouts also get debouncing listeners that forward to the fragment's onClick. Those two views
 * are kept in this class so unbind can detach their listeners. unbind nulls every field it set and
 * then defers to the base binding, and it may run only once.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment_ViewBinding;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class FriendShareFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FriendShareFragment target;

  /**
   * Held only so unbind can remove the click listener on this view; the fragment's own field is
   * nulled separately.
   */
  private View llMySpaceView;

  private View llMyNewsView;

  @UiThread
  public FriendShareFragment_ViewBinding(final FriendShareFragment target, View source) {
    // The base binding runs first, so the base fragment's views are bound before this class fills
    // its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
    target.srlHomeList = Utils.findRequiredViewAsType(source, R.id.srl_home_list, "field 'srlHomeList'", SwipeRefreshLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_rfl_home_list, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.ivCourseIntroduceScrollUp = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_scroll_up, "field 'ivCourseIntroduceScrollUp'", ImageView.class);
    target.tvNodate = Utils.findRequiredViewAsType(source, R.id.tv_nodate, "field 'tvNodate'", TextView.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    // Looked up as a plain View so the same reference serves the cast field, the stored view and
    // the listener; the description names both the field and the method for the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_my_space, "field 'llMySpace' and method 'onClick'");
    target.llMySpace = Utils.castView(view, R.id.ll_my_space, "field 'llMySpace'", LinearLayout.class);
    llMySpaceView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_news, "field 'llMyNews' and method 'onClick'");
    target.llMyNews = Utils.castView(view, R.id.ll_my_news, "field 'llMyNews'", LinearLayout.class);
    llMyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGroupType = Utils.findRequiredViewAsType(source, R.id.ll_group_type, "field 'llGroupType'", LinearLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendShareFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeList = null;
    target.srlHomeList = null;
    target.pullRefreshLayout = null;
    target.ivCourseIntroduceScrollUp = null;
    target.tvNodate = null;
    target.llNoLogin = null;
    target.emptyLayout = null;
    target.llMySpace = null;
    target.llMyNews = null;
    target.llGroupType = null;
    target.ivNodata = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    llMySpaceView.setOnClickListener(null);
    llMySpaceView = null;
    llMyNewsView.setOnClickListener(null);
    llMyNewsView = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
