/*
 * Shows one badge's details. onCreate requests the first page of my_badges with the stored user
 * token, scans the returned list for the entry whose id equals the badge_id extra, and posts that
 * entry to show on the UI thread, which fills the name, colour, usage text, earn time and image. A
 * badge absent from that page leaves the views blank, and a failed request only toasts the
 * server's message.
 */
package com.quavedor.shape.activity.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.view.MyTitleLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** One of the user's badges (MyBadgeActivity's rows open it with the "badge_id" extra). */
public class BadgeDetailActivity extends AppCompatActivity {

    MyTitleLayout title;
    ImageView image;
    TextView name;
    TextView text;
    TextView time;
    /**
     * Compared as a string with each badge's id; a missing extra leaves it null, and then no badge
     * matches.
     */
    String badgeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_detail);
        title = (MyTitleLayout) findViewById(R.id.title_badge_detail);
        image = (ImageView) findViewById(R.id.iv_badge_detail_image);
        name = (TextView) findViewById(R.id.tv_badge_detail_name);
        text = (TextView) findViewById(R.id.tv_badge_detail_text);
        time = (TextView) findViewById(R.id.tv_badge_detail_time);
        title.setTitle("徽章");
        // The title bar's back icon only finishes the screen.
        title.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        badgeId = getIntent().getStringExtra("badge_id");
        HashMap<String, Object> params = new HashMap<>();
        // Only page 1 is requested, so only that page is searched for the badge.
        params.put("page", "1");
        // The token falls back to "0" when none is stored.
        HttpApi.newInstance().execute(this, this, "my_badges", PreferenceUtil.getString("user_token", "0"), params,
                new HttpApi.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // A missing badges array or malformed JSON ends the scan without a
                        // message; any badge posted before the error still shows.
                        try {
                            JSONArray badges = new JSONObject(data).getJSONArray("badges");
                            // The loop does not stop at a match, so every entry with the same id
                            // is posted to show, and the last one posted is what stays on screen.
                            for (int i = 0; i < badges.length(); i++) {
                                // Declared final so the Runnable below can capture it.
                                final JSONObject badge = badges.getJSONObject(i);
                                if (badge.optString("id").equals(badgeId)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            show(badge);
                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            // nothing to show
                        }
                    }

                    // Failure only toasts; the screen stays open with empty views.
                    @Override
                    public void onFailure(String code, String fullMessage, String alert, final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(message);
                            }
                        });
                    }
                });
    }

    /**
     * optString yields "" for missing keys, so absent fields show as empty text instead of
     * throwing.
     */
    void show(JSONObject badge) {
        name.setText(badge.optString("name"));
        // The colour is applied only when name_color is non-empty and is prefixed with "#", e.g.
        // "ff6600" becomes "#ff6600".
        if (!TextUtils.isEmpty(badge.optString("name_color"))) {
            name.setTextColor(Color.parseColor("#" + badge.optString("name_color")));
        }
        text.setText(badge.optString("where_to_use_text"));
        // creat_time is shown exactly as returned, between a fixed prefix and suffix.
        time.setText("于" + badge.optString("creat_time") + "获得");
        ImageLoader.display(this, badge.optString("image_url"), image);
    }
}
