/*
 * Chained setters store values on the builder and each returns it, so calls can be strung together
 * before build. build creates the VideoPlayerView from the stored scale type, life listener,
 * sources and cover image. setSources, setAudio and setLoadingImage write the same audio and image
 * fields, so whichever call runs last wins.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.quavedor.shape.ijkvideo.OnActionListener;
import com.quavedor.shape.ijkvideo.VideoPlayerView;

/**
 * Builds PlanVideoOnlineActivity's player (a VideoPlayerView around the screen's root view): the
 * task's video, or its audio when it has no video, with the task's picture as the cover.
 * Settings the player has no use for are taken and kept.
 */
class VideoPlayerBuilder {

    private final Activity activity;
    private final View rootView;
    private String title;
    private int wifiPlayMode;
    private int scaleType;
    private boolean wakeLockEnabled;
    private boolean hideVolumeUi;
    private boolean logEnabled;
    private OnActionListener lifeListener;
    private String playSource;
    private String videoUrl;
    private String audioUrl;
    private String imageUrl;
    private boolean loop;
    private int loopDelay;

    VideoPlayerBuilder(Context context, Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    VideoPlayerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    VideoPlayerBuilder setWifiPlayMode(int mode) {
        this.wifiPlayMode = mode;
        return this;
    }

    VideoPlayerBuilder setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    VideoPlayerBuilder setWakeLockEnabled(boolean enabled) {
        this.wakeLockEnabled = enabled;
        return this;
    }

    VideoPlayerBuilder hideSystemVolumeUi(boolean hide) {
        this.hideVolumeUi = hide;
        return this;
    }

    VideoPlayerBuilder setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
        return this;
    }

    VideoPlayerBuilder setPlayerLifeListener(OnActionListener listener) {
        this.lifeListener = listener;
        return this;
    }

    VideoPlayerBuilder setPlaySource(String url) {
        this.playSource = url;
        return this;
    }

    /**
     * Sets all three fields at once and overwrites any earlier setAudio or setLoadingImage value,
     * even with null.
     */
    VideoPlayerBuilder setSources(String videoUrl, String audioUrl, String imageUrl) {
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        return this;
    }

    VideoPlayerBuilder setAudio(Context context, String audioUrl) {
        this.audioUrl = audioUrl;
        return this;
    }

    /**
     * Sets the cover that build shows; a later setSources call replaces it.
     */
    VideoPlayerBuilder setLoadingImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    VideoPlayerBuilder setLoop(boolean loop, int delay) {
        this.loop = loop;
        this.loopDelay = delay;
        return this;
    }

    VideoPlayerView build() {
        VideoPlayerView player = new VideoPlayerView(activity, rootView);
        player.setScaleType(scaleType);
        player.setOnActionListener(lifeListener);
        // The source is chosen in order: playSource, then videoUrl, then audioUrl, each skipped
        // when null or empty. For example, with no playSource, an empty videoUrl and an audio URL
        // set, the audio URL is played.
        String source = !TextUtils.isEmpty(playSource) ? playSource : videoUrl;
        if (TextUtils.isEmpty(source)) {
            source = audioUrl;
        }
        // When all three are empty, no source is set and the player is returned without one.
        if (!TextUtils.isEmpty(source)) {
            player.setPlaySource(source);
        }
        // The cover is only requested when the image URL is not empty.
        if (!TextUtils.isEmpty(imageUrl)) {
            player.showCover(activity, imageUrl);
        }
        return player;
    }
}
