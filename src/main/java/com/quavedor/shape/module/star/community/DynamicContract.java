package com.quavedor.shape.module.star.community;

/**
 * The contract of the tweet detail screen under the name that screen implements; its view is the
 * view that {@link DynamicPresenter} serves ({@link EmptyContract.View2}).
 */
public interface DynamicContract {

    interface View2 extends EmptyContract.View2 {
    }
}
