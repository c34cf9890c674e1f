/*
 * Looks up the list view and the empty-state layout of the attention fragment in its inflated
 * layout, casts them and stores them on the fragment's fields. It then returns an unbinder that
 * nulls those same two fields. bind has to run before the fragment reads the fields, and unbind
 * works only once.
 */
package com.quavedor.shape.activity.attentionfans;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;

public class AttentionFragment$$ViewBinder<T extends AttentionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AttentionFragmentUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, if the id is not in the layout, so a
    // broken layout fails at bind time rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.plv_fragment_attention, "field 'plvFragmentAttention'");
    target.plvFragmentAttention = finder.castView(view, R.id.plv_fragment_attention, "field 'plvFragmentAttention'");
    view = finder.findRequiredView(source, R.id.ll_no_attentions, "field 'llNoAttentions'");
    target.llNoAttentions = finder.castView(view, R.id.ll_no_attentions, "field 'llNoAttentions'");
    return viewBinding;
  }

  protected AttentionFragmentUnbinder<T> createUnbinder(T target) {
    return new AttentionFragmentUnbinder<>(target);
  }

  protected static class AttentionFragmentUnbinder<T extends AttentionFragment> implements Unbinder {
    private T target;

    protected AttentionFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call reaches this check and throws
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.plvFragmentAttention = null;
      target.llNoAttentions = null;
    }
  }
}
