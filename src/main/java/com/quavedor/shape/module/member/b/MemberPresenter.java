package com.quavedor.shape.module.member.b;

import com.quavedor.shape.module.member.MemberContract;

/**
 * The name the member rights screen imports for the membership presenter; the same presenter as
 * {@link com.quavedor.shape.module.member.presenter.MemberPresenter}.
 */
public class MemberPresenter extends com.quavedor.shape.module.member.presenter.MemberPresenter {

    public MemberPresenter(MemberContract.MemberView view) {
        super(view);
    }
}
