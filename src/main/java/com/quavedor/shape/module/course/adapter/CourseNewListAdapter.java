/*
 * Backs a course's lesson list and, when editMode is "1", turns it into a picker for choosing
 * lessons to download. The constructor and selectAll fill selectedMap only with lessons that have
 * no stored download record and are not locked. Row clicks flip those entries and then refresh the
 * download button and select-all views, which setDownloadViews must supply first. Bought lessons
 * that already have a record get an ItemDownloadListener on their OkDownload task, and its
 * callbacks redraw the status icon of the holder still showing that lesson. Every record is looked
 * up by the key userId&courseId&lessonId&, where userId is read from SpUtils under last_user_id
 * and defaults to "0".
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.download.activity.DownloadsActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CourseNewListAdapter extends BaseAdapter {
    private Context context;
    private List<CourseNewListEntity.DataBean.LessonesBean.Data1Bean> lessons;
    /**
     * Part of every download key and passed on in click callbacks and intents.
     */
    private String courseId;
    //编辑模式
    private String editMode;
    //已选信息表
    private HashMap<String, Boolean> selectedMap;

    //下载按钮是否显示下载所选
    private boolean downloadSelected = true;

    //全选ImageView按钮
    private ImageView selectAllIcon;
    //全选文字按钮
    private TextView selectAllText;
    //下载按钮
    private TextView downloadButton;

    /**
     * In edit mode, selectedMap is built once here and keyed by lesson id, with each unlocked
     * lesson lacking a download record set to false. Outside edit mode it stays null, so
     * getSelectedMap returns null and selectAll does nothing.
     */
    public CourseNewListAdapter(Context context, String courseId, List<CourseNewListEntity.DataBean.LessonesBean.Data1Bean> lessons, String editMode) {
        this.context = context;
        this.courseId = courseId;
        this.lessons = lessons;
        this.editMode = editMode;
        if (TextUtils.equals(editMode, "1")) {
            selectedMap = new HashMap<>();
            for (int i = 0; i < this.lessons.size(); i++) {
                // A null result means no download record exists for this user, course and lesson,
                // so the lesson is still selectable.
                if (com.lzy.okgo.db.DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessons.get(i).getId() + "&") == null
                        && !this.lessons.get(i).getLocked().equals("1")) {
                    selectedMap.put(this.lessons.get(i).getId(), false);
                }
            }
        }
    }

    /**
     * Called on row clicks outside edit mode without a null check, so it must be set before such
     * clicks.
     */
    private LessonClickListener lessonClickListener;

    public void setLessonClickListener(LessonClickListener lessonClickListener) {
        this.lessonClickListener = lessonClickListener;
    }

    public interface LessonClickListener {
        void onLessonClick2(String type, String isBuy, String free, String courseId, String lessonId, String title, String locked);
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Object getItem(int position) {
        return lessons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_course_list_elv, null);
        }
        final LessonViewHolder holder = getViewHolder(convertView);
        // The checkbox only mirrors selectedMap; toggling goes through the row click so the map
        // stays the single source of selection state.
        holder.downloadCheckBox.setEnabled(false);
        // Position is zero-based, so the first row shows 1.
        holder.numberText.setText((position + 1) + "");
        holder.titleText.setText(lessons.get(position).getTitle());
        holder.timeText.setText(lessons.get(position).getViewedNum());
        holder.durationText.setText(lessons.get(position).getLength());
        holder.sizeText.setText(lessons.get(position).getFileSize() + "MB");
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside edit mode, the click forwards the lesson's fields to the listener.
                if (!TextUtils.equals(editMode, "1")) {      //非编辑模式下
                    lessonClickListener.onLessonClick2(lessons.get(position).getMediaType(), lessons.get(position).getIsBuy(), lessons.get(position).getFree(), courseId, lessons.get(position).getId(), lessons.get(position).getTitle(), lessons.get(position).getLocked());
                } else {     //编辑模式下
                    // In edit mode, a locked lesson cannot be selected and only shows a toast.
                    if (TextUtils.equals(lessons.get(position).getLocked(), "1")) {
                        Toast.makeText(context, "该课程内容还未更新,请耐心等待.", Toast.LENGTH_SHORT).show();
                    } else {
                        //选择
                        if (selectedMap.get(lessons.get(position).getId()) != null) {
                            if (selectedMap.get(lessons.get(position).getId())) {
                                selectedMap.put(lessons.get(position).getId(), false);
                                holder.downloadCheckBox.setChecked(false);
                            } else {
                                selectedMap.put(lessons.get(position).getId(), true);
                                holder.downloadCheckBox.setChecked(true);
                            }
                        }


                        //下载按钮显示下载所选或取消
                        //判断已选个数
                        int selectNum = 0;
                        int noSelectNum = 0;
                        // Counts checked and unchecked entries. With 3 entries and 1 checked,
                        // selectNum is 1 and noSelectNum is 2, so the button reads
                        // download-selected and select-all stays unmarked because 1 differs from
                        // 3.
                        Iterator<HashMap.Entry<String, Boolean>> iterator = selectedMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            HashMap.Entry<String, Boolean> next = iterator.next();
                            if (next.getValue()) {
                                selectNum++;
                            } else {
                                noSelectNum++;
                            }
                        }

                        // With nothing checked, the button turns into cancel and downloadSelected
                        // becomes false; callers read this through isDownloadSelected.
                        if (noSelectNum == selectedMap.size()) {    //全部没选
                            downloadButton.setText("取消");
                            downloadSelected = false;
                        } else {  //未全部没选
                            downloadButton.setText("下载所选");
                            downloadSelected = true;
                        }


                        // The size check keeps an empty map, where every lesson is downloaded or
                        // locked, from showing the all-selected state, since 0 equals 0.
                        if (selectNum == selectedMap.size() && selectedMap.size() != 0) {   //全部选中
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

        // Bought lessons show download or study progress, while others show a lock or trial
        // marker.
        if (lessons.get(position).getIsBuy().equals("1")) {
            // Stays -1 unless a restored task handle is found; -1 later decides that the checkbox
            // is shown.
            int status = -1;
            com.lzy.okgo.model.Progress downloadTask = com.lzy.okgo.db.DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessons.get(position).getId() + "&");
            // Only edit mode shows existing downloads through the status icon; otherwise study
            // progress text is shown.
            if (downloadTask != null && TextUtils.equals(editMode, "1")) {  //如果编辑模式下已经有下载过的
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.progressText.setVisibility(View.GONE);
                // Stores the same tag the listener gets, so callbacks can tell whether this holder
                // still shows this lesson after recycling gives it another tag.
                holder.setLessonId("ListItemDownloadListener_" + SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessons.get(position).getId() + "&");
                // The record was fetched by the key built above, so downloadTask.tag equals it and
                // the listener tag matches the holder's lessonId.
                com.lzy.okserver.download.DownloadTask downloadHandle = com.lzy.okserver.OkDownload.restore(downloadTask).register(new ItemDownloadListener("ListItemDownloadListener_" + downloadTask.tag, holder));
                if (downloadHandle != null) {
                    holder.updateDownloadIcon(downloadHandle.progress);
                    status = downloadHandle.progress.status;
                }
            } else {
                holder.statusIcon.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.VISIBLE);
                // An empty percent means not studied and "100" means finished, both in grey. Any
                // other value, for example "40", shows "40%" above the in-progress label in the
                // highlight colour.
                if (TextUtils.isEmpty(lessons.get(position).getFinishedPercent())) {
                    holder.progressText.setText("未学习");
                    holder.progressText.setTextColor(Color.parseColor("#9A9A9A"));
                } else if (TextUtils.equals(lessons.get(position).getFinishedPercent(), "100")) {
                    holder.progressText.setText("已学完");
                    holder.progressText.setTextColor(Color.parseColor("#9A9A9A"));
                } else {
                    holder.progressText.setText(lessons.get(position).getFinishedPercent() + "%\n学习中");
                    holder.progressText.setTextColor(Color.parseColor("#d70050"));
                }
                holder.statusIcon.setVisibility(View.GONE);
            }
            LogUtils.e("TAG_AAA", status + "------");
            // The null check is needed because unboxing a missing Boolean entry would throw a
            // NullPointerException.
            if (TextUtils.equals(editMode, "1") && status == -1) {  //编辑模式下,没有下载过的展示多选框
                holder.downloadCheckBox.setVisibility(View.VISIBLE);
                holder.progressText.setVisibility(View.GONE);
                if (selectedMap.get(lessons.get(position).getId()) != null) {    //需要判空否则会有不明错误
                    if (selectedMap.get(lessons.get(position).getId())) {
                        holder.downloadCheckBox.setChecked(true);
                    } else {
                        holder.downloadCheckBox.setChecked(false);
                    }
                }
            } else {
                holder.downloadCheckBox.setVisibility(View.GONE);
            }

            holder.statusText.setVisibility(View.GONE);

            // In edit mode, a locked lesson replaces the checkbox with the update icon, overriding
            // the branches above.
            if (TextUtils.equals(editMode, "1") && TextUtils.equals(lessons.get(position).getLocked(), "1")) {
                holder.downloadCheckBox.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.drawable.icon_update_ring);
            }

            // Tapping the status icon of a bought lesson opens DownloadsActivity for this course.
            holder.statusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DownloadsActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_use_money_buy", lessons.get(position).getUseMoneyBuy());
                    context.startActivity(intent);
                }
            });
        } else {
            // Unbought rows clear the icon's click listener, so a recycled row from a bought
            // lesson cannot open the downloads screen.
            holder.progressText.setVisibility(View.GONE);
            holder.downloadCheckBox.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setOnClickListener(null);
            holder.statusIcon.setClickable(false);
            // The free flag "1" shows the lock icon with no label; otherwise the media type picks
            // a video or audio trial label.
            if (TextUtils.equals(lessons.get(position).getFree(), "1")) {
                holder.statusIcon.setImageResource(R.drawable.icon_course_lock);
                holder.statusText.setVisibility(View.GONE);
            } else if (TextUtils.equals(lessons.get(position).getMediaType(), "video")) {
                holder.statusIcon.setImageResource(R.drawable.icon_course_look);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("试看");
            } else if (TextUtils.equals(lessons.get(position).getMediaType(), "audio")) {
                holder.statusIcon.setImageResource(R.drawable.icon_course_new_listen);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("试听");
            }
        }

        return convertView;
    }

    //viewHolder性能优化
    public LessonViewHolder getViewHolder(View convertView) {
        // The holder is cached in the view tag, so findViewById runs once per inflated row.
        LessonViewHolder viewHolder = (LessonViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new LessonViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Must be called before any edit-mode row click or selectAll with a map, since both write to
     * these views directly.
     */
    public void setDownloadViews(TextView downloadButton, ImageView selectAllIcon, TextView selectAllText) {
        this.downloadButton = downloadButton;
        this.selectAllIcon = selectAllIcon;
        this.selectAllText = selectAllText;
    }

    public HashMap<String, Boolean> getSelectedMap() {
        return selectedMap;
    }

    public void setDownloadSelected(boolean downloadSelected) {
        this.downloadSelected = downloadSelected;
    }

    public boolean isDownloadSelected() {
        return downloadSelected;
    }

    /**
     * Walks the ids in selectedMap and, for each that now has a download record, restores its task
     * and calls unRegister with that record's tag. It iterates selectedMap without a null check,
     * so it belongs to edit mode only.
     */
    public void cancelDownloads() {
        Iterator<Map.Entry<String, Boolean>> iterator = selectedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> next = iterator.next();
            com.lzy.okgo.model.Progress downloadTask = com.lzy.okgo.db.DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + next.getKey() + "&");
            if (downloadTask != null) {
                com.lzy.okserver.OkDownload.restore(downloadTask).unRegister(downloadTask.tag);
            }
        }
    }


    //全选
    public void selectAll(boolean select) {
        if (selectedMap != null) {
            for (int i = 0; i < lessons.size(); i++) {
                if (com.lzy.okgo.db.DownloadManager.getInstance().get(SpUtils.getString("last_user_id", "0") + "&" + courseId + "&" + lessons.get(i).getId() + "&") == null
                        && !lessons.get(i).getLocked().equals("1")) {
                    selectedMap.put(lessons.get(i).getId(), select);
                }
            }
            if (select) {
                downloadButton.setText("下载所选");
            } else {
                downloadButton.setText("取消");
            }
            notifyDataSetChanged();
        }
    }

    //课程目录item view holder
    private class LessonViewHolder {
        private LinearLayout itemLayout;
        private TextView numberText, titleText, timeText, durationText, sizeText, progressText;
        private ImageView statusIcon;
        private TextView statusText;
        private CheckBox downloadCheckBox;
        private String lessonId;

        public LessonViewHolder(View view) {
            numberText = (TextView) view.findViewById(R.id.tv_course_catalog_number);
            titleText = (TextView) view.findViewById(R.id.tv_course_catalog_title);
            timeText = (TextView) view.findViewById(R.id.tv_course_catalog_time);
            durationText = (TextView) view.findViewById(R.id.tv_course_catalog_duration);
            sizeText = (TextView) view.findViewById(R.id.tv_course_catalog_size);
            progressText = (TextView) view.findViewById(R.id.tv_course_catalog_progress);
            statusText = (TextView) view.findViewById(R.id.tv_course_catalog_status);
            statusIcon = (ImageView) view.findViewById(R.id.iv_course_catalog_status);
            downloadCheckBox = (CheckBox) view.findViewById(R.id.cb_course_catalog_download_status);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_course_list_item);
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public String getLessonId() {
            return lessonId;
        }

        /**
         * Maps Progress.status to an icon; a status outside 0 to 5 leaves the current icon in
         * place.
         */
        public void updateDownloadIcon(com.lzy.okgo.model.Progress downloadTask) {
            switch (downloadTask.status) {
                case 0://等待
                    statusIcon.setImageResource(R.drawable.icon_course_download_wait);
                    break;
                case 1:
                    Glide.with(context).load(R.drawable.icon_course_download_wait).into(this.statusIcon);
                    break;
                case 2://下载中
                    Glide.with(context).load(R.drawable.icon_course_detail_download_gif).asGif().into(this.statusIcon);
                    break;
                case 3://暂停
                    Glide.with(context).load(R.drawable.icon_course_download_pause).into(this.statusIcon);
                    break;
                case 4://错误
                    Glide.with(context).load(R.drawable.icon_course_download_error).into(this.statusIcon);
                    break;
                case 5://完成
                    Glide.with(context).load(R.drawable.icon_course_detail_download_finish).into(this.statusIcon);
                    break;
            }
        }
    }

    //item下载监听(下载item为进入编辑模式时已经开启下载的item)
    private class ItemDownloadListener extends com.lzy.okserver.download.DownloadListener {
        private LessonViewHolder holder;

        ItemDownloadListener(Object userTag, LessonViewHolder holder) {
            super(userTag);
            this.holder = holder;
        }

        @Override
        public void onStart(com.lzy.okgo.model.Progress task) {
        }

        @Override
        public void onProgress(com.lzy.okgo.model.Progress task) {
            //b 为监听器的tag
            if (TextUtils.equals(String.valueOf(tag), holder.getLessonId())) {
                LogUtils.e("TAG_AAA", task.status + "-------------------+++-***");
                holder.updateDownloadIcon(task);
            }
        }

        @Override
        public void onError(com.lzy.okgo.model.Progress task) {
            // Redraws the whole list whichever row failed, then prints the stored exception if
            // there is one.
            notifyDataSetChanged();
            Throwable throwable = task.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onRemove(com.lzy.okgo.model.Progress task) {
        }

        @Override
        public void onFinish(File fileToSave, com.lzy.okgo.model.Progress info) {
            // Updates the icon only for a matching holder, then redraws the list so the row leaves
            // edit-mode checkbox handling.
            if (TextUtils.equals(String.valueOf(tag), holder.getLessonId())) {
                holder.updateDownloadIcon(info);
                notifyDataSetChanged();
            }
        }
    }
}
