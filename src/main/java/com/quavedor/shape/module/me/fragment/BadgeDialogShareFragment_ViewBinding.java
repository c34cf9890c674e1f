/*
 * Fills each of BadgeDialogShareFragment's eight annotated views by id with ButterKnife, and
 * unbind nulls them all again. Unlike the other bindings in this package it implements Unbinder
 * directly, with no base binding, because the fragment extends the platform DialogFragment rather
 * than BaseFragment. Each lookup throws if the view is missing from the layout or has a different
 * type, so the layout must contain all eight ids.
 */
package com.quavedor.shape.module.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedor.shape.R;

public class BadgeDialogShareFragment_ViewBinding implements Unbinder {
  private BadgeDialogShareFragment target;

  @UiThread
  public BadgeDialogShareFragment_ViewBinding(BadgeDialogShareFragment target, View source) {
    // The fragment is kept only so unbind can find it and clear its fields.
    this.target = target;

    target.ivDialogDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dialog_dismiss, "field 'ivDialogDismiss'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.tvBadgeSecondContent = Utils.findRequiredViewAsType(source, R.id.tv_badge_second_content, "field 'tvBadgeSecondContent'", TextView.class);
    target.tvBadgePeople = Utils.findRequiredViewAsType(source, R.id.tv_badge_people, "field 'tvBadgePeople'", TextView.class);
    target.tvBadgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_badge_title, "field 'tvBadgeTitle'", TextView.class);
    target.tvBadgeContent = Utils.findRequiredViewAsType(source, R.id.tv_badge_content, "field 'tvBadgeContent'", TextView.class);
    target.tvDialogBadgeShare = Utils.findRequiredViewAsType(source, R.id.tv_dialog_badge_share, "field 'tvDialogBadgeShare'", TextView.class);
    target.ivDialogShare = Utils.findRequiredViewAsType(source, R.id.iv_dialog_share, "field 'ivDialogShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeDialogShareFragment target = this.target;
    // A second unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so this binding never holds the fragment again.
    this.target = null;

    target.ivDialogDismiss = null;
    target.ivBadge = null;
    target.tvBadgeSecondContent = null;
    target.tvBadgePeople = null;
    target.tvBadgeTitle = null;
    target.tvBadgeContent = null;
    target.tvDialogBadgeShare = null;
    target.ivDialogShare = null;
  }
}
