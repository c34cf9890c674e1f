/*
 * Stand-in for the swipe-menu RecyclerView library under an obfuscated name that two builds of
 * the sources use differently: the menu creator a(leftMenu, rightMenu, viewType), and (older
 * sources) the menu-button click listener onItemClick(bridge). A caller implements one of them.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface j {
    default void a(h leftMenu, h rightMenu, int viewType) {
    }

    default void onItemClick(c bridge) {
    }
}
