/*
 * Displays a group post's detail screen as one list: row 0 is a header with the post's author,
 * text, up to nine images, praise, follow and comment controls, and rows 1 onward are its
 * comments. The view type is decided in getItemViewType, which stores it in the viewType field,
 * and onCreateViewHolder then reads that field, so the two calls must come in that order for the
 * same position. Taps are passed to the two listener interfaces or open activities directly, and
 * the hosting screen pushes later state back through setFollowing, setDynamicDetail,
 * updatePraiseCount and addComments. Comment row positions are offset by one from indexes into the
 * comments list, because of the header.
 */
package com.quavedor.shape.module.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupDynamicDetailEntity;
import com.quavedor.shape.api.entity.GroupDynamicReplyEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.star.activity.EditTopicActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.widget.TagTextCallbacks;
import com.quavedor.shape.widget.TagTextView;
import com.quavedor.shape.widget.TweetPicturesLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 小组动态详情适配器
 */
public class GroupDynamicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to load images with Glide and to start activities from the click handlers.
     */
    private Context context;
    /**
     * Data for the header row. It is read on every header bind without a null check, so it must be
     * non-null whenever row 0 is bound.
     */
    private GroupDynamicDetailEntity.DataBean dynamicDetail;
    /**
     * List taken from the reply data. Adapter position p shows element p - 1, and addComments
     * appends to this same list object.
     */
    private List<GroupDynamicReplyEntity.DataBean.CommentsBean> comments;
    private OnDynamicActionListener actionListener;
    private OnCommentActionListener commentListener;
    private String topicId;
    private TweetInfoImgListAdapter tweetImageAdapter;
    /**
     * Written by getItemViewType and read by onCreateViewHolder. It holds the type of whichever
     * position was asked about last, not a per-row value.
     */
    private int viewType;//0:动态详情头部   1:评论item
    /**
     * Drives the follow button label on the header. It is set from the detail's is_follow flag
     * ("1" means true) and can be overridden through setFollowing.
     */
    private boolean following = false;
    /**
     * Holds whichever holder onCreateViewHolder built most recently. It stays null if viewType
     * matches neither case.
     */
    RecyclerView.ViewHolder currentHolder = null;

    /**
     * The reply data must be non-null, because its comment list is read straight away. A null
     * detail only sets following to false here.
     */
    public GroupDynamicDetailAdapter(GroupDynamicDetailEntity.DataBean detail, GroupDynamicReplyEntity.DataBean replyData, Context context, String topicId) {
        this.context = context;
        this.dynamicDetail = detail;
        this.following = detail != null && TextUtils.equals(detail.getIs_follow(), "1");
        // The list reference is kept, not copied, so later addComments calls change the caller's
        // list as well.
        this.comments = replyData.getComments();
        this.topicId = topicId;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not on the parameter. The parameter is always 0, because
        // getItemViewType returns the default type. Example: RecyclerView asks for position 0, the
        // field becomes 0 and a header is inflated. A later position sets it to 1 and a comment
        // row is inflated.
        switch (this.viewType) {
            case 0:
                currentHolder = new DetailHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_detail_info_content, parent, false));
                break;
            case 1:
                currentHolder = new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_detail_info_comment, parent, false));
                break;
        }
        // Returns null if viewType held a value other than 0 or 1.
        return currentHolder;
    }


    /**
     * Must be set before the header's topic, praise, avatar or follow controls are tapped, because
     * those handlers call it without a null check.
     */
    public void setDetailListener(OnDynamicActionListener listener) {
        actionListener = listener;
    }

    /**
     * Any exception raised while storing the flag or notifying is caught and printed, so callers
     * never see it.
     */
    public void setFollowing(boolean isFollow) {
        try {
            following = isFollow;
            // The payload goes nowhere, because only the two-argument onBindViewHolder is
            // overridden. The header is fully rebound, and that rebind draws the follow label
            // from following.
            notifyItemChanged(0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the header data and recomputes following from its is_follow flag. This discards any
     * value set earlier through setFollowing. Then only row 0 is redrawn.
     */
    public void setDynamicDetail(GroupDynamicDetailEntity.DataBean detail) {
        try {
            dynamicDetail = detail;
            following = detail != null && TextUtils.equals(detail.getIs_follow(), "1");
            notifyItemChanged(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is an adapter position, so the comment index is position - 1. Example: position
     * 3 updates comments.get(2). An out-of-range position throws, and that exception is caught and
     * printed, so nothing is redrawn.
     */
    public void updatePraiseCount(String count, int position) {
        try {
            comments.get(position - 1).setPraise_count(count);
            notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Must be set before any comment row control is tapped, because the row handlers call it
     * without a null check.
     */
    public void setCommentListener(OnCommentActionListener listener) {
        commentListener = listener;
    }


    // 绑定数据
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders are marked non-recyclable on every bind, so RecyclerView does not reuse them for
        // other positions.
        holder.setIsRecyclable(false);
        // Position 0 is always the header. Any other position maps to comments.get(position - 1),
        // and the instanceof check skips binding if the holder type does not match.
        if (position != 0) {
            if (holder instanceof CommentViewHolder) {
                final GroupDynamicReplyEntity.DataBean.CommentsBean bean = comments.get(position - 1);

                // 用户头像
                Glide.with(context)
                        .load(bean.getAvatar_url())
                        .into(((CommentViewHolder) holder).avatar);
                ((CommentViewHolder) holder).memberIcon.setVisibility(View.GONE);
                // 图片
                if (bean.getImages_json() != null) {
                    // The image list is only pushed when it is non-null. A null list leaves the
                    // pictures layout as it was.
                    List<String> list = bean.getImages_json();
                    ((CommentViewHolder) holder).picturesLayout.setImage(list);
                }
                // 用户昵称
                ((CommentViewHolder) holder).nickname.setText(bean.getNickname());

                ((CommentViewHolder) holder).time.setText(DateUtils.formatTime(bean.getCreat_time()));
                // 内容
                ((CommentViewHolder) holder).content.setText(bean.getContent());

                // 评论数量
                ((CommentViewHolder) holder).replyCount.setText(bean.getReply_count());
                // 点赞数量
                ((CommentViewHolder) holder).praiseCount.setText(bean.getPraise_count());

                ((CommentViewHolder) holder).praiseIcon.setImageResource(TextUtils.equals(bean.getIs_praise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);

                // 回复内容列表
                if (bean.getReply() != null && bean.getReply().size() > 0) {
                    ((CommentViewHolder) holder).replyLayout.setVisibility(View.VISIBLE);

                    // This layout manager refuses vertical scrolling, so the nested reply list
                    // never scrolls on its own.
                    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            //禁止垂直滑动
                            return false;
                        }
                    };
                    ((CommentViewHolder) holder).replyList.setLayoutManager(manager);
                    List<GroupDynamicReplyEntity.DataBean.CommentsBean.ReplyBean> commentsList;
                    // Always true inside the outer size check, and subList(0, 1) keeps only the
                    // first reply. Example: five replies give a one-item list.
                    if (bean.getReply().size() > 0) {
                        if (bean.getReply().size() >= 1) {
                            commentsList = bean.getReply().subList(0, 1);
                        } else {
                            commentsList = bean.getReply();
                        }
                        // A new reply adapter is built on every bind around the trimmed list.
                        GroupInfoReplyCommentAdapter groupInfoReplyCommentAdapter = new GroupInfoReplyCommentAdapter(commentsList, context);
                        ((CommentViewHolder) holder).replyList.setAdapter(groupInfoReplyCommentAdapter);

                        ((CommentViewHolder) holder).seeAllLayout.setVisibility(View.VISIBLE);
                        ((CommentViewHolder) holder).seeAllText.setText("共" + bean.getReply_count() + "条回复");
                        ((CommentViewHolder) holder).seeAllLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the comment's own id and the author's nickname. The
                                // footer text is built from reply_count, not from the size of the
                                // reply list.
                                commentListener.onReplyComment(bean.getId(), bean.getNickname());
                            }
                        });
                    } else {
                        ((CommentViewHolder) holder).seeAllLayout.setVisibility(View.GONE);
                    }
                } else {
                    ((CommentViewHolder) holder).replyLayout.setVisibility(View.GONE);
                }


                // 回复按钮
                ((CommentViewHolder) holder).replyIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the editor in reply mode. It carries the post's topic id, the
                        // comment id and isReComment set to true.
                        Intent intent = new Intent(context, EditTopicActivity.class);
                        intent.putExtra("intent_topic_id", topicId);
                        intent.putExtra("intent_comment_id", bean.getId());
                        intent.putExtra("isReComment", true);
                        context.startActivity(intent);

                    }
                });
                // 点赞按钮
                ((CommentViewHolder) holder).praiseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guests are sent to the login screen, and the listener is not told.
                        if (!LoginUtils.isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            // The listener gets the adapter position. The local is_praise flag is
                            // then flipped between "1" and "0". The icon is not redrawn here, so
                            // the new state shows only when the row is bound again, for example
                            // through updatePraiseCount.
                            commentListener.onPraiseComment(bean.getId(), position);
                            bean.setIs_praise(TextUtils.equals(bean.getIs_praise(), "1") ? "0" : "1");
                        }
                    }
                });
                // 评论操作
                ((CommentViewHolder) holder).groupInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // isMySelf is true when the stored user_id, which defaults to "0", equals
                        // the comment's user id as a string.
                        commentListener.onCommentOptions(bean.getId(), bean.getNickname(), SpUtils.getString("user_id", "0").equals(bean.getUser_id()));
                    }
                });

