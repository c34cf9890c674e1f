/*
 * Shows a group's people as one vertical list. Row 0 is a header that holds the admins in a nested
 * RecyclerView plus the admin and member titles, and each later row is one member taken from
 * memberList at index position minus one. getItemViewType records which kind of row comes next in
 * the shared viewType field, and onCreateViewHolder reads that field to pick the holder class, so
 * it relies on RecyclerView asking for the type just before it creates a holder. Tapping a member
 * row opens that user's profile screen, and appendMembers grows the member list in place.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupMemberEntity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupAdminsAndMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {


    private Context context;

    /**
     * Both lists are kept as the caller's own objects, not copies, so appendMembers adds straight
     * into the list passed in.
     */
    private List<GroupMemberEntity.DataBean.AdminBean> adminList;
    private List<GroupMemberEntity.DataBean.MemberBean> memberList;
    private String memberTitle, leaderTitle;
    /**
     * getItemViewType sets this to 0 for position 0 and to 1 otherwise, and onCreateViewHolder
     * reads it instead of its own viewType argument.
     */
    private int viewType;
    private OnSelectListener listener;



    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * leaderTitle comes before memberTitle in the arguments, the reverse of the field declaration.
     */
    public GroupAdminsAndMembersAdapter(Context context, List<GroupMemberEntity.DataBean.AdminBean> adminList, List<GroupMemberEntity.DataBean.MemberBean> memberList
            , String leaderTitle, String memberTitle) {
        this.context = context;
        this.adminList = adminList;
        this.memberList = memberList;
        this.memberTitle = memberTitle;
        this.leaderTitle=leaderTitle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null only if the field holds a value other than 0 or 1, and getItemViewType
        // writes no other value.
        RecyclerView.ViewHolder holder=null;
        // 使用getItemViewType中记录的类型
        switch (this.viewType) {
            case 0://管理员 正常布局
                holder = new AdminViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member_detail, parent, false));
                break;
            case 1://非管理员的正常布局
                holder = new MemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_admin_detail, parent, false));
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Marking the holder not recyclable keeps a header holder made for row 0 from being handed
        // to a member row, where the cast needs MemberViewHolder.
        holder.setIsRecyclable(false);
        if (position == 0) {
            final AdminViewHolder adminViewHolder = (AdminViewHolder) holder;
            // With no admins, the whole admin title bar is hidden and the nested list gets no
            // adapter, but the member title below is still set.
            if (adminList.size() != 0) {

                // When leaderTitle is empty, the title keeps the text the layout gives it, and the
                // same holds for memberTitle below.
                if (!TextUtils.isEmpty(leaderTitle)) {
                    adminViewHolder.adminTitleView.setText("组长/管理员" + "(" + leaderTitle + ")");
                }
                // Each bind of row 0 makes a fresh layout manager and a fresh GroupAdminAdapter
                // over the same adminList, so a full refresh rebuilds the admin list.
                adminViewHolder.adminRecycler.setItemAnimator(new DefaultItemAnimator());
                LinearLayoutManager manager=new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                adminViewHolder.adminRecycler.setLayoutManager(manager);

                GroupAdminAdapter adminAdapter=new GroupAdminAdapter(context,adminList);
                adminViewHolder.adminRecycler.setAdapter(adminAdapter);
            } else {
                ((AdminViewHolder) holder).adminTitleLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(memberTitle)) {
                ((AdminViewHolder) holder).memberTitleView.setText("成员" + "(" + memberTitle + ")");
            }
        } else {
            // Row 0 is the header, so row n shows member n - 1; for example, position 3 shows
            // memberList.get(2).
            MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
            if (!TextUtils.isEmpty(memberList.get(position - 1).getAvatarUrl())) {
                Glide.with(context).load(memberList.get(position - 1).getAvatarUrl()).into(memberViewHolder.avatarView);
            }
            if (!TextUtils.isEmpty(memberList.get(position - 1).getNickname())) {
                memberViewHolder.nickNameView.setText(memberList.get(position - 1).getNickname());
            }
            // Type "0" hides the label, while "1" and "2" each set their own text and background
            // color. An empty or other value leaves the label as inflated.
            if (!TextUtils.isEmpty(memberList.get(position - 1).getType())) {
                if (TextUtils.equals("0", memberList.get(position - 1).getType())) {
                    memberViewHolder.typeView.setVisibility(View.GONE);
                } else if (TextUtils.equals("1", memberList.get(position - 1).getType())) {
                    memberViewHolder.typeView.setText("管理员");
                    memberViewHolder.typeView.setBackgroundColor(Color.parseColor("#d70050"));
                } else if (TextUtils.equals("2", memberList.get(position - 1).getType())) {
                    memberViewHolder.typeView.setText("组长");
                    memberViewHolder.typeView.setBackgroundColor(Color.parseColor("#0042ae"));
                }
            }
            if (!TextUtils.isEmpty(memberList.get(position - 1).getCity())) {
                memberViewHolder.locationView.setText(memberList.get(position - 1).getCity());
            } else {
                memberViewHolder.locationView.setVisibility(View.GONE);
            }

            // position is captured at bind time, and on a tap the member at position - 1 supplies
            // the "userId" extra for the profile activity.
            memberViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    intent.putExtra("userId", memberList.get(position - 1).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 在获取到viewType后，选择对应的ViewHolder与布局解析，在onBindViewHolder中获取到ViewHolder，进行数据绑定
     */
    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this before onCreateViewHolder, and the chosen type reaches that
        // method only through the viewType field.
        if (position==0) {
            viewType = 0;
        }else {
            viewType=1;
        }
        // The base class returns 0 for every position, so RecyclerView itself sees a single view
        // type.
        return super.getItemViewType(position);
    }

    /**
     * 接口回调
     */

      public  interface OnSelectListener{
        void onSelect(String type);
    }

    /**
     * 管理员与组长布局，RecyclerView
     */

    public class AdminViewHolder extends RecyclerView.ViewHolder{

        private TextView adminTitleView;
        private TextView memberTitleView;
        private RecyclerView adminRecycler;
        private RelativeLayout adminTitleLayout;

        /**
         * The header's title views, nested admin list and admin title bar are looked up once here,
         * so binding does no view searches.
         */
        public AdminViewHolder(View itemView) {
            super(itemView);
            adminTitleView = (TextView) itemView.findViewById(R.id.tv_group_admin_title);
            memberTitleView = (TextView) itemView.findViewById(R.id.tv_group_member_title);
            adminRecycler = (RecyclerView) itemView.findViewById(R.id.rlv_group_admin);
            adminTitleLayout=(RelativeLayout)itemView.findViewById(R.id.rl_group_admin_title);
        }
    }

    /**
     * 非管理员成员
     */

    public class MemberViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView avatarView;
        private TextView nickNameView;
        private TextView typeView;
        private  TextView locationView;
        private RelativeLayout itemLayout;

        public MemberViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.circle_group_member_avatar);
            nickNameView = (TextView) itemView.findViewById(R.id.tv_group_member_nick_name);
            typeView = (TextView) itemView.findViewById(R.id.tv_group_member_type);
            locationView = (TextView) itemView.findViewById(R.id.tv_group_member_location);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_group_member_item);
        }

    }



    @Override
    public int getItemCount() {
        // With no admins but some members, the count is one header plus one row per member; for
        // example, 0 admins and 4 members give 5 rows. Otherwise, with admins, it is also one header
        // plus one row per member, and two empty lists give 0 rows, so no header is shown.
        int itemSize=0;
        if (adminList.size()==0&&memberList.size()>0) {
            itemSize=memberList.size()+1;
        }else {
            itemSize=adminList.size()>0?memberList.size()+1:0;
        }
        return itemSize;
    }




    /**
     * Afterwards every row is rebound, including the header, so the nested admin adapter is built
     * again and the row count grows by list.size().
     */
    public void appendMembers(List<GroupMemberEntity.DataBean.MemberBean> list) {
        // Appends only when the new batch is non-empty; otherwise it does nothing. The list passed
        // to the constructor is extended in place, and then every row is rebound.
        if (list != null && memberList != null && list.size() > 0) {
            memberList.addAll(list);
            notifyDataSetChanged();
        }
    }


}
