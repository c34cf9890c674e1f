/*
 * Feeds the same plan post rows to a ListView-style BaseAdapter instead of a RecyclerView. getView
 * reuses a convertView when one is given and fetches or creates a ListViewHolder stored in the
 * view's tag through getViewHolder. It then fills avatar, name, time, first image, tagged text and
 * praise state from the post at that position. Taps on praise, body, avatar and image go to
 * OnListActionListener, which setListener must supply before any tap.
 */
package com.quavedor.shape.module.plan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanDynamicEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.widget.TagTextCallbacks;
import com.quavedor.shape.widget.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PlanDynamicListAdapter extends BaseAdapter{

    private List<PlanDynamicEntity.DataBean.TweetsBean> items;
    private Context context;

    private OnListActionListener listener;

    /**
     * Extends RecyclerView.ViewHolder only to hold the looked-up views; here it lives in the row
     * view's tag rather than inside a RecyclerView.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView nickNameView;
        private TextView timeView;
        private ImageView imageView;
        private TagTextView contentView;
        private TextView commentCountView;
        private ImageView praiseIconView;
        private TextView praiseCountView;
        private LinearLayout praiseLayout;
        private LinearLayout itemLayout;

        public ListViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_plan_dynamic_avatar);
            nickNameView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_nick_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_time);
            imageView = (ImageView) itemView.findViewById(R.id.iv_plan_dynamic_image);
            contentView = (TagTextView) itemView.findViewById(R.id.tv_plan_dynamic_content);
            commentCountView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_comment_number);
            praiseIconView = (ImageView) itemView.findViewById(R.id.iv_comment_praised);
            praiseCountView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_praised_number);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_plan_dynamic_praised);
            itemLayout= (LinearLayout) itemView.findViewById(R.id.ll_plan_dynamic_item);
        }
    }

    public interface OnListActionListener {
        void onPraise(String tweetId, ImageView praiseView, TextView praiseCountView);
        void onComment(String tweetId);
        void onUserClick(String userId);
        void onImageClick(String imageUrl);
    }

    public void setListener(OnListActionListener listener) {
        this.listener = listener;
    }

    public PlanDynamicListAdapter(List<PlanDynamicEntity.DataBean.TweetsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids follow the position, so an id shifts whenever posts before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView = null;
        // Inflates a new row only when the ListView offers no recycled view; with a null parent,
        // the layout's root layout parameters are not applied.
        if (convertView == null) {
            itemView = View.inflate(context, R.layout.item_plan_dynamic, null);
        } else {
            itemView = convertView;
        }

        // A reused view still shows another post's content, so the fields below are set again for
        // this position.
        final ListViewHolder holder = getViewHolder(itemView);

        Glide.with(context)
                .load(items.get(position).getAuthorAvatarUrl())
                .into(holder.avatarView);
        holder.nickNameView.setText(items.get(position).getAuthorNickname());
        // Parses the creation time into local milliseconds, then formats it as a day-relative
        // label.
        String timeStr= DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(items.get(position).getCreatTime()));
        holder.timeView.setText(timeStr);

        // Only the first image URL is shown. A null or empty list hides the image view.
        if (items.get(position).getImageUrlsJson() != null && items.get(position).getImageUrlsJson().size() > 0){
            if (TextUtils.isEmpty(items.get(position).getImageUrlsJson().get(0)))
                holder.imageView.setVisibility(View.GONE);
            else {
                holder.imageView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(items.get(position).getImageUrlsJson().get(0))
                        .into(holder.imageView);
            }
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        // Each tag is written as "#name# " in front of the content text
        List<PlanDynamicEntity.DataBean.TweetsBean.TagsBean> tags = items.get(position).getTags();
        StringBuilder sb = new StringBuilder();
        // getTags must not return null. Worked example: tags run and diet with content text "Day
        // one" give "#run# #diet# Day one".
        for (PlanDynamicEntity.DataBean.TweetsBean.TagsBean tag : tags) {
            sb.append("#" + tag.getName() + "# ");
        }

        StringBuilder content = sb.append(items.get(position).getContentText());
        // The "#" start and end markers match the "#name#" form built above, and tags take the
        // color_d70050 resource color.
        holder.contentView
                .setTagColor(context.getResources().getColor(R.color.color_d70050))
                .setTagMarkers("#", "#");
        holder.contentView.setTagText(content);
        holder.contentView.setCallback(new TagTextCallbacks.TagClickCallback<String>() {
            @Override
            public void onClick(String tag) {

            }
        });

        // Praised flag "0" shows the gray icon and "1" the praised icon; for any other value a
        // reused row keeps the icon left by its previous post.
        if (TextUtils.equals(items.get(position).getPraised(),"0")){
            holder.praiseIconView.setBackgroundResource(R.drawable.icon_gray_un_praise);
        }else if (TextUtils.equals(items.get(position).getPraised(),"1")){
            holder.praiseIconView.setBackgroundResource(R.drawable.icon_comment_praised);
        }
        holder.commentCountView.setText(items.get(position).getCommentCount());
        holder.praiseCountView.setText(items.get(position).getPraiseCount());

        // setOnClickListener replaces the handler left from the row's previous position, so a
        // reused row reports this position's post; position is read from items at tap time.
        holder.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPraise(items.get(position).getId(), holder.praiseIconView, holder.praiseCountView);
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComment(items.get(position).getId());
            }
        });
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(items.get(position).getUserId());
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads index 0 of the post's image URL list at tap time, so it relies on that
                // list having at least one entry.
                listener.onImageClick(items.get(position).getImageUrlsJson().get(0));
            }
        });


        return itemView;
    }

    /**
     * Returns the holder cached in the view's tag, creating and storing one on first use, so
     * findViewById runs once per inflated row; the tag must be unset or a ListViewHolder, or the
     * cast fails.
     */
    public ListViewHolder getViewHolder(View itemView){
        ListViewHolder holder = (ListViewHolder)itemView.getTag();
        if (holder == null){
            holder = new ListViewHolder(itemView);
            itemView.setTag(holder);
        }
        return  holder;
    }
}
