/*
 * Binds the title bar, nickname field and save button of MyNameEditActivity to the views found in
 * the given source. Clicks on the save button reach the activity's onClick through a debouncing
 * listener. The returned NameUnbinder later nulls those fields and detaches the listener. It drops
 * its target on the first unbind, so a second call throws IllegalStateException.
 */
package com.quavedor.shape.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class MyNameEditActivity$$ViewBinder<T extends MyNameEditActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    NameUnbinder<T> unbinder = createUnbinder(target);
    target.titleInfoName = finder.castView(finder.findRequiredView(source, R.id.title_info_name, "field 'titleInfoName'"), R.id.title_info_name, "field 'titleInfoName'");
    target.etInfoNameText = finder.castView(finder.findRequiredView(source, R.id.et_info_name_text, "field 'etInfoNameText'"), R.id.et_info_name_text, "field 'etInfoNameText'");
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of that id.
    view = finder.findRequiredView(source, R.id.bt_info_name_save, "field 'btInfoNameSave' and method 'onClick'");
    target.btInfoNameSave = finder.castView(view, R.id.bt_info_name_save, "field 'btInfoNameSave'");
    // Kept on the unbinder because unbindViews clears the target's field but still needs this view
    // to remove its click listener.
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected NameUnbinder<T> createUnbinder(T target) {
    return new NameUnbinder<>(target);
  }

  protected static class NameUnbinder<T extends MyNameEditActivity> implements Unbinder {
    private T target;

    View saveView;

    protected NameUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleInfoName = null;
      target.etInfoNameText = null;
      saveView.setOnClickListener(null);
      target.btInfoNameSave = null;
    }
  }
}
