/*
 * Reports the outcome of the ship page's order request as a toast: a fixed confirmation text on
 * success, the server's message on failure.
 */
package com.quavedor.shape.activity.main;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/** Answer to the ship page's saveOrder: the result is shown. */
class ShapeShipOrderCallback implements HttpApi.HttpCallback {
    private final ShapeShipActivity.ShipJsInterface jsInterface;

    ShapeShipOrderCallback(ShapeShipActivity.ShipJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void onSuccess(String data) {
        show("提交成功");
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        show(message);
    }

    /**
     * Both outcomes end here. The activity is resolved from the bridge on each call, and the toast
     * is posted to its UI thread because the answer may arrive on another thread.
     */
    private void show(final String text) {
        ShapeShipActivity activity = JsBridges.activity(jsInterface);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(text);
            }
        });
    }
}
