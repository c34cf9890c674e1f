package com.quavedor.shape.activity.main;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.module.temporary.MatchCardActivity;

/** The certificate of a sign-up (order status 1): the program's certificate card for the order's id. */
public class CoachCertificateActivity extends MatchCardActivity {

    public static void start(Activity activity, String tag) {
        Intent intent = new Intent(activity, CoachCertificateActivity.class);
        intent.putExtra("intent_match_card_id", tag);
        activity.startActivity(intent);
    }
}
