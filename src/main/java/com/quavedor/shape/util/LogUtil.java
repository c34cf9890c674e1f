package com.quavedor.shape.util;

/**
 * The name some classes use for {@link LogUtils}; the same logger.
 */
public class LogUtil extends LogUtils {
}
