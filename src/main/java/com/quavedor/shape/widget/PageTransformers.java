package com.quavedor.shape.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformers shared by the pager transformers. DEFAULT leaves a page as it is.
 */
public class PageTransformers {

    public static final ViewPager.PageTransformer DEFAULT = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };

    private PageTransformers() {
    }
}
