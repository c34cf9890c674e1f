/*
 * Wires the message screen's views into a MessageWebActivity. bind finds the web view and the
 * title layout by id in the source, casts each one and stores it in the target's field, then
 * returns an unbinder holding that target. Calling unbind nulls both fields and drops the target.
 */
package com.quavedor.shape.activity.message;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class MessageWebActivity$$ViewBinder<T extends MessageWebActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The quoted field name is only a description, so a missing view can be reported against the
    // field it was meant for.
    view = finder.findRequiredView(source, R.id.wv_message, "field 'wvMessage'");
    target.wvMessage = finder.castView(view, R.id.wv_message, "field 'wvMessage'");
    view = finder.findRequiredView(source, R.id.shape_title_message, "field 'shapeTitleMessage'");
    target.shapeTitleMessage = finder.castView(view, R.id.shape_title_message, "field 'shapeTitleMessage'");
    return unbinder;
  }

  protected MessageWebUnbinder<T> createUnbinder(T target) {
    return new MessageWebUnbinder<>(target);
  }

  protected static class MessageWebUnbinder<T extends MessageWebActivity> implements Unbinder {
    private T target;

    protected MessageWebUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the fields are cleared, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.wvMessage = null;
      target.shapeTitleMessage = null;
    }
  }
}
