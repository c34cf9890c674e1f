/*
 * Shows a sign-in report web page and lets the user share it to social platforms from a bottom
 * popup. initView takes one string from the launching intent, hands it to the presenter and loads
 * it as the WebView's URL, then builds the share popup once. showSignReport, the view callback,
 * stores the share title, text, image and URL. The popup's button listeners read those fields at
 * click time, so until that callback runs they pass null. Tapping share shows the popup and dims
 * the window to half opacity, and the dismiss listener restores full opacity.
 */
package com.quavedor.shape.module.message.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.SignReportEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.message.presenter.SignReportContract;
import com.quavedor.shape.module.message.presenter.SignReportPresenterImpl;
import com.quavedor.shape.util.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/*
* 描述：签到报告
*/
public class SignReportActivity extends BaseActivity implements SignReportContract.SignReportView{
    private SignReportPresenterImpl presenter;
    /**
     * Built once in initPopupWindow and reused for every share tap; onClick assumes it is already
     * non-null.
     */
    private PopupWindow sharePopup;
    /**
     * Share fields are written only by showSignReport and read lazily by the popup listeners, so a
     * later callback changes what the next tap shares.
     */
    private String shareImage;
    private String shareText;
    private String shareTitle;
    private String shareUrl;
    private List<String> weiboImageUrls;
    private String weiboShareText;
    /**
     * Popup buttons, found in initPopupWindow; setPopupListeners dereferences them, so the popup
     * must be built first.
     */
    private TextView wechatButton;
    private TextView friendCircleButton;
    private TextView cancelButton;
    private TextView qqZoneButton;
    private TextView sinaButton;
    private TextView qqButton;
    @BindView(R.id.wv_message_sign_report)
    WebView wvMessageSignReport;
    @BindView(R.id.iv_message_sign_report_back)
    ImageView ivMessageSignReportBack;
    @BindView(R.id.iv_message_sign_report_share)
    ImageView ivMessageSignReportShare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_report;
    }

    @Override
    protected void initView() {
        // The same extra is both the presenter's input and the URL the WebView loads.
        String stringExtra = getIntent().getStringExtra("sign_report_message");
        presenter = new SignReportPresenterImpl(stringExtra, this);
        presenter.initViews();
        wvMessageSignReport.loadUrl(stringExtra);

        // Runs at the end of initView, so the buttons and sharePopup exist before any share tap
        // can reach onClick.
        initPopupWindow();
    }

    @Override
    protected void initData() {

    }

    private void initPopupWindow() {
        View popupWindow = LayoutInflater.from(this).inflate(R.layout.popupwindow_personal_detail_layout, null);
        wechatButton = (TextView) popupWindow.findViewById(R.id.tv_personal_detail_wechat);
        friendCircleButton = (TextView) popupWindow.findViewById(R.id.tv_personal_detail_friend_circle);
        cancelButton = (TextView) popupWindow.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneButton = (TextView) popupWindow.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaButton = (TextView) popupWindow.findViewById(R.id.tv_personal_detail_sina);
        qqButton = (TextView) popupWindow.findViewById(R.id.tv_personal_detail_qq);
        // The QQ button is forced visible here, whatever the layout's own setting is.
        qqButton.setVisibility(View.VISIBLE);
        // Wraps its content and is focusable; together with a non-null background this lets a
        // touch outside the popup or the back key dismiss it.
        sharePopup = new PopupWindow(popupWindow, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 设置屏幕背景透明度
     *
     * @param activity 要设置透明度的Activity
     * @param alpha    透明度
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        // Changes the alpha on the window's attribute copy, then writes it back with
        // setAttributes. Without that last step the new alpha would not be applied; 0.5f dims the
        // screen and 1.0f restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.iv_message_sign_report_back, R.id.iv_message_sign_report_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message_sign_report_back:
                finish();
                break;
            case R.id.iv_message_sign_report_share:
                // The freshly inflated copy of the activity layout is used only as the view passed
                // to showAtLocation.
                View view1 = LayoutInflater.from(this).inflate(R.layout.activity_sign_report, null);
                sharePopup.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
                // Color 0 is fully transparent; it replaces the BitmapDrawable background on every
                // show.
                ColorDrawable dw = new ColorDrawable(0);
                sharePopup.setBackgroundDrawable(dw);
                setWindowAlpha(this, 0.5f);
                // Every way the popup closes goes through dismiss, so this listener restores full
                // opacity after a share, a cancel or an outside touch.
                sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        setWindowAlpha(SignReportActivity.this, 1.0f);
                    }
                });
                // Listeners are reassigned on each tap; setOnClickListener replaces the previous
                // one, so a second tap does not stack duplicates.
                setPopupListeners();
                break;
        }
    }

    private void setPopupListeners() {
        friendCircleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(SignReportActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareText, shareImage, shareUrl);
                sharePopup.dismiss();
            }
        });
        wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(SignReportActivity.this, SHARE_MEDIA.WEIXIN, shareTitle, shareText, shareImage, shareUrl);
                sharePopup.dismiss();
            }
        });
        qqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(SignReportActivity.this, SHARE_MEDIA.QQ, shareTitle, shareText, shareImage, shareUrl);
                sharePopup.dismiss();
            }
        });
        qqZoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(SignReportActivity.this, SHARE_MEDIA.QZONE, shareTitle, shareText, shareImage, shareUrl);
                sharePopup.dismiss();
            }
        });
        sinaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sina is the only target that sends weiboShareText; every other button sends
                // shareText.
                ShareUtils.share(SignReportActivity.this, SHARE_MEDIA.SINA, shareTitle, weiboShareText, shareImage, shareUrl);
                sharePopup.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the popup; the dismiss listener then resets the window alpha.
                sharePopup.dismiss();
            }
        });
    }

    @Override
    public void showSignReport(SignReportEntity returnData) {
        // All six values come from the same nested share content, so a null data or share content
        // object throws here and no field is updated.
        shareImage = returnData.getData().getShareContent().getImage();
        shareText = returnData.getData().getShareContent().getText();
        shareTitle = returnData.getData().getShareContent().getTitle();
        shareUrl = returnData.getData().getShareContent().getUrl();
        weiboImageUrls = returnData.getData().getShareContent().getWeiboImageUrls();
        weiboShareText = returnData.getData().getShareContent().getWeiboShareText();
    }
}
