/*
 * Stand-in for the swipe-menu RecyclerView library under an obfuscated name that two builds of
 * the sources use differently: the menu-button click listener
 * a(bridge, adapterPosition, menuPosition, direction), and (older sources) the row click
 * listener onItemClick(itemView, position). A caller implements one of them.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface c_2 {
    default void a(b_2 bridge, int adapterPosition, int menuPosition, int direction) {
    }

    default void onItemClick(View itemView, int position) {
    }
}
