package com.quavedor.shape;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;

/**
 * The application object. It keeps the one instance so that utilities and adapters can reach an
 * application context without being handed one, and it holds the few values that screens share
 * through static fields (the open ability panel of the home lists, the tapped tweet position and
 * the counts of the last opened tweet detail).
 */
public class ShapeApplication extends Application {

    private static ShapeApplication instance;

    /**
     * Network state seen by the audio screen: 1 wifi, 0 mobile data, -1 none.
     */
    public int networkState = -1;
    /**
     * Network type read when the audio screen opens: 1 wifi, 0 mobile data, -1 none.
     */
    public int networkType = -1;
    /**
     * Becomes 1 once the user agreed to play over mobile data.
     */
    public int mobileNetworkPlayFlag = 0;
    /**
     * Read only by the audio screen's play button: 0 makes it just redraw itself, any other value
     * toggles playback. Nothing in the program sets it, so it starts at 1 (the button works).
     */
    public int playStatus = 1;

    // The one ability panel open in HomeListAdapter.
    public static View abilityCloseView;
    public static View abilityOpenView;
    public static View abilityLayout;
    // The one ability panel open in HomeContentListAdapter.
    public static View openedAbilityCloseView;
    public static View openedAbilityOpenView;
    public static View openedAbilityLayout;

    // Row positions stored before a list opens a detail screen.
    public static int clickedPosition;
    public static int clickedTweetPosition;
    public static int currentTweetPosition;
    public static int currentPosition;
    public static int tweetPosition;
    public static int clickedCommentPosition;

    // Values of a tweet read back by StarListDataAdapter when it refreshes.
    public static String tweetId;
    public static String praiseCount;
    public static String commentCount;
    public static String isPraise;

    // The last loaded tweet detail and its counts.
    public static GroupDynamicDetailEntity currentDynamicDetail;
    public static String currentDynamicId;
    public static String currentCommentCount;
    public static String currentPraiseCount;
    public static String currentIsPraise;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    public static ShapeApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }
}
