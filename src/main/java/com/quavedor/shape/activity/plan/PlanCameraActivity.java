/*
 * A camera screen whose controls are bound with ButterKnife in onCreate. The close icon finishes
 * the activity, and the shoot button asks CameraSurfaceView to take a picture with a
 * TakePictureCallback given this activity. The lamp and switch icons also reach onClick but fall
 * to the default case. Network changes dismiss any dialog on wifi or mobile data, and post a
 * runnable on no connection.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.CameraSurfaceView;

/**
 * 计划中拍照区域
 */

public class PlanCameraActivity extends BaseActivity {

    @BindView(R.id.iv_plan_camera_close)
    ImageView ivPlanCameraClose;
    @BindView(R.id.iv_plna_camera_lamp)
    ImageView ivPlnaCameraLamp;
    @BindView(R.id.iv_plna_camera_swithc)
    ImageView ivPlnaCameraSwithc;
    @BindView(R.id.bt_plan_camera)
    Button btPlanCamera;
    @BindView(R.id.cameraSurfaceView)
    CameraSurfaceView cameraSurfaceView;

    com.afollestad.materialdialogs.MaterialDialog dialog;

    /**
     * Launches this screen from the given activity without extras.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, PlanCameraActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_camera);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    /**
     * All four ids route here, but only close and shoot act. The lamp and switch icons end in
     * default and do nothing.
     */
    @OnClick({R.id.iv_plan_camera_close, R.id.iv_plna_camera_lamp, R.id.iv_plna_camera_swithc, R.id.bt_plan_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_camera_close:
                finish();
                break;
            case R.id.bt_plan_camera:
                cameraSurfaceView.takePicture(new TakePictureCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetworkChange(int netWorkType) {
        if (netWorkType == 1) { //连接wifi
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (netWorkType == 0) {//连接移动数据

            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (netWorkType == -1) {//NO CONNECT
            PlanCameraActivity.this.runOnUiThread(new CameraNoNetworkRunnable(this));
        }
    }
}
