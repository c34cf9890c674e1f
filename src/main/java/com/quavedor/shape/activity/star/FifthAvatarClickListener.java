/*
 * Handles taps on the fifth avatar, passing zero-based slot 4.
 */
package com.quavedor.shape.activity.star;

class FifthAvatarClickListener extends AvatarClickListener {
    FifthAvatarClickListener(StarSelectFragment fragment) {
        super(fragment, 4);
    }
}
