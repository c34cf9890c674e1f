/*
 * Wires the six view fields of the web activity to views in its layout and clears them again. bind
 * looks each id up through the supplied Finder, casts the view to the field's type and assigns it,
 * then returns a ViewUnbinder holding the same target. Calling unbind on that object sets all six
 * fields back to null, and it can be called only once.
 */
package com.quavedor.shape.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class JsActivity$$ViewBinder<T extends JsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.wvShapeJsUrl = (WebView) finder.castView(finder.findRequiredView(source, R.id.wv_shape_js_url, "field 'wvShapeJsUrl'"), R.id.wv_shape_js_url, "field 'wvShapeJsUrl'");
    target.tvSpecialTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_special_title, "field 'tvSpecialTitle'"), R.id.tv_special_title, "field 'tvSpecialTitle'");
    target.llSpecialBack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_special_back, "field 'llSpecialBack'"), R.id.ll_special_back, "field 'llSpecialBack'");
    target.llSpecialShare = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_special_share, "field 'llSpecialShare'"), R.id.ll_special_share, "field 'llSpecialShare'");
    target.ivSpecialShare = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_special_share, "field 'ivSpecialShare'"), R.id.iv_special_share, "field 'ivSpecialShare'");
    target.ivSpecialAudioJoin = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_special_audio_join, "field 'ivSpecialAudioJoin'"), R.id.iv_special_audio_join, "field 'ivSpecialAudioJoin'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return an unbinder that also clears fields of its own.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends JsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the fields are nulled makes a second call fail the state check and
     * throw, instead of touching the activity again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.wvShapeJsUrl = null;
      target.tvSpecialTitle = null;
      target.llSpecialBack = null;
      target.llSpecialShare = null;
      target.ivSpecialShare = null;
      target.ivSpecialAudioJoin = null;
    }
  }
}
