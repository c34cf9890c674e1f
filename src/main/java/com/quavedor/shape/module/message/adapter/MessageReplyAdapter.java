/*
 * Shows reply and comment notifications as RecyclerView rows. Each row has the sender's avatar and
 * nickname, a line made of the nickname plus a phrase picked by type, a relative time, and a
 * preview of the original post as either text or an image. Taps on the avatar go to a
 * ReplyClickListener. Taps on the row start an activity directly for types "15" and "16", and for
 * any other type they go to the listener's onDynamicClick with the object id. addReplies appends a
 * page to the shared list and rebinds every row.
 */
package com.quavedor.shape.module.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.MessageTypeListEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.module.star.activity.CommentReplyAllActivity;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageReplyAdapter extends RecyclerView.Adapter<MessageReplyAdapter.ReplyViewHolder> {
    private Context context;
    private List<MessageTypeListEntity.DataBean.NotificationsBean> replies;
    private ReplyClickListener listener;
    /**
     * Keeps the caller's list reference, and addReplies appends to this same list.
     */
    public MessageReplyAdapter(Context context , List<MessageTypeListEntity.DataBean.NotificationsBean> replies){
        this.replies = replies;
        this.context = context;
    }
    public void setListener(ReplyClickListener listener){
        this.listener = listener;
    }
    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_layout,parent,false);
        ReplyViewHolder viewHolder = new ReplyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ReplyViewHolder holder, final int position) {
        if(!TextUtils.isEmpty(replies.get(position).getSenderNickname())){
            holder.nickName.setText(replies.get(position).getSenderNickname());
        }
        if(!TextUtils.isEmpty(replies.get(position).getSenderAvatarUrl())){
            Glide.with(context).load(replies.get(position).getSenderAvatarUrl()).into(holder.avatar);
        }
        // The entry's type must be non-null here, since equals is called on it. The type picks the
        // fixed phrase appended to the nickname. Types "16" and "4" and the fallback share one
        // phrase. The fallback applies only when the type matches none of the four and the content
        // text is non-empty; otherwise replyText is left as it was.
        if(replies.get(position).getType().equals("15")){
            holder.replyText.setText(replies.get(position).getSenderNickname()+"评论了你的话题");
        }else if(replies.get(position).getType().equals("16")){
            holder.replyText.setText(replies.get(position).getSenderNickname()+"回复了你的评论");
        }else if(replies.get(position).getType().equals("2")){
            holder.replyText.setText(replies.get(position).getSenderNickname()+"评论了你的动态");
        }else if(replies.get(position).getType().equals("4")){
            holder.replyText.setText(replies.get(position).getSenderNickname()+"回复了你的评论");
        }else if(!TextUtils.isEmpty(replies.get(position).getContentText())){
            holder.replyText.setText(replies.get(position).getSenderNickname()+"回复了你的评论");
        }
        if(!TextUtils.isEmpty(replies.get(position).getOriginalContentText())){
            holder.dynamicText.setText(replies.get(position).getOriginalContentText());
        }
        // DateUtils parses the creation time string to local milliseconds and turns it into a
        // relative day text. The time view is untouched when the string is empty.
        if(!TextUtils.isEmpty(replies.get(position).getCreatTime())){
            String time = replies.get(position).getCreatTime();
            String timeText = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(time));
            holder.time.setText(timeText);
        }

        // The avatar handler keeps the bind-time position and reports that entry's sender id to
        // the listener.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAvatarClick(replies.get(position).getSenderId());
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "15" opens GroupDynamicDetailActivity with the object id as the tweet id
                // and a focus extra of "1". It also stores the row position in the shared static
                // ShapeApplication.clickedPosition before starting the activity. Type "16" opens
                // CommentReplyAllActivity with the object id and the sender nickname. Every other
                // type goes to the listener.
                if (replies.get(position).getType().equals("15")) {
                    Intent intent = new Intent(context, GroupDynamicDetailActivity.class);
                    intent.putExtra("intent_tweet_id", replies.get(position).getObjectId());
                    intent.putExtra("intent_focus", "1");
                    ShapeApplication.clickedPosition = position;
                    context.startActivity(intent);
                } else if (replies.get(position).getType().equals("16")) {
                    Intent intent = new Intent(context, CommentReplyAllActivity.class);
                    intent.putExtra("intent_comment_id", replies.get(position).getObjectId());
                    intent.putExtra("intent_comment_nick_name", replies.get(position).getSenderNickname());
                    context.startActivity(intent);
                } else {
                    listener.onDynamicClick(replies.get(position).getObjectId());
                }


            }
        });
        // Chooses the preview form. With no image URL, the original text is set and shown and the
        // image is hidden. With a URL, the text is hidden and the image is loaded. Setting both
        // visibilities on each bind keeps a recycled row from keeping the layout of the entry it
        // showed before.
        if(TextUtils.isEmpty(replies.get(position).getOriginalImageUrl())){
            holder.dynamicText.setText(replies.get(position).getOriginalContentText());
            holder.dynamicText.setVisibility(View.VISIBLE);
            holder.dynamicImage.setVisibility(View.GONE);
        }else {
            holder.dynamicText.setVisibility(View.GONE);
            holder.dynamicImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(replies.get(position).getOriginalImageUrl()).into(holder.dynamicImage);
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }
    /**
     * Holds the row's views, looked up once when the holder is created so binds can reuse them.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder{
        public CircleImageView avatar;
        public TextView nickName;
        public TextView replyText;
        public TextView dynamicText;
        public TextView time;
        private final RelativeLayout itemLayout;
        private ImageView dynamicImage;

        public ReplyViewHolder(View view){
            super(view);
            avatar = (CircleImageView) view.findViewById(R.id.circle_view_reply);
            nickName = (TextView) view.findViewById(R.id.tv_reply_nick_name);
            time = (TextView) view.findViewById(R.id.tv_reply_time);
            dynamicText = (TextView) view.findViewById(R.id.tv_reply_dynamic);
            replyText = (TextView) view.findViewById(R.id.tv_reply_context);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_reply_item);
            dynamicImage = (ImageView) view.findViewById(R.id.iv_reply_dynamic);
        }
    }
    public interface ReplyClickListener{
        void onAvatarClick(String senderId);
        void onDynamicClick(String objectId);
    }

    /**
     * Appends in place and rebinds all rows only when the new list and the current list are both
     * non-null and non-empty. An empty incoming page, or a current list with no entries, leaves
     * the adapter unchanged.
     */
    public void addReplies(List<MessageTypeListEntity.DataBean.NotificationsBean> list) {
        if(list!=null&&replies!=null&&list.size()>0&&replies.size()>0){
            replies.addAll(list);
            notifyDataSetChanged();
        }
    }
}
