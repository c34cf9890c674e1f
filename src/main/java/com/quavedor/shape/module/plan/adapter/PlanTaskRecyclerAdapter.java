/*
 * A minimal RecyclerView adapter for a plan's tasks. Each row shows a day label based on its
 * position and the task's name. The task list is taken from the data bean at construction, and no
 * status icon, tap handling or listener is bound.
 */
package com.quavedor.shape.module.plan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanTaskEntity;

import java.util.List;

public class PlanTaskRecyclerAdapter extends RecyclerView.Adapter<PlanTaskRecyclerAdapter.TaskViewHolder> {

    private Context context;

    private List<PlanTaskEntity.DataBean.TasksBean> planTasks;

    public PlanTaskRecyclerAdapter(PlanTaskEntity.DataBean dataBean) {
        this.planTasks = dataBean.getTasks();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the row still takes
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_task_layout, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        // There is no space after "DAY" here, so position 0 shows "DAY1".
        holder.dayView.setText("DAY" + (position + 1));
        holder.contentView.setText(planTasks.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return planTasks.size();
    }

    /**
     * Looks up the row's views once when the holder is created; binding writes only to the day and
     * content text views.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {
        private TextView dayView, contentView;
        private ImageView statusView;
        private LinearLayout itemLayout;
        public TaskViewHolder(View itemView) {
            super(itemView);
            dayView = (TextView) itemView.findViewById(R.id.tv_plan_task_day_num);
            contentView = (TextView) itemView.findViewById(R.id.tv_plan_task_content);
            statusView = (ImageView) itemView.findViewById(R.id.iv_plan_task_status);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_plan_task_item);
        }
    }
}
