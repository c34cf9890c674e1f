/*
 * Binds the three view fields of UserProfileDynamicFragment to views found under source, casting
 * each to its field type. It returns a FragmentUnbinder that nulls those fields once; a second
 * unbind throws IllegalStateException.
 */
package com.quavedor.shape.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.WrapContentHeightListView;

public class UserProfileDynamicFragment$$ViewBinder<T extends UserProfileDynamicFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has another type.
        target.plAngelFragment = (WrapContentHeightListView) finder.castView(finder.findRequiredView(source, R.id.pl_angel_fragment, "field 'plAngelFragment'"), R.id.pl_angel_fragment, "field 'plAngelFragment'");
        target.ivFragmentAngelDynamicAccountBitmap = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_fragment_angel_dynamic_account_bitmap, "field 'ivFragmentAngelDynamicAccountBitmap'"), R.id.iv_fragment_angel_dynamic_account_bitmap, "field 'ivFragmentAngelDynamicAccountBitmap'");
        target.tvFragmentAngelDynamicText = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_fragment_angel_dynamic_text, "field 'tvFragmentAngelDynamicText'"), R.id.tv_fragment_angel_dynamic_text, "field 'tvFragmentAngelDynamicText'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply its own unbinder.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends UserProfileDynamicFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing drops the fragment reference, so this null check stops a second unbind from
            // running.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Must null the same three fields that bind sets; when a field is added to the fragment,
         * add it to both lists.
         */
        protected void clearViews(T target) {
            target.plAngelFragment = null;
            target.ivFragmentAngelDynamicAccountBitmap = null;
            target.tvFragmentAngelDynamicText = null;
        }
    }
}
