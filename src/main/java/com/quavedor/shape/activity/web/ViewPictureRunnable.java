/*
 * Shows one picture from the page full screen. run() builds a Dialog holding a single ImageView,
 * loads the url into it and shows it; a tap on the picture closes the dialog.
 */
package com.quavedor.shape.activity.web;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.shape.activity.main.JsBridges;
import com.quavedor.shape.util.ImageLoader;

/**
 * The page's viewPicture(url): the picture shown full screen; a tap closes it.
 */
class ViewPictureRunnable implements Runnable {

    private final JsActivity.JsInterface jsInterface;
    private final String url;

    ViewPictureRunnable(JsActivity.JsInterface jsInterface, String url) {
        this.jsInterface = jsInterface;
        this.url = url;
    }

    @Override
    public void run() {
        JsActivity activity = JsBridges.activity(jsInterface);
        // The black full-screen theme with no title bar lets the picture cover the whole screen.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        // FIT_CENTER keeps the whole picture visible at its own aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        ImageLoader.display(activity, url, image);
        dialog.show();
    }
}
