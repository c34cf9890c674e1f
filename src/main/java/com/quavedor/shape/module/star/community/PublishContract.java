package com.quavedor.shape.module.star.community;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * Contract of PublishPresenter (publishing a group post, replying to one): its Presenter and View2
 * are the ones PublishPresenter implements and reports to (showFollowResult after a publish,
 * showUnfollowResult after a reply). EditTopicActivity implements them as
 * {@link EmptyContract.PublishView}.
 */
public class PublishContract {

    /**
     * Adds nothing beyond PageInitializer; the view side carries the follow and unfollow results.
     */
    interface Presenter extends PageInitializer {}

    public interface View2 extends EmptyStateView {
        void showFollowResult(EmptyEntity emptyEntity);

        void showUnfollowResult(EmptyEntity emptyEntity);
    }

}
