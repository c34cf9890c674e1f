/*
 * Binds the views and the back-button click of AllCategoryActivity by id, and clears them again in
 * unbind. The constructor must run after the layout is set, because each lookup requires its view
 * to exist. unbind may run only once per binding.
 */
package com.quavedor.shape.module.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class AllCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllCategoryActivity target;

  private View backView;

  @UiThread
  public AllCategoryActivity_ViewBinding(AllCategoryActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCategoryActivity_ViewBinding(final AllCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_all_category_back, "field 'ivAllCategoryBack' and method 'onClick'");
    target.ivAllCategoryBack = Utils.castView(view, R.id.iv_all_category_back, "field 'ivAllCategoryBack'", LinearLayout.class);
    // Kept so unbind can detach the listener after the target's field is cleared.
    backView = view;
    // The debouncing listener drops a click that follows another too closely before onClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.ivAllCategoryAudio = Utils.findRequiredViewAsType(source, R.id.iv_all_category_audio, "field 'ivAllCategoryAudio'", ImageView.class);
    target.rlvAllCategory = Utils.findRequiredViewAsType(source, R.id.rlv_all_category, "field 'rlvAllCategory'", ListView.class);
  }

  @Override
  public void unbind() {
    AllCategoryActivity target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAllCategoryBack = null;
    target.ivAllCategoryAudio = null;
    target.rlvAllCategory = null;

    backView.setOnClickListener(null);
    backView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
