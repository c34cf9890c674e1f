/*
 * Butter Knife binding for OfflineActivity: it assigns the back image and course list from the
 * source view to the activity's fields, with no click handlers, and unbind nulls them before the
 * base binding clears its own.
 */
package com.quavedor.shape.module.download.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;

public class OfflineActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OfflineActivity target;

    @UiThread
    public OfflineActivity_ViewBinding(OfflineActivity target) {
        // The decor view is the search root, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineActivity_ViewBinding(OfflineActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivCourseDownloadBack = Utils.findRequiredViewAsType(source, R.id.iv_course_download_back, "field 'ivCourseDownloadBack'", ImageView.class);
        target.rlvCourseDownload = Utils.findRequiredViewAsType(source, R.id.rlv_course_download, "field 'rlvCourseDownload'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfflineActivity target = this.target;
        // A second unbind throws here instead of running on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCourseDownloadBack = null;
        target.rlvCourseDownload = null;

        super.unbind();
    }
}