//                头像点击事件
                ((CommentViewHolder) holder).avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hands over the comment author's user id.
                        commentListener.onUserClick(bean.getUser_id());
                    }
                });

                // The reply icon and reply count are hidden on comments by the current user, and
                // shown on all others.
                if (SpUtils.getString("user_id", "0").equals(bean.getUser_id())) {//是自己发布的评论
                    ((CommentViewHolder) holder).replyIcon.setVisibility(View.GONE);
                    ((CommentViewHolder) holder).replyCount.setVisibility(View.GONE);
                } else {
                    ((CommentViewHolder) holder).replyIcon.setVisibility(View.VISIBLE);
                    ((CommentViewHolder) holder).replyCount.setVisibility(View.VISIBLE);
                }
                ((CommentViewHolder) holder).deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion is delegated to the listener with the comment id. The adapter
                        // does not remove the row itself.
                        commentListener.onDeleteComment(bean.getId());
                    }
                });


            }


        } else {
            // Header binding. Every field read here goes through dynamicDetail without a null
            // check.
            if (holder instanceof DetailHeaderViewHolder) {      //详情头部
                Glide.with(context)
                        .load(dynamicDetail.getAvatar_url())
                        .into(((DetailHeaderViewHolder) holder).avatar);
                // Images are shown only when the list is non-empty. Otherwise the whole image
                // block is hidden.
                if (dynamicDetail.getImages_json() != null && dynamicDetail.getImages_json().size() > 0) {
                    ((DetailHeaderViewHolder) holder).imageLayout.setVisibility(View.VISIBLE);
                    // Maps image number i (1 to 9) to slot image{i}, and loads list index i - 1
                    // into it. Example: three URLs make image1 to image3 visible, loading indexes
                    // 0, 1 and 2. URLs past the ninth fall through the switch and are not shown.
                    for (int i = 1; i <= dynamicDetail.getImages_json().size(); i++) {
                        switch (i) {
                            case 1:
                                ((DetailHeaderViewHolder) holder).image1.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(0)).into(((DetailHeaderViewHolder) holder).image1);
                                break;
                            case 2:
                                ((DetailHeaderViewHolder) holder).image2.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(1)).into(((DetailHeaderViewHolder) holder).image2);
                                break;
                            case 3:
                                ((DetailHeaderViewHolder) holder).image3.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(2)).into(((DetailHeaderViewHolder) holder).image3);
                                break;
                            case 4:
                                ((DetailHeaderViewHolder) holder).image4.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(3)).into(((DetailHeaderViewHolder) holder).image4);
                                break;
                            case 5:
                                ((DetailHeaderViewHolder) holder).image5.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(4)).into(((DetailHeaderViewHolder) holder).image5);
                                break;
                            case 6:
                                ((DetailHeaderViewHolder) holder).image6.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(5)).into(((DetailHeaderViewHolder) holder).image6);
                                break;
                            case 7:
                                ((DetailHeaderViewHolder) holder).image7.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(6)).into(((DetailHeaderViewHolder) holder).image7);
                                break;
                            case 8:
                                ((DetailHeaderViewHolder) holder).image8.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(7)).into(((DetailHeaderViewHolder) holder).image8);
                                break;
                            case 9:
                                ((DetailHeaderViewHolder) holder).image9.setVisibility(View.VISIBLE);
                                Glide.with(context).load(dynamicDetail.getImages_json().get(8)).into(((DetailHeaderViewHolder) holder).image9);
                                break;
                        }
                    }

                } else {
                    ((DetailHeaderViewHolder) holder).imageLayout.setVisibility(View.GONE);
                }
                ((DetailHeaderViewHolder) holder).title.setText(dynamicDetail.getTitle());
                ((DetailHeaderViewHolder) holder).memberIcon.setVisibility(View.GONE);
                ((DetailHeaderViewHolder) holder).groupName.setText(dynamicDetail.getGroup_name());
                // An empty or null create time leaves the time view's current text unchanged.
                if (!TextUtils.isEmpty(dynamicDetail.getCreat_time())) {
                    ((DetailHeaderViewHolder) holder).time.setText(DateUtils.formatTime(dynamicDetail.getCreat_time()));
                }
                ((DetailHeaderViewHolder) holder).location.setVisibility(View.GONE);
                ((DetailHeaderViewHolder) holder).location.setFocusableInTouchMode(true);
                ((DetailHeaderViewHolder) holder).location.requestFocus();
                // An empty nickname likewise keeps whatever text the view already holds.
                if (!TextUtils.isEmpty(dynamicDetail.getNickname())) {
                    ((DetailHeaderViewHolder) holder).nickname.setText(dynamicDetail.getNickname());
                }
                ((DetailHeaderViewHolder) holder).praiseIcon.setImageResource(TextUtils.equals(dynamicDetail.getIs_praise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);

                // The content is prefixed with one space before it goes into the tag-aware text
                // view. The view is configured with a tag color and "#" as the opening and closing
                // tag marks.
                StringBuilder builder = new StringBuilder().append(" " + dynamicDetail.getContent());
                ((DetailHeaderViewHolder) holder).content.setTagColor(context.getResources().getColor(R.color.color_d70050))
                        .setTagMarks("#", "#");
                ((DetailHeaderViewHolder) holder).content.setContent(builder);

                // Counts are set only when non-empty. The "0" values are replaced with label text
                // further down.
                if (!TextUtils.isEmpty(dynamicDetail.getComment_count())) {
                    ((DetailHeaderViewHolder) holder).commentCount.setText(dynamicDetail.getComment_count());
                }
                if (!TextUtils.isEmpty(dynamicDetail.getPraise_count())) {
                    ((DetailHeaderViewHolder) holder).praiseCount.setText(dynamicDetail.getPraise_count());
                }

                ((DetailHeaderViewHolder) holder).content.setCallback(new TagTextCallbacks.TagClickCallback<String>() {

                    @Override
                    public void onClick(String topic) {
                        actionListener.onTopicClick(topic);
                    }
                });

                // Praise state for this bind is kept in a one-element array, so the anonymous
                // click handler can flip it. It starts from the detail's is_praise flag.
                final boolean[] praised = {TextUtils.equals(dynamicDetail.getIs_praise(), "1")};
                ((DetailHeaderViewHolder) holder).praiseLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!LoginUtils.isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            // The listener receives the icon and count views so it can update
                            // them. The icon is then swapped to the opposite of the current state,
                            // and the flag is flipped.
                            actionListener.onPraiseClick(((DetailHeaderViewHolder) holder).praiseIcon, ((DetailHeaderViewHolder) holder).praiseCount);
                            ((DetailHeaderViewHolder) holder).praiseIcon.setImageResource(praised[0] ? R.mipmap.ic_thumb_normal : R.mipmap.ic_thumbup_actived);
                            praised[0] = !praised[0];
                        }
                    }
                });
                ((DetailHeaderViewHolder) holder).avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The author id is read when the avatar is tapped, not when the row is
                        // bound, so it follows any detail set since.
                        actionListener.onAvatarClick(dynamicDetail.getUser_id());
                    }
                });

                // The follow flag is taken from the detail data when the detail is set, and a
                // value stored later through setFollowing survives a rebind.
                ((DetailHeaderViewHolder) holder).followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginUtils.isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            // The follow button view is passed along, so the listener can change
                            // its label.
                            actionListener.onFollowClick(dynamicDetail.getUser_id(),((DetailHeaderViewHolder) holder).followButton);
                        }

                    }
                });
                // The header compares against a default of "". Comment rows compare against a
                // default of "0". Both compare ids as strings. On your own post the follow button
                // is hidden. Otherwise its label follows the follow flag.
                if (SpUtils.getString("user_id","").equals(dynamicDetail.getUser_id())) {//是自己发布的动态
                    ((DetailHeaderViewHolder) holder).followButton.setVisibility(View.GONE);
                } else {
                    ((DetailHeaderViewHolder) holder).followButton.setText(following ? "已关注" : "+关注");
                }

                // A count of exactly "0" shows the label 评论 or 点赞 instead of the number.
                if ("0".equals(dynamicDetail.getComment_count())) {
                    ((DetailHeaderViewHolder) holder).commentCount.setText("评论");
                }
                if ("0".equals(dynamicDetail.getPraise_count())) {
                    ((DetailHeaderViewHolder) holder).praiseCount.setText("点赞");
                }
                ((DetailHeaderViewHolder) holder).commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the editor with only the topic id, without a comment id, so it
                        // creates a top-level comment.
                        Intent intent = new Intent(context, EditTopicActivity.class);
                        intent.putExtra("intent_topic_id", topicId);
                        context.startActivity(intent);
                    }
                });
                ((DetailHeaderViewHolder) holder).noDataText.setText("还没有人评论此话题");
                // The no-comments message sits inside the header. It shows when the list is null
                // or empty and hides otherwise.
                if (comments == null || comments.size() == 0) {
                    ((DetailHeaderViewHolder) holder).noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    ((DetailHeaderViewHolder) holder).noDataLayout.setVisibility(View.GONE);
                }
                ((DetailHeaderViewHolder) holder).groupName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the group's detail screen with the post's group id.
                        Intent intent = new Intent(v.getContext(), GroupDetailInfoActivity.class);
                        intent.putExtra("intent_group_detail_id", dynamicDetail.getGroup_id());
                        context.startActivity(intent);
                    }
                });
            }
        }

    }



    /**
     * Starts the given activity without extras. It does nothing when context is null.
     */
    protected void openActivity(Class<?> pClass) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setClass(context, pClass);
            context.startActivity(intent);
        }
    }


    @Override
    public int getItemCount() {

        // One header row plus one row per comment. Example: four comments give five rows. Even
        // with no comments the header is still counted.
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Records 0 for the header position and 1 for comment positions in the viewType field.
        // onCreateViewHolder relies on that field, because the returned type is the unchanged
        // default.
        if (position == 0) {
            viewType = 0;
        } else {
            viewType = 1;
        }
        return super.getItemViewType(position);
    }

    public void addComments(List<GroupDynamicReplyEntity.DataBean.CommentsBean> data) {
        // Appends only when the incoming list and the current list are both non-null and
        // non-empty. If no comments are held yet, new data is not added, and a full redraw follows
        // a successful append.
        if (data != null && comments != null && data.size() > 0 && comments.size() > 0) {
            comments.addAll(data);
            notifyDataSetChanged();
        }

    }

    /**
     * 动态详情界面item
     */
    public class DetailHeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * View references are looked up once from the header layout when the holder is
         * constructed.
         */
        private CircleImageView avatar;
        private TextView nickname;
        private TextView time;
        private TextView location;
        private ImageView memberIcon;
        private RecyclerView vipList;

        private TagTextView content;
        private ImageView praiseIcon;
        private TextView praiseCount;
        private LinearLayout praiseLayout;
        private TextView title;
        private TextView followButton;
        private LinearLayout commentLayout;
        private TextView groupName;
        private TextView commentCount;
        private TextView noDataText;
        private LinearLayout noDataLayout;
        private LinearLayout imageLayout;
        private ImageView image1;
        private ImageView image2;
        private ImageView image3;
        private ImageView image4;
        private ImageView image5;
        private ImageView image6;
        private ImageView image7;
        private ImageView image8;
        private ImageView image9;

        /**
         * Each field is bound to a fixed id in the header layout.
         */
        public DetailHeaderViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_dynamic_detail_avatar);
            nickname = itemView.findViewById(R.id.tv_dynamic_detail_nick_name);
            time = itemView.findViewById(R.id.tv_dynamic_detail_time);
            location = itemView.findViewById(R.id.tv_dynamic_detail_location);
            vipList = itemView.findViewById(R.id.lv_select_vip);
            memberIcon = itemView.findViewById(R.id.iv_dynamic_detail_is_member);
            content = itemView.findViewById(R.id.tv_dynamic_detail_content);
            commentCount = itemView.findViewById(R.id.tv_dynamic_detail_comment_number);
            praiseIcon = itemView.findViewById(R.id.iv_comment_praised);
            praiseCount = itemView.findViewById(R.id.tv_dynamic_detail_praised_number);
            praiseLayout = itemView.findViewById(R.id.ll_dynamic_detail_praised);
            title = itemView.findViewById(R.id.iv_dynamic_detail_title);
            followButton = itemView.findViewById(R.id.tv_dynamic_join);
            groupName = itemView.findViewById(R.id.tv_tweet_platform);
            commentLayout = itemView.findViewById(R.id.ll_comment);
            noDataText = itemView.findViewById(R.id.tv_topic_nodata);
            noDataLayout = itemView.findViewById(R.id.ll_topic_nodata);
            imageLayout = itemView.findViewById(R.id.ll_img);
            image1 = itemView.findViewById(R.id.iv_img_1);
            image2 = itemView.findViewById(R.id.iv_img_2);
            image3 = itemView.findViewById(R.id.iv_img_3);
            image4 = itemView.findViewById(R.id.iv_img_4);
            image5 = itemView.findViewById(R.id.iv_img_5);
            image6 = itemView.findViewById(R.id.iv_img_6);
            image7 = itemView.findViewById(R.id.iv_img_7);
            image8 = itemView.findViewById(R.id.iv_img_8);
            image9 = itemView.findViewById(R.id.iv_img_9);
        }
    }

    /**
     * Holds the views of one comment row, looked up once in the constructor.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nickname;
        private TextView time;
        private TextView content;
        private TweetPicturesLayout picturesLayout;
        private TextView replyCount;
        private TextView praiseCount;
        private ImageView praiseIcon;
        private ImageView memberIcon;
        private RecyclerView replyList;
        private LinearLayout replyLayout;
        private LinearLayout contentLayout;
        private RelativeLayout seeAllLayout;
        private TextView seeAllText;
        private LinearLayout replyPraiseLayout;
        private ImageView replyIcon;
        private LinearLayout replyButtonLayout;
        private LinearLayout groupInfoLayout;
        private LinearLayout itemLayout;
        private TextView deleteText;

        /**
         * Each field is bound to a fixed id in the comment layout.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.civ_dynamic_comment);
            nickname = itemView.findViewById(R.id.tv_dynamic_comment_nickname);
            time = itemView.findViewById(R.id.tv_dynamic_comment_time);
            content = itemView.findViewById(R.id.tv_dynamic_comment_content);
            replyCount = itemView.findViewById(R.id.tv_dynamic_detail_reply_comment_number);
            praiseCount = itemView.findViewById(R.id.tv_dynamic_detail_reply_praised_number);//点赞数
            praiseIcon = itemView.findViewById(R.id.iv_comment_reply_praised);
            memberIcon = itemView.findViewById(R.id.iv_dynamic_comment_is_member);
            seeAllText = itemView.findViewById(R.id.tv_see_all_comment);
            replyPraiseLayout = itemView.findViewById(R.id.ll_dynamic_reply_detail_praised);
            replyList = itemView.findViewById(R.id.rlv_dynamic_comment_reply);
            seeAllLayout = itemView.findViewById(R.id.rl_see_all_comment);
            replyLayout = itemView.findViewById(R.id.ll_dynamic_comment_reply);
            contentLayout = itemView.findViewById(R.id.ll_dynamic_comment_content);
            itemLayout = itemView.findViewById(R.id.ll_dynamic_comment_item);
            picturesLayout=itemView.findViewById(R.id.fl_image);
            replyIcon=itemView.findViewById(R.id.iv_comment);
            deleteText=itemView.findViewById(R.id.tv_delete_comment);
            replyButtonLayout=itemView.findViewById(R.id.ll_reply_comment);
            groupInfoLayout=itemView.findViewById(R.id.ll_group_info_comment);
        }
    }


    /**
     * Callbacks for the header row. Praise and follow receive the views to update, topic receives
     * the tapped tag text, and avatar receives the author id.
     */
    public interface OnDynamicActionListener {//动态操作
        void onPraiseClick(ImageView iv, TextView textView);

        void onFollowClick(String userId, TextView tv);

        void onTopicClick(String topicId);
        void onAvatarClick(String userId);
    }


    public interface OnCommentActionListener {//评论操作
        /**
         * This adapter passes the comment's id as the first argument, from the reply footer.
         */
        void onReplyComment(String topicId, String nickname);//评论点击

        void onReplyToReply(String commentId, String nickname, String topicId);//回复

        /**
         * The position is the adapter position, which matches what updatePraiseCount expects.
         */
        void onPraiseComment(String commentId, int position);

        void onUserClick(String userId);

        /**
         * isMySelf tells the receiver whether the comment belongs to the current user.
         */
        void onCommentOptions(String commentId,String nickname,boolean isMySelf);

        void onDeleteComment(String commentId);
    }
}
