/*
 * Binds a paged list of course lessons into a RecyclerView, one row per lesson with a
 * position-based section number, title, view count, length and size. For a lesson whose isBuy is
 * "1" the icon shows the stored OkGo download state, found by a user/course/lesson key, and an
 * ItemDownloadListener keeps it current; for other lessons it shows a lock, or a preview label for
 * video or audio. Row clicks and lock-area clicks go to an ItemClickListener, which must be set
 * before rows are tapped. appendLessons adds later pages to the same list the caller passed in.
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
import com.quavedor.shape.api.entity.CourseListEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.util.List;

/**
 * Description: 课程列表adapter
 */
public class CourseListRecyclerAdapter extends RecyclerView.Adapter<CourseListRecyclerAdapter.ItemViewHolder> {

    /**
     * 列表内容
     */
    private List<CourseListEntity.DataBean.LessonesBean> lessons;
    /**
     * 课程id
     */
    private String courseId;
    /**
     * May be null; updateDownloadState checks it before each Glide load.
     */
    private Context context;

    private ItemClickListener itemClickListener;

    /**
     * 构造器
     *
     * @param context   Context
     * @param courseId  courseId
     * @param lessones  lessones
     */
    public CourseListRecyclerAdapter(Context context, String courseId, List<CourseListEntity.DataBean.LessonesBean> lessones) {
        // Kept by reference and must be non-null: appendLessons adds to this same list and
        // getItemCount reads its size directly.
        this.context = context;
        this.courseId = courseId;
        this.lessons = lessones;
    }

