/*
 * Declares the create-plan screen's contract: the view hears about a created plan and a loaded
 * purse, and the presenter needs only the PageInitializer methods.
 */
package com.quavedor.shape.module.punchcard.mvp;

import com.quavedor.shape.api.entity.CreatPunchCardEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * 创建打卡计划 契约接口
 */
public interface PunchCardContract {

    interface Presenter extends PageInitializer {
    }

    interface View2 extends EmptyStateView{
        void onPunchCardCreated(CreatPunchCardEntity entity);

        void onPurseLoaded(PurseEntity entity);
    }
}
