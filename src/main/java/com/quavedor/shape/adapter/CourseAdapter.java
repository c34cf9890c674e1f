/*
 * Binds a list of course beans to list rows. getCount and getItem read the list given to the
 * constructor. getView fills a recycled or newly inflated row from the course at that position,
 * loads the cover through ImageLoader and sets a click that opens CourseIntroduceActivity with the
 * course id. The adapter keeps the caller's list by reference, so the owner changes that list and
 * calls notifyDataSetChanged to redraw.
 */
package com.quavedor.shape.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.http.entity.CoursesEntity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.util.ImageLoader;

import java.util.List;

/**
 * The courses of one category: cover, title, subtitle and learners. A row opens the course's
 * introduction.
 */
public class CourseAdapter extends BaseAdapter {
    private Context context;
    private List<CoursesEntity.CoursesBean> courses;
    private int categoryId;

    public CourseAdapter(Context context, List<CoursesEntity.CoursesBean> courses, int categoryId) {
        this.context = context;
        this.courses = courses;
        this.categoryId = categoryId;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row arrives with the previous course's texts and listener, which is why every
        // field and the listener are set again below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_course_item, null);
        }
        // Final so the click listener can capture the course bound at this moment.
        final CoursesEntity.CoursesBean course = courses.get(position);
        ImageLoader.load(context, (ImageView) convertView.findViewById(R.id.iv_course_item_cover), course.getCoverUrl());
        ((TextView) convertView.findViewById(R.id.tv_course_item_title)).setText(course.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_course_item_subtitle)).setText(course.getSubtitle());
        ((TextView) convertView.findViewById(R.id.tv_course_item_number)).setText(course.getStudentNum() + "人在学");
        convertView.setOnClickListener(new View.OnClickListener() {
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
