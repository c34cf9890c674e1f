/*
 * Wires a MessageFansActivity to its layout: bind looks up the title bar and the pull-to-refresh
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

public class MessageFansActivity$$ViewBinder<T extends MessageFansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FansViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    target.titleMessageFans = finder.castView(view = finder.findRequiredView(source, R.id.title_message_fans, "field 'titleMessageFans'"), R.id.title_message_fans, "field 'titleMessageFans'");
    target.plvMeesageFans = finder.castView(view = finder.findRequiredView(source, R.id.plv_meesage_fans, "field 'plvMeesageFans'"), R.id.plv_meesage_fans, "field 'plvMeesageFans'");
    return unbinder;
  }

  protected FansViewUnbinder<T> createUnbinder(T target) {
    return new FansViewUnbinder<>(target);
  }

  protected static class FansViewUnbinder<T extends MessageFansActivity> implements Unbinder {
    private T target;

    protected FansViewUnbinder(T target) {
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
      target.titleMessageFans = null;
      target.plvMeesageFans = null;
    }
  }
}
