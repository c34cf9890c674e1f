/*
 * Inflates its layout and then finishes itself in onCreate, so it closes as soon as it is started.
 */
package com.quavedor.shape.activity.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quavedor.shape.R;

public class FinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        finish();
    }
}
