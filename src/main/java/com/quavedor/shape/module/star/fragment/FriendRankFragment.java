/*
 * Shows a ranking web page whose URL the caller supplies, and connects that page's script to
 * native screens. newInstance stores the URL in the fragment's arguments. initView reads it back,
 * enables JavaScript, loads it, and registers three bridge handlers: one opens a tweet detail, one
 * opens the add-friend screen with a URL from the page, and one returns the stored login details.
 * All setup runs in initView, and initData is left empty.
 */
package com.quavedor.shape.module.star.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.star.activity.AddFriendActivity;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendRankFragment extends BaseLazyFragment {

    @BindView(R.id.wv_friend_rank_view)
    BridgeWebView wvSelectionView;

    /**
     * Copied from the arguments in initView. The fragment must be created through newInstance, or
     * getArguments returns null there.
     */
    private String url;

    public static FriendRankFragment newInstance(String url){
        FriendRankFragment fragment = new FriendRankFragment();
        // A capacity of 1 matches the single URL entry.
        Bundle bundle = new Bundle(1);
        bundle.putString("intent_friend_url",url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_rank;
    }

    @Override
    protected void initView() {
        url = getArguments().getString("intent_friend_url");
        wvSelectionView.getSettings().setJavaScriptEnabled(true);
        wvSelectionView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }
        });
        wvSelectionView.setDefaultHandler(new DefaultHandler());
        wvSelectionView.loadUrl(url);

        // 跳转到动态详情
        wvSelectionView.registerHandler("goToTweetDetail",new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                String tweetId = JsonUtils.getString(data,"tweetID");
                // Here tweet IDs open GroupDynamicDetailActivity, not the DynamicDetailActivity
                // used by AttentionFragment.
                Intent intent = new Intent(ShapeApplication.getAppContext(),GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id",tweetId);
                startActivity(intent);
            }
        });

        // 跳转到添加好友界面
        wvSelectionView.registerHandler("goToInvitation",new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                // This local url comes from the payload's url key and shadows the field. It is
                // passed on under intent_group_add_friend, not loaded here.
                String url = JsonUtils.getString(data,"url");
                Intent intent = new Intent(ShapeApplication.getAppContext(), AddFriendActivity.class);
                intent.putExtra("intent_group_add_friend",url);
                startActivity(intent);
            }
        });


        // Filled once from stored preferences when initView runs. The handler below sends this
        // snapshot without refilling it, so values stored later are not sent.
        final JSONObject loginInfo = new JSONObject();
        try {
            loginInfo.put("user_id", SpUtils.getString("user_id",""));
            loginInfo.put("token", SpUtils.getString("user_token",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        wvSelectionView.registerHandler("getLoginInfo",new BridgeHandler(){
            @Override
            public void handler(String data,CallBackFunction function){
                String page = wvSelectionView.getUrl();
                // Constant.isOwnAddress decides from the current page URL whether to answer, and
                // when it refuses, the callback is never called.
                if (Constant.isOwnAddress(page)) {
                    function.onCallBack(loginInfo.toString());
                }
            }
        });

    }
}
