/*
 * Binds the download screen's title layout and task list to the activity's fields, and returns an
 * unbinder that sets them to null again. bind looks up each view by id through the Finder, casts
 * it to the field's type, and fails on a missing required view. createUnbinder supplies the
 * unbinder. unbind works only once, because a second call finds the target already cleared and
 * throws IllegalStateException.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavedor.shape.R;
import com.quavedor.shape.view.MyTitleLayout;

public class DownloadManageActivity$$ViewBinder<T extends DownloadManageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first and holds the target until unbind, even if a later lookup
        // fails.
        DownloadManageActivity$$ViewBinder.DownloadManageUnbinder<T> unbinder = this.createUnbinder(target);
        target.mtlTitleDownload = (MyTitleLayout)finder.castView(finder.findRequiredView(source, R.id.mtl_title_download, "field 'mtlTitleDownload'"), R.id.mtl_title_download, "field 'mtlTitleDownload'");
        target.lvDownloadTask = (ListView)finder.castView(finder.findRequiredView(source, R.id.lv_download_task, "field 'lvDownloadTask'"), R.id.lv_download_task, "field 'lvDownloadTask'");
        return unbinder;
    }

    protected DownloadManageActivity$$ViewBinder.DownloadManageUnbinder<T> createUnbinder(T target) {
        return new DownloadManageActivity$$ViewBinder.DownloadManageUnbinder<>(target);
    }

    protected static class DownloadManageUnbinder<T extends DownloadManageActivity> implements Unbinder {
        private T target;

        protected DownloadManageUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind sets target to null after the first run, so this check rejects any repeat
            // call.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.mtlTitleDownload = null;
            target.lvDownloadTask = null;
        }
    }
}
