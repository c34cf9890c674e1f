/*
 * Shows lessons that are still downloading, with live progress, and handles pause, resume, cancel
 * and retry. Each bound row registers a listener on its download task under the key
 * "ListDownloadListener_" plus the task tag. The same key is stored on the holder so that
 * callbacks update only their own row. When a task finishes, its lesson zip is extracted and its
 * entity and task are removed from both lists. handleAction and the row buttons start, pause or
 * delete tasks and their stored rows.
 */
package com.quavedor.shape.module.download.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.ZipArchiver;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.List;

/**
 * 类描述：下载进行中列表
 */

public class CourseDownloadingAdapter extends RecyclerView.Adapter {

    /**
     * Read by position together with entities in onBindViewHolder, so index i of both lists is
     * expected to hold the same lesson.
     */
    private List<DownloadTask> tasks;
    private List<DownloadCourseEntity> entities;
    private Context context;

    public CourseDownloadingAdapter(Context context, List<DownloadTask> tasks, List<DownloadCourseEntity> entities) {
        this.tasks = tasks;
        this.entities = entities;
        this.context = context;
    }

    /**
     * The count comes from entities alone. Binding row i also reads tasks.get(i).
     */
    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Marking the holder non-recyclable keeps each row's registered progress listener tied to
        // the same view.
        DownloadingItemViewHolder viewHolder = (DownloadingItemViewHolder) holder;
        (viewHolder).setIsRecyclable(false);
        (viewHolder).titleView.setText(entities.get(position).getFileName());
        (viewHolder).timeView.setText(entities.get(position).getTime());
        (viewHolder).setTask(tasks.get(position));
        (viewHolder).updateProgress(tasks.get(position).progress);
        (viewHolder).setTag("ListDownloadListener_" + tasks.get(position).progress.tag);
        tasks.get(position).register(new DownloadProgressListener("ListDownloadListener_" + tasks.get(position).progress.tag, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Only unregisters each task's list listener by the same key used in onBindViewHolder; no task
     * is started here.
     */
    public void startAll() {
        for (DownloadTask handle : tasks) {
            handle.unRegister("ListDownloadListener_" + handle.progress.tag);
        }
    }

    // 0：全部开始  1：全部暂停  2：全部删除
    public void handleAction(int action) {
        switch (action) {
            case 0:
                for (int i = entities.size() - 1; i >= 0; i--) {
                    for (DownloadTask handle : tasks) {
                        if (handle.progress.tag.equals(entities.get(i).getTag()))
                            handle.start();
                    }
                }
                break;
            case 1:
                for (int i = entities.size() - 1; i >= 0; i--) {
                    for (DownloadTask handle : tasks) {
                        if (handle.progress.tag.equals(entities.get(i).getTag()))
                            handle.pause();
                    }
                }
                break;
            // Case 2 deletes every stored row and entity first, then calls remove(true) on every task,
            // including tasks with no matching entity.
            case 2:
                // Walks backwards so each entities.remove(i) leaves the lower indices in place.
                for (int i = entities.size() - 1; i >= 0; i--) {
                    if (entities.size() > 0) {
                        try {
                            new LessonOfflineDao(context).deleteLessonOfflineItem(entities.get(i).getCourseId(),
                                    entities.get(i).getLessonId(), entities.get(i).getLessonUserId(), entities.get(i).getTag());
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        entities.remove(i);
                    }
                }
                for (DownloadTask handle : tasks) {
                    // Passing true asks each task to delete its downloaded file as well.
                    handle.remove(true);
                }
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * The int passed in is the view type from onCreateViewHolder, not a position.
     */
    public DownloadingItemViewHolder createItemViewHolder(ViewGroup parent, int position) {
        DownloadingItemViewHolder viewHolder = new DownloadingItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_offline_downloading, parent, false));
        return viewHolder;
    }

    /**
     * Forwards one task's callbacks to the row holder it was registered with. The key passed to
     * super is available as tag in the callbacks.
     */
    private class DownloadProgressListener extends DownloadListener {

        private DownloadingItemViewHolder holder;

        DownloadProgressListener(Object tag, DownloadingItemViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(Progress task) {
        }

        @Override
        public void onProgress(Progress task) {
            // Progress is applied only when String.valueOf(tag) equals this holder's current tag.
            if (TextUtils.equals(String.valueOf(tag), holder.getTag2())) {
                holder.updateProgress(task);
            }
        }

        @Override
        public void onError(Progress task) {
            // Errors are only printed. The row's look changes only on a later progress or finish
            // callback, or after a button click.
            if (task.exception != null)
                task.exception.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress task) {
            // Finds the entity with the finished task's tag, then the task with that same tag. It
            // rebuilds the zip path from the current last user id and that entity's course and
            // lesson ids, the same layout DownloadZipListener uses.
            if (TextUtils.equals(String.valueOf(tag), holder.getTag2())) {
                for (int i = 0; i < entities.size(); i++) {
                    if (TextUtils.equals(entities.get(i).getTag(), task.tag)) {
                        for (int j = 0; j < tasks.size(); j++) {
                            if (entities.size() > 0 && tasks.size() > 0)
                                if (TextUtils.equals(entities.get(i).getTag(), tasks.get(j).progress.tag)) {
                                    String zipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                                            "ChenZao" + File.separator + SpUtils.getString("last_user_id", "0") + File.separator +
                                            entities.get(i).getCourseId() + File.separator + entities.get(i).getLessonId() + File.separator +
                                            SpUtils.getString("last_user_id", "0") + "&" + entities.get(i).getCourseId() + "&" +
                                            entities.get(i).getLessonId() + "&" + ".zip";
                                    String unzipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator
                                            + SpUtils.getString("last_user_id", "0") + File.separator
                                            + entities.get(i).getCourseId() + File.separator + entities.get(i).getLessonId();
                                    File file1 = new File(zipPath);
                                    // When the zip exists, it is extracted and both list entries
                                    // are removed. If extraction fails, the task is also removed
                                    // with its file. The break ends the search over tasks. If no
                                    // zip is found, both lists stay as they are.
                                    if (file1.exists()) {
                                        try {
                                            ZipArchiver.decompress(file1, unzipPath, "");
                                            entities.remove(i);
                                            tasks.remove(j);
                                        } catch (ZipException e) {
                                            entities.remove(i);
                                            tasks.get(j).remove(true);
                                            tasks.remove(j);
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                        }
                    }
                }
                // The row is refreshed with the final progress, a broadcast with a fixed action is
                // sent, and the whole list is redrawn.
                holder.updateProgress(task);
                Intent intent = new Intent("com.shape.download.finish");
                context.sendBroadcast(intent);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onRemove(Progress task) {
        }
    }

    /**
     * One row of the downloading list. It keeps its task and the listener key for that task, and
     * it handles the pause, cancel and reset buttons itself.
     */
    public class DownloadingItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleView;
        private TextView timeView;
        private TextView progressView;
        private TextView pauseButton;
        private TextView cancelButton;
        private TextView resetButton;
        private ImageView statusIcon;
        /**
         * Lets the animated downloading image load once while the status stays 2. Any other status
         * sets it back to true, so the image loads again when downloading resumes.
         */
        private boolean iconPending = true;
        private NumberFormat percentFormat;
        private DownloadTask task;
        private String tag;

        public DownloadingItemViewHolder(View itemView) {
            super(itemView);
            pauseButton = (TextView) itemView.findViewById(R.id.tv_offline_downloading_pause);
            cancelButton = (TextView) itemView.findViewById(R.id.tv_offline_downloading_cancel);
            resetButton = (TextView) itemView.findViewById(R.id.tv_offline_downloading_reset);
            timeView = (TextView)
                    itemView.findViewById(R.id.tv_downloading_time);
            progressView = (TextView)
                    itemView.findViewById(R.id.tv_downloading_progress);
            titleView = (TextView)
                    itemView.findViewById(R.id.tv_downloading_title);
            statusIcon = (ImageView)
                    itemView.findViewById(R.id.iv_downloading_status);
            pauseButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public void updateProgress(Progress task) {
            // Percent format with at least two fraction digits. A fraction of 0.5 shows as 50.00%
            // in a locale that formats percentages that way.
            percentFormat = NumberFormat.getPercentInstance();
            percentFormat.setMinimumFractionDigits(2);
            // Status 1 shows the wait icon, 2 the animated downloading image, and 3 the pause
            // icon, each with the pause and cancel buttons. Status 4 shows the error icon with
            // only the reset button. Statuses 0 and 5 only set iconPending and leave the views as
            // they were.
            switch (task.status) {
                case 0:
                    iconPending = true;
                    break;
                case 1:
                    iconPending = true;
                    Glide.with(context).load(R.drawable.icon_course_download_wait).into(statusIcon);
                    pauseButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    resetButton.setVisibility(View.GONE);
                    pauseButton.setText("等待");
                    break;
                case 2:
                    if (iconPending) {
                        Glide.with(context).load(R.drawable.icon_course_download_downloading).asGif().into(statusIcon);
                        iconPending = false;
                    }
                    pauseButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    resetButton.setVisibility(View.GONE);
                    pauseButton.setText("暂停");
                    break;
                case 3:
                    iconPending = true;
                    Glide.with(context).load(R.drawable.icon_course_download_pause).into(statusIcon);
                    pauseButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    resetButton.setVisibility(View.GONE);
                    pauseButton.setText("继续");
                    break;
                case 4:
                    iconPending = true;
                    Glide.with(context).load(R.drawable.icon_course_download_error).into(statusIcon);
                    pauseButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    resetButton.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    iconPending = true;
                    break;
            }


            // The percentage is shown for every status, taken from the Progress passed in.
            progressView.setText("下载完成 " + percentFormat.format(task.fraction));
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag2() {
            return tag;
        }

        @Override
        public void onClick(View v) {
            // The Progress is read before the action runs and passed to updateProgress at the end,
            // so the row is redrawn with that object's status at that point.
            Progress t = this.task.progress;
            switch (v.getId()) {
                case R.id.tv_offline_downloading_pause:
                    // Case 2 calls pause() and cases 0, 3 and 4 call start(), the same calls as
                    // handleAction actions 1 and 0. Cases 1 and 5 do nothing.
                    switch (t.status) {
                        case 2:
                            this.task.pause();
                            break;
                        case 3:
                            this.task.start();
                            break;
                        case 0:
                            this.task.start();
                            break;
                        case 4:
                            this.task.start();
                            break;
                    }
                    break;
                case R.id.tv_offline_downloading_cancel:
                    // tag and getTag2() are the same field, so this passes whenever a tag has been
                    // set. With a null tag, String.valueOf gives "null" and nothing is cancelled.
                    if (TextUtils.equals(String.valueOf(tag), getTag2())) {
                        for (int i = 0; i < entities.size(); i++) {
                            if (TextUtils.equals(entities.get(i).getTag(), t.tag)) {
                                for (int j = 0; j < tasks.size(); j++) {
                                    if (entities.size() > 0 && tasks.size() > 0)
                                        if (TextUtils.equals(entities.get(i).getTag(), tasks.get(j).progress.tag)) {
                                            // 删除记录
                                            try {
                                                new LessonOfflineDao(context).deleteLessonOfflineItem(entities.get(i).getCourseId(), entities.get(i).getLessonId(), entities.get(i).getLessonUserId(), entities.get(i).getTag());
                                            } catch (SQLException e) {
                                                e.printStackTrace();
                                            }
                                            // Removes the matching entity and task at the indices
                                            // found, then break leaves the task loop.
                                            entities.remove(i);
                                            tasks.remove(j);
                                            break;
                                        }
                                }
                            }
                        }
                        // This row's own task is removed with its file even if no matching entity
                        // was found above.
                        this.task.remove(true);
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_offline_downloading_reset:
                    // Reset starts this row's task again by calling restart().
                    this.task.restart();
                    break;
            }
            updateProgress(t);
        }
    }
}
