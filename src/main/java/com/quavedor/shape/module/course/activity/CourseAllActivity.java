/*
 * Shows one course's lessons in a paged list and lets the user open a lesson or download lessons
 * for offline use. CourseListPresenter loads the data and calls back into showCourseList and
 * showDownloads. Clicks on list rows lead to one of four outcomes: a video or audio detail screen,
 * a content-not-updated notice, DownloadsActivity, or a download. A download first passes a
 * network check, and the confirm button of the network prompt is routed through pendingAction to
 * onConfirm. Downloading writes course and lesson rows through the local DAOs, queues each zip
 * with OkDownload under a user/course/lesson tag, and syncs media on a background thread.
 */
package com.quavedor.shape.module.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.media.sync.LessonSyncTask;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.api.entity.CourseOfflineEntity;
import com.quavedor.shape.api.entity.CourseResourceModel;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseListRecyclerAdapter;
import com.quavedor.shape.module.course.presenter.CourseListContract;
import com.quavedor.shape.module.course.presenter.CourseListPresenter;
import com.quavedor.shape.module.download.DownloadZipListener;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.service.DownloadCourseService;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.NetworkUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

import java.io.File;
import java.sql.SQLException;

/**
 * 所有课程列表
 */

public class CourseAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, MaterialDialogUtils.ActionCallback, CourseListRecyclerAdapter.ItemClickListener, CourseListContract.CourseListView, PullRefreshLayout.OnPullListener2 {
    /**
     * Set to this activity in initView and used to build the layout manager and the adapter.
     */
    private Context context;
    /**
     * One dialog helper shared by both network prompts; with this activity as its callback, its
     * buttons arrive in onConfirm and onCancel2.
     */
    private MaterialDialogUtils messageDialog;
    /**
     * Records which network prompt is showing: 2 after the mobile-data prompt, 4 after the
     * cannot-download prompt. onConfirm switches on it, and it keeps its last value until the next
     * prompt.
     */
    private int pendingAction;
    /**
     * Progress listener attached to each zip download; every callback is empty. Its tag must match
     * the string passed to unRegister in onDestroy.
     */
    public class DownloadLogListener extends com.lzy.okserver.download.DownloadListener {

        public DownloadLogListener() {
            super("LogDownloadAll2Listener");
        }

        @Override
        public void onStart(com.lzy.okgo.model.Progress downloadTask) {
        }

        @Override
        public void onFinish(File file, com.lzy.okgo.model.Progress downloadTask) {

        }

        @Override
        public void onProgress(com.lzy.okgo.model.Progress downloadTask) {

        }

        @Override
        public void onError(com.lzy.okgo.model.Progress downloadTask) {

        }

        @Override
        public void onRemove(com.lzy.okgo.model.Progress downloadTask) {

        }
    }

