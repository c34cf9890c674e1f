/*
 * Hosts a group page in a JS bridge web view, loading the URL from the launching intent and
 * showing a progress dialog for each page load. The page drives native behaviour through named
 * bridge handlers. These open the post, user, member, course, plan, login and post-editor screens,
 * report membership, and answer requests for the user's login data. Membership decides whether the
 * "more" icon is shown. That icon opens a bottom popup whose quit button calls the page's
 * exitGroup handler, and the icon is hidden once the page answers. The popup dims the window while
 * open, and its dismiss listener restores full opacity.
 */
package com.quavedor.shape.module.star.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
import com.quavedor.shape.module.dynamic.activity.EditDynamicActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.widget.CustomWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:微社区详情页
 */
public class GroupDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_group_detail_back)
    LinearLayout llGroupDetailBack;
    @BindView(R.id.rl_group_detail_title)
    RelativeLayout rlGroupDetailTitle;
    @BindView(R.id.wv_group_detail_view)
    BridgeWebView wvGroupDetailView;
    @BindView(R.id.iv_group_detail_more)
    ImageView ivGroupDetailMore;
    @BindView(R.id.tv_group_detail_name)
    TextView tvGroupDetailName;
    /**
     * Created once by initOptionsPopup at the end of initView and reused for every open.
     */
    private PopupWindow optionsPopup;
    private Button quitButton;
    private Button dismissButton;
    /**
     * Page URL and group id from the launching intent; each is null if its extra is missing.
     */
    private String url;
    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        applyGrayStatusBar();

        url = getIntent().getStringExtra("intent_group_detail_url");
        groupId = getIntent().getStringExtra("intent_group_detail_id");
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // If the page reports exactly this host string as its title, the header is
                // blanked; any other title is shown as given.
                if (title.equals("www.groupsite.example")) {
                    tvGroupDetailName.setText("");
                } else {
                    tvGroupDetailName.setText(title);
                }
            }

        };
        wvGroupDetailView.setWebChromeClient(wvcc);
        WebSettings webViewSettings = wvGroupDetailView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        wvGroupDetailView.setWebViewClient(new CustomWebViewClient(wvGroupDetailView) {
            // Works as a pair with onPageStarted below: each page start shows the progress dialog
            // and each finish dismisses it, so every navigation inside the view shows it again.
            @Override
            public void onPageFinished(WebView webView, String s1) {
                super.onPageFinished(webView, s1);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                ProgressDialogUtil.show(GroupDetailActivity.this, "加载中...");
            }
        });
        // Bridge messages sent without a handler name go to the library's DefaultHandler.
        wvGroupDetailView.setDefaultHandler(new DefaultHandler());

        wvGroupDetailView.loadUrl(url);

       //查看动态详情
        wvGroupDetailView.registerHandler("goToTweetDetail", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // The payload's tweetID field becomes the post id extra.
                String tweetID = JsonUtils.getJsonValue(s, "tweetID");
                Intent intent = new Intent(ShapeApplication.getContext(), DynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", tweetID);
                startActivity(intent);
            }
        });
        // 查看用户详情
        wvGroupDetailView.registerHandler("goToUserDetail", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // The payload's userID field becomes the userId extra for the profile screen.
                String userId = JsonUtils.getJsonValue(s, "userID");
                Intent intent = new Intent(ShapeApplication.getContext(), UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }

        });

        // Built once and captured by the getLoginInfo handler. The handler overwrites both fields
        // on each call, so a login made after the page opens is still reported. Missing stored
        // values become empty strings.
        final JSONObject loginInfo = new JSONObject();
        try {
            loginInfo.put("user_id", SpUtils.getString("user_id", ""));
            loginInfo.put("token", SpUtils.getString("user_token", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 获取登录信息,H5请求
        wvGroupDetailView.registerHandler("getLoginInfo", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                String page = wvGroupDetailView.getUrl();
                // Login data is sent back only when the web view's current URL passes
                // Constant.isOwnAddress. For any other page the handler returns without calling
                // the callback, so the page gets no reply.
                if (Constant.isOwnAddress(page)) {
                    try {
                        loginInfo.put("user_id", SpUtils.getString("user_id", ""));
                        loginInfo.put("token", SpUtils.getString("user_token", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    function.onCallBack(loginInfo.toString());
                }
            }
        });

        //判断是否加入微社区
        wvGroupDetailView.registerHandler("isJoinGroup", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                String isJoin = JsonUtils.getJsonValue(s, "isJoin"); //是否加入微社区，1：已加入

                // Any value other than "1" hides the icon.
                if (isJoin.equals("1")) {
                    ivGroupDetailMore.setVisibility(View.VISIBLE);
                } else {
                    ivGroupDetailMore.setVisibility(View.GONE);
                }
            }
        });

        //查看微社区成员
        wvGroupDetailView.registerHandler("goGroupPersons", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // This local groupID comes from the payload, not from the intent's groupId field,
                // and it is what the member list receives.
                String groupId = JsonUtils.getJsonValue(s, "groupID");
                String groupName = JsonUtils.getJsonValue(s, "groupName");
                Intent intent = new Intent(ShapeApplication.getContext(), GroupMemberActivity.class);
                intent.putExtra("intent_group_name", groupName);
                intent.putExtra("intent_group_id", groupId);
                startActivity(intent);
            }
        });

        //查看相关课程或课表
        wvGroupDetailView.registerHandler("nativeGoCourseProgram", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                String typeOfCourse = JsonUtils.getJsonValue(s, "type");
                String id = JsonUtils.getJsonValue(s, "id");

                // Type "video" or "audio" opens the course intro with id as courseId, and
                // "program" opens the plan with id as planId. An empty type or any other type does
                // nothing.
                if (!TextUtils.isEmpty(typeOfCourse)) {
                    if(TextUtils.equals("video", typeOfCourse) || TextUtils.equals("audio", typeOfCourse)){
                        Intent intent = new Intent(ShapeApplication.getContext(), CourseIntroduceActivity.class);
                        intent.putExtra("courseId", id);
                        startActivity(intent);
                    }else if(TextUtils.equals("program", typeOfCourse)){
                        Intent intent = new Intent(ShapeApplication.getContext(), PlanActivity.class);
                        intent.putExtra("planId", id);
                        startActivity(intent);
                    }
                }
            }
        });


        ivGroupDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the options popup at the bottom, centred horizontally, then dims the
                // activity window to 0.3 alpha. The dismiss listener in initOptionsPopup restores
                // it to 1.
                optionsPopup.showAtLocation(LayoutInflater.from(GroupDetailActivity.this).inflate(R.layout.activity_plan, null),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable dw = new ColorDrawable(0x00);

                optionsPopup.setBackgroundDrawable(dw);
                AndroidUtils.setWindowAlpha(GroupDetailActivity.this, 0.3f);
            }
        });
        wvGroupDetailView.registerHandler("goToLogin", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                Intent i = new Intent(ShapeApplication.getContext(), LoginActivity.class);
                i.putExtra("USER_NO_LOGIN", "2");
                startActivity(i);
            }
        });
        wvGroupDetailView.registerHandler("goToCreateTweet", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                String groupId = JsonUtils.getJsonValue(s, "groupID");
                Intent intent = new Intent(ShapeApplication.getContext(), EditDynamicActivity.class);
                intent.putExtra("intent_group_id", groupId);
                startActivity(intent);
            }
        });

        // Builds the popup that the more-icon listener above shows; that listener runs only on a
        // later tap, after this call.
        initOptionsPopup();

    }


    @Override
    protected void initData() {

    }

    @OnClick(R.id.ll_group_detail_back)
    public void onClick() {
        finish();
    }

    private void initOptionsPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_group_options, null);
        // A focusable popup, full width, with the height of its content.
        optionsPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        quitButton = (Button) view.findViewById(R.id.bt_group_quit);
        dismissButton = (Button) view.findViewById(R.id.bt_group_dismiss);
        quitButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        // A non-null background lets the focusable popup close on outside taps and on the back
        // key.
        optionsPopup.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every close, whether a button or an outside tap caused it, and undoes the
        // dimming applied when the popup opened.
        optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AndroidUtils.setWindowAlpha(GroupDetailActivity.this, 1f);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_group_quit:
                // Asks the page's exitGroup handler to leave, sending empty data. The icon is
                // hidden only when the page calls back, while the popup closes right away without
                // waiting for that answer.
                wvGroupDetailView.callHandler("exitGroup", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String s) {
                        ivGroupDetailMore.setVisibility(View.GONE);
                    }

                });
                optionsPopup.dismiss();

                break;
            case R.id.bt_group_dismiss:
                optionsPopup.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
