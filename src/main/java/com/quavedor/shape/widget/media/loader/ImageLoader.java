package com.quavedor.shape.widget.media.loader;

import android.widget.ImageView;

/**
 * Loads a picture (a local path or a URL) into an image view for the picture picker lists.
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String path);
}
