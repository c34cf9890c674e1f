package com.quavedor.shape.util;

/**
 * The name some screens use for the app's settings. It reads and writes the same store as
 * {@link SpUtils}, so "user_id" or "timing_method" mean the same under either name.
 */
public class PreferenceUtil extends SpUtils {
}
