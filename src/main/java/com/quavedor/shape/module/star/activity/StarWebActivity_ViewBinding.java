/*
 * Binds the four views of StarWebActivity from a source view and wires the back container's click
 * to its onClick method. The one-argument constructor uses the window's decor view as the source.
 * unbind clears the fields and the listener and may run only once; a second call throws.
 */
package com.quavedor.shape.module.star.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class StarWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StarWebActivity target;

  private View backView;

  @UiThread
  public StarWebActivity_ViewBinding(StarWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarWebActivity_ViewBinding(final StarWebActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvStarWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_star_web_title, "field 'tvStarWebTitle'", TextView.class);
    // The back container is looked up once and used as both a field and a click target; the
    // description string names both for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_star_web_back, "field 'llStarWebBack' and method 'onClick'");
    target.llStarWebBack = Utils.castView(view, R.id.ll_star_web_back, "field 'llStarWebBack'", LinearLayout.class);
    // Kept so unbind can remove the click listener later.
    backView = view;
    // ButterKnife's debouncing listener ignores a click that follows another in quick succession,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlStarWebTitle = Utils.findRequiredViewAsType(source, R.id.rl_star_web_title, "field 'rlStarWebTitle'", RelativeLayout.class);
    target.wvStarWebView = Utils.findRequiredViewAsType(source, R.id.wv_star_web_view, "field 'wvStarWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    StarWebActivity target = this.target;
    // A null target marks bindings already cleared, which makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStarWebTitle = null;
    target.llStarWebBack = null;
    target.rlStarWebTitle = null;
    target.wvStarWebView = null;

    // Removing the listener stops a late click from calling onClick on an activity whose fields
    // are now null.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
