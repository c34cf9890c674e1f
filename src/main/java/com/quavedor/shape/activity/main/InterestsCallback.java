/*
 * Fills MyInfoActivity's interestsList from the official_interests reply. The names are parsed
 * into a fresh local list first, and the shared list is cleared and refilled only inside
 * runOnUiThread, so it changes only on the UI thread. Parse errors and request failures leave the
 * previous options untouched.
 */
package com.quavedor.shape.activity.main;

import com.quavedor.shape.http.HttpApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Answer to MyInfoActivity's official_interests: the names become the target picker's options. */
class InterestsCallback implements HttpApi.HttpCallback {
    private final MyInfoActivity activity;

    InterestsCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final List<String> names = new ArrayList<>();
        try {
            JSONArray interests = new JSONObject(data).getJSONArray("interests");
            for (int i = 0; i < interests.length(); i++) {
                // An entry without a name adds an empty string, which keeps list positions aligned
                // with the reply.
                names.add(interests.getJSONObject(i).optString("name"));
            }
        } catch (JSONException e) {
            // Any JSON error discards everything parsed so far; e.g. a malformed third entry
            // leaves the old list intact.
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.interestsList.clear();
                activity.interestsList.addAll(names);
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
