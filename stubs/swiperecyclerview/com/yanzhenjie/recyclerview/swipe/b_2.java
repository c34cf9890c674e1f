/* Stand-in for the swipe-menu RecyclerView library: the menu-click bridge, obfuscated name. */
package com.yanzhenjie.recyclerview.swipe;

public class b_2 extends c {
    b_2(SwipeMenuLayout layout, int adapterPosition, int position, int direction) {
        super(layout, adapterPosition, position, direction);
    }

    /** closeMenu(). */
    public void a() {
        closeMenu();
    }
}
