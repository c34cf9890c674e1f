/* Stand-in for Glide's Transformation under its obfuscated name: changes a loaded bitmap. */
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface g<T> {
    /** Returns the changed image; outWidth/outHeight are the target view's size (or the image's). */
    Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
