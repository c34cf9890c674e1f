/*
 * Pairs a title presenter with a view that receives titles. The presenter interface is
 * package-private, while the view interface is public.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.entity.HomeListTitleEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class HomeTitleContract {

    interface HomeTitlePresenter extends PageInitializer {

    }

    public interface HomeTitleView extends EmptyStateView {

        void showTitles(HomeListTitleEntity homeListTitleEntity);
    }

}
