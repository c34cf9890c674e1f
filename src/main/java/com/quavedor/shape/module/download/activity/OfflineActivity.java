/*
 * Shows the current user's offline courses in a vertical list, rebuilt on every resume from the
 * local course and lesson tables. A course is listed only if at least one offline lesson row
 * exists for it and that user, and duplicates by course id are collapsed. Tapping buy on a row
 * opens DownloadsActivity with that course id and purchase flag.
 */
package com.quavedor.shape.module.download.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.download.adapter.CourseOfflineAdapter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineActivity extends BaseActivity implements CourseOfflineAdapter.OnBuyClickListener {
    @BindView(R.id.iv_course_download_back)
    ImageView ivCourseDownloadBack;
    @BindView(R.id.rlv_course_download)
    RecyclerView rlvCourseDownload;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline;
    }

    @Override
    protected void initView() {
        setupStatusBar();
        ivCourseDownloadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Running in onResume rather than initData rebuilds the list from the database each time
        // the screen comes back, so changes made while away are reflected.
        super.onResume();
        try {
            List<CourseOfflineDb> temp = new ArrayList<>();
            CourseOfflineDao courseOfflineDao = new CourseOfflineDao(this);
            // Both queries use the stored last_user_id, with "0" passed as the default.
            List<CourseOfflineDb> courseOfflineDbs = courseOfflineDao.queryCourseOfflineUserItem(SpUtils.get("last_user_id", "0"));
            for (int i = 0; i < courseOfflineDbs.size(); i++) {
                LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(this);
                List<?> lessonOfflineIdShow = lessonOfflineDao.queryLessonOfflineItem(courseOfflineDbs.get(i).getCourse_id(), SpUtils.get("last_user_id", "0"));
                // Courses whose lesson list is empty are dropped.
                if (0 < lessonOfflineIdShow.size()) {
                    temp.add(courseOfflineDbs.get(i));
                }
            }
            List<CourseOfflineDb> courseOfflineDbShow = new ArrayList<>();
            // Keyed by course id, so a later duplicate replaces an earlier one: rows A1, B, A2
            // give A2 and B. The list order then follows HashMap iteration, not query order.
            HashMap<String, CourseOfflineDb> map = new HashMap<>();//去重
            for (CourseOfflineDb course : temp) {
                map.put(course.getCourse_id(), course);
            }
            for (Map.Entry<String, CourseOfflineDb> entry : map.entrySet()) {
                courseOfflineDbShow.add(entry.getValue());
            }
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvCourseDownload.setLayoutManager(gridLayoutManager);
            // A new adapter is created on each resume, replacing the previous one.
            CourseOfflineAdapter courseOfflineAdapter = new CourseOfflineAdapter(courseOfflineDbShow, this);
            rlvCourseDownload.setAdapter(courseOfflineAdapter);
            courseOfflineAdapter.setListener(this);
        } catch (SQLException e) {
            // On a query failure the trace is printed and the list keeps whatever adapter it
            // already had, or stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onBuy(String courseId, String isUseMoneyBuy) {
        // Puts the extras under the exact keys DownloadsActivity.initView reads.
        Intent it = new Intent(this, DownloadsActivity.class);
        it.putExtra("courseId", courseId);
        it.putExtra("intent_use_money_buy", isUseMoneyBuy);
        startActivity(it);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
