/*
 * Shows a web page in a BridgeWebView and lets the page's script open a tweet's native detail
 * screen. The URL is passed through newInstance as a fragment argument and read back in initViews.
 * initViews enables JavaScript, installs the bridge's default handler, loads the page and
 * registers the goToTweetDetail handler.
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
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;

public class ShapeRankFragment extends BaseLazyFragment {

    private String url;
    @BindView(R.id.wv_shape_rank_view)
    BridgeWebView wvSelectionView;

    /**
     * initViews reads the URL from the arguments bundle set here, so the fragment is meant to be
     * created through this factory.
     */
    public static ShapeRankFragment newInstance(String url) {
        ShapeRankFragment fragment = new ShapeRankFragment();
        Bundle args = new Bundle(1);
        args.putString("intent_shape_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shape_rank;
    }

    @Override
    protected void initViews() {
        url = getArguments().getString("intent_shape_url");
        wvSelectionView.getSettings().setJavaScriptEnabled(true);
        wvSelectionView.setWebChromeClient(new WebChromeClient() {

            // The file-chooser overloads with extra parameters forward to the one-argument form.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

        });
        wvSelectionView.setDefaultHandler(new DefaultHandler());
        wvSelectionView.loadUrl(url);
        wvSelectionView.registerHandler("goToTweetDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Reads the tweetID field from the page's JSON message and opens
                // DynamicDetailActivity with it as the tweet id extra.
                String tweetId = JsonUtils.getString(data, "tweetID");
                Intent convertIntent = new Intent(ShapeApplication.getAppContext(), DynamicDetailActivity.class);
                convertIntent.putExtra("intent_tweet_id", tweetId);
                startActivity(convertIntent);
            }
        });
    }
}
