/*
 * Stand-in for the swipe-menu RecyclerView library: one row, the content as wide as the list
 * with the left menu's buttons before it and the right menu's after it, scrolled sideways by a
 * swipe (a HorizontalScrollView) so that the menus come into view. A tap on a button tells the
 * list's menu listener.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Closing here jumps straight back to the content with scrollTo, where the library closes the menu
 * with a smooth animation.
 */
public class SwipeMenuLayout extends HorizontalScrollView {
    private final View content;
    private final LinearLayout row;
    private final SwipeMenuRecyclerView recyclerView;
    private RecyclerView.ViewHolder holder;
    private int leftWidth;

    SwipeMenuLayout(Context context, SwipeMenuRecyclerView recyclerView, View content, SwipeMenu leftMenu, SwipeMenu rightMenu) {
        super(context);
        this.recyclerView = recyclerView;
        this.content = content;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addMenu(leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        row.addView(content, new LinearLayout.LayoutParams(0, height));
        addMenu(rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void setViewHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    private void addMenu(SwipeMenu menu, final int direction) {
        for (int index = 0; index < menu.items.size(); index++) {
            SwipeMenuItem item = menu.items.get(index);
            TextView button = new TextView(getContext());
            button.setText(item.text);
            button.setTextColor(item.textColor);
            button.setBackgroundColor(item.backgroundColor);
            button.setGravity(Gravity.CENTER);
            button.setClickable(true);
            final int menuPosition = index;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
                    recyclerView.onMenuItemClick(SwipeMenuLayout.this, adapterPosition, menuPosition, direction);
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
            // Only left buttons with a fixed pixel width count toward leftWidth, which the library
            // measures instead. A wrap-content left button therefore stays partly in view after
            // closeMenu.
            if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION && item.width > 0) {
                leftWidth += item.width;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) content.getLayoutParams();
        if (width > 0 && lp.width != width) {
            lp.width = width;
            content.setLayoutParams(lp);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            closeMenu();
        }
    }

    /** Shows the content only (both menus out of view). */
    public void closeMenu() {
        scrollTo(leftWidth, 0);
    }
}
