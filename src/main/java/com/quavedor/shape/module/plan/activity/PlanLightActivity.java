/*
 * Shows a poster image loaded from a URL passed in the intent and lets the user save it to the
 * device's camera folder from a bottom popup opened by a long press. initView builds the popup,
 * reads the URL, loads the image with Glide, requests write permission and creates the download
 * presenter. Choosing save shows a progress dialog and hands directory, name and URL to the
 * presenter; onDownloaded, called back by the presenter, hides the dialog and the popup.
 */
package com.quavedor.shape.module.plan.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.plan.mvp.DownloadContract;
import com.quavedor.shape.module.plan.mvp.DownloadPresenter;
import com.quavedor.shape.util.ProgressDialogUtil;

import java.io.File;

public class PlanLightActivity extends BaseActivity implements View.OnClickListener,DownloadContract.View2 {


    @BindView(R.id.iv_plan_clear_back)
    ImageView ivPlanClearBack;
    @BindView(R.id.iv_plan_clear_poster)
    ImageView ivPlanClearPoster;

    private String posterUrl;
    private PopupWindow savePosterPopup;
    private View posterView;
    private String planId;
    /**
     * Holds only the URL's extension, from its last dot onward, and is passed to the presenter as
     * the file name.
     */
    private String fileName;
    private String saveDir;
    /**
     * Tags the storage request so onRequestPermissionsResult ignores results for other request
     * codes.
     */
    private static final int PERMISSION_REQUEST_CODE=1;
    private DownloadPresenter posterPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_light;
    }


    @Override
    protected void initView() {
        // External storage root plus DCIM/Camera; for a root of /storage/emulated/0 this gives
        // /storage/emulated/0/DCIM/Camera.
        saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "DCIM" + File.separator
                + "Camera";
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_save_poster_dialog, null);
        // Focusable popup (last argument true), so it takes touch and back-key input while shown;
        // both of its buttons report to this activity's onClick.
        savePosterPopup = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        inflate.findViewById(R.id.btn_save_poster).setOnClickListener(this);
        inflate.findViewById(R.id.btn_plan_clear_cancel).setOnClickListener(this);
        // posterUrl has to be present: the substring below dereferences it, and a URL without any
        // dot makes lastIndexOf return -1 so substring throws.
        posterUrl = getIntent().getStringExtra("intent_plan_light_url");

        planId = getIntent().getStringExtra("planId");
        fileName = posterUrl;
        // For a URL ending in poster.jpg this leaves ".jpg".
        fileName = fileName.substring(fileName.lastIndexOf("."));
        Glide.with(this).load(posterUrl).into(ivPlanClearPoster);

        // Permission is only requested here; the save path later does not check whether it was
        // granted.
        requestStoragePermission();
        posterPresenter = new DownloadPresenter(this);

        ivPlanClearPoster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                posterView = LayoutInflater.from(PlanLightActivity.this).inflate(R.layout.activity_plan_light, null);
                savePosterPopup.showAtLocation(posterView, Gravity.BOTTOM, 0, 0);
                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            }
        });

        ivPlanClearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
    }

    protected void  requestStoragePermission(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSION_REQUEST_CODE );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode==PERMISSION_REQUEST_CODE){
            // An empty result array, which Android delivers when the request is interrupted, is
            // treated the same as a denial.
            if (grantResults.length<=0||grantResults[0]!=PackageManager.PERMISSION_GRANTED){
                showToast("权限被禁止，无法下载文件！");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_poster:
                // The dialog stays up until onDownloaded dismisses it.
                ProgressDialogUtil.show(this,"保存中");
                posterPresenter.setDownloadParams(saveDir,fileName,posterUrl);
                posterPresenter.initViews();
                break;
            case R.id.btn_plan_clear_cancel:
                savePosterPopup.dismiss();
                break;
        }
    }

    @Override
    public void onDownloaded() {
        // Posts to the main thread so the dialog, toast and popup are changed there, whichever
        // thread invokes this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.dismiss();
                showToast("保存成功");
                savePosterPopup.dismiss();
            }
        });
    }
}
