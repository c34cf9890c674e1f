/*
 * Binds a course's lesson rows into a RecyclerView in one of two modes fixed by the constructor:
 * lessons from a course detail, or a list of downloaded courses. Each row shows section, title,
 * length and size, and the row whose id equals currentLessonId shows a playing or paused indicator
 * in place of its section label. In lesson mode the row also looks up a stored OkGo download
 * record by a user/course/lesson key, registers an AllDownloadListener that redraws the download
 * icon, and keeps the state that a lock-area click reports. An AllItemClickListener must be set
 * before rows are clicked, and setCurrentLesson needs a later refresh to move the indicator.
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseDetailListEntity;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 所有课程adapter
 */
public class CourseListAllAdapter extends RecyclerView.Adapter<CourseListAllAdapter.AllViewHolder> {

    /**
     * 列表内容
     */
    private List<CourseDetailListEntity.DataBean.LessonBean> lessons;
    /**
     * 课程id
     */
    private String courseId;
    /**
     * 当前播放课程id
     */
    private String currentLessonId;

    /**
     * 状态，判断播放状态
     */
    private boolean isPlaying = false;

    /**
     * 下载的课程
     */
    private ArrayList<DownloadCourseEntity> downloadCourses;
    /**
     * Used by Glide when loading the play and download icons; the holder reads it through the
     * enclosing adapter.
     */
    private Context context;

    /**
     * Called without a null check from row clicks and lock-area clicks, so setOnItemClickListener
     * must run before the user can tap a row.
     */
    private AllItemClickListener itemClickListener;
    /**
     * true 是下载大列表
     */
    private boolean isDownloadMode = false;

    /**
     * Only stores the values; rows already bound keep their old indicator until the adapter is
     * notified and rebinds them.
     */
    public void setCurrentLesson(String currentLessonId, boolean isPlaying) {
        this.currentLessonId = currentLessonId;
        this.isPlaying = isPlaying;
    }

    public void setOnItemClickListener(AllItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 构造器
     *
     * @param context       Context
     * @param lessons       lessons
     * @param courseId      courseId
     * @param currentLesson 当前播放的课程id
     * @param isPlaying     播放状态
     */
    public CourseListAllAdapter(Context context, List<CourseDetailListEntity.DataBean.LessonBean> lessons, String courseId, String currentLesson, boolean isPlaying) {
        // Lesson mode: downloadCourses stays null, so getItemCount and onBindViewHolder read only
        // lessons.
        this.context = context;
        this.lessons = lessons;
        this.courseId = courseId;
        this.currentLessonId = currentLesson;
        this.isPlaying = isPlaying;
        this.isDownloadMode = false;
    }

    /**
     * Download mode: lessons stays null, and the given list is kept by reference, so later changes
     * to it appear after a notify.
     */
    public CourseListAllAdapter(Context context, ArrayList<DownloadCourseEntity> downloadCourses, String courseId, String currentLesson, boolean isPlaying) {
        this.context = context;
        this.downloadCourses = downloadCourses;
        this.courseId = courseId;
        this.currentLessonId = currentLesson;
        this.isPlaying = isPlaying;
        this.isDownloadMode = true;
    }

    @Override
    public CourseListAllAdapter.AllViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_course_list_item_all, parent, false);

