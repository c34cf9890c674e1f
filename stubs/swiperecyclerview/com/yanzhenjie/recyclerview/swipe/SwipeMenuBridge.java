/*
 * Stand-in for the swipe-menu RecyclerView library: the SwipeMenuBridge handed to a menu-button
 * click, telling which row, which button and which side, and closing the open menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int adapterPosition;
    private final int position;
    private final int direction;

    SwipeMenuBridge(SwipeMenuLayout layout, int adapterPosition, int position, int direction) {
        this.layout = layout;
        this.adapterPosition = adapterPosition;
        this.position = position;
        this.direction = direction;
    }

    public void closeMenu() {
        layout.closeMenu();
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The button's index in its menu. */
    public int getPosition() {
        return position;
    }

    public int getId() {
        return position;
    }

    public int getDirection() {
        return direction;
    }
}
