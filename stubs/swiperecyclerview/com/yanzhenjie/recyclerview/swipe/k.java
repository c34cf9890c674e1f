/* Stand-in for the swipe-menu RecyclerView library: SwipeMenuItem under its obfuscated name. */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class k extends BaseMenuItem<k> {
    public k(Context context) {
        super(context);
    }
}
