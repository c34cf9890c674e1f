/*
 * Binds the five views that WatchVideoActivity marks with @BindView and later clears them. bind
 * looks up each view by resource id through the Finder, casts it to the field's type and stores it
 * on the target. It then returns an ActivityUnbinder that holds the target until unbind nulls the
 * same five fields.
 */
package com.quavedor.shape.activity.university;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class WatchVideoActivity$$ViewBinder<T extends WatchVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass of this binder can
    // supply its own unbinder type.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each line passes the id twice: once to find the view in source, and once to castView, so
    // that an error names both the id and the field.
    target.ivWatchVideoBack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.iv_watch_video_back, "field 'ivWatchVideoBack'"), R.id.iv_watch_video_back, "field 'ivWatchVideoBack'");
    target.ivWatchVideoAudio = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_watch_video_audio, "field 'ivWatchVideoAudio'"), R.id.iv_watch_video_audio, "field 'ivWatchVideoAudio'");
    target.tvWatchVideoTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_watch_video_title, "field 'tvWatchVideoTitle'"), R.id.tv_watch_video_title, "field 'tvWatchVideoTitle'");
    target.tlWatchVideoTableLayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tl_watch_video_table_layout, "field 'tlWatchVideoTableLayout'"), R.id.tl_watch_video_table_layout, "field 'tlWatchVideoTableLayout'");
    target.vpWatchVideoViewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.vp_watch_video_view_pager, "field 'vpWatchVideoViewPager'"), R.id.vp_watch_video_view_pager, "field 'vpWatchVideoViewPager'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends WatchVideoActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * The fields cleared here must match those assigned in bind, or the activity keeps references
     * to views after unbind.
     */
    protected void clearViews(T target) {
      target.ivWatchVideoBack = null;
      target.ivWatchVideoAudio = null;
      target.tvWatchVideoTitle = null;
      target.tlWatchVideoTableLayout = null;
      target.vpWatchVideoViewPager = null;
    }
  }
}
