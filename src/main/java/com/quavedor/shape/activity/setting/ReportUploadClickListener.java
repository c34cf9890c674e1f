package com.quavedor.shape.activity.setting;

import android.view.View;

/**
 * The report's upload button as bound by ReportActivity$$ViewBinder: hands the click to the screen's
 * onClick.
 */
class ReportUploadClickListener implements View.OnClickListener {

    private final ReportActivity target;

    ReportUploadClickListener(ReportActivity$$ViewBinder<?> binder, ReportActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
