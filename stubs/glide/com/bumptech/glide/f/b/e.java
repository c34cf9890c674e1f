/*
 * Stand-in for Glide's drawable image-view target under its obfuscated name: shows the loaded
 * drawable in its ImageView; subclasses override onResourceReady to act once it is shown.
 */
package com.bumptech.glide.f.b;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.load.resource.b.b_2;

public class e {
    protected final ImageView view;

    public e(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    public void onLoadStarted(Drawable placeholder) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
    }

    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (errorDrawable != null) {
            view.setImageDrawable(errorDrawable);
        }
    }

    public void onResourceReady(b_2 resource, c_2<? super b_2> glideAnimation) {
        view.setImageDrawable(resource);
    }
}
