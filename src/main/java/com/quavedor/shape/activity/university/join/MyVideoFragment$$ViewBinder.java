/*
 * Generated Butter Knife binder that sets MyVideoFragment's ListView and empty-view fields from an
 * inflated hierarchy and returns an unbinder that nulls them again. findRequiredView throws,
 * naming the field, when an id is absent, and castView converts the found view to the field's
 * type. createUnbinder is the point where a subclass binder can provide its own unbinder.
 */
package com.quavedor.shape.activity.university.join;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

// Generated code from Butter Knife. Do not modify!
public class MyVideoFragment$$ViewBinder<T extends MyVideoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    VideoViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_video_list_view, "field 'llVideoListView'");
    target.llVideoListView = finder.castView(view, R.id.ll_video_list_view, "field 'llVideoListView'");
    view = finder.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    target.llNoContent = finder.castView(view, R.id.ll_no_content, "field 'llNoContent'");
    return unbinder;
  }

  protected VideoViewUnbinder<T> createUnbinder(T target) {
    return new VideoViewUnbinder<>(target);
  }

  protected static class VideoViewUnbinder<T extends MyVideoFragment> implements Unbinder {
    private T target;

    protected VideoViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind sees target already null and throws, so cleanup happens once per
      // binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.llVideoListView = null;
      target.llNoContent = null;
    }
  }
}
