/*
 * Binds StarFragment's views. The constructor first lets the base class bind its views, then finds
 * the tab strip, pager, search container, search icon and audio button in the root view. unbind
 * clears them and then calls the base unbind, so after unbind these fields are null until the
 * fragment is bound again.
 */
package com.quavedor.shape.module.star.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseLazyFragment_ViewBinding;

public class StarFragment_ViewBinding extends BaseLazyFragment_ViewBinding {
  private StarFragment target;

  @UiThread
  public StarFragment_ViewBinding(StarFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: if a view id is absent from the layout or has another type, binding
    // fails at once instead of leaving a null field.
    target.tlStarList = Utils.findRequiredViewAsType(source, R.id.tl_star_list, "field 'tlStarList'", TabLayout.class);
    target.vpStarList = Utils.findRequiredViewAsType(source, R.id.vp_star_list, "field 'vpStarList'", ViewPager.class);
    target.llStarSearch = Utils.findRequiredViewAsType(source, R.id.ll_star_search, "field 'llStarSearch'", LinearLayout.class);
    target.ivStarSearch = Utils.findRequiredViewAsType(source, R.id.iv_star_search, "field 'ivStarSearch'", ImageView.class);
    target.ivStarAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_star_audio_join, "field 'ivStarAudioJoin'", ImageView.class);
  }

  @Override
  public void unbind() {
    StarFragment target = this.target;
    // The binding can be cleared only once; the target is nulled before the fields so a repeat
    // call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlStarList = null;
    target.vpStarList = null;
    target.llStarSearch = null;
    target.ivStarSearch = null;
    target.ivStarAudioJoin = null;

    super.unbind();
  }
}
