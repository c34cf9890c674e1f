/*
 * Collects the player settings through chained setters that each return this. play() then builds a
 * VideoPlayerView on the root view and applies only the scale type, auto-hide and action callback.
 * It picks one source, tried in this order: the video path, the first source's URL, then the audio
 * path. It shows the image if there is one and starts playback only when a source was found. Call
 * the setters before play(), because it reads the fields only at that moment.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.quavedor.shape.ijkvideo.OnActionListener;
import com.quavedor.shape.ijkvideo.VideoPlayerView;
import com.quavedor.shape.ijkvideo.VideoSource;

import java.util.List;

/**
 * Sets up PlanImplementActivity's player (a VideoPlayerView around the screen's root view) and
 * plays the task: its video, or its audio when it has none, with its picture shown over it.
 * Settings the player has no use for are taken and kept.
 */
class ImplementVideoPlayer {

    private final Activity activity;
    private final View rootView;
    private String title;
    private int scaleType;
    private int orientation;
    private boolean gestureLocked;
    private boolean topBarHidden;
    private boolean sourceSwitchHidden;
    private OnActionListener callback;
    private List<VideoSource> sources;
    private String videoPath;
    private String audioPath;
    private String imagePath;
    private boolean autoHide;
    private int autoHideMillis;

    /**
     * The context argument is not kept. Only the activity and the root view are used.
     */
    ImplementVideoPlayer(Activity activity, Context context, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    ImplementVideoPlayer setTitle(String title) {
        this.title = title;
        return this;
    }

    ImplementVideoPlayer setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    ImplementVideoPlayer setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    ImplementVideoPlayer setGestureLocked(boolean locked) {
        this.gestureLocked = locked;
        return this;
    }

    ImplementVideoPlayer setTopBarHidden(boolean hidden) {
        this.topBarHidden = hidden;
        return this;
    }

    ImplementVideoPlayer setSourceSwitchHidden(boolean hidden) {
        this.sourceSwitchHidden = hidden;
        return this;
    }

    ImplementVideoPlayer setPlayerCallback(OnActionListener callback) {
        this.callback = callback;
        return this;
    }

    ImplementVideoPlayer setVideoSources(List<VideoSource> sources) {
        this.sources = sources;
        return this;
    }

    /**
     * All three paths are overwritten, null included, so calling this after loadAudio or loadImage
     * replaces their paths. Whichever call comes last wins.
     */
    ImplementVideoPlayer setMediaPaths(String videoPath, String audioPath, String imagePath) {
        this.videoPath = videoPath;
        this.audioPath = audioPath;
        this.imagePath = imagePath;
        return this;
    }

    /**
     * Writes the same field as setMediaPaths. The context is not used.
     */
    ImplementVideoPlayer loadAudio(Context context, String audioPath) {
        this.audioPath = audioPath;
        return this;
    }

    ImplementVideoPlayer loadImage(Context context, String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    ImplementVideoPlayer setAutoHide(boolean autoHide, int millis) {
        this.autoHide = autoHide;
        this.autoHideMillis = millis;
        return this;
    }

    /**
     * Each call builds a new VideoPlayerView on the same root view, so calling it twice gives two
     * players.
     */
    VideoPlayerView play() {
        VideoPlayerView player = new VideoPlayerView(activity, rootView);
        player.setScaleType(scaleType);
        player.setAutoHide(autoHide, autoHideMillis);
        player.setOnActionListener(callback);
        String source = videoPath;
        // TextUtils.isEmpty treats null and "" the same. For example, videoPath "" and sources [a,
        // b] play a's URL. With videoPath null, no sources and audioPath "x.mp3", x.mp3 plays.
        if (TextUtils.isEmpty(source) && sources != null && !sources.isEmpty()) {
            source = sources.get(0).getUrl();
        }
        if (TextUtils.isEmpty(source)) {
            source = audioPath;
        }
        // The image is shown before any playback, whether or not a source was found.
        if (!TextUtils.isEmpty(imagePath)) {
            player.showImage(activity, imagePath);
        }
        // With no source at all, the player is returned unstarted and has no source set.
        if (!TextUtils.isEmpty(source)) {
            player.setPlaySource(source);
            player.startPlay();
        }
        return player;
    }
}
