/*
 * Stand-in for the swipe-menu RecyclerView library: the Closeable handed to an
 * OnSwipeMenuItemClickListener (the same bridge as SwipeMenuBridge).
 */
package com.yanzhenjie.recyclerview.swipe;

public class Closeable extends SwipeMenuBridge {
    Closeable(SwipeMenuLayout layout, int adapterPosition, int position, int direction) {
        super(layout, adapterPosition, position, direction);
    }

    public void smoothCloseMenu() {
        closeMenu();
    }
}
