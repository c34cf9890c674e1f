/*
 * Stand-in for the swipe-menu RecyclerView library: SwipeMenuAdapter under its obfuscated name.
 * a(parent, viewType) makes a row's content view, b(view, viewType) its ViewHolder; when the
 * list has a menu creator the view handed to b is the row with its swipe menus around the
 * content.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class i extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract View a(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder b(View realContentView, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = a(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView && ((SwipeMenuRecyclerView) parent).hasMenuCreator()) {
            SwipeMenuLayout row = ((SwipeMenuRecyclerView) parent).createRow(content, viewType);
            RecyclerView.ViewHolder holder = b(row, viewType);
            row.setViewHolder(holder);
            return holder;
        }
        return b(content, viewType);
    }
}
