/*
 * Shows joined plans that are still waiting in a swipe-menu RecyclerView, each row with a name, an
 * avatar and a live countdown to the plan's closing date. bindPlan starts a one-second
 * CountDownTimer for a position only while that position's entry in enabledMap is true. It stores
 * the timer in timers, so a restarted position cancels the timer it had before. It also marks
 * holders non-recyclable, so a timer keeps writing into its own row's TextView. addPlans adds
 * flags for appended rows, and onDetachedFromRecyclerView cancels every stored timer; clicks go to
 * the OnWaitClickListener from setListener.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.quavedor.shape.util.TimeUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class MyPlanWaitSwipeAdapter extends SwipeMenuAdapter {

    private Context context;
    /**
     * Held by reference; its indexes are the keys of enabledMap, holderHashes and timers.
     */
    private List<MyJoinPlanEntity.DataBean.PlanBean> plans;
    private OnWaitClickListener listener;
    /**
     * Every running timer writes here on each tick, so it holds the latest tick of whichever timer
     * fired last.
     */
    private long remainingMillis;
    private List<String> planIds;
    /**
     * Per position, true lets the next bind start a countdown, and a missing or false entry makes
     * the bind skip it.
     */
    private HashMap<Integer, Boolean> enabledMap = new HashMap<>();
    /**
     * Per position, the hashCode of the holder that was last bound while that position's flag was
     * true.
     */
    private HashMap<Integer, Integer> holderHashes = new HashMap<>();
    /**
     * Keyed by adapter position: the countdown most recently started for that position.
     */
    private HashMap<Integer, CountDownTimer> timers = new HashMap<>();

    public MyPlanWaitSwipeAdapter(Context context, List<MyJoinPlanEntity.DataBean.PlanBean> plans) {
        this.context = context;
        this.plans = plans;

        // Positions present at construction get a flag here. Rows appended later get theirs in
        // addPlans.
        for (int i = 0; i < plans.size(); i++) {
            enabledMap.put(i, true);//控制计时器准确性
        }
    }

    public void setListener(OnWaitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.my_plan_wait_item, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return newViewHolder(realContentView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderr, int position) {
        bindPlan((WaitViewHolder) holderr, position);
    }

    /**
     * No listener is copied here; the click handlers read the adapter's listener field when a tap
     * happens.
     */
    public WaitViewHolder newViewHolder(View view, int position) {
        WaitViewHolder viewHolder = new WaitViewHolder(view);
        return viewHolder;
    }

    public void bindPlan(final WaitViewHolder holder, final int position) {

        // With an empty list nothing is bound.
        if (plans.size() != 0){
            if (!TextUtils.isEmpty(plans.get(position).getName()))
                holder.nameView.setText(plans.get(position).getName());


            //解决缓存引起的计时混乱
            holder.setIsRecyclable(false);

            // get can return null for a position with no flag, so it is checked before the Boolean
            // is unboxed; unboxing null would throw.
            if (enabledMap.size() > 0 && enabledMap.get(position) != null && enabledMap.get(position)) {//开始计时
                holderHashes.put(position, holder.hashCode());
                if (!TextUtils.isEmpty(plans.get(position).getClosingDate())) {
                    String closingTime = DateUtils.toLocalDateTime(plans.get(position).getClosingDate());
                    // This is the closing time minus now; for a closing time 90 seconds ahead it
                    // is 90000, and the ticks arrive about 1000 ms apart with decreasing remaining
                    // time. A closing time already past gives zero or less, and onFinish here does
                    // nothing, so the text keeps its last value.
                    long millis = TimeUtils.toMillis(closingTime) - System.currentTimeMillis() ;
                    CountDownTimer planWaitTimer = new CountDownTimer(millis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            remainingMillis = millisUntilFinished;
                            // Writes into the holder captured at bind time, which stays with this
                            // row because it was marked non-recyclable.
                            holder.timeView.setText(TimeUtils.formatRemaining(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {

                        }

                    };
                    // put returns the timer this position had before, and cancelling it leaves
                    // only the newest countdown for the position running among those stored in
                    // timers.
                    CountDownTimer oldTimer = timers.put(position, planWaitTimer);
                    if (oldTimer != null) {
                        oldTimer.cancel();
                    }
                    planWaitTimer.start();

                }
                // The flag is cleared and then set back by the loop below. == compares Integer
                // references, and for i equal to position the same boxed object comes back, so the
                // flag returns to true whenever position is below holderHashes.size(). For
                // example, the first bind at position 0 leaves the flag true, while a first bind
                // at position 5 leaves it false.
                enabledMap.put(position, false);
                //避免计时混乱
                for (int i = 0; i < holderHashes.size(); i++) {
                    if (holderHashes.get(position) == holderHashes.get(i)){
                        enabledMap.put(position, true);
                        break;
                    }

                }
            }

            // The avatar loads only when the plan has user info and a non-empty URL.
            if (plans.get(position).getUserInfo() != null && !TextUtils.isEmpty(plans.get(position).getUserInfo().getAvatarUrl())) {
                Glide.with(context)
                        .load(plans.get(position).getUserInfo().getAvatarUrl())
                        .placeholder(R.drawable.icon_user_account_bitmap)
                        .into(holder.avatarView);
            }
            holder.avatarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserClick(plans.get(position).getUserInfo().getId());
                }
            });

            holder.taskLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The task tap passes both the plan id and the task id of the plan at the
                    // captured position.
                    listener.onTaskClick(plans.get(position).getId(), plans.get(position).getTaskId());
                }
            });

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(plans.get(position).getId());
                }
            });

        }




    }

    /**
     * Cancels and forgets every stored countdown, so no ticks keep writing to detached views.
     * enabledMap is not reset, so positions whose flag is false will not start a new countdown on
     * a later bind.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
    }

    /**
     * Holds the row's child views, which are looked up once when the row is inflated.
     */
    static class WaitViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatarView;
        private TextView nameView;
        private LinearLayout avatarLayout, taskLayout;
        private RelativeLayout itemLayout;
        private TextView  timeView;

        public WaitViewHolder(View itemView) {
            super(itemView);

            avatarLayout = (LinearLayout) itemView.findViewById(R.id.ll_my_plan_wait_avatar);
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_my_plan_wait_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_my_plan_wait_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_my_plan_wait_time);
            taskLayout = (LinearLayout) itemView.findViewById(R.id.ll_plan_wait_task);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.sl_plan_wait_item);
        }
    }

    public void addPlans(List<MyJoinPlanEntity.DataBean.PlanBean> plans){
        // Uses the same non-null, non-empty guard on both lists. The old size marks where the new
        // indexes start, so 10 existing plans plus 5 new ones get flags for positions 10 to 14.
        if (plans != null && this.plans != null && plans.size() > 0 && this.plans.size() > 0){
            int start = this.plans.size();
            this.plans.addAll(plans);
            for (int i = start; i < this.plans.size(); i++) {
                enabledMap.put(i, true);
            }
            notifyDataSetChanged();
        }
    }

    public interface OnWaitClickListener {
        void onUserClick(String userId);

        void onTaskClick(String planId, String taskId);

        void onItemClick(String planId);
    }
}
