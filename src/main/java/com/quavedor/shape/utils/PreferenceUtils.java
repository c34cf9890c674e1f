package com.quavedor.shape.utils;

import com.quavedor.shape.util.SpUtils;

/**
 * The name some screens import for the app's settings; the same store as {@link SpUtils}.
 */
public class PreferenceUtils extends SpUtils {
}
