package com.quavedor.shape.activity.web;

import java.lang.reflect.Field;

/**
 * The screen that owns the page's JavaScript interface (JsActivity.JsInterface is an inner class;
 * its outer instance is the screen).
 */
final class JsBridges {

    private JsBridges() {
    }

    static JsActivity activity(JsActivity.JsInterface jsInterface) {
        try {
            Field outer = jsInterface.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            return (JsActivity) outer.get(jsInterface);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
