/*
 * Connects the ad screen's views to its fields and sends taps on the image and the skip area to
 * onViewClicked. The constructor looks up each view in the source tree, failing if a required one
 * is missing or has the wrong type. It keeps the two clickable views so that unbind can detach
 * their listeners.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class AdvertisementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdvertisementActivity target;

  private View viewIvAdvertisement;

  private View viewRlAdSkip;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Without an explicit source the activity's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_advertisement, "field 'ivAdvertisement' and method 'onViewClicked'");
    target.ivAdvertisement = Utils.castView(view, R.id.iv_advertisement, "field 'ivAdvertisement'", ImageView.class);
    viewIvAdvertisement = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the reset it
    // posts has run, so a double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdSkipTime = Utils.findRequiredViewAsType(source, R.id.tv_ad_skip_time, "field 'tvAdSkipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ad_skip, "field 'rlAdSkip' and method 'onViewClicked'");
    target.rlAdSkip = Utils.castView(view, R.id.rl_ad_skip, "field 'rlAdSkip'", RelativeLayout.class);
    viewRlAdSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertisement = null;
    target.tvAdSkipTime = null;
    target.rlAdSkip = null;

    viewIvAdvertisement.setOnClickListener(null);
    viewIvAdvertisement = null;
    viewRlAdSkip.setOnClickListener(null);
    viewRlAdSkip = null;

    super.unbind();
  }
}
