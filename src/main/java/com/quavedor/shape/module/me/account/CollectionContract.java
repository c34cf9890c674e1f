/*
 * Defines the collection page contract: a paged presenter with refresh and loadMore, and a view
 * told about loaded pages, a deleted CollectionEntity and a cleared collection.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.CollectionListEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class CollectionContract {

    public interface CollectionView extends EmptyStateView {

        void onDeleteSuccess(CollectionEntity entity);

        /**
         * The page argument tells the view which page of results the entity holds.
         */
        void onCollectionLoaded(CollectionListEntity entity, int page);

        void onClearSuccess(EmptyEntity entity);

    }

    interface CollectionPresenter extends PageInitializer {

        void refresh();

        void loadMore();

    }

}
