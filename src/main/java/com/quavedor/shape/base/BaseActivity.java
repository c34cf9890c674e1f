package com.quavedor.shape.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.quavedor.shape.util.NetworkUtils;

/**
 * Base of the older screens. A screen sets its layout and binds its views in onCreate; once that
 * has run, initViews() and then initData() are called. While the screen is shown, each change of
 * the connection is reported to the screen's network hook with 1 (wifi), 0 (mobile data) or -1
 * (no network); the screens name that hook in several ways, so each name is offered here.
 */
public class BaseActivity extends FragmentActivity {

    private BroadcastReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitysManager.getInstance().addActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (networkReceiver == null) {
            networkReceiver = new NetworkReceiver(this);
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivitysManager.getInstance().removeActivity(this);
    }

    /**
     * Shows the activity's window over the whole screen, without the status bar.
     */
    public void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void initViews() {
    }

    public void initData() {
    }

    /**
     * Progress of a page the screen loads, 0 to 100.
     */
    public void onPageProgress(int progress) {
    }

    public void onNetworkChanged(int state) {
    }

    public void onNetworkChange(int state) {
    }

    public void onNetworkStatus(int state) {
    }

    public void onNetworkStateChanged(int state) {
    }

    public void onNetStateChanged(int state) {
    }

    public void onNetStatusChanged(int state) {
    }

    public void onNetChanged(int state) {
    }

    public void onNetChange(int state) {
    }

    /**
     * Told, without the state, that the connection changed.
     */
    public void onNetworkStateChanged() {
    }

    /*
     * Hooks the older screens override (all with empty bodies); nothing in the base calls them.
     */

    public void onTitleChanged(int title) {
    }

    public void onPositionChanged(int top) {
    }

    public void onError(int code) {
    }

    public void onRequestFailed(int code) {
    }

    public void onErrorCode(int code) {
    }

    public void onPageChanged(int state) {
    }

    public void onAudioEvent(int command) {
    }

    public void onPrevious() {
    }

    public void onNext() {
    }

    public void onSelect(int index) {
    }

    public void onPageLoaded(int loadTime) {
    }

    public void onStatusChanged(int status) {
    }

    public void onPageSelected(int position) {
    }

    public void onIndexChanged(int index) {
    }

    void dispatchNetworkState(int state) {
        onNetworkStateChanged();
        onNetworkChanged(state);
        onNetworkChange(state);
        onNetworkStatus(state);
        onNetworkStateChanged(state);
        onNetStateChanged(state);
        onNetStatusChanged(state);
        onNetChanged(state);
        onNetChange(state);
    }

    /**
     * Reads the connection on each connectivity broadcast and reports it to the screen.
     */
    private static class NetworkReceiver extends BroadcastReceiver {
        private final BaseActivity activity;

        NetworkReceiver(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isInitialStickyBroadcast()) {
                return;
            }
            activity.dispatchNetworkState(NetworkUtils.getNetworkType(context));
        }
    }
}
