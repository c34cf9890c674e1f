package com.quavedor.shape.ijkvideo;

import android.app.Activity;
import android.view.View;

/**
 * The player of the older course video screen: the program's {@link VideoController}, telling a
 * state listener when playback starts (PlayerConstants.STATE_PLAYING) and pauses
 * (PlayerConstants.STATE_PAUSED).
 */
public class VideoPlayerController extends VideoController {

    private OnStateListener stateListener;

    public VideoPlayerController(Activity activity, View rootView) {
        super(activity, rootView);
    }

    public void setStateListener(OnStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public VideoController startPlay() {
        VideoController controller = super.startPlay();
        notifyState(PlayerConstants.STATE_PLAYING);
        return controller;
    }

    @Override
    public void pause() {
        super.pause();
        notifyState(PlayerConstants.STATE_PAUSED);
    }

    @Override
    public void resume() {
        super.resume();
        notifyState(PlayerConstants.STATE_PLAYING);
    }

    private void notifyState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /**
     * Told the player's new state, one of PlayerConstants.STATE_*.
     */
    public interface OnStateListener {
        void onStateChanged(int state);
    }
}
