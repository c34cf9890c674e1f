/*
 * Shows the day-by-day tasks of a plan in a ListView, in one of two modes fixed by the
 * constructor: a preview of a plan's tasks, or the tasks of a plan the user has joined. The joined
 * flag decides which list getCount, getItem and getView read; the other list stays null. In
 * preview mode a tap reports the task's lock flag and id to TaskCheckListener. In joined mode
 * getView also works out a status icon from the finished flag, start time and deadline, and taps
 * go to JoinTaskActionListener. The listener for the active mode must be set before rows are
 * tapped.
 */
package com.quavedor.shape.module.plan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PlanTaskEntity;
import com.quavedor.shape.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PlanTaskListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Preview-mode tasks; assigned only by the first constructor.
     */
    private List<PlanTaskEntity.DataBean.TasksBean> planTasks;

    /**
     * Joined-mode tasks; assigned only by the second constructor.
     */
    private List<PlanJoinTaskEntity.DataBean.TasksBean> joinTasks;

    private TaskCheckListener taskListener;

    private JoinTaskActionListener joinTaskListener;

    /**
     * Written just before each onTaskPlay call: the URL of the tapped task's first resource, or an
     * empty string.
     */
    private String selectedUrl;

    /**
     * Plan type code from the joined constructor. The values "2" through "5" make an expired task
     * show the fail icon instead of the tappable pill icon.
     */
    private String planType;

    /**
     * True only when built through the joined constructor; it decides which list and which
     * listener every method uses.
     */
    private boolean joined;

    public PlanTaskListAdapter(Context context, PlanTaskEntity.DataBean dataBean) {
        this.planTasks = dataBean.getTasks();
        this.context = context;
        this.joined = false;
    }
    public PlanTaskListAdapter(Context context, PlanJoinTaskEntity.DataBean dataBean, String planType) {
        this.joinTasks = dataBean.getTasks();
        this.context = context;
        this.planType = planType;
        this.joined = true;
    }

    public void setTaskListener(TaskCheckListener l) {
        this.taskListener = l;
    }

    public void setJoinTaskListener(JoinTaskActionListener l) {
        this.joinTaskListener = l;
    }

    @Override
    public int getCount() {
        return joined? joinTasks.size() : planTasks.size();
    }

    @Override
    public Object getItem(int position) {
        return joined? joinTasks.get(position) : planTasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.item_plan_task_layout, null);
        }
        TaskListViewHolder holder = getHolder(contentView);
        // Day label from the position: position 2 shows "DAY 3".
        holder.dayView.setText("DAY " + (position + 1));
        if (joined) {
            holder.contentView.setText(joinTasks.get(position).getName());
            // A recycled row may still hold the expired-task listener from an earlier entry, so it
            // is cleared here and added back only in the expired branch that needs it.
            holder.statusView.setOnClickListener(null);
            holder.statusView.setClickable(false);

            // Status icon: finished, deadline passed, locked or under way
            if (TextUtils.equals(joinTasks.get(position).getFinished(), "1")) {

                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setImageResource(R.drawable.icon_plan_task_finish);
            } else {
                try {
                    // Both times are first converted by DateUtils.toLocalDateTime and then parsed
                    // with this pattern, so the converted strings must match "yyyy-MM-dd
                    // HH:mm:ss"; otherwise parse throws the ParseException caught below.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String deadline = joinTasks.get(position).getTweetDeadline();
                    String startTime = joinTasks.get(position).getPerformTime();
                    deadline = DateUtils.toLocalDateTime(deadline);
                    startTime = DateUtils.toLocalDateTime(startTime);
                    long deadlineLong = format.parse(deadline).getTime();
                    long startTimeLong = format.parse(startTime).getTime();
                    // The deadline is checked first, so an expired task never shows the locked or
                    // under-way icon.
                    if (deadlineLong < System.currentTimeMillis()) {

                        holder.statusView.setVisibility(View.VISIBLE);

                        // Any other plan type, null included, shows the pill icon, and tapping it
                        // passes the program id and task id to onTaskClick.
                        if (TextUtils.equals(planType, "2") || TextUtils.equals(planType, "3") ||TextUtils.equals(planType, "4") ||TextUtils.equals(planType, "5")) {

                            holder.statusView.setImageResource(R.drawable.icon_plan_task_fail);
                        } else {

                            holder.statusView.setImageResource(R.drawable.icon_pink_shape_pill);

                            holder.statusView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    joinTaskListener.onTaskClick(joinTasks.get(position).getProgramId(), joinTasks.get(position).getId());
                                }
                            });
                        }
                    } else {

                        // Task not yet expired: the icon is hidden by default, a locked value of
                        // "1" shows the lock, and a start time already passed then replaces it
                        // with the under-way icon. Example: start yesterday, deadline tomorrow,
                        // locked "1" gives the under-way icon.
                        holder.statusView.setVisibility(View.GONE);
                        if (joinTasks.get(position).getLocked().equals("1")) {
                            holder.statusView.setImageResource(R.drawable.icon_plan_detail_locked);
                            holder.statusView.setVisibility(View.VISIBLE);
                        }

                        if (startTimeLong < System.currentTimeMillis()) {

                            holder.statusView.setVisibility(View.VISIBLE);
                            holder.statusView.setImageResource(R.drawable.icon_plan_under_way);
                        }
                    }

                } catch (ParseException e) {
                    // A parse failure is only printed; the row still gets its text and tap
                    // handler.
                    e.printStackTrace();
                }



            }

            // A tap collects the values needed to play the task and passes them, with the row
            // position, to onTaskPlay.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the first resource counts; a null or empty resource list yields an
                    // empty URL.
                    if (joinTasks.get(position).getResources() != null && joinTasks.get(position).getResources().size() > 0) {
                        selectedUrl = joinTasks.get(position).getResources().get(0).getUrl();
                    } else {
                        selectedUrl = "";
                    }
                    joinTaskListener.onTaskPlay(joinTasks.get(position).getDurationInSecond(), joinTasks.get(position).getId()
                    , joinTasks.get(position).getPerformTime(), joinTasks.get(position).getTweetDeadline(), selectedUrl, joinTasks.get(position).getFinished(),
                            position);
                }
            });
        } else {
            holder.contentView.setText(planTasks.get(position).getName());
            // Preview rows never show a status icon.
            holder.statusView.setVisibility(View.GONE);

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the raw lock flag, task id and position; whether a locked task may
                    // open is left to the listener.
                    taskListener.onTaskChecked(planTasks.get(position).getLocked(), planTasks.get(position).getId(), position);
                }
            });
        }

        return contentView;
    }

    /**
     * Stores the holder in the view's tag, so a recycled row reuses its looked-up children instead
     * of creating a new holder.
     */
    public TaskListViewHolder getHolder(View view) {
        TaskListViewHolder holder = (TaskListViewHolder) view.getTag();
        if (holder == null) {
            holder = new TaskListViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    private class TaskListViewHolder {
        private TextView dayView, contentView;
        private ImageView statusView;
        private LinearLayout itemLayout;
        public TaskListViewHolder(View itemView) {
            dayView = (TextView) itemView.findViewById(R.id.tv_plan_task_day_num);
            contentView = (TextView) itemView.findViewById(R.id.tv_plan_task_content);
            statusView = (ImageView) itemView.findViewById(R.id.iv_plan_task_status);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_plan_task_item);
        }
    }

    /**
     * Preview-mode callback for a tapped task.
     */
    public interface TaskCheckListener {
        void onTaskChecked(String lock, String taskId, int position);
    }

    /**
     * Joined-mode callbacks. onTaskPlay gets the duration, task id, start time, deadline, resource
     * URL, finished flag and row position. onTaskClick is raised only from the expired-task icon.
     */
    public interface JoinTaskActionListener {
        void onTaskPlay(String time, String taskId, String starTime, String endTime, String url, String finished, int position);

        void onTaskClick(String programId, String taskId);
    }


}
