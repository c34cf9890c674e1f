/*
 * Shows a swipe-menu list of the user's finished plans, one row per plan with a date, a name, an
 * avatar and a status label, and reports avatar and row taps. The swipe base class gets row
 * content through onCreateContentView and creates holders through onCompatCreateViewHolder, which
 * builds a MyFinishViewHolder. onBindViewHolder casts each holder to that type and fills it from
 * the plan at the same index, while addPlans appends further pages to the same list. Taps go to
 * the FinishActionListener set with setFinishActionListener.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MyJoinPlanEntity;
import com.quavedor.shape.util.LogUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyFinishRecycleAdapter extends SwipeMenuAdapter {

    private Context context;
    /**
     * Held by reference rather than copied, so addPlans also grows the caller's list.
     */
    private List<MyJoinPlanEntity.DataBean.PlanBean> plans;
    private FinishActionListener listener;

    public MyFinishRecycleAdapter(Context context, List<MyJoinPlanEntity.DataBean.PlanBean> plans) {
        this.context = context;
        this.plans = plans;
    }

    public void setFinishActionListener(FinishActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.my_plan_finish, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return createViewHolder(realContentView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCompatCreateViewHolder only ever creates MyFinishViewHolder.
        bindItem((MyFinishViewHolder) holder, position);
    }

    private void bindItem(MyFinishViewHolder holder, final int position) {
        // An empty date or name leaves the view's current text in place.
        setTextIfNotEmpty(holder.timeView, plans.get(position).getDoneDate());
        setTextIfNotEmpty(holder.nameView, plans.get(position).getName());
        // The avatar is loaded only when a URL is present. Otherwise the image view shows the
        // default account picture.
        if (!TextUtils.isEmpty(plans.get(position).getUserInfo().getAvatarUrl()))
            com.bumptech.glide.Glide.with(context)
                    .load(plans.get(position).getUserInfo().getAvatarUrl())
                    .placeholder(R.drawable.icon_user_account_bitmap)
                    .into(holder.avatarView);
        else
            holder.avatarView.setImageResource(R.drawable.icon_user_account_bitmap);
        // Status codes "2" and "4" get one label and color, and "3" and "5" get another; an empty
        // or other code leaves the status view unchanged.
        if (!TextUtils.isEmpty(plans.get(position).getProgramStatus())) {
            LogUtils.e("TAG", plans.get(position).getProgramStatus() + "------------");
            if (TextUtils.equals(plans.get(position).getProgramStatus(), "2")) {
                holder.statusView.setText("失败");
                holder.statusView.setTextColor(Color.parseColor("#d70050"));
            } else if (TextUtils.equals(plans.get(position).getProgramStatus(), "3")) {
                holder.statusView.setText("已完成");
                holder.statusView.setTextColor(Color.parseColor("#222f3b"));
            } else if (TextUtils.equals(plans.get(position).getProgramStatus(), "4")) {
                holder.statusView.setTextColor(Color.parseColor("#d70050"));
                holder.statusView.setText("失败");
            } else if (TextUtils.equals(plans.get(position).getProgramStatus(), "5")) {
                holder.statusView.setText("已完成");
                holder.statusView.setTextColor(Color.parseColor("#222f3b"));
            }
        }
        // position is captured at bind time and the listener field is read at tap time, so
        // setFinishActionListener needs to be called before a tap.
        holder.avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAvatarClicked(plans.get(position).getUserInfo().getId());
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPlanClicked(plans.get(position).getId());
            }
        });
    }

    /**
     * Sets the text only for non-empty content; TextUtils.isEmpty treats null as empty.
     */
    private void setTextIfNotEmpty(TextView view, String content) {
        if (!TextUtils.isEmpty(content)) {
            view.setText(content);
        }
    }


    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Builds the row holder and gives it the listener set at that moment; a listener set later
     * still reaches clicks through the adapter's own field, which bindItem uses.
     */
    public MyFinishViewHolder createViewHolder(View realContentView, int viewType) {
        MyFinishViewHolder holder = new MyFinishViewHolder(realContentView);
        holder.listener = listener;
        return holder;
    }

    public void addPlans(List<MyJoinPlanEntity.DataBean.PlanBean> bean) {
        // Appends only when both lists are non-null and non-empty, then redraws the whole list; 10
        // plans plus a page of 10 gives 20, while an empty page or an adapter whose list is still
        // empty adds nothing.
        if (bean != null && plans != null && bean.size() > 0 && plans.size() > 0) {
            plans.addAll(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Views of one row, looked up once from the inflated content view.
     */
    static class MyFinishViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView nameView;
        private TextView timeView;
        private TextView statusView;
        private int position;
        private RelativeLayout itemLayout;
        private LinearLayout avatarLayout;
        private FinishActionListener listener;

        public MyFinishViewHolder(View view) {
            super(view);
            avatarLayout = (LinearLayout) view.findViewById(R.id.ll_my_plan_finish_avatar);
            avatarView = (CircleImageView) view.findViewById(R.id.iv_my_plan_finish_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_my_plan_finish_name);
            timeView = (TextView) view.findViewById(R.id.tv_my_plan_finish_time);
            statusView = (TextView) view.findViewById(R.id.tv_my_plan_finish_status);
            itemLayout = (RelativeLayout) view.findViewById(R.id.sl_plan_finish_item);
        }
    }

    /**
     * Callbacks for a tap on a plan's avatar, carrying the owner's user id, and on the plan row,
     * carrying the plan id.
     */
    public interface FinishActionListener {
        void onAvatarClicked(String userId);

        void onPlanClicked(String planId);
    }
}
