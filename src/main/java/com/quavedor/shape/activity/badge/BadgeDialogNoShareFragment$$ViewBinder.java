/*
 * Binds the seven view fields of BadgeDialogNoShareFragment, including tvBadgeTitle, to views
 * looked up by resource ID in a source. It returns an unbinder that nulls them again. bind needs a
 * layout that contains every listed ID, and each unbinder can be used only once.
 */
package com.quavedor.shape.activity.badge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class BadgeDialogNoShareFragment$$ViewBinder<T extends BadgeDialogNoShareFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the unbinder holds the target for the whole binding. createUnbinder is
    // protected, so a subclass can return its own unbinder instead.
    BadgeDialogNoShareFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing ID makes findRequiredView fail rather than return null, with the quoted field name
    // in the message. Binding therefore stops at the first absent view.
    view = finder.findRequiredView(source, R.id.iv_dialog_dismiss, "field 'ivDialogDismiss'");
    target.ivDialogDismiss = finder.castView(view, R.id.iv_dialog_dismiss, "field 'ivDialogDismiss'");
    view = finder.findRequiredView(source, R.id.iv_badge, "field 'ivBadge'");
    target.ivBadge = finder.castView(view, R.id.iv_badge, "field 'ivBadge'");
    view = finder.findRequiredView(source, R.id.tv_badge_second_content, "field 'tvBadgeSecondContent'");
    target.tvBadgeSecondContent = finder.castView(view, R.id.tv_badge_second_content, "field 'tvBadgeSecondContent'");
    view = finder.findRequiredView(source, R.id.tv_badge_people, "field 'tvBadgePeople'");
    target.tvBadgePeople = finder.castView(view, R.id.tv_badge_people, "field 'tvBadgePeople'");
    // tvBadgeTitle is the one field this binder handles that the BadgeDialogFragment binder does
    // not, so the no-share layout must contain tv_badge_title.
    view = finder.findRequiredView(source, R.id.tv_badge_title, "field 'tvBadgeTitle'");
    target.tvBadgeTitle = finder.castView(view, R.id.tv_badge_title, "field 'tvBadgeTitle'");
    view = finder.findRequiredView(source, R.id.tv_badge_content, "field 'tvBadgeContent'");
    target.tvBadgeContent = finder.castView(view, R.id.tv_badge_content, "field 'tvBadgeContent'");
    view = finder.findRequiredView(source, R.id.tv_dialog_badge_share, "field 'tvDialogBadgeShare'");
    // castView gives the found view the field's declared TextView type before it is stored on the
    // target.
    target.tvDialogBadgeShare = finder.castView(view, R.id.tv_dialog_badge_share, "field 'tvDialogBadgeShare'");
    return unbinder;
  }

  protected BadgeDialogNoShareFragmentUnbinder<T> createUnbinder(T target) {
    return new BadgeDialogNoShareFragmentUnbinder<>(target);
  }

  protected static class BadgeDialogNoShareFragmentUnbinder<T extends BadgeDialogNoShareFragment> implements Unbinder {
    private T target;

    protected BadgeDialogNoShareFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared. Without this check, a second
      // unbind would silently null the fields of a target this unbinder no longer tracks.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears every field bind set, including tvBadgeTitle, so the fragment stops holding views
     * once it is unbound.
     */
    protected void unbindViews(T target) {
      target.ivDialogDismiss = null;
      target.ivBadge = null;
      target.tvBadgeSecondContent = null;
      target.tvBadgePeople = null;
      target.tvBadgeTitle = null;
      target.tvBadgeContent = null;
      target.tvDialogBadgeShare = null;
    }
  }
}
