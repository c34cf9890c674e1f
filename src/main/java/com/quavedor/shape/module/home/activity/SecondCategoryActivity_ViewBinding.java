/*
 * Connects SecondCategoryActivity's @BindView fields to views found under a root view and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType with the field name
 * for its error message, and unbind nulls the same eight fields before handing off to
 * BaseActivity_ViewBinding.
 */
package com.quavedor.shape.module.home.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class SecondCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecondCategoryActivity target;

  @UiThread
  public SecondCategoryActivity_ViewBinding(SecondCategoryActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCategoryActivity_ViewBinding(SecondCategoryActivity target, View source) {
    // The base binding runs first, so BaseActivity's own fields are bound before this class's.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given type.
    target.ivSecondCategoryName = Utils.findRequiredViewAsType(source, R.id.iv_second_category_name, "field 'ivSecondCategoryName'", TextView.class);
    target.ivSecondCategoryBack = Utils.findRequiredViewAsType(source, R.id.iv_second_category_back, "field 'ivSecondCategoryBack'", LinearLayout.class);
    target.ivSecondCategoryRight = Utils.findRequiredViewAsType(source, R.id.iv_second_category_right, "field 'ivSecondCategoryRight'", ImageView.class);
    target.tvSecondCategoryUpdate = Utils.findRequiredViewAsType(source, R.id.tv_second_category_update, "field 'tvSecondCategoryUpdate'", TextView.class);
    target.llSecondCategoryUpdate = Utils.findRequiredViewAsType(source, R.id.ll_second_category_update, "field 'llSecondCategoryUpdate'", LinearLayout.class);
    target.rlvRlSecondCategoryList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_second_category_list, "field 'rlvRlSecondCategoryList'", RecyclerView.class);
    target.srlRlSecondCategoryList = Utils.findRequiredViewAsType(source, R.id.srl_rl_second_category_list, "field 'srlRlSecondCategoryList'", SwipeRefreshLayout.class);
    target.pullRlSecondCategoryList = Utils.findRequiredViewAsType(source, R.id.pull_rl_second_category_list, "field 'pullRlSecondCategoryList'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SecondCategoryActivity target = this.target;
    // A second unbind finds target already null and throws; nulling it before the fields makes any
    // repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSecondCategoryName = null;
    target.ivSecondCategoryBack = null;
    target.ivSecondCategoryRight = null;
    target.tvSecondCategoryUpdate = null;
    target.llSecondCategoryUpdate = null;
    target.rlvRlSecondCategoryList = null;
    target.srlRlSecondCategoryList = null;
    target.pullRlSecondCategoryList = null;

    // The base class's fields are cleared last, after this class's own.
    super.unbind();
  }
}
