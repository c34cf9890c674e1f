/*
 * Wraps one ijk media player and a child SurfaceView in a frame layout, driven by two fields:
 * currentState is what the player has reached, targetState is what callers asked for. Because of
 * that split, a start() made while the player is still preparing is remembered and carried out by
 * the prepared callback. Opening a source releases the earlier player, builds a new one, wires
 * internal listeners that update state before forwarding events to the caller's listeners, and
 * prepares asynchronously. Surface callbacks attach or detach the display.
 */
package com.quavedor.shape.ijkvideo;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video view on the ijk player: a surface that plays one uri or path. start() plays as soon as
 * the video is prepared (or resumes a paused one), pause() pauses, stopPlayback()/releasePlayer()
 * let the player go. The video keeps its aspect ratio inside the view.
 */
public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Only PREPARED, PLAYING, PAUSED and COMPLETED count as playback states in isInPlaybackState.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private SurfaceView surfaceView;
    /**
     * Null until the surface exists and again after it is destroyed; openVideo attaches it only
     * when present, otherwise surfaceCreated does.
     */
    private SurfaceHolder surfaceHolder;
    private IMediaPlayer mediaPlayer;
    private Uri uri;
    private int currentState = STATE_IDLE;
    private int targetState = STATE_IDLE;
    /**
     * A seek requested before the player was ready, in milliseconds, applied in onPrepared; 0
     * means none pending.
     */
    private long seekWhenPrepared;
    private int videoWidth;
    private int videoHeight;

    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The black background fills the bars left when the fitted surface is narrower or shorter
        // than the view.
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        this.seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Returns at once without a source. Otherwise it releases the old player while keeping
     * targetState, so a start() asked for earlier still runs once the new player is prepared.
     */
    private void openVideo() {
        if (uri == null) {
            return;
        }
        release(false);
        try {
            IjkMediaPlayer player = new IjkMediaPlayer();
            mediaPlayer = player;
            player.setOnPreparedListener(preparedListener);
            player.setOnCompletionListener(completionListener);
            player.setOnErrorListener(errorListener);
            player.setOnInfoListener(infoListener);
            player.setOnVideoSizeChangedListener(sizeChangedListener);
            // A missing scheme or a file scheme is treated as a local path and passed as a plain
            // path string; any other scheme goes through the context-aware data source. For
            // example "/data/v.mp4" parses with no scheme and takes the first branch.
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                player.setDataSource(uri.getPath());
            } else {
                player.setDataSource(getContext(), uri);
            }
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            // Preparation finishes later in preparedListener; until then start and seekTo only
            // record what was asked.
            player.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (Exception e) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (onErrorListener != null) {
                onErrorListener.onError(mediaPlayer, PlayerConstants.ERROR_UNKNOWN_CODE, 0);
            }
        }
    }

    private final IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            currentState = STATE_PREPARED;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            // currentState is already PREPARED here, so seekTo and start act on the player at once
            // instead of being deferred again.
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
            requestLayout();
        }
    };

    private final IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // Both states become COMPLETED, so reopening through openVideo does not auto-start;
            // start() still works, as COMPLETED counts as a playback state.
            currentState = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            return onInfoListener != null && onInfoListener.onInfo(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnVideoSizeChangedListener sizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    };

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int childWidth = width;
        int childHeight = height;
        // Without a known video size or with a zero-sized view, the surface fills the whole view.
        // Otherwise cross products compare the aspect ratios without division: if the video is
        // relatively wider, its height shrinks; otherwise its width does.
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            if (videoWidth * height > width * videoHeight) {
                // Example: a 1920x1080 video in a 1080x1920 view gives 1920*1920 > 1080*1080, so
                // the height becomes 1080*1080/1920 = 607.
                childHeight = width * videoHeight / videoWidth;
            } else {
                // Example: a 640x480 video in a 1000x500 view gives 320000, which is not above
                // 480000, so the width becomes 500*640/480 = 666.
                childWidth = height * videoWidth / videoHeight;
            }
        }
        int childLeft = (width - childWidth) / 2;
        int childTop = (height - childHeight) / 2;
        surfaceView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        surfaceView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        // Other children, such as an overlay added from outside, get the full view rather than the
        // fitted video rectangle.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != surfaceView) {
                getChildAt(i).layout(0, 0, width, height);
            }
        }
    }

    /**
     * False with no player, after an error, when idle or while preparing; methods that touch the
     * player check this first.
     */
    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        // The request is recorded even when the player is not ready, so preparedListener starts
        // playback later.
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public void resume() {
        // A new player is built only when stopPlayback or releasePlayer left none; start() then
        // plays now or waits for prepare.
        if (mediaPlayer == null && uri != null) {
            openVideo();
        }
        start();
    }

    public void seekTo(long msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // Before the player is ready, the position is parked for onPrepared; a parked 0 is
            // indistinguishable from no seek.
            seekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getDuration() {
        // Returns -1 when no player is ready; otherwise the long millisecond value is cast to int.
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Unlike releasePlayer, it stops before releasing; with no player it changes nothing. Both
     * states become IDLE, so a later resume reopens the source.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    public void releasePlayer() {
        release(true);
    }

    /**
     * With false, as openVideo passes, targetState survives so a pending start carries over to the
     * new player; with true it is cleared too.
     */
    private void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface goes away; playback state itself is left
        // untouched.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
