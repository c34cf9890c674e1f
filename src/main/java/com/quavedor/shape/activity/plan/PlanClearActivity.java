/*
 * Shows a poster image whose path comes from the intent. A long press on the poster opens a popup
 * that can save it or cancel. Save shows a loading dialog and starts a SavePosterThread given this
 * activity. The back icon and the back key both open PlanActivity with the plan dynamic id as
 * "planId", then finish this screen.
 */
package com.quavedor.shape.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;

import java.io.File;

/**
 *运动计划清屏页面
 */

public class PlanClearActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_plan_clear_back)
    ImageView ivPlanClearBack;
    @BindView(R.id.iv_plan_clear_poster)
    ImageView ivPlanClearPoster;

    PopupWindow savePosterPopup;
    View popupView;
    String posterPath;  //海报图片路径
    /**
     * The DCIM/Camera folder under external storage, set in onCreate.
     */
    String saveDir;
    String fileExtension; //取海报图片的扩展名
    String planDynamicId; // 动态id

    com.afollestad.materialdialogs.MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_clear);
        ButterKnife.bind(this);
        // saveDir is set before the save button can be tapped, which needs the popup opened by a
        // long press.
        saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + "Camera";
        View view = LayoutInflater.from(this).inflate(R.layout.popup_save_poster_dialog, null);

        // The last argument makes the popup focusable, and it fills the width and wraps its
        // height.
        savePosterPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        view.findViewById(R.id.btn_save_poster).setOnClickListener(this);
        view.findViewById(R.id.btn_plan_clear_cancel).setOnClickListener(this);

        // posterPath is used with no null check, so the intent must carry "plan_clear" with a path
        // that contains a '.'.
        posterPath = getIntent().getStringExtra("plan_clear");
        planDynamicId = getIntent().getStringExtra("plan_dynamic_Id");
        fileExtension = posterPath;
        // Keeps the part from the last '.' onward. For example, "/x/poster.jpg" gives ".jpg".
        fileExtension = fileExtension.substring(fileExtension.lastIndexOf("."));
        com.bumptech.glide.Glide.with(this).load(posterPath).into(ivPlanClearPoster);
        ivPlanClearPoster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Shows the save popup centred over the poster. Returning true consumes the long
                // press.
                savePosterPopup.showAtLocation(ivPlanClearPoster, Gravity.CENTER, 0, 0);

                return true;
            }
        });
        ivPlanClearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PlanClearActivity.this, PlanActivity.class);
                intent.putExtra("planId", planDynamicId);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event opens PlanActivity and finishes. The event still goes on
        // to super, as every other key does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(PlanClearActivity.this, PlanActivity.class);
            intent.putExtra("planId", planDynamicId);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Receives clicks from the two popup buttons only.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_save_poster:
                // The popup is not dismissed here, so it stays open while the save runs.
                LoadingDialogUtil.show(PlanClearActivity.this, "保存中");
                new SavePosterThread(this).start();
                break;
            case R.id.btn_plan_clear_cancel:
                savePosterPopup.dismiss();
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
            PlanClearActivity.this.runOnUiThread(new ClearNoNetworkRunnable(this));
        }
    }
}
