/*
 * Lists recharge records with the payment method, a price prefixed with ¥ and the creation time,
 * with no click handling on rows. The adapter keeps the caller's list, and appendRecharges grows
 * it before redrawing every row.
 */
package com.quavedor.shape.module.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PurseRechargeEntity;
import com.quavedor.shape.util.DateUtils;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder> {
    private List<PurseRechargeEntity.DataBean.RechargeBean> recharges;
    public RechargeAdapter(List<PurseRechargeEntity.DataBean.RechargeBean> recharges) {
        this.recharges=recharges;
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_layout,null);
        return new RechargeViewHolder(viewRoot);
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder holder, int position) {
        // Each text is reset to empty when its source is missing, so recycled rows show nothing
        // left from an earlier record.
        if (!TextUtils.isEmpty(recharges.get(position).getPayWayName())) {
            holder.wayView.setText(recharges.get(position).getPayWayName());
        } else {
            holder.wayView.setText("");
        }
        if (!TextUtils.isEmpty(recharges.get(position).getPrice())) {
            // For example, a price of "68" is shown as "¥ 68". An empty price clears the view.
            holder.priceView.setText("¥ "+recharges.get(position).getPrice());
        } else {
            holder.priceView.setText("");
        }
        if (!TextUtils.isEmpty(recharges.get(position).getCreatTime())) {
            // DateUtils formats the creation time for display.
            holder.timeView.setText(DateUtils.toLocalDateTime(recharges.get(position).getCreatTime()));
        } else {
            holder.timeView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return recharges.size();
    }

    /**
     * Holds the method, time and price views of one recharge row; priceView is found through the
     * tv_recharge_context id in the layout.
     */
    public class RechargeViewHolder extends RecyclerView.ViewHolder{
        public TextView wayView,timeView,priceView;
        public RechargeViewHolder(View itemView) {
            super(itemView);
            wayView=(TextView)itemView.findViewById(R.id.tv_recharge_way);
            priceView=(TextView)itemView.findViewById(R.id.tv_recharge_context);
            timeView=(TextView)itemView.findViewById(R.id.tv_recharge_time);
        }
    }

    /**
     * Adds a page of recharges to the end of the held list; notifyDataSetChanged then rebinds
     * every row rather than only the rows added.
     */
    public void appendRecharges(List<PurseRechargeEntity.DataBean.RechargeBean> recharges) {
        if (recharges!=null&&this.recharges!=null&&recharges.size()>0&&this.recharges.size()>0) {
            this.recharges.addAll(recharges);
            notifyDataSetChanged();
        }
    }
}
