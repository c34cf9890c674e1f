/*
 * Binds the activity's eight view fields to views in its layout and hands back an Unbinder that
 * nulls them again. bind looks up each view by resource id through the Finder, casts it to the
 * field's declared type, stores it on the target and then returns the unbinder built by
 * createUnbinder. That unbinder holds the target until unbind runs once; calling unbind a second
 * time throws.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class MyDynamicActivity$$ViewBinder<T extends MyDynamicActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and createUnbinder is protected so a subclass binder
    // can return its own unbinder type.
    MyDynamicActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what the Finder reports if the id is missing from the layout
    // or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.plv_my_dynamic, "field 'plvMyDynamic'");
    target.plvMyDynamic = finder.castView(view, R.id.plv_my_dynamic, "field 'plvMyDynamic'");
    view = finder.findRequiredView(source, R.id.iv_my_dynamic_back, "field 'ivMyDynamicBack'");
    target.ivMyDynamicBack = finder.castView(view, R.id.iv_my_dynamic_back, "field 'ivMyDynamicBack'");
    view = finder.findRequiredView(source, R.id.tv_my_dynamic_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_my_dynamic_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_my_dynamic_audio_right, "field 'ivMyDynamicAudioRight'");
    target.ivMyDynamicAudioRight = finder.castView(view, R.id.iv_my_dynamic_audio_right, "field 'ivMyDynamicAudioRight'");
    view = finder.findRequiredView(source, R.id.iv_my_dynamic_audio_join, "field 'ivMyDynamicAudioJoin'");
    target.ivMyDynamicAudioJoin = finder.castView(view, R.id.iv_my_dynamic_audio_join, "field 'ivMyDynamicAudioJoin'");
    view = finder.findRequiredView(source, R.id.rl_my_dynamic_title, "field 'rlMyDynamicTitle'");
    target.rlMyDynamicTitle = finder.castView(view, R.id.rl_my_dynamic_title, "field 'rlMyDynamicTitle'");
    view = finder.findRequiredView(source, R.id.rl_my_dynamic_activity, "field 'rlMyDynamicActivity'");
    target.rlMyDynamicActivity = finder.castView(view, R.id.rl_my_dynamic_activity, "field 'rlMyDynamicActivity'");
    view = finder.findRequiredView(source, R.id.ll_no_dynamic, "field 'llNoDynamic'");
    target.llNoDynamic = finder.castView(view, R.id.ll_no_dynamic, "field 'llNoDynamic'");
    return unbinder;
  }

  protected MyDynamicActivityUnbinder<T> createUnbinder(T target) {
    return new MyDynamicActivityUnbinder<T>(target);
  }

  protected static class MyDynamicActivityUnbinder<T extends MyDynamicActivity> implements Unbinder {
    private T target;

    protected MyDynamicActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind fails instead
      // of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference lets the activity be collected after unbinding and arms the check
      // above.
      this.target = null;
    }

    /**
     * Nulls the same eight fields that bind sets, so a field added to bind needs a matching line
     * here.
     */
    protected void clearFields(T target) {
      target.plvMyDynamic = null;
      target.ivMyDynamicBack = null;
      target.tvTitle = null;
      target.ivMyDynamicAudioRight = null;
      target.ivMyDynamicAudioJoin = null;
      target.rlMyDynamicTitle = null;
      target.rlMyDynamicActivity = null;
      target.llNoDynamic = null;
    }
  }
}
