/*
 * Shows a user's plans in a RecyclerView, one row per plan with its name, performer count and a
 * completion percentage, and opens PlanActivity with the plan id when a row is tapped.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to inflateHolder and
 * bindHolder. The holder looks up the row's views once, so binding only sets text and listeners.
 * The list passed to the constructor is kept by reference and addPlans appends to it in place, so
 * the caller's list and this adapter share the same data.
 */
package com.quavedor.shape.module.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserPlanEntity;
import com.quavedor.shape.module.plan.activity.PlanActivity;

import java.util.List;

public class UserPlanListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<UserPlanEntity.DataBean.PlanBean> plans;

    public UserPlanListAdapter(Context context, List<UserPlanEntity.DataBean.PlanBean> plans) {
        this.context = context;
        this.plans = plans;
    }

    /**
     * Inflates with a null parent, so layout params from the XML root are not generated against
     * the RecyclerView. The view type argument is ignored because every row uses the same layout.
     */
    public PlanViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_profile_plan_list,null);
        return new PlanViewHolder(view);
    }

    /**
     * Each text field is set in both branches, clearing it to an empty string when the value is
     * empty, so a recycled holder never keeps the previous plan's text.
     */
    public void bindHolder(PlanViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(plans.get(position).getName())) {
            holder.nameText.setText(plans.get(position).getName());
        } else {
            holder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(plans.get(position).getPerformerCount())) {
            holder.numberText.setText(plans.get(position).getPerformerCount());
        } else {
            holder.numberText.setText("");
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A non-empty awaken value gets a percent sign appended, so "45" is shown as "45%".
        if (!TextUtils.isEmpty(plans.get(position).getAwaken())) {
            holder.finishText.setText(plans.get(position).getAwaken() + "%");
        } else {
            holder.finishText.setText("");
        }
        // A view keeps only its last click listener, so this is the one that runs. The captured
        // position picks the plan whose id is sent to PlanActivity under the "planId" extra.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至课程信息中心
                Intent intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", plans.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PlanViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText, numberText, finishText;
        private final LinearLayout itemLayout;

        public PlanViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.profile_angel_plan_name);
            numberText = (TextView) itemView.findViewById(R.id.profile_angel_plan_number);
            finishText = (TextView) itemView.findViewById(R.id.profile_angel_plan_finish);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.profile_angel_plan_item);
        }
    }

    /**
     * Appends only when both lists are non-null and the new batch is non-empty; a null or empty
     * batch is ignored without notice. Every row is then redrawn through notifyDataSetChanged
     * rather than notifying just the inserted range.
     */
    public void addPlans(List<UserPlanEntity.DataBean.PlanBean> newData) {
        if (newData != null && plans != null) {
            if (newData.size() > 0) {
                plans.addAll(newData);
                notifyDataSetChanged();
            }
        }
    }
}
