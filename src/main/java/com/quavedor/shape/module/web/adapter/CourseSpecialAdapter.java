/*
 * Lists the courses of an order in a RecyclerView, one row per course. The two overrides hand off
 * to createCourseHolder and bindCourseHolder. Each holder looks up its four views once. Binding
 * then fills the title, teacher and picture from the course at that position.
 */
package com.quavedor.shape.module.web.adapter;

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
import com.quavedor.shape.api.entity.CourseSpecialOrderEntity;

import java.util.List;

public class CourseSpecialAdapter extends RecyclerView.Adapter<CourseSpecialAdapter.CourseSpecialViewHolder> {
    private Context context;
    /**
     * Kept as given, not copied, and read on every bind and count, so the list must stay non-null.
     */
    private List<CourseSpecialOrderEntity.DataBean.CoursesBean> courses;

    public CourseSpecialAdapter(Context context, List<CourseSpecialOrderEntity.DataBean.CoursesBean> courses) {
        this.context = context;
        this.courses = courses;
    }


    public class CourseSpecialViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView teacher;
        public RelativeLayout layout;

        public CourseSpecialViewHolder(View view) {
            super(view);
            // Views are found once per holder, so binding does no lookups of its own.
            image = (ImageView) view.findViewById(R.id.iv_course_record_image);
            title = (TextView) view.findViewById(R.id.tv_course_record_title);
            teacher = (TextView) view.findViewById(R.id.tv_course_record_user);
            layout = (RelativeLayout) view.findViewById(R.id.rl_course_record_layout);
        }
    }
    public CourseSpecialViewHolder createCourseHolder(ViewGroup parent, int viewType) {
        // Inflates one row of item_course_special_layout without attaching it; the holder wraps
        // that row.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_special_layout, null);
        return new CourseSpecialViewHolder(item);
    }

    public void bindCourseHolder(CourseSpecialViewHolder holder, int position) {
        if (!TextUtils.isEmpty(courses.get(position).getTitle())) {
            if (TextUtils.equals("1", courses.get(position).getIsBuy())) {
                // For a title "Yoga" with isBuy "1" the row shows "Yoga (已购买)"; other isBuy values
                // show the bare title.
                holder.title.setText(courses.get(position).getTitle() + " (已购买)");
            } else {
                holder.title.setText(courses.get(position).getTitle());
            }
        }
        if (!TextUtils.isEmpty(courses.get(position).getTeacherName())) {
            // The teacher name is shown after a fixed prefix, and only when it is non-empty.
            holder.teacher.setText("讲师：" + courses.get(position).getTeacherName());
        }
        if (!TextUtils.isEmpty(courses.get(position).getMiddlePicture())) {
            // Glide loads the picture in the background and sets it on the image view, using the
            // context given to this adapter.
            Glide.with(context).load(courses.get(position).getMiddlePicture()).into(holder.image);
        }
    }


    @Override
    public CourseSpecialAdapter.CourseSpecialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCourseHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CourseSpecialAdapter.CourseSpecialViewHolder holder, int position) {
        bindCourseHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

}
