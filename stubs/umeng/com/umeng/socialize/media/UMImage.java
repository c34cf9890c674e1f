/* Stand-in for the umeng share SDK: an image to share, from a URL/path or a file. Only held. */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public boolean isLoadImgByCompress;

    private final String url;
    private final File file;

    public UMImage(Context context, String url) {
        this.url = url;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.url = null;
        this.file = file;
    }
}
