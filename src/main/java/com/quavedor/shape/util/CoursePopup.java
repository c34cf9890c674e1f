/*
 * Bottom popup listing a course's chapters in an ExpandableListView, without download controls.
 * init inflates the layout and creates a focusable, wrap-height PopupWindow, so it must run before
 * show. show opens the popup and attaches a new CourseExpandableAdapter built from getData2 with
 * mode "0". It does so only when the data's isSeparate flag is "1".
 */
package com.quavedor.shape.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.module.course.adapter.CourseExpandableAdapter;

public class CoursePopup {

    public PopupWindow popupWindow;
    private ExpandableListView expandableListView;
    private Context context;
    private CourseExpandableAdapter expandableAdapter;

    public void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.popup_course_list, null);
        expandableListView = (ExpandableListView) view.findViewById(R.id.elv_courses);
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void show(int layoutId, String courseId, CourseNewListEntity data) {
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutId, null), Gravity.BOTTOM, 0, 0);
        // 章节独立时才为expandableListView设置适配器
        if (TextUtils.equals(data.getData().getIsSeparate(), "1")) {
            expandableAdapter = new CourseExpandableAdapter(context, courseId, data.getData().getLessones().getData2(), "0");
            expandableListView.setAdapter(expandableAdapter);
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

}