    @BindView(R.id.ll_course_all_back)
    LinearLayout llCourseAllBack;
    @BindView(R.id.rlv_course_all_list)
    RecyclerView rlvCourseAllList;
    @BindView(R.id.srl_course_all_list)
    SwipeRefreshLayout srlCourseAllList;
    @BindView(R.id.pull_course_all_list)
    PullRefreshLayout pullCourseAllList;
    private CourseListPresenter presenter;
    private CourseListRecyclerAdapter adapter;
    /**
     * Passed to the presenter once and never changed here; the page each result belongs to comes
     * back as mPage in showCourseList.
     */
    private int page = 1;
    /**
     * courseId comes from the launching intent. useMoneyBuy is copied from the first lesson of the
     * last non-empty page and forwarded to DownloadsActivity.
     */
    private String courseId,useMoneyBuy;
    /**
     * Holds only the most recently started zip task, since each lesson download overwrites it.
     */
    private com.lzy.okserver.download.DownloadTask downloadTask;
    /**
     * The lesson picked for download in onLessonLockClick, kept so the mobile-data confirmation
     * can resume with it.
     */
    private String lessonId;
    /**
     * The last download response, stored before downloadAll runs on it.
     */
    private CourseDownloadAllEntity.DataBean courseData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_all;
    }

    @Override
    protected void initView() {
        // The back row simply closes this screen.
        llCourseAllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        applyGrayStatusBar();
        context = this;
        messageDialog = new MaterialDialogUtils();
        // Registering this activity as the callback routes the network prompt buttons to onConfirm
        // and onCancel2.
        messageDialog.setCallback(this);
        // May be null if the launcher omits the extra; downloadAll skips every lesson when it is
        // empty.
        courseId = getIntent().getStringExtra("courseId");
        srlCourseAllList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlCourseAllList.setOnRefreshListener(this);
        pullCourseAllList.setOnPullListener(this);
        // The presenter gets the view, the course and the starting page; it is then handed both
        // refresh widgets so it can control them.
        presenter = new CourseListPresenter(CourseAllActivity.this, courseId, page);
        presenter.initViews();
        presenter.bindRefreshViews(srlCourseAllList, pullCourseAllList);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRefresh() {
        // A swipe down reloads the list through the presenter.
        presenter.loadData();
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullToMoreRelativeLayout) {
        // A pull-up at the bottom asks the presenter for more via loadHotCourses; results come
        // back through showCourseList.
        presenter.loadHotCourses();
    }

    @Override
    public void showCourseList(CourseListEntity allCoursesBean, int mPage) {
        // useMoneyBuy is updated only when the page has lessons; an empty page keeps the previous
        // value.
        if (allCoursesBean.getData().getLessones()!=null && allCoursesBean.getData().getLessones().size()>0) {
            useMoneyBuy = allCoursesBean.getData().getLessones().get(0).getUseMoneyBuy();
        }
        // Page 1 sets up a fresh layout manager and a new adapter, replacing any earlier list
        // contents.
        if (mPage == 1) {
            rlvCourseAllList.setHasFixedSize(false);
            rlvCourseAllList.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvCourseAllList.setLayoutManager(layoutManager);
            adapter = new CourseListRecyclerAdapter(context, courseId,allCoursesBean.getData().getLessones());
            rlvCourseAllList.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else if (allCoursesBean.getData().getLessones() == null || allCoursesBean.getData().getLessones().size() < 1) {
            showToast("暂无更多课程");
        } else {
            // Later pages are appended to the existing adapter; the null check covers a later page
            // arriving before any page 1 was shown.
            if (adapter != null) {
                adapter.appendLessons(allCoursesBean.getData().getLessones());
                pullCourseAllList.setRefreshing(false);
            }
        }
    }

    @Override
    public void showDownloads(CourseDownloadAllEntity courseAllBean) {
        courseData = courseAllBean.getData();
        downloadAll(courseData);
    }

    @Override
    public void showNewCourses(CourseNewListEntity newCommendBean) {

    }

    /**
     * Saves the course record once per course and user, then starts a download for each lesson
     * that has no offline row yet. flag records whether any lesson was started. If one was, the
     * list is refreshed so rows can show their new state; if none was, the already-downloaded
     * toast appears. A SQLException from a query stops the loop at that lesson and is only
     * printed.
     */
    private void downloadAll(CourseDownloadAllEntity.DataBean courseBean) {
        try {
            //存储课程信息表
            boolean flag = false;
            CourseOfflineDao offlineDao = new CourseOfflineDao(this);
            // The user id falls back to "0" when none is stored; the same key and default are used
            // for every user-scoped row, path and tag below.
            if (offlineDao.queryCourseOfflineItem(courseId, SpUtils.getString("last_user_id", "0")).size() <= 0) {
                saveCourseOffline(courseBean.getCourse());
            }
            for (CourseDownloadAllEntity.DataBean.LessonBean lessonBean : courseBean.getLesson()) {
                // A lesson is skipped when either the course id or its own id is empty.
                if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(lessonBean.getId())) {
                    LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(this);
                    // An existing row for this course, lesson and user means the lesson was
                    // already queued, so it is not downloaded again.
                    if (lessonOfflineDao.queryLessonOfflineOneItem(courseId, lessonBean.getId(), SpUtils.getString("last_user_id", "0")).size() < 1) {

                        downloadLesson(lessonBean);
                        flag = true;
                    }
                }

            }
            if (flag) {
                //回调函数通知修改每一条下载状态
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                showToast("您已下载该课时!");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the non-empty fields of the course and its author into a CourseOfflineEntity and
     * hands it to DownloadCourseService. Course fields are copied only when author info is
     * present; with a null author, the service still gets an entity with no fields set. A null
     * course sends nothing.
     */
    private void saveCourseOffline(CourseDownloadAllEntity.DataBean.CourseBean downloadCourse) {
        CourseOfflineEntity courseOffline = new CourseOfflineEntity();
        if (downloadCourse != null) {
            if (downloadCourse.getUserInfo() != null) {
                if (!TextUtils.isEmpty(downloadCourse.getUserInfo().getId())) {
                    courseOffline.setAuthorId(downloadCourse.getUserInfo().getId()); //老师id
                }
                if (!TextUtils.isEmpty(downloadCourse.getUserInfo().getNickname())) {
                    courseOffline.setAuthorName(downloadCourse.getUserInfo().getNickname());//老师名字
                }
                if (!TextUtils.isEmpty(downloadCourse.getUserInfo().getAvatarUrl())) {
                    courseOffline.setAuthorPicture(downloadCourse.getUserInfo().getAvatarUrl());//老师头像地址
                }
                if (!TextUtils.isEmpty(downloadCourse.getUserInfo().getAboutMe())) {
                    courseOffline.setAuthorAbout(downloadCourse.getUserInfo().getAboutMe());//老师简介
                }
                if (!TextUtils.isEmpty(downloadCourse.getId())) {
                    courseOffline.setCourseId(downloadCourse.getId());// 课程id
                }
                if (!TextUtils.isEmpty(downloadCourse.getTitle())) {
                    courseOffline.setTitle(downloadCourse.getTitle());// 课程title
                }
                if (!TextUtils.isEmpty(downloadCourse.getSubtitle())) {
                    courseOffline.setSubtitle(downloadCourse.getSubtitle());// 课程subtitle
                }
                if (!TextUtils.isEmpty(downloadCourse.getCoverV160())) {
                    courseOffline.setCoverV160(downloadCourse.getCoverV160());// 课程coverV160
                }
                if (!TextUtils.isEmpty(downloadCourse.getTotal())) {
                    courseOffline.setTotal(downloadCourse.getTotal());// 课程total
                }
                if (!TextUtils.isEmpty(downloadCourse.getIsBuy())) {
                    courseOffline.setIsBuy(downloadCourse.getIsBuy());//课程isBuy
                }
                if (!TextUtils.isEmpty(downloadCourse.getUseMoneyBuy())) {
                    courseOffline.setUseMoneyBuy(downloadCourse.getUseMoneyBuy());// 课程useMoneyBuy
                }
            }
            Intent aservice_offline = new Intent(this, DownloadCourseService.class);
            aservice_offline.putExtra("intent_offline_course", courseOffline);
            startService(aservice_offline);
        }
    }


    /**
     * Writes the lesson's offline row, queues its zip download, then syncs its media on a new
     * thread. The row is added before the download starts, so a later downloadAll finds it and
     * skips the lesson.
     */
    private void downloadLesson(final CourseDownloadAllEntity.DataBean.LessonBean lessonBean) {
        if (lessonBean != null) {
            //Lesson对象存入下载列表数据库
            LessonOfflineDb offlineDb = new LessonOfflineDb();
            if (!TextUtils.isEmpty(courseId)) {
                offlineDb.setCourseId(courseId);//LessonOfflineDb课程id
            }
            if (!TextUtils.isEmpty(lessonBean.getId())) {
                offlineDb.setLessonId(lessonBean.getId());//LessonOfflineDb课时id
            }
            if (!TextUtils.isEmpty(lessonBean.getContent())) {
                offlineDb.setLessonContent(lessonBean.getContent());//LessonOfflineDb课时描述
            }
            if (!TextUtils.isEmpty(lessonBean.getZipUrl())) {
                offlineDb.setLessonMediaUrl(lessonBean.getZipUrl());//LessonOfflineDb压缩链接
            }
            if (!TextUtils.isEmpty(lessonBean.getMediaDwonloadUri())) {
                offlineDb.setLessonMediaDwonloadUrl(lessonBean.getMediaDwonloadUri());//LessonOfflineDb媒体下载链接
            }
            if (!TextUtils.isEmpty(lessonBean.getMediaType())) {
                offlineDb.setLessonMediaType(lessonBean.getMediaType());//LessonOfflineDb媒体文件类型
            }
            if (!TextUtils.isEmpty(lessonBean.getViewedNum())) {
                offlineDb.setLessonViewedNum(lessonBean.getViewedNum());//LessonOfflineDb浏览数
            }
            if (!TextUtils.isEmpty(lessonBean.getMediaType())) {
                offlineDb.setLessonSummary(lessonBean.getSummary());//LessonOfflineDb课时摘要
            }

            if (!TextUtils.isEmpty(lessonBean.getTitle())) {
                offlineDb.setLessonTitle(lessonBean.getTitle());//LessonOfflineDb 课时标题
            }
            if (!TextUtils.isEmpty(lessonBean.getLength())) {
                offlineDb.setLessonTime(lessonBean.getLength());//LessonOfflineDb 课时时长
            }
            if (!TextUtils.isEmpty(lessonBean.getSeq())) {
                offlineDb.setLessonSeq(lessonBean.getSeq());//LessonOfflineDb 课时顺序
            }
            if (!TextUtils.isEmpty(lessonBean.getFileSize())) {
                offlineDb.setLessonFileSize(lessonBean.getFileSize());//LessonOfflineDb 文件大小
            }

            // The row is tied to the current user, so another user's queries in downloadAll do not
            // see it.
            offlineDb.setLessonUserId(SpUtils.getString("last_user_id", "0"));//LessonOfflineDb 用户id

            //LessonOfflineDb 路径存储位置
            final String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "ChenZao" + File.separator + SpUtils.getString("last_user_id", "0")
                    + File.separator + courseId + File.separator + lessonBean.getId();
            // The folder is the app folder on external storage, then user id, course id and lesson
            // id, for example .../7/12/34 for user 7, course 12, lesson 34. It is set on the
            // shared OkDownload instance just before this lesson's request is built.
            com.lzy.okserver.OkDownload.getInstance().setFolder(path); //下载文件保存路径
            LessonOfflineDao lessonOfflineDao = new LessonOfflineDao(this);
            lessonOfflineDao.addLessonOffline(offlineDb);

            //下载课时压缩包
            if (lessonBean != null) {
                // Only lessons with a zip URL get a file download; the others still get their row
                // and the media sync.
                if (!TextUtils.isEmpty(lessonBean.getZipUrl())) {
                    // Keeps the extension with its dot: for a URL ending in lesson.zip, name is
                    // ".zip". A URL with no dot makes lastIndexOf return -1, and substring then
                    // throws.
                    String name = lessonBean.getZipUrl().substring(lessonBean.getZipUrl().lastIndexOf("."));
                    CourseResourceModel model = new CourseResourceModel();
                    model.url = lessonBean.getZipUrl();
                    // The file name joins user, course, lesson and extension with &, for example
                    // 7&12&34&.zip.
                    model.name = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessonBean.getId() + "&" + name; //name为文件名
                    model.priority = 1;
                    // The tag is the same string without the extension, for example 7&12&34&;
                    // OkDownload uses it as the key of this task.
                    model.tag = SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessonBean.getId() + "&";
                    final com.lzy.okgo.request.GetRequest<File> request = com.lzy.okgo.OkGo.get(model.url);
                    //文件下载(异步下载文件)
                    downloadTask = com.lzy.okserver.OkDownload.request(model.tag, request)
                            .priority(model.priority) //优先级
                            .fileName(model.name) //文件名
                            .extra1(model)
                            .register(new DownloadLogListener()) //进度监听器
                            .register(new DownloadZipListener("CourseDownloadFinishListener", SpUtils.getString("last_user_id", "0"), courseId, lessonBean.getId())) //完成监听器
                            .start();
                }
            }

            //媒体文件进行同步接口
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    LogUtils.e("TAG_DASDA", lessonBean.getMediaType());
                    // Only the audio and video types are synced; any other type, or null, syncs
                    // nothing.
                    if (TextUtils.equals(lessonBean.getMediaType(), "audio")) {
                        //audio
                        new LessonSyncTask().syncAudio(lessonBean.getUrl(), CourseAllActivity.this, courseId, lessonBean.getId());
                    } else if (TextUtils.equals(lessonBean.getMediaType(), "video")) {
                        //video
                        new LessonSyncTask().syncVideo(lessonBean.getUrl(), CourseAllActivity.this, courseId, lessonBean.getId());
                    }
                }
            }.start();
        }
    }

    /**
     * Removes the log listener by its tag only from the task held in downloadTask; tasks started
     * before it are not touched here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadTask != null) {
            downloadTask.unRegister("LogDownloadAll2Listener");
        }
    }

    /**
     * Acts only when hasLagFlag is "1" or status is "0". A hasUBFlag of "0" opens the video or
     * audio detail screen, and "1" shows the content-not-updated notice. Any other flag value or
     * media type does nothing.
     */
    @Override
    public void onLessonItemClick(String mediaType, String hasLagFlag, String status, String courseId, String lessonId, String hasUBFlag) {
        if (TextUtils.equals(hasLagFlag, "1") || TextUtils.equals(status, "0")) {
            if (!TextUtils.isEmpty(hasUBFlag) && TextUtils.equals("0", hasUBFlag)) {
                if (TextUtils.equals(mediaType, "video")) {
                    Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    startActivity(intent);
                } else if (TextUtils.equals(mediaType, "audio")) {
                    Intent intent = new Intent(this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    // The repeat flag is true when the stored course differs and false when both
                    // course and lesson match. When the course matches but the lesson differs, no
                    // flag is added.
                    if (SpUtils.getString("course_id", "0").equals(courseId)) {
                        if (SpUtils.getString("lesson_id", "0").equals(lessonId)) {
                            intent.putExtra("intent_audio_repeat", false);
                        }
                    } else {
                        intent.putExtra("intent_audio_repeat", true);
                    }
                    startActivity(intent);
                }
            } else if (!TextUtils.isEmpty(hasUBFlag) && TextUtils.equals("1", hasUBFlag)) {
                // The notice's callbacks are empty, so its button triggers nothing here.
                MaterialDialogUtils materialDialogUtils = new MaterialDialogUtils();
                materialDialogUtils.showPositiveDialog(this, "提示", "课程内容还未更新，请耐心等待", "确定");
                materialDialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        }
    }


    /**
     * A status of "1" takes the locked path. There, a hasUBFlag of "1" shows the notice, buyMode 0
     * downloads this lesson after a network check, and any other buyMode opens DownloadsActivity
     * with the course id and useMoneyBuy. Otherwise, when hasLagFlag is "0", the lesson detail
     * opens with request code 300.
     */
    @Override
    public void onLessonLockClick(String mediaType, String hasLagFlag, String status, String courseId, String lessonId, int buyMode, String hasUBFlag) {
        if (TextUtils.equals(status, "1")) {
            // hasUBFlag must be non-null on this path, since equals is called on it directly.
            if (hasUBFlag.equals("1")) {
                MaterialDialogUtils materialDialogUtils = new MaterialDialogUtils();
                materialDialogUtils.showPositiveDialog(this, "提示", "课程内容还未更新，请耐心等待", "确定");
                materialDialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            } else {
                if (buyMode == 0) {
                    // Stored before the check so that onConfirm can reuse it after the mobile-data
                    // prompt.
                    this.lessonId =lessonId;
                    checkNetworkAndDownload();
                } else {
                    Intent myintent = new Intent(this, DownloadsActivity.class);
                    myintent.putExtra("courseId", courseId);
                    myintent.putExtra("intent_use_money_buy", useMoneyBuy);
                    startActivity(myintent);
                }
            }
        } else if (TextUtils.equals(hasLagFlag, "0")) {
            if (TextUtils.equals(mediaType, "video")) {
                Intent intent = new Intent(this, CourseDetailVideoActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("intent_lesson_id", lessonId);
                startActivityForResult(intent, 300);
            } else if (TextUtils.equals(mediaType, "audio")) {
                Intent intent = new Intent(this, CourseDetailAudioActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("intent_lesson_id", lessonId);
                if (SpUtils.getString("course_id", "0").equals(courseId)) {
                    if (SpUtils.getString("lesson_id", "0").equals(lessonId)) {
                        intent.putExtra("intent_audio_repeat", false);
                    }
                } else {
                    intent.putExtra("intent_audio_repeat", true);
                }
                // Audio opens with the speed setting cleared; timing_method survives only when it
                // is "0", and any other stored value is removed.
                SpUtils.remove("course_audio_speed_value");
                if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                    SpUtils.putString("timing_method", "0");
                } else {
                    SpUtils.remove("timing_method");
                }
                startActivityForResult(intent, 300);
            }
        }
    }

    /**
     * State 1 requests the download at once, state 0 asks for confirmation on mobile data, and
     * state -1 shows a retry prompt. Any other state does nothing. pendingAction records which
     * prompt was shown.
     */
    private void checkNetworkAndDownload() {
        int networkState = NetworkUtils.getNetworkState(this);
        if (networkState == 1) {
            presenter.loadDownloadAll(courseId,lessonId);
        } else if (networkState == 0) {
            pendingAction = 2;
            messageDialog.showConfirmDialog(this, "当前为移动数据", "下载会耗费您的流量","继续下载","取消");
        } else if (networkState == -1) {
            pendingAction = 4;
            messageDialog.showConfirmDialog(this, "无法下载", "请检查网络链接", "重试", "关闭");
        }
    }

    /**
     * Case 2 resumes the download for the stored lessonId. Case 4 re-runs the network check, which
     * can show another prompt.
     */
    @Override
    public void onConfirm() {
        switch (pendingAction) {
            case 2:
                if (!TextUtils.isEmpty(lessonId)){
                    presenter.loadDownloadAll(courseId,lessonId);
                }
                break;
            case 4:
                checkNetworkAndDownload();
                break;
            default:
                break;
        }
    }

    /**
     * Cancel needs no action for either prompt, so the switch has no cases.
     */
    @Override
    public void onCancel2() {
        switch (pendingAction) {
        }
    }
}
