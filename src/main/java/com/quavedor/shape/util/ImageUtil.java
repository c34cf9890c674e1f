package com.quavedor.shape.util;

/**
 * The name some older screens use for {@link ImageLoader}.
 */
public class ImageUtil extends ImageLoader {
}
