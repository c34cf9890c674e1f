/*
 * Binds a user's training-camp plan entries into rows from item_user_profile_plan_list, each
 * showing the plan name, the performer count and the awaken value as a percentage. Tapping a row
 * starts PlanActivity with the plan id.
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
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.module.plan.activity.PlanActivity;

import java.util.List;

/**
 * User Profile 训练营适配器
 * <p>
 */
public class UserProfilePlanListAdapter extends RecyclerView.Adapter<UserProfilePlanListAdapter.PlanViewHolder> {
    private Context context;
    /**
     * Held by reference and indexed by position both when binding and when a row is clicked.
     */
    private List<UserPlanCourseEntity.DataBean.PlanBean.DataBean2> items;

    public UserProfilePlanListAdapter(Context context, List<UserPlanCourseEntity.DataBean.PlanBean.DataBean2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        bindPlanHolder(holder, position);
    }

    public PlanViewHolder inflateViewHolder(ViewGroup parent, int position) {
        // Inflated with a null root, so the row's layout params come from the LayoutManager.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_profile_plan_list, null);
        return new PlanViewHolder(view);
    }

    public void bindPlanHolder(PlanViewHolder holder, final int position) {

        // Name and performer count are set only when non-empty; otherwise the views keep their
        // existing text.
        if (!TextUtils.isEmpty(items.get(position).getName())) {
            holder.nameView.setText(items.get(position).getName());
        }

        if (!TextUtils.isEmpty(items.get(position).getPerformerCount())) {
            holder.numberView.setText(items.get(position).getPerformerCount());
        }

        // Starts PlanActivity from the adapter's context with the extra key "planId" carrying the
        // id of the entry at the bound position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", items.get(position).getId());
                context.startActivity(intent);
            }
        });

        // Appends a percent sign to the awaken value, so "80" shows as "80%"; an empty value
        // leaves the text unchanged.
        if (!TextUtils.isEmpty(items.get(position).getAwaken())) {
            holder.finishView.setText(items.get(position).getAwaken() + "%");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's name, count, completion and container views once per holder.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView numberView;
        private TextView finishView;
        private final LinearLayout itemLayout;

        public PlanViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.profile_angel_plan_name);
            numberView = (TextView) view.findViewById(R.id.profile_angel_plan_number);
            finishView = (TextView) view.findViewById(R.id.profile_angel_plan_finish);
            itemLayout = (LinearLayout) view.findViewById(R.id.profile_angel_plan_item);
        }
    }

}
