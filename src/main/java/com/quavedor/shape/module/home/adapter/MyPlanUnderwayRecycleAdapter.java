/*
 * Shows a list of joined plans in a swipe-menu RecyclerView, one row per plan with its name, the
 * creator's avatar, a day count and a daily alarm time. onCreateContentView inflates the row
 * layout, onCompatCreateViewHolder wraps it in an UnderwayViewHolder, and onBindViewHolder fills
 * it through bindPlan. Taps on the avatar or the row go to the OnUnderwayClickListener given to
 * setOnUnderwayClickListener. The plan list is held by reference, and addPlans appends to that
 * same list.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MyJoinPlanEntity;
import com.quavedor.shape.util.DateUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyPlanUnderwayRecycleAdapter extends SwipeMenuAdapter {

    /**
     * Held by reference from the constructor, so the list addPlans appends to is also the caller's
     * list.
     */
    private List<MyJoinPlanEntity.DataBean.PlanBean> plans;
    private Context context;
    /**
     * The click handlers built in bindPlan read this field when a tap happens, so a listener set
     * after binding still gets the taps.
     */
    private OnUnderwayClickListener listener;

    public MyPlanUnderwayRecycleAdapter(Context context, List<MyJoinPlanEntity.DataBean.PlanBean> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.my_plan_under_way_item, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return newViewHolder(realContentView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderr, int position) {
        bindPlan((UnderwayViewHolder) holderr, position);
    }

    /**
     * Copies the current listener into the holder, so only holders created after
     * setOnUnderwayClickListener carry it.
     */
    public UnderwayViewHolder newViewHolder(View view, int position) {
        UnderwayViewHolder viewHolder = new UnderwayViewHolder(view);
        viewHolder.listener = listener;
        return viewHolder;
    }

    public void bindPlan(final UnderwayViewHolder holder, final int position) {
        // An empty name leaves the TextView's current text in place, so a reused holder keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(plans.get(position).getName())) {
            holder.nameView.setText(plans.get(position).getName());
        }
        if (!TextUtils.isEmpty(plans.get(position).getUserInfo().getAvatarUrl())) {
            Glide.with(context)
                    .load(plans.get(position).getUserInfo().getAvatarUrl())
                    .placeholder(R.drawable.icon_user_account_bitmap)
                    .into(holder.avatarView);
        }
        if (!TextUtils.isEmpty(plans.get(position).getDay())) {
            // Appends the day suffix to the raw value, so "21" is shown as "21天".
            holder.dayView.setText(plans.get(position).getDay() + "天");
        }
        if (!TextUtils.isEmpty(plans.get(position).getAlarm())) {
            Date date = new Date();
            // The trailing space in the pattern separates today's date from the alarm text
            // appended next, which gives DateUtils.toLocalDateTime a full date-time string.
            String today = new SimpleDateFormat("yyyy-MM-dd ").format(date);

            String alarm = DateUtils.toLocalDateTime(today + plans.get(position).getAlarm());

            // Takes characters 11 to 15 of the converted string, so the string must be at least 16
            // characters long or substring throws. If the result is laid out as "yyyy-MM-dd
            // HH:mm:ss", this picks out HH:mm, and "07:30" is shown as 07'30''.
            holder.alarmView.setText(alarm.substring(11, 16).trim().replace(":","'")+"\'\'");
        }

        // Both handlers capture the position of this bind and look up plans.get(position) when
        // tapped, so each tap uses the position from the holder's latest bind.
        holder.avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(plans.get(position).getUserInfo().getId());
            }
        });

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(plans.get(position).getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not call findViewById
     * again.
     */
    static class UnderwayViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout avatarLayout;
        private CircleImageView avatarView;
        private TextView nameView, dayView, alarmView;
        private RelativeLayout itemLayout;
        private OnUnderwayClickListener listener;
        private int position;

        public UnderwayViewHolder(View itemView) {
            super(itemView);

            avatarLayout = (LinearLayout) itemView.findViewById(R.id.ll_my_plan_under_way_avatar);
            avatarView = (CircleImageView) itemView.findViewById(R.id.civ_my_plan_under_way_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_my_plan_under_way_name);
            dayView = (TextView) itemView.findViewById(R.id.tv_my_plan_under_way_day);
            alarmView = (TextView) itemView.findViewById(R.id.tv_my_plan_under_way_alarm_time);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.sl_plan_under_way_item);
        }
    }

    public void addPlans(List<MyJoinPlanEntity.DataBean.PlanBean> plans){
        // Appends only when both lists are non-null and non-empty, so an adapter that starts with
        // zero plans ignores later pages; for example, adding 5 plans to an empty adapter does
        // nothing. notifyDataSetChanged then rebinds every visible row.
        if (plans != null && this.plans != null && plans.size() > 0 && this.plans.size() > 0){
            this.plans.addAll(plans);
            notifyDataSetChanged();
        }
    }

    public void setOnUnderwayClickListener(OnUnderwayClickListener listener) {
        this.listener = listener;
    }

    public interface OnUnderwayClickListener {
        void onUserClick(String userId);
        void onItemClick(String planId);
    }
}
