/*
 * Turns a list of user comments into RecyclerView rows. onCreateViewHolder inflates one row layout
 * whose views the holder binds, and onBindViewHolder fills the row through bindItem with the
 * comment text, images, avatar and the quoted parent reply. The comments list is shared with the
 * caller and changed in place by removeItem and addComments, each followed by a full refresh. Row
 * clicks start other activities through the stored context, and the target is chosen from the
 * comment's parent_disabled flag and reply type.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.UserCommentsEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.CommentReplyAllActivity;
import com.quavedor.shape.module.star.activity.EditTopicActivity;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.widget.RoundedCornersTransform;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupUserCommentsAdapter extends RecyclerView.Adapter {


    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<UserCommentsEntity.DataBean.CommentsBean> comments;
    private int type ;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because newViewHolder always returns a MyViewHolder.
        bindItem((MyViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  newViewHolder(parent,viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String topicId, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GroupUserCommentsAdapter(Context context, List<UserCommentsEntity.DataBean.CommentsBean> comments, int type) {
        this.context = context;
        this.comments = comments;
        this.type = type;
    }


    public MyViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_group_user_comment, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Removes by index and refreshes every row; an out-of-range position throws inside the try, is
     * printed and otherwise ignored, and the list stays unchanged.
     */
    public void removeItem(int position){
        try{
            comments.remove(position);
            notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    public void bindItem(final MyViewHolder holder, final int position) {
        final UserCommentsEntity.DataBean.CommentsBean comment = comments.get(position);

        StringBuilder stringBuilder = new StringBuilder();

        // Collapses each run of newlines and whitespace to one space, so "a\n\n  b" becomes "a b";
        // a leading space is then prepended before the text reaches the tag view.
        String text = comment.getContent().replaceAll("[\n\\s]+"," ");

        stringBuilder.append(" ")
                .append(text);
        // Text between a pair of # marks is drawn in the tag color, and the LinkMovementMethod set
        // below lets those spans receive touches.
        holder.mViewContent
                .setTagColor(context.getResources().getColor(R.color.color_d70050))
                .setTagMarks("#","#");
        holder.mViewContent
                .setTagText(stringBuilder);
        holder.mViewContent.setMovementMethod(LinkMovementMethod.getInstance());

        if (comment.getImages_json() != null ){
            holder.flImage.setImage(
                    comment.getImages_json()
            );
        }else {
            List<String> images =comment.getImages_json();
            holder.flImage.setImage( images  );
        }

        holder.tvTweetName.setText( comment.getNickname() );
        try {
            // Loads the avatar with a placeholder and a 10 dp rounding transform on the top
            // corners; any exception from the load is printed and binding continues.
            Glide.with(context)
                    .load(comment.getAvatar_url() )
                    .placeholder(R.drawable.icon_account_bitmap)
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransform(context, AndroidUtils.dp2px(context,10.0F), 0, RoundedCornersTransform.CornerType.TOP)})
                    .into(holder.ivStarAuthorImg);
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.ivStarAuthorImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShapeApplication.getContext(),UserProfileActivity.class);
                intent.putExtra("userId",comment.getUser_id());
                context.startActivity(intent);
            }
        });

        //type 为 2 时显示回复按钮
        if (type == 2){
            holder.commentAdd.setVisibility(View.VISIBLE);
        }

        // Attached on every bind whatever the button's visibility; opens the editor as a reply to
        // this comment by passing its topic id, its comment id and isReComment true.
        holder.commentAdd.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditTopicActivity.class);
                intent.putExtra("intent_topic_id", comment.getTopic_id());
                intent.putExtra("intent_comment_id", comment.getId());
                intent.putExtra("isReComment", true);
                context.startActivity(intent);

            }
        });

        // Shared by the content text and the reply block. It navigates only when parent_disabled
        // is "0": reply types "1" and "2" open the topic detail focused on comments and store this
        // bind's position in ShapeApplication.clickedCommentPosition, while other types open the
        // parent comment's full reply thread. Any other flag value shows a long toast instead.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comment.getParent_disabled().equals("0")){
                    if ( comment.getReply().getType().equals("1")|| comment.getReply().getType().equals("2") ){
                        Intent intent = new Intent(context, GroupDynamicDetailActivity.class);
                        intent.putExtra("intent_tweet_id", comment.getTopic_id());
                        intent.putExtra("intent_focus", "1");
                        ShapeApplication.clickedCommentPosition = position;
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, CommentReplyAllActivity.class);
                        intent.putExtra("intent_comment_id", comment.getParent_id());
                        intent.putExtra("intent_comment_nick_name",comment.getReply().getReply_user_nickname() );
                        context.startActivity(intent);
                    }
                }else {
                    Toast.makeText(context,"该内容已被移除",Toast.LENGTH_LONG).show();
                }

            }
        };

        holder.mViewContent.setOnClickListener(listener);
        holder.llReply.setOnClickListener(listener);

        // Loads the quoted reply's image before its visibility is decided; load errors are printed
        // and ignored.
        try {
        Glide.with(context)
                .load( comment.getReply().getImage_url() )
                .into(holder.ivReplyImg);
        }catch (Exception e){
            e.printStackTrace();
        }

        // A null or empty URL hides the reply image, so rows without one reserve no space for it.
        if (TextUtils.isEmpty( comment.getReply().getImage_url() ) ){
            holder.ivReplyImg.setVisibility(View.GONE);
        }else {
            holder.ivReplyImg.setVisibility(View.VISIBLE);
        }

        holder.tvUserName.setText( "@"+ comment.getReply().getReply_user_nickname()  );
        holder.tvUserContent.setText( comment.getReply().getContent() );


        // A parent_disabled value of "1" swaps the reply block for the deletion notice, and every
        // other value shows the block. Both branches set both views, so a recycled row never keeps
        // the previous item's state.
        if (comment.getParent_disabled().equals("1")){
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.llReply.setVisibility(View.GONE);
        }else {
            holder.tvDelete.setVisibility(View.GONE);
            holder.llReply.setVisibility(View.VISIBLE);
        }




    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return comments == null ? 0 : comments.size();
    }

    /**
     * Null or empty input is ignored; otherwise items are appended to the shared list, which must
     * therefore be non-null, and every row is refreshed.
     */
    public void addComments(List<UserCommentsEntity.DataBean.CommentsBean> list) {
        if (list != null && list.size() > 0) {
            comments.addAll(list);
            notifyDataSetChanged();
        }
    }

    protected void navigateTo(Class<?> clz) {
        Intent intent = new Intent();
        intent.setClass(context, clz);
        context.startActivity(intent);
    }

    /**
     * Same as navigateTo, but also adds the extra USER_NO_LOGIN with the value "1" for the started
     * activity.
     */
    protected void navigateToWithoutLogin(Class<?> clz) {
        Intent intent = new Intent();
        intent.setClass(context, clz);
        intent.putExtra("USER_NO_LOGIN", "1");
        context.startActivity(intent);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this,itemView);
        }

        public View getRootView() {
            return rootView;
        }

        @BindView(R.id.iv_star_author_img)
        CircleImageView ivStarAuthorImg;

        @BindView(R.id.tv_tweet_name)
        TextView tvTweetName;

        @BindView(R.id.tweet_item)
        TagTextView mViewContent;

        @BindView(R.id.fl_image)
        TweetPicturesLayout flImage;

        @BindView(R.id.comment_add)
        TextView commentAdd;

        @BindView(R.id.iv_reply_img)
        ImageView ivReplyImg;

        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        @BindView(R.id.tv_user_content)
        TextView tvUserContent;

        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        @BindView(R.id.tv_delete)
        TextView tvDelete;
    }

    /**
     * Smallest value in the array; for example {4, 1, 7} gives 1, and an empty array returns
     * Integer.MAX_VALUE.
     */
    private int minValue(int[] ints) {
        int min = Integer.MAX_VALUE;
        for (int value : ints) {
            min = Math.min(min, value);
        }
        return min;
    }

    /**
     * Returns the adapter position of the first visible item for the layout manager in use. Linear
     * and grid managers report it directly, while a staggered grid reports one position per span
     * and the smallest is taken. Any other manager, or none, yields 0.
     */
    public int getFirstVisiblePosition(RecyclerView recyclerView) {
        int position = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // The array has one slot per span, sized to the span count as this call expects.
            int[] lastPositions = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            position = minValue(lastPositions);
        }
        return position;
    }
}
