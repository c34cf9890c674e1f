package com.quavedor.shape.activity.main;

import java.lang.reflect.Field;

/**
 * The screen that owns a page's JavaScript interface (ShapeShipActivity.ShipJsInterface,
 * ShapeUniversityActivity.UniversityJsInterface, ShipSignUpActivity.SignUpJsBridge,
 * web/JsActivity.JsInterface are inner classes; their outer instance is the screen).
 */
public final class JsBridges {

    private JsBridges() {
    }

    @SuppressWarnings("unchecked")
    public static <A> A activity(Object bridge) {
        try {
            Field outer = bridge.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            return (A) outer.get(bridge);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
