/*
 * Stand-in for the swipe-menu RecyclerView library: a RecyclerView whose rows (made by a
 * SwipeMenuAdapter / i) get swipe menus from the menu creator; a tap on a menu button goes to
 * the menu click listener with a bridge (row, button index, side: -1 right, 1 left), a tap on a
 * row to the item click listener.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator menuCreator;
    private j obfuscatedMenuCreator;
    private c_2 menuItemClickListener;
    private j oldMenuItemClickListener;
    private c_2 itemClickListener;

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
        obfuscatedMenuCreator = null;
    }

    public void setSwipeMenuCreator(j creator) {
        obfuscatedMenuCreator = creator;
        menuCreator = null;
    }

    public void setSwipeMenuItemClickListener(c_2 listener) {
        menuItemClickListener = listener;
        oldMenuItemClickListener = null;
    }

    public void setSwipeMenuItemClickListener(j listener) {
        oldMenuItemClickListener = listener;
        menuItemClickListener = null;
    }

    public void setSwipeItemClickListener(c_2 listener) {
        itemClickListener = listener;
    }

    boolean hasMenuCreator() {
        return menuCreator != null || obfuscatedMenuCreator != null;
    }

    SwipeMenuLayout createRow(View content, int viewType) {
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        if (menuCreator != null) {
            menuCreator.onCreateMenu(left, right, viewType);
        } else if (obfuscatedMenuCreator != null) {
            obfuscatedMenuCreator.a(left, right, viewType);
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
        b_2 bridge = new b_2(row, adapterPosition, menuPosition, direction);
        if (menuItemClickListener != null) {
            menuItemClickListener.a(bridge, adapterPosition, menuPosition, direction);
        } else if (oldMenuItemClickListener != null) {
            oldMenuItemClickListener.onItemClick(bridge);
        }
    }
}
