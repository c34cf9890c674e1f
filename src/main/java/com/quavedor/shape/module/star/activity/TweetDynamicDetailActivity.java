/*
 * Shows one tweet with its comments, and lets the user praise, comment on, reply to, report or
 * delete it. DynamicDetailPresenter fetches the tweet detail and its first page of replies
 * separately. Each result is stored in a field, sets its own flag and posts message 0 to the
 * handler. The handler builds the adapter only once both flags are set. Later reply pages are
 * appended to the adapter. A popup sets commentId and isReplying, which decide what the send
 * button does next. A layout listener scrolls the content above the soft keyboard, and EventBus
 * status strings drive the audio-join icon.
 */
package com.quavedor.shape.module.star.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.DynamicDetailEntity;
import com.quavedor.shape.api.entity.DynamicReplyEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyPraiseEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.module.dynamic.presenter.DynamicContract;
import com.quavedor.shape.module.dynamic.presenter.DynamicDetailPresenter;
import com.quavedor.shape.module.star.adapter.TweetDynamicDetailAdapter;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicReportActivity;
import com.quavedor.shape.module.dynamic.activity.ReplyAllActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and the adapter's header and comment listener, so user actions and
 * loaded results both come back through this one class.
 */
public class TweetDynamicDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, DynamicContract.View2, TweetDynamicDetailAdapter.HeaderActionListener,
        TweetDynamicDetailAdapter.CommentActionListener, PullRefreshLayout.OnPullListener2
        {
    @BindView(R.id.iv_dynamic_detail_back)
    ImageView ivDynamicDetailBack;
    @BindView(R.id.tv_dynamic_detail_delete)
    TextView tvDynamicDetailDelete;
    @BindView(R.id.iv_dynamic_detail_audio_join)
    ImageView ivDynamicDetailAudioJoin;
    @BindView(R.id.rlv_dynamic_detail)
    RecyclerView rlvDynamicDetail;
    @BindView(R.id.srl_dynamic_list)
    SwipeRefreshLayout srlDynamicList;
    @BindView(R.id.pull_rfl_dynamic_list)
    PullRefreshLayout pullRflDynamicList;
    @BindView(R.id.iv_dynamic_send_comment)
    ImageView ivDynamicSendComment;
    @BindView(R.id.et_dynamic_send_comment)
    EditText etDynamicSendComment;
    @BindView(R.id.rl_dynamic_detail_title)
    RelativeLayout rlDynamicDetailTitle;
    @BindView(R.id.rl_dynamic_detail)
    RelativeLayout rlDynamicDetail;
    @BindView(R.id.cv_send_message)
    CardView cvSendMessage;
    private DynamicDetailPresenter presenter;
    private DynamicDetailEntity detailEntity;
    private DynamicReplyEntity replyEntity;
    private String tweetId;
    private TweetDynamicDetailAdapter adapter;
    private Context context;
    /**
     * These four views belong to adapter rows and are captured on each praise click. They stay
     * null until the first click, and the praise result callbacks write into whichever views were
     * captured last.
     */
    private ImageView praiseButton;
    private TextView praiseCountView;
    private ImageView praiseIcon;
    private TextView praisedNumView;
    private PopupWindow popupWindow;
    private Button replyButton;
    private Button deleteCommentButton;
    private Button dismissButton;
    private String tweetUserId;
    /**
     * Set by onReplyClick and read later by the popup buttons and by the send button when
     * isReplying is true.
     */
    private String commentId;
    private String commentUserId;
    /**
     * Taken from the launching intent; "1" asks the first handled message 0 to focus the input and
     * open the keyboard.
     */
    private String focusFlag;
    /**
     * True only between choosing Reply in the popup and the next successful send click, which
     * turns a send into a reply to commentId.
     */
    private boolean isReplying;
    private String replyNickName;
    /**
     * 当前音频状态，-1 表示尚未收到状态
     */
    protected int audioStatus;

    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        // Reset to -1 so that the first "0" or "1" status event is never skipped by the
        // same-status checks in getAudioStatus.
        audioStatus=-1;
        return R.layout.activity_tweet_dynamic_detail;
    }

    @Override
    protected void initView() {
        context = this;
        // Registered first, so the layout listener is in place before any content or keyboard
        // change triggers a layout pass.
        keepViewAboveKeyboard(rlDynamicDetail, cvSendMessage);
        applyGrayStatusBar();
        srlDynamicList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlDynamicList.setOnRefreshListener(this);
        pullRflDynamicList.setOnPullListener(this);
        // The tweet id from the intent is used for the presenter, praising, reporting and
        // top-level comments.
        tweetId = getIntent().getStringExtra("intent_tweet_id");
        presenter = new DynamicDetailPresenter(this, tweetId);
        presenter.initViews();
        presenter.bindRefreshLayouts(srlDynamicList, pullRflDynamicList);
        // The join icon is shown only when the stored audio_join flag is 1 and neither course_id
        // nor lesson_id still holds its "-1" default.
        if (SpUtils.getInt("audio_join", 0) == 1
                && !SpUtils.getString("course_id", "-1").equals("-1")
                && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
            ivDynamicDetailAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(TweetDynamicDetailActivity.this, CourseDetailAudioActivity.class);
                    // "0" is the fallback id passed on if the stored values have disappeared by
                    // click time.
                    i.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    i.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    i.putExtra("intent_audio_repeat", false);
                    startActivity(i);
                }
            });

        }
        initPopupWindow();
        focusFlag = getIntent().getStringExtra("intent_focus");
        // Moves the delete/report label 50dp (converted to pixels) left of the right edge, so it
        // does not overlap the now-visible join icon.
        if (ivDynamicDetailAudioJoin.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) tvDynamicDetailDelete.getLayoutParams();
            mParams.setMargins(0, 0, AndroidUtils.dip2px(this, 50.0F), 0);
        }

    }

    /**
     * Creates a single reusable popup for comment actions. It is focusable, and its three buttons
     * send clicks to this activity's onClick.
     */
    private void initPopupWindow() {
        LayoutInflater lif = LayoutInflater.from(this);
        View view = lif.inflate(R.layout.popup_comment, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        replyButton = (Button) view.findViewById(R.id.bt_comment_reply);
        deleteCommentButton = (Button) view.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button) view.findViewById(R.id.bt_comment_dismiss);
        replyButton.setOnClickListener(this);
        deleteCommentButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        // A non-null background is needed for a focusable PopupWindow to be dismissed by touches
        // outside it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.3 dimming applied in onReplyClick, whichever way the popup closes.
                AndroidUtils.setWindowAlpha(TweetDynamicDetailActivity.this, 1.0f);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is posted after each detail or first-page reply result. The adapter is
            // built only when both flags are true, and both are then cleared for the next load.
            // For example, if the detail arrives first, the first message skips the adapter but
            // still sets the label; the reply message then finds both flags true and builds it.
            switch (msg.what) {
                case 0:
                    if (hasReplyData && hasDetailData) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TweetDynamicDetailActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rlvDynamicDetail.setLayoutManager(linearLayoutManager);
                        rlvDynamicDetail.setHasFixedSize(true);
                        // Each complete reload, such as after sending or deleting, creates a new
                        // adapter that replaces the previous one and its appended pages.
                        adapter = new TweetDynamicDetailAdapter(detailEntity.getData(), replyEntity.getData(), context);
                        rlvDynamicDetail.setAdapter(adapter);
                        adapter.setHeaderListener(TweetDynamicDetailActivity.this);
                        adapter.setCommentListener(TweetDynamicDetailActivity.this);
                        hasDetailData = false;
                        hasReplyData = false;

                    }
                    // The logged-in user's stored id decides the label: the tweet's author sees
                    // delete, and everyone else sees report. tweetUserId is set in
                    // showDynamicDetail before the message is posted.
                    if (TextUtils.equals(tweetUserId, SpUtils.getString("user_id", ""))) {
                        tvDynamicDetailDelete.setText("删除");
                        tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvDynamicDetailDelete.setText("举报");
                        tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    }
                    // focusFlag comes from the launching intent and is cleared once used, so only
                    // the first message 0 focuses the input and opens the keyboard.
                    if (!TextUtils.isEmpty(focusFlag)) {
                        if (TextUtils.equals(focusFlag, "1")) {
                            etDynamicSendComment.setCursorVisible(true);
                            etDynamicSendComment.requestFocus();
                            etDynamicSendComment.setText(" ");
                            InputMethodManager inputMethodManager = (InputMethodManager) etDynamicSendComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            // Clearing the flag stops later reloads from stealing focus again.
                            focusFlag = null;
                        } else if (TextUtils.equals(focusFlag, "0")) {
                        }
                    }
                    break;
            }
        }
    };
    private boolean hasDetailData;
    private boolean hasReplyData;

    @Override
    public void showDynamicDetail(DynamicDetailEntity entity) {
        hasDetailData = true;
        detailEntity = entity;
        // Saved before posting so the handler and the delete/report click can compare it with the
        // logged-in user.
        tweetUserId = entity.getData().getTweet().getUserId();
        handler.sendEmptyMessage(0);

    }

    @Override
    public void showTweetPraise(TweetPraiseEntity entity) {
        // Praised state "1" selects the filled icon; the count text is updated in both cases.
        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            praiseButton.setBackgroundResource(R.drawable.icon_comment_praised);
            praiseCountView.setText(entity.getData().getPraiseCount());
        } else {
            praiseButton.setBackgroundResource(R.drawable.icon_comment_unpraised);
            praiseCountView.setText(entity.getData().getPraiseCount());
        }

    }


    @Override
    public void showReplies(DynamicReplyEntity entity, int totalPages) {
        // A value of 1 marks the first page, which goes through the handler so the adapter is
        // built with the detail. Any other value is treated as a further page and appended.
        if (totalPages == 1) {
            hasReplyData = true;
            replyEntity = entity;
            handler.sendEmptyMessage(0);
        } else {
            // A further page with a null or empty comment list means nothing more to load. A page
            // that arrives before the adapter exists is dropped.
            if (entity.getData().getComments() == null || entity.getData().getComments().size() < 1) {
                showToast("暂无更多评论");
            } else {
                if (adapter != null) {
                    adapter.addComments(entity.getData().getComments());
                }
            }
        }

    }

    @Override
    public void showEmptyResult(EmptyEntity entity) {
        // Reloads both detail and first replies, which rebuilds the adapter through message 0 so
        // the new comment appears. Then it clears the input, closes the progress dialog opened at
        // send time and hides the keyboard.
        presenter.loadDetailAndFirstReplies();
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        View view = getWindow().peekDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showToast("评论成功");
    }

    @Override
    public void showSendReply(SendReplyEntity entity) {
        // Same completion steps as showEmptyResult: reload, clear input, close the sending dialog,
        // hide the keyboard.
        presenter.loadDetailAndFirstReplies();
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        View view = getWindow().peekDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showToast("评论成功");
    }

    @Override
    public void showReplyPraise(ReplyPraiseEntity entity) {
        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            praisedNumView.setText(entity.getData().getPraisedNum());
        } else {
            praisedNumView.setText(entity.getData().getPraisedNum());
        }
        // The icon follows the same "1" test as the count, applied to the row captured in
        // onCommentPraiseClick.
        praiseIcon.setImageResource(TextUtils.equals(entity.getData().getPraised(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
    }

    @Override
    public void showDeleteResult(EmptyEntity entity) {
        // A full reload rebuilds the list, so the deleted comment disappears without editing the
        // adapter in place.
        presenter.loadDetailAndFirstReplies();

    }

    @Override
    public void onPraiseClick(ImageView view, TextView textView) {
        // Kept so showTweetPraise can update this row's icon and count when the presenter answers.
        this.praiseButton = view;
        this.praiseCountView = textView;
        presenter.praiseTweet(tweetId);
    }

    @Override
    public void onTagClick(String subjectId) {

    }

    @Override
    public void onRefresh() {
        // Swipe-down refresh and pull-up load-more are both handled by the presenter, which was
        // given both layouts in initView.
        presenter.refresh();
    }

    @Override
    public void onPullRefresh(PullRefreshLayout view) {
        presenter.loadMore();

    }

    @OnClick({R.id.iv_dynamic_detail_back, R.id.tv_dynamic_detail_delete, R.id.iv_dynamic_send_comment, R.id.et_dynamic_send_comment})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dynamic_detail_back:
                finish();
                break;
            case R.id.tv_dynamic_detail_delete:
                // For the tweet's author this calls presenter.unpraiseTweet(tweetId). Its result
                // reaches showUnpraiseResult, which closes the screen on code "1". Other users
                // open the report screen for this tweet.
                if (TextUtils.equals(tweetUserId, SpUtils.getString("user_id", ""))) {
                    tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    presenter.unpraiseTweet(tweetId);
                } else {
                    tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(this, DynamicReportActivity.class);
                    intent.putExtra("intent_tweet_id", tweetId);
                    startActivity(intent);
                }
                break;
            case R.id.et_dynamic_send_comment:
                View view1 = getWindow().peekDecorView();
                InputMethodManager inputMethodManager2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager2.showSoftInputFromInputMethod(view1.getWindowToken(), 0);

                break;

            case R.id.iv_dynamic_send_comment:
                if (LoginUtils.isLoggedIn()) {
                    // Text is trimmed before both the empty check and sending, so input made only
                    // of spaces is rejected with a toast.
                    if (!TextUtils.isEmpty(etDynamicSendComment.getText().toString().trim())) {
                        ProgressDialogUtil.show(this, "发送中");
                        // In reply mode the text goes to sendReply with the selected commentId.
                        // Otherwise it goes to deleteReply with the tweet id.
                        if (isReplying) {
                            etDynamicSendComment.setHint("回复 " + replyNickName);
                            presenter.sendReply(commentId, etDynamicSendComment.getText().toString().trim());
                        } else {
                            presenter.deleteReply(tweetId, etDynamicSendComment.getText().toString().trim());
                        }
                        // Reset after either branch, so the next send goes to the tweet unless
                        // Reply is chosen again in the popup.
                        isReplying = false;
                    } else {
                        showToast("评论回复不能为空~");
                    }
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.bt_comment_reply:
                // Switches the next send into reply mode, shows the replied-to nickname as the
                // hint and focuses the input before closing the popup.
                isReplying = true;
                etDynamicSendComment.setHint("回复 " + replyNickName);
                etDynamicSendComment.setFocusable(true);
                etDynamicSendComment.setFocusableInTouchMode(true);
                etDynamicSendComment.requestFocus();
                popupWindow.dismiss();
                break;
            case R.id.bt_comment_delete:

                // The comment's author gets deleteDynamic(commentId). Others are sent to the
                // report screen with the comment id under its own extra key.
                if (TextUtils.equals(commentUserId, SpUtils.getString("user_id", "-1"))) {
                    presenter.deleteDynamic(commentId);
                    popupWindow.dismiss();
                } else {
                    Intent intent = new Intent(this, DynamicReportActivity.class);
                    intent.putExtra("intent_tweet_comment_id", commentId);
                    startActivity(intent);
                    popupWindow.dismiss();
                }
                break;
            case R.id.bt_comment_dismiss:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onReplyClick(String nickName, String userId, String commentId) {
        replyNickName = nickName;
        this.commentId = commentId;
        commentUserId = userId;
        // On your own comment the popup hides Reply and labels the second button delete; on
        // others' comments it shows Reply and labels it report.
        if (TextUtils.equals(userId, SpUtils.getString("user_id", "-1"))) {
            replyButton.setVisibility(View.GONE);
            deleteCommentButton.setVisibility(View.VISIBLE);
            deleteCommentButton.setText("删除");
        } else {
            replyButton.setVisibility(View.VISIBLE);
            deleteCommentButton.setVisibility(View.VISIBLE);
            deleteCommentButton.setText("举报");
        }
        LayoutInflater lif = LayoutInflater.from(this);
        View view = lif.inflate(R.layout.activity_dynamic_detail, null);
        // The popup is shown at the bottom, centred horizontally, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // A transparent background replaces the one set at creation, keeping outside-touch
        // dismissal without a visible backdrop.
        ColorDrawable cd = new ColorDrawable(0x0);
        popupWindow.setBackgroundDrawable(cd);
        // Dims the activity to 30% alpha; the popup's dismiss listener sets it back to 1.0.
        AndroidUtils.setWindowAlpha(TweetDynamicDetailActivity.this, 0.3f);
    }

    @Override
    public void onReplyToComment(String commentId, String nickName) {
        Intent intent = new Intent(this, ReplyAllActivity.class);
        intent.putExtra("intent_comment_id", commentId);
        intent.putExtra("intent_comment_nick_name", nickName);
        startActivity(intent);
    }

    @Override
    public void onCommentPraiseClick(String commentId, ImageView view, TextView textView) {
        // Remembers this comment row's views so showReplyPraise updates the right icon and count.
        praiseIcon = view;
        praisedNumView = textView;
        presenter.praiseReply(commentId);
    }

    @Override
    public void onAvatarClick(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onFollowClick(String userId) {
        presenter.followUser(userId);
    }

    @Override
    public void onUserClick(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    /**
     * Receives audio status strings on the main thread. "0" shows the static join icon, "1" shows
     * an animated one, "2" hides it, and any other string is ignored. Repeated "0" or "1" returns
     * early, so the image and listener are not set again. "2" is applied every time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        if (status.equals("0")) {
            if (audioStatus == 0) {
                return;
            }
            audioStatus = 0;
            // Only the "0" branch moves the delete/report label 50dp left to make room for the
            // icon.
            ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) tvDynamicDetailDelete.getLayoutParams();
            mParams.setMargins(0, 0, AndroidUtils.dip2px(this, 50.0F), 0);
            ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(ivDynamicDetailAudioJoin);
            ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(TweetDynamicDetailActivity.this, CourseDetailAudioActivity.class);
                    i.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    i.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    i.putExtra("intent_audio_repeat", false);
                    startActivity(i);
                }
            });
        } else if (status.equals("1")) {
            if (audioStatus == 1) {
                return;
            }
            audioStatus=1;
            ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
            // The animated icon is loaded through ImageLoader.loadGif, while the static one in the
            // "0" branch goes through Glide.
            ImageLoader.loadGif(context, ivDynamicDetailAudioJoin, R.drawable.icon_gif_audio_status);
            ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(TweetDynamicDetailActivity.this, CourseDetailAudioActivity.class);
                    i.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    i.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    i.putExtra("intent_audio_repeat", false);
                    startActivity(i);
                }
            });
        } else if (status.equals("2")) {
            audioStatus = 2;
            ivDynamicDetailAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showUnpraiseResult(EmptyEntity entity) {
        // Code "1" means the action succeeded: the server message is shown and the screen closes.
        // Any other code only shows the message.
        if (entity.getCode().equals("1")) {
            showToast(entity.getMessage());
            finish();
        } else {
            showToast(entity.getMessage());
        }

    }

    @Override
    public void showFollowResult(UserFocusEntity entity) {
        if (entity.getCode().equals(1)) {
            adapter.setFollowState(true);
        } else {
            adapter.setFollowState(false);
        }
    }

    /**
     * Holds the content's current vertical scroll, carried between layout passes so each pass can
     * adjust it rather than start again.
     */
    private int scrollOffset = 0;

    private void keepViewAboveKeyboard(final View contentView, final View inputView) {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获得可见显示区域，其底部以下被键盘占用
                contentView.getWindowVisibleDisplayFrame(r);
                int height = contentView.getRootView().getHeight();
                // The screen area below the visible frame's bottom is the part covered by the
                // keyboard or other system UI.
                int heightDiff = height - r.bottom;
                // More than 160 pixels hidden is taken to mean the keyboard is open. A smaller gap
                // resets the scroll to 0.
                if (heightDiff > 160) {
                    int[] localtion = new int[2];
                    inputView.getLocationInWindow(localtion);
                    int editText_bottom = localtion[1] + inputView.getHeight();
                    int screenHeight = r.bottom;//显示区域的最底
                    // The measured position already includes the current scroll, so the old offset
                    // is added back. For example, with a 1920 root and r.bottom 1100, an input
                    // bottom at 1250 gives 1250 - 1100 + 0 = 150. On the next pass the input ends
                    // at 1100, so 1100 - 1100 + 150 keeps 150.
                    scrollOffset = editText_bottom - screenHeight + scrollOffset;
                } else {
                    scrollOffset = 0;
                }
                // Scrolls the whole content view, title included, so the input bar sits at the top
                // edge of the keyboard.
                contentView.scrollTo(0, scrollOffset);
            }
        });
    }

}
