/* Stand-in for Glide's RequestManager under its obfuscated name: a(model) = load(model). */
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class q extends RequestManager {
    q(Context context) {
        super(context);
    }

    public DrawableTypeRequest a(String url) {
        return load(url);
    }

    public DrawableTypeRequest a(Integer resourceId) {
        return load(resourceId);
    }

    public DrawableTypeRequest a(File file) {
        return load(file);
    }

    public DrawableTypeRequest a(Uri uri) {
        return load(uri);
    }
}
