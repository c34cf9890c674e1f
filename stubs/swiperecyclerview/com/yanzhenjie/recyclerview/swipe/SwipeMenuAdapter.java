/* Stand-in for the swipe-menu RecyclerView library: the adapter of a SwipeMenuRecyclerView. */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter extends i {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final View a(ViewGroup parent, int viewType) {
        return onCreateContentView(parent, viewType);
    }

    @Override
    public final RecyclerView.ViewHolder b(View realContentView, int viewType) {
        return onCompatCreateViewHolder(realContentView, viewType);
    }
}
