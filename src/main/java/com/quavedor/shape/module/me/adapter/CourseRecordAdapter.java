/*
 * Shows stored course records in a RecyclerView, one row per CourseRecordDb entry, and reports row
 * taps to a listener set by the caller. The adapter keeps a reference to the list it was given, so
 * changes the caller makes to that list appear after the next notify call. Each bind fills a
 * recycled holder from the record at that position and attaches a new click handler that carries
 * the course id and type.
 */
package com.quavedor.shape.module.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.local.db.CourseRecordDb;

import java.util.List;

public class CourseRecordAdapter extends RecyclerView.Adapter<CourseRecordAdapter.CourseRecordViewHolder> {
    /**
     * Callback for a tapped row; it receives the id and type of the tapped record as stored.
     */
    public interface CourseClickListener {
        void onCourseClick(String courseId,String courseType);
    }

    private List<CourseRecordDb> courseList;
    private Context context;
    private CourseClickListener listener;

    public CourseRecordAdapter(Context context, List<CourseRecordDb> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    public void setListener(CourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CourseRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one row layout; the holder looks up its child views once here, so binding does
        // not search the view tree again.
        View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_record_layout,null);
        return new CourseRecordViewHolder(viewRoot);
    }

    @Override
    public void onBindViewHolder(CourseRecordViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(courseList.get(position).getCourseType())&&!TextUtils.isEmpty(courseList.get(position).getCourseType())) {
            // Only the types "audio" and "video" map to a bracketed type label.
            switch (courseList.get(position).getCourseType()) {
                case "audio":
                    holder.typeView.setText("【音频】");
                    break;
                case "video":
                    holder.typeView.setText("【视频】");
                    break;
            }
            holder.titleView.setText(courseList.get(position).getCourseTitle());
        }
        // The lecturer prefix is always written, so a missing name shows the prefix alone rather
        // than a name left from an earlier row.
        if (!TextUtils.isEmpty(courseList.get(position).getCourseUserName())) {
            holder.userView.setText("  讲师：" + courseList.get(position).getCourseUserName());
        } else {
            holder.userView.setText("  讲师：");
        }
        // An empty cover URL skips loading; otherwise Glide loads the image into the holder's
        // image view asynchronously.
        if (!TextUtils.isEmpty(courseList.get(position).getCourseUrl())) {
            Glide.with(context).load(courseList.get(position).getCourseUrl()).into(holder.courseImage);
        }

        // The handler keeps the position bound here and reads the id and type from the list only
        // when the row is tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCourseClick(courseList.get(position).getCourseId(),courseList.get(position).getCourseType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }


    /**
     * Caches the row's image, three text views and clickable container, each found by id in the
     * inflated layout.
     */
    public class CourseRecordViewHolder extends RecyclerView.ViewHolder {
        public ImageView courseImage;
        public TextView titleView,typeView,userView;
        public RelativeLayout itemLayout;
        public CourseRecordViewHolder(View itemView) {
            super(itemView);
            courseImage=(ImageView)itemView.findViewById(R.id.iv_course_record_image);
            titleView=(TextView)itemView.findViewById(R.id.tv_course_record_title);
            typeView=(TextView)itemView.findViewById(R.id.tv_course_record_type);
            userView=(TextView)itemView.findViewById(R.id.tv_course_record_user);
            itemLayout=(RelativeLayout)itemView.findViewById(R.id.rl_course_record_layout);
        }
    }
}
