/*
 * Binds five views from an inflated layout into a StarFragment's package-visible fields and
 * returns an unbinder that nulls them again. bind resolves each id with Finder.findRequiredView,
 * which in ButterKnife throws when the id is absent, and casts the result to the field's type.
 * StarUnbinder keeps the target until unbind, which may run once.
 */
package com.quavedor.shape.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;

public class StarFragment$$ViewBinder<T extends StarFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so it holds the same target that the lookups below fill in.
    StarUnbinder<T> unbinder = createUnbinder(target);
    // The "field '...'" string only describes the field in the error raised for a missing or
    // mistyped view.
    target.tlStarTableLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tl_star_table_layout, "field 'tlStarTableLayout'"), R.id.tl_star_table_layout, "field 'tlStarTableLayout'");
    target.vpStarViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_star_view_pager, "field 'vpStarViewPager'"), R.id.vp_star_view_pager, "field 'vpStarViewPager'");
    target.ivStarEdit = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_star_edit, "field 'ivStarEdit'"), R.id.iv_star_edit, "field 'ivStarEdit'");
    target.ivStarMessage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_star_message, "field 'ivStarMessage'"), R.id.iv_star_message, "field 'ivStarMessage'");
    target.ivSearchUser = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_search_user, "field 'ivSearchUser'"), R.id.iv_search_user, "field 'ivSearchUser'");
    return unbinder;
  }

  protected StarUnbinder<T> createUnbinder(T target) {
    return new StarUnbinder<>(target);
  }

  protected static class StarUnbinder<T extends StarFragment> implements Unbinder {
    private T target;

    protected StarUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is null after the first unbind, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Releasing the reference lets the fragment be collected and marks the unbinder as used.
      target = null;
    }

    /**
     * Nulls exactly the five fields that bind assigned.
     */
    protected void releaseViews(T target) {
      target.tlStarTableLayout = null;
      target.vpStarViewPager = null;
      target.ivStarEdit = null;
      target.ivStarMessage = null;
      target.ivSearchUser = null;
    }
  }
}
