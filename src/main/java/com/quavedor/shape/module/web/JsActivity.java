/*
 * Hosts a WebView that loads the page from the intent, shows the page's title and a progress bar
 * while it loads, and steps back through web history before closing. When sharing is on,
 * WebDataPresenter fetches share content into shareContent. ShareHelper's panel then calls one of
 * the platform share methods, each of which uses that platform's own content or falls back to the
 * common content. When the page is a package, CoursePurchasePresenter loads the order to show the
 * price and bought state. onViewClicked starts payment, and showCoursePay shows its result.
 * Several callbacks of the implemented contracts do nothing here.
 */
package com.quavedor.shape.module.web;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseSpecialCheckedEntity;
import com.quavedor.shape.api.entity.CourseSpecialOrderEntity;
import com.quavedor.shape.api.entity.CourseSpecialPayEntity;
import com.quavedor.shape.api.entity.MusclesEntity;
import com.quavedor.shape.api.entity.MusclesMatchEntity;
import com.quavedor.shape.api.entity.PayWeiXinEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.web.purchase.CoursePurchaseContract;
import com.quavedor.shape.module.web.purchase.CoursePurchasePresenter;
import com.quavedor.shape.module.web.purchase.WebDataContract;
import com.quavedor.shape.module.web.purchase.WebDataPresenter;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shows a web page (banners, topics, course packages, ads). Extras: "intent_js_url" the page,
 * "isShare" "1" to offer sharing, "type" and "objectId" what the share content is asked for, and
 * "is_package" "1" when the page is a course package, which shows its price and a pay button.
 */
