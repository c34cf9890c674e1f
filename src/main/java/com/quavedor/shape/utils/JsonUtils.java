package com.quavedor.shape.utils;

/**
 * The name some screens import for {@link com.quavedor.shape.util.JsonUtils}; the same reader.
 */
public class JsonUtils extends com.quavedor.shape.util.JsonUtils {
}
