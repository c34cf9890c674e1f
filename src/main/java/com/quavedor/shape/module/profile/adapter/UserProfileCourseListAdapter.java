/*
 * Binds a user's course entries into rows from item_user_profile_course_list, each showing the
 * title, a media-type badge, the buy count and the comment count. Tapping a row starts
 * CourseIntroduceActivity with the course id. Each bind reads the entry at its position, and the
 * tap handler reads it again when fired.
 */
package com.quavedor.shape.module.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserPlanCourseEntity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;

import java.util.List;

/**
 * User Profile 课程适配器
 * <p>
 */
public class UserProfileCourseListAdapter extends RecyclerView.Adapter<UserProfileCourseListAdapter.CourseViewHolder> {
    private Context context;
    /**
     * Held by reference; getItemCount and every bind index into it directly.
     */
    private List<UserPlanCourseEntity.DataBean.CoursesBean.DataBean1> items;

    public UserProfileCourseListAdapter(Context context, List<UserPlanCourseEntity.DataBean.CoursesBean.DataBean1> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        bindCourseHolder(holder, position);
    }

    public CourseViewHolder inflateViewHolder(ViewGroup parent, int position) {
        // Inflated with a null root, so the layout's root does not get layout params from the
        // RecyclerView at inflation and the LayoutManager supplies them instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_profile_course_list, null);
        return new CourseViewHolder(view);
    }

    public void bindCourseHolder(CourseViewHolder holder, final int position) {

        // Each text field is set only when the entry's value is non-empty; otherwise the view
        // keeps its existing text.
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            holder.nameView.setText(items.get(position).getTitle());
        }

        // Only "audio" and "video" set the badge: audio shows 音频 on #B585DE and video shows 视频 on
        // #738BFF. Any other non-empty type leaves the badge as it was.
        if (!TextUtils.isEmpty(items.get(position).getMediaType())) {
            if (TextUtils.equals(items.get(position).getMediaType(), "audio")) {
                holder.typeView.setText("音频");
                holder.typeView.setBackgroundColor(Color.parseColor("#B585DE"));
            } else if (TextUtils.equals(items.get(position).getMediaType(), "video")) {
                holder.typeView.setText("视频");
                holder.typeView.setBackgroundColor(Color.parseColor("#738BFF"));
            }
        }

        if (!TextUtils.isEmpty(items.get(position).getBuyTotal())) {
            holder.numberView.setText(items.get(position).getBuyTotal());
        }
        if (!TextUtils.isEmpty(items.get(position).getCommentTotal())) {
            holder.commentView.setText(items.get(position).getCommentTotal());
        }
        // Starts the activity from the adapter's context with extra key "courseId", using the
        // position captured at bind time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", items.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up its five views once, so binds do not search the row again.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView typeView;
        private TextView numberView;
        private TextView commentView;
        private LinearLayout itemLayout;

        public CourseViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.profile_angel_course_name);
            typeView = (TextView) view.findViewById(R.id.profile_angel_course_type);
            numberView = (TextView) view.findViewById(R.id.profile_angel_course_number);
            commentView = (TextView) view.findViewById(R.id.profile_angel_course_comment);
            itemLayout = (LinearLayout) view.findViewById(R.id.profile_angel_course_item);
        }
    }

}
