/*
 * Wires AboutActivity's view fields and click handling to a view hierarchy and releases them in
 * unbind. Three views, the back button, system image and check-version row, get debouncing
 * listeners that all call target.onClick, which dispatches by view id; they are also kept here so
 * unbind can detach those listeners. The remaining fields are only looked up and cast.
 */
package com.quavedor.shape.module.setting.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View aboutBackView;

  private View imageSystemView;

  private View checkVersionView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description at bind time, and castView
    // throws likewise if the widget type differs from the field's.
    view = Utils.findRequiredView(source, R.id.iv_about_back, "field 'ivAboutBack' and method 'onClick'");
    target.ivAboutBack = Utils.castView(view, R.id.iv_about_back, "field 'ivAboutBack'", LinearLayout.class);
    aboutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlAboutTitle = Utils.findRequiredViewAsType(source, R.id.rl_about_title, "field 'rlAboutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image_system, "field 'ivImageSystem' and method 'onClick'");
    target.ivImageSystem = Utils.castView(view, R.id.iv_image_system, "field 'ivImageSystem'", ImageView.class);
    imageSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.rlAboutWeixin = Utils.findRequiredViewAsType(source, R.id.rl_about_weixin, "field 'rlAboutWeixin'", RelativeLayout.class);
    target.rlAboutSina = Utils.findRequiredViewAsType(source, R.id.rl_about_sina, "field 'rlAboutSina'", RelativeLayout.class);
    // The check-version row is bound only for its click, so AboutActivity has no field for it and
    // only checkVersionView holds it.
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onClick'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Rejects a second unbind; target is nulled right after, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAboutBack = null;
    target.rlAboutTitle = null;
    target.ivImageSystem = null;
    target.tvVersionName = null;
    target.rlAboutWeixin = null;
    target.rlAboutSina = null;

    // Detaching the listeners drops the views' links back to the activity; the base binding is
    // released afterward, mirroring construction.
    aboutBackView.setOnClickListener(null);
    aboutBackView = null;
    imageSystemView.setOnClickListener(null);
    imageSystemView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;

    super.unbind();
  }
}
