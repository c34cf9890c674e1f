/*
 * Shows a member-rights web page inside a bridge-enabled WebView, under a header filled from the
 * stored avatar and nickname and a days line filled from member info. initView does all setup in
 * one pass. It reads the page address from the intent's "url" extra and asks the presenter for
 * member info. It then configures the WebView clients, loads the page and registers a "memberBack"
 * bridge handler that the page can call to close the screen. Member info comes back through
 * showMemberInfo, which maps a status code onto the days line. The other MemberView callbacks are
 * empty here.
 */
package com.quavedor.shape.module.member.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MemberEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MemberListEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.member.MemberContract;
import com.quavedor.shape.module.member.presenter.MemberPresenter;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.CustomWebViewClient;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyMemberRightsActivity extends BaseActivity implements MemberContract.MemberView {
    @BindView(R.id.iv_apply_member_rights_back)
    LinearLayout ivApplyMemberRightsBack;
    @BindView(R.id.rl_apply_member_rights_title)
    RelativeLayout rlApplyMemberRightsTitle;
    @BindView(R.id.civ_apply_member_rights_avatar)
    CircleImageView civApplyMemberRightsAvatar;
    @BindView(R.id.iv_me_is_member)
    ImageView ivMeIsMember;
    @BindView(R.id.tv_apply_member_rights_nick_name)
    TextView tvApplyMemberRightsNickName;
    @BindView(R.id.tv_apply_member_rights_days)
    TextView tvApplyMemberRightsDays;
    @BindView(R.id.ll_apply_member_rights_info)
    LinearLayout llApplyMemberRightsInfo;
    @BindView(R.id.wv_apply_member_rights)
    BridgeWebView wvApplyMemberRights;
    /**
     * Held so the anonymous callbacks below, such as the progress dialog and the Glide load, can
     * use the activity as their context.
     */
    private Activity activity;
    private MemberPresenter presenter;
    private String url;
    /**
     * Status and days are stored from the latest showMemberInfo response; status decides how days
     * is shown.
     */
    private String status;
    private String days;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_member_rights;
    }

    @Override
    protected void initView() {
        activity = this;
        presenter = new MemberPresenter(this);
        initImmersionBar();
        // Avatar and nickname are read from shared preferences; an empty stored value leaves the
        // matching view untouched.
        if (!TextUtils.isEmpty(SpUtils.getString("user_avatar", ""))) {
            Glide.with(activity).load(SpUtils.getString("user_avatar", "")).into(civApplyMemberRightsAvatar);
        }
        if (!TextUtils.isEmpty(SpUtils.getString("user_nick_name", ""))) {
            tvApplyMemberRightsNickName.setText(SpUtils.getString("user_nick_name", ""));
        }
        url = getIntent().getStringExtra("url");
        WebSettings settings = wvApplyMemberRights.getSettings();
        // Asks the presenter for member info; showMemberInfo is the callback here that renders it
        // into the days line.
        presenter.loadMemberInfo();
        // JavaScript must be enabled for the page's scripts and for bridge calls such as
        // memberBack to run.
        settings.setJavaScriptEnabled(true);
        wvApplyMemberRights.setWebViewClient(new CustomWebViewClient(wvApplyMemberRights) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress dialog is shown each time a page starts loading and is dismissed
                // again in onPageFinished.
                ProgressDialogUtil.show(activity, "加载中...");
            }
        });
        wvApplyMemberRights.setWebChromeClient(new WebChromeClient() {
            public void handleFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                handleFileChooser(valueCallback);
            }

            public void handleFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                handleFileChooser(valueCallback);
            }

            public void handleFileChooser(ValueCallback<Uri> valueCallback) {
            }
        });
        // The default handler receives bridge messages sent without a handler name.
        wvApplyMemberRights.setDefaultHandler(new DefaultHandler());
        wvApplyMemberRights.loadUrl(url);
        // The page calls memberBack with a JSON string; its "message" field is shown as a toast
        // and the screen then closes.
        wvApplyMemberRights.registerHandler("memberBack", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                String message = JsonUtils.getValue(s, "message");
                showToast(message);
                finish();
            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    public void showMemberList(MemberListEntity entity) {

    }

    @Override
    public void showMember(MemberEntity entity) {

    }

    @Override
    public void showMemberInfo(MemberInfoEntity entity) {
        days = entity.getData().getDays();
        status = entity.getData().getStatus();
        // Status mapping: "1" shows the remaining days, so days "30" puts 30 into the expiry text.
        // "-1" hides the days line and "-2" shows the same text with 0 days. An empty or any other
        // status leaves the line unchanged.
        if (!TextUtils.isEmpty(status)) {
            if (TextUtils.equals("1", status)) {
                tvApplyMemberRightsDays.setText("会员还有" + days + "天到期");
            } else if (TextUtils.equals("-1", status)) {
                tvApplyMemberRightsDays.setVisibility(View.GONE);
            } else if (TextUtils.equals("-2", status)) {
                tvApplyMemberRightsDays.setText("会员还有0天到期");
            }
        }
    }

    /**
     * The back container in the title bar just closes the screen.
     */
    @OnClick(R.id.iv_apply_member_rights_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showEmpty(EmptyEntity entity) {

    }
}
