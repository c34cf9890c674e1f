/*
 * Shows a picture from the sign-up page full screen. run builds a fullscreen dialog whose only
 * content is an ImageView, starts loading the url into it and shows the dialog. Tapping the image
 * closes it.
 */
package com.quavedor.shape.activity.main;

import android.app.Dialog;
import android.widget.ImageView;

import com.quavedor.shape.util.ImageLoader;

/** The sign-up page's viewPicture(url): the picture shown full screen; a tap closes it. */
class ViewPictureRunnable implements Runnable {
    private final ShipSignUpActivity.SignUpJsBridge bridge;
    private final String url;

    ViewPictureRunnable(ShipSignUpActivity.SignUpJsBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        ShipSignUpActivity activity = JsBridges.activity(bridge);
        // dialog is final so the click listener below can capture and dismiss it.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        // FIT_CENTER scales the whole picture to fit the screen and keeps its aspect ratio, so no
        // part is cropped.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        ImageLoader.display(activity, url, image);
        dialog.show();
    }
}
