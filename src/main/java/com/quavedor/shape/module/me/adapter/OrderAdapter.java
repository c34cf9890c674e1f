/*
 * Lists orders with a name, a minus-prefixed coin price and a creation time. Rows have no click
 * handling. The adapter only displays the list it is given, which appendOrders grows page by page
 * before a full redraw.
 */
package com.quavedor.shape.module.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.OrderEntity;
import com.quavedor.shape.util.DateUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private List<OrderEntity.DataBean.OrderBean> orders;

    public OrderAdapter(List<OrderEntity.DataBean.OrderBean> orders) {
        this.orders = orders;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_layout, null);
        return new OrderViewHolder(viewRoot);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Every field is set on each bind and left blank when missing, so text from an order bound
        // earlier does not stay in a recycled row.
        if (!TextUtils.isEmpty(orders.get(position).getName())) {
            holder.titleView.setText(orders.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // For example, a coin price of "12" appears as " - 12", and an empty price clears the
        // view.
        if (!TextUtils.isEmpty(orders.get(position).getCoinPrice())) {
            holder.contextView.setText(" - " + orders.get(position).getCoinPrice());
        } else {
            holder.contextView.setText("");
        }
        if (!TextUtils.isEmpty(orders.get(position).getCreatedTime())) {
            // DateUtils turns the creation time string into display text.
            holder.timeView.setText(DateUtils.toLocalDateTime(orders.get(position).getCreatedTime()));
        } else {
            holder.timeView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Caches the three text views of one order row.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contextView, timeView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_order_title);
            contextView = (TextView) itemView.findViewById(R.id.tv_order_context);
            timeView = (TextView) itemView.findViewById(R.id.tv_order_time);
        }
    }

    /**
     * Adds another page to the end of the held list and calls notifyDataSetChanged, which rebinds
     * all rows.
     */
    public void appendOrders(List<OrderEntity.DataBean.OrderBean> orders) {
        if (orders != null && this.orders != null && orders.size() > 0 && this.orders.size() > 0) {
            this.orders.addAll(orders);
            notifyDataSetChanged();
        }
    }
}
