/*
 * Pairs two presenters with their views: a paged list presenter whose view gets the page number
 * with each answer plus two filter sets, and a title presenter that only initializes.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.entity.AbilityFilterEntity;
import com.quavedor.shape.api.entity.ContentFilterEntity;
import com.quavedor.shape.api.entity.HomeListTitleEntity;
import com.quavedor.shape.api.entity.NewHomeListEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface HomeListContract {

    interface HomeListPresenter extends PageInitializer {

        void refresh();

        void loadMore();
    }
    interface FlatTitlePresenter extends PageInitializer {

    }


    interface HomeListView extends EmptyStateView {

        /**
         * page is the number the request was sent with; refresh in HomeListPresenterImpl resets it
         * to 1.
         */
        void showList(NewHomeListEntity homeListEntity, int page);

        void showContentFilter(ContentFilterEntity contentFilterEntity);

        void showAbilityFilter(AbilityFilterEntity abilityFilterEntity);
    }

    interface FlatTitleView extends EmptyStateView {

        void showFlatTitles(HomeListTitleEntity homeListTitleEntity);
    }

}
