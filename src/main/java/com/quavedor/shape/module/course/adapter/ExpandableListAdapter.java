/*
 * Drives an expandable list whose groups are chapters and whose children are lessons. Each lesson
 * row is drawn either for browsing or, when downloadMode equals "1", for picking lessons to
 * download. In download mode the constructor builds a map from lesson id to a selected flag, and
 * row clicks, the checkboxes and selectAll all read and write that map. They also update three
 * outside views that bindViews must supply before any of those paths run. Download records are
 * looked up with a key that joins the stored user id, the course id and the lesson id with "&".
 * Rows that have a record register a listener that repaints their status icon as the download
 * moves.
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.module.download.activity.DownloadsActivity;
import com.quavedor.shape.module.home.adapter.StringGridAdapter;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description  详情-目录的展开折叠列表的适配器
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter implements StringGridAdapter.StringItemClickListener {

    /**
     * Called from row clicks outside download mode with no null check, so setListener must run
     * before such a click.
     */
    private LessonClickListener listener;
    private Context context;
    private List<CourseNewListEntity.DataBean.LessonesBean.Data2Bean> chapters;
    private String courseId;
    /**
     * This view and the two below are supplied only by bindViews. selectAll and the download-mode
     * row click write to them directly.
     */
    private TextView downloadText;
    private ImageView selectAllIcon;
    private TextView selectAllText;
    /**
     * Only the value "1" turns on download mode: selection map, checkboxes and status icons.
     */
    private String downloadMode;
    /**
     * Null outside download mode. Keys are ids of lessons that had no download record and were not
     * locked when the adapter was built. A true value means the lesson is chosen for download.
     */
    private HashMap<String, Boolean> selections;
    /**
     * Receives each task handle registered while drawing a row. It is created only in download
     * mode, which is also the only mode in which rows add to it.
     */
    private ArraySet<DownloadTask> downloadTasks;

    /**
     * Becomes true once any icon is drawn for status 5. Nothing here resets it.
     */
    private boolean hasFinished = false;
    /**
     * Cleared by a row click that leaves every map entry unselected, and set again once one is
     * selected.
     */
    private boolean downloadAllowed = true;//是否允许下载

    public ExpandableListAdapter(Context context, String courseId,
                                 List<CourseNewListEntity.DataBean.LessonesBean.Data2Bean> chapters,
                                 String downloadMode) {
        this.downloadMode = downloadMode;
        this.context = context;
        this.chapters = chapters;
        this.courseId = courseId;
        // Outside download mode selections and downloadTasks stay null.
        if (TextUtils.equals(downloadMode, "1")) {
            selections = new HashMap<>();
            downloadTasks = new ArraySet<>();
            for (int i = 0; i < chapters.size(); i++) {
                for (int k = 0; k < chapters.get(i).getList().size(); k++) {
                    // The key is user id, course id and lesson id, each followed or joined by "&".
                    // For example, user "42", course "7" and lesson "13" give "42&7&13&". The user
                    // id falls back to "0" when none is stored.
                    Progress task = DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0")
                            + "&" + courseId + "&" + chapters.get(i).getList().get(k).getId() + "&");
                    // Lessons that already have a download record, or are locked, get no entry, so
                    // they can never be selected.
                    if (task != null || chapters.get(i).getList().get(k).getLocked().equals("1")) {//已经下载或者锁定
                        continue;
                    }
                    selections.put(chapters.get(i).getList().get(k).getId(), false);
                }
            }
        }
    }

    /**
     * Must be called before selectAll or any download-mode row click, because both write to these
     * views without checks.
     */
    public void bindViews(TextView downloadText, ImageView selectAllIcon, TextView selectAllText) {
        this.downloadText = downloadText;
        this.selectAllIcon = selectAllIcon;
        this.selectAllText = selectAllText;
    }

    public void setListener(LessonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both arguments are ignored. Any grid selection simply redraws every row.
     */
    @Override
    public void onItemSelected(int pos, int select) {
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, so a caller's changes show on the next redraw. It is null
     * outside download mode.
     */
    public HashMap<String, Boolean> getSelections() {
        return selections;
    }

    public void setDownloadAllowed(boolean isDownloadAllowed) {//设置是否允许下载
        this.downloadAllowed = isDownloadAllowed;
    }

    public boolean getDownloadAllowed() {//是否允许下载
        return this.downloadAllowed;
    }

    /**
     * Checks eligibility again against the current download records. An entry whose lesson gained
     * a record since construction is skipped and keeps its old value. The early return makes this
     * a no-op outside download mode.
     */
    public void selectAll(boolean select) {
        if (selections == null) {
            return;
        }
        for (int i = 0; i < chapters.size(); i++) {
            for (int k = 0; k < chapters.get(i).getList().size(); k++) {
                Progress task = DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0")
                        + "&" + courseId + "&" + chapters.get(i).getList().get(k).getId() + "&");
                if (task != null || chapters.get(i).getList().get(k).getLocked().equals("1")) {//已经下载或者锁定
                    continue;
                }
                selections.put(chapters.get(i).getList().get(k).getId(), select);
            }
        }
        // Selecting all offers "下载所选", and clearing all falls back to "取消", matching the labels
        // the row click sets.
        if (select) {
            downloadText.setText("下载所选");
        } else {
            downloadText.setText("取消");
        }
        notifyDataSetChanged();
    }

    /**
     * Walks every entry, selected or not, and expects download mode because selections must be
     * non-null. For each lesson that now has a download record, it restores the task and
     * unregisters the listener whose tag equals the record's own tag. Entries without a record are
     * left alone.
     */
    public void downloadSelected() {
        Iterator iter = selections.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            Progress task = DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0")
                    + "&" + courseId + "&" + key + "&");
            if (task != null) {
                com.lzy.okserver.OkDownload.restore(task).unRegister(task.tag);
            }
        }
    }

    /**
     * 下载状态改变监听
     */
    private class StatusDownloadListener extends DownloadListener {
        /**
         * The row icon this listener repaints. It belongs to the view that was inflated when the
         * listener was registered.
         */
        private ImageView statusView;

        StatusDownloadListener(Object tag, ImageView imageView) {
            super(tag);
            statusView = imageView;
        }

        /**
         * Repaints this row's icon with the final status, then redraws every row so the other rows
         * pick up the new records.
         */
        @Override
        public void onFinish(File file, Progress task) {
            updateStatusIcon(task, statusView);
            //下载完成的页面刷新
            notifyDataSetChanged();
        }

        /**
         * The list is redrawn before the error in task.exception, if any, is printed.
         */
        @Override
        public void onError(Progress task) {
            notifyDataSetChanged();

            Throwable error = task.exception;
            if (error != null) {
                error.printStackTrace();
            }
        }

        /**
         * Starting and removal change nothing on screen here. Progress and finish events do the
         * repainting.
         */
        @Override
        public void onStart(Progress task) {
        }

        @Override
        public void onRemove(Progress task) {
        }

        /**
         * Repaints only this row's icon. The whole list is not redrawn on each progress tick.
         */
        @Override
        public void onProgress(Progress task) {
            updateStatusIcon(task, statusView);
        }
    }

    /**
     * task.status values 0 to 5 each map to one icon. Any other value leaves the view unchanged. Value
     * 0 is set directly and the rest go through Glide. Value 5 also sets hasFinished.
     */
    public void updateStatusIcon(Progress task, ImageView imageView) {
        //根据下载状态设置图标
        switch (task.status) {
            case 0:
                imageView.setImageResource(R.drawable.icon_course_download_wait);
                break;

            case 1:
                Glide.with(context).load(R.drawable.icon_course_download_wait).into(imageView);
                break;

            case 2:
                // asGif makes Glide play the drawable as an animation, so the icon moves while the
                // status is 2.
                Glide.with(context).load(R.drawable.icon_course_detail_download_gif).asGif().into(imageView);
                break;

            case 3:
                Glide.with(context).load(R.drawable.icon_course_download_pause).into(imageView);
                break;

            case 4:
                Glide.with(context).load(R.drawable.icon_course_download_error).into(imageView);
                break;

            case 5:
                // Set before the image load, so the flag changes even if the view is later reused.
                hasFinished = true;
                Glide.with(context).load(R.drawable.icon_course_detail_download_finish).into(imageView);
                break;
        }
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return chapters.get(groupPosition).getList().size();
    }

    /**
     * Returns the chapter name string, not the chapter bean.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition).getChapterName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getList().get(childPosition);
    }

    /**
     * Ids are plain positions. Child ids restart at 0 in every group, so two groups hold children
     * with the same id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored. This means no arrow
        // state carries over from a recycled row.
        convertView = LinearLayout.inflate(context, R.layout.item_gridview_group_layout_course, null);
        TextView tv = (TextView) convertView.findViewById(R.id.group_course_title);
        // Expanded groups show the up arrow, collapsed ones the down arrow, and both keep the list
        // icon on the left.
        if (isExpanded) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_course_list, 0, R.drawable.icon_gray_course_up_arrow, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_course_list, 0, R.drawable.icon_gray_course_down_arrow, 0);
        }
        tv.setText(chapters.get(groupPosition).getChapterName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Inflated fresh on every call. The click and icon listeners below are therefore bound
        // only to this view and to this row's positions.
        convertView = LinearLayout.inflate(context, R.layout.item_course_list_elv, null);
        TextView mCatalogNumber = (TextView) convertView.findViewById(R.id.tv_course_catalog_number);
        TextView mCatalogTitle = (TextView) convertView.findViewById(R.id.tv_course_catalog_title);
        TextView mCatalogTime = (TextView) convertView.findViewById(R.id.tv_course_catalog_time);
        TextView mCatalogduration = (TextView) convertView.findViewById(R.id.tv_course_catalog_duration);
        TextView mCatSize = (TextView) convertView.findViewById(R.id.tv_course_catalog_size);
        TextView mCatProgress = (TextView) convertView.findViewById(R.id.tv_course_catalog_progress);
        TextView mCatStatus = (TextView) convertView.findViewById(R.id.tv_course_catalog_status);
        ImageView mCatStatusIcon = (ImageView) convertView.findViewById(R.id.iv_course_catalog_status);
        CheckBox mCheck = (CheckBox) convertView.findViewById(R.id.cb_course_catalog_download_status);
        LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.ll_course_list_item);

        mCatalogNumber.setText(chapters.get(groupPosition).getList().get(childPosition).getSeq());
        mCatalogTitle.setText(chapters.get(groupPosition).getList().get(childPosition).getTitle());
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In browse mode the click is passed on whole: the lesson's raw string fields go
                // to the listener and the adapter draws nothing itself.
                if (!TextUtils.equals(downloadMode, "1")) {
                    listener.onLessonClick(chapters.get(groupPosition).getList().get(childPosition).getMediaType(),
                            chapters.get(groupPosition).getList().get(childPosition).getIsBuy(),
                            chapters.get(groupPosition).getList().get(childPosition).getFree(),
                            courseId,
                            chapters.get(groupPosition).getList().get(childPosition).getId(),
                            chapters.get(groupPosition).getList().get(childPosition).getTitle(),
                            chapters.get(groupPosition).getList().get(childPosition).getLocked());
                } else {//如果是下载模式，这里负责最后一个按钮的状态变化以及item的下载选择。
                    // Locked lessons only show a toast. They never touch the map or the labels.
                    if (TextUtils.equals(chapters.get(groupPosition).getList().get(childPosition).getLocked(), "1")) {//如果是锁定课程，则该课程还是未更新状态，无法点击
                        Toast.makeText(context, "该课程内容还未更新,请耐心等待.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Lessons missing from the map, such as ones that already had a download
                        // record at build time, do not toggle. The counts and labels below are
                        // still refreshed for them.
                        if (selections.get(chapters.get(groupPosition).getList().get(childPosition).getId()) != null) {
                            LogUtils.e("TAG_SELECT", "lessonId=" + chapters.get(groupPosition).getList().get(childPosition).getId()
                                    + "---group=" +groupPosition+ "---child=" +childPosition +"-----"
                                    + selections.get(chapters.get(groupPosition).getList().get(childPosition).getId()));
                            // Flips the map value and the checkbox of this row's own view
                            // together, so the row changes without a full redraw.
                            if (selections.get(chapters.get(groupPosition).getList().get(childPosition).getId())) {//如果被选中,就变为未选中
                                selections.put(chapters.get(groupPosition).getList().get(childPosition).getId(), false);
                                mCheck.setChecked(false);
                            } else {
                                selections.put(chapters.get(groupPosition).getList().get(childPosition).getId(), true);
                                mCheck.setChecked(true);
                            }
                        }
                        //统计选中与未选中的数量
                        int valueTrue = 0, valueFalse = 0;
                        // Worked case: 3 entries with 1 true gives valueTrue 1 and valueFalse 2.
                        // The label reads "下载所选" with download allowed, and the select-all control
                        // shows "全选".
                        for (Map.Entry<String, Boolean> entry : selections.entrySet()) {
                            if (entry.getValue()) {
                                valueTrue += 1;
                            } else {
                                valueFalse += 1;
                            }
                        }
                        // An empty map also lands here, because valueFalse 0 equals size 0, so the
                        // label becomes "取消" and downloading is disallowed.
                        if (valueFalse == selections.size()) {//当全部未选中，则不允许下载
                            downloadText.setText("取消");
                            setDownloadAllowed(false);
                        } else {
                            downloadText.setText("下载所选");
                            setDownloadAllowed(true);
                        }
                        //是否比对全选
                        if (valueTrue == selections.size() && selections.size() != 0) {
                            selectAllIcon.setImageResource(R.drawable.icon_select_ring);
                            selectAllText.setText("取消全选");
                        } else {
                            selectAllIcon.setImageResource(R.drawable.icon_default_ring);
                            selectAllText.setText("全选");
                        }
                    }
                }
            }
        });

        mCatalogTime.setText(chapters.get(groupPosition).getList().get(childPosition).getViewedNum());
        mCatalogduration.setText(chapters.get(groupPosition).getList().get(childPosition).getLength());
        // The file size is shown as the raw value with "MB" appended. No unit conversion is done.
        mCatSize.setText(chapters.get(groupPosition).getList().get(childPosition).getFileSize() + "MB");

        // Only purchased lessons get download status, study progress or a checkbox. All other
        // lessons fall to the lock or preview branch.
        if (chapters.get(groupPosition).getList().get(childPosition).getIsBuy().equals("1")) {//已购买的课程
            Progress downloadTask = DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0")
                    + "&" + courseId + "&" + chapters.get(groupPosition).getList().get(childPosition).getId() + "&");
            // A value of -1 means no download record was shown for this row, and only then can the
            // checkbox appear below.
            int downloadStatus = -1;
            if (downloadTask != null && TextUtils.equals(downloadMode, "1")) {//说明是下载模式且下载过,则显示下载状态
                mCatStatusIcon.setVisibility(View.VISIBLE);
                mCatProgress.setVisibility(View.GONE);
                //设置下载状态回调监听
                DownloadTask downloadHandle = com.lzy.okserver.OkDownload.restore(downloadTask).register(new StatusDownloadListener("ListItemDownloadListener_" + downloadTask.tag, mCatStatusIcon));
                downloadTasks.add(downloadHandle);
                if (downloadHandle != null) {
                    // Draws the current status at once, so the icon is right before the first
                    // callback arrives.
                    updateStatusIcon(downloadHandle.progress, mCatStatusIcon);
                }
                // Records the status so that any lesson with a download record hides its checkbox
                // below.
                downloadStatus = downloadHandle.progress.status;
            } else {
                //刷新当前item的显示状态
                mCatStatusIcon.setVisibility(View.GONE);
                mCatProgress.setVisibility(View.VISIBLE);
                //根据数据设置item显示文字
                if (TextUtils.isEmpty(chapters.get(groupPosition).getList().get(childPosition).getFinishedPercent())) {
                    mCatProgress.setText("未学习");
                    mCatProgress.setTextColor(Color.parseColor("#9A9A9A"));
                } else if (TextUtils.equals(chapters.get(groupPosition).getList().get(childPosition).getFinishedPercent(), "100")) {
                    mCatProgress.setText("已学完");
                    mCatProgress.setTextColor(Color.parseColor("#9A9A9A"));
                } else {
                    mCatProgress.setText(chapters.get(groupPosition).getList().get(childPosition).getFinishedPercent() + "%" + "\n" + "学习中");
                    mCatProgress.setTextColor(Color.parseColor("#d70050"));
                }
            }
            // The checkbox replaces the progress text only in download mode and only for lessons
            // without a record.
            if (TextUtils.equals(downloadMode, "1") && downloadStatus == -1) {//如果是下载模式，就显示下载选择框
                mCheck.setVisibility(View.VISIBLE);
                mCatProgress.setVisibility(View.GONE);
                // A lesson missing from the map keeps whatever checked state the freshly inflated
                // layout gives it.
                if (selections.get(chapters.get(groupPosition).getList().get(childPosition).getId()) != null) {
                    LogUtils.e("TAG_SELECT", "lessonId=" + chapters.get(groupPosition).getList().get(childPosition).getId()
                            + "---group=" +groupPosition+ "---child=" +childPosition +"-----"
                            + selections.get(chapters.get(groupPosition).getList().get(childPosition).getId()));
                    if (selections.get(chapters.get(groupPosition).getList().get(childPosition).getId())) {//根据选中状态设置勾选
                        mCheck.setChecked(true);
                    } else {
                        mCheck.setChecked(false);
                    }
                }
            } else {
                mCheck.setVisibility(View.GONE);
            }

            mCatStatus.setVisibility(View.GONE);
            // Locked purchased lessons in download mode override both branches above: the checkbox
            // is hidden and the update ring is shown instead.
            if (TextUtils.equals(downloadMode, "1")
                    && TextUtils.equals(chapters.get(groupPosition).getList().get(childPosition).getLocked(), "1")) {
                mCheck.setVisibility(View.GONE);//如果需要更新，也就不需要显示checkBox
                mCatStatusIcon.setVisibility(View.VISIBLE);
                mCatStatusIcon.setImageResource(R.drawable.icon_update_ring);
            }
            //跳转到下载页面
            mCatStatusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the status icon of any purchased row opens the downloads screen for
                    // this course, passing the lesson's purchase flag along.
                    Intent intent = new Intent(context, DownloadsActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_use_money_buy", chapters.get(groupPosition).getList().get(childPosition).getUseMoneyBuy());
                    context.startActivity(intent);
                }
            });
        } else {//没有购买，显示锁或者视频状态
            // Unpurchased rows never show progress or a checkbox, whatever the mode.
            mCatProgress.setVisibility(View.GONE);
            mCheck.setVisibility(View.GONE);
            mCatStatusIcon.setVisibility(View.VISIBLE);
            // When getFree() is "1" the row shows the lock icon. Otherwise video lessons get the
            // look icon with "试看" and audio lessons the listen icon with "试听". Any other media
            // type leaves the icon as the layout sets it.
            if (TextUtils.equals(chapters.get(groupPosition).getList().get(childPosition).getFree(), "1")) {//课程为收费
                mCatStatusIcon.setImageResource(R.drawable.icon_course_lock);
                mCatStatus.setVisibility(View.GONE);
            } else {//课程是免费的
                if (TextUtils.equals(chapters.get(groupPosition).getList().get(childPosition).getMediaType(), "video")) {
                    mCatStatusIcon.setImageResource(R.drawable.icon_course_look);
                    mCatStatus.setVisibility(View.VISIBLE);
                    mCatStatus.setText("试看");
                } else if (TextUtils.equals(chapters.get(groupPosition).getList().get(childPosition).getMediaType(), "audio")) {
                    mCatStatusIcon.setImageResource(R.drawable.icon_course_new_listen);
                    mCatStatus.setVisibility(View.VISIBLE);
                    mCatStatus.setText("试听");
                }
            }
        }
        return convertView;
    }


    /**
     * Every argument is the raw string taken from the lesson bean, plus the adapter's course id.
     * No value is converted before the call.
     */
    public interface LessonClickListener {
        void onLessonClick(String lessonType, String isBuy, String isFree, String courseId, String lessonId, String title, String locked);
    }

}