    @Override
    public CourseListRecyclerAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_course_list_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Clearing the tag first means a reused holder stops taking callbacks from listeners
        // registered for its previous lesson until a new tag is set below.
        holder.setDownloadTag(null);
        if (!TextUtils.isEmpty(lessons.get(position).getTitle())) {
            holder.nameText.setText(lessons.get(position).getTitle());
        }
        // The section number comes from the position, not from the data, e.g. position 0 gives
        // "第1课".
        holder.hourText.setText("第"+(position + 1) + "课");
        holder.viewCountText.setText(lessons.get(position).getViewedNum() + "次播放");
        holder.lengthText.setText(lessons.get(position).getLength() + "");
        holder.sizeText.setText(lessons.get(position).getFileSize() + "MB");
        // TextUtils.equals accepts null, so a missing isBuy falls into the not-bought branch.
        if (TextUtils.equals(lessons.get(position).getIsBuy(), "1")) {
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);
            holder.lockLayout.setVisibility(View.VISIBLE);
            // The key is the last user id from SpUtils (default "0"), the adapter's course id and
            // the lesson id, each followed by "&", e.g. "7&12&30&"; null means the lesson has no
            // download record.
            com.lzy.okgo.model.Progress downloadTask = com.lzy.okgo.db.DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessons.get(position).getId() + "&");
            if (downloadTask != null) {
                // Matches the listener tag below when the stored record's tag equals the key,
                // which lets that listener's callbacks redraw this holder.
                holder.setDownloadTag("ListItemDownloadListener_" + SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessons.get(position).getId() + "&");
                com.lzy.okserver.download.DownloadTask downloadHandle = com.lzy.okserver.OkDownload.restore(downloadTask).register(new ItemDownloadListener("ListItemDownloadListener_" + downloadTask.tag, holder));
                if (downloadHandle != null) {
                    // Drawing from the task's progress also sets the holder's downloadState, which
                    // the lock-area click reports.
                    holder.updateDownloadState(downloadHandle.progress);

                }
            } else {
                // Without a record the state is 0 and the gray default download icon is shown.
                holder.setDownloadState(0);
                holder.playIcon.setImageResource(R.drawable.icon_gray_default_download);
            }


        } else {
            // A null or empty free value leaves the icon and status text as they were.
            if(!TextUtils.isEmpty(lessons.get(position).getFree())){
                // free "1" shows the lock icon with no status text; other values show a preview
                // icon and label by media type.
                if (TextUtils.equals(lessons.get(position).getFree(), "1")) {
                    holder.playIcon.setImageResource(R.drawable.icon_course_lock);
                    holder.statusText.setVisibility(View.GONE);
                } else {
                    // "video" shows the look icon with "试看", "audio" the listen icon with "试听";
                    // any other media type leaves the icon unchanged.
                    if (TextUtils.equals(lessons.get(position).getMediaType(), "video")) {
                        //视频
                        holder.playIcon.setImageResource(R.drawable.icon_course_look);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("试看");

                    } else if (TextUtils.equals(lessons.get(position).getMediaType(), "audio")) {
                        //音频
                        holder.playIcon.setImageResource(R.drawable.icon_course_listen);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("试听");

                    }
                }

            }
        }
        // Stores the values that a lock-area click later checks and forwards.
        holder.bindLesson(lessons.get(position).getMediaType(), lessons.get(position).getFree(), lessons.get(position).getIsBuy(), courseId, lessons.get(position).getId(), lessons.get(position).getLocked());
        // 点击侦听
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads lessons at click time using the position captured at bind, so it reports
                // whatever lesson sits at that index when tapped.
                itemClickListener.onLessonItemClick(lessons.get(position).getMediaType(), lessons.get(position).getIsBuy(), lessons.get(position).getFree(), courseId, lessons.get(position).getId(), lessons.get(position).getLocked());
            }
        });
    }

    /**
     * 追加新数据
     *
     * @param newLessons 课程list
     */
    public void appendLessons(List<CourseListEntity.DataBean.LessonesBean> newLessons) {
        // Appends only when both lists are non-null and non-empty, so a page passed to an adapter
        // built with an empty list is dropped; otherwise every row is rebound.
        if (newLessons != null && lessons != null && newLessons.size() > 0 && lessons.size() > 0) {
            this.lessons.addAll(newLessons);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    /**
     * Caches the row's views and per-row values for the lock-area click; playIcon serves as both
     * the download-state icon and the lock or preview icon.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView hourText;
        private TextView timeText;
        private TextView nameText;
        private TextView viewCountText;
        private TextView lengthText;
        private TextView sizeText;
        private TextView statusText;
        private ImageView playIcon;
        private LinearLayout itemLayout;
        private LinearLayout lockLayout;
        private String lessonTitleKey;
        private String courseKey;
        private String lessonKey;
        private String mediaType;
        private String free;
        private String locked;
        private com.lzy.okserver.download.DownloadTask downloadTask;
        /**
         * Last status drawn by updateDownloadState, or 0 when no record exists; forwarded by the
         * lock-area click.
         */
        private int downloadState;
        /**
         * Null after each bind until a download record is found, so listeners registered earlier
         * never match a row without a record.
         */
        private String downloadTag;


        /**
         * @param view view
         */
        public ItemViewHolder(View view) {
            super(view);
            hourText = (TextView) view.findViewById(R.id.tv_course_list_hour);
            timeText = (TextView) view.findViewById(R.id.tv_course_list_time);
            nameText = (TextView) view.findViewById(R.id.tv_course_list_name);
            viewCountText = (TextView) view.findViewById(R.id.tv_course_list_times);
            lengthText = (TextView) view.findViewById(R.id.tv_course_list_long);
            sizeText = (TextView) view.findViewById(R.id.tv_course_list_size);
            statusText = (TextView) view.findViewById(R.id.tv_course_list_see);
            playIcon = (ImageView) view.findViewById(R.id.iv_course_list_lock);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_course_list_item);
            lockLayout = (LinearLayout) view.findViewById(R.id.ll_course_list_lock);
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
        public void bindLesson(String lessonTitleKey, String free, String mediaType, String courseKey, String lessonKey, String locked) {
            this.lessonTitleKey = lessonTitleKey;
            this.mediaType = mediaType;
            this.courseKey = courseKey;
            this.lessonKey = lessonKey;
            this.free = free;
            this.locked = locked;
        }

        public void setDownloadState(int downloadState) {
            this.downloadState = downloadState;
        }

        /**
         * 更新下载状态UI
         */
        public void updateDownloadState(com.lzy.okgo.model.Progress downloadTask) {
            // Status 0 always draws the default icon; statuses 1 to 5 draw nothing when context is
            // null, but the status is still stored.
            downloadState = downloadTask.status;
            switch (downloadTask.status) {
                case 0:
                    playIcon.setImageResource(R.drawable.icon_gray_default_download);
                    break;
                case 1:
                    if (context != null)
                        Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_download_wait)).into(playIcon);
                    break;
                case 2:
                    if (context != null)
                        Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_detail_download_gif)).asGif().into(playIcon);
                    break;
                case 3:
                    if (context != null)
                        Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_download_pause)).into(playIcon);
                    break;
                case 4:
                    if (context != null)
                        Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_download_error)).into(playIcon);
                    break;
                case 5:
                    if (context != null)
                        Glide.with(context).load(Integer.valueOf(R.drawable.icon_course_detail_download_finish)).into(playIcon);
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.ll_course_list_lock:
                    // Forwarded only when all six stored values are non-empty; otherwise the tap
                    // is ignored.
                    if (!TextUtils.isEmpty(lessonTitleKey) && !TextUtils.isEmpty(free) && !TextUtils.isEmpty(mediaType) && !TextUtils.isEmpty(courseKey) && !TextUtils.isEmpty(lessonKey) && !TextUtils.isEmpty(locked))
                        itemClickListener.onLessonLockClick(lessonTitleKey, free, mediaType, courseKey, lessonKey, downloadState, locked);
                    break;

            }
        }
    }

    /**
     * Tied to one holder; its tag must equal the holder's current download tag before any redraw.
     */
    private class ItemDownloadListener extends com.lzy.okserver.download.DownloadListener {

        private ItemViewHolder viewHolder;

        ItemDownloadListener(Object tag, ItemViewHolder holder) {
            super(tag);
            viewHolder = holder;
        }

        @Override
        public void onStart(com.lzy.okgo.model.Progress downloadTask) {
        }

        @Override
        public void onProgress(com.lzy.okgo.model.Progress downloadTask) {
            // Redraws only while the holder is still bound to this listener's record, and logs
            // each progress status.
            if (TextUtils.equals(String.valueOf(tag), viewHolder.getDownloadTag())) {

                LogUtils.e("TAG_AAA", downloadTask.status + "-------------------+++-***");

                viewHolder.updateDownloadState(downloadTask);
            }
        }

        @Override
        public void onError(com.lzy.okgo.model.Progress downloadTask) {
            // Errors refresh every row without a tag check, then print the stack trace if the
            // progress carries one.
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
            // A finish for this row redraws its icon, then rebinds every row.
            if (TextUtils.equals(String.valueOf(tag), viewHolder.getDownloadTag())) {
                viewHolder.updateDownloadState(downloadTask);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 回调监听
     */
    public interface ItemClickListener {


        /**
         * 试听播放
         *
         * @param mediaType mediaType
         * @param isBuy     isBuy
         * @param longs     longs
         * @param courseKey courseKey
         * @param lessonKey lessonKey
         */
        void onLessonItemClick(String mediaType, String isBuy, String longs, String courseKey, String lessonKey, String locked);

        /**
         * 锁播放
         */
        void onLessonLockClick(String title_key, String free, String mediaType, String courseKey, String lessonKey, int downloadState, String locked);

    }
}
