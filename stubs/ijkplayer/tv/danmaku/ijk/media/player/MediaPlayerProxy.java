/* Stand-in for the ijkplayer SDK: a player that passes every call to the player it wraps; listeners
 * get the proxy as the player. */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Only the calls listed here are passed on; the ijkplayer proxy also forwards further IMediaPlayer
 * calls, such as the seek-complete and timed-text listeners, with the proxy likewise standing in
 * as the player.
 */
public class MediaPlayerProxy implements IMediaPlayer {
    protected final IMediaPlayer mBackEndMediaPlayer;

    public MediaPlayerProxy(IMediaPlayer backEndMediaPlayer) {
        this.mBackEndMediaPlayer = backEndMediaPlayer;
    }

    public IMediaPlayer getInternalMediaPlayer() {
        return mBackEndMediaPlayer;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        mBackEndMediaPlayer.setDataSource(path);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        mBackEndMediaPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mBackEndMediaPlayer.setDisplay(holder);
    }

    @Override
    public void setSurface(Surface surface) {
        mBackEndMediaPlayer.setSurface(surface);
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        mBackEndMediaPlayer.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        mBackEndMediaPlayer.start();
    }

    @Override
    public void pause() throws IllegalStateException {
        mBackEndMediaPlayer.pause();
    }

    @Override
    public void stop() throws IllegalStateException {
        mBackEndMediaPlayer.stop();
    }

    @Override
    public void reset() {
        mBackEndMediaPlayer.reset();
    }

    @Override
    public void release() {
        mBackEndMediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return mBackEndMediaPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return mBackEndMediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mBackEndMediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        mBackEndMediaPlayer.seekTo(msec);
    }

    @Override
    public void setLooping(boolean looping) {
        mBackEndMediaPlayer.setLooping(looping);
    }

    @Override
    public int getVideoWidth() {
        return mBackEndMediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mBackEndMediaPlayer.getVideoHeight();
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        mBackEndMediaPlayer.setOnPreparedListener(listener == null ? null : new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                listener.onPrepared(MediaPlayerProxy.this);
            }
        });
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        mBackEndMediaPlayer.setOnCompletionListener(listener == null ? null : new OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                listener.onCompletion(MediaPlayerProxy.this);
            }
        });
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        mBackEndMediaPlayer.setOnErrorListener(listener == null ? null : new OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return listener.onError(MediaPlayerProxy.this, what, extra);
            }
        });
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        mBackEndMediaPlayer.setOnInfoListener(listener == null ? null : new OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return listener.onInfo(MediaPlayerProxy.this, what, extra);
            }
        });
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        mBackEndMediaPlayer.setOnBufferingUpdateListener(listener == null ? null : new OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                listener.onBufferingUpdate(MediaPlayerProxy.this, percent);
            }
        });
    }

    @Override
    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        mBackEndMediaPlayer.setOnVideoSizeChangedListener(listener == null ? null : new OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
                listener.onVideoSizeChanged(MediaPlayerProxy.this, width, height, sarNum, sarDen);
            }
        });
    }
}
