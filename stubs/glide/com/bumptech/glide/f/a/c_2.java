/* Stand-in for Glide's GlideAnimation under its obfuscated name: how a loaded image appears. */
package com.bumptech.glide.f.a;

public interface c_2<R> {
}
