/*
 * Wires a MessageListActivity to its layout: bind looks up the title bar and the pull-to-refresh
 * list by id, casts them into the activity's fields and returns an unbinder that later sets both
 * fields back to null. findRequiredView reports a missing id as an error instead of handing back
 * null, so the layout must already be set when bind runs.
 */
package com.quavedor.shape.activity.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MessageListViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    target.titleMessageList = finder.castView(view = finder.findRequiredView(source, R.id.title_message_list, "field 'titleMessageList'"), R.id.title_message_list, "field 'titleMessageList'");
    target.plvMessage = finder.castView(view = finder.findRequiredView(source, R.id.plv_message, "field 'plvMessage'"), R.id.plv_message, "field 'plvMessage'");
    return unbinder;
  }

  protected MessageListViewUnbinder<T> createUnbinder(T target) {
    return new MessageListViewUnbinder<>(target);
  }

  protected static class MessageListViewUnbinder<T extends MessageListActivity> implements Unbinder {
    private T target;

    protected MessageListViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.titleMessageList = null;
      target.plvMessage = null;
    }
  }
}
