package com.quavedor.shape.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer that first lets its delegate (if any) transform a page and then applies its
 * own applyTransform.
 */
public abstract class PageTransformerWrapper implements ViewPager.PageTransformer {

    protected ViewPager.PageTransformer delegate = PageTransformers.DEFAULT;

    @Override
    public void transformPage(View page, float position) {
        if (delegate != null) {
            delegate.transformPage(page, position);
        }
        applyTransform(page, position);
    }

    public abstract void applyTransform(View view, float position);
}
