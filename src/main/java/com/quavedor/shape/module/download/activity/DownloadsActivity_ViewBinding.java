/*
 * Butter Knife binding for DownloadsActivity: on construction it looks up views by id in the
 * source view, assigns them to the activity's package-visible fields, and routes clicks on the
 * back, delete, cancel and list views to DownloadsActivity.onClick. It keeps those four views so
 * unbind can detach their listeners, then clears every field it set and finally lets the base
 * binding clear its own. The tab layout and view pager are only assigned, with no listener.
 */
package com.quavedor.shape.module.download.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity_ViewBinding;

public class DownloadsActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
    /**
     * Set by the constructor and cleared in unbind; null afterwards marks the binding as spent.
     */
    private DownloadsActivity target;

    /**
     * Held only so unbind can remove the click listeners set here.
     */
    private View ivDownloadsBackView;
    private View tvDownloadsDeleteView;
    private View tvDownloadsCancelView;
    private View ivDownloadListView;

    @UiThread
    public DownloadsActivity_ViewBinding(DownloadsActivity target) {
        // Uses the window's decor view as the source, so ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownloadsActivity_ViewBinding(final DownloadsActivity target, View source) {
        // The base binding's constructor finishes before any field of this class is assigned.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_downloads_back, "field 'ivDownloadsBack' and method 'onClick'");
        target.ivDownloadsBack = Utils.castView(view, R.id.iv_downloads_back, "field 'ivDownloadsBack'", ImageView.class);
        ivDownloadsBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to
        // the main thread has run, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No click handler is bound for these two, so no view reference is kept for them.
        target.tlDownloadsList = Utils.findRequiredViewAsType(source, R.id.tl_downloads_list, "field 'tlDownloadsList'", TabLayout.class);
        target.vpDownloadsList = Utils.findRequiredViewAsType(source, R.id.vp_downloads_list, "field 'vpDownloadsList'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_downloads_delete, "field 'tvDownloadsDelete' and method 'onClick'");
        target.tvDownloadsDelete = Utils.castView(view, R.id.tv_downloads_delete, "field 'tvDownloadsDelete'", TextView.class);
        tvDownloadsDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_downloads_cancel, "field 'tvDownloadsCancel' and method 'onClick'");
        target.tvDownloadsCancel = Utils.castView(view, R.id.tv_downloads_cancel, "field 'tvDownloadsCancel'", TextView.class);
        tvDownloadsCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_downloads_list, "field 'ivDownloadList' and method 'onClick'");
        target.ivDownloadList = Utils.castView(view, R.id.iv_downloads_list, "field 'ivDownloadList'", ImageView.class);
        ivDownloadListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DownloadsActivity target = this.target;
        // A second unbind fails fast here instead of clearing fields through a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDownloadsBack = null;
        target.tlDownloadsList = null;
        target.vpDownloadsList = null;
        target.tvDownloadsDelete = null;
        target.tvDownloadsCancel = null;
        target.ivDownloadList = null;

        // Listeners are removed from the views themselves too, so the views stop calling back into
        // the activity.
        ivDownloadsBackView.setOnClickListener(null);
        ivDownloadsBackView = null;
        tvDownloadsDeleteView.setOnClickListener(null);
        tvDownloadsDeleteView = null;
        tvDownloadsCancelView.setOnClickListener(null);
        tvDownloadsCancelView = null;
        ivDownloadListView.setOnClickListener(null);
        ivDownloadListView = null;

        // Called last, after this class's own fields are cleared.
        super.unbind();
    }
}
