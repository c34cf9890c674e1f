/*
 * Saves one profile field at a time. send wraps the field and value in a single-entry map and
 * posts it as modify_user_detail with the stored user token. Success and failure both end in show,
 * which moves to the activity's UI thread before dismissing the loading dialog and showing a
 * toast.
 */
package com.quavedor.shape.activity.main;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;

import java.util.HashMap;

/** MyInfoActivity's pickers and avatar upload: one profile field sent with modify_user_detail. */
final class ProfileEdits {

    /**
     * Only the static helper is used; the private constructor stops instances.
     */
    private ProfileEdits() {
    }

    static void send(final MyInfoActivity activity, String field, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(field, value);
        // The token is read from preferences under "user_token", and "0" is sent when none is
        // stored.
        HttpApi.newInstance().execute(activity, activity, "modify_user_detail",
                PreferenceUtil.getString("user_token", "0"), map, new HttpApi.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        show("已同步到服务器");
                    }

                    @Override
                    public void onFailure(String code, String fullMessage, String alert, String message) {
                        show(message);
                    }

                    private void show(final String text) {
                        // The HTTP callback may arrive off the main thread, so the dialog and
                        // toast are handled inside runOnUiThread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogUtil.dismiss();
                                ToastUtil.show(text);
                            }
                        });
                    }
                });
    }
}
