/*
 * Finds the back icon, the tab strip, the view pager and the audio icon in the activity layout,
 * casts them and stores them on the activity's four fields. It returns an unbinder that clears the
 * same four fields. bind must run before the activity touches them, and the unbinder can clear
 * them only once. Both steps go through the ButterKnife Finder and Unbinder types.
 */
package com.quavedor.shape.activity.attentionfans;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyFansAndAttentionActivity$$ViewBinder<T extends MyFansAndAttentionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyFansAndAttentionActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when an id is missing from the layout, so
    // an incomplete layout stops binding at the first absent view instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tab_fans_attention, "field 'tabFansAttention'");
    target.tabFansAttention = finder.castView(view, R.id.tab_fans_attention, "field 'tabFansAttention'");
    view = finder.findRequiredView(source, R.id.vp_fans_attention, "field 'vpFansAttention'");
    target.vpFansAttention = finder.castView(view, R.id.vp_fans_attention, "field 'vpFansAttention'");
    view = finder.findRequiredView(source, R.id.iv_audio_join, "field 'ivAudioJoin'");
    target.ivAudioJoin = finder.castView(view, R.id.iv_audio_join, "field 'ivAudioJoin'");
    return viewBinding;
  }

  protected MyFansAndAttentionActivityUnbinder<T> createUnbinder(T target) {
    return new MyFansAndAttentionActivityUnbinder<>(target);
  }

  protected static class MyFansAndAttentionActivityUnbinder<T extends MyFansAndAttentionActivity> implements Unbinder {
    private T target;

    protected MyFansAndAttentionActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind nulls target after its first run, so any second call throws here and leaves the
      // activity's fields as they are.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Only the four bound view fields are nulled; no other activity state is touched.
     */
    protected void unbindViews(T target) {
      target.ivBack = null;
      target.tabFansAttention = null;
      target.vpFansAttention = null;
      target.ivAudioJoin = null;
    }
  }
}
