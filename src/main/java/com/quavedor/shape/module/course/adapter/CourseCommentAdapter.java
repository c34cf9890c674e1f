/*
 * RecyclerView adapter for course comments. Each row shows the commenter's avatar, member badge,
 * like state and count, nickname, text and relative time, plus a reply panel filled from the first
 * reply only. Avatar, like-area and content taps are passed to the OnCommentActionListener given
 * through setCommentListener. That listener must be set before any row is tapped, because the
 * handlers call it directly. addComments appends a further page to the shared list and refreshes
 * every row.
 */
package com.quavedor.shape.module.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.SpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseCommentAdapter extends RecyclerView.Adapter<CourseCommentAdapter.CommentViewHolder> {

	private List<CourseCommentEntity.DataBean.ReviewBean> comments;
	private OnCommentActionListener commentListener;
	private Context context;

	public CourseCommentAdapter(Context context, List<CourseCommentEntity.DataBean.ReviewBean> comments) {
		this.context = context;
		this.comments = comments;
	}

	public void setCommentListener(OnCommentActionListener commentListener) {
		this.commentListener = commentListener;
	}

	@Override
	public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_course_comment_item, null);
		return new CommentViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final CommentViewHolder commentViewHolder, final int i) {
		// Rows with no list data, a null item or no user info return here without binding any
		// views.
		if(null == comments || comments.size() == 0 ||
				null == comments.get(i) ||
				comments.get(i).getUserInfo() == null ) return;

		if (!TextUtils.isEmpty(comments.get(i).getUserInfo().getAvatarUrl()))
			Glide.with(context).load(comments.get(i).getUserInfo().getAvatarUrl()).into(commentViewHolder.avatar);

		// The badge changes only when isMember is non-empty: "0" hides it, and any other value
		// such as "1" shows it.
		if (!TextUtils.isEmpty(comments.get(i).getUserInfo().getIsMember())) {
			if ("0".equals(comments.get(i).getUserInfo().getIsMember())) {
				commentViewHolder.memberIcon.setVisibility(View.GONE);
			} else {
				commentViewHolder.memberIcon.setVisibility(View.VISIBLE);
			}
		}
		// Only isLike "1" shows the praised icon; every other value, null included, shows the
		// unpraised one.
		if(TextUtils.equals("1",comments.get(i).getIsLike())){
			commentViewHolder.praiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
		}else{
			commentViewHolder.praiseIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);

		}
		// setTextIfNotEmpty leaves the current text when the value is null or empty.
		setTextIfNotEmpty(commentViewHolder.likeCount,comments.get(i).getLikeNum());
		setTextIfNotEmpty(commentViewHolder.nickName,comments.get(i).getUserInfo().getNickname());

		if(!TextUtils.isEmpty(comments.get(i).getContent())){
			commentViewHolder.content.setText(comments.get(i).getContent());
		}

		// Only replies.get(0) is displayed, even when there are several replies.
		if(comments.get(i).getReplies() != null && comments.get(i).getReplies().size() > 0){
			commentViewHolder.replyLayout.setVisibility(View.VISIBLE);
			if(comments.get(i).getReplies().get(0).getUserInfo() != null ) {
				commentViewHolder.replyerNickName.setText(comments.get(i).getReplies().get(0).getUserInfo().getNickname());
			}
			commentViewHolder.replyToNickName.setText(comments.get(i).getReplies().get(0).getReceiverNickname());
			// The reply's created time is parsed to local milliseconds, then turned into relative
			// day text by DateUtils.
			String date = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(comments.get(i).getReplies().get(0).getCreatedTime()));
			commentViewHolder.replyTime.setText(date);
			commentViewHolder.replyContent.setText(comments.get(i).getReplies().get(0).getContent());
		}else{
			commentViewHolder.replyLayout.setVisibility(View.GONE);
		}

		if(!TextUtils.isEmpty(comments.get(i).getCreatedTime())){
			String date = DateUtils.getRelativeDayTime(DateUtils.parseToLocalMillis(comments.get(i).getCreatedTime()));
			commentViewHolder.time.setText(date);
		}
		// Each click handler captures i, the position at bind time, and reads the list only when
		// the tap happens.
		commentViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				commentListener.onAvatarClick(comments.get(i).getUserInfo().getId());
			}
		});
		commentViewHolder.praiseLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Passes the row's count and icon views so the listener can update the like state
				// in place.
				commentListener.onPraiseClick(comments.get(i).getId(),commentViewHolder.likeCount,commentViewHolder.praiseIcon);
			}
		});

		commentViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// id is the target passed to onReplyClick, and isReplyLatest is the flag passed
				// with it.
				String id;
				boolean isReplyLatest = false;
				// When replies exist, the target is the first reply and the flag is true;
				// otherwise the target is the comment itself and the flag is false.
				if(comments.get(i).getReplies() != null && comments.get(i).getReplies().size()>0){
					id = comments.get(i).getReplies().get(0).getId();
					isReplyLatest = true;
				}else{
					id = comments.get(i).getId();
				}
				// 自己的评论：回复评论本身
				if(TextUtils.equals(comments.get(i).getUserId(), SpUtils.getString("user_id", "0"))){
					id = comments.get(i).getId();
					isReplyLatest = true;
				}
				if(comments.get(i).getUserInfo() !=null) {
					// The nickname passed is always the commenter's, even when the target id is a
					// reply.
					commentListener.onReplyClick(comments.get(i).getUserInfo().getNickname(),id,isReplyLatest);
				}

			}
		});
	}

	@Override
	public int getItemCount() {
		// Unlike getItemCount in AbilityAdapter, there is no null check, so the list given to the
		// constructor must be non-null.
		return comments.size();
	}

	public class CommentViewHolder extends RecyclerView.ViewHolder {
		private CircleImageView avatar;

		private TextView nickName;

		private TextView content;

		private TextView time;

		private TextView likeCount;

		private ImageView praiseIcon;

		private ImageView memberIcon;

		private LinearLayout praiseLayout;

		private LinearLayout contentLayout;

		private LinearLayout replyLayout;

		private TextView replyerNickName;

		private TextView replyToNickName;

		private TextView replyTime;

		private TextView replyContent;



		public CommentViewHolder(View view) {
			super(view);
			avatar = (CircleImageView) view.findViewById(R.id.iv_course_avatar);
			nickName = (TextView) view.findViewById(R.id.tv_course_nick_name);
			praiseIcon = (ImageView) view.findViewById(R.id.iv_comment_praised);
			memberIcon = (ImageView) view.findViewById(R.id.iv_course_is_member);
			content = (TextView) view.findViewById(R.id.tv_comment_content);
			time = (TextView) view.findViewById(R.id.tv_comment_time);
			likeCount = (TextView) view.findViewById(R.id.tv_comment_number);
			praiseLayout = (LinearLayout) view.findViewById(R.id.ll_comment_praised);
			contentLayout = (LinearLayout) view.findViewById(R.id.ll_course_comment_content);
			replyLayout = (LinearLayout) view.findViewById(R.id.ll_course_comment_reply_content);
			replyerNickName = (TextView) view.findViewById(R.id.tv_course_comment_nickname);
			replyToNickName = (TextView) view.findViewById(R.id.tv_course_comment_reply_nickname);
			replyTime = (TextView) view.findViewById(R.id.tv_course_comment_reply_time);
			replyContent = (TextView) view.findViewById(R.id.tv_course_reply_content);

		}
	}

	/**
	 * Callbacks for row taps; the adapter itself changes no like or reply state.
	 */
	public static interface OnCommentActionListener{

		/**
		 * likeCount and praiseIcon are the tapped row's own views.
		 */
		void onPraiseClick(String commentId, TextView likeCount, ImageView praiseIcon);

		void onReplyClick(String nickName, String commentId, boolean isReply);

		void onAvatarClick(String userId);
	}

	protected void showToast(String tips) {
		Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
	}

	public void addComments(List<CourseCommentEntity.DataBean.ReviewBean> reviews){
		// Appends only when both lists are non-null and reviews is non-empty. The constructor's
		// list is extended directly, so it must be mutable.
		if(reviews != null && comments != null && reviews.size() > 0 ){
			comments.addAll(reviews);
			// Rebinds every row, not only the added range.
			notifyDataSetChanged();
		}

	}

	private void setTextIfNotEmpty(TextView view, String text) {
		if (!TextUtils.isEmpty(text))
			view.setText(text);
	}
}
