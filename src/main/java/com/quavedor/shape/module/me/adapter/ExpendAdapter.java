/*
 * Lists spending records from an expense and income response, with each row showing a name, a
 * minus-prefixed amount and a formatted time, and passes the tapped record's id to a listener. The
 * list passed to the constructor is held directly. appendSpendings adds later pages onto that same
 * list and asks the RecyclerView to redraw every row.
 */
package com.quavedor.shape.module.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.ExpendIncomeEntity;
import com.quavedor.shape.util.DateUtils;

import java.util.List;

public class ExpendAdapter extends RecyclerView.Adapter<ExpendAdapter.ExpendViewHolder> {
    /**
     * Receives the id of the tapped spending record.
     */
    public interface ExpendClickListener {
        void onExpendClick(String id);
    }

    private List<ExpendIncomeEntity.DataBean.SpendingBean> spendings;
    private ExpendClickListener listener;

    public ExpendAdapter(List<ExpendIncomeEntity.DataBean.SpendingBean> spendings) {
        this.spendings = spendings;

    }

    @Override
    public ExpendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expend_layout, null);
        return new ExpendViewHolder(viewRoot);
    }

    public void setListener(ExpendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ExpendViewHolder holder, final int position) {
        // Each field is written on every bind, and set blank when its source is empty, so a
        // recycled row does not keep text from an earlier record.
        if (!TextUtils.isEmpty(spendings.get(position).getObjectName())) {
            holder.titleView.setText(spendings.get(position).getObjectName());
        } else {
            holder.titleView.setText("");
        }
        if (!TextUtils.isEmpty(spendings.get(position).getCreatTime())) {
            // For example, an amount of 30 is shown as " - 30".
            holder.contextView.setText(" - " + spendings.get(position).getAmount());
        } else {
            holder.contextView.setText("");
        }
        if (!TextUtils.isEmpty(spendings.get(position).getCreatTime())) {
            // DateUtils converts the stored creation time into the text shown; an empty time
            // leaves the view blank.
            holder.timeView.setText(DateUtils.toLocalDateTime(spendings.get(position).getCreatTime()));
        } else {
            holder.timeView.setText("");
        }
        // The click handler keeps the position bound here and looks up the record's id when the
        // row is tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExpendClick(spendings.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return spendings.size();
    }

    /**
     * Holds the row's three text views and its clickable container, found once for each inflated
     * row.
     */
    public class ExpendViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contextView, timeView;
        public RelativeLayout itemLayout;

        public ExpendViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_expend_title);
            contextView = (TextView) itemView.findViewById(R.id.tv_expend_context);
            timeView = (TextView) itemView.findViewById(R.id.tv_expend_time);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_expend_item);
        }
    }

    /**
     * Adds another page of records to the end of the held list, then reports a full data change,
     * so every row rebinds and not just the new ones.
     */
    public void appendSpendings(List<ExpendIncomeEntity.DataBean.SpendingBean> spendings) {
        if (spendings != null && this.spendings != null && spendings.size() > 0 && this.spendings.size() > 0) {
            this.spendings.addAll(spendings);
            notifyDataSetChanged();
        }
    }
}
