/*
 * Shows a report page in a WebView, loaded from the URL in the intent extra "sign_report_message".
 * It also sends that same URL to the server to fetch share content, whose reply goes to
 * ShareContentCallback. A share popup is built once in onCreate. A tap on the share icon shows the
 * popup at the bottom, dims the window and attaches a listener to each share target, while the
 * back icon finishes the activity.
 */
package com.quavedor.shape.activity.badge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;
import java.util.List;

public class SignReportActivity extends BaseActivity {
    @BindView(R.id.iv_message_sign_report_back)
    ImageView ivMessageSignReportBack;
    @BindView(R.id.wv_message_sign_report)
    WebView wvMessageSignReport;
    @BindView(R.id.iv_message_sign_report_share)
    ImageView ivMessageSignReportShare;


    /**
     * Created once by initPopupWindow and reused for every share tap.
     */
    PopupWindow popupWindow;
    private TextView qqZoneView;
    private TextView sinaView;
    private TextView wechatView;
    private TextView friendCircleView;
    private TextView cancelView;
    private TextView qqView;
    String reportUrl;
    String shareContent;
    String shareTitle;
    String shareImageUrl;
    String shareLink;
    List<String> imageUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_report);
        // Must follow setContentView so that the bound IDs resolve in this layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String signReportMessage = intent.getStringExtra("sign_report_message");
        Log.e("STRING", signReportMessage);
        HashMap<String, Object> params = new HashMap<>();
        // The share-content request is keyed by the same URL the web view loads below.
        params.put("url", signReportMessage);
        HttpApi.newInstance().execute(this, this, "program_report_share_content", PreferenceUtil.get("user_token", "0"), params, new ShareContentCallback(this));
        wvMessageSignReport.loadUrl(signReportMessage);
        // onClick and bindPopupListeners use the popup and the text views found here, so this must
        // run before the share icon can be tapped.
        initPopupWindow();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    private void initPopupWindow() {
        // Inflated with no parent, so the root's layout params are dropped, and the popup's size
        // comes from WRAP_CONTENT below.
        View popView = LayoutInflater.from(this).inflate(R.layout.popupwindow_personal_detail_layout, null);
        wechatView = (TextView) popView.findViewById(R.id.tv_personal_detail_wechat);
        friendCircleView = (TextView) popView.findViewById(R.id.tv_personal_detail_friend_circle);
        cancelView = (TextView) popView.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneView = (TextView) popView.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaView = (TextView) popView.findViewById(R.id.tv_personal_detail_sina);
        qqView = (TextView) popView.findViewById(R.id.tv_personal_detail_qq);
        // qq is made visible in code whatever visibility the popup layout gives it.
        qqView.setVisibility(View.VISIBLE);
        // Passing true makes the popup focusable, so it takes focus while it is shown. A
        // background drawable is set next, which PopupWindow needs in order to close on outside
        // touches.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onPageProgress(int progress) {

    }

    // Dims the given activity's window, used while the share popup is shown.
    public void setWindowAlpha(Activity activity, float f) {
        // alpha 0.5f makes the whole window half transparent. The edited attributes take effect
        // only when they are passed back through setAttributes.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    @OnClick({R.id.iv_message_sign_report_back, R.id.iv_message_sign_report_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message_sign_report_back:
                finish();
                break;
            case R.id.iv_message_sign_report_share:
                // The popup is shown relative to a freshly inflated copy of the activity layout,
                // pinned to the bottom with zero offsets.
                View parent = LayoutInflater.from(this).inflate(R.layout.activity_sign_report, null);
                popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                // Swaps in a fully transparent background each time the popup opens.
                ColorDrawable dw = new ColorDrawable(0x00000000);
                popupWindow.setBackgroundDrawable(dw);
                setWindowAlpha(this, 0.5f);
                // Set on every share tap, and each call replaces the previous listener with a new
                // one holding this activity.
                popupWindow.setOnDismissListener(new PopupDismissListener(this));
                // The share-target listeners are attached again on every tap. Each call replaces
                // the earlier instances with new ones bound to this activity.
                bindPopupListeners();

                break;
        }
    }


    private void bindPopupListeners() {
        friendCircleView.setOnClickListener(new FriendCircleClickListener(this));
        wechatView.setOnClickListener(new WechatClickListener(this));
        qqView.setOnClickListener(new QqClickListener(this));
        qqZoneView.setOnClickListener(new QqZoneClickListener(this));
        sinaView.setOnClickListener(new SinaClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
    }


}
