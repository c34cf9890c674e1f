/*
 * Defines the profile page contract: four view callbacks receive member info, message count,
 * ability radar and login phone entities, and the presenter contract only inherits
 * PageInitializer.
 */
package com.quavedor.shape.module.me.account;

import com.quavedor.shape.api.entity.AbilityRadarEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MessageCountEntity;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

public class ProfileInfoContract {

    interface ProfileInfoPresenter extends PageInitializer {

    }

    public interface ProfileInfoView extends EmptyStateView {

        void showMemberInfo(MemberInfoEntity entity);

        void showMessageCount(MessageCountEntity entity);

        void showAbilityRadar(AbilityRadarEntity entity);

        void showLoginPhone(LoginPhoneEntity entity);

    }

}
