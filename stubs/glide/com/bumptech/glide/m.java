/* Stand-in for Glide under another obfuscated name: m.c(context) = Glide.with(context). */
package com.bumptech.glide;

import android.content.Context;

public class m extends Glide {
    m(Context context) {
        super(context);
    }
}
