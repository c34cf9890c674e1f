/*
 * Shows a course detail page in a WebView: onCreate binds the views, and initWebView loads the URL
 * from the Intent's detailUrl extra with JavaScript enabled. DetailChromeClient,
 * DetailWebViewClient and DetailBackListener, each given this activity, handle page events and the
 * back button.
 */
package com.quavedor.shape.activity.university;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;

public class CourseDetailWebViewActivity extends BaseActivity {


    @BindView(R.id.wv_course_detail)
    WebView wvCourseDetail;
    @BindView(R.id.activity_course_detail_web_view)
    LinearLayout activityCourseDetailWebView;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.ll_detail_back)
    LinearLayout llDetailBack;
    private String detailUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail_web_view);
        ButterKnife.bind(this);
        // initWebView uses the bound wvCourseDetail and llDetailBack, so it must run after
        // ButterKnife.bind.
        initWebView();
    }



    @Override
    public void initViews() {

    }



    @Override
    public void initData() {

    }

    @Override
    public void onNetworkChanged(int networkStatus) {

    }

    private void initWebView() {
        detailUrl = getIntent().getStringExtra("detailUrl");
        final DetailChromeClient detailChromeClient = new  DetailChromeClient(this);
        wvCourseDetail.setWebChromeClient(detailChromeClient);
        WebSettings webSettings = wvCourseDetail.getSettings();
        // JavaScript is switched on before loadUrl so the page's scripts can run from the first
        // load.
        webSettings.setJavaScriptEnabled(true);
        wvCourseDetail.loadUrl(detailUrl);
        llDetailBack.setOnClickListener(new DetailBackListener(this));
        wvCourseDetail.setWebViewClient(new DetailWebViewClient(this));
    }
}
