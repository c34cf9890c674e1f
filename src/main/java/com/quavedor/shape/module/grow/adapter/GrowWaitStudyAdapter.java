/*
 * Shows a single card-style list of pending items, either courses or plans, chosen by the
 * constructor that is used. Both modes bind the same item layout through WaitStudyViewHolder and
 * style each row by its position so the rows join into one rounded card. The first row carries the
 * section header and top corners, the last row the bottom corners, middle rows a white background,
 * and a lone row all corners. getItemCount reads whichever list the mode selects. Each row's
 * button reports a type tag and an id to OnWaitStudyClickListener, which must be set before the
 * first click.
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
import com.quavedor.shape.api.entity.AbilityWaitStudyEntity;

import java.util.List;

public class GrowWaitStudyAdapter extends RecyclerView.Adapter<GrowWaitStudyAdapter.WaitStudyViewHolder> {
    private Context context;
    /**
     * Only one of the two lists is set: the two-argument constructor fills courses and the
     * three-argument one fills programs.
     */
    private List<AbilityWaitStudyEntity.DataBean.CourseBean> courses;
    private List<AbilityWaitStudyEntity.DataBean.ProgramBean> programs;
    private int mode;//0 courses, otherwise programs
    private OnWaitStudyClickListener listener;

    public void setListener(OnWaitStudyClickListener listener) {
        this.listener = listener;
    }

    public GrowWaitStudyAdapter(Context context, List<AbilityWaitStudyEntity.DataBean.CourseBean> courses) {
        this.courses = courses;
        this.context = context;
        this.mode = 0;
    }

    /**
     * The mode is stored as given, and any non-zero value makes binding and counting use programs.
     */
    public GrowWaitStudyAdapter(Context context, List<AbilityWaitStudyEntity.DataBean.ProgramBean> programs, int mode) {
        this.programs = programs;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public WaitStudyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext()).inflate(R.layout.item_grow_poster, parent, false);
        return new WaitStudyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WaitStudyViewHolder holder, final int position) {
        if (mode == 0) {
            // Example with 3 courses: position 0 gets the top corners, the header and the divider;
            // position 1 gets a white background and the divider; position 2 gets the bottom
            // corners and no divider.
            if (position == 0) {
                holder.contentLayout.setBackgroundResource(R.drawable.background_grow_top_radius);
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.studyLine.setVisibility(View.VISIBLE);
            } else if (position == courses.size() - 1) {
                holder.titleLayout.setVisibility(View.GONE);
                holder.studyLine.setVisibility(View.GONE);
                holder.contentLayout.setBackgroundResource(R.drawable.background_grow_bottom_radius);
            } else {
                holder.contentLayout.setBackgroundResource(R.color.color_white);
                holder.titleLayout.setVisibility(View.GONE);
                holder.studyLine.setVisibility(View.VISIBLE);
            }
            // This check runs after the position checks, so a lone item, which is both first and
            // last, ends up with all corners and no divider instead of the top-corner style.
            if (courses.size() == 1) {
                holder.studyLine.setVisibility(View.GONE);
                holder.contentLayout.setBackgroundResource(R.drawable.background_grow_radius);
            }

            // The icon is picked from the media type, and only "audio" and "video" have one here.
            if (TextUtils.equals(courses.get(position).getMediaType(), "audio")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_pink_audio);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.nameView.setCompoundDrawables(drawable, null, null, null);
            } else if (TextUtils.equals(courses.get(position).getMediaType(), "video")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_pink_video);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.nameView.setCompoundDrawables(drawable, null, null, null);
            }
            // The task line belongs to plans only, so it is hidden for courses.
            holder.subContentView.setVisibility(View.GONE);
            holder.nameView.setText(courses.get(position).getTitle());
            holder.titleView.setText("待学习课程");
            holder.studyView.setText("去学习");
            holder.descView.setText(courses.get(position).getAbout());
            holder.studyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the fixed type "course" with the course's case id. position was
                    // captured as final at bind time.
                    listener.onItemClick("course", courses.get(position).getCaseId());
                }
            });
        } else {
            holder.subContentView.setVisibility(View.VISIBLE);
            // Plan rows show the task line, built from the child name.
            holder.subContentView.setText("任务:"+programs.get(position).getChild_name());
            if (position == 0) {
                holder.contentLayout.setBackgroundResource(R.drawable.background_grow_top_radius);
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.studyLine.setVisibility(View.VISIBLE);
            } else if (position == programs.size() - 1) {
                holder.titleLayout.setVisibility(View.GONE);
                holder.studyLine.setVisibility(View.GONE);
                holder.contentLayout.setBackgroundResource(R.drawable.background_grow_bottom_radius);
            } else {
                holder.contentLayout.setBackgroundResource(R.color.color_white);
                holder.titleLayout.setVisibility(View.GONE);
                holder.studyLine.setVisibility(View.VISIBLE);
            }
            if (programs.size() == 1) {
                holder.studyLine.setVisibility(View.GONE);
                holder.contentLayout.setBackgroundResource(R.drawable.background_grow_radius);
            }
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_target);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.nameView.setCompoundDrawables(drawable, null, null, null);
            holder.nameView.setText(programs.get(position).getTitle());
            holder.titleView.setText("待完成计划");
            holder.studyView.setText("去打卡");
            holder.descView.setVisibility(View.GONE);
            holder.studyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the type "program" with the child id rather than an id of the plan
                    // itself.
                    listener.onItemClick("program", programs.get(position).getChild_id());
                }
            });

        }
    }

    /**
     * Holds the views of item_grow_poster so binding does not look them up again for every row.
     */
    public class WaitStudyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout titleLayout;
        private LinearLayout contentLayout;
        private TextView titleView;
        private TextView subContentView;
        private TextView nameView;
        private TextView descView;
        private TextView studyView;
        private ImageView studyLine;

        public WaitStudyViewHolder(View itemView) {
            super(itemView);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.ll_grow_poster_title_item);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_grow_poster_content);
            titleView = (TextView) itemView.findViewById(R.id.tv_grow_poster_title_item);
            nameView = (TextView) itemView.findViewById(R.id.tv_grow_poster_name_item);
            descView = (TextView) itemView.findViewById(R.id.tv_grow_poster_content_item);
            studyView = (TextView) itemView.findViewById(R.id.tv_grow_poster_study_item);
            subContentView = (TextView) itemView.findViewById(R.id.tv_grow_poster_sub_content_item);
            studyLine = (ImageView) itemView.findViewById(R.id.iv_grow_poster_study_line);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the constructor's choice: courses for mode 0 and programs otherwise.
        return mode == 0 ? courses.size() : programs.size();
    }

    public interface OnWaitStudyClickListener {
        /**
         * type is "course" or "program", as passed by the two click handlers in onBindViewHolder.
         */
        void onItemClick(String type, String itemId);
    }
}
