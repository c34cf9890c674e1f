/* Stand-in for Glide's GlideAnimation: how a loaded image appears (here: at once). */
package com.bumptech.glide.request.animation;

public interface GlideAnimation<R> {
}
