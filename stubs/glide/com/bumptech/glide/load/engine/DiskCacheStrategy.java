/* Stand-in for Glide's DiskCacheStrategy: whether a downloaded image is kept on disk. */
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL(true), NONE(false), SOURCE(true), RESULT(true);

    public final boolean cachesSource;

    DiskCacheStrategy(boolean cachesSource) {
        this.cachesSource = cachesSource;
    }
}
