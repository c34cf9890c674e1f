/*
 * Declares two empty interfaces: MatchCardView adds nothing to PageInitializer, and
 * MatchCardPresenter adds nothing to EmptyStateView.
 */
package com.quavedor.shape.module.temporary.contract;

import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface MatchCardContract {
    interface MatchCardView extends PageInitializer {

    }

    interface MatchCardPresenter extends EmptyStateView {

    }
}
