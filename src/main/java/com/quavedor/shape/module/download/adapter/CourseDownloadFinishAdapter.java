/*
 * Lists finished lesson downloads and lets checked items be deleted. The adapter keeps a map from
 * entity tag to checked state; the item count fills it in and the check boxes update it. editMode
 * shows or hides the boxes. removeDownloaded reads the checked tags and removes each matching
 * stored row, download task, lesson folder and list entry. Item clicks pass the lesson's course
 * id, lesson id, media type and title to the registered DownloadActionListener.
 */
package com.quavedor.shape.module.download.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.utils.IOUtils;
import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：下载完成列表
 */

public class CourseDownloadFinishAdapter extends RecyclerView.Adapter {

    private List<DownloadTask> tasks;
    private List<DownloadCourseEntity> entities;
    private Context context;
    /**
     * Must be set before any item is clicked, because the click handler calls it without a null
     * check.
     */
    private DownloadActionListener listener;

    public void setListener(DownloadActionListener listener) {
        this.listener = listener;
    }

    public interface DownloadActionListener {
        void onDownloadAction(String courseId, String lessonId, String type, String title);
    }

    /**
     * Starts with editMode 0, so check boxes are hidden, and with an empty check map.
     */
    public CourseDownloadFinishAdapter(Context context, List<DownloadTask> tasks, List<DownloadCourseEntity> finishedDatas) {
        this.tasks = tasks;
        this.entities = finishedDatas;
        this.context = context;
        editMode = 0;
        checkedStates = new HashMap<>();
    }

    /**
     * Only 0 (boxes hidden) and 1 (boxes shown) change anything in onBindViewHolder.
     */
    private int editMode;
    /**
     * Keyed by entity tag, not by position, so check marks follow the entity when rows move.
     */
    private Map<String, Boolean> checkedStates;

    public FinishItemViewHolder createItemViewHolder(ViewGroup parent, int position) {
        return new FinishItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_offline_finish_list_layout, parent, false));
    }

    /**
     * Replaces both lists and redraws. Tags already in checkedStates keep their values.
     */
    public void updateData(List<DownloadTask> tasks, List<DownloadCourseEntity> finishedDatas) {
        this.tasks = tasks;
        this.entities = finishedDatas;
        notifyDataSetChanged();
    }

    public void setEditMode(int mode) {
        editMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Leaves edit mode first, then deletes the checked lessons of the given course, then redraws
     * the list without the removed entities.
     */
    public void removeDownloaded(String courseId) {
        editMode = 0;
        deleteLessonFiles(courseId);
        notifyDataSetChanged();
    }

    /**
     * A lesson is deleted only when its entity is checked and a stored download task's tag equals
     * the last user id, the course id and the lesson id joined with "&" and ending in "&". For
     * example, user 5, course 2 and lesson 8 give "5&2&8&".
     */
    private void deleteLessonFiles(String courseId) {
        List<String> removeTags = new ArrayList<>();
        // The tasks come from the download manager's stored records, not from the tasks list this
        // adapter holds.
        List<DownloadTask> handles = com.lzy.okserver.OkDownload.restore(DownloadManager.getInstance().getAll());
        if (entities.size() > 0 && handles.size() > 0) {
            for (DownloadTask handle : handles) {
                // Walks entities from the end, so entities.remove(i) does not shift the indices
                // still to be visited.
                for (int i = entities.size() - 1; i >= 0; i--) {
                    if (checkedStates.get(entities.get(i).getTag())) {
                        if (handle.progress.tag.equals(SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + entities.get(i).getLessonId() + "&")) {
                            try {
                                new LessonOfflineDao(context).deleteLessonOfflineItem(entities.get(i).getCourseId(), entities.get(i).getLessonId(), entities.get(i).getLessonUserId(), entities.get(i).getTag());
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            // remove(false) drops the task without asking it to delete its file.
                            // The lesson folder is removed by IOUtils.delete on the next lines.
                            handle.remove(false);
                            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator + SpUtils.getString("last_user_id", "0") + File.separator + courseId + File.separator + entities.get(i).getLessonId();
                            IOUtils.delete(filePath);
                            if (checkedStates.size() > 0)
                                checkedStates.remove(entities.get(i).getTag());
                            // Removing the entity here also removes it from the list the caller
                            // passed in, because the adapter holds that same list object.
                            if (entities.size() > 0)
                                entities.remove(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every call adds a false entry for each tag not yet in the map, so earlier check marks
        // are kept whenever the item count is asked for.
        for (int i = 0; i < entities.size(); i++) {
            if (!checkedStates.containsKey(entities.get(i).getTag()))
                checkedStates.put(entities.get(i).getTag(), false);
        }
        return entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CourseDownloadFinishAdapter.FinishItemViewHolder viewHolder = (CourseDownloadFinishAdapter.FinishItemViewHolder) holder;
        ((FinishItemViewHolder) holder).titleView.setText(entities.get(position).getFileName());
        ((FinishItemViewHolder) holder).timeView.setText(entities.get(position).getTime());
        ((FinishItemViewHolder) holder).bindCheckState(entities.get(position).getTag());
        // Any mode other than 0 or 1 leaves the box's visibility as the recycled view had it.
        if (editMode == 0) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else if (editMode == 1) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }
        // The listener captures the position from this bind, so it reads whatever entity sits at
        // that index when clicked.
        viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownloadAction(entities.get(position).getCourseId(), entities.get(position).getLessonId(), entities.get(position).getMediaType(), entities.get(position).getFileName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Holds one row's title, time, check box and clickable container. It is an inner class so it
     * can write into the adapter's checkedStates.
     */
    public class FinishItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView timeView;
        private CheckBox checkBox;
        private LinearLayout itemContainer;

        public FinishItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_course_download_finish_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_course_download_finish_time);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_download_finish);
            itemContainer = (LinearLayout) itemView.findViewById(R.id.ll_item_click);
        }

        public void bindCheckState(final String tag) {
            // The listener writes into checkedStates keyed by tag. The box's shown state is then
            // set from the map.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkedStates.put(tag, isChecked);
                }
            });
            checkBox.setChecked(Boolean.TRUE.equals(checkedStates.get(tag)));
        }

    }

}
