/*
 * Shows group categories in a RecyclerView, each row with a cover image, a name, a member count
 * and a joined label. onCreateViewHolder inflates one row layout, and MyViewHolder binds its
 * widgets through ButterKnife. onBindViewHolder fills those widgets from the entry at the row's
 * position and makes a tap open GroupDetailInfoActivity for that entry's id. The adapter keeps the
 * caller's list by reference, and addGroups appends to that same list and then redraws every row.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupCategoryEntity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 条目
 */

public class GroupForNomalDataAdapter extends RecyclerView.Adapter<GroupForNomalDataAdapter.MyViewHolder>{

    /**
     * Held by reference and not copied, so addGroups grows the caller's list as well, and outside
     * changes to that list show up at the next redraw.
     */
    private List<GroupCategoryEntity.DataBean.CategoryBean> groups;
    private Context context;
    private int viewType;
    private OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public GroupForNomalDataAdapter(Context context, List<GroupCategoryEntity.DataBean.CategoryBean> groups, int viewType){
        this.context = context;
        this.groups = groups;
        this.viewType = viewType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever viewType is passed in. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_nomal,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final GroupCategoryEntity.DataBean.CategoryBean group = groups.get(position);
        holder.groupTitle.setText(group.getName());
        // The count is joined to a fixed prefix, so a member count of 12 shows as "成员：12".
        holder.groupNum.setText("成员："+group.getMember_count());
        Glide.with(context).load(group.getCover_url()).into(holder.groupIcon);

        // A new listener is set on each bind and replaces the one from the row's earlier entry, so
        // a recycled row opens the group it now shows.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), GroupDetailInfoActivity.class);
                // GroupDetailInfoActivity reads the id under this key, so the key must match on
                // both sides.
                intent.putExtra("intent_group_detail_id", group.getId());
                v.getContext().startActivity(intent);
            }
        });

        // status "1" means the user has joined; missing status is ignored
        try {
            // If getUserStatus or getStatus returns null, the exception is caught and groupJoin
            // keeps the text it already had.
            if (group.getUserStatus().getStatus().equals("1")){
                holder.groupJoin.setText("已加入");
            }else {
                // Rows that are not joined get an empty label, which clears a "已加入" left on a
                // recycled row.
                holder.groupJoin.setText("");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called while groups is
        // null.
        return groups == null ? 0 : groups.size();
    }

    /**
     * Holds the row's four widgets, filled by ButterKnife in the constructor, and the inflated
     * root that serves as the tap target.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_icon)
        CircleImageView groupIcon;
        @BindView(R.id.group_title)
        TextView groupTitle;
        @BindView(R.id.group_num)
        TextView groupNum;
        @BindView(R.id.group_join)
        TextView groupJoin;

        private View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this,itemView);
        }

        public View getRootView(){
            return rootView;
        }
    }

    public void addGroups(List<GroupCategoryEntity.DataBean.CategoryBean> groups){
        // Items are appended only when the added list is non-empty and the adapter holds a list.
        if (null != groups && null != this.groups && groups.size() > 0){
            this.groups.addAll(groups);
            // Redraws every row rather than notifying only the range that was added.
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener{

        void onItemClick(View view, GroupCategoryEntity.DataBean.CategoryBean group, int position);
    }
}
