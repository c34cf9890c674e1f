/*
 * Lists the current user's lessons of one course whose downloads are still in progress, and lets
 * broadcasts start, pause or cancel all of them. initView joins the offline lesson rows from
 * LessonOfflineDao with the tasks restored from the download manager's in-progress records. It
 * matches each task tag to userId&courseId&lessonId&, removes duplicate tags and hands both lists
 * to CourseDownloadingAdapter. Three broadcasts registered on the application context map to
 * adapter.handleAction codes 0, 1 and 2. onDestroy unregisters them and then calls
 * adapter.startAll.
 */
package com.quavedor.shape.module.download.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.download.adapter.CourseDownloadingAdapter;
import com.quavedor.shape.receiver.DownloadAllReceiver;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程下载--正在下载课程列表界面
 */
public class DownloadingFragment extends BaseFragment {
    @BindView(R.id.rlv_downloading)
    RecyclerView rlvDownloading;//正在下载课程列表RecyclerView控件
    private List<DownloadTask> downloadingItems;//下载任务列表集合
    private List<DownloadCourseEntity> entities;//DownloadCourseEntity列表集合
    private List<DownloadCourseEntity> entityBuffer;//DownloadCourseEntity 临时列表集合
    private CourseDownloadingAdapter adapter;//适配器
    private DownloadAllReceiver receiver;//广播接收器--开始所有下载
    private DownloadAllReceiver pauseReceiver;//广播接收器--停止所有下载
    private DownloadAllReceiver cancelReceiver;//广播接收器--取消所有下载


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloading;
    }

    @Override
    protected void initView() {
        downloadingItems = new ArrayList<>();
        entities = new ArrayList<>();
        entityBuffer = new ArrayList<>();
        // getArguments must not be null, and the course id comes from its "courseId" entry.
        String courseId = getArguments().getString("courseId");
        //  得到要显示的列表数据
        try {
            LessonOfflineDao dao = new LessonOfflineDao(context);
            List<LessonOfflineDb> list = dao.queryLessonOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));

            // Only the records returned by getDownloading are restored, while the downloaded list
            // restores every record with getAll.
            List<DownloadTask> handles = com.lzy.okserver.OkDownload
                    .restore(DownloadManager.getInstance().getDownloading());
            // When either side is empty, both lists stay empty and the adapter starts with no
            // rows.
            if (list.size() > 0 && handles.size() > 0) {
                int total = handles.size();
                for (int i = 0; i < total; i++) {
                    for (int j = 0; j < list.size(); j++) {
                        String tag = handles.get(i).progress.tag;
                        // A match needs the exact tag userId&courseId&lessonId&, for example
                        // "7&12&3&" for user 7, course 12 and lesson 3. Every task is compared
                        // with every row.
                        if (TextUtils.equals(tag, SpUtils
                                .getString("last_user_id", "0")
                                + "&"
                                + list.get(j).getCourseId()
                                + "&"
                                + list.get(j).getLessonId() + "&")) {
                            LogUtils.e("TAG_PROGRESS", handles.get(i).progress.tag);
                            downloadingItems.add(handles.get(i));
                            DownloadCourseEntity entity = new DownloadCourseEntity();
                            entity.setFileName(list.get(j).getLessonTitle());
                            entity.setTime(list.get(j).getLessonTime());
                            entity.setTag(SpUtils.getString("last_user_id", "0")
                                    + "&"
                                    + list.get(j).getCourseId() + "&"
                                    + list.get(j).getLessonId() + "&");
                            // No sequence or media type is set and no sort follows, so rows keep
                            // the order in which their tasks matched.
                            entity.setCourseId(courseId);
                            entity.setLessonId(list.get(j).getLessonId());
                            entity.setLessonUserId(list.get(j).getLessonUserId());
                            entities.add(entity);
                        }
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Keeps the first entity for each tag and removes later ones, walking k downward so
        // removals never shift indices that are still to be compared.
        for(int j=0;j<entities.size();j++){
            for(int k=entities.size()-1;k>j;k--){
                if(TextUtils.equals(entities.get(j).getTag(),entities.get(k).getTag())){
                    entities.remove(k);
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvDownloading.setLayoutManager(manager);
        // The adapter receives the same list objects filled above.
        adapter = new CourseDownloadingAdapter(context, downloadingItems, entities);
        rlvDownloading.setAdapter(adapter);
        //广播接收器----开始所有下载
        IntentFilter allStartFilter = new IntentFilter("com.shape.download.start.all");
        // Registered on the application context, so these receivers stay active until onDestroy
        // unregisters them.
        receiver = new DownloadAllReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.download.start.all")) {
                    // Start, pause and cancel broadcasts map to codes 0, 1 and 2, and the adapter
                    // interprets these codes.
                    adapter.handleAction(0);
                }
            }
        };
        ShapeApplication.getContext().registerReceiver(receiver, allStartFilter);


        //广播接收器----停止所有下载
        IntentFilter allPauseFilter = new IntentFilter("com.shape.download.pause.all");
        pauseReceiver = new DownloadAllReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.download.pause.all")) {
                    adapter.handleAction(1);
                }
            }
        };
        ShapeApplication.getContext().registerReceiver(pauseReceiver, allPauseFilter);


        //广播接收器----取消所有下载
        IntentFilter allCancelFilter = new IntentFilter("com.shape.download.cancel.all");
        cancelReceiver = new DownloadAllReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.download.cancel.all")) {
                    adapter.handleAction(2);
                }
            }
        };
        ShapeApplication.getContext().registerReceiver(cancelReceiver, allCancelFilter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // An IllegalArgumentException from a receiver that is not registered is swallowed, and
            // it ends the remaining unregister calls in this block.
            ShapeApplication.getContext().unregisterReceiver(receiver);
            ShapeApplication.getContext().unregisterReceiver(pauseReceiver);
            ShapeApplication.getContext().unregisterReceiver(cancelReceiver);
        }catch (IllegalArgumentException e){

        }
        // Runs after the receivers are unregistered. It relies on initView having created the
        // adapter.
        adapter.startAll();
    }
}
