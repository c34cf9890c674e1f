/*
 * Callback interface with one no-argument method that is called when an action happens.
 */
package com.quavedor.shape.ijkvideo;

public interface OnActionListener {

	void onAction();

}
