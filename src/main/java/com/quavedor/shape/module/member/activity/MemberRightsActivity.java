/*
 * Shows the user's member-rights screen. A header holds the avatar, nickname, days left and two
 * action texts, and below it a BridgeWebView loads a member page with the stored user id appended
 * as a uid query. initView takes the first status, days and URL from intent extras. Each onResume
 * asks MemberPresenter for fresh data, and showMemberInfo overwrites those three fields and
 * applies the same status branches again. The web page can open other screens through two
 * registered bridge handlers. Header clicks go through onClick, which sends a logged-out user to
 * LoginActivity.
 */
package com.quavedor.shape.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MemberEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MemberListEntity;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.home.activity.HomeListActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.member.MemberContract;
import com.quavedor.shape.module.member.presenter.MemberPresenter;
import com.quavedor.shape.widget.CustomWebViewClient;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 会员权益
 */
public class MemberRightsActivity extends BaseActivity implements MemberContract.MemberView {

    @BindView(R.id.iv_member_rights_back)
    LinearLayout ivMemberRightsBack;
    @BindView(R.id.civ_member_rights_avatar)
    CircleImageView civMemberRightsAvatar;
    @BindView(R.id.tv_member_rights_nick_name)
    TextView tvMemberRightsNickName;
    @BindView(R.id.tv_member_rights_days)
    TextView tvMemberRightsDays;
    @BindView(R.id.ll_member_rights_info)
    LinearLayout llMemberRightsInfo;
    @BindView(R.id.tv_member_rights_binding)
    TextView tvMemberRightsBinding;
    @BindView(R.id.tv_member_rights_goon)
    TextView tvMemberRightsGoon;
    @BindView(R.id.wv_member_right)
    BridgeWebView wvMemberRight;
    @BindView(R.id.cv_plan)
    CardView cvPlan;
    @BindView(R.id.iv_member_rights_is_member)
    ImageView ivMemberRightsIsMember;
    private Context context;
    private String pendingMemberId;
    /**
     * memberDays, memberUrl and memberType start as intent extras (null if absent) and are
     * replaced by each showMemberInfo result, so later page loads and the renew click use the
     * latest values.
     */
    private String memberDays;
    private String memberUrl;
    private String memberType;
    private MemberPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_rigths;
    }

    @Override
    protected void initView() {
        // Kept so Glide loads in onResume use the same activity context.
        context = this;
        // The presenter reports back to this activity as its MemberView, and the member info it
        // loads arrives in showMemberInfo.
        presenter = new MemberPresenter(this);

        applyGrayStatusBar();
        memberDays = getIntent().getStringExtra("member_days");
        memberUrl = getIntent().getStringExtra("member_url");
        memberType = getIntent().getStringExtra("member_type");
        // The header reads cached values from SpUtils. An empty avatar or nickname leaves that
        // view as the layout defined it, and a logged-out user sees a login prompt with the days
        // line hidden.
        if (LoginUtils.isLogin()) {
            if (!TextUtils.isEmpty(SpUtils.getString("user_avatar", ""))) {
                Glide.with(context).load(SpUtils.getString("user_avatar", "")).into(civMemberRightsAvatar);
            }
            if (!TextUtils.isEmpty(SpUtils.getString("user_nick_name", ""))) {
                tvMemberRightsNickName.setText(SpUtils.getString("user_nick_name", ""));
            }
        } else {
            tvMemberRightsNickName.setText("请登录");
            tvMemberRightsDays.setVisibility(View.GONE);
        }
        // JavaScript must be on for the page to call the bridge handlers registered below.
        wvMemberRight.getSettings().setJavaScriptEnabled(true);


        // Both overrides only call super, so page handling is whatever CustomWebViewClient does.
        wvMemberRight.setWebViewClient(new CustomWebViewClient(wvMemberRight) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        wvMemberRight.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                openFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                openFileChooser(uploadFile);
            }

        });

        // The DefaultHandler receives bridge messages that name no registered handler.
        wvMemberRight.setDefaultHandler(new DefaultHandler());
        wvMemberRight.loadUrl(memberUrl + "?uid="+SpUtils.getString("user_id", ""));
        // Reads the "url" key from the JSON the page sends and passes it on as the "url" extra.
        // The callback function is never called, so the page gets no reply.
        wvMemberRight.registerHandler("goToMemberRights", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String url = JsonUtils.getValue(data, "url");
                Intent intent = new Intent(ShapeApplication.getContext(), ApplyMemberRightsActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        // Opens the home list in member mode, with empty category id and name and
        // home_list_for_member set to "1".
        wvMemberRight.registerHandler("goToMemberCenter", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(ShapeApplication.getContext(), HomeListActivity.class);
                intent.putExtra("home_list_category_id", "");
                intent.putExtra("home_list_category_name", "");
                intent.putExtra("home_list_for_member", "1");
                startActivity(intent);
            }
        });
        // Status codes: "1" is a member, "-1" is not a member and "-2" is an expired member. An
        // empty or other value leaves the header as the layout and login check set it. Unlike
        // showMemberInfo, these branches never make the days line visible again.
        if (!TextUtils.isEmpty(memberType)) {
            if (TextUtils.equals("1", memberType)) {//如果是会员
                // With days "30", the line reads "会员还有30天到期".
                tvMemberRightsDays.setText("会员还有" + memberDays + "天到期");
                if (!TextUtils.isEmpty(memberUrl)) {
                    wvMemberRight.loadUrl(memberUrl+"?uid="+SpUtils.getString("user_id", ""));
                }
                tvMemberRightsGoon.setText("会员续费");
                ivMemberRightsIsMember.setVisibility(View.VISIBLE);
                tvMemberRightsBinding.setText("实体卡续费");
            } else if (TextUtils.equals("-1", memberType)) {//非会员
                tvMemberRightsDays.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(memberUrl)) {
                    wvMemberRight.loadUrl(memberUrl+"?uid="+SpUtils.getString("user_id", ""));
                }
                tvMemberRightsGoon.setText("开通会员");
                ivMemberRightsIsMember.setVisibility(View.GONE);
            } else if (TextUtils.equals("-2", memberType)) {//过期会员
                // An expired member always sees a fixed count of 0 days instead of memberDays.
                tvMemberRightsDays.setText("会员还有0天到期");
                if (!TextUtils.isEmpty(memberUrl)) {
                    wvMemberRight.loadUrl(memberUrl+"?uid="+SpUtils.getString("user_id", ""));
                }
                tvMemberRightsGoon.setText("会员续费");
                tvMemberRightsBinding.setText("实体卡续费");
                ivMemberRightsIsMember.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
    }


    /**
     * Runs after initView and again each time the screen returns. The header is refreshed because
     * login may have changed in LoginActivity, so the page is loaded here as well as in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (LoginUtils.isLogin()) {
            if (!TextUtils.isEmpty(SpUtils.getString("user_avatar", ""))) {
                Glide.with(context).load(SpUtils.getString("user_avatar", "")).into(civMemberRightsAvatar);
            }
            if (!TextUtils.isEmpty(SpUtils.getString("user_nick_name", ""))) {
                tvMemberRightsNickName.setText(SpUtils.getString("user_nick_name", ""));
            }
        } else {
            tvMemberRightsNickName.setText("请登录");
            tvMemberRightsDays.setVisibility(View.GONE);
        }
        // The result comes back through showMemberInfo, which may load the page once more with the
        // new URL.
        presenter.loadMemberInfo();
        // Uses whatever memberUrl holds at this moment, which on first display is still the intent
        // extra.
        wvMemberRight.loadUrl(memberUrl+"?uid="+SpUtils.getString("user_id", ""));
    }


    /**
     * Only showMemberInfo is used on this screen, so the list, member and empty callbacks do
     * nothing.
     */
    @Override
    public void showMemberList(MemberListEntity entity) {

    }

    @Override
    public void showMember(MemberEntity entity) {

    }

    /**
     * Assumes entity.getData() is non-null. It overwrites the shared fields, so a later renew
     * click passes the fresh status.
     */
    @Override
    public void showMemberInfo(MemberInfoEntity entity) {
        memberDays = entity.getData().getDays();
        memberUrl = entity.getData().getUrl();
        memberType = entity.getData().getStatus();
        if (!TextUtils.isEmpty(memberType)) {
            if (TextUtils.equals("1", memberType)) {//如果是会员
                tvMemberRightsDays.setText("会员还有" + memberDays + "天到期");
                // Made visible again here because a logged-out header or an earlier "-1" status
                // may have hidden it.
                tvMemberRightsDays.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(memberUrl)) {
                    wvMemberRight.loadUrl(memberUrl+"?uid="+SpUtils.getString("user_id", ""));
                }
                tvMemberRightsGoon.setText("会员续费");
                ivMemberRightsIsMember.setVisibility(View.VISIBLE);
                tvMemberRightsBinding.setText("实体卡续费");
            } else if (TextUtils.equals("-1", memberType)) {//非会员
                tvMemberRightsDays.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(memberUrl)) {
                    wvMemberRight.loadUrl(memberUrl+"?uid="+SpUtils.getString("user_id", ""));
                }
                tvMemberRightsGoon.setText("开通会员");
                ivMemberRightsIsMember.setVisibility(View.GONE);
            } else if (TextUtils.equals("-2", memberType)) {//过期会员
                tvMemberRightsDays.setText("会员还有0天到期");
                if (!TextUtils.isEmpty(memberUrl)) {
                    wvMemberRight.loadUrl(memberUrl+"?uid="+SpUtils.getString("user_id", ""));
                }
                tvMemberRightsGoon.setText("会员续费");
                ivMemberRightsIsMember.setVisibility(View.GONE);
                tvMemberRightsBinding.setText("实体卡续费");
                tvMemberRightsDays.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showEmpty(EmptyEntity emptyEntity) {

    }


    /**
     * One handler serves all four bound views and switches on the id of the clicked view.
     */
    @OnClick({R.id.iv_member_rights_back, R.id.tv_member_rights_nick_name, R.id.tv_member_rights_binding, R.id.tv_member_rights_goon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_member_rights_back:
                finish();
                break;
            case R.id.tv_member_rights_nick_name:
                // Tapping the nickname does something only when logged out, where it opens login.
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.tv_member_rights_binding:
                if (LoginUtils.isLogin()) {
                    openActivity(MemberBindingActivity.class);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.tv_member_rights_goon:
                if (LoginUtils.isLogin()) {
                    Intent intent = new Intent(this, OpenMemberActivity.class);
                    // Passes the raw status string ("1", "-1", "-2" or null) so the next screen
                    // can tell a renewal from a new membership.
                    intent.putExtra("user_is_member", memberType);
                    startActivity(intent);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
        }
    }

}
