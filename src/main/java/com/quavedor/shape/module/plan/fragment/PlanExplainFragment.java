/*
 * Shows a plan's explanation page in a WebView with JavaScript and built-in zoom controls enabled.
 * Each ShareInfo event on the RxBus supplies the page URL in its text field and the plan and task
 * status used for the margin. The subscription is disposed in onDestroy.
 */
package com.quavedor.shape.module.plan.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.bus.RxBus;
import com.quavedor.shape.bus.model.ShareInfo;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.util.AndroidUtils;

public class PlanExplainFragment extends BaseFragment {

    @BindView(R.id.wv_plan_explain_fragment)
    WebView wvPlanExplainFragment;
    private Disposable shareInfoSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_explain;
    }

    @Override
    protected void initView() {
        // Settings are applied before any page loads, so every later loadUrl runs with JavaScript
        // on.
        final WebSettings webSettings = wvPlanExplainFragment.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        shareInfoSubscription = RxBus.getInstance().toObservable(ShareInfo.class)
                .subscribe(new Consumer<ShareInfo>() {
                    @Override
                    public void accept(ShareInfo bean) throws Exception {
                        String planIsAdd = bean.getTitle();
                        String taskStatus = bean.getImageUrl();
                        // Each event loads a new page in place of the current one.
                        wvPlanExplainFragment.loadUrl(bean.getText());
                        // Either branch sets a 65dp bottom margin; the application instance
                        // supplies the density for the conversion.
                        if (TextUtils.equals(planIsAdd, "0") || TextUtils.equals(taskStatus, "2") || TextUtils.equals(taskStatus, "3") || TextUtils.equals(taskStatus, "4") || TextUtils.equals(taskStatus, "5")) {
                            ((ViewGroup.MarginLayoutParams) wvPlanExplainFragment.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(ShapeApplication.getInstance(), 65f));
                        } else {
                            ((ViewGroup.MarginLayoutParams) wvPlanExplainFragment.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(ShapeApplication.getInstance(), 65f));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView subscribes once per fragment, so the subscription ends with the fragment.
        if (shareInfoSubscription != null) {
            shareInfoSubscription.dispose();
        }
    }
}
