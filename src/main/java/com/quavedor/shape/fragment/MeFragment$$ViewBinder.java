/*
 * Wires a MeFragment's profile views to its fields and routes clicks on nine of those views to the
 * fragment's onClick handlers, returning an unbinder that undoes the wiring. bind walks the ids in
 * a fixed order. Each id is looked up as required and cast into the matching field. For a
 * clickable view, the view is first recorded on the unbinder, then a debounced listener is
 * attached. The nickname text and the audio image get fields only, with no listener. unbind
 * detaches each recorded listener, nulls every field, and may run only once.
 */
package com.quavedor.shape.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  /**
   * The parameters are final so each anonymous listener can capture target.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails with the quoted description if the layout lacks the id; the words
    // "and method 'onClick'" mark views that also get a click listener.
    view = finder.findRequiredView(source, R.id.iv_fragment_me_photo, "field 'ivFragmentMePhoto' and method 'onClick'");
    target.ivFragmentMePhoto = finder.castView(view, R.id.iv_fragment_me_photo, "field 'ivFragmentMePhoto'");
    // The view is stored on the unbinder so clearFields can remove its listener directly rather
    // than through the target field.
    unbinder.photoView = view;
    // Each listener passes the clicked view along, so onClick(View) can pick the destination by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fragment_me_message, "field 'ivFragmentMeMessage' and method 'onClick'");
    target.ivFragmentMeMessage = finder.castView(view, R.id.iv_fragment_me_message, "field 'ivFragmentMeMessage'");
    unbinder.messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fragment_me_nickname, "field 'tvFragmentMeNickname'");
    target.tvFragmentMeNickname = finder.castView(view, R.id.tv_fragment_me_nickname, "field 'tvFragmentMeNickname'");
    view = finder.findRequiredView(source, R.id.ll_fragment_me_clock, "field 'llFragmentMeClock' and method 'onClick'");
    target.llFragmentMeClock = finder.castView(view, R.id.ll_fragment_me_clock, "field 'llFragmentMeClock'");
    unbinder.clockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_me_money, "field 'llFragmentMeMoney' and method 'onClick'");
    target.llFragmentMeMoney = finder.castView(view, R.id.ll_fragment_me_money, "field 'llFragmentMeMoney'");
    unbinder.moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_me_plan, "field 'llFragmentMePlan' and method 'onClick'");
    target.llFragmentMePlan = finder.castView(view, R.id.ll_fragment_me_plan, "field 'llFragmentMePlan'");
    unbinder.planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_me_dynamic, "field 'llFragmentMeDynamic' and method 'onClick'");
    target.llFragmentMeDynamic = finder.castView(view, R.id.ll_fragment_me_dynamic, "field 'llFragmentMeDynamic'");
    unbinder.dynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_me_like, "field 'llFragmentMeLike' and method 'onClick'");
    target.llFragmentMeLike = finder.castView(view, R.id.ll_fragment_me_like, "field 'llFragmentMeLike'");
    unbinder.likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_me_setting, "field 'llFragmentMeSetting' and method 'onClick'");
    target.llFragmentMeSetting = finder.castView(view, R.id.ll_fragment_me_setting, "field 'llFragmentMeSetting'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The download icon is bound to two handlers, so its description names onClick twice.
    view = finder.findRequiredView(source, R.id.iv_fragment_me_download, "field 'ivFragmentMeDownload', method 'onClick', and method 'onClick'");
    target.ivFragmentMeDownload = finder.castView(view, R.id.iv_fragment_me_download, "field 'ivFragmentMeDownload'");
    unbinder.downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both fragment handlers run on each click, the view-taking one first and the no-argument
        // one second.
        target.onClick(p0);
        target.onClick();
      }
    });
    // No listener is attached here; the fragment sets the audio icon's click handling itself at
    // runtime.
    view = finder.findRequiredView(source, R.id.iv_fragment_me_audio, "field 'ivFragmentMeAudio'");
    target.ivFragmentMeAudio = finder.castView(view, R.id.iv_fragment_me_audio, "field 'ivFragmentMeAudio'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own ViewUnbinder subclass.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus one reference to each clickable view so its listener can
   * be removed.
   */
  protected static class ViewUnbinder<T extends MeFragment> implements Unbinder {
    private T target;

    View photoView;

    View messageView;

    View clockView;

    View moneyView;

    View planView;

    View dynamicView;

    View likeView;

    View settingView;

    View downloadView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching target field is nulled.
     * The nickname and audio fields are only nulled, because bind attached no listener to them.
     */
    protected void clearFields(T target) {
      photoView.setOnClickListener(null);
      target.ivFragmentMePhoto = null;
      messageView.setOnClickListener(null);
      target.ivFragmentMeMessage = null;
      target.tvFragmentMeNickname = null;
      clockView.setOnClickListener(null);
      target.llFragmentMeClock = null;
      moneyView.setOnClickListener(null);
      target.llFragmentMeMoney = null;
      planView.setOnClickListener(null);
      target.llFragmentMePlan = null;
      dynamicView.setOnClickListener(null);
      target.llFragmentMeDynamic = null;
      likeView.setOnClickListener(null);
      target.llFragmentMeLike = null;
      settingView.setOnClickListener(null);
      target.llFragmentMeSetting = null;
      downloadView.setOnClickListener(null);
      target.ivFragmentMeDownload = null;
      target.ivFragmentMeAudio = null;
    }
  }
}
