/*
 * Connects MyAudioFragment's two view fields to views found in an inflated layout and returns an
 * Unbinder that later clears them. bind fills the fields by id, and the Unbinder keeps the
 * fragment only until unbind runs, then drops it.
 */
package com.quavedor.shape.activity.university.join;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class MyAudioFragment$$ViewBinder<T extends MyAudioFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own Unbinder type here; the
    // unbinder holds the target for the later unbind.
    MyAudioFragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the layout, and castView then casts the
    // view to the field's type, ListView here.
    target.llAudioListView = finder.castView(finder.findRequiredView(source, R.id.ll_audio_list_view, "field 'llAudioListView'"), R.id.ll_audio_list_view, "field 'llAudioListView'");
    target.llNoContent = finder.castView(finder.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'"), R.id.ll_no_content, "field 'llNoContent'");
    return unbinder;
  }

  protected MyAudioFragmentUnbinder<T> createUnbinder(T target) {
    return new MyAudioFragmentUnbinder<>(target);
  }

  protected static class MyAudioFragmentUnbinder<T extends MyAudioFragment> implements Unbinder {
    private T target;

    protected MyAudioFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.llAudioListView = null;
      target.llNoContent = null;
    }
  }
}
