/*
 * Binds the views of a JsActivity and wires its back and pay views to one click handler. The
 * constructor runs the base binding, then finds each view by id and casts it to its field's type.
 * For the two clickable views it also keeps a reference and sets a listener. unbind clears the
 * target, every field and both listeners, then calls the base unbind, so it can run only once per
 * binding.
 */
package com.quavedor.shape.module.web;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class JsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JsActivity target;

  /**
   * Kept so unbind can remove the listener on the back view after the activity's field has been
   * nulled.
   */
  private View backView;

  /**
   * Same role as backView, for the pay layout.
   */
  private View payView;

  @UiThread
  public JsActivity_ViewBinding(JsActivity target) {
    // Uses the whole window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsActivity_ViewBinding(final JsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvJsTitle = Utils.findRequiredViewAsType(source, R.id.tv_js_title, "field 'tvJsTitle'", TextView.class);
    // Found as a plain View first so the same object can be cast into the field and also given the
    // listener below.
    view = Utils.findRequiredView(source, R.id.iv_js_back, "field 'ivJsBack' and method 'onViewClicked'");
    target.ivJsBack = Utils.castView(view, R.id.iv_js_back, "field 'ivJsBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // waiting for the main thread to re-enable clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back and pay share onViewClicked, so that method has to tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.ivJsShare = Utils.findRequiredViewAsType(source, R.id.iv_js_share, "field 'ivJsShare'", ImageView.class);
    target.ivSpecialAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_special_audio_join, "field 'ivSpecialAudioJoin'", ImageView.class);
    target.llJsShare = Utils.findRequiredViewAsType(source, R.id.ll_js_share, "field 'llJsShare'", LinearLayout.class);
    target.wvJsUrl = Utils.findRequiredViewAsType(source, R.id.wv_js_url, "field 'wvJsUrl'", WebView.class);
    target.jsTitle = Utils.findRequiredViewAsType(source, R.id.js_title, "field 'jsTitle'", RelativeLayout.class);
    // This field is bound as a plain View, with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvSpecialOriginalCoin = Utils.findRequiredViewAsType(source, R.id.tv_special_original_coin, "field 'tvSpecialOriginalCoin'", TextView.class);
    target.llSpecialOriginalCoin = Utils.findRequiredViewAsType(source, R.id.ll_special_original_coin, "field 'llSpecialOriginalCoin'", LinearLayout.class);
    target.tvSpecialNowCoin = Utils.findRequiredViewAsType(source, R.id.tv_special_now_coin, "field 'tvSpecialNowCoin'", TextView.class);
    target.llSpecialNowCoin = Utils.findRequiredViewAsType(source, R.id.ll_special_now_coin, "field 'llSpecialNowCoin'", LinearLayout.class);
    target.tvSpecialPay = Utils.findRequiredViewAsType(source, R.id.tv_special_pay, "field 'tvSpecialPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_special_pay, "field 'llSpecialPay' and method 'onViewClicked'");
    target.llSpecialPay = Utils.castView(view, R.id.ll_special_pay, "field 'llSpecialPay'", LinearLayout.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvSpecialView = Utils.findRequiredViewAsType(source, R.id.cv_special_view, "field 'cvSpecialView'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", NumberProgressBar.class);
  }

  @Override
  public void unbind() {
    JsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJsTitle = null;
    target.ivJsBack = null;
    target.ivJsShare = null;
    target.ivSpecialAudioJoin = null;
    target.llJsShare = null;
    target.wvJsUrl = null;
    target.jsTitle = null;
    target.view = null;
    target.tvSpecialOriginalCoin = null;
    target.llSpecialOriginalCoin = null;
    target.tvSpecialNowCoin = null;
    target.llSpecialNowCoin = null;
    target.tvSpecialPay = null;
    target.llSpecialPay = null;
    target.cvSpecialView = null;
    target.progressBar = null;

    // Listeners are removed through the saved references, because the activity fields were nulled
    // above.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;

    super.unbind();
  }
}
