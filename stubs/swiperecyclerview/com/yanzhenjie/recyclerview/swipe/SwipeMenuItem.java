/* Stand-in for the swipe-menu RecyclerView library: one button of a swipe menu. */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem extends BaseMenuItem<SwipeMenuItem> {
    public SwipeMenuItem(Context context) {
        super(context);
    }
}
