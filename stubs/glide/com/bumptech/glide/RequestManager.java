/* Stand-in for Glide's RequestManager: starts a load of a URL, path, file, Uri or resource id. */
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public DrawableTypeRequest load(String url) {
        return new DrawableTypeRequest(context, url);
    }

    public DrawableTypeRequest load(Integer resourceId) {
        return new DrawableTypeRequest(context, resourceId);
    }

    public DrawableTypeRequest load(File file) {
        return new DrawableTypeRequest(context, file);
    }

    public DrawableTypeRequest load(Uri uri) {
        return new DrawableTypeRequest(context, uri);
    }
}
