/*
 * Stand-in for the swipe-menu RecyclerView library: the bridge handed to a menu-button click,
 * telling which row, which button and which side, and closing the open menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public class c {
    /** Side of the right menu (the menu swiped in from the right). */
    public static final int RIGHT_DIRECTION = -1;
    /** Side of the left menu. */
    public static final int LEFT_DIRECTION = 1;

    private final SwipeMenuLayout layout;
    private final int adapterPosition;
    private final int position;
    private final int direction;

    c(SwipeMenuLayout layout, int adapterPosition, int position, int direction) {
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
