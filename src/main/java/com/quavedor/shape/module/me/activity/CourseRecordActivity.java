/*
 * Lists the signed-in user's course play records and lets the user clear them all or open a
 * course's introduction. initView loads the records once through CourseRecordDao for the "user_id"
 * preference, defaulting to "0", and switches between an empty-history message and a RecyclerView
 * backed by CourseRecordAdapter. Taps on a row come back through onCourseClick because this
 * activity registers itself as the adapter's listener. Clearing all records updates the store
 * through the DAO and hides the list directly, without reloading the records.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.local.CourseRecordDao;
import com.quavedor.shape.local.db.CourseRecordDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.me.adapter.CourseRecordAdapter;
import com.quavedor.shape.util.SpUtils;

import java.sql.SQLException;
import java.util.List;

public class CourseRecordActivity extends BaseActivity implements CourseRecordAdapter.CourseClickListener {

    @BindView(R.id.ll_course_record_back)
    LinearLayout llCourseRecordBack;
    @BindView(R.id.tv_course_record_delete)
    TextView tvCourseRecordDelete;
    @BindView(R.id.rl_course_record_title)
    RelativeLayout rlCourseRecordTitle;
    @BindView(R.id.rlv_rl_course_record_list)
    RecyclerView rlvRlCourseRecordList;
    @BindView(R.id.tv_course_record_history)
    TextView tvCourseRecordHistory;

    private CourseRecordDb courseRecord;
    private List<CourseRecordDb> courseRecords;
    /**
     * Set to this activity in initView before the adapter is built, and handed to the adapter as
     * its context.
     */
    private Context context;
    private CourseRecordDao courseRecordDao;
    private CourseRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_record;
    }

    @Override
    protected void initView() {
        context = this;
        applyGrayStatusBar();
        courseRecord = new CourseRecordDb();
        courseRecordDao = new CourseRecordDao(this);
        try {
            // Passes the current user id and the literal "1" to the DAO. An SQLException is only
            // printed, leaving the list field as it was before the call.
            courseRecords = courseRecordDao.queryCourseRecordByUserItem(SpUtils.getString("user_id", "0"), "1");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // An empty result shows the history message and hides both the list and the delete action,
        // so nothing can be deleted when no records exist.
        if(courseRecords.size() == 0) {
            tvCourseRecordHistory.setVisibility(View.VISIBLE);
            rlvRlCourseRecordList.setVisibility(View.GONE);
            tvCourseRecordDelete.setVisibility(View.GONE);
        }else {
            tvCourseRecordHistory.setVisibility(View.GONE);
            rlvRlCourseRecordList.setVisibility(View.VISIBLE);
            tvCourseRecordDelete.setVisibility(View.VISIBLE);
            // The list scrolls vertically, one record per row, in the order the DAO returned them.
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
            layoutmanager.setOrientation(OrientationHelper.VERTICAL);
            rlvRlCourseRecordList.setLayoutManager(layoutmanager);
            adapter = new CourseRecordAdapter(context, courseRecords);
            rlvRlCourseRecordList.setAdapter(adapter);
            // The listener is set after the adapter is attached, and rows tapped through it arrive
            // in onCourseClick.
            adapter.setListener(this);
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.ll_course_record_back, R.id.tv_course_record_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_course_record_back:
                finish();
                break;
            case R.id.tv_course_record_delete:
                deleteAllRecords();
                break;
        }
    }

    private void deleteAllRecords() {
        try {
            // Passes the user id and the literal "0" to the DAO update instead of removing rows.
            // An SQLException is printed and execution continues.
            courseRecordDao.updateCourseSearchItem(SpUtils.getString("user_id", "0"), "0");
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The toast and the switch to the empty state happen whatever the DAO call did, and the
        // adapter's data is left untouched.
        showToast("播放记录全部清空~");
        rlvRlCourseRecordList.setVisibility(View.GONE);
        tvCourseRecordHistory.setVisibility(View.VISIBLE);
        tvCourseRecordDelete.setVisibility(View.GONE);

    }

    @Override
    public void onCourseClick(String courseId, String courseTitle) {
        Intent intent = new Intent(CourseRecordActivity.this, CourseIntroduceActivity.class);
        intent.putExtra("courseId", courseId);
        // The "timing_method" preference is removed only when it holds exactly "0". An empty or
        // other value is kept before the introduction screen starts.
        if (!TextUtils.isEmpty(SpUtils.getString("timing_method",""))){
            if (TextUtils.equals(SpUtils.getString("timing_method",""),"0")){
                SpUtils.remove("timing_method");
            }
        }

        startActivity(intent);
    }
}
