/*
 * Finds the first IjkVideoView in a depth-first walk of the root view, or adds a new one as its
 * first child, then lays a FrameLayout overlay over it. Setters store options and return this,
 * several being aliases of one another. startPlay opens the source once, and the video's prepared
 * and completion callbacks hide the cover and flip the play label. A main-thread Handler runs the
 * auto-hide, and onConfigurationChanged swaps the video between its saved inline size and full
 * screen.
 */
package com.quavedor.shape.ijkvideo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player controls around the IjkVideoView found in a screen's root view. Built with chained
 * setters (the source, the cover image, the close action, ...) and then started. It lays a cover
 * image over the video until it is prepared, a back button that fires the action listener, and a
 * centre play/pause button; a tap on the video shows or hides the controls. Turning the device
 * switches between the inline and the full-screen size and tells the screen-change listener
 * whether it is now portrait.
 */
public class VideoController {

    private final Activity activity;
    private final View rootView;
    private IjkVideoView videoView;
    private FrameLayout overlay;
    private ImageView coverView;
    private TextView backView;
    private TextView playView;
    /**
     * Inline width and height saved on entering landscape and put back on returning to portrait;
     * null until the first turn.
     */
    private ViewGroup.LayoutParams portraitParams;
    /**
     * Runs hideControls on the main thread; each show or schedule first removes any pending run,
     * so only one hide timer is live.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String url;
    private int scaleType;
    private boolean hideMenu;
    private boolean hideCenterPlayer;
    private boolean forbidTouch;
    /**
     * showBar and hideCenterPlayer gate what showControls may reveal, so a hidden bar stays hidden
     * even when a tap shows the controls.
     */
    private boolean showBar = true;
    private boolean autoHide;
    private long autoHideMillis;
    private boolean portrait = true;
    /**
     * Built on the first return to portrait and reused; it restores the earlier requested
     * orientation once the device is upright.
     */
    private OrientationEventListener uprightWatcher;
    /**
     * Set once a source has really been opened; startPlay and onResume use it to choose resume
     * over a fresh open.
     */
    private boolean started;
    private OnActionListener onActionListener;
    private OnImageViewListener onImageViewListener;
    private ScreenChangeListener screenChangeListener;

    private final Runnable hideControls = new Runnable() {
        @Override
        public void run() {
            showControls(false);
        }
    };

