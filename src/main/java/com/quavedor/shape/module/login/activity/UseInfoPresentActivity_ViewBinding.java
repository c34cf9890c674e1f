/*
 * Binds three views of UseInfoPresentActivity's layout into its fields and sends clicks on the
 * back layout and the start button to target.onClick. The constructor looks up the views and
 * attaches the listeners. unbind may run only once: it clears the fields, detaches both listeners
 * and then lets the base binding clean up.
 */
package com.quavedor.shape.module.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class UseInfoPresentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UseInfoPresentActivity target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View viewIvUserInitTargetBack;

  private View viewBtStart5;

  @UiThread
  public UseInfoPresentActivity_ViewBinding(UseInfoPresentActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseInfoPresentActivity_ViewBinding(final UseInfoPresentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_user_init_target_back, "field 'ivUserInitTargetBack' and method 'onClick'");
    target.ivUserInitTargetBack = Utils.castView(view, R.id.iv_user_init_target_back, "field 'ivUserInitTargetBack'", LinearLayout.class);
    viewIvUserInitTargetBack = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_start5, "field 'btStart5' and method 'onClick'");
    target.btStart5 = Utils.castView(view, R.id.bt_start5, "field 'btStart5'", Button.class);
    viewBtStart5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivUserGift = Utils.findRequiredViewAsType(source, R.id.iv_user_gift, "field 'ivUserGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    UseInfoPresentActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserInitTargetBack = null;
    target.btStart5 = null;
    target.ivUserGift = null;

    viewIvUserInitTargetBack.setOnClickListener(null);
    viewIvUserInitTargetBack = null;
    viewBtStart5.setOnClickListener(null);
    viewBtStart5 = null;

    super.unbind();
  }
}
