/*
 * Lists the groups of a user in a RecyclerView, with a cover, a name, a member count and a joined
 * or not-joined label on each row. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder from the list entry at that position. Tapping a row opens
 * GroupDetailInfoActivity with the entry's id. The list is kept by reference and is never changed
 * by this adapter.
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
import com.quavedor.shape.api.entity.GroupUserCategoryEntity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupForUserDataAdapter extends RecyclerView.Adapter<GroupForUserDataAdapter.MyViewHolder>{

    private List<GroupUserCategoryEntity.DataBean.GroupsBean> groups;
    private Context context;
    private int viewType;
    private OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public GroupForUserDataAdapter(Context context, List<GroupUserCategoryEntity.DataBean.GroupsBean> groups, int viewType){
        this.context = context;
        this.groups = groups;
        this.viewType = viewType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as GroupForNomalDataAdapter, so both holders expect the same
        // four ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_nomal,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final GroupUserCategoryEntity.DataBean.GroupsBean group = groups.get(position);
        holder.groupTitle.setText(group.getName());
        holder.groupNum.setText("成员："+group.getMember_count());
        Glide.with(context).load(group.getCover_url()).into(holder.groupIcon);
        // The listener is replaced on every bind, so a recycled row always opens its current
        // entry.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), GroupDetailInfoActivity.class);
                intent.putExtra("intent_group_detail_id", group.getId());
                v.getContext().startActivity(intent);
            }
        });
        /*
        设置未加入和已加入
         */
        try {
            // Only the exact string "1" counts as joined, so any other status shows "未加入". A null
            // user status or status throws, the exception is caught, and the label keeps its
            // previous text.
            if (group.getUserStatus().getStatus().equals("1")){
                holder.groupJoin.setText("已加入");
            }else {
                holder.groupJoin.setText("未加入");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so get() is never reached on a null list.
        return groups == null ? 0 : groups.size();
    }

    /**
     * Holds the row's widgets, bound by ButterKnife from the inflated row, and keeps that row as
     * the click target.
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

    public interface OnItemClickListener{

        void onItemClick(View view, GroupUserCategoryEntity.DataBean.GroupsBean group, int position);
    }
}
