/*
 * Stand-in for the swipe-menu RecyclerView library: the menu-button click listener told the
 * Closeable, the row's adapter position, the button's index and the side.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
