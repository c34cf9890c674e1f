/*
 * Shows an angel teacher's courses in a list. getView inflates or reuses a row, looks up its four
 * text views, fills them from the course at the position and puts a click on the row's inner item
 * view that opens CourseIntroduceActivity with the course id. Counts and items come straight from
 * the list passed in, which is kept by reference, not copied.
 */
package com.quavedor.shape.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.http.entity.ProfileAngelCourseEntity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;

import java.util.List;

/**
 * An angel teacher's courses: title, media type, buyers and comments. A row opens the course's
 * introduction.
 */
public class CourseListAdapter extends BaseAdapter {
    private Context context;
    private List<ProfileAngelCourseEntity.CoursesBean> courses;

    public CourseListAdapter(Context context, List<ProfileAngelCourseEntity.CoursesBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_user_profile_course_list, null);
        }
        // findViewById runs on every bind because this adapter keeps no view holder, so each
        // lookup walks the row's view tree again.
        TextView name = (TextView) convertView.findViewById(R.id.profile_angel_course_name);
        TextView type = (TextView) convertView.findViewById(R.id.profile_angel_course_type);
        TextView number = (TextView) convertView.findViewById(R.id.profile_angel_course_number);
        TextView comment = (TextView) convertView.findViewById(R.id.profile_angel_course_comment);
        // Final so the listener below opens the course this row shows at bind time.
        final ProfileAngelCourseEntity.CoursesBean course = courses.get(position);
        name.setText(course.getTitle());
        // TextUtils.equals is null-safe, so a null media type matches neither branch instead of
        // throwing.
        if (TextUtils.equals(course.getMediaType(), "audio")) {
            type.setText("音频");
            // parseColor turns the six-digit hex string into an opaque color.
            type.setBackgroundColor(Color.parseColor("#B585DE"));
        } else if (TextUtils.equals(course.getMediaType(), "video")) {
            type.setText("视频");
            type.setBackgroundColor(Color.parseColor("#738BFF"));
        }
        number.setText(course.getBuyTotal());
        comment.setText(course.getCommentTotal());
        // The listener sits on the inner item view, not on the row itself, and is replaced on
        // every bind so a recycled row opens its current course.
        convertView.findViewById(R.id.profile_angel_course_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", course.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