    public VideoController(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.videoView = findVideoView(rootView);
        // With no video view in the tree, a new one is made and inserted at index 0 with full
        // width and wrap-content height, but only when the root is a ViewGroup.
        if (videoView == null) {
            videoView = new IjkVideoView(activity);
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).addView(videoView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        buildOverlay();
    }

    /**
     * Depth-first with children in index order; the root itself counts, and the first match wins.
     */
    private static IjkVideoView findVideoView(View view) {
        if (view instanceof IjkVideoView) {
            return (IjkVideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                IjkVideoView found = findVideoView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void buildOverlay() {
        overlay = new FrameLayout(activity);
        coverView = new ImageView(activity);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlay.addView(coverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // 44 density-independent pixels in pixels; for example 44 * 2.625 = 115.5, cut to 115 by
        // the cast.
        int size = (int) (44 * activity.getResources().getDisplayMetrics().density);
        backView = new TextView(activity);
        backView.setText("‹");
        backView.setTextSize(28);
        backView.setTextColor(Color.WHITE);
        backView.setGravity(Gravity.CENTER);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the back button first returns to portrait; only in portrait does it
                // run the screen's action.
                if (!portrait) {
                    toPortrait();
                } else if (onActionListener != null) {
                    onActionListener.onAction();
                }
            }
        });
        overlay.addView(backView, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.LEFT));
        playView = new TextView(activity);
        playView.setTextSize(28);
        playView.setTextColor(Color.WHITE);
        playView.setGravity(Gravity.CENTER);
        playView.setText("▶");
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the player's playing state, not from the button label.
                if (videoView.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
            }
        });
        overlay.addView(playView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips visibility based on the back button alone; with forbidTouch the tap
                // does nothing.
                if (!forbidTouch) {
                    showControls(backView.getVisibility() != View.VISIBLE);
                }
            }
        });
        videoView.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // These replace any listeners set on the video view earlier, since it holds a single
        // listener of each kind.
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                coverView.setVisibility(View.GONE);
                updatePlayButton(true);
                scheduleAutoHide();
            }
        });
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // On completion the button shows play and the controls stay up, since auto-hide
                // needs a playing video.
                updatePlayButton(false);
                showControls(true);
            }
        });
    }

    private void showControls(boolean show) {
        handler.removeCallbacks(hideControls);
        backView.setVisibility(show && showBar ? View.VISIBLE : View.GONE);
        playView.setVisibility(show && !hideCenterPlayer ? View.VISIBLE : View.GONE);
        if (show) {
            scheduleAutoHide();
        }
    }

    private void scheduleAutoHide() {
        handler.removeCallbacks(hideControls);
        // Schedules only when auto-hide is on and the video is playing; an autoHideMillis of 0
        // hides on the next pass of the message loop.
        if (autoHide && videoView.isPlaying()) {
            handler.postDelayed(hideControls, autoHideMillis);
        }
    }

    private void updatePlayButton(boolean playing) {
        playView.setText(playing ? "❚❚" : "▶");
    }

    public VideoController setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public VideoController setStyle(int style) {
        return setScaleType(style);
    }

    public VideoController hideMenu(boolean hide) {
        this.hideMenu = hide;
        return this;
    }

    public VideoController hideCenterPlayer(boolean hide) {
        this.hideCenterPlayer = hide;
        // Applied at once as well as stored, so the button disappears before any showControls
        // call.
        playView.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    public VideoController forbidTouch(boolean forbid) {
        this.forbidTouch = forbid;
        return this;
    }

    public VideoController setEnableGesture(boolean enable) {
        return forbidTouch(!enable);
    }

    public VideoController setShowBar(boolean show) {
        this.showBar = show;
        backView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Whether the controls hide themselves, and after how many milliseconds. */
    public VideoController setAutoHide(boolean autoHide, int millis) {
        this.autoHide = autoHide;
        this.autoHideMillis = millis;
        return this;
    }

    public VideoController setPlayLimit(boolean autoHide, int millis) {
        return setAutoHide(autoHide, millis);
    }

    public VideoController setAutoReconnect(boolean autoHide, int millis) {
        return setAutoHide(autoHide, millis);
    }

    /** Lets the screen set the cover image shown until the video is ready. */
    public VideoController setOnImageViewListener(OnImageViewListener listener) {
        this.onImageViewListener = listener;
        // The listener runs immediately with the cover ImageView, so it must set the image during
        // that call.
        if (listener != null) {
            listener.onImageView(coverView);
        }
        return this;
    }

    public VideoController setPlaySource(String url) {
        this.url = url;
        return this;
    }

    public VideoController setUrl(String url) {
        return setPlaySource(url);
    }

    public VideoController setVideoUrl(String url) {
        return setPlaySource(url);
    }

    /** The action of the back button (the screen closes itself). */
    public VideoController setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
        return this;
    }

    public VideoController build() {
        return this;
    }

    /** Starts playing the source (once; later calls resume). */
    public VideoController startPlay() {
        // A second call resumes instead of reopening, so a source set afterwards with
        // setPlaySource is not opened.
        if (started) {
            resume();
            return this;
        }
        // Without a url nothing happens and started stays false, so a later startPlay can still
        // open the source.
        if (url != null) {
            started = true;
            coverView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(url));
            // Right after setVideoURI the player is still preparing, so this start is recorded as
            // the target and playback begins when prepared.
            videoView.start();
        }
        return this;
    }

    public void setScreenChangeListener(ScreenChangeListener listener) {
        this.screenChangeListener = listener;
    }

    public void pause() {
        videoView.pause();
        updatePlayButton(false);
        // Pausing shows the controls, and showControls schedules no hide while the video is not
        // playing.
        showControls(true);
    }

    public void resume() {
        videoView.resume();
        updatePlayButton(true);
        scheduleAutoHide();
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        // Resumes only a video that startPlay opened, so returning to the screen never opens a
        // source on its own.
        if (started) {
            resume();
        }
    }

    public void release() {
        handler.removeCallbacks(hideControls);
        if (uprightWatcher != null) {
            uprightWatcher.disable();
        }
        videoView.releasePlayer();
    }

    public void onDestroy() {
        release();
    }

    /** Leaves full screen on back; answers whether it did. */
    public boolean onBackPressed() {
        // True when it used back to leave landscape, false in portrait so the screen handles back
        // itself.
        if (!portrait) {
            toPortrait();
            return true;
        }
        return false;
    }

    public boolean handleBackPressed() {
        return onBackPressed();
    }

    /** Locks portrait until the device is held upright again, then turning works as before. */
    private void toPortrait() {
        if (uprightWatcher == null) {
            // The orientation requested before forcing portrait is captured once, when the watcher
            // is first built, and reused by later calls.
            final int turning = activity.getRequestedOrientation();
            uprightWatcher = new OrientationEventListener(activity) {
                @Override
                public void onOrientationChanged(int degrees) {
                    // Within 30 degrees of upright (0-29 or 331-359) the watcher turns itself off
                    // and restores the captured orientation; unknown readings are skipped.
                    if (degrees != ORIENTATION_UNKNOWN && (degrees < 30 || degrees > 330)) {
                        disable();
                        activity.setRequestedOrientation(turning);
                    }
                }
            };
        }
        uprightWatcher.enable();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Anything but landscape counts as portrait; a repeat of the same orientation returns
        // early, so the saved inline size is never overwritten with full-screen values.
        boolean nowPortrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        if (nowPortrait == portrait) {
            return;
        }
        portrait = nowPortrait;
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        if (params != null) {
            if (!portrait) {
                // Example: the constructor's MATCH_PARENT by WRAP_CONTENT is copied here, switched
                // to MATCH_PARENT both ways, and restored from the copy on return.
                portraitParams = copyOf(params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (portraitParams != null) {
                params.width = portraitParams.width;
                params.height = portraitParams.height;
            }
            videoView.setLayoutParams(params);
        }
        if (screenChangeListener != null) {
            screenChangeListener.onScreenChanged(portrait);
        }
    }

    /**
     * Copies width and height only, which is all that onConfigurationChanged restores.
     */
    private static ViewGroup.LayoutParams copyOf(ViewGroup.LayoutParams params) {
        return new ViewGroup.LayoutParams(params.width, params.height);
    }

    /** Told after the device turns; the flag is true when it is now portrait. */
    public interface ScreenChangeListener {
        void onScreenChanged(boolean isPortrait);
    }
}
