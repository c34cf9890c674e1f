/*
 * Shows notification entries as RecyclerView rows with a sender avatar, a title line and a content
 * line, and passes taps to a NotificationClickListener. Each bind reads the entry at the row
 * position, sets a text field only when its value is non-empty, and loads the avatar URL with
 * Glide. A tap on the avatar reports the sender id. A tap elsewhere on the row reports the type,
 * object id, id and URL, so the listener can decide where to go. addNotifications appends a
 * further page to the shared list and rebinds.
 */
package com.quavedor.shape.module.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MessageTypeListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageNotificationAdapter extends RecyclerView.Adapter<MessageNotificationAdapter.NotificationViewHolder> {
    private Context context;
    private List<MessageTypeListEntity.DataBean.NotificationsBean> notifications;
    private NotificationClickListener listener;
    /**
     * Keeps the caller's list reference, and addNotifications appends to this same list.
     */
    public MessageNotificationAdapter(Context context , List<MessageTypeListEntity.DataBean.NotificationsBean> notifications){
        this.notifications = notifications;
        this.context = context;
    }
    public void setListener(NotificationClickListener listener){
        this.listener = listener;
    }
    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_layout,parent,false);
        NotificationViewHolder viewHolder = new NotificationViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
        // The title text goes into the view named nickName, and only when it is non-empty.
        if(!TextUtils.isEmpty(notifications.get(position).getTitleText())){
            holder.nickName.setText(notifications.get(position).getTitleText());
        }
        if(!TextUtils.isEmpty(notifications.get(position).getSenderAvatarUrl())){
            Glide.with(context).load(notifications.get(position).getSenderAvatarUrl()).into(holder.avatar);
        }
        // When both texts are present, the original content text is written last and is what the
        // row shows. The content text shows only when the original content text is empty.
        if(!TextUtils.isEmpty(notifications.get(position).getContentText())){
            holder.content.setText(notifications.get(position).getContentText());
        }
        if(!TextUtils.isEmpty(notifications.get(position).getOriginalContentText())){
            holder.content.setText(notifications.get(position).getOriginalContentText());
        }
        // Both click handlers keep the bind-time position and read the entry from the list at the
        // moment of the click.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAvatarClick2(notifications.get(position).getSenderId());
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets type, object id, id and URL in that order, matching the
                // onContentClick signature.
                listener.onContentClick(notifications.get(position).getType(),notifications.get(position).getObjectId(),notifications.get(position).getId(),notifications.get(position).getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
    public class NotificationViewHolder extends RecyclerView.ViewHolder{
        public CircleImageView avatar;
        public TextView nickName;
        public TextView content;
        private final RelativeLayout itemLayout;

        public NotificationViewHolder(View view){
            super(view);
            avatar = (CircleImageView) view.findViewById(R.id.circle_view_notification);
            nickName = (TextView) view.findViewById(R.id.tv_notification_nick_name);
            content = (TextView) view.findViewById(R.id.tv_notification_context);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_notification_item);
        }
    }
    public interface NotificationClickListener{
        void onAvatarClick2(String senderId);
        void onContentClick(String type,String objectId,String id,String url);
    }

    /**
     * Appends in place and rebinds all rows only when the new list and the current list are both
     * non-null and non-empty. An empty incoming page, or a current list with no entries, leaves
     * the adapter unchanged.
     */
    public void addNotifications(List<MessageTypeListEntity.DataBean.NotificationsBean> list) {
        if(list!=null&&notifications!=null&&list.size()>0&&notifications.size()>0){
            notifications.addAll(list);
            notifyDataSetChanged();
        }
    }
}
