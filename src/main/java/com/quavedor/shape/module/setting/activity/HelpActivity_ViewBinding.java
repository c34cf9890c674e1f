/*
 * Connects a HelpActivity's views to its fields and click handlers. The constructor finds the back
 * view, the WebView and the ll_help_qq row inside a root view, stores them in the activity's
 * fields, and sends clicks on the two clickable views to the activity's onClick. unbind undoes
 * this once and then calls the parent binding's unbind.
 */
package com.quavedor.shape.module.setting.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class HelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpActivity target;

  /**
   * Kept here so that unbind can remove the click listener after the activity's own field has
   * already been cleared.
   */
  private View helpBackView;

  private View helpQqView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without iv_help_back fails here
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_help_back, "field 'ivHelpBack' and method 'onClick'");
    target.ivHelpBack = Utils.castView(view, R.id.iv_help_back, "field 'ivHelpBack'", LinearLayout.class);
    helpBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wvHelp = Utils.findRequiredViewAsType(source, R.id.wv_help, "field 'wvHelp'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_help_qq, "field 'llHelpQq' and method 'onClick'");
    target.llHelpQq = Utils.castView(view, R.id.ll_help_qq, "field 'llHelpQq'", LinearLayout.class);
    helpQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHelpBack = null;
    target.wvHelp = null;
    target.llHelpQq = null;

    helpBackView.setOnClickListener(null);
    helpBackView = null;
    helpQqView.setOnClickListener(null);
    helpQqView = null;

    super.unbind();
  }
}
