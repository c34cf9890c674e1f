/*
 * Binds the title bar, text field and save button of MyIntroduceEditActivity to the views found in
 * the given source. Clicks on the save button reach the activity's onClick through a debouncing
 * listener. bind fills the target's fields and returns an IntroduceUnbinder, whose unbind nulls
 * those fields and detaches the listener. The unbinder holds the target only until the first
 * unbind, so a second call finds it null and throws IllegalStateException.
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

public class MyIntroduceEditActivity$$ViewBinder<T extends MyIntroduceEditActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    IntroduceUnbinder<T> unbinder = createUnbinder(target);
    target.titleIntroduce = finder.castView(finder.findRequiredView(source, R.id.title_introduce, "field 'titleIntroduce'"), R.id.title_introduce, "field 'titleIntroduce'");
    target.etInfoIntroduce = finder.castView(finder.findRequiredView(source, R.id.et_info_introduce, "field 'etInfoIntroduce'"), R.id.et_info_introduce, "field 'etInfoIntroduce'");
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of that id.
    view = finder.findRequiredView(source, R.id.bt_info_introduce_save, "field 'btInfoIntroduceSave' and method 'onClick'");
    target.btInfoIntroduceSave = finder.castView(view, R.id.bt_info_introduce_save, "field 'btInfoIntroduceSave'");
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

  protected IntroduceUnbinder<T> createUnbinder(T target) {
    return new IntroduceUnbinder<>(target);
  }

  protected static class IntroduceUnbinder<T extends MyIntroduceEditActivity> implements Unbinder {
    private T target;

    View saveView;

    protected IntroduceUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleIntroduce = null;
      target.etInfoIntroduce = null;
      saveView.setOnClickListener(null);
      target.btInfoIntroduceSave = null;
    }
  }
}
