/*
 * Renders a timeline of growth records, one card per record, in a RecyclerView. Binding first
 * styles each card's title, icon and section visibility by action type through bindItemByType. It
 * then fills in the name and the about text and picks the name's leading icon from the object type
 * and media type; a later check on the target can replace that icon. Tapping the study text hands
 * the record's target, object id and URL to the registered listener, which must be set before any
 * tap.
 */
package com.quavedor.shape.module.grow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityRecordEntity;
import com.quavedor.shape.util.DateUtils;

import java.util.List;

public class GrowRecordAdapter extends RecyclerView.Adapter<GrowRecordAdapter.RecordViewHolder> {
    private List<AbilityRecordEntity.DataBean> records;
    private Context context;

    public void setRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    private OnRecordClickListener listener;


    public GrowRecordAdapter(Context context, List<AbilityRecordEntity.DataBean> records) {
        this.context = context;
        this.records = records;
    }


    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grow_poster, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, final int position) {
        holder.titleLayout.setVisibility(View.VISIBLE);
        // Converted once and passed down for bindItemByType to slice. For the timed action types
        // the formatted text must be at least 16 characters long.
        String currentTime = DateUtils.toLocalDateTime(records.get(position).getCreateTime());
        bindItemByType(holder, records.get(position).getActionType(), currentTime, position);
        holder.nameText.setText(records.get(position).getObjectName());
        holder.contentText.setText(records.get(position).getAbout());
        // Program records get the target icon and a larger task line made of DAY, the child order
        // and the child name. For example, order 3 with the name Stretch gives "DAY3: Stretch".
        if (TextUtils.equals(records.get(position).getObjectType(), "program")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_target);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.nameText.setCompoundDrawables(drawable, null, null, null);
            holder.studyTaskText.setTextSize(13);
            holder.studyTaskText.setText("DAY" + records.get(position).getChild_order() + ": " + records.get(position).getChildName());
        } else if (TextUtils.equals(records.get(position).getObjectType(), "course")) {
            if (TextUtils.equals(records.get(position).getMediaType(), "audio")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_pink_audio);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.nameText.setCompoundDrawables(drawable, null, null, null);
            } else if (TextUtils.equals(records.get(position).getMediaType(), "video")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_pink_video);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.nameText.setCompoundDrawables(drawable, null, null, null);
            }
            holder.studyTaskText.setTextSize(11);
            // A smaller task line in the form 第N节 followed by the child name. For example, child
            // order 2 gives "第2节: " plus the name.
            holder.studyTaskText.setText("第" + records.get(position).getChild_order() + "节: " + records.get(position).getChildName());
        }
        // Runs after the object-type branch, so it replaces that icon. Any non-empty target other
        // than 9, 10, 11 or 15 shows the web icon.
        if (!TextUtils.isEmpty(records.get(position).getTarget()) && (!records.get(position).getTarget().equals("9") &&
                !records.get(position).getTarget().equals("10") && !records.get(position).getTarget().equals("11") &&
                !records.get(position).getTarget().equals("15"))) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_pink_web);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.nameText.setCompoundDrawables(drawable, null, null, null);
        }
        // A new listener is set on every bind and captures this bind's position. bindItemByType
        // makes the study text visible only for action type 10.
        holder.studyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecordClick(records.get(position).getTarget(), records.get(position).getObjectId(), records.get(position).getUrl());
            }
        });
    }

    /**
     * Switches on the action type string, so actionType must be non-null: a switch on a null
     * String throws NullPointerException. For the timed labels it takes characters 11 through 15
     * of currentTime, which for a yyyy-MM-dd HH:mm:ss string is HH:mm.
     */
    private void bindItemByType(RecordViewHolder holder, String actionType, String currentTime, int position) {
        // Types 1, 3 and 4 show the study divider and the task line under a timed label. Types 2
        // and 5 hide those and show the ability name with its score gain. Type 10 uses the pink
        // icon and color, shows no time, and displays the 去看看 study text.
        switch (actionType) {
            case "1":
                holder.titleIcon.setImageResource(R.drawable.icon_grow_process_item);
                holder.titleText.setText(currentTime.substring(11, 16) + " 计划打卡");
                holder.titleText.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.studyLine.setVisibility(View.VISIBLE);
                holder.studyTaskText.setVisibility(View.VISIBLE);
                holder.studyText.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.GONE);
                break;
            case "2":
                holder.titleIcon.setImageResource(R.drawable.icon_grow_process_item);
                holder.titleText.setText(currentTime.substring(11, 16) + " 完成计划成功");
                holder.titleText.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.studyLine.setVisibility(View.GONE);
                holder.studyTaskText.setVisibility(View.GONE);
                holder.studyText.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.addText.setText(records.get(position).getAbilityName());
                holder.addNumberText.setText("+" + records.get(position).getScoreIncreased());
                break;
            case "3":
                holder.titleIcon.setImageResource(R.drawable.icon_grow_process_item);
                holder.titleText.setText(currentTime.substring(11, 16) + " 学习课程");
                holder.titleText.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.studyLine.setVisibility(View.VISIBLE);
                holder.studyTaskText.setVisibility(View.VISIBLE);
                holder.studyText.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.GONE);
                break;
            case "4":
                holder.titleIcon.setImageResource(R.drawable.icon_grow_process_item);
                holder.titleText.setText(currentTime.substring(11, 16) + " 学习课程");
                holder.titleText.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.studyLine.setVisibility(View.VISIBLE);
                holder.studyTaskText.setVisibility(View.VISIBLE);
                holder.studyText.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.GONE);
                break;
            case "5":
                holder.titleIcon.setImageResource(R.drawable.icon_grow_process_item);
                holder.titleText.setText(currentTime.substring(11, 16) + " 完成课程");
                holder.titleText.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.studyLine.setVisibility(View.GONE);
                holder.studyTaskText.setVisibility(View.GONE);
                holder.studyText.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.VISIBLE);
                holder.addText.setText(records.get(position).getAbilityName());
                holder.addNumberText.setText("+" + records.get(position).getScoreIncreased());
                break;
            case "10":
                holder.titleIcon.setImageResource(R.drawable.icon_grow_pink_process_item);
                holder.titleText.setText(" 特别推荐");
                holder.titleText.setTextColor(context.getResources().getColor(R.color.color_d70050));
                holder.studyLine.setVisibility(View.GONE);
                holder.studyTaskText.setVisibility(View.GONE);
                holder.studyText.setVisibility(View.VISIBLE);
                holder.addLayout.setVisibility(View.GONE);
                holder.studyText.setText("去看看");
                break;
            // Any other type resets the icon, the color and every optional section but leaves
            // titleText as it was, so a recycled card keeps its earlier title text.
            default:
                holder.titleIcon.setImageResource(R.drawable.icon_grow_process_item);
                holder.titleText.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.studyLine.setVisibility(View.GONE);
                holder.studyTaskText.setVisibility(View.GONE);
                holder.studyText.setVisibility(View.GONE);
                holder.addLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts one row per record, with no header or offset.
        return records.size();
    }

    /**
     * Caches every view that card binding touches, looked up once when the row is inflated.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView nameText;
        private TextView contentText;
        private TextView studyText;
        private TextView studyTaskText;
        private TextView addText, addNumberText;
        private ImageView titleIcon;
        private LinearLayout titleLayout, contentLayout, addLayout;
        private ImageView studyLine;

        public RecordViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.ll_grow_poster_title_item);
            contentLayout = itemView.findViewById(R.id.ll_grow_poster_content);
            addLayout = itemView.findViewById(R.id.ll_grow_poster_add_item);

            titleText = itemView.findViewById(R.id.tv_grow_poster_title_item);
            nameText = itemView.findViewById(R.id.tv_grow_poster_name_item);
            contentText = itemView.findViewById(R.id.tv_grow_poster_content_item);
            studyText = itemView.findViewById(R.id.tv_grow_poster_study_item);
            studyLine = itemView.findViewById(R.id.iv_grow_poster_study_line);
            titleIcon = itemView.findViewById(R.id.iv_grow_poster_title_item);
            studyTaskText = itemView.findViewById(R.id.tv_grow_poster_study_task);
            addText = itemView.findViewById(R.id.tv_grow_poster_add_item);
            addNumberText = itemView.findViewById(R.id.tv_grow_poster_add_number_item);
        }
    }

    /**
     * Receives the record's target, object id and URL, in that order, when the study text is
     * tapped.
     */
    public interface OnRecordClickListener {
        void onRecordClick(String type, String objectId, String url);
    }
}
