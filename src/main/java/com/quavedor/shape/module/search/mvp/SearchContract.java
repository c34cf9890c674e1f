/*
 * Pairs a paged search presenter, which can refresh or load further pages, with a view that
 * receives each result page and its number.
 */
package com.quavedor.shape.module.search.mvp;

import com.quavedor.shape.api.entity.SearchEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class SearchContract {
    interface Presenter extends PageInitializer {
        void refresh();

        void load();
    }

    public interface SearchView extends EmptyStateView {
        void showSearches(SearchEntity merItems, int page);//显示搜索结果
    }
}
