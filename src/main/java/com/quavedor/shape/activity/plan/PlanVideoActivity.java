/*
 * A screen that shows only a title bar labelled with the wake-up video title and a back button
 * whose listener comes from a helper class. It reacts to network changes the same way
 * PlanTimeActivity does: Wi-Fi or mobile data closes any progress dialog, and loss of network
 * posts a runnable to the UI thread. start() launches it without extras.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.view.MyTitleLayout;

public class PlanVideoActivity extends BaseActivity {

    @BindView(R.id.title_plan_video)
    MyTitleLayout titlePlanVideo;

    /**
     * Nothing here assigns this dialog, so it is null-checked before being dismissed.
     */
    com.afollestad.materialdialogs.MaterialDialog progressDialog;

    public static void start(Activity activity) {
        Intent i = new Intent(activity, PlanVideoActivity.class);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_video);
        ButterKnife.bind(this);
        titlePlanVideo.setTitle("唤醒视频");
        titlePlanVideo.getIvBack().setOnClickListener(new PlanVideoBackClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onNetChanged(int netState) {
        // Going by the log texts, 1 means Wi-Fi, 0 means mobile data and -1 means no network; any
        // other value is ignored.
        if (netState == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (netState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (netState == -1) {
            runOnUiThread(new PlanVideoNoNetworkRunnable(this));
        }
    }
}
