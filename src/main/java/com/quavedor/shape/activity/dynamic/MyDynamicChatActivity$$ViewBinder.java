/*
 * Binds the title layout and the pull-to-refresh list of the chat activity to their layout views,
 * and returns an Unbinder that nulls both fields. bind finds each required view by id, casts it to
 * the field's type and assigns it. unbind clears the fields once and throws if called again.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class MyDynamicChatActivity$$ViewBinder<T extends MyDynamicChatActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MyDynamicChatActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_my_dynamic_chat, "field 'titleMyDynamicChat'");
    target.titleMyDynamicChat = finder.castView(view, R.id.title_my_dynamic_chat, "field 'titleMyDynamicChat'");
    view = finder.findRequiredView(source, R.id.plv_my_dynamic_chat, "field 'plvMyDynamicChat'");
    target.plvMyDynamicChat = finder.castView(view, R.id.plv_my_dynamic_chat, "field 'plvMyDynamicChat'");
    return unbinder;
  }

  protected MyDynamicChatActivityUnbinder<T> createUnbinder(T target) {
    return new MyDynamicChatActivityUnbinder<T>(target);
  }

  protected static class MyDynamicChatActivityUnbinder<T extends MyDynamicChatActivity> implements Unbinder {
    private T target;

    protected MyDynamicChatActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A cleared target means unbind already ran, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Releasing the target lets the activity be collected.
      this.target = null;
    }

    protected void clearFields(T target) {
      target.titleMyDynamicChat = null;
      target.plvMyDynamicChat = null;
    }
  }
}
