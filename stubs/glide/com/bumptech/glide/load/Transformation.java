/* Stand-in for Glide's Transformation: changes a loaded bitmap before it is shown. */
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation<T> {
    /** Returns the changed image; outWidth/outHeight are the target view's size (or the image's). */
    Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
