/*
 * Handles taps on the first avatar, passing zero-based slot 0.
 */
package com.quavedor.shape.activity.star;

class FirstAvatarClickListener extends AvatarClickListener {
    FirstAvatarClickListener(StarSelectFragment fragment) {
        super(fragment, 0);
    }
}
