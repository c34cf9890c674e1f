/*
 * Stand-in for the swipe-menu RecyclerView library: the adapter of a SwipeMenuRecyclerView.
 * onCreateContentView(parent, viewType) makes a row's content view, onCompatCreateViewHolder(view,
 * viewType) its ViewHolder; when the list has a menu creator the view handed to
 * onCompatCreateViewHolder is the row with its swipe menus around the content.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView && ((SwipeMenuRecyclerView) parent).hasMenuCreator()) {
            SwipeMenuLayout row = ((SwipeMenuRecyclerView) parent).createRow(content, viewType);
            RecyclerView.ViewHolder holder = onCompatCreateViewHolder(row, viewType);
            row.setViewHolder(holder);
            return holder;
        }
        return onCompatCreateViewHolder(content, viewType);
    }
}
