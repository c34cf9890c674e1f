/*
 * Binds the six view fields of BadgeDialogFragment to views looked up by resource ID in a source,
 * and returns an unbinder that later nulls those same fields. bind has to run after the layout
 * holding these IDs exists. Each unbinder may be used once, since a second unbind throws.
 */
package com.quavedor.shape.activity.badge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class BadgeDialogFragment$$ViewBinder<T extends BadgeDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it already holds the target.
    // createUnbinder is protected, so a subclass can supply its own unbinder.
    BadgeDialogFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the ID is absent, so a layout lacking
    // any of these IDs stops binding here. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_dialog_dismiss, "field 'ivDialogDismiss'");
    // castView converts the found view to the field's declared type, here ImageView.
    target.ivDialogDismiss = finder.castView(view, R.id.iv_dialog_dismiss, "field 'ivDialogDismiss'");
    view = finder.findRequiredView(source, R.id.iv_badge, "field 'ivBadge'");
    target.ivBadge = finder.castView(view, R.id.iv_badge, "field 'ivBadge'");
    view = finder.findRequiredView(source, R.id.tv_badge_second_content, "field 'tvBadgeSecondContent'");
    target.tvBadgeSecondContent = finder.castView(view, R.id.tv_badge_second_content, "field 'tvBadgeSecondContent'");
    view = finder.findRequiredView(source, R.id.tv_badge_people, "field 'tvBadgePeople'");
    target.tvBadgePeople = finder.castView(view, R.id.tv_badge_people, "field 'tvBadgePeople'");
    view = finder.findRequiredView(source, R.id.tv_badge_content, "field 'tvBadgeContent'");
    target.tvBadgeContent = finder.castView(view, R.id.tv_badge_content, "field 'tvBadgeContent'");
    view = finder.findRequiredView(source, R.id.tv_dialog_badge_share, "field 'tvDialogBadgeShare'");
    target.tvDialogBadgeShare = finder.castView(view, R.id.tv_dialog_badge_share, "field 'tvDialogBadgeShare'");
    return unbinder;
  }

  protected BadgeDialogFragmentUnbinder<T> createUnbinder(T target) {
    return new BadgeDialogFragmentUnbinder<>(target);
  }

  protected static class BadgeDialogFragmentUnbinder<T extends BadgeDialogFragment> implements Unbinder {
    private T target;

    protected BadgeDialogFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag. Clearing it after unbindViews makes a repeat call throw
      // instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, so the fragment no longer holds these views after
     * unbinding.
     */
    protected void unbindViews(T target) {
      target.ivDialogDismiss = null;
      target.ivBadge = null;
      target.tvBadgeSecondContent = null;
      target.tvBadgePeople = null;
      target.tvBadgeContent = null;
      target.tvDialogBadgeShare = null;
    }
  }
}
