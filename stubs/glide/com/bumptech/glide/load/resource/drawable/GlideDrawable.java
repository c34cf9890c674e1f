/* Stand-in for Glide's GlideDrawable: the drawable a load delivers. */
package com.bumptech.glide.load.resource.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class GlideDrawable extends BitmapDrawable {
    public GlideDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
