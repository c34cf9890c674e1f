/*
 * Binds OrderCompleteActivity's title, text and two buttons into the activity's fields by resource
 * id. It casts each found view to its field type. Both buttons get debouncing click listeners that
 * forward to target.onClick, and are also saved on the returned unbinder. unbind detaches those
 * two listeners through the saved views and nulls all four fields. A second unbind call throws
 * because the target reference is cleared after the first.
 */
package com.quavedor.shape.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class OrderCompleteActivity$$ViewBinder<T extends OrderCompleteActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the buttons are looked up so each button can be stored on it
    // right after binding.
    OrderCompleteActivity$$ViewBinder.OrderCompleteActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the description string; castView converts the
    // view to the field type.
    target.titleOrderComplete = finder.castView(finder.findRequiredView(source, R.id.title_order_complete, "field 'titleOrderComplete'"), R.id.title_order_complete, "field 'titleOrderComplete'");
    target.tvOrderCompleteText = finder.castView(finder.findRequiredView(source, R.id.tv_order_complete_text, "field 'tvOrderCompleteText'"), R.id.tv_order_complete_text, "field 'tvOrderCompleteText'");
    // The local view is both cast into the field and kept on the unbinder, so listener removal
    // does not depend on the field.
    view = finder.findRequiredView(source, R.id.bt_order_complete_finish, "field 'btOrderCompleteFinish' and method 'onClick'");
    target.btOrderCompleteFinish = finder.castView(view, R.id.bt_order_complete_finish, "field 'btOrderCompleteFinish'");
    viewBinding.finishView = view;
    // Rapid repeat taps are dropped by the debouncing listener, so finish or the balance jump runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_order_complete_balance, "field 'btOrderCompleteBalance' and method 'onClick'");
    target.btOrderCompleteBalance = finder.castView(view, R.id.bt_order_complete_balance, "field 'btOrderCompleteBalance'");
    viewBinding.balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected OrderCompleteActivityUnbinder<T> createUnbinder(T target) {
    return new OrderCompleteActivityUnbinder<T>(target);
  }

  /**
   * Keeps the target and the two clickable views whose listeners must be cleared on unbind.
   */
  protected static class OrderCompleteActivityUnbinder<T extends OrderCompleteActivity> implements Unbinder {
    private T target;

    View finishView;

    View balanceView;

    protected OrderCompleteActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after unbindViews, so the null check rejects a repeat call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleOrderComplete = null;
      target.tvOrderCompleteText = null;
      // Listener cleared via the stored view because the field itself is nulled next.
      finishView.setOnClickListener(null);
      target.btOrderCompleteFinish = null;
      balanceView.setOnClickListener(null);
      target.btOrderCompleteBalance = null;
    }
  }
}
