package com.quavedor.shape.utils;

import com.quavedor.shape.util.SpUtils;

/**
 * The name one older screen imports for the app's settings; the same store as {@link SpUtils}.
 */
public class PreferencesUtils extends SpUtils {
}
