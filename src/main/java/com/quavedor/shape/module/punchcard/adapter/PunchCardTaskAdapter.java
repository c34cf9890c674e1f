/*
 * Fills an adapter view with a plan's daily tasks, showing each task's day, name and a status icon
 * chosen from its status and repent_status strings. Rows are recycled through a TaskViewHolder
 * kept in the row's tag. Clicks go to the two ListButtonClickListener instances, which read the
 * row position back from the clicked view's tag. The status icon takes clicks only for the status
 * values that allow it.
 */
package com.quavedor.shape.module.punchcard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PunchCardInfoEntity;

import java.util.List;

public class PunchCardTaskAdapter extends BaseAdapter {

    private List<PunchCardInfoEntity.DataBean.TaskListBean> tasks;
    private ListButtonClickListener itemClickListener;
    private ListButtonClickListener statusClickListener;


    public PunchCardTaskAdapter(List<PunchCardInfoEntity.DataBean.TaskListBean> tasks,
                     ListButtonClickListener itemClickListener,
                     ListButtonClickListener statusClickListener) {
        this.tasks = tasks;
        this.itemClickListener = itemClickListener;
        this.statusClickListener = statusClickListener;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference rather than copying it. A null list gives zero rows.
     */
    public void setTasks(List<PunchCardInfoEntity.DataBean.TaskListBean> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks == null ? null : tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids do not stay with a task when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskViewHolder holder;
        if (convertView == null) {
            // Views are looked up once per inflated row and cached in the holder stored as the
            // row's tag, so a reused row skips findViewById.
            holder = new TaskViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_punchcard_task_layout, null);
            holder.dayNum = convertView.findViewById(R.id.tv_plan_task_day_num);
            holder.content = convertView.findViewById(R.id.tv_plan_task_content);

            holder.status = convertView.findViewById(R.id.iv_plan_task_status);
            holder.container = convertView.findViewById(R.id.ll_plan_task_item);

            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }

        PunchCardInfoEntity.DataBean.TaskListBean listBean = tasks.get(position);

        holder.dayNum.setText(listBean.getDay());
        holder.content.setText(listBean.getName());

        // status must be non-null. "2" and "3" both show the task-ok icon. "4" shows the pill icon
        // when repent_status is "1" and the error icon otherwise. "0" gets the lock icon, "1" the
        // under-way icon, and any other value a transparent background. Example: status "4" with
        // repent_status "0" shows the error icon and gets no status listener below.
        if (listBean.getStatus().equals("2")) {
            holder.status.setBackgroundResource(R.drawable.icon_punchcard_task_ok);
        } else if (listBean.getStatus().equals("4")) {
            if (listBean.getRepent_status().equals("1")) {
                holder.status.setBackgroundResource(R.drawable.icon_punshcard_shape_pill);
            } else {
                holder.status.setBackgroundResource(R.drawable.icon_punchcard_task_error);
            }
        } else if (listBean.getStatus().equals("3")) {
            holder.status.setBackgroundResource(R.drawable.icon_punchcard_task_ok);
        } else if (listBean.getStatus().equals("0")) {
            holder.status.setBackgroundResource(R.drawable.icon_course_lock);
        } else if (listBean.getStatus().equals("1")) {
            holder.status.setBackgroundResource(R.drawable.icon_plan_under_way);
        } else {
            holder.status.setBackgroundResource(R.color.transparent);
        }

        // the position is read back from the tag by ListButtonClickListener
        holder.container.setTag(position);

        // The status icon carries the same position, so statusClickListener can find its task.
        holder.status.setTag(position);
        // The row gets itemClickListener on every bind, whatever its status.
        holder.container.setOnClickListener(itemClickListener);

        // The status listener is attached only for status 3 or 4 with repent_status "1". It is
        // cleared first so a recycled row does not keep it.
        holder.status.setOnClickListener(null);
        holder.status.setClickable(false);
        // repent_status must be non-null for statuses "3" and "4". Status "3" with repent_status
        // "1" becomes clickable even though its icon is the same task-ok icon as status "2".
        if (listBean.getStatus().equals("4") || listBean.getStatus().equals("3")) {
            if (listBean.getRepent_status().equals("1")) {
                holder.status.setOnClickListener(statusClickListener);
            }
        }

        return convertView;
    }


    static final class TaskViewHolder {
        private TextView dayNum;
        private TextView content;
        private ImageView status;
        private LinearLayout container;
    }

    /**
     * Subclasses receive the position already unpacked. The clicked view must carry an Integer
     * tag, as getView sets on the row container and the status icon, or the cast fails.
     */
    public static abstract class ListButtonClickListener implements View.OnClickListener {
        public abstract void onButtonClick(int position, View view);
        @Override
        public void onClick(View view) {
            onButtonClick((Integer) view.getTag(), view);
        }
    }
}
