/*
 * Lists the courses the user joined, one row per course with a title, a validity text and the
 * owner's avatar, and passes avatar and row taps to two separate listeners. The course list is
 * read from the entity at construction. onCreateViewHolder and onBindViewHolder delegate to
 * createJoinViewHolder and bindCourse, which fill each row from the course at the same index. Both
 * listeners are used at tap time, so they need to be set first.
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

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MyJoinCourseEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyJoinCourseAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Taken straight from courseEntity.getData().getCourse(), so the entity and its data must be
     * non-null when the adapter is built.
     */
    private List<MyJoinCourseEntity.DataBean.CourseBean> courses;
    private CourseClickListener courseClickListener;
    private UserClickListener userClickListener;

    public void setCourseClickListener(CourseClickListener listener) {
        this.courseClickListener = listener;
    }

    public MyJoinCourseAdapter(Context context, MyJoinCourseEntity courseEntity) {
        this.courses = courseEntity.getData().getCourse();
        this.context = context;
    }

    public void setUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createJoinViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createJoinViewHolder is the only holder factory here.
        bindCourse((JoinCourseViewHolder) holder, position);
    }

    public JoinCourseViewHolder createJoinViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_join_video_audio_item, parent, false);
        JoinCourseViewHolder holder = new JoinCourseViewHolder(view);
        return holder;
    }

    public void bindCourse(final JoinCourseViewHolder holder, final int position) {
        // An empty title leaves the view's current text in place.
        if (!TextUtils.isEmpty(courses.get(position).getTitle()))
            holder.titleView.setText(courses.get(position).getTitle());
        // With no permanence flag, the validity text is left empty. "1" shows the permanent label.
        // Any other flag shows the validity string if it is non-empty.
        holder.validityView.setText("");
        if (!TextUtils.isEmpty(courses.get(position).getIsPermanent())) {
            if (TextUtils.equals(courses.get(position).getIsPermanent(), "1"))
                holder.validityView.setText("永久有效");
            else
            if (!TextUtils.isEmpty(courses.get(position).getValidity()))
                holder.validityView.setText(courses.get(position).getValidity());
        }
        // The avatar loads only when the course has owner info with a non-empty URL; otherwise
        // nothing is loaded into the view.
        if(courses.get(position).getUserInfo()!=null && !TextUtils.isEmpty(courses.get(position).getUserInfo().getAvatarUrl()))
                com.bumptech.glide.Glide.with(context)
                        .load(courses.get(position).getUserInfo().getAvatarUrl())
                        .into(holder.avatarView);
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the avatar of a course without owner info does nothing.
                if (courses.get(position).getUserInfo() != null)
                    userClickListener.onUserClicked(courses.get(position).getUserInfo().getId());
            }
        });
        holder.courseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the id of the course at the position captured at bind time.
                courseClickListener.onCourseClicked(courses.get(position).getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Views of one course row, found once when the row is inflated.
     */
    public class JoinCourseViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView titleView;
        private TextView validityView;
        private LinearLayout courseLayout;
        private RelativeLayout itemLayout;

        public JoinCourseViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.civ_my_join_course);
            titleView = (TextView) view.findViewById(R.id.tv_join_video_course_name);
            validityView = (TextView) view.findViewById(R.id.tv_join_video_course_time);
            courseLayout = (LinearLayout) view.findViewById(R.id.ll_course_item);
        }
    }

    /**
     * Receives the id of the tapped course from bindCourse.
     */
    public interface CourseClickListener {
        void onCourseClicked(String userId);
    }


    /**
     * Receives the owner's user id when a course avatar is tapped.
     */
    public interface UserClickListener {
        void onUserClicked(String userId);
    }

}
