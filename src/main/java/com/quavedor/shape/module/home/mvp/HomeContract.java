/*
 * Declares the home page's presenter and view pair. The presenter adds nothing to PageInitializer,
 * and the view gets one callback per home section on top of EmptyStateView.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.HomeClassificationEntity;
import com.quavedor.shape.api.entity.HomeHotEntity;
import com.quavedor.shape.api.entity.IndexNewEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface HomeContract {

    interface HomePresenter extends PageInitializer {

    }

    /**
     * HomePresenterImpl feeds showBanners from the refreshType banner request and
     * showBannersWithRefresh from the bannerType request.
     */
    interface HomeView extends EmptyStateView {

        void showBanners(HomeBannerEntity bannerData);

        void showHot(HomeHotEntity hotData);

        void showClassification(HomeClassificationEntity classificationData);

        void showBannersWithRefresh(HomeBannerEntity bannerData);

        void showIndexNew(IndexNewEntity indexNewEntity);

        void showMessageCount(MessageCountEntity messageCountEntity);
    }

}
