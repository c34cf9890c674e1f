/*
 * Handles taps on the third avatar, passing zero-based slot 2.
 */
package com.quavedor.shape.activity.star;

class ThirdAvatarClickListener extends AvatarClickListener {
    ThirdAvatarClickListener(StarSelectFragment fragment) {
        super(fragment, 2);
    }
}
