/*
 * A screen with a continue button and a back image. start launches it with no extras. onCreate
 * sets the layout, binds both views and attaches Start5ButtonClickListener and
 * Start5BackClickListener, each given this activity.
 */
package com.quavedor.shape.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;

public class Start5Activity extends BaseActivity {

    @BindView(R.id.bt_start5)
    Button btStart5;
    @BindView(R.id.iv_back_start5)
    ImageView ivBackStart5;
    private Context context;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity,Start5Activity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start5);
        // Binding must come before the listener calls below, or btStart5 and ivBackStart5 would
        // still be null.
        ButterKnife.bind(this);
        context = this;
        btStart5.setOnClickListener(new Start5ButtonClickListener(this));
        ivBackStart5.setOnClickListener(new Start5BackClickListener(this));


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onErrorCode(int errorCode) {

    }
}
