package com.quavedor.shape.activity.star;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.activity.angel.AngelProfileActivity;

/**
 * A user's home page as the ranking opens it: the older profile screen with that user's id.
 */
final class HomePageActivity {
    private HomePageActivity() {
    }

    static void start(Activity activity, String userId, String avatarUrl, String nickname) {
        Intent intent = new Intent(activity, AngelProfileActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("avatar_url", avatarUrl);
        intent.putExtra("nickname", nickname);
        activity.startActivity(intent);
    }
}
