/*
 * Keeps the page's share content. The answer is parsed with JsonUtils into NewShareEntity and set
 * on the screen, where PlatformShareListener reads it.
 */
package com.quavedor.shape.activity.web;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.NewShareEntity;
import com.quavedor.shape.util.JsonUtils;

/**
 * The page's share content (title, text, picture, link): kept for the share choices.
 */
class ShareInfoCallback implements HttpApi.HttpCallback {

    private final JsActivity activity;

    ShareInfoCallback(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final NewShareEntity entity = JsonUtils.fromJson(data, NewShareEntity.class);
        // The field is set on the main thread, where the share clicks read it. A refusal sets
        // nothing, and while the field is null a share click only closes the choices.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.shareEntity = entity;
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
