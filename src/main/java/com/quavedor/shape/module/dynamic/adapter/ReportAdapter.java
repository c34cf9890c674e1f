/*
 * Lists report reasons as single-choice rows with a check box and tells a listener which one the
 * user picked. Binding reads the shared checkedPosition and firstBind fields to decide each row's
 * check state, and a row click updates checkedPosition and then rebinds every row. The listener
 * must be set through setListener before rows are clicked or the checked row is rebound.
 */
package com.quavedor.shape.module.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.DynamicReportEntity;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter {

    private boolean firstBind;
    private boolean selectable;
    private List<DynamicReportEntity.DataBean.ReportBean> reports;
    /**
     * Stays -1 until a row is clicked, so no row matches it before the first click.
     */
    private int checkedPosition;


    public ReportAdapter(List<DynamicReportEntity.DataBean.ReportBean> reports) {
        this.firstBind = true;
        this.selectable = true;
        this.reports = reports;
        this.checkedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ReportHolder) holder, position);
    }

    public ReportHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dynamic_report_list, null);
        ReportHolder holder = new ReportHolder(view);
        return holder;
    }

    public void bindViewHolder(final ReportHolder holder, final int position) {
        // Rows whose title is empty are left as the recycled holder had them: no text, click
        // handler or check state is set.
        if (!TextUtils.isEmpty(reports.get(position).getTitle())) {
            holder.title.setText(reports.get(position).getTitle());
            holder.root.setTag(reports.get(position));
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the row's layout position, then notifyDataSetChanged rebinds all rows
                    // so the previously checked box is cleared and the new one is set.
                    checkedPosition = holder.getLayoutPosition();
                    notifyDataSetChanged();
                    selectable = false;
                    listener.onReportSelected(reports.get(position).getId());
                }
            });
            // The very first bind leaves every item unchecked
            if (position == checkedPosition && !firstBind) {
                holder.checkBox.setChecked(true);
                listener.onReportSelected(reports.get(position).getId());
            } else {
                holder.checkBox.setChecked(false);
                // Any bind that takes this branch clears firstBind, so from then on only the
                // position test decides the check state.
                firstBind = false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public class ReportHolder extends RecyclerView.ViewHolder {
        private RelativeLayout root;
        private TextView title;
        private CheckBox checkBox;

        public ReportHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_dynamic_report);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_dynamic_report);
            root = (RelativeLayout) itemView.findViewById(R.id.rl_dynamic_report);
        }
    }

    private ReportListener listener;

    public interface ReportListener {
        void onReportSelected(String accountId);
    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }
}
