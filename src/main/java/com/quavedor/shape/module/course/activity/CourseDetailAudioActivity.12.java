package com.quavedor.shape.module.course.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseDetailEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ShareEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.adapter.CourseListAllAdapter;
import com.quavedor.shape.module.course.presenter.CourseDetailContract;
import com.quavedor.shape.module.course.presenter.CourseDetailPresenter;
import com.quavedor.shape.module.me.activity.MyJoinCourseActivity;
import com.quavedor.shape.receiver.AudioOrderReceiver;
import com.quavedor.shape.util.CourseFileUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.ShareHelper;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.ZipArchiver;

import java.io.File;

/**
 * The "go_to_lesson_detail" deep-link key routes to this screen through the MLinkRouter
 * annotation.
 */
@MLinkRouter(keys = {"go_to_lesson_detail"})
public class CourseDetailAudioActivity extends BaseActivity implements View.OnClickListener,
        ShareHelper.ShareDataListener, ShareHelper.ShareStatusListener, MaterialDialogUtils.ActionCallback,
        CourseCommentAdapter.OnCommentActionListener, CourseListAllAdapter.AllItemClickListener, CourseDetailContract.CourseDetailView {

    // Broadcast action sent from updateCourseDetail. ACTION_NAME carries ACTION_PAUSE_SERVICE as
    // its extra value.
    private static final String ACTION_PLAY = "com.quavedor.shape.ACTION_PLAY";
    private static final String ACTION_PAUSE_SERVICE = "com.quavedor.shape.ACTION.PAUSE_SERVICE";
    private static final String ACTION_NAME = "ACTION_NAME";
    @BindView(R.id.iv_course_detail_audio_lesson_backward)
    ImageView ivCourseDetailAudioLessonBackward;
    @BindView(R.id.iv_course_detail_audio_lesson_forward)
    ImageView ivCourseDetailAudioLessonForward;
    @BindView(R.id.iv_course_audio_download)
    ImageView ivCourseVideoDetailVideoDownload;
    @BindView(R.id.tv_course_detail_audio_content)
    TextView tvCourseDetailAudioContent;
    @BindView(R.id.tv_course_detail_audio_current)
    TextView tvCourseDetailAudioCurrent;
    @BindView(R.id.tv_course_detail_audio_name)
    TextView tvCourseDetailAudioName;
    @BindView(R.id.tv_course_detail_audio_nick_name)
    TextView tvCourseDetailAudioNickName;
    @BindView(R.id.tv_course_detail_audio_player_all_time)
    TextView tvCourseDetailAudioPlayerAllTime;
    @BindView(R.id.tv_course_detail_audio_title)
    TextView tvCourseDetailAudioTitle;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_course_rmb)
    TextView tvCourseRmb;

    private AudioOrderReceiver audioOrderReceiver;
    // Cleared by both download listeners when they receive a File. It is not set anywhere in this
    // class.
    private boolean downloading;

    private boolean isAudioPlaying;
    private String shareTitle;
    private ShareEntity.DataBean.ShareContentBean popupShareContent;

    private String audioStatus;
    private String lastSeq;
    private Object extraData;

    private CourseDetailPresenter presenter;

    private String currentLessonTitle;
    private TextView courseTimingTitle;
    private String lessonSeq;

    private TextView durationText;

    private String courseTitle;

    @Override
    public void updateCourseDetail(CourseDetailEntity courseDetailEntity) {
        if (courseDetailEntity != null) {
            lessonSeq = courseDetailEntity.getData().getLessonInfo().getSeq();
            audioStatus = courseDetailEntity.getData().getCourse().getIsBuy();
            tvCourseDetailAudioName.setText(courseDetailEntity.getData().getCourse().getTitle());
            tvCourseDetailAudioNickName.setText(courseDetailEntity.getData().getCourse().getUserInfo().getNickname());
            tvCourseDetailAudioTitle.setText(courseDetailEntity.getData().getLessonInfo().getTitle());
            currentLessonTitle = courseDetailEntity.getData().getLessonInfo().getTitle();
            tvCourseDetailAudioCurrent.setText(lessonSeq);
            tvCourseDetailAudioContent.setText(courseDetailEntity.getData().getLessonInfo().getSummary());
            tvCoursePrice.setText(courseDetailEntity.getData().getCourse().getCoinPrice());
            tvCourseRmb.setText("¥ " + courseDetailEntity.getData().getCourse().getPrice());
            // Seq is compared as text, so only the exact string "1" counts as the first lesson and
            // disables the backward arrow.
            if (!TextUtils.isEmpty(lessonSeq)) {
                if (lessonSeq.equals("1")) {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                    ivCourseDetailAudioLessonBackward.setClickable(false);
                } else {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward);
                    ivCourseDetailAudioLessonBackward.setClickable(true);
                }
            }
            // The forward arrow is disabled when the current seq equals lastSeq by string
            // equality. For example, "3" matches "3" but not "03".
            if (lessonSeq.equals(lastSeq)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
            } else {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward);
                ivCourseDetailAudioLessonForward.setClickable(true);
            }

            // This must run after the two seq checks. When isBuy is "0", it overrides them and
            // disables both arrows, whatever the lesson position.
            if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                ivCourseDetailAudioLessonBackward.setClickable(false);
            }
            tvCourseDetailAudioPlayerAllTime.setText(courseDetailEntity.getData().getLessonInfo().getLength());
            // Only the initial load sends this pause broadcast. refreshCourseDetail updates the
            // same views without sending it.
            Intent intent = new Intent(ACTION_PLAY);
            intent.putExtra(ACTION_NAME, ACTION_PAUSE_SERVICE);
            sendBroadcast(intent);
        }
    }

    @Override
    public void refreshCourseDetail(CourseDetailEntity courseDetailEntity) {
        if (courseDetailEntity != null) {
            lessonSeq = courseDetailEntity.getData().getLessonInfo().getSeq();
            audioStatus = courseDetailEntity.getData().getCourse().getIsBuy();
            tvCourseDetailAudioName.setText(courseDetailEntity.getData().getCourse().getTitle());
            tvCourseDetailAudioNickName.setText(courseDetailEntity.getData().getCourse().getUserInfo().getNickname());
            tvCourseDetailAudioTitle.setText(courseDetailEntity.getData().getLessonInfo().getTitle());
            currentLessonTitle = courseDetailEntity.getData().getLessonInfo().getTitle();
            tvCourseDetailAudioCurrent.setText(lessonSeq);
            tvCourseDetailAudioContent.setText(courseDetailEntity.getData().getLessonInfo().getSummary());
            tvCoursePrice.setText(courseDetailEntity.getData().getCourse().getCoinPrice());
            tvCourseRmb.setText("¥ " + courseDetailEntity.getData().getCourse().getPrice());
            if (!TextUtils.isEmpty(lessonSeq)) {
                if (lessonSeq.equals("1")) {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                    ivCourseDetailAudioLessonBackward.setClickable(false);
                } else {
                    ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward);
                    ivCourseDetailAudioLessonBackward.setClickable(true);
                }
            }
            if (lessonSeq.equals(lastSeq)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
            } else {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward);
                ivCourseDetailAudioLessonForward.setClickable(true);
            }

            if (!TextUtils.isEmpty(audioStatus) && TextUtils.equals("0", audioStatus)) {
                ivCourseDetailAudioLessonForward.setBackgroundResource(R.drawable.icon_course_audio_lesson_forward_disable);
                ivCourseDetailAudioLessonForward.setClickable(false);
                ivCourseDetailAudioLessonBackward.setBackgroundResource(R.drawable.icon_course_audio_lesson_backward_disable);
                ivCourseDetailAudioLessonBackward.setClickable(false);
            }
            tvCourseDetailAudioPlayerAllTime.setText(courseDetailEntity.getData().getLessonInfo().getLength());
        }
    }


    @Override
    public void notifyEmpty(EmptyEntity emptyEntity) {
        // Only code "1" reloads the detail and shows the share-success dialog. Any other code does
        // nothing. Tapping the dialog opens MyJoinCourseActivity.
        if (emptyEntity.getCode().equals("1")) {
            presenter.loadDetail();
            MaterialDialogUtils.showCourseShareSuccessDialog(this,
                    courseTitle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivity(MyJoinCourseActivity.class);
                        }
                    }).show();
        }
    }


    /*************************************分享部分*********************************************/
    @Override
    public void notifyShare(ShareEntity shareEntity) {
        // Kept for the share popup. It is overwritten on every share response.
        popupShareContent = shareEntity.getData().getShare_content();
    }


    /**
     * Unpacks the downloaded lesson archive if its folder is missing and prepares the local m3u8 playlist.
     */
    public void prepareLocalAudio() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0");
        String zipPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0") +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + "&" + SpUtils.getString("course_id", "0") + "&" + SpUtils.getString("lesson_id", "0") + "&.zip";
        // Same directory as path. The archive is unpacked into the folder whose absence triggered
        // the unpack.
        String descDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0");

        String localPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                java.io.File.separator + "ChenZao" +
                java.io.File.separator + SpUtils.getString("last_user_id", "0") + java.io.File.separator + SpUtils.getString("course_id", "0") + java.io.File.separator + SpUtils.getString("lesson_id", "0") +
                java.io.File.separator + "course" + SpUtils.getString("lesson_id", "0") + ".m3u8";
        String m3u8Name = "course" + SpUtils.getString("lesson_id", "0") + ".m3u8";
        // The archive is opened only when the lesson folder does not exist. An existing folder is
        // used as is, even if it lacks the playlist.
        if (!CourseFileUtils.exists(path)) {
            File mCompressedFile = new File(zipPath);
            if (mCompressedFile.exists()) {
                try {
                    ZipArchiver.decompress(mCompressedFile, descDir, "");
                } catch (b.a.a.c.a_2 e) {
                    e.printStackTrace();
                }
            }
        }
        String audioPath = CourseFileUtils.findFilePath(descDir, m3u8Name);
        LogUtils.e("TAG_AQWE", audioPath);
        try {
            // A local playlist is written only when the source m3u8 was found. Any exception from
            // writing it is swallowed.
            if (!TextUtils.isEmpty(audioPath)) {
                CourseFileUtils.createLocalM3u8(audioPath, localPath, SpUtils.getString("course_id", "0"), SpUtils.getString("lesson_id", "0"));
            }
        } catch (Exception e) {

        }
    }

    // Download callbacks bound to a path. Only the File overload and c(...) do any work.
    private class AudioDownloadListener extends com.d.b.a.a_2 {

        AudioDownloadListener(String path) {
            super(path);
        }

        @Override
        public void a(com.d.a.j.e task) {
        }

        @Override
        public void b(com.d.a.j.e task) {
        }

        /**
         * Clears the downloading flag and swaps the download button to the finished icon. This is
         * loaded through Glide, so the activity must still be alive.
         */
        @Override
        public void a(File file, com.d.a.j.e task) {
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this)
                    .load(R.drawable.icon_course_detail_download_finish)
                    .into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void c(com.d.a.j.e task) {
            // Any throwable held by the task is printed. The flag and icon are left unchanged.
            Throwable throwable = task.L;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void d(com.d.a.j.e task) {

        }
    }

    // Same File handling as AudioDownloadListener, but registered under the fixed tag
    // "LogDownloadAudioListener" instead of a path. Its c(...) does nothing.
    public class LogDownloadAudioListener extends com.d.b.a.a_2 {

        public LogDownloadAudioListener() {
            super("LogDownloadAudioListener");
        }

        @Override
        public void a(com.d.a.j.e task) {
        }

        @Override
        public void b(com.d.a.j.e task) {
        }

        @Override
        public void c(com.d.a.j.e task) {
        }

        @Override
        public void a(File file, com.d.a.j.e task) {
            downloading = false;
            Glide.with(CourseDetailAudioActivity.this)
                    .load(R.drawable.icon_course_detail_download_finish)
                    .into(ivCourseVideoDetailVideoDownload);
        }

        @Override
        public void d(com.d.a.j.e task) {

        }
    }
}
