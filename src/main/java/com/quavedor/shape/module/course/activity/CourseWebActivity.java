/*
 * Shows a web page whose address arrives in the launching intent under "intent_course_url", copies
 * each page's reported title into the header text, and finishes when the back button is tapped.
 * initView installs a chrome client for titles, enables JavaScript, starts the load and then
 * installs a view client that keeps link navigation inside the same WebView. Each back tap is
 * passed to an analytics aspect through a join point whose static part is built once when the
 * class loads.
 */
package com.quavedor.shape.module.course.activity;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.module.base.BaseSwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CourseWebActivity extends BaseSwipeBackActivity {

    /**
     * Set in the static initializer and shared by every onClick call; each call pairs it with the
     * current instance.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    @BindView(R.id.tv_course_web_title)
    TextView tvCourseWebTitle;
    @BindView(R.id.iv_course_web_back)
    ImageView ivCourseWebBack;
    @BindView(R.id.wv_course_web)
    WebView wvCourseWeb;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CourseWebActivity.java", CourseWebActivity.class);
        // The signature describes the public no-argument onClick method that returns void, which
        // is the method the aspect is told about.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.quavedor.shape.module.course.activity.CourseWebActivity", "", "", "", "void"), 76);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_web;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // The address is read only from this one extra.
        String WEB_URL = getIntent().getStringExtra("intent_course_url");
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title view follows whichever page last reported a title, including pages
                // reached by following links.
                tvCourseWebTitle.setText(title);
            }
        };
        wvCourseWeb.setWebChromeClient(webChromeClient);
        wvCourseWeb.getSettings().setJavaScriptEnabled(true);//支持javascript
        wvCourseWeb.loadUrl(WEB_URL);
        LogUtils.e("WEB_URL", WEB_URL);
        // 设置Web视图
        wvCourseWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address in the same view and returning true keeps every clicked link
                // inside this WebView instead of passing it to another app.
                wvCourseWeb.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
    }

    @Override
    protected void initData() {}

    @OnClick(2131690019)
    public void onClick() {
        // finish runs first, and the finally block still hands the click to the analytics aspect
        // if finish throws.
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this);
            try {
                finish();
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(clickJoinPoint);
            }
        } catch (Throwable thrown) {
            // Any failure from finish or the aspect is rethrown unchanged through sneakyThrow, so
            // checked throwables leave without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
