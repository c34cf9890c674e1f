/*
 * Callback interface whose single method reports an on/off change as the boolean open.
 */
package com.quavedor.shape.ijkvideo;

public interface OnToggleListener {

	void onToggle(boolean open);

}
