/*
 * Handles taps on the second avatar, passing zero-based slot 1.
 */
package com.quavedor.shape.activity.star;

class SecondAvatarClickListener extends AvatarClickListener {
    SecondAvatarClickListener(StarSelectFragment fragment) {
        super(fragment, 1);
    }
}
