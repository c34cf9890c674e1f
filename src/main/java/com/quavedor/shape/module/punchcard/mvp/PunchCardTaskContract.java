/*
 * Declares the task screen's contract: View2 receives the loaded task data and task-use results,
 * and the presenter needs only the PageInitializer methods.
 */
package com.quavedor.shape.module.punchcard.mvp;

import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * 打卡任务 契约接口
 */
public interface PunchCardTaskContract {

    interface Presenter extends PageInitializer {
    }

    interface View2 extends EmptyStateView{
        void onPunchCardTaskLoaded(PunchCardTaskEntity entity);

        void onTaskUseDrugLoaded(TaskUseDrugEntity entity);
    }
}
