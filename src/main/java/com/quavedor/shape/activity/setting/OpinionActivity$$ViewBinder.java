/*
 * Binds the opinion screen's views from a layout source into the activity's fields and attaches a
 * click listener to the upload button. It returns an unbinder that later undoes both steps. Each
 * lookup is required, so a missing id fails the bind instead of leaving a null field. unbind may
 * be called only once; after that the target is cleared and a second call throws.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that it can hold the upload view, which is found further
    // down.
    OpinionUnbinder<T> unbinder = createUnbinder(target);
    target.titleOpinion = finder.castView(finder.findRequiredView(source, R.id.title_opinion, "field 'titleOpinion'"), R.id.title_opinion, "field 'titleOpinion'");
    target.etOpinion = finder.castView(finder.findRequiredView(source, R.id.et_opinion, "field 'etOpinion'"), R.id.et_opinion, "field 'etOpinion'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    View view;
    // The raw View is kept on the unbinder as well as being cast into the field, so releaseViews
    // can still remove its listener.
    view = finder.findRequiredView(source, R.id.bt_opinion_upload, "field 'btOinionUpload' and method 'onClick'");
    target.btOinionUpload = finder.castView(view, R.id.bt_opinion_upload, "field 'btOinionUpload'");
    unbinder.uploadView = view;
    view.setOnClickListener(new OpinionUploadClickListener(this, target));
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder subclass with extra cleanup.
   */
  protected OpinionUnbinder<T> createUnbinder(T target) {
    return new OpinionUnbinder<>(target);
  }

  protected static class OpinionUnbinder<T extends OpinionActivity> implements Unbinder {
    View uploadView;
    private T target;

    protected OpinionUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeat call fails fast and does not touch
      // a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.titleOpinion = null;
      target.etOpinion = null;
      target.etPhone = null;
      // uploadView is always set by bind, so it is non-null here whenever the unbinder came from
      // bind.
      uploadView.setOnClickListener(null);
      target.btOinionUpload = null;
    }
  }
}
