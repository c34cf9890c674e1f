package com.quavedor.shape.ijkvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The player of the older plan screens: the program's {@link VideoController} around the screen's
 * IjkVideoView, and the still picture shown over it when a task has no video.
 */
public class VideoPlayerView extends VideoController {

    public VideoPlayerView(Activity activity, View rootView) {
        super(activity, rootView);
    }

    /**
     * Shows the picture at url over the video.
     */
    public void showCover(final Context context, final String url) {
        setOnImageViewListener(new OnImageViewListener() {
            @Override
            public void onImageView(ImageView imageView) {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(url).into(imageView);
            }
        });
    }

    public void showImage(Context context, String url) {
        showCover(context, url);
    }

    public void destroy() {
        onDestroy();
    }

    public boolean handleBack() {
        return onBackPressed();
    }
}
