/*
 * Binds the pull-to-refresh list and the empty-content view of WatchVideoFragment and later clears
 * them. bind finds each view by id in source, casts it and stores it on the fragment. It returns a
 * FragmentUnbinder that keeps the fragment until unbind nulls both fields; a second unbind throws
 * IllegalStateException.
 */
package com.quavedor.shape.activity.university;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class WatchVideoFragment$$ViewBinder<T extends WatchVideoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through createUnbinder so a subclass can return its own unbinder.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.pullRefreshListWatchVideo = (PullToRefreshListView) finder.castView(finder.findRequiredView(source, R.id.pull_refresh_list_watch_video, "field 'pullRefreshListWatchVideo'"), R.id.pull_refresh_list_watch_video, "field 'pullRefreshListWatchVideo'");
    target.llNoContent = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'"), R.id.ll_no_content, "field 'llNoContent'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends WatchVideoFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * This must null exactly the fields that bind sets, so the fragment drops every view
     * reference.
     */
    protected void clearViews(T target) {
      target.pullRefreshListWatchVideo = null;
      target.llNoContent = null;
    }
  }
}
