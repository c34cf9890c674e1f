/*
 * Parses the HttpApi reply into the recommended-angel list and calls Start4Activity.showAngelInfo
 * once for each angel, in list order; a failure instead shows the server's message as a toast.
 */
package com.quavedor.shape.activity.start;

import com.quavedor.shape.api.entity.AngelRecommendListEntity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ToastUtil;

/**
 * The recommended angels: each one's id, name and introduction is shown on the screen.
 */
class Start4AngelsCallback implements HttpApi.HttpCallback {

    private final Start4Activity activity;

    Start4AngelsCallback(Start4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // The data string is parsed straight into DataBean, so it must be that object's JSON.
        AngelRecommendListEntity.DataBean entity = JsonUtils.fromJson(data, AngelRecommendListEntity.DataBean.class);
        // Three angels in the reply mean three showAngelInfo calls, each with the angel's id,
        // nickname and aboutMe.
        for (AngelRecommendListEntity.DataBean.RecommendedAngelsBean angel : entity.getRecommendedAngels()) {
            activity.showAngelInfo(angel.getUserId(), angel.getNickname(), angel.getAboutMe());
        }
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        // runOnUiThread keeps the toast on the main thread, whatever thread reports the failure.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(message);
            }
        });
    }
}
