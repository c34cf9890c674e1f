package com.quavedor.shape.application;

import android.content.Context;

/**
 * The name the older screens import. It is the same application as
 * {@link com.quavedor.shape.ShapeApplication}, whose static accessors it inherits.
 */
public class ShapeApplication extends com.quavedor.shape.ShapeApplication {

    /**
     * The context that the older HttpApi takes for its dialogs.
     */
    public static Context getBaseUrl() {
        return getAppContext();
    }
}
