/*
 * Binds a LargeImageActivity's image view, save icon and loading text into its fields, and routes
 * clicks on the save icon to saveToFileByPermission. The constructor must run before the activity
 * touches those fields, and unbind clears them along with the click listener.
 */
package com.quavedor.shape.widget.media;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class LargeImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LargeImageActivity target;

  private View saveView;

  @UiThread
  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    // Binds against the window's decor view, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImageActivity_ViewBinding(final LargeImageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", SubsamplingScaleImageView.class);
    View view;
    // The save view is looked up once and used both for the field and for the click listener, so
    // saveView can later detach that listener.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mImageSave' and method 'saveToFileByPermission'");
    target.mImageSave = Utils.castView(view, R.id.iv_save, "field 'mImageSave'", ImageView.class);
    saveView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so repeated taps do
    // not start several saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveToFileByPermission();
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    LargeImageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mImageSave = null;
    target.mLoading = null;

    // Detaching the listener stops a late click from calling into an activity whose fields are now
    // null.
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
