/*
 * Shows one course's lessons and opens the video or audio player for a tapped lesson. initView
 * reads the course id from the launching intent and builds a CourseListPresenter from this
 * activity, that id and page 1. It then calls loadNewCourses and shows a loading dialog.
 * showNewCourses, the view callback implemented here, closes that dialog and fills either a
 * grouped expandable list or a flat list, depending on the response's separate flag. Both adapters
 * report taps to onLessonClick or onLessonClick2. These apply the same pubNum and media-type
 * routing, and start the chosen player with request code 300.
 */
package com.quavedor.shape.module.course.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseDownloadAllEntity;
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseExpandableAdapter;
import com.quavedor.shape.module.course.adapter.CourseListRecyclerAdapter;
import com.quavedor.shape.module.course.adapter.CourseNewListAdapter;
import com.quavedor.shape.module.course.presenter.CourseListContract;
import com.quavedor.shape.module.course.presenter.CourseListPresenter;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;

/**
 * One instance implements both adapters' click interfaces and the presenter's view contract, so it
 * receives both the loaded data and the lesson taps.
 */
public class CourseNewAllActivity extends BaseActivity implements CourseNewListAdapter.LessonClickListener,
        CourseExpandableAdapter.LessonClickListener, CourseListContract.CourseListView {

    @BindView(R.id.ll_course_new_all_back)
    LinearLayout llCourseNewAllBack;
    /**
     * The flat list and the expandable list share the screen, and showNewCourses makes exactly one
     * of them visible per response.
     */
    @BindView(R.id.lv_view_course_new_all_list)
    ListView lvViewCourseNewAllList;
    @BindView(R.id.elv_course_new_all_view)
    ExpandableListView elvCourseNewAllView;

    private Context context;
    /**
     * Comes from the "courseId" intent extra and is null if the extra is absent. It is passed to
     * the presenter and to whichever adapter is built.
     */
    private String courseId;
    private int loadType;
    /**
     * Read only once, when the presenter is constructed in initView, so this screen always asks
     * for the first page.
     */
    private int page = 1;

    private String title, status;
    private CourseListRecyclerAdapter courseAdapter;
    private CourseDownloadAllEntity.DataBean courseData;
    private MaterialDialogUtils messageDialog;
    private CourseListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_new_all;
    }

    @Override
    protected void initView() {
        // The back container simply closes the screen; no result is set here.
        llCourseNewAllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        applyGrayStatusBar();
        context = this;
        courseId = getIntent().getStringExtra("courseId");
        // The presenter receives this activity as its view. The dialog shown just after is only
        // closed at the top of showNewCourses.
        presenter = new CourseListPresenter(this, courseId, page);
        presenter.loadNewCourses();
        ProgressDialogUtil.show(this, "加载中...");
    }

    @Override
    protected void initData() {

    }

    /**
     * Required by CourseListView, but this screen ignores plain course-list results, so the
     * callback is empty.
     */
    @Override
    public void showCourseList(CourseListEntity dataEntity, int type) {
    }

    /**
     * Also required by the contract; download results are not used on this screen.
     */
    @Override
    public void showDownloads(CourseDownloadAllEntity courseEntity) {
    }

    /**
     * 展示新的课程列表
     */
    @Override
    public void showNewCourses(CourseNewListEntity entity) {
        // The dialog is dismissed before the branch, so it closes whichever list is chosen.
        ProgressDialogUtil.dismiss();
        // TextUtils.equals is null-safe, so only the exact string "1" selects the grouped view.
        // For example, "1" uses getData2 in the expandable list, while "0", an empty string or
        // null uses getData1 in the flat list.
        if (TextUtils.equals(entity.getData().getIsSeparate(), "1")) {
            elvCourseNewAllView.setVisibility(View.VISIBLE);
            lvViewCourseNewAllList.setVisibility(View.GONE);
             CourseExpandableAdapter expandAdapter = new CourseExpandableAdapter(this, courseId,
                    entity.getData().getLessones().getData2(), "0");
            elvCourseNewAllView.setAdapter(expandAdapter);
            // Expands every group so all lessons are visible without tapping headers. The loop
            // bound is the size of the same getData2 list handed to the adapter.
            for (int group = 0;group<entity.getData().getLessones().getData2().size();group++) {
                elvCourseNewAllView.expandGroup(group);
            }
            // Registers this activity as the expandable adapter's lesson listener, after the
            // adapter has been attached.
            expandAdapter.setListener(this);
        } else {
            elvCourseNewAllView.setVisibility(View.GONE);
            lvViewCourseNewAllList.setVisibility(View.VISIBLE);
            CourseNewListAdapter listAdapter = new CourseNewListAdapter(this, courseId, entity
                    .getData().getLessones().getData1(), "0");
            lvViewCourseNewAllList.setAdapter(listAdapter);
            // Registers this activity as the flat adapter's lesson listener.
            listAdapter.setLessonClickListener(this);
        }
    }


    /**
     * 点击课时后打开对应的播放页面
     */
    @Override
    public void onLessonClick(String mediaType, String deration, String isLimit, String courseId, String
            lessonId, String lessonName, String pubNum) {
        // A tap is handled only if deration is "1" or isLimit is "0". For example, deration "0"
        // with isLimit "1" makes the tap do nothing at all.
        if (TextUtils.equals(deration, "1") || TextUtils.equals(isLimit, "0")) {
            // 表示视频或音频已经更新
            if (!TextUtils.isEmpty(pubNum) && TextUtils.equals("0", pubNum)){
                // Only "video" and "audio" are routed; any other mediaType is ignored even when
                // the gates above pass.
                if (TextUtils.equals(mediaType, "video")) {
                    Intent video = new Intent(CourseNewAllActivity.this, CourseDetailVideoActivity.class);
                    video.putExtra("courseId", courseId);
                    video.putExtra("intent_lesson_id", lessonId);
                    video.putExtra("intent_lesson_title", lessonName);
                    startActivityForResult(video, 300);
                } else if (TextUtils.equals(mediaType, "audio")) {
                    Intent audio = new Intent(CourseNewAllActivity.this, CourseDetailAudioActivity.class);
                    audio.putExtra("courseId", courseId);
                    audio.putExtra("intent_lesson_id", lessonId);
                    // The repeat extra depends on the stored "course_id" and "lesson_id" values,
                    // which both default to "0". With stored course 12 and lesson 5: tapping
                    // course 12, lesson 5 sends false; course 12, lesson 6 sends no repeat extra;
                    // course 13 sends true. A null courseId never equals the stored string, so it
                    // sends true.
                    if (SpUtils.getString("course_id","0").equals(courseId)){
                        if (SpUtils.getString("lesson_id","0").equals(lessonId)){
                            audio.putExtra("intent_audio_repeat", false);
                        }
                    }else {
                        audio.putExtra("intent_audio_repeat", true);
                    }
                    audio.putExtra("intent_lesson_title", lessonName);
                    SpUtils.getValue("course_audio_speed_value");
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils
                            .getString("timing_method", ""), "0")) {
                        SpUtils.putString("timing_method", "0");
                    }
                    startActivityForResult(audio, 300);
                }
            } else if (!TextUtils.isEmpty(pubNum) && TextUtils.equals("1", pubNum)) {
                // Shows a single-button notice saying the lesson content has not been updated yet.
                // Both callbacks are empty, so closing the dialog leaves the screen as it was.
                MaterialDialogUtils dialogUtils = new MaterialDialogUtils();
                dialogUtils.showPositiveDialog(CourseNewAllActivity.this, "提示", "课程内容还未更新，请耐心等待,", "确定");
                dialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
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
     * 点击课时后打开对应的播放页面
     */
    @Override
    public void onLessonClick2(String mediaType, String view_allow, String is_buy, String courseId, String lessonId, String
            lessonName, String pubNum) {
        // Same routing as onLessonClick, except the entry gate: the tap proceeds when view_allow
        // is "1" or is_buy is "0", and is otherwise ignored.
        if (TextUtils.equals(view_allow, "1") || TextUtils.equals(is_buy, "0")) {
            if (!TextUtils.isEmpty(pubNum) && TextUtils.equals("0", pubNum)){
                if (TextUtils.equals(mediaType, "video")) {
                    Intent video = new Intent(CourseNewAllActivity.this, CourseDetailVideoActivity.class);
                    video.putExtra("courseId", courseId);
                    video.putExtra("intent_lesson_id", lessonId);
                    video.putExtra("intent_lesson_title", lessonName);
                    startActivityForResult(video, 300);
                } else if (TextUtils.equals(mediaType, "audio")) {
                    Intent audio = new Intent(CourseNewAllActivity.this, CourseDetailAudioActivity.class);
                    audio.putExtra("courseId", courseId);
                    audio.putExtra("intent_lesson_id", lessonId);
                    // The repeat extra follows the same stored course and lesson comparison as in
                    // onLessonClick: true for a different course, false for the same course and
                    // lesson, and omitted for the same course with a different lesson.
                    if (SpUtils.getString("course_id","0").equals(courseId)){
                        if (SpUtils.getString("lesson_id","0").equals(lessonId)){
                            audio.putExtra("intent_audio_repeat", false);
                        }
                    }else {
                        audio.putExtra("intent_audio_repeat", true);
                    }
                    audio.putExtra("intent_lesson_title", lessonName);
                    SpUtils.getValue("course_audio_speed_value");
                    if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils
                            .getString("timing_method", ""), "0")) {
                        SpUtils.putString("timing_method", "0");
                    }
                    startActivityForResult(audio, 300);
                }
            } else if (!TextUtils.isEmpty(pubNum) && TextUtils.equals("1", pubNum)) {
                // A pubNum of "1" shows the same not-yet-updated notice, with no action on confirm
                // or cancel.
                MaterialDialogUtils dialogUtils = new MaterialDialogUtils();
                dialogUtils.showPositiveDialog(CourseNewAllActivity.this, "提示", "课程内容还未更新，请耐心等待,", "确定");
                dialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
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
}
