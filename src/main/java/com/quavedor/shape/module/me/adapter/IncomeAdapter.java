/*
 * Lists income records as rows with a name, a plus-prefixed amount and a formatted time, and
 * passes the tapped record's id to a listener. It uses the same spending record type from the
 * expense and income response as the spending list. It holds the caller's list, and appendIncomes
 * adds later pages to it and redraws all rows.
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

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.IncomeViewHolder> {
    /**
     * Receives the id of the tapped income record.
     */
    public interface IncomeClickListener {
        void onIncomeClick(String id);
    }

    private List<ExpendIncomeEntity.DataBean.SpendingBean> incomes;
    private IncomeClickListener listener;

    public IncomeAdapter(List<ExpendIncomeEntity.DataBean.SpendingBean> incomes) {
        this.incomes = incomes;
    }

    public void setListener(IncomeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IncomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one income row; the holder below finds its views once.
        View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_layout,null);
        return new IncomeViewHolder(viewRoot);
    }

    @Override
    public void onBindViewHolder(IncomeViewHolder holder, final int position) {
        // An empty name blanks the title, so a recycled row does not keep an earlier record's
        // name.
        if (!TextUtils.isEmpty(incomes.get(position).getObjectName())) {
            holder.titleView.setText(incomes.get(position).getObjectName());
        } else {
            holder.titleView.setText("");
        }
        if (!TextUtils.isEmpty(incomes.get(position).getCreatTime())) {
            // For example, an amount of 50 is shown as " + 50", the counterpart of the spending
            // list's minus sign.
            holder.contextView.setText(" + "+incomes.get(position).getAmount());
        } else {
            holder.contextView.setText("");
        }
        if (!TextUtils.isEmpty(incomes.get(position).getCreatTime())) {
            // DateUtils formats the creation time; when the time is empty the view is cleared.
            holder.timeView.setText(DateUtils.toLocalDateTime(incomes.get(position).getCreatTime()));
        } else {
            holder.timeView.setText("");
        }
        // The handler keeps the position bound here and reads the record id only when the row is
        // tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIncomeClick(incomes.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return incomes.size();
    }

    /**
     * Keeps the three text views and the clickable row container of one inflated item.
     */
    public class IncomeViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView,contextView,timeView;
        public RelativeLayout itemLayout;
        public IncomeViewHolder(View itemView) {
            super(itemView);
            titleView=(TextView)itemView.findViewById(R.id.tv_income_title);
            contextView=(TextView)itemView.findViewById(R.id.tv_income_context);
            timeView=(TextView)itemView.findViewById(R.id.tv_income_time);
            itemLayout=(RelativeLayout)itemView.findViewById(R.id.rl_income_item);
        }
    }

    /**
     * Adds another page to the held list and reports a full change, so every visible row rebinds.
     */
    public void appendIncomes(List<ExpendIncomeEntity.DataBean.SpendingBean> incomes) {
        if (incomes!=null&&this.incomes!=null&&incomes.size()>0&&this.incomes.size()>0) {
            this.incomes.addAll(incomes);
            notifyDataSetChanged();
        }
    }
}
