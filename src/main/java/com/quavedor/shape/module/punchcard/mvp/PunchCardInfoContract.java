/*
 * Defines the briefing screen's contract: View2 receives the card info, the task-use result and a
 * no-argument shortage signal, which PunchCardInfoPresenter raises from one specific error
 * message.
 */
package com.quavedor.shape.module.punchcard.mvp;

import com.quavedor.shape.api.entity.PunchCardInfoEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * 打卡简报 契约接口
 */
public interface PunchCardInfoContract {

    interface Presenter extends PageInitializer {
    }

    interface  View2 extends EmptyStateView{
        void onPunchCardInfoLoaded(PunchCardInfoEntity entity);

        void onTaskUseDrugLoaded(TaskUseDrugEntity entity);

        void onDrugInsufficient();
    }

}
