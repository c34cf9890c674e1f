/*
 * Because the nested types belong to a class rather than an interface, the presenter contract is
 * package-private and only the view contract is public outside this package.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.entity.HomeListDataEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class HomeListDataContract {

    interface HomeListDataPresenter extends PageInitializer {

        public void refresh();

        public void loadMore();
    }

    public interface HomeListDataView extends EmptyStateView {

        void showHomeList(HomeListDataEntity homeListDataEntity, int page);



    }

}
