/*
 * Stand-in for the swipe-menu RecyclerView library: the menu-button click listener told the
 * SwipeMenuBridge.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
