package com.quavedor.shape.utils;

import com.quavedor.shape.util.NetworkUtils;

/**
 * The name one older screen imports for {@link NetworkUtils}: 1 wifi, 0 mobile data, -1 none.
 */
public class NetworkUtil extends NetworkUtils {
}
