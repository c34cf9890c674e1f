package com.quavedor.shape.module.me.account;

import com.quavedor.shape.module.base.PageInitializer;

/**
 * Contract for a presenter of a paged list that the view can refresh from the top and extend at
 * the bottom.
 */
public class RefreshListContract {

    public interface RefreshListPresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
