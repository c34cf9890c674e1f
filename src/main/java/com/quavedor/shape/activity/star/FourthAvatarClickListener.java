/*
 * Handles taps on the fourth avatar, passing zero-based slot 3.
 */
package com.quavedor.shape.activity.star;

class FourthAvatarClickListener extends AvatarClickListener {
    FourthAvatarClickListener(StarSelectFragment fragment) {
        super(fragment, 3);
    }
}
