/* Stand-in for the swipe-menu RecyclerView library: the buttons of one side's swipe menu. */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenu extends h {
    public void addMenuItem(BaseMenuItem<?> item) {
        a(item);
    }
}
