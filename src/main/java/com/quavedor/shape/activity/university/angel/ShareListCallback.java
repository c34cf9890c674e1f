package com.quavedor.shape.activity.university.angel;

import android.widget.Toast;

import com.google.gson.Gson;
import com.quavedor.shape.http.entity.NewShareEntity;

import com.quavedor.shape.http.HttpCallback;

/**
 * The answer to user/getshare: what sharing the teacher's page sends; the share buttons work from then on. HttpApi answers on its own thread, so the screen is updated on the main thread.
 */
class ShareListCallback extends HttpCallback {
    private final ProfileAngelActivity activity;

    ShareListCallback(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response) {
        final NewShareEntity entity = new Gson().fromJson(response, NewShareEntity.class);
        if (entity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.shareEntity = entity;
                activity.setupShareButtons();
            }
        });
    }

    @Override
    public void onFailure(int code) {
        // Not reached: the refusal's text is shown by the four-argument form below.
    }

    @Override
    public void onFailure(String code, String msg, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
