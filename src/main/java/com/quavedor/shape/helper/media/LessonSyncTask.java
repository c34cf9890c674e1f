package com.quavedor.shape.helper.media;

/**
 * The name some screens import for the offline lesson download; the same task as
 * {@link com.quavedor.shape.media.sync.LessonSyncTask}.
 */
public class LessonSyncTask extends com.quavedor.shape.media.sync.LessonSyncTask {
}
