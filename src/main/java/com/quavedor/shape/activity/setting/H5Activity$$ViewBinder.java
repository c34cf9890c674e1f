/*
 * Binds the URL edit field and the commit button into H5Activity and returns an unbinder that
 * nulls both. Each view is looked up by id as required and then cast into its field. No click
 * listener is attached here, so clearing only resets the fields, and a second unbind throws.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class H5Activity$$ViewBinder<T extends H5Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    H5Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_h5_url, "field 'etH5Url'");
    target.etH5Url = finder.castView(view, R.id.et_h5_url, "field 'etH5Url'");
    view = finder.findRequiredView(source, R.id.bt_h5_commit, "field 'btH5Commit'");
    target.btH5Commit = finder.castView(view, R.id.bt_h5_commit, "field 'btH5Commit'");
    return unbinder;
  }

  protected H5Unbinder<T> createUnbinder(T target) {
    return new H5Unbinder<T>(target);
  }

  protected static class H5Unbinder<T extends H5Activity> implements Unbinder {
    private T target;

    protected H5Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Both fields are nulled; no listener is removed, since this binder attaches none.
     */
    protected void clearViews(T target) {
      target.etH5Url = null;
      target.btH5Commit = null;
    }
  }
}
