/*
 * Defines the paged list contract: the presenter adds refresh and loadMore to PageInitializer, and
 * View2 receives each page with its page number, plus the task-use and alarm-task results.
 */
package com.quavedor.shape.module.punchcard.mvp;

import com.quavedor.shape.api.entity.MyPunchCardAlarmTaskEntity;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

/**
 * 打卡列表 契约接口
 */
public interface PunchCardListContract {

    interface Presenter extends PageInitializer {
        void refresh();

        void loadMore();
    }
    interface View2 extends EmptyStateView{
        /**
         * page is the number that was requested, so it is 1 for the first load after a refresh.
         */
        void onPunchCardListLoaded(PunchCardListDataEntity entity, int page);

        void onTaskUseDrugLoaded(TaskUseDrugEntity entity);

        void onAlarmTaskLoaded(MyPunchCardAlarmTaskEntity entity);
    }
}
