/*
 * Declares the publish screen's contract: a presenter with only the setup steps, and a view that
 * is told the server's answer to a publish request.
 */
package com.quavedor.shape.module.dynamic.presenter;

import com.quavedor.shape.api.entity.PublishDynamicEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class PublishDynamicContract {

    interface Presenter extends PageInitializer {

    }

    public interface View2 extends EmptyStateView {

        public void showPublishResult(PublishDynamicEntity publishDynamicEntity);
    }
}
