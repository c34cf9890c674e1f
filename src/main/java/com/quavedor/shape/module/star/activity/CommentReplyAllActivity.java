/*
 * Shows one comment with its replies as a paged list and lets the user praise it, reply to it, and
 * delete or report individual replies. Data flows through a GroupCommentPresenter created with the
 * comment id: the activity forwards refresh, load-more and click actions to it and receives
 * results through the View2 callbacks. The first page builds the adapter and header state, and
 * later pages append replies. A bottom popup menu, opened from the adapter's ReplyListener, sets
 * the comment the reply, delete or report actions target. A global-layout listener scrolls the
 * root so the input bar stays above the soft keyboard.
 */
package com.quavedor.shape.module.star.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.GroupCommentInfoEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TopicNomalSetData;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.adapter.CommentReplyAdapter;
import com.quavedor.shape.module.star.community.GroupCommentContract;
import com.quavedor.shape.module.star.community.GroupCommentPresenter;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

public class CommentReplyAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, GroupCommentContract.View2, CommentReplyAdapter.ReplyListener, PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.srl_reply_all_list)
    SwipeRefreshLayout srlReplyAllList;
    @BindView(R.id.rlv_reply_all_list)
    RecyclerView rlvReplyAllList;
    private GroupCommentPresenter presenter;
    private boolean isLoading;
    /**
     * Cleared once the first page has been shown, so onResume only refreshes on returns to the
     * screen and not on the initial start.
     */
    private boolean isFirstLoad = true;
    @BindView(R.id.iv_reply_all_title)
    RelativeLayout ivReplyAllTitle;
    private CommentReplyAdapter replyAdapter;
    //编辑回复部分
    @BindView(R.id.ll_dynamic_detail_praised)
    LinearLayout llDynamicDetailPraised;
    @BindView(R.id.tv_dynamic_detail_praised_number)
    TextView tvDynamicDetailPraisedNumber;
    @BindView(R.id.et_dynamic_send_comment)
    TextView etDynamicSendComment;
    @BindView(R.id.iv_dynamic_send_comment)
    ImageView ivDynamicSendComment;
    @BindView(R.id.iv_comment_praised)
    ImageView ivCommentPraised;
    @BindView(R.id.cv_send_message)
    CardView cvSendMessage;
    @BindView(R.id.pull_rfl_reply_all_list)
    PullRefreshLayout pullRflReplyAllList;
    @BindView(R.id.rl_reply_all)
    RelativeLayout rlReplyAll;
    @BindView(R.id.iv_reply_all_back)
    ImageView ivReplyAllBack;
    //弹窗部分
    private PopupWindow popupWindow;
    private Button replyButton;
    private Button reportButton;
    private Button dismissButton;
    private String topicId;
    /**
     * Starts as the intent's comment id and is overwritten by showCommentMenu with the tapped
     * reply's id. After the menu has been used, sending and the popup actions go to that reply.
     */
    private String commentId;
    private String authorId;
    private ImageView praiseImageView;
    private TextView praiseCountView;
    private GroupCommentInfoEntity commentInfo;
    /**
     * Vertical scroll applied to the root while the keyboard is open; it builds up across layout
     * passes and is reset to 0 when the keyboard closes.
     */
    private int scrollOffset =0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_reply_all;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // Installed on the root with the input card, so every layout pass checks the keyboard
        // height and re-applies the scroll.
        observeKeyboard(rlReplyAll,cvSendMessage);
        srlReplyAllList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlReplyAllList.setOnRefreshListener(this);
        pullRflReplyAllList.setOnPullListener(this);
        commentId = getIntent().getStringExtra("intent_comment_id");
        String commentName = getIntent().getStringExtra("intent_comment_nick_name");
        // The presenter is bound to the comment id from the intent. The praise button and
        // refreshes keep using that comment even after commentId has been changed by the menu.
        presenter = new GroupCommentPresenter(this, commentId);
        presenter.initViews();
        presenter.bindRefreshLayouts(srlReplyAllList, pullRflReplyAllList);
        // Must run before showCommentMenu can be called, since that method uses the buttons
        // created here.
        initPopupWindow();
        if(!TextUtils.isEmpty(commentName)){
            etDynamicSendComment.setHint("回复"+commentName);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化弹窗
     ***/
    private void initPopupWindow() {
        View popupWindwon = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
        // The popup spans the full width at its content height, and passing true makes it
        // focusable so it takes touches and the back key.
        popupWindow = new PopupWindow(popupWindwon, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        replyButton = (Button) popupWindwon.findViewById(R.id.bt_comment_reply);
        reportButton = (Button) popupWindwon.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button) popupWindwon.findViewById(R.id.bt_comment_dismiss);
        replyButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        // Any background drawable lets the popup close on outside touches; showCommentMenu later
        // swaps it for a transparent one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, undoing the 0.3 dimming that showCommentMenu
                // applies each time the menu opens.
                AndroidUtils.setWindowAlpha(CommentReplyAllActivity.this, 1);
            }
        });
    }

    @Override
    public void showComments(GroupCommentInfoEntity entity, int page) {
        // Page 1 comes from the first load, a refresh or a reload. A new layout manager and
        // adapter replace any earlier ones, so the list restarts from the fresh data, and the
        // header praise count and icon are reset.
        if (page == 1) {
            commentInfo = entity;
            LinearLayoutManager layoutManager = new LinearLayoutManager(CommentReplyAllActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvReplyAllList.setLayoutManager(layoutManager);
            rlvReplyAllList.setAnimation(null);
            ((SimpleItemAnimator) rlvReplyAllList.getItemAnimator()).setSupportsChangeAnimations(false);
            replyAdapter = new CommentReplyAdapter(entity.getData(),this);
            rlvReplyAllList.setAdapter(replyAdapter);
            replyAdapter.setListener(this);
            isFirstLoad = false;
            tvDynamicDetailPraisedNumber.setText(entity.getData().getPraiseCount());
            ivCommentPraised.setImageResource(TextUtils.equals(entity.getData().getIsPraise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
        } else {
            // A later page with a null or empty reply list shows a toast and leaves the list as it
            // is.
            if(entity.getData().getReply()==null || entity.getData().getReply().size()<1){
                showToast("暂无更多评论");
            }else{
                // A later page that arrives before any first page has built the adapter is
                // dropped.
                if (replyAdapter != null) {
                    replyAdapter.addReplies(entity.getData().getReply());
                }
            }
        }
    }

    @Override
    public void appendComments(GroupCommentInfoEntity entity, int page) {
        //更新顶部点赞信息
        if(entity!=null){
            tvDynamicDetailPraisedNumber.setText(entity.getData().getPraiseCount());
            ivCommentPraised.setImageResource(TextUtils.equals(entity.getData().getIsPraise(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
        }
    }
    @Override
    public void showReplyResult(SendReplyEntity data) {
        // After a reply is sent, the comments are refreshed, the input is cleared, the progress
        // dialog opened by the send branch of onClick is closed, and the keyboard is hidden.
        presenter.refreshComments();
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        View view = getWindow().peekDecorView();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制隐藏键盘
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showToast("评论成功");
    }

    @Override
    public void showTopicSettings(TopicNomalSetData result, int pos) {
        // Updates only the praise count of the reply at pos, which is the position handed to the
        // presenter in onCommentPraise.
        replyAdapter.updateReplyPraiseCount(result.getData().getPraise_count(), pos);
    }

    @Override
    public void appendTopicSettings(TopicNomalSetData result, int pos) {
        // Reloads the first page, which rebuilds the adapter and the header praise state.
        presenter.loadFirstPageComments();
    }

    @Override
    public void showDeleteResult(EmptyEntity data) {
        // After a delete, the list is refreshed so the removed reply disappears.
        presenter.refresh();
    }

    @Override
    public void showCancelResult(EmptyEntity data) {
        // Called when the presenter's requestEmptyAction finishes, which the delete/report button
        // uses for replies by other users.
        showToast("举报成功");
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter.loadMore();
    }

    @Override
    @OnClick({R.id.iv_reply_all_back, R.id.et_dynamic_send_comment, R.id.iv_comment_praised, R.id.iv_dynamic_send_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reply_all_back:
                finish();
                break;
            case R.id.et_dynamic_send_comment:
                // Does nothing until the first page has set commentInfo. The editor is opened for
                // the top comment's own id, not for the commentId field.
                if(commentInfo!=null){
                    Intent intent = new Intent(this,EditTopicActivity.class);
                    intent.putExtra("intent_topic_id", commentInfo.getData().getTopicId());
                    intent.putExtra("intent_comment_id",commentInfo.getData().getId());
                    intent.putExtra("isReComment",true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_comment_praised:
                // Praise on the header always targets the intent's comment id at position 0,
                // whatever commentId currently holds.
                presenter.loadMoreTopicPage(getIntent().getStringExtra("intent_comment_id"),0);
                break;
            case R.id.iv_dynamic_send_comment:
                // Whitespace-only text counts as empty. The text is trimmed again when sent, so
                // the server never gets padding.
                if(TextUtils.isEmpty(etDynamicSendComment.getText().toString().trim())){
                    showToast("评论回复不能为空~");
                    return;
                }
                if(TextUtils.isEmpty(commentId)){
                    showToast("请选择要评论的人");
                    return;
                }
                ProgressDialogUtil.show(this, "发送中");
                etDynamicSendComment.setHint("回应动态 ");
                presenter.replyComment(commentId, etDynamicSendComment.getText().toString().trim());
                break;
            // Reply from the menu opens the editor for commentId, meaning the reply chosen in
            // showCommentMenu, under the top comment's topic.
            case R.id.bt_comment_reply:
                if(commentInfo!=null){
                    Intent intent = new Intent(this,EditTopicActivity.class);
                    intent.putExtra("intent_topic_id", commentInfo.getData().getTopicId());
                    intent.putExtra("intent_comment_id", commentId);
                    intent.putExtra("isReComment",true);
                    startActivity(intent);
                }
                popupWindow.dismiss();
                break;
            case R.id.bt_comment_delete:
                // When the stored user id equals the reply's author, the reply is deleted;
                // otherwise it is reported. With no stored id the default "-1" is compared, so the
                // report path is taken.
                if (TextUtils.equals(authorId, SpUtils.getString("user_id", "-1"))) {
                    presenter.deleteComment(commentId);
                } else {
                    presenter.requestEmptyAction(commentId);
                }
                popupWindow.dismiss();
                break;
            case R.id.bt_comment_dismiss:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void showCommentMenu(String topicId, String authorId, String commentId) {
        this.authorId = authorId;
        this.topicId = topicId;
        this.commentId = commentId;
        if (TextUtils.equals(authorId, SpUtils.getString("user_id", "-1"))) {
            replyButton.setVisibility(View.GONE);
            reportButton.setVisibility(View.VISIBLE);
            reportButton.setText("删除");
        } else {
            reportButton.setText("举报");
            replyButton.setVisibility(View.VISIBLE);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null);
        // The popup opens at the bottom centre of the window, and the rest of the window is dimmed
        // to 0.3 until onDismiss restores it.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(colorDrawable);
        AndroidUtils.setWindowAlpha(this, 0.3f);
    }

    @Override
    public void onCommentPraise(String commentId, ImageView praiseImageView, TextView praiseTextView, int position) {
        // The tapped item's views are stored, and the request goes to the presenter with the
        // item's position so showTopicSettings can update that row.
        this.praiseImageView = praiseImageView;
        this.praiseCountView = praiseTextView;
        presenter.loadTopicPage(commentId, position);
    }

    @Override
    public void onCommentUnpraised(String commentId, ImageView praiseImageView, TextView praiseTextView, int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void observeKeyboard(final View contentView, final View inputbgLayout) {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentView.getRootView().getHeight();
                // Gap between the root view's height and the bottom of the visible frame; more
                // than 160 px is taken to mean the keyboard is open.
                int heightDifference = screenHeight - (r.bottom);
                int bgTop=0;
                if (heightDifference > 160) {
                    //高度差超过160判断为键盘弹出
                    int[] location = new int[2];
                    inputbgLayout.getLocationInWindow(location);
                    // bgTop is how far the input card's bottom sits below the visible frame.
                    // Example: the visible bottom is 1100, and the card is at y 1700 with height
                    // 120, so bgTop is 1720 minus 1100, which is 620, and the offset goes from 0
                    // to 620. If the card's measured position already includes the current scroll,
                    // the next pass gives about 0 and the offset stays at 620.
                    bgTop = location[1] + inputbgLayout.getHeight()-r.bottom;
                    scrollOffset = bgTop+scrollOffset;
                } else {
                    // A small gap means the keyboard is hidden, so the root scrolls back to the
                    // top.
                    scrollOffset=0;
                }
                contentView.scrollTo(0, scrollOffset);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the front after its first page, for example
        // coming back from the reply editor.
        if(!isFirstLoad){
            presenter.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; a result of 100 from any request refreshes the list,
        // and other codes are ignored.
        switch (resultCode) {
            case 100:
                presenter.refresh();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click methods after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void openUserProfile(String userId) {
        // Opens the profile screen for the tapped user, passing the id as the "userId" extra.
        Intent intent = new Intent(CommentReplyAllActivity.this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
