/*
 * Callback interface whose single method hands an ImageView to the listener.
 */
package com.quavedor.shape.ijkvideo;

import android.widget.ImageView;

public interface OnImageViewListener {

	void onImageView(ImageView view);

}
