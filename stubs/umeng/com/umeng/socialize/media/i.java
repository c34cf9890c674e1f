/* Stand-in for the umeng share SDK: UMImage under its shortened name "i", as one source file calls
 * it; g_3 is the load-compressed flag (UMImage.isLoadImgByCompress). */
package com.umeng.socialize.media;

import android.content.Context;

public class i extends UMImage {
    public boolean g_3;

    public i(Context context, String url) {
        super(context, url);
    }
}
