/*
 * Shows a sign report as a full-width bottom dialog that neither back nor an outside touch can
 * cancel. On each start it loads the page from the "sign_report_url" argument into a web view and
 * requests share content for that same URL, handing this fragment to ReportRequestCallback. The
 * close image dismisses the dialog and notifies an optional ReportCallback. The five text buttons
 * share a link through the Umeng ShareAction API to WeChat, WeChat Moments, QQ, QZone or Sina
 * Weibo, reading the title, description, targetUrl and image fields at click time and reporting
 * results through ReportShareListener.
 */
package com.quavedor.shape.activity.badge;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;

public class SignReportFragment extends DialogFragment {
    @BindView(R.id.iv_sign_report)
    ImageView ivSignReport;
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

    /**
     * Page address read from the arguments on every onStart. It is passed both to the web view and
     * to the share-content request.
     */
    private String url;
    /**
     * Optional; when null, closing the dialog notifies no one.
     */
    private  ReportCallback callback ;
    /**
     * The share fields are not private, so code in the same package can assign them. They start
     * null, and onClick reads whatever values they hold at the moment of the click.
     */
    String imageUrl;
    String title;
    String description;
    String targetUrl;

    /**
     * Used only by the Sina branch. When non-null, its first element becomes the thumbnail instead
     * of imageUrl.
     */
    List<String> imageUrls;
    String sinaDescription;
    /**
     * 设置报告窗口关闭时的监听
     */
    public void setCallback(ReportCallback callback){
        // Replaces any earlier callback. Only a click on the close image invokes it, and it does
        // so after dismiss.
        this.callback = callback;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    /**
     * Tells the host when the report was closed with the close image. A dismiss from anywhere else
     * does not call it.
     */
    public interface ReportCallback{
        void onReportClosed();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog directly with the BottomDialog style. With both cancel flags off, the
        // close image's dismiss is the only way this class closes the dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme given here is used only by DialogFragment's own dialog builder, which
        // onCreateDialog replaces. The STYLE_NO_FRAME flag is still applied when DialogFragment
        // sets up the returned dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the dialog window takes the view later.
        View view = inflater.inflate(R.layout.fragment_sign_report,container,false);
        // Fills the annotated fields and routes the six clickable views to onClick. onStart uses
        // these fields and runs after this.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //不设置对话框会填不满屏幕

        DisplayMetrics dm = new DisplayMetrics();
        // Reads the display width so the dialog can span the whole screen horizontally.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Only the width changes; the height is passed back unchanged from the window's current
        // attributes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        // onStart runs every time the fragment becomes visible, so the page load and share-content
        // request below repeat on each return to the foreground.
        Bundle arguments = getArguments();
        if(arguments!=null){
            // Without arguments, url keeps its previous value, which is null on the first start.
            url = arguments.getString("sign_report_url");
        }
        wvSignReport.loadUrl(url);
        HashMap<String,Object> params = new HashMap<>();
        params.put("url",url);
        // Sends the page url along with the stored user_token, which defaults to "0" when none is
        // saved. ReportRequestCallback, built around this fragment, receives the result.
        HttpApi.newInstance().execute(getActivity(),getActivity(),"program_report_share_content", PreferenceUtil.getString("user_token","0"),params,new ReportRequestCallback(this));

    }

    @OnClick({R.id.iv_sign_report, R.id.tv_sign_report_wechat, R.id.tv_sign_report_friend_circle, R.id.tv_sign_report_qq, R.id.tv_sign_report_qq_zone, R.id.tv_sign_report_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_report:
                // Dismisses before notifying, so the callback runs after the dialog has been asked
                // to close.
                dismiss();
                if(callback != null){
                    callback.onReportClosed();
                }
                break;
            case R.id.tv_sign_report_wechat:
                // With no image URL the link is shared as a plain web card; otherwise the image is
                // attached as its thumbnail. The Moments, QQ and QZone branches repeat this choice
                // and differ only in the SHARE_MEDIA platform.
                if (TextUtils.isEmpty(imageUrl)) {
                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(),
                            imageUrl);
                    // Turns on compressed loading for the thumbnail image.
                    image.isLoadImgByCompress = true;

                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setThumb(image);
                    web.setDescription(description);

                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }
                break;
            case R.id.tv_sign_report_friend_circle:

                if (TextUtils.isEmpty(imageUrl)) {
                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(),
                            imageUrl);
                    image.isLoadImgByCompress = true;

                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setThumb(image);
                    web.setDescription(description);

                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }

                break;
            case R.id.tv_sign_report_qq:
                if (TextUtils.isEmpty(imageUrl)) {
                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(),
                            imageUrl);
                    image.isLoadImgByCompress = true;

                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setThumb(image);
                    web.setDescription(description);

                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }

                break;
            case R.id.tv_sign_report_qq_zone:
                if (TextUtils.isEmpty(imageUrl)) {
                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setDescription(description);
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                } else {
                    UMImage image = new UMImage(ShapeApplication.getAppContext(),
                            imageUrl);
                    image.isLoadImgByCompress = true;

                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    web.setThumb(image);
                    web.setDescription(description);

                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }

                break;
            case R.id.tv_sign_report_sina:
                // Sina differs from the other platforms in three ways: it always sets a thumbnail,
                // it uses sinaDescription instead of description, and it prefers imageUrls over
                // imageUrl when the list is non-null. For example, if imageUrls holds two
                // addresses, only the first becomes the thumbnail.
                if (imageUrls == null) {
                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    UMImage imageM = new UMImage(ShapeApplication.getAppContext(), imageUrl);
                    web.setThumb(imageM);
                    web.setDescription(sinaDescription);
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }else {
                    UMWeb web = new UMWeb(targetUrl);
                    web.setTitle(title);
                    UMImage imageM = new UMImage(ShapeApplication.getAppContext(), imageUrls.get(0));
                    web.setThumb(imageM);
                    web.setDescription(sinaDescription);
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();

                }

                break;
        }
    }

    /**
     * Initialised during construction, so every share in onClick reports to the same
     * ReportShareListener built around this fragment.
     */
    private UMShareListener shareListener = new ReportShareListener(this);
}
