/*
 * Wires a MessageSettingActivity to its layout: bind finds the title bar and three switches by id,
 * stores them in the activity's fields, and gives each switch a debouncing click listener that
 * forwards to the activity's onClick. The unbinder keeps the three switch views so it can remove
 * those listeners later, then nulls every field. findRequiredView reports a missing id as an
 * error, so the layout must be set before bind.
 */
package com.quavedor.shape.activity.message;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class MessageSettingActivity$$ViewBinder<T extends MessageSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MessageSettingViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    target.titleMessageSetting = finder.castView(view = finder.findRequiredView(source, R.id.title_message_setting, "field 'titleMessageSetting'"), R.id.title_message_setting, "field 'titleMessageSetting'");
    // The description names both the field and the onClick method, so a missing view reports what
    // depends on it.
    view = finder.findRequiredView(source, R.id.swithc_message_setting_comment, "field 'swithcMessageSettingComment' and method 'onClick'");
    target.swithcMessageSettingComment = finder.castView(view, R.id.swithc_message_setting_comment, "field 'swithcMessageSettingComment'");
    // Kept on the unbinder so clearViews can still reach this view to remove its listener.
    unbinder.commentView = view;
    // DebouncingOnClickListener drops clicks that follow the first until a posted reset runs on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.swithc_message_setting_cheer, "field 'swithcMessageSettingCheer' and method 'onClick'");
    target.swithcMessageSettingCheer = finder.castView(view, R.id.swithc_message_setting_cheer, "field 'swithcMessageSettingCheer'");
    unbinder.cheerView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.swithc_message_setting_fans, "field 'swithcMessageSettingFans' and method 'onClick'");
    target.swithcMessageSettingFans = finder.castView(view, R.id.swithc_message_setting_fans, "field 'swithcMessageSettingFans'");
    unbinder.fansView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    return unbinder;
  }

  protected MessageSettingViewUnbinder<T> createUnbinder(T target) {
    return new MessageSettingViewUnbinder<>(target);
  }

  protected static class MessageSettingViewUnbinder<T extends MessageSettingActivity> implements Unbinder {
    private T target;

    View commentView;

    View cheerView;

    View fansView;

    protected MessageSettingViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Depends on bind having set all three stored views; each listener is removed before its field
     * is nulled.
     */
    protected void clearViews(T target) {
      target.titleMessageSetting = null;
      commentView.setOnClickListener(null);
      target.swithcMessageSettingComment = null;
      cheerView.setOnClickListener(null);
      target.swithcMessageSettingCheer = null;
      fansView.setOnClickListener(null);
      target.swithcMessageSettingFans = null;
    }
  }
}
