/*
 * Declares the view and presenter pair for the member screen, with no implementation. The view
 * receives member, member info, member list and empty data. The presenter adds loading of the
 * first and the next page to PageInitializer.
 */
package com.quavedor.shape.module.member;

import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MemberEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MemberListEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class MemberContract {
    public interface MemberView extends EmptyStateView {

        void showMember(MemberEntity member);

        void showMemberInfo(MemberInfoEntity memberInfo);

        void showMemberList(MemberListEntity memberList);

        void showEmpty(EmptyEntity entity);
    }

    public interface MemberPresenter extends PageInitializer {

        /**
         * Presumably loads page one, while loadNextPage continues from the last page loaded; the
         * paging is tracked by the implementation.
         */
        void loadFirstPage();

        void loadNextPage();
    }
}
