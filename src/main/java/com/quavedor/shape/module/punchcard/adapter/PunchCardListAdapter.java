/*
 * Shows punch card plans as rows with a title and a date range, in one of two modes. In normal
 * mode a row tap opens the plan's detail screen, which is the other-user screen when otherUser is
 * set. In selection mode each row shows a checkbox instead of its image, and every change to
 * selectedIds is reported to the listener as one joined string of plan ids. The list passed in is
 * held by reference, so addPlans appends to the caller's list.
 */
package com.quavedor.shape.module.punchcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.module.punchcard.activity.PunchCardInfoActivity;
import com.quavedor.shape.module.punchcard.activity.PunchCardOfOtherInfoActivity;
import com.quavedor.shape.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PunchCardListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PunchCardListDataEntity.DataBean.PlansBean> plans;
    private boolean showCheckbox = false;
    private boolean otherUser = false;

    /**
     * Optional: toggleSelection skips the callback while this is null.
     */
    OnSelectionChangedListener listener;

    /**
     * Holds plan ids in the order they were selected, without duplicates. It outlives row
     * recycling and is what restores each checkbox.
     */
    private ArrayList selectedIds = new ArrayList<String>();



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is a PunchCardListViewHolder, because createHolder ignores viewType.
        PunchCardListViewHolder viewHolder1 = (PunchCardListViewHolder) holder;
        bindHolder(viewHolder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * This constructor leaves otherUser false, so row taps open PunchCardInfoActivity.
     */
    public PunchCardListAdapter(Context context, List<PunchCardListDataEntity.DataBean.PlansBean> plans) {
        this.context = context;
        this.plans = plans;
    }
    public PunchCardListAdapter(Context context, List<PunchCardListDataEntity.DataBean.PlansBean> plans, boolean otherUser) {
        this.context = context;
        this.plans = plans;
        this.otherUser = otherUser;
        showCheckbox = false;
    }
    public void addPlans(List<PunchCardListDataEntity.DataBean.PlansBean> plans) {
        // Appends only when both lists are non-null and non-empty, so this method cannot add plans
        // to an adapter whose list is empty.
        if (null != plans && null != this.plans ) {
            if (plans.size() > 0 && this.plans.size() > 0) {
                this.plans.addAll(plans);
                notifyDataSetChanged();
            }
        }
    }

    public PunchCardListViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout parameters on the root of
        // item_punchcard_list are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_punchcard_list, null);
        PunchCardListViewHolder holder = new PunchCardListViewHolder(view);
        return holder;
    }

    public void bindHolder(final PunchCardListViewHolder holder, int position) {
        final PunchCardListDataEntity.DataBean.PlansBean plan = plans.get(position);

        holder.title.setText(plan.getName());
        String startTime = "";
        String endTime = "";
        try {
            // Dates are parsed again on every bind. The converted value must match yyyy-MM-dd
            // HH:mm:ss, and only its yyyy-MM-dd part is shown.
            SimpleDateFormat sdf_ymd = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf_ymdhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            startTime = sdf_ymd.format(sdf_ymdhms.parse(DateUtils.toLocalDateTime(plan.getStart_date())));
            endTime = sdf_ymd.format(sdf_ymdhms.parse(DateUtils.toLocalDateTime(plan.getEnd_date())));
        } catch (Exception e) {
            // A failure on either date resets both to their raw values, even when the start date
            // was already formatted.
            e.printStackTrace();
            // fall back to the raw dates when they cannot be parsed
            startTime = plan.getStart_date();
            endTime = plan.getEnd_date();
        } finally {
            // This runs on both paths, so the row always shows the start and end joined by a
            // hyphen.
            holder.content.setText(startTime + "-" + endTime);
        }
        // The checked state comes from selectedIds, so a recycled row shows its current plan's
        // selection. setChecked does not fire the click listeners set below, so toggleSelection
        // does not run here.
        holder.checkBox.setChecked(selectedIds.contains(plan.getId()));

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox's visibility, set at the end of bindHolder from showCheckbox,
                // decides between selecting the row and opening the plan.
                if (holder.checkBox.getVisibility() == View.VISIBLE) {
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                    } else {
                        holder.checkBox.setChecked(true);
                    }
                    // A row tap flips the checkbox by hand and then reports the new state, so the
                    // row and the checkbox behave the same way.
                    toggleSelection(plan.getId(), holder.checkBox.isChecked());
                } else {
                    if (otherUser) {
                        Intent intent = new Intent(context, PunchCardOfOtherInfoActivity.class);
                        intent.putExtra("planId", plan.getId());
                        context.startActivity(intent);
                    } else {

                        Intent intent = new Intent(context, PunchCardInfoActivity.class);
                        intent.putExtra("planId", plan.getId());
                        context.startActivity(intent);
                    }
                }
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state.
                toggleSelection(plan.getId(), holder.checkBox.isChecked());
            }
        });

        // Applied on every bind, so a row takes the current mode whenever it is rebound.
        if (showCheckbox) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return plans == null ? 0 : plans.size();
    }


    public static class PunchCardListViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        RelativeLayout container;
        ImageView image;
        CheckBox checkBox;

        public PunchCardListViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_punchcard_title);
            content = view.findViewById(R.id.tv_punchcard_content);
            container = view.findViewById(R.id.ll_punchcard_list);
            image = view.findViewById(R.id.iv_punchcard_img);
            checkBox = view.findViewById(R.id.cb_punchcard_delete);

        }
    }

    /**
     * Does not notify the adapter. Visible rows keep their old mode until they are rebound. A change
     * of mode drops the selection, as the screens reset theirs.
     */
    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        selectedIds.clear();
    }
    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(String planIds);
    }

    /**
     * Treats selectedIds as a set: adding an id that is already present, or removing one that is
     * absent, returns early with no callback. Example: checking 7 and then 9 reports "7, 9";
     * unchecking 7 then reports "9", and unchecking 9 reports an empty string.
     */
    public void toggleSelection(String rid, boolean checked) {
        if (checked) {
            if (selectedIds.contains(rid)) {
                return;
            }
            selectedIds.add(rid);
        } else {
            if (!selectedIds.contains(rid)) {
                return;
            }
            selectedIds.remove(rid);
        }
        // hand the selected ids over as a comma-separated list
        if (listener != null) {
            // ArrayList.toString puts the ids inside brackets, separated by a comma and a space.
            // Removing the brackets leaves text such as "7, 9".
            listener.onSelectionChanged(selectedIds.toString()
                    .replace("[", "")
                    .replace("]", ""));
        }
    }
}
