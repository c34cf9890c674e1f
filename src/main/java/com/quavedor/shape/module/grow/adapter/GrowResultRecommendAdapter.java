/*
 * Renders recommendation groups and their media courses in an expandable list. Each group row
 * shows a name, description and icon, and each child row shows one course with its price and
 * study-state controls. Both kinds of row read straight from the shared recommends list by
 * position, and clicks on a child row go to the OnCourseActionListener as a course id. The study
 * toggle keeps the chosenCourses set in step with the user's picks, so a row that is built again
 * shows its chosen state. setListener must be called before any row is clicked, because the click
 * handlers call the listener directly.
 */
package com.quavedor.shape.module.grow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AnalysisResultEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GrowResultRecommendAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Each group is one RecommendBean, and the entries of its getMediaList are that group's
     * children.
     */
    private List<AnalysisResultEntity.DataBean.RecommendBean> recommends;
    private OnCourseActionListener listener;
    // Course ids the user has chosen to study, so rebuilt rows keep their chosen state.
    private Set<String> chosenCourses = new HashSet<>();

    public void setListener(OnCourseActionListener listener) {
        this.listener = listener;
    }

    public GrowResultRecommendAdapter(Context context, List<AnalysisResultEntity.DataBean.RecommendBean> recommends) {
        this.context = context;
        this.recommends = recommends;
    }

    @Override
    public int getGroupCount() {
        return recommends.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that group's media list, and getChild indexes into the
        // same list.
        return recommends.get(groupPosition).getMediaList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return recommends.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return recommends.get(groupPosition).getMediaList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an id is not expected to
        // follow an item when the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new layout is inflated on every call instead of reusing convertView, so each row
        // starts from the layout's own defaults.
        View groupLayout = RelativeLayout.inflate(context,
                R.layout.item_grow_result_group_content, null);
        ImageView lineImage = (ImageView) groupLayout.findViewById(R.id.iv_grow_result_line);
        ImageView logoImage = (ImageView) groupLayout.findViewById(R.id.iv_grow_result_ability);

        TextView abilityView = (TextView) groupLayout.findViewById(R.id.tv_grow_result_ability_name);
        TextView contentView = (TextView) groupLayout.findViewById(R.id.tv_grow_result_ability_introduce);

        abilityView.setText(recommends.get(groupPosition).getName());
        contentView.setText(recommends.get(groupPosition).getDesc());
        Glide.with(context).load(recommends.get(groupPosition).getIconUrl()).into(logoImage);
        // The connecting line is hidden only on the first group, so it appears between groups but
        // not above the top one.
        if (groupPosition == 0) {
            lineImage.setVisibility(View.GONE);
        } else {
            lineImage.setVisibility(View.VISIBLE);
        }
        return groupLayout;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        View childLayout = RelativeLayout.inflate(context,
                R.layout.item_grow_result_content, null);

        CircleImageView avatarView = (CircleImageView) childLayout.findViewById(R.id.civ_grow_result_avatar_item);
        TextView titleView = (TextView) childLayout.findViewById(R.id.tv_grow_result_title_item);
        TextView contentView = (TextView) childLayout.findViewById(R.id.tv_grow_result_content_item);
        TextView priceView = (TextView) childLayout.findViewById(R.id.tv_grow_result_price);
        final TextView auditionView = (TextView) childLayout.findViewById(R.id.tv_grow_result_audition);
        final TextView studyView = (TextView) childLayout.findViewById(R.id.tv_grow_result_study);

        Glide.with(context).load(recommends.get(groupPosition).getMediaList().get(childPosition)
                .getAvatarUrl()).into(avatarView);
        titleView.setText(recommends.get(groupPosition).getMediaList().get(childPosition).getTitle());
        contentView.setText(recommends.get(groupPosition).getMediaList().get(childPosition).getDesc());
        // An empty price or the string "0" shows the free label. Any other value is shown followed
        // by the coin unit, so "30" is displayed as 30 plus that suffix.
        if (TextUtils.isEmpty(recommends.get(groupPosition).getMediaList().get(childPosition)
                .getCoinPrice())||TextUtils.equals(recommends.get(groupPosition).getMediaList().get(childPosition)
                .getCoinPrice(),"0")) {
            priceView.setText("免费");
        } else {
            priceView.setText(recommends.get(groupPosition).getMediaList().get(childPosition)
                    .getCoinPrice() + "趁早币");
        }
        // The audition button is wired for every status and reports the course id through
        // onCourseClick.
        auditionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCourseClick(recommends.get(groupPosition).getMediaList().get(childPosition)
                        .getCourseId());
            }
        });

        // The status chooses the controls. "0" gives a study button that toggles, while "1" and
        // "2" show fixed in-progress and finished labels with no study click handler. Any other
        // value leaves the layout's defaults.
        switch (recommends.get(groupPosition).getMediaList().get(childPosition).getStatus()) {
            case "0":
                auditionView.setText("试听");
                // A course already in chosenCourses is drawn in its chosen look here, because a
                // freshly inflated row would otherwise show the unchosen one.
                if (chosenCourses.contains(recommends.get(groupPosition).getMediaList().get(childPosition)
                        .getCourseId())) {
                    studyView.setText("先不学了");
                    studyView.setTextColor(Color.parseColor("#f9b883"));
                    Drawable chosenDrawable = context.getResources().getDrawable(R.drawable.icon_grow_result_study_cancel);
                    chosenDrawable.setBounds(0, 0, chosenDrawable.getMinimumWidth(), chosenDrawable.getMinimumHeight());
                    studyView.setCompoundDrawables(chosenDrawable, null, null, null);
                }
                studyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the grey text color marks the "not chosen yet" state
                        if (studyView.getCurrentTextColor() == Color.parseColor("#999999")) {
                            // Switching to chosen sets orange text and the cancel icon, records
                            // the id, and then reports wantStudy true together with the course's
                            // coin price.
                            studyView.setText("先不学了");
                            studyView.setTextColor(Color.parseColor("#f9b883"));
                            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_result_study_cancel);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            studyView.setCompoundDrawables(drawable, null, null, null);
                            String price = recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getCoinPrice();
                            if (!recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getStatus().equals("0")) {
                                price = "0";
                            }
                            // The id is added before the listener is notified, so a row rebuilt
                            // from this point on already shows it as chosen.
                            chosenCourses.add(recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getCourseId());
                            listener.onStudyToggle(recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getCourseId(), price, true
                                    );
                        } else {
                            // Any text color other than grey counts as chosen. This branch
                            // restores the grey label and study icon, removes the id from
                            // chosenCourses and reports wantStudy false.
                            studyView.setText("我要学习");
                            studyView.setTextColor(Color.parseColor("#999999"));
                            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_result_study);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            studyView.setCompoundDrawables(drawable, null, null, null);
                            String price = recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getCoinPrice();
                            if (!recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getStatus().equals("0")) {
                                price = "0";
                            }
                            chosenCourses.remove(recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getCourseId());
                            listener.onStudyToggle(recommends.get(groupPosition).getMediaList().get(childPosition)
                                    .getCourseId(), price, false
                            );
                        }
                    }
                });
                break;
            case "1":
                auditionView.setText("继续学");
                studyView.setText("正在学习");
                studyView.setTextColor(Color.parseColor("#7b9ef7"));
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_result_studying);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                studyView.setCompoundDrawables(drawable, null, null, null);
                break;
            case "2":
                auditionView.setText("重新学");
                studyView.setText("学习完成");
                studyView.setTextColor(Color.parseColor("#61C05D"));
                Drawable drawable1 = context.getResources().getDrawable(R.drawable.icon_grow_result_study_finish);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                studyView.setCompoundDrawables(drawable1, null, null, null);
                break;
        }
        return childLayout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as selectable, so the list can deliver clicks on them.
        return true;
    }

    public interface OnCourseActionListener {
        void onCourseClick(String courseId);

        /**
         * price is the coin price string taken from the course entity. wantStudy is true when the
         * course is picked and false when it is dropped.
         */
        void onStudyToggle(String courseId, String price, boolean wantStudy);
    }
}
