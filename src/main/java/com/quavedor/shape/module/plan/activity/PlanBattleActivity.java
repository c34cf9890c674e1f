/*
 * Hosts a training-camp PK web page inside a BridgeWebView and adds native sharing around it.
 * initView reads the page URL and plan id from the intent and asks WebDataPresenter for share
 * content. It then wires ShareHelper callbacks to this activity, loads the page, and registers
 * three JavaScript bridge handlers: open a tweet, open a user profile, and return login info.
 * Share content arrives later through showShare; until then the five shareTo methods only run
 * their install check. Opening the share popup dims the window, and onPopupDismiss restores it.
 */
package com.quavedor.shape.module.plan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.CourseSpecialCheckedEntity;
import com.quavedor.shape.api.entity.MusclesEntity;
import com.quavedor.shape.api.entity.MusclesMatchEntity;
import com.quavedor.shape.api.entity.PayWeiXinEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.purchase.WebDataContract;
import com.quavedor.shape.module.web.purchase.WebDataPresenter;
import com.quavedor.shape.widget.CustomWebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 训练营PK活动页
 */
public class PlanBattleActivity extends BaseActivity implements ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, WebDataContract.WebCallback {

    @BindView(R.id.iv_plan_battle_back)
    ImageView ivPlanBattleBack;
    @BindView(R.id.ll_plan_battle_share)
    LinearLayout llPlanBattleShare;
    @BindView(R.id.wv_plan_battle_url)
    BridgeWebView wvPlanBattleUrl;
    @BindView(R.id.tv_plan_battle_title)
    TextView tvPlanBattleTitle;
    /**
     * Page URL from the intent; the shareTo methods later overwrite it with the link of the
     * content they share, while the bridge host check keeps its own copy taken in initView.
     */
    private String url;
    private String planId;
    private ShareHelper shareHelper;
    private String shareTitle;
    private String shareText;
    private String shareImage;
    /**
     * Null until showShare runs; each shareTo method skips sharing while it is null.
     */
    private ShareEntity.DataBean.ShareContentBean shareContent;
    /**
     * Presenter that fetches share content and reports back through the
     * WebDataContract.WebCallback methods below, of which only showShare acts on its data here.
     */
    private WebDataPresenter webPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_battle;
    }

    @Override
    protected void initView() {
        // The two extra keys differ in letter case, so callers must put extras under exactly these
        // strings.
        url = getIntent().getStringExtra("intent_plan_pk_url");
        planId = getIntent().getStringExtra("INTENT_PLAN_PK_ID");
        webPresenter = new WebDataPresenter(this);
        webPresenter.initViews();
        // Starts the asynchronous share request for this plan; the result lands in showShare.
        webPresenter.loadShare(planId, "12");
        shareHelper = new ShareHelper();
        shareHelper.init(this);
        shareHelper.setShareDataListener((ShareHelper.ShareDataListener) this);
        shareHelper.setShareStatusListener((ShareHelper.ShareStatusListener) this);
        // The page and the bridge handlers registered below both depend on JavaScript being on.
        wvPlanBattleUrl.getSettings().setJavaScriptEnabled(true);
        wvPlanBattleUrl.setWebViewClient(new CustomWebViewClient(wvPlanBattleUrl) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading dialog that onPageStarted shows, so each navigation inside the
                // view shows the dialog and then clears it.
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressDialogUtil.show(PlanBattleActivity.this, "加载中...");
            }
        });
        // The two longer openFileChooser overloads forward to the one-argument form, which has an
        // empty body.
        wvPlanBattleUrl.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                openFileChooser(uploadMsg);
            }
        });
        // Messages the page sends without a handler name go to DefaultHandler.
        wvPlanBattleUrl.setDefaultHandler(new DefaultHandler());
        LogUtils.e("DANG", url);
        wvPlanBattleUrl.loadUrl(url);
        // The page calls this with JSON holding tweetID and isFocus; both are passed on as extras
        // to the tweet detail screen, and nothing is sent back through the callback.
        wvPlanBattleUrl.registerHandler("goToTweetDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String tweetId = JsonUtils.getString(data, "tweetID");
                String isFocus = JsonUtils.getString(data, "isFocus");
                Intent intent = new Intent(ShapeApplication.getContext(), TweetDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", tweetId);
                intent.putExtra("intent_focus", isFocus);
                startActivity(intent);
            }
        });
        // Opens the profile for the userID the page sends; the callback is left unanswered.
        wvPlanBattleUrl.registerHandler("goToUserDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String userId = JsonUtils.getString(data, "userID");
                Intent intent = new Intent(ShapeApplication.getContext(), UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        // Login details are read once here, with "0" as the default for both values when nothing
        // is stored, so the JSON handed to the page does not change while this activity lives.
        final JSONObject loginInfo = new JSONObject();
        try {
            loginInfo.put("user_id", SpUtils.getString("user_id", "0"));
            loginInfo.put("token", SpUtils.getString("user_token", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Host of the starting URL, fixed at this point; a null starting URL leaves it null, and
        // getLoginInfo then never replies.
        final String trustedHost = url == null ? null : Uri.parse(url).getHost();
        wvPlanBattleUrl.registerHandler("getLoginInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only when the page currently shown has the same host as the starting page is the
                // login JSON sent back; for example, if the page started on host h and has
                // navigated to host g, the request gets no reply at all.
                String currentUrl = wvPlanBattleUrl.getUrl();
                if (trustedHost != null && currentUrl != null && trustedHost.equals(Uri.parse(currentUrl).getHost())) {
                    function.onCallBack(loginInfo.toString());
                }
            }
        });

    }

    @Override
    protected void initData() {
    }

    /**
     * Both clicks reach this method through the binding class.
     */
    @OnClick({R.id.iv_plan_battle_back, R.id.ll_plan_battle_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_battle_back:
                finish();
                break;
            case R.id.ll_plan_battle_share:
                // Opens the share popup, then dims the window to 30% opacity; onPopupDismiss sets
                // it back to fully opaque.
                shareHelper.showSharePopup(PlanBattleActivity.this, R.layout.activity_plan);
                AndroidUtils.setWindowAlpha(this, 0.3f);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPopupDismiss() {
        AndroidUtils.setWindowAlpha(this, 1.0f);
    }

    @Override
    public void shareToQq() {
        if (!ShareUtils.isInstalled(PlanBattleActivity.this, SHARE_MEDIA.QQ)) {
            showToast("您尚未安装QQ");
        } else if (shareContent != null) {
            if (shareContent.getQqhaoyou() != null) {
                shareTitle = shareContent.getQqhaoyou().getTitle();
                shareText = shareContent.getQqhaoyou().getText();
                shareImage = shareContent.getQqhaoyou().getImage();
                url = shareContent.getQqhaoyou().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                url = shareContent.getAll().getUrl();
            }
            ShareUtils.share(PlanBattleActivity.this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, url);
        }
    }

    @Override
    public void shareToQzone() {
        if (!ShareUtils.isInstalled(PlanBattleActivity.this, SHARE_MEDIA.QQ)) {
            showToast("您尚未安装QQ");
        } else if (shareContent != null) {
            if (shareContent.getQqkongjian() != null) {
                shareTitle = shareContent.getQqkongjian().getTitle();
                shareText = shareContent.getQqkongjian().getText();
                shareImage = shareContent.getQqkongjian().getImage();
                url = shareContent.getQqkongjian().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                url = shareContent.getAll().getUrl();
            }
            ShareUtils.share(PlanBattleActivity.this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, url);
        }
    }

    @Override
    public void shareToWeixin() {
        if (!ShareUtils.isInstalled(PlanBattleActivity.this, SHARE_MEDIA.WEIXIN)) {
            showToast("您尚未安装微信");
        } else if (shareContent != null) {
            if (shareContent.getWeixin() != null) {
                shareTitle = shareContent.getWeixin().getTitle();
                shareText = shareContent.getWeixin().getText();
                shareImage = shareContent.getWeixin().getImage();
                url = shareContent.getWeixin().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                url = shareContent.getAll().getUrl();
            }
            ShareUtils.share(PlanBattleActivity.this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, url);
        }
    }

    @Override
    public void shareToWeixinCircle() {
        // Moments sharing checks for WeChat and prefers the getPengyouquan block.
        if (!ShareUtils.isInstalled(PlanBattleActivity.this, SHARE_MEDIA.WEIXIN)) {
            showToast("您尚未安装微信");
        } else if (shareContent != null) {
            if (shareContent.getPengyouquan() != null) {
                shareTitle = shareContent.getPengyouquan().getTitle();
                shareText = shareContent.getPengyouquan().getText();
                shareImage = shareContent.getPengyouquan().getImage();
                url = shareContent.getPengyouquan().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                url = shareContent.getAll().getUrl();
            }
            ShareUtils.share(PlanBattleActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, url);
        }
    }

    @Override
    public void shareToWeibo() {
        // Weibo uses SHARE_MEDIA.SINA for both the install check and the share.
        if (!ShareUtils.isInstalled(PlanBattleActivity.this, SHARE_MEDIA.SINA)) {
            showToast("您尚未安装微博");
        } else if (shareContent != null) {
            if (shareContent.getWeibo() != null) {
                shareTitle = shareContent.getWeibo().getTitle();
                shareText = shareContent.getWeibo().getText();
                shareImage = shareContent.getWeibo().getImage();
                url = shareContent.getWeibo().getUrl();
            } else {
                shareTitle = shareContent.getAll().getTitle();
                shareText = shareContent.getAll().getText();
                shareImage = shareContent.getAll().getImage();
                url = shareContent.getAll().getUrl();
            }
            ShareUtils.share(PlanBattleActivity.this, SHARE_MEDIA.SINA, shareTitle, shareText, shareImage, url);
        }
    }

    @Override
    public void showShare(ShareEntity shareEntity) {
        shareContent = shareEntity.getData().getShare_content();
    }

    /**
     * The remaining WebCallback methods have empty bodies, so their results are ignored here.
     */
    @Override
    public void showPayWeiXin(PayWeiXinEntity entity) {

    }

    @Override
    public void onPostSuccess(String data) {

    }

    @Override
    public void onPostFailure(String data) {

    }

    @Override
    public void showMuscles(MusclesEntity entity) {

    }

    @Override
    public void showMusclesMatch(MusclesMatchEntity entity) {

    }

    @Override
    public void showCheckedCourse(CourseSpecialCheckedEntity entity) {

    }

}
