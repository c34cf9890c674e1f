/*
 * Binds message-category entries to RecyclerView rows, each with a Glide-loaded icon, a title and
 * a count badge. The caller supplies the list and an ItemClickListener. onBindViewHolder reads the
 * entry at the row position and wires a row click that passes that entry's id to the listener.
 * hideNumbers sets a flag that makes every later bind hide the badge, then forces a full rebind.
 */
package com.quavedor.shape.module.message.adapter;

import android.content.Context;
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
import com.quavedor.shape.api.entity.MessageListEntity;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ListViewHolder> {
    /**
     * Held by reference rather than copied, so getItemCount reads the caller's list size as it is
     * now, and the caller's own changes appear after a notify call.
     */
    private List<MessageListEntity.DataBean.NotificationListBean> messages;
    private Context context;
    /**
     * Once hideNumbers sets this, nothing shown resets it.
     */
    private boolean hideNumber = false;
    private ItemClickListener listener;
    public MessageListAdapter(Context context , List<MessageListEntity.DataBean.NotificationListBean>messages){
        this.context = context;
        this.messages = messages;
    }
    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list_layout,parent,false);
        ListViewHolder viewHolder = new ListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ListViewHolder holder, final int position) {
        // Checked before the count logic and again inside it, so a non-zero count cannot make the
        // badge visible while the flag is set.
        if(hideNumber)holder.number.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(messages.get(position).getTitle())){
            holder.title.setText(messages.get(position).getTitle());
        }
        if(!TextUtils.isEmpty(messages.get(position).getNumber())){
            // A count of exactly "0" hides the badge. Any other non-empty text, for example "3",
            // is shown, and the badge is made visible unless hideNumber is set. An empty count
            // leaves the badge as it was.
            if(TextUtils.equals("0",messages.get(position).getNumber())){
                holder.number.setVisibility(View.GONE);
            }else {
                holder.number.setText(messages.get(position).getNumber());
                if(!hideNumber)holder.number.setVisibility(View.VISIBLE);
            }
        }
        if(!TextUtils.isEmpty(messages.get(position).getIcon())){
            Glide.with(context).load(messages.get(position).getIcon()).into(holder.icon);
        }
        // The handler keeps the position given at bind time, so a click reports the id of the
        // entry that sat at that index when the row was bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(messages.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
    public class ListViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView title;
        public TextView number;
        public RelativeLayout itemLayout;

        public ListViewHolder(View view){
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_message_list_praise);
            title = (TextView) view.findViewById(R.id.tv_message_list_praise);
            number = (TextView) view.findViewById(R.id.tv_message_list_number);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rv_message_list_item);
        }
    }
    public interface ItemClickListener{
        void onItemClick(String id);
    }
    /**
     * notifyDataSetChanged rebinds the rows already on screen, so the flag applies to them and not
     * only to rows bound later.
     */
    public void hideNumbers(){
        hideNumber = true;
        notifyDataSetChanged();
    }
}
