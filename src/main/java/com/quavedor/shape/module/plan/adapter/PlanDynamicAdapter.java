/*
 * Binds a list of plan feed posts to RecyclerView rows, with one item_plan_dynamic row for each
 * post. onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder. Those
 * inflate the row, look up its child views once in DynamicViewHolder, and fill them from the post
 * at that position. Taps on praise, body, avatar and image go to the OnDynamicActionListener with
 * the post id, user id or first image URL. The items list is shared with the caller and grown in
 * place by addItems.
 */
package com.quavedor.shape.module.plan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class PlanDynamicAdapter extends RecyclerView.Adapter<PlanDynamicAdapter.DynamicViewHolder> {



    /**
     * Backing list from the constructor, held by reference, so addItems appends to the caller's
     * own list; getItemCount reads its size, so it must not be null.
     */
    private List<PlanDynamicEntity.DataBean.TweetsBean> items;
    private Context context;
    /**
     * Set through setListener; every click handler in bindHolder calls it without a null check, so
     * it has to be set before any row can be tapped.
     */
    private OnDynamicActionListener listener;

    @Override
    public void onBindViewHolder(DynamicViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setListener(OnDynamicActionListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the row's child views so bindHolder can reach each one without a findViewById lookup
     * on every bind.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatarView;
        private TextView nickNameView;
        private TextView timeView;
        private TextView locationView;
        private ImageView imageView;
        private ImageView memberIconView;
        private TagTextView contentView;
        private TextView commentCountView;
        private ImageView praiseIconView;
        private TextView praiseCountView;
        private LinearLayout praiseLayout;
        private LinearLayout itemLayout;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_plan_dynamic_avatar);
            nickNameView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_nick_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_time);
            locationView= (TextView) itemView.findViewById(R.id.tv_plan_dynamic_location);
            imageView = (ImageView) itemView.findViewById(R.id.iv_plan_dynamic_image);
            memberIconView= (ImageView) itemView.findViewById(R.id.iv_plan_dynamic_is_member);
            contentView = (TagTextView) itemView.findViewById(R.id.tv_plan_dynamic_content);
            commentCountView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_comment_number);
            praiseIconView = (ImageView) itemView.findViewById(R.id.iv_comment_praised);
            praiseCountView = (TextView) itemView.findViewById(R.id.tv_plan_dynamic_praised_number);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_plan_dynamic_praised);
            itemLayout= (LinearLayout) itemView.findViewById(R.id.ll_plan_dynamic_item);
        }
    }

    public PlanDynamicAdapter(List<PlanDynamicEntity.DataBean.TweetsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    /**
     * Inflates against the parent for layout parameters but with attachToRoot false, since
     * RecyclerView attaches the row itself; viewType is ignored, so every row uses the same
     * layout.
     */
    public DynamicViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_plan_dynamic, parent, false);
        return new DynamicViewHolder(itemView);
    }

    public void bindHolder(final DynamicViewHolder holder, final int position) {
        // Keeps this holder out of the recycle pool, so a row never arrives here still carrying
        // image, member icon or location visibility set for another post; several branches below
        // set visibility only in some cases.
        holder.setIsRecyclable(false);
        Glide.with(context)
                .load(items.get(position).getAuthorAvatarUrl())
                .into(holder.avatarView);
        holder.nickNameView.setText(items.get(position).getAuthorNickname());
        // Parses the post's creation time into local milliseconds, then formats that as a
        // day-relative label for the time view.
        String timeStr = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(items.get(position).getCreatTime()));
        holder.timeView.setText(timeStr);

        // Only the first image URL is used; an empty first URL hides the image, and a null or
        // empty URL list leaves the image view as it was inflated.
        if (items.get(position).getImageUrlsJson() != null && items.get(position).getImageUrlsJson().size() > 0) {
            if (TextUtils.isEmpty(items.get(position).getImageUrlsJson().get(0)))
                holder.imageView.setVisibility(View.GONE);
            else {
                holder.imageView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(items.get(position).getImageUrlsJson().get(0))
                        .into(holder.imageView);
            }
        }
        // A member value of "0" hides the member icon and any other non-empty value shows it; null
        // or empty leaves the icon's visibility unchanged.
        if (!TextUtils.isEmpty(items.get(position).getIsMember())) {
            if (items.get(position).getIsMember().equals("0")) {
                holder.memberIconView.setVisibility(View.GONE);
            } else {
                holder.memberIconView.setVisibility(View.VISIBLE);
            }
        }

        // Each tag is written as "#name# " in front of the content text
        List<PlanDynamicEntity.DataBean.TweetsBean.TagsBean> tags = items.get(position).getTags();
        StringBuilder sb = new StringBuilder();
        // getTags must not return null here. Worked example: tags run and diet with content text
        // "Day one" give "#run# #diet# Day one".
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
        // With no place the location view is left untouched. A non-empty name is shown, and the
        // second check then hides the view when the name is the literal "不显示位置" (do not show
        // location) choice or empty.
        if (items.get(position).getPlace() != null) {
            if (!TextUtils.isEmpty(items.get(position).getPlace().getName())) {
                holder.locationView.setText(items.get(position).getPlace().getName());
            } else {
                holder.locationView.setVisibility(View.GONE);
            }

            //设置地图位置
            if (items.get(position).getPlace() != null) {
                if (TextUtils.equals(items.get(position).getPlace().getName(),"不显示位置") || TextUtils.equals(items.get(position).getPlace().getName(),"")){
                    holder.locationView.setVisibility(View.GONE);
                }else {
                    holder.locationView.setText(items.get(position).getPlace().getName());
                }
            }
        }
        // Praised flag "0" shows the gray icon and "1" the praised icon; any other value keeps the
        // current background.
        if (TextUtils.equals(items.get(position).getPraised(), "0")) {
            holder.praiseIconView.setBackgroundResource(R.drawable.icon_gray_un_praise);
        } else if (TextUtils.equals(items.get(position).getPraised(), "1")) {
            holder.praiseIconView.setBackgroundResource(R.drawable.icon_comment_praised);
        }
        holder.commentCountView.setText(items.get(position).getCommentCount());
        holder.praiseCountView.setText(items.get(position).getPraiseCount());
        // Each handler captures position and reads items at tap time; the praise handler also
        // passes this row's icon and count views so the listener can update them in place.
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
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Appends in place and refreshes all rows only when both the incoming batch and the current
     * list are non-null and non-empty; otherwise nothing changes and no refresh fires. For
     * example, 10 shown posts plus a batch of 5 gives a getItemCount of 15.
     */
    public void addItems(List<PlanDynamicEntity.DataBean.TweetsBean> tweets) {
        if (tweets != null && items != null && tweets.size() > 0 && items.size() > 0) {
            items.addAll(tweets);
            notifyDataSetChanged();
        }
    }


    /**
     * Callbacks for the four tappable parts of a row; the ids and URL come straight from the bound
     * post.
     */
    public interface OnDynamicActionListener {
        void onPraise(String tweetId, ImageView praiseView, TextView praiseCountView);

        void onComment(String tweetId);

        void onUserClick(String userId);

        void onImageClick(String imageUrl);
    }


}