public class JsActivity extends BaseActivity implements WebDataContract.WebCallback,
        CoursePurchaseContract.CourseSpecialView, ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener {

    TextView tvJsTitle;
    ImageView ivJsBack;
    ImageView ivJsShare;
    ImageView ivSpecialAudioJoin;
    LinearLayout llJsShare;
    WebView wvJsUrl;
    RelativeLayout jsTitle;
    View view;
    TextView tvSpecialOriginalCoin;
    LinearLayout llSpecialOriginalCoin;
    TextView tvSpecialNowCoin;
    LinearLayout llSpecialNowCoin;
    TextView tvSpecialPay;
    LinearLayout llSpecialPay;
    CardView cvSpecialView;
    NumberProgressBar progressBar;

    /**
     * Intent extras, read once in initView; any missing one is null, which fails every "1"
     * comparison below.
     */
    private String url;
    private String isShare;
    private String type;
    private String objectId;
    private String isPackage;
    private WebDataPresenter webPresenter;
    private CoursePurchasePresenter purchasePresenter;
    private ShareHelper shareHelper;
    /**
     * Stays null until showShare receives data; until then, taps on the share button do nothing.
     */
    private ShareEntity.DataBean.ShareContentBean shareContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_js;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("intent_js_url");
        isShare = getIntent().getStringExtra("isShare");
        type = getIntent().getStringExtra("type");
        objectId = getIntent().getStringExtra("objectId");
        isPackage = getIntent().getStringExtra("is_package");

        // JavaScript and DOM storage are on for every page shown here, including links followed
        // inside it.
        wvJsUrl.getSettings().setJavaScriptEnabled(true);
        wvJsUrl.getSettings().setDomStorageEnabled(true);
        wvJsUrl.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String link) {
                // Each link is loaded in this same WebView and true is returned, so navigation
                // stays in this view and the back handling below walks its history.
                webView.loadUrl(link);
                return true;
            }
        });
        wvJsUrl.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new page reports
                // less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // An empty title keeps whatever title was shown before.
                if (!TextUtils.isEmpty(title)) {
                    tvJsTitle.setText(title);
                }
            }
        });
        // With no URL the WebView stays blank, but the share and package sections below are still
        // set up.
        if (!TextUtils.isEmpty(url)) {
            wvJsUrl.loadUrl(url);
        }

        // The share button shows only for pages that may be shared.
        if (TextUtils.equals(isShare, "1")) {
            llJsShare.setVisibility(View.VISIBLE);
            shareHelper = new ShareHelper();
            shareHelper.init(this);
            shareHelper.setShareDataListener(this);
            shareHelper.setShareStatusListener(this);
            webPresenter = new WebDataPresenter(this);
            // Share content is requested as soon as the page opens; the result arrives in
            // showShare.
            webPresenter.loadShare(type, objectId);
            llJsShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareContent != null) {
                        // The window is dimmed to 0.3 alpha while the panel is open, and
                        // onShareDismissed restores it to 1.
                        shareHelper.show(JsActivity.this, R.layout.activity_js);
                        AndroidUtils.setWindowAlpha(JsActivity.this, 0.3f);
                    }
                }
            });
        } else {
            llJsShare.setVisibility(View.GONE);
        }

        // A course package shows its price bar and can be bought here.
        if (TextUtils.equals(isPackage, "1")) {
            cvSpecialView.setVisibility(View.VISIBLE);
            purchasePresenter = new CoursePurchasePresenter(this);
            // The same objectId extra serves the share request, the order request and the pay
            // request.
            purchasePresenter.loadCourseOrder(objectId);
        } else {
            cvSpecialView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Handles the back arrow and the pay button, matched by view id.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_js_back:
                // Same rule as onBackPressed: web history first, then close.
                if (wvJsUrl.canGoBack()) {
                    wvJsUrl.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ll_special_pay:
                // An empty or missing token sends the user to login instead of paying. Paying also
                // needs the purchase presenter, which exists only when is_package is "1".
                if (TextUtils.isEmpty(SpUtils.getString("user_token", ""))) {
                    openActivityNoLogin(com.quavedor.shape.module.login.activity.LoginActivity.class);
                } else if (purchasePresenter != null) {
                    // The label stays 正在支付 until showCoursePay sets it to 已购买 or back to 立即购买.
                    tvSpecialPay.setText("正在支付");
                    purchasePresenter.loadCoursePay(this, objectId);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (wvJsUrl != null && wvJsUrl.canGoBack()) {
            wvJsUrl.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView stops loading and is destroyed before the activity itself is torn down.
        if (wvJsUrl != null) {
            wvJsUrl.stopLoading();
            wvJsUrl.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showShare(ShareEntity entity) {
        // A null entity or null data keeps the current shareContent.
        if (entity != null && entity.getData() != null) {
            shareContent = entity.getData().getShare_content();
        }
    }

    @Override
    public void showCourseOrder(CourseSpecialOrderEntity response) {
        // Only code "1" updates the bar; any other code leaves the layout's own text. For example,
        // a total price of 30 shows "30 星辰币", and an isBuy of "1" also disables the pay button.
        if ("1".equals(response.getCode())) {
            tvSpecialNowCoin.setText(response.getData().getTotalCoinPrice() + " 星辰币");
            llSpecialOriginalCoin.setVisibility(View.GONE);
            if ("1".equals(response.getData().getIsBuy())) {
                tvSpecialPay.setText("已购买");
                llSpecialPay.setEnabled(false);
            }
        }
    }

    @Override
    public void showCoursePay(CourseSpecialPayEntity response) {
        // A failed payment restores the 立即购买 label; the button stays enabled, so the user can pay
        // again.
        if ("1".equals(response.getCode())) {
            showToast("购买成功~");
            tvSpecialPay.setText("已购买");
            llSpecialPay.setEnabled(false);
        } else {
            tvSpecialPay.setText("立即购买");
        }
    }

    /**
     * These purchase and upload callbacks have no effect on this screen.
     */
    @Override
    public void showCheckedCourse(CourseSpecialCheckedEntity entity) {
    }

    @Override
    public void showMuscles(MusclesEntity entity) {
    }

    @Override
    public void showMusclesMatch(MusclesMatchEntity entity) {
    }

    @Override
    public void showPayWeiXin(PayWeiXinEntity entity) {
    }

    @Override
    public void onPostSuccess(String path) {
    }

    @Override
    public void onPostFailure(String message) {
    }

    @Override
    public void onShareDismissed() {
        // Undoes the dimming applied when the panel was shown.
        AndroidUtils.setWindowAlpha(this, 1f);
    }

    @Override
    public void onQqShare() {
        // Each share method first checks that the target app is installed, then prefers its
        // platform's own content and falls back to getAll(). They rely on shareContent being set,
        // since the panel only opens once it is.
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
            showToast("您尚未安装QQ");
        } else if (shareContent.getQqhaoyou() != null) {
            ShareUtils.share(this, SHARE_MEDIA.QQ, shareContent.getQqhaoyou().getTitle(), shareContent.getQqhaoyou().getText(),
                    shareContent.getQqhaoyou().getImage(), shareContent.getQqhaoyou().getUrl());
        } else {
            ShareUtils.share(this, SHARE_MEDIA.QQ, shareContent.getAll().getTitle(), shareContent.getAll().getText(),
                    shareContent.getAll().getImage(), shareContent.getAll().getUrl());
        }
    }

    @Override
    public void onQzoneShare() {
        // Qzone checks for the QQ app, and Moments below checks for WeChat, the same apps as their
        // sibling methods.
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.QQ)) {
            showToast("您尚未安装QQ");
        } else if (shareContent.getQqkongjian() != null) {
            ShareUtils.share(this, SHARE_MEDIA.QZONE, shareContent.getQqkongjian().getTitle(), shareContent.getQqkongjian().getText(),
                    shareContent.getQqkongjian().getImage(), shareContent.getQqkongjian().getUrl());
        } else {
            ShareUtils.share(this, SHARE_MEDIA.QZONE, shareContent.getAll().getTitle(), shareContent.getAll().getText(),
                    shareContent.getAll().getImage(), shareContent.getAll().getUrl());
        }
    }

    @Override
    public void onWechatShare() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
            showToast("您尚未安装微信");
        } else if (shareContent.getWeixin() != null) {
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN, shareContent.getWeixin().getTitle(), shareContent.getWeixin().getText(),
                    shareContent.getWeixin().getImage(), shareContent.getWeixin().getUrl());
        } else {
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN, shareContent.getAll().getTitle(), shareContent.getAll().getText(),
                    shareContent.getAll().getImage(), shareContent.getAll().getUrl());
        }
    }

    @Override
    public void onMomentsShare() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.WEIXIN)) {
            showToast("您尚未安装微信");
        } else if (shareContent.getPengyouquan() != null) {
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareContent.getPengyouquan().getTitle(), shareContent.getPengyouquan().getText(),
                    shareContent.getPengyouquan().getImage(), shareContent.getPengyouquan().getUrl());
        } else {
            ShareUtils.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareContent.getAll().getTitle(), shareContent.getAll().getText(),
                    shareContent.getAll().getImage(), shareContent.getAll().getUrl());
        }
    }

    @Override
    public void onWeiboShare() {
        if (!ShareUtils.isInstalled(this, SHARE_MEDIA.SINA)) {
            showToast("您尚未安装微博");
        } else if (shareContent.getWeibo() != null) {
            ShareUtils.share(this, SHARE_MEDIA.SINA, shareContent.getWeibo().getTitle(), shareContent.getWeibo().getText(),
                    shareContent.getWeibo().getImage(), shareContent.getWeibo().getUrl());
        } else {
            ShareUtils.share(this, SHARE_MEDIA.SINA, shareContent.getAll().getTitle(), shareContent.getAll().getText(),
                    shareContent.getAll().getImage(), shareContent.getAll().getUrl());
        }
    }
}