        return new AllViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AllViewHolder holder, final int position) {
        // Keeps RecyclerView from handing this holder to another position while the flag is set,
        // so the click listener and download listener attached below stay with this row.
        holder.setIsRecyclable(false);
        if (isDownloadMode) {
            // An empty file name leaves the name text as it was rather than clearing it.
            if (!TextUtils.isEmpty(downloadCourses.get(position).getFileName())) {
                holder.nameText.setText(downloadCourses.get(position).getFileName());
            }
            // The section label is built from the stored sequence number, e.g. seq 3 gives "第3课".
            holder.hourText.setText("第" + downloadCourses.get(position).getSeq() + "课");
            holder.viewCountText.setVisibility(View.GONE);
            // Appending "" turns the value into a String, so a numeric time is shown as text and
            // never taken as a resource id by setText.
            holder.lengthText.setText(downloadCourses.get(position).getTime() + "");
            // The size is shown as given with "MB" appended, e.g. 12.5 gives "12.5MB".
            holder.sizeText.setText(downloadCourses.get(position).getFileSize() + "MB");
            // equals is called on the entry's lesson id, so that id must be non-null; a null
            // currentLessonId just matches no row.
            if (downloadCourses.get(position).getLessonId().equals(currentLessonId)) {

                // Both branches hide the section label and show the status text; playing loads an
                // animated GIF, paused loads a static icon.
                if (isPlaying) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif().into(holder.playIcon);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("正在播放");
                } else {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(holder.playIcon);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("暂停播放");
                }
            } else {
                // Only rows that are not the current lesson get a click listener in this bind, so
                // tapping the current row reports nothing.
                holder.hourText.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time, so the click reports the
                        // lesson at that index of downloadCourses when the tap happens.
                        itemClickListener.onLessonClick(downloadCourses.get(position).getLessonId(), position);
                    }
                });
            }
            // Download mode never shows the per-row download icon.
            holder.downloadIcon.setVisibility(View.GONE);
        } else {
            // Same layout as the download branch, but fed from lesson fields, and the view count
            // is shown here.
            if (!TextUtils.isEmpty(lessons.get(position).getTitle())) {
                holder.nameText.setText(lessons.get(position).getTitle());
            }
            holder.hourText.setText("第" + lessons.get(position).getSection() + "课");
            // e.g. a viewed count of 120 is shown as "120次播放".
            holder.viewCountText.setText(lessons.get(position).getViewedNum() + "次播放");
            holder.lengthText.setText(lessons.get(position).getLength() + "");
            holder.sizeText.setText(lessons.get(position).getFileSize() + "MB");
            // The lesson's id is dereferenced, so a lesson without an id would throw here.
            if (lessons.get(position).getId().equals(currentLessonId)) {
                if (isPlaying) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif().into(holder.playIcon);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("正在播放");
                } else {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.hourText.setVisibility(View.GONE);
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(holder.playIcon);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("暂停播放");
                }
            } else {
                holder.hourText.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onLessonClick(lessons.get(position).getId(), position);
                    }
                });
            }
            /**
             * 设置下载状态
             */
            com.lzy.okgo.model.Progress downloadTask = com.lzy.okgo.db.DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0") + "&" + lessons.get(position).getCourseId() + "&" + lessons.get(position).getId() + "&");
            // The record key is the last user id from SpUtils (default "0"), the lesson's own
            // course id and the lesson id, each followed by "&", e.g. user 7, course 12, lesson 30
            // gives "7&12&30&"; null means no download record exists for this lesson.
            if (downloadTask != null) {
                // The holder tag is "ListItemDownloadListener_" plus that key; it equals the
                // listener tag built below when the stored record's tag is the same key, and
                // listener callbacks redraw only while the two match.
                holder.setDownloadTag("ListItemDownloadListener_" + SpUtils.getString("last_user_id", "0") + "&" + lessons.get(position).getCourseId() + "&" + lessons.get(position).getId() + "&");
                // restore builds a task from the stored record, and every bind of this row
                // registers one more listener on it.
                com.lzy.okserver.download.DownloadTask downloadHandle = com.lzy.okserver.OkDownload.restore(downloadTask).register(new AllDownloadListener("ListItemDownloadListener_" + downloadTask.tag, holder));
                if (downloadHandle != null) {
                    // The icon is drawn from the task now and redrawn when a listener callback
                    // fires; the initial stored state comes from the handle.
                    holder.updateDownloadState(downloadTask);
                    holder.setDownloadState(downloadHandle.progress.status);

                }
            } else {
                // Without a record the state is 0 and the gray default icon is drawn, the same
                // icon updateDownloadState uses for status 0.
                holder.setDownloadState(0);
                holder.downloadIcon.setImageResource(R.drawable.icon_gray_default_download);
            }

            // Stores the values that a lock-area click later checks and forwards to the listener.
            holder.bindLesson(lessons.get(position).getMediaType(), lessons.get(position).getFree(), courseId, lessons.get(position).getId());
        }
    }

    @Override
    public int getItemCount() {
        // Download mode reads downloadCourses without a null check; lesson mode returns 0 for a
        // null or empty list.
        if (isDownloadMode) {
            return downloadCourses.size();
        } else {
            return (lessons != null && lessons.size() >= 1) ? lessons.size() : 0;
        }
    }

    /**
     * Caches the row's views and the per-row values the lock-area click needs; the holder itself
     * handles that click.
     */
    public class AllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView hourText;
        private TextView timeText;
        private TextView nameText;
        private TextView viewCountText;
        private TextView lengthText;
        private TextView sizeText;
        private TextView statusText;
        private ImageView playIcon;
        private LinearLayout itemLayout;
        private ImageView downloadIcon;
        private LinearLayout lockLayout;
        private String lessonTitleKey;
        private String courseKey;
        private String lessonKey;
        private String mediaType;
        /**
         * Compared with a listener's tag so that only a listener registered for this row's current
         * record redraws its icon.
         */
        private String downloadTag;
        /**
         * Last known download status for the row; reported by the lock-area click, and 0 when no
         * record exists.
         */
        private int downloadState;


        /**
         * @param view view
         */
        public AllViewHolder(View view) {
            super(view);
            hourText = (TextView) view.findViewById(R.id.tv_course_list_hour_all);
            timeText = (TextView) view.findViewById(R.id.tv_course_list_times_all);
            nameText = (TextView) view.findViewById(R.id.tv_course_list_name_all);
            viewCountText = (TextView) view.findViewById(R.id.tv_course_list_times_all);
            lengthText = (TextView) view.findViewById(R.id.tv_course_list_long_all);
            sizeText = (TextView) view.findViewById(R.id.tv_course_list_size_all);
            playIcon = (ImageView) view.findViewById(R.id.iv_course_list_play_all);
            downloadIcon = (ImageView) view.findViewById(R.id.iv_course_list_lock_download);
            statusText = (TextView) view.findViewById(R.id.tv_course_list_play_all);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_course_list_item_all);
            lockLayout = (LinearLayout) view.findViewById(R.id.ll_course_list_lock);
            // Only the lock area is wired to this holder's onClick; the row body gets its listener
            // during binding.
            lockLayout.setOnClickListener(this);

        }

        public void setDownloadTag(String downloadTag) {
            this.downloadTag = downloadTag;
        }

        public String getDownloadTag() {
            return downloadTag;
        }

        /**
         * Fields receive the arguments in this parameter order.
         */
        public void bindLesson(String lessonTitleKey, String mediaType, String courseKey, String lessonKey) {
            this.lessonTitleKey = lessonTitleKey;
            this.courseKey = courseKey;
            this.lessonKey = lessonKey;
            this.mediaType = mediaType;
        }

        public void setDownloadState(int downloadState) {
            this.downloadState = downloadState;
        }

        /**
         * 更新下载状态UI
         */
        public void updateDownloadState(com.lzy.okgo.model.Progress downloadTask) {

            // The status is stored before drawing, so a value outside 0 to 5 is still recorded but
            // leaves the icon unchanged.
            downloadState = downloadTask.status;
            // Status 0 sets the gray default drawable directly; 1 to 5 each load their own
            // drawable through Glide, and 2 loads an animated GIF.
            switch (downloadTask.status) {
                case 0:
                    downloadIcon.setImageResource(R.drawable.icon_gray_default_download);
                    break;
                case 1:
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_download_wait)).into(downloadIcon);
                    break;
                case 2:
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_detail_download_gif)).asGif().into(downloadIcon);
                    break;
                case 3:
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_download_pause)).into(downloadIcon);
                    break;
                case 4:
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_download_error)).into(downloadIcon);
                    break;
                case 5:
                    Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_detail_download_finish)).into(downloadIcon);
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {


                case R.id.ll_course_list_lock:
                    // The click is forwarded only when all four stored values are non-empty, so a
                    // row never bound with bindLesson (download mode) ignores it.
                    if (!TextUtils.isEmpty(lessonTitleKey) && !TextUtils.isEmpty(courseKey) && !TextUtils.isEmpty(lessonKey) && !TextUtils.isEmpty(mediaType))
                        itemClickListener.onLessonLockClick(lessonTitleKey, mediaType, courseKey, lessonKey, downloadState);
                    break;

            }
        }
    }

    /**
     * Tied to one holder; its tag is compared with the holder's current download tag before any
     * redraw.
     */
    private class AllDownloadListener extends com.lzy.okserver.download.DownloadListener {


        private AllViewHolder viewHolder;

        AllDownloadListener(Object tag, AllViewHolder holder) {
            super(tag);
            viewHolder = holder;
        }

        @Override
        public void onStart(com.lzy.okgo.model.Progress downloadTask) {
        }

        @Override
        public void onProgress(com.lzy.okgo.model.Progress downloadTask) {
            // The holder may since have been bound to another record; only a matching tag updates
            // its icon.
            if (TextUtils.equals(String.valueOf(tag), viewHolder.getDownloadTag())) {
                viewHolder.updateDownloadState(downloadTask);
            }
        }

        @Override
        public void onError(com.lzy.okgo.model.Progress downloadTask) {
            // Errors refresh the whole list without checking the tag, then print the stack trace
            // if the progress carries one.
            notifyDataSetChanged();
            Throwable e = downloadTask.exception;
            if (e != null) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemove(com.lzy.okgo.model.Progress downloadTask) {
        }

        @Override
        public void onFinish(File file, com.lzy.okgo.model.Progress downloadTask) {
            // A finish for this row redraws its icon, then rebinds every row so the whole list
            // shows fresh record state.
            if (TextUtils.equals(String.valueOf(tag), viewHolder.getDownloadTag())) {
                viewHolder.updateDownloadState(downloadTask);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 回调监听
     */
    public interface AllItemClickListener {

        /**
         * 试听播放
         *
         * @param id       id
         * @param position position
         */
        void onLessonClick(String id, int position);


        /**
         * 锁播放
         */
        void onLessonLockClick(String title_key, String mediaType, String courseKey, String lessonKey, int downloadState);

    }
}
