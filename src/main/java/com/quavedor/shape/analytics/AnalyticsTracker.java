package com.quavedor.shape.analytics;

/**
 * The name some screens import for the local file server of downloaded lessons; the same server
 * as {@link com.quavedor.shape.common.AnalyticsTracker}.
 */
public class AnalyticsTracker extends com.quavedor.shape.common.AnalyticsTracker {
}
