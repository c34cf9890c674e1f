/*
 * Stand-in for the swipe-menu RecyclerView library: a RecyclerView whose rows (made by a
 * SwipeMenuAdapter) get swipe menus from the menu creator; a tap on a menu button goes to the
 * menu click listener with a bridge (row, button index, side: -1 right, 1 left), a tap on a row
 * to the item click listener.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SwipeMenuRecyclerView extends RecyclerView {
    /** Side of the right menu (the menu swiped in from the right). */
    public static final int RIGHT_DIRECTION = -1;
    /** Side of the left menu. */
    public static final int LEFT_DIRECTION = 1;

    private SwipeMenuCreator menuCreator;
    private OnSwipeMenuItemClickListener menuItemClickListener;
    private SwipeMenuItemClickListener bridgeMenuItemClickListener;
    private SwipeItemClickListener itemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
        bridgeMenuItemClickListener = null;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        bridgeMenuItemClickListener = listener;
        menuItemClickListener = null;
    }

    public void setSwipeItemClickListener(SwipeItemClickListener listener) {
        itemClickListener = listener;
    }

    boolean hasMenuCreator() {
        return menuCreator != null;
    }

    SwipeMenuLayout createRow(View content, int viewType) {
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        if (menuCreator != null) {
            menuCreator.onCreateMenu(left, right, viewType);
        }
        final SwipeMenuLayout row = new SwipeMenuLayout(getContext(), this, content, left, right);
        if (itemClickListener != null) {
            content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, getChildAdapterPosition(row));
                }
            });
        }
        return row;
    }

    void onMenuItemClick(SwipeMenuLayout row, int adapterPosition, int menuPosition, int direction) {
        Closeable bridge = new Closeable(row, adapterPosition, menuPosition, direction);
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClick(bridge, adapterPosition, menuPosition, direction);
        } else if (bridgeMenuItemClickListener != null) {
            bridgeMenuItemClickListener.onItemClick(bridge);
        }
    }
}
