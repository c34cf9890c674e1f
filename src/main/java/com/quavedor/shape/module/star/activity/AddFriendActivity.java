/*
 * Hosts a web page inside a JavaScript-bridge WebView and lets that page call back into the app.
 * initView reads the page address from the launching intent, loads it, and registers named
 * handlers the page can invoke. Four of them share a link through the Umeng social library, and
 * one hands the stored user id and token back to the page. The close button finishes the activity.
 */
package com.quavedor.shape.module.star.activity;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ShareUtils;
import com.quavedor.shape.util.SpUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendActivity extends BaseActivity {

	@BindView(R.id.wv_add_friend_view)
	BridgeWebView wvAddFriendView;
	@BindView(R.id.ll_add_friend_close)
	LinearLayout llAddFriendClose;
	@BindView(R.id.rl_add_friend_title)
	RelativeLayout rlAddFriendTitle;
	/**
	 * Page address read from the "intent_group_add_friend" extra; it is null when the extra is
	 * absent and is passed straight to loadUrl.
	 */
	private String url;
	/**
	 * Reference to this activity for the anonymous bridge handlers, where a bare this would mean
	 * the handler object.
	 */
	private Activity activity;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_friend;
	}

	@Override
	protected void initView() {
		activity = this;
		url = getIntent().getStringExtra("intent_group_add_friend");
		// JavaScript must be on for the bridge; the page's calls to the registered handlers run
		// through script.
		wvAddFriendView.getSettings().setJavaScriptEnabled(true);
		wvAddFriendView.setWebChromeClient(new WebChromeClient(){
			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
				openFileChooser(uploadMsg);
			}
			
			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
				openFileChooser(uploadMsg);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg) {

			}
		});
		// Fallback handler for bridge messages sent without a handler name.
		wvAddFriendView.setDefaultHandler(new DefaultHandler());
		wvAddFriendView.loadUrl(url);
		// Each share handler reads "url", "shareTitle", "shareContent" and "shareImgURL" from the
		// page's JSON string and passes them to ShareUtils.share. The four handlers differ only in
		// the SHARE_MEDIA target, and none of them calls function, so the page gets no reply.
		wvAddFriendView.registerHandler("shareToQQ", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				String shareUrl = JsonUtils.getString(data,"url");
				String shareTitle = JsonUtils.getString(data,"shareTitle");
				String shareContent = JsonUtils.getString(data,"shareContent");
				String shareImgURL = JsonUtils.getString(data,"shareImgURL");
				ShareUtils.share(activity, SHARE_MEDIA.QQ,shareTitle,shareContent,shareImgURL,shareUrl);
			}
		});
		wvAddFriendView.registerHandler("shareToWechatSession", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				String shareUrl = JsonUtils.getString(data,"url");
				String shareTitle = JsonUtils.getString(data,"shareTitle");
				String shareContent = JsonUtils.getString(data,"shareContent");
				String shareImgURL = JsonUtils.getString(data,"shareImgURL");
				ShareUtils.share(activity, SHARE_MEDIA.WEIXIN,shareTitle,shareContent,shareImgURL,shareUrl);
			}
		});
		wvAddFriendView.registerHandler("shareToWechatTimeLine", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				String shareUrl = JsonUtils.getString(data,"url");
				String shareTitle = JsonUtils.getString(data,"shareTitle");
				String shareContent = JsonUtils.getString(data,"shareContent");
				String shareImgURL = JsonUtils.getString(data,"shareImgURL");
				ShareUtils.share(activity, SHARE_MEDIA.WEIXIN_CIRCLE,shareTitle,shareContent,shareImgURL,shareUrl);
			}
		});
		wvAddFriendView.registerHandler("shareToSina", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				String shareUrl = JsonUtils.getString(data,"url");
				String shareTitle = JsonUtils.getString(data,"shareTitle");
				String shareContent = JsonUtils.getString(data,"shareContent");
				String shareImgURL = JsonUtils.getString(data,"shareImgURL");
				ShareUtils.share(activity, SHARE_MEDIA.SINA,shareTitle,shareContent,shareImgURL,shareUrl);
			}
		});
		// Built once, when initView runs, from the values stored at that moment. A later login
		// change is not seen until the activity is created again. Missing entries become empty
		// strings, and a JSONException is only printed, which can leave the object partly filled.
		final JSONObject loginInfo = new JSONObject();
		try {
			loginInfo.put("user_id", SpUtils.getString("user_id", ""));
			loginInfo.put("token", SpUtils.getString("user_token", ""));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		wvAddFriendView.registerHandler("getLoginInfo", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				// The address is read when the call arrives, not taken from the url first loaded,
				// because the page may have navigated since. If Constant.isOwnAddress rejects it,
				// function is never called and the page's callback gets no answer.
				String page = wvAddFriendView.getUrl();
				if (Constant.isOwnAddress(page)) {
					function.onCallBack(loginInfo.toString());
				}
			}
		});
	}

	@Override
	protected void initData() {

	}
	/**
	 * Tapping the close bar just finishes the activity; the binding class attaches this method to
	 * the click.
	 */
	@OnClick(R.id.ll_add_friend_close)
	public void onClick() {
		finish();
	}
}
