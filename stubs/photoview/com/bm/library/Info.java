/* Stand-in for the bm PhotoView library: where a PhotoView's image was drawn, for animations. */
package com.bm.library;

import android.graphics.RectF;

public class Info {
    final RectF rect;
    final float scale;

    Info(RectF rect, float scale) {
        this.rect = rect;
        this.scale = scale;
    }
}
