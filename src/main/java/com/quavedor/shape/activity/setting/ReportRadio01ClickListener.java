package com.quavedor.shape.activity.setting;

import android.view.View;

/**
 * The report's choice 01 as bound by ReportActivity$$ViewBinder: hands the click to the screen's
 * onClick.
 */
class ReportRadio01ClickListener implements View.OnClickListener {

    private final ReportActivity target;

    ReportRadio01ClickListener(ReportActivity$$ViewBinder<?> binder, ReportActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
