package com.quavedor.shape.activity.setting;

import android.view.View;

/**
 * The feedback's upload button as bound by OpinionActivity$$ViewBinder: hands the click to the
 * screen's onClick.
 */
class OpinionUploadClickListener implements View.OnClickListener {

    private final OpinionActivity target;

    OpinionUploadClickListener(OpinionActivity$$ViewBinder<?> binder, OpinionActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick();
    }
}
