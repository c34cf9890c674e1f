/* Stand-in for the swipe-menu RecyclerView library: the row click listener. */
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
