/*
 * Pairs a view that is told when a file download finishes with a presenter that adds nothing to
 * PageInitializer.
 */
package com.quavedor.shape.module.plan.mvp;

import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface DownloadContract {

    interface View2 extends EmptyStateView {
        void onDownloaded();
    }

    interface Presenter extends PageInitializer {

    }
}
