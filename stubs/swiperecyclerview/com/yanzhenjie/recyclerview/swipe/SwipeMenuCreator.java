/* Stand-in for the swipe-menu RecyclerView library: fills the left and right menus of a row. */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
