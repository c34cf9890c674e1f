package com.quavedor.shape.activity.angel;

/**
 * Runs when a photo's zoom animation ends; nothing more to do.
 */
class PhotoTapListener implements Runnable {
    private final LookPhotoActivity.PhotoPagerAdapter adapter;

    PhotoTapListener(LookPhotoActivity.PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
    }
}
