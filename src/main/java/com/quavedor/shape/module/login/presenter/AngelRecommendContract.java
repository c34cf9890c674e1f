/*
 * Declares what an angel-recommend view must handle: a recommendation list and a focus result.
 * onUserFocus also receives the Button involved, so the view can update that particular button.
 */
package com.quavedor.shape.module.login.presenter;

import android.widget.Button;

import com.quavedor.shape.api.entity.AngelRecommendListEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public interface AngelRecommendContract {

    interface View2 extends EmptyStateView {

        void onUserFocus(Button button, UserFocusEntity entity);

        void onAngelRecommend(AngelRecommendListEntity entity);

    }

    interface Presenter extends PageInitializer {

    }
}
