/*
 * Feeds a ListView of course lessons: getView inflates or reuses a row, keeps its views in a
 * CourseListViewHolder stored as the view tag, and fills text and lock or trial badges from the
 * lesson at that position. For lessons whose isBuy is "1" it looks up a stored OkGo download by a
 * key built from the saved user id, course id and lesson id. It then registers an
 * ItemDownloadListener on the restored task and shows the download state as the lock icon. Row
 * clicks and lock-area clicks go to the OnLessonActionListener given through setItemListener,
 * which must be set before any click. unregisterDownloadListeners removes the listeners getView
 * registered, using the same tag scheme.
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class CourseListAdapter extends BaseAdapter {

    private Context context;
    private String courseId;
    /**
     * Read by position on every bind and every click, and getCount returns its size, so it must
     * not be null.
     */
    private List<CourseListEntity.DataBean.LessonesBean> lessons;
    private OnLessonActionListener itemListener;

    public CourseListAdapter(Context context, String courseId, List<CourseListEntity.DataBean.LessonesBean> lessons) {
        this.context = context;
        this.courseId = courseId;
        this.lessons = lessons;
    }

    public void setItemListener(OnLessonActionListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Object getItem(int i) {
        return lessons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself is the id, so an id follows the index rather than the lesson.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.common_course_list_item, null);
        }

        // Reuses the holder kept in the view's tag and creates one only for a freshly inflated
        // row.
        CourseListViewHolder holder = getViewHolder(view);
        // Clears key and state first because a recycled row may still hold the previous lesson's
        // key. With a null key, ItemDownloadListener callbacks for that old lesson fail their tag
        // check and skip this holder.
        holder.setDownloadKey(null);
        holder.setDownloadState(0);
        // An empty or null title leaves whatever name the reused row already shows.
        if (!TextUtils.isEmpty(lessons.get(position).getTitle())) {
            holder.nameView.setText(lessons.get(position).getTitle());
        }
        // The lesson label is one-based: position 0 shows number 1 and position 4 shows number 5.
        holder.hourView.setText("第" + (position + 1) + "课");
        holder.playCountView.setText(lessons.get(position).getViewedNum() + "次播放");
        holder.durationView.setText(lessons.get(position).getLength() + "");
        holder.sizeView.setText(lessons.get(position).getFileSize() + "MB");
        // Only isBuy equal to "1" takes the download branch. Any other value, null included, takes
        // the lock and trial branch.
        if (TextUtils.equals(lessons.get(position).getIsBuy(), "1")) {
            holder.lockIcon.setVisibility(View.VISIBLE);
            holder.trialView.setVisibility(View.GONE);
            holder.lockLayout.setVisibility(View.VISIBLE);

            // The key always ends in an ampersand, and its user part is "0" when no user id is
            // saved. Example: user 7, course 12 and lesson 30 give "7&12&30&".
            String downloadKey = SpUtils.getString("last_user_id", "0")
                    + "&" + courseId
                    + "&" + lessons.get(position).getId()
                    + "&";

            com.lzy.okgo.model.Progress downloadTask = com.lzy.okgo.db.DownloadManager.getInstance().get(downloadKey);
            if (downloadTask != null) {
                // The holder key is the listener prefix plus the same user, course and lesson
                // parts, so the listener's tag check matches it when the stored task's tag equals
                // downloadKey.
                String listItemKey = "ListItemDownloadListener_" + SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessons.get(position).getId() + "&";
                holder.setDownloadKey(listItemKey);
                // Restores the stored task and attaches a listener whose tag is the prefix plus
                // the task's own tag. unregisterDownloadListeners later removes it under that same
                // tag.
                com.lzy.okserver.download.DownloadTask downloadHandle = com.lzy.okserver.OkDownload.restore(downloadTask).register(new ItemDownloadListener("ListItemDownloadListener_" + downloadTask.tag, holder));
                if (downloadHandle != null) {
                    // Shows the current state right away instead of waiting for the next progress
                    // callback.
                    holder.updateDownloadIcon(downloadHandle.progress);
                }
            } else {
                // With no stored download, the state stays 0 and the icon is the gray default
                // download image.
                holder.setDownloadState(0);
                holder.lockIcon.setImageResource(R.drawable.icon_gray_default_download);
            }

        } else {
            // An empty or null free value leaves the icon and the trial label as they were.
            if (!TextUtils.isEmpty(lessons.get(position).getFree())) {
                // free equal to "1" shows the lock icon. Any other non-empty value shows a trial
                // badge chosen by media type.
                if (TextUtils.equals(lessons.get(position).getFree(), "1")) {
                    holder.lockIcon.setImageResource(R.drawable.icon_course_lock);
                    holder.trialView.setVisibility(View.GONE);
                } else {
                    // Media types other than "video" and "audio" change neither the icon nor the
                    // badge.
                    if (TextUtils.equals(lessons.get(position).getMediaType(), "video")) {
                        holder.lockIcon.setImageResource(R.drawable.icon_course_look);
                        holder.trialView.setVisibility(View.VISIBLE);
                        holder.trialView.setText("试看");
                    } else if (TextUtils.equals(lessons.get(position).getMediaType(), "audio")) {
                        holder.lockIcon.setImageResource(R.drawable.icon_course_listen);
                        holder.trialView.setVisibility(View.VISIBLE);
                        holder.trialView.setText("试听");
                    }
                }
            }
        }
        // The holder is reused for whichever lesson the view shows, so bind must run each time or
        // lock clicks would see another lesson's fields.
        holder.bind(lessons.get(position).getMediaType(), lessons.get(position).getFree(), lessons.get(position).getIsBuy(),
                   courseId, lessons.get(position).getId(), lessons.get(position).getLocked());
        // The listener captures this position, and each bind replaces the reused row's previous
        // listener.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument order differs from onLockClick: isBuy comes before free here, and
                // the title is added.
                itemListener.onLessonClick3(
                        lessons.get(position).getMediaType(),
                        lessons.get(position).getIsBuy(),
                        lessons.get(position).getFree(),
                        courseId,
                        lessons.get(position).getId(),
                        lessons.get(position).getTitle(),
                        lessons.get(position).getLocked()
                );
            }
        });
        return view;
    }

    /**
     * Rebuilds each lesson's key exactly as getView does. Lessons with no stored download are
     * skipped, and for the others the listener under the prefixed tag is removed.
     */
    public void unregisterDownloadListeners() {
        for (CourseListEntity.DataBean.LessonesBean bean : lessons) {
            String downloadKey = SpUtils.getString("last_user_id", "0")
                    + "&" + courseId
                    + "&" + bean.getId()
                    + "&";
            com.lzy.okgo.model.Progress downloadTask = com.lzy.okgo.db.DownloadManager.getInstance().get(downloadKey);
            if (downloadTask != null) {
                com.lzy.okserver.OkDownload.restore(downloadTask).unRegister("ListItemDownloadListener_" + downloadTask.tag);
            }
        }
    }

    public CourseListViewHolder getViewHolder(View view) {
        CourseListViewHolder viewHolder = (CourseListViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new CourseListViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Keeps the row's views and the fields of the lesson last bound. onClick needs these fields
     * because the lock click has no position of its own.
     */
    private class CourseListViewHolder implements View.OnClickListener {

        private TextView hourView;
        private TextView timeView;
        private TextView nameView;
        private TextView playCountView;
        private TextView durationView;
        private TextView sizeView;
        private TextView trialView;
        private ImageView lockIcon;
        private LinearLayout itemLayout, lockLayout;

        public CourseListViewHolder(View itemView) {
            hourView = (TextView) itemView.findViewById(R.id.tv_course_list_hour);
            timeView = (TextView) itemView.findViewById(R.id.tv_course_list_time);
            nameView = (TextView) itemView.findViewById(R.id.tv_course_list_name);
            playCountView = (TextView) itemView.findViewById(R.id.tv_course_list_times);
            durationView = (TextView) itemView.findViewById(R.id.tv_course_list_long);
            sizeView = (TextView) itemView.findViewById(R.id.tv_course_list_size);
            trialView = (TextView) itemView.findViewById(R.id.tv_course_list_see);
            lockIcon = (ImageView) itemView.findViewById(R.id.iv_course_list_lock);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_course_list_item);
            lockLayout = (LinearLayout) itemView.findViewById(R.id.ll_course_list_lock);
            // Only the lock area routes clicks to this holder. The whole row gets its own listener
            // in getView.
            lockLayout.setOnClickListener(this);
        }

        /**
         * bind fills these on every getView, while downloadKey and downloadState are set
         * separately through their setters.
         */
        private String mediaType, free, isBuy, courseId, lessonId, downloadKey, locked;
        private int downloadState;
        private com.lzy.okserver.download.DownloadTask downloadListener;

        public void setDownloadKey(String downloadKey) {
            this.downloadKey = downloadKey;
        }

        public String getDownloadKey() {
            return this.downloadKey;
        }

        public void bind(String mediaType, String free, String isBuy, String courseId, String lessonId, String locked) {
            this.mediaType = mediaType;
            this.free = free;
            this.isBuy = isBuy;
            this.courseId = courseId;
            this.lessonId = lessonId;
            this.locked = locked;
        }

        public void setDownloadState(int state) {
            this.downloadState = state;
        }

        /**
         * Stores task.status as the download state. Values 0 to 5 choose the icon, and any other value
         * leaves the icon as it was.
         */
        public void updateDownloadIcon(com.lzy.okgo.model.Progress task) {
            this.downloadState = task.status;
            switch (task.status) {
                // Case 0 sets the image directly, while cases 1 to 5 load through Glide. Case 2
                // loads the animated GIF.
                case 0:
                    lockIcon.setImageResource(R.drawable.icon_course_download_wait);
                    break;
                case 1:
                    Glide.with(context).load(R.drawable.icon_course_download_wait).into(lockIcon);
                    break;
                case 2:
                    Glide.with(context).load(R.drawable.icon_course_detail_download_gif).asGif().into(lockIcon);
                    break;
                case 3:
                    Glide.with(context).load(R.drawable.icon_course_download_pause).into(lockIcon);
                    break;
                case 4:
                    Glide.with(context).load(R.drawable.icon_course_download_error).into(lockIcon);
                    break;
                case 5:
                    Glide.with(context).load(R.drawable.icon_course_detail_download_finish).into(lockIcon);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ll_course_list_lock:
                    // The lock click is silently dropped unless all six bound strings are
                    // non-empty. downloadState is passed as is, which is 0 when there is no
                    // download or the state was reset on bind.
                    if (!TextUtils.isEmpty(mediaType)
                            && !TextUtils.isEmpty(isBuy)
                            && !TextUtils.isEmpty(courseId)
                            && !TextUtils.isEmpty(lessonId)
                            && !TextUtils.isEmpty(free)
                            && !TextUtils.isEmpty(locked)
                            ) {
                        itemListener.onLockClick(mediaType, free, isBuy, courseId, lessonId, downloadState,locked);
                    }
                    break;
            }
        }
    }

    /**
     * Each instance serves one holder. The onStart and onRemove callbacks do nothing.
     */
    private class ItemDownloadListener extends com.lzy.okserver.download.DownloadListener {
        /**
         * The holder can be rebound to another lesson while this listener stays registered, which
         * is why the callbacks compare keys.
         */
        private CourseListViewHolder holder;

        /**
         * tag identifies the listener. getView passes the prefix plus the task's tag, the same
         * string unregisterDownloadListeners uses.
         */
        ItemDownloadListener(Object tag, CourseListViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(com.lzy.okgo.model.Progress task) {

        }

        @Override
        public void onProgress(com.lzy.okgo.model.Progress task) {
            // Updates only when the holder's current key equals String.valueOf(tag), so a holder
            // rebound to another lesson is left alone.
            if (TextUtils.equals(String.valueOf(tag), holder.getDownloadKey())) {
                LogUtils.e("TAG_AAA", task.status + "-------------------+++-***");
                holder.updateDownloadIcon(task);
            }

        }

        @Override
        public void onError(com.lzy.okgo.model.Progress task) {
            // Refreshes every row, not just this holder, whether or not task.exception is set.
            notifyDataSetChanged();
            Throwable error = task.exception;
            if (error != null) {
                error.printStackTrace();
            }
        }

        @Override
        public void onFinish(File file, com.lzy.okgo.model.Progress task) {
            // Uses the same key check as onProgress before updating the icon and refreshing the list.
            if (TextUtils.equals(String.valueOf(tag), holder.getDownloadKey())) {
                holder.updateDownloadIcon(task);
                // Refreshes all rows so getView rebinds them and reads the finished state from the
                // restored task.
                notifyDataSetChanged();
            }
        }

        @Override
        public void onRemove(com.lzy.okgo.model.Progress task) {

        }
    }

    /**
     * Receives both lock-area clicks, which carry the download state, and whole-row clicks, which
     * carry the title.
     */
    public interface OnLessonActionListener {
        void onLockClick(String media_type, String free, String is_buy, String course_id, String lesson_id, int download_state,String locked);

        void onLessonClick3(String media_type, String is_buy, String free, String course_id, String lesson_id, String title,String locked);
    }
}
