/*
 * Full-screen popup for picking course lessons to download. init inflates the layout, wires the
 * three controls to this listener and builds the PopupWindow, so it must run before anything else.
 * show resets the select-all controls, then fills either a grouped ExpandableListView or a flat
 * ListView, depending on whether the course data marks chapters as separate ("1"). onClick either
 * toggles select-all through the current adapter or, for the bottom button, copies every key
 * flagged true into selectedKeys and dismisses. Callers read the picked keys through
 * getSelectedKeys after dismissal.
 */
package com.quavedor.shape.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseNewListEntity;
import com.quavedor.shape.module.course.adapter.CourseNewListAdapter;
import com.quavedor.shape.module.course.adapter.CourseExpandableAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseDownloadPopup implements View.OnClickListener {

    public PopupWindow popupWindow;
    private ExpandableListView expandableListView;
    private Context context;
    private CourseExpandableAdapter expandableAdapter;
    private ListView listView;
    private CourseNewListAdapter listAdapter;
    /**
     * Filled by the bottom-button click and emptied only at the start of show, so it keeps the
     * last run's keys until the next show.
     */
    private List<String> selectedKeys;

    private ImageView selectAllIcon;
    private TextView selectAllText;
    private TextView downloadAllText;

    /**
     * Copied from the data in show. refresh and onClick compare it with "1" to choose an adapter,
     * and while it is still null they take the flat-list branch.
     */
    private String isSeparate;

    public void init(Context context) {
        this.context = context;
        selectedKeys = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.popup_download_course_list, null);
        expandableListView = (ExpandableListView) view.findViewById(R.id.elv_download_courses);
        listView = (ListView) view.findViewById(R.id.lv_download_courses);
        selectAllIcon = (ImageView) view.findViewById(R.id.iv_courses_select_all);
        selectAllText = (TextView) view.findViewById(R.id.tv_courses_select_all);
        downloadAllText = (TextView) view.findViewById(R.id.tv_courses_download_all);

        downloadAllText.setOnClickListener(this);
        selectAllText.setOnClickListener(this);
        selectAllIcon.setOnClickListener(this);

        // The popup is focusable and covers the whole window. The background drawable is set
        // because PopupWindow relies on one to handle outside touches and the back key.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void show(int layoutId, String courseId, CourseNewListEntity data) {
        selectedKeys.clear();
        selectAllIcon.setImageResource(R.drawable.icon_default_ring);
        // The labels go back to 全选 and 取消 on every show. These same views are then handed to
        // whichever adapter is built below.
        selectAllText.setText("全选");
        downloadAllText.setText("取消");
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutId, null), Gravity.BOTTOM, 0, 0);
        // 根据章节是否独立判断显示expandableListView还是listView
        isSeparate = data.getData().getIsSeparate();
        // With "1", lessons come grouped from getData2; otherwise they come flat from getData1.
        // Only the matching list is made visible.
        if (TextUtils.equals(data.getData().getIsSeparate(), "1")) {
            expandableListView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            expandableAdapter = new CourseExpandableAdapter(context, courseId, data.getData().getLessones().getData2(), "1");
            expandableAdapter.bindViews(downloadAllText,selectAllIcon,selectAllText);
            expandableListView.setAdapter(expandableAdapter);
            // Expands each group, one per element of getData2, so all lessons show without tapping
            // headers.
            for (int i = 0; i < data.getData().getLessones().getData2().size(); i++) {
                expandableListView.expandGroup(i);
            }
        } else {
            expandableListView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listAdapter = new CourseNewListAdapter(context, courseId, data.getData().getLessones().getData1(), "1");
            listAdapter.setDownloadViews(downloadAllText,selectAllIcon,selectAllText);
            listView.setAdapter(listAdapter);
        }
    }

    public List<String> getSelectedKeys() {
        return selectedKeys;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Acts on the adapter chosen by the last show: it calls downloadSelected on the grouped
     * adapter or cancelDownloads on the flat one. It does nothing if that adapter was never
     * created.
     */
    public void refresh() {
        // 根据章节是否独立判断依赖于expandableListView还是listView
        if (TextUtils.equals(isSeparate, "1")) {
            if (expandableAdapter != null) {
                expandableAdapter.downloadSelected();
            }
        } else {
            if (listAdapter != null) {
                listAdapter.cancelDownloads();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 列表全选
            case R.id.iv_courses_select_all:
            case R.id.tv_courses_select_all:
                // 依据章节是否独立判断调用哪个Adapter
                if (TextUtils.equals(isSeparate, "1")) {
                    // 依据Adapter当前的全选状态判断是否全选
                    if (expandableAdapter != null) {
                        // getDownloadAllowed serves as a toggle. When it is true, selectAll
                        // receives true, the icon and text switch to the selected look, and the
                        // flag becomes false. The next press then passes false and restores 全选.
                        // The flat branch below follows the same pattern with isDownloadSelected.
                        if (expandableAdapter.getDownloadAllowed()) {
                            expandableAdapter.selectAll(expandableAdapter.getDownloadAllowed());
                            selectAllIcon.setImageResource(R.drawable.icon_select_ring);
                            selectAllText.setText("取消全选");
                            // 全选状态逆置
                            expandableAdapter.setDownloadAllowed(false);
                        } else {
                            expandableAdapter.selectAll(expandableAdapter.getDownloadAllowed());
                            selectAllIcon.setImageResource(R.drawable.icon_default_ring);
                            selectAllText.setText("全选");
                            // 全选状态逆置
                            expandableAdapter.setDownloadAllowed(true);
                        }
                    }
                } else {
                    if (listAdapter != null) {
                        if (listAdapter.isDownloadSelected()) {
                            listAdapter.selectAll(listAdapter.isDownloadSelected());
                            selectAllIcon.setImageResource(R.drawable.icon_select_ring);
                            selectAllText.setText("取消全选");
                            // 全选状态逆置
                            listAdapter.setDownloadSelected(false);
                        } else {
                            listAdapter.selectAll(listAdapter.isDownloadSelected());
                            selectAllIcon.setImageResource(R.drawable.icon_default_ring);
                            selectAllText.setText("全选");
                            // 全选状态逆置
                            listAdapter.setDownloadSelected(true);
                        }
                    }
                }
                break;
            // 收集选中项并关闭弹窗
            case R.id.tv_courses_download_all:
                if (TextUtils.equals(isSeparate, "1")) {
                    // 依据章节是否独立判断调用哪个Adapter
                    if (expandableAdapter != null) {
                        // 遍历selections中的键值对，找出选中项的key放入selectedKeys
                        for (Map.Entry<String, Boolean> entry : expandableAdapter.getSelections().entrySet()) {
                            LogUtils.e("TAG_SHOW", "Key: " + entry.getKey() + " Value: " + entry.getValue());
                            if (entry.getValue()) {
                                selectedKeys.add(entry.getKey());
                            }
                        }
                    }
                } else {
                    if (listAdapter != null) {
                        for (Map.Entry<String, Boolean> entry : listAdapter.getSelectedMap().entrySet()) {
                            LogUtils.e("TAG_SHOW", "Key: " + entry.getKey() + " Value: " + entry.getValue());
                            if (entry.getValue()) {
                                selectedKeys.add(entry.getKey());
                            }
                        }
                    }
                }
                // Dismisses even when nothing was picked or no adapter exists; selectedKeys then
                // stays empty.
                popupWindow.dismiss();
                break;
        }
    }
}
