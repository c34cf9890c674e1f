/*
 * Puts the views of SettingActivity's layout into its fields and sends clicks on eleven rows to
 * its onClick method. bind looks up each view by id in the source, casts it to the field's type
 * and stores it on the target. Each clickable row also gets a debouncing listener, and its view is
 * kept in the returned unbinder. unbind later removes those listeners and nulls the same fields on
 * the target, and it may be called only once.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and returns the unbinder that already holds every clickable
   * view. A missing required view stops binding at that id, so fields bound before it stay set on
   * the target.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // The title bar gets only a field and no listener, so the unbinder has no view to hold for it.
    target.titleSetting = finder.castView(finder.findRequiredView(source, R.id.title_setting, "field 'titleSetting'"), R.id.title_setting, "field 'titleSetting'");
    View view;
    // The description string names both the field and the method. If no view with this id exists,
    // the lookup fails with this text.
    view = finder.findRequiredView(source, R.id.rl_setting_message_remind, "field 'rlSettingMessageRemind' and method 'onClick'");
    target.rlSettingMessageRemind = finder.castView(view, R.id.rl_setting_message_remind, "field 'rlSettingMessageRemind'");
    // The view is kept here as well as on the target, so clearFields can still reach it to remove
    // its listener after the target's field is nulled.
    unbinder.messageRemindView = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view on. The target's
    // onClick tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_account_binding, "field 'rlSettingAccountBinding' and method 'onClick'");
    target.rlSettingAccountBinding = finder.castView(view, R.id.rl_setting_account_binding, "field 'rlSettingAccountBinding'");
    unbinder.accountBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_phone_binding, "field 'rlSettingPhoneBinding' and method 'onClick'");
    target.rlSettingPhoneBinding = finder.castView(view, R.id.rl_setting_phone_binding, "field 'rlSettingPhoneBinding'");
    unbinder.phoneBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_opinion, "field 'rlSettingOpinion' and method 'onClick'");
    target.rlSettingOpinion = finder.castView(view, R.id.rl_setting_opinion, "field 'rlSettingOpinion'");
    unbinder.opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_share, "field 'rlSettingShare' and method 'onClick'");
    target.rlSettingShare = finder.castView(view, R.id.rl_setting_share, "field 'rlSettingShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_grade, "field 'rlSettingGrade' and method 'onClick'");
    target.rlSettingGrade = finder.castView(view, R.id.rl_setting_grade, "field 'rlSettingGrade'");
    unbinder.gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_about, "field 'rlSettingAbout' and method 'onClick'");
    target.rlSettingAbout = finder.castView(view, R.id.rl_setting_about, "field 'rlSettingAbout'");
    unbinder.aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache' and method 'onClick'");
    target.rlSettingClearCache = finder.castView(view, R.id.rl_setting_clear_cache, "field 'rlSettingClearCache'");
    unbinder.clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_exit, "field 'rlSettingExit' and method 'onClick'");
    target.rlSettingExit = finder.castView(view, R.id.rl_setting_exit, "field 'rlSettingExit'");
    unbinder.exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache label is display only, so it gets a field but no listener.
    target.tvSettingCache = finder.castView(finder.findRequiredView(source, R.id.tv_setting_cache, "field 'tvSettingCache'"), R.id.tv_setting_cache, "field 'tvSettingCache'");
    view = finder.findRequiredView(source, R.id.rl_setting_help, "field 'rlSettingHelp' and method 'onClick'");
    target.rlSettingHelp = finder.castView(view, R.id.rl_setting_help, "field 'rlSettingHelp'");
    unbinder.helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This text view is bound only as a field; nothing here reacts to taps on it.
    target.textView8 = finder.castView(finder.findRequiredView(source, R.id.textView8, "field 'textView8'"), R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.rl_setting_H5, "field 'rlSettingH5' and method 'onClick'");
    target.rlSettingH5 = finder.castView(view, R.id.rl_setting_H5, "field 'rlSettingH5'");
    unbinder.h5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the views should be released.
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass can supply its own unbinder with extra clearing.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus one reference for each view that got a click listener in
   * bind.
   */
  protected static class ActivityUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View messageRemindView;

    View accountBindingView;

    View phoneBindingView;

    View opinionView;

    View shareView;

    View gradeView;

    View aboutView;

    View clearCacheView;

    View exitView;

    View helpView;

    View h5View;

    /**
     * Only bind calls this constructor, and all the view fields are filled in bind right after it.
     */
    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check and the nulling of target cannot be skipped. A subclass extends
     * clearFields instead.
     */
    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of touching
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Setting target to null afterwards is what makes the check above fail on a later call.
      target = null;
    }

    /**
     * Clears fields in the same order bind set them. Each clickable row first loses its listener
     * through the saved view and then has its field nulled.
     */
    protected void clearFields(T target) {
      target.titleSetting = null;

      // The listener holds a reference to the target, so removing it lets the activity be released
      // even if the view lives on.
      messageRemindView.setOnClickListener(null);
      target.rlSettingMessageRemind = null;

      accountBindingView.setOnClickListener(null);
      target.rlSettingAccountBinding = null;

      phoneBindingView.setOnClickListener(null);
      target.rlSettingPhoneBinding = null;

      opinionView.setOnClickListener(null);
      target.rlSettingOpinion = null;

      shareView.setOnClickListener(null);
      target.rlSettingShare = null;

      gradeView.setOnClickListener(null);
      target.rlSettingGrade = null;

      aboutView.setOnClickListener(null);
      target.rlSettingAbout = null;

      clearCacheView.setOnClickListener(null);
      target.rlSettingClearCache = null;

      exitView.setOnClickListener(null);
      target.rlSettingExit = null;
      target.tvSettingCache = null;

      helpView.setOnClickListener(null);
      target.rlSettingHelp = null;
      target.textView8 = null;

      h5View.setOnClickListener(null);
      target.rlSettingH5 = null;
    }
  }
}
