/* Stand-in for Glide under its obfuscated name: l.c(context) / l.a(activity) = Glide.with(...). */
package com.bumptech.glide;

import android.content.Context;

public class l extends Glide {
    l(Context context) {
        super(context);
    }
}
