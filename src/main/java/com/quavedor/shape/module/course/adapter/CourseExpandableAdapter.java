package com.quavedor.shape.module.course.adapter;

import android.content.Context;

import com.quavedor.shape.api.entity.CourseNewListEntity;

import java.util.List;

/**
 * The chapter/lesson list of a course split into sections, under the name the all-lessons screen
 * uses; it is the same adapter as {@link ExpandableListAdapter}.
 */
public class CourseExpandableAdapter extends ExpandableListAdapter {

    public CourseExpandableAdapter(Context context, String courseId,
                                   List<CourseNewListEntity.DataBean.LessonesBean.Data2Bean> chapters,
                                   String downloadMode) {
        super(context, courseId, chapters, downloadMode);
    }

    public interface LessonClickListener extends ExpandableListAdapter.LessonClickListener {
    }
}
