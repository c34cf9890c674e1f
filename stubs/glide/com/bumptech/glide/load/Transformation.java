/* Stand-in for Glide's Transformation: changes a loaded bitmap before it is shown. */
package com.bumptech.glide.load;

public interface Transformation<T> extends g<T> {
}
