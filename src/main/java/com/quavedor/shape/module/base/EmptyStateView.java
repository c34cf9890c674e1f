/*
 * Contract for pages that show loading and error states and hand out Rx lifecycle transformers;
 * BaseVideoActivity implements it.
 */
package com.quavedor.shape.module.base;

import com.quavedor.shape.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;

public interface EmptyStateView {

    void showError(EmptyLayout.OnRetryListener onRetryListener);

    <T> LifecycleTransformer<T> bindLifecycle();

    <T> LifecycleTransformer<T> bindToLifecycle();

    void showLoading();

    void hideLoading();
}
