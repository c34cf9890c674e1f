/*
 * Binds the title bar, version label and system image into AboutActivity, and routes clicks on
 * that image to a listener built with this binder and the activity. The returned unbinder keeps
 * the clicked view, so clearing can remove its listener as well as null the three fields. A second
 * unbind throws.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AboutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_about, "field 'titleAbout'");
    target.titleAbout = finder.castView(view, R.id.title_about, "field 'titleAbout'");
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, R.id.tv_version_name, "field 'tvVersionName'");
    // One lookup serves both the field and the click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.iv_image_system, "field 'ivImageSystem' and method 'onClick'");
    target.ivImageSystem = finder.castView(view, R.id.iv_image_system, "field 'ivImageSystem'");
    // Held by the unbinder so clearViews can remove the listener without going through the
    // target's field.
    unbinder.clickView = view;
    view.setOnClickListener(new AboutImageClickListener(this, target));
    return unbinder;
  }

  protected AboutUnbinder<T> createUnbinder(T target) {
    return new AboutUnbinder<T>(target);
  }

  protected static class AboutUnbinder<T extends AboutActivity> implements Unbinder {
    private T target;

    View clickView;

    protected AboutUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleAbout = null;
      target.tvVersionName = null;
      // Dropping the listener releases its reference to the activity before the field is cleared.
      clickView.setOnClickListener(null);
      target.ivImageSystem = null;
    }
  }
}
