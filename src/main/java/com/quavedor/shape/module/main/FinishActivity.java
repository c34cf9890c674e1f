/*
 * Sets its layout and then calls finish() inside onCreate, so the activity closes as soon as it is
 * created.
 */
package com.quavedor.shape.module.main;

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
