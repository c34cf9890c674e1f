/*
 * Shows a frameless, full-width dialog whose web view loads a report URL taken from the fragment
 * arguments, with buttons that share that report through the Umeng share SDK. onStart reads the
 * "sign_report_url" argument, loads it into the web view and starts a SignReportPagePresenterImpl,
 * which later calls showSignReport to fill the share fields. onClick reads those fields to build a
 * UMWeb card for the platform of the tapped button, or closes the dialog and tells the
 * OnDismissListener. The share fields are set only by showSignReport.
 */
package com.quavedor.shape.module.message.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.SignReportEntity;
import com.quavedor.shape.module.message.presenter.SignReportPageContract;
import com.quavedor.shape.module.message.presenter.SignReportPagePresenterImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class SignReportFragment extends DialogFragment implements SignReportPageContract.SignReportPageView {
    @BindView(R.id.wv_sign_report)
    WebView wvSignReport;
    @BindView(R.id.tv_sign_report_wechat)
    TextView tvSignReportWechat;
    @BindView(R.id.tv_sign_report_friend_circle)
    TextView tvSignReportFriendCircle;
    @BindView(R.id.tv_sign_report_qq)
    TextView tvSignReportQq;
    @BindView(R.id.tv_sign_report_qq_zone)
    TextView tvSignReportQqZone;
    @BindView(R.id.tv_sign_report_sina)
    TextView tvSignReportSina;
    @BindView(R.id.iv_sign_report)
    ImageView ivSignReport;
    private String url;
    private SignReportPagePresenterImpl presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME makes the window drop its title; the Dialog itself comes from
        // onCreateDialog, which passes R.style.BottomDialog and does not read the theme given
        // here.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);

    }

    /**
     * SignReportPagePresenterImpl calls this when the report request returns; it copies the share
     * fields that onClick reads. getData() and getShareContent() are dereferenced without checks,
     * so the entity must carry both.
     */
    @Override
    public void showSignReport(SignReportEntity signReportEntity) {
        shareImage = signReportEntity.getData().getShareContent().getImage();
        shareText = signReportEntity.getData().getShareContent().getText();
        shareTitle = signReportEntity.getData().getShareContent().getTitle();
        shareUrl = signReportEntity.getData().getShareContent().getUrl();
        weiboImageUrls = signReportEntity.getData().getShareContent().getWeiboImageUrls();
        weiboShareText = signReportEntity.getData().getShareContent().getWeiboShareText();
    }


    /**
     * Lets the host learn that the dialog was closed by the close icon; only the iv_sign_report
     * click calls it, not other dismissals.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Null until setDismissListener is called; onClick checks for null before using it.
     */
    private OnDismissListener dismissListener;

    public void setDismissListener(OnDismissListener dimissListener) {
        this.dismissListener = dimissListener;
    }

    /**
     * Runs on every start of the fragment, so the page load and the presenter request repeat each
     * time the dialog returns to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stretches the window to the full screen width in pixels and keeps the height already set
        // in its layout attributes.
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
        // Without arguments, url keeps its earlier value (null on the first start), and that value
        // still goes to loadUrl and the presenter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("sign_report_url");
        }

        wvSignReport.loadUrl(url);
        // The presenter fetches the report for the same URL and hands it back through
        // showSignReport.
        presenter = new SignReportPagePresenterImpl(url, this);
        presenter.initViews();
    }


    /**
     * Filled by showSignReport; every share field stays null until that callback has run.
     */
    private String shareTitle;
    private String shareText;
    private String shareImage;
    private String shareUrl;
    private String weiboShareText;
    /**
     * Only the first entry is read, as the thumbnail of the SINA share.
     */
    private List<String> weiboImageUrls;
    /**
     * One callback for every share action: onStart does nothing, and success, error and cancel
     * each show a short toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), " 分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the view in the dialog itself;
        // binding here fills the @BindView fields and wires onClick through
        // SignReportFragment_ViewBinding.
        View view = inflater.inflate(R.layout.fragment_sign_report, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Outside touches and cancel are both turned off, and together with the key listener below
        // this leaves the close icon as the way to dismiss.
        Dialog mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            // Consume the back key so the dialog only closes through the close icon
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks the back key as handled; any other key returns false and
                // keeps its default handling.
                return keyCode == KeyEvent.KEYCODE_BACK
                        ;
            }
        });
        return mDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * One handler for all six bound views, chosen by view id.
     */
    @OnClick({R.id.iv_sign_report, R.id.tv_sign_report_wechat, R.id.tv_sign_report_friend_circle, R.id.tv_sign_report_qq, R.id.tv_sign_report_qq_zone, R.id.tv_sign_report_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_report:
                // The dialog is dismissed before the listener runs, so the host sees it already
                // closing.
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                break;
            case R.id.tv_sign_report_wechat:
                // Declared in this case but visible in the later cases, since a switch shares one
                // scope; each case assigns it before use.
                UMWeb web;
                // An empty or null shareImage gives a link card without a thumbnail; otherwise the
                // image from shareImage is the thumbnail, with isLoadImgByCompress set. The next
                // three cases repeat this choice and differ only in the SHARE_MEDIA constant.
                if (TextUtils.isEmpty(shareImage)) {
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setDescription(shareText);
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(), shareImage);
                    image.isLoadImgByCompress = true;
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setThumb(image);
                    web.setDescription(shareText);
                }
                // Platform, callback and media are set on the ShareAction, then share() launches
                // it.
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.tv_sign_report_friend_circle:
                // Same card as the previous case, sent with WEIXIN_CIRCLE.
                if (TextUtils.isEmpty(shareImage)) {
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setDescription(shareText);
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(), shareImage);
                    image.isLoadImgByCompress = true;
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setThumb(image);
                    web.setDescription(shareText);
                }
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.tv_sign_report_qq:
                // Same card again, sent with QQ.
                if (TextUtils.isEmpty(shareImage)) {
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setDescription(shareText);
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(), shareImage);
                    image.isLoadImgByCompress = true;
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setThumb(image);
                    web.setDescription(shareText);
                }
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.tv_sign_report_qq_zone:
                // Same card again, sent with QZONE.
                if (TextUtils.isEmpty(shareImage)) {
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setDescription(shareText);
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(), shareImage);
                    image.isLoadImgByCompress = true;
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setThumb(image);
                    web.setDescription(shareText);
                }
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.tv_sign_report_sina:
                // This case uses weiboShareText as the description and takes the thumbnail from
                // weiboImageUrls: for ["a", "b"] it uses "a". A null or empty list falls back to
                // shareImage, without the empty check or compression flag of the other cases.
                if (weiboImageUrls == null || weiboImageUrls.isEmpty()) {
                    UMImage weiboImage = new UMImage(ShapeApplication.getAppContext(), shareImage);
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setThumb(weiboImage);
                    web.setDescription(weiboShareText);
                } else {
                    UMImage weiboImage = new UMImage(ShapeApplication.getAppContext(), weiboImageUrls.get(0));
                    web = new UMWeb(shareUrl);
                    web.setTitle(shareTitle);
                    web.setThumb(weiboImage);
                    web.setDescription(weiboShareText);
                }
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener)
                        .withMedia(web)
                        .share();
                break;
        }
    }
}
