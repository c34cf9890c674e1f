/*
 * Four slide directions, each naming a start edge and an end edge.
 */
package com.quavedor.shape.util;

public enum SlideDirection {

		LEFT_TO_RIGHT,TOP_TO_BOTTOM,RIGHT_TO_LEFT,BOTTOM_TO_TOP;

}
