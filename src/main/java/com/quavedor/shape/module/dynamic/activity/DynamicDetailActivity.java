/*
 * Shows one tweet with its replies and handles praising it, commenting on it, replying to a
 * comment, deleting and reporting. The presenter loads the tweet and the first page of replies
 * separately. Each result sets a flag and posts message 0 to the handler, which builds the adapter
 * only once both have arrived. Adapter callbacks store the clicked views and comment ids in
 * fields, and the later presenter results write into those views. A global-layout listener scrolls
 * the content up while the soft keyboard covers the comment bar, and EventBus string events switch
 * the audio-join icon.
 */
package com.quavedor.shape.module.dynamic.activity;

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
import android.view.WindowManager;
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
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.dynamic.adapter.DynamicDetailAdapter;
import com.quavedor.shape.module.dynamic.presenter.DynamicDetailPresenter;
import com.quavedor.shape.module.dynamic.presenter.DynamicContract;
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
 * The adapter and the presenter both call back into this activity. Praise results update the icon
 * and count views captured by the matching click callback, so each praise request must start from
 * that callback.
 */
public class DynamicDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, DynamicDetailAdapter.OnDetailClickListener, DynamicDetailAdapter.OnReplyClickListener, DynamicContract.View, PullRefreshLayout.OnPullListener {
    @BindView(R.id.iv_dynamic_detail_back)
    ImageView ivDynamicDetailBack;
    @BindView(R.id.iv_dynamic_detail_audio_join)
    ImageView ivDynamicDetailAudioJoin;
    @BindView(R.id.rlv_dynamic_detail)
    RecyclerView rlvDynamicDetail;
    @BindView(R.id.srl_dynamic_list)
    SwipeRefreshLayout srlDynamicList;
    @BindView(R.id.pull_rfl_dynamic_list)
    PullRefreshLayout pullRflDynamicList;
    @BindView(R.id.et_dynamic_send_comment)
    EditText etDynamicSendComment;
    @BindView(R.id.iv_dynamic_send_comment)
    ImageView ivDynamicSendComment;
    @BindView(R.id.cv_send_message)
    CardView cvSendMessage;
    @BindView(R.id.tv_dynamic_detail_delete)
    TextView tvDynamicDetailDelete;
    @BindView(R.id.rl_dynamic_detail)
    RelativeLayout rlDynamicDetail;
    @BindView(R.id.rl_dynamic_detail_title)
    RelativeLayout rlDynamicDetailTitle;
    /**
     * Set to -1 in getLayoutId, which matches none of the event states, so the first audio event
     * of each kind always updates the icon.
     */
    protected int audioStatus;
    private DynamicDetailPresenter presenter;
    private String tweetId;
    private DynamicDetailEntity detailEntity;
    /**
     * Holds the first page of replies; later pages are appended to the adapter and not stored
     * here.
     */
    private DynamicReplyEntity replyEntity;
    private DynamicDetailAdapter adapter;
    private Context context;
    private PopupWindow commentPopup;
    /**
     * Captured by onPraiseClick and onReplyPraised and written by showTweetPraise and
     * showReplyPraise; they stay null until the first praise click.
     */
    private TextView tweetPraiseCountView;
    private TextView replyPraiseCountView;
    private Button dismissButton;
    private Button replyButton;
    private Button deleteCommentButton;
    private ImageView tweetPraiseIcon;
    private ImageView replyPraiseIcon;
    /**
     * dataLoaded and replyLoaded are set by showDynamicDetail and page 1 of showReplies, and
     * cleared once the adapter is built, so every reload has to deliver both again before the list
     * is rebuilt.
     */
    private boolean dataLoaded;
    private boolean replyLoaded;
    // 当前评论的评论人id
    private String commentUserId;
    private String replyNickName;
    /**
     * True after the popup's reply button is chosen; the next send then goes to commentId instead
     * of the tweet, after which it is reset.
     */
    private boolean replyingMode;
    private String tweetUserId;
    private String commentId;
    /**
     * Taken from the "intent_focus" extra. "1" opens the keyboard on the comment box after the
     * first load, then is set to null so later reloads leave the keyboard alone.
     */
    private String focusType;


    /**
     * Created as a field of the activity, so it is bound to the main thread's looper, and its
     * messages touch views only on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Both load results post this message. The adapter is created only when both flags
                // are set. If only one has arrived, only the label and focus handling below run.
                case 0:
                    if (replyLoaded && dataLoaded) {
                        LinearLayoutManager llm = new LinearLayoutManager(DynamicDetailActivity.this);
                        llm.setOrientation(LinearLayoutManager.VERTICAL);
                        rlvDynamicDetail.setLayoutManager(llm);
                        rlvDynamicDetail.setHasFixedSize(true);
                        // A new adapter replaces any earlier one. This is how a reload after
                        // posting, deleting or refreshing redraws the tweet and its first page of
                        // replies.
                        adapter = new DynamicDetailAdapter(detailEntity.getData(), replyEntity.getData(), context);
                        rlvDynamicDetail.setAdapter(adapter);
                        adapter.setDetailListener(DynamicDetailActivity.this);
                        adapter.setReplyListener(DynamicDetailActivity.this);
                        dataLoaded = false;
                        replyLoaded = false;
                    }
                    // The author of the tweet sees a delete label and everyone else a report
                    // label; onClick uses the same comparison to choose the action.
                    if (TextUtils.equals(tweetUserId, SpUtils.getString("user_id", ""))) {
                        tvDynamicDetailDelete.setText("删除");
                        tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvDynamicDetailDelete.setText("举报");
                        tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(focusType)) {
                        if (TextUtils.equals(focusType, "1")) {
                            etDynamicSendComment.setCursorVisible(true);
                            etDynamicSendComment.requestFocus();
                            // Puts a single space in the box before the keyboard is toggled open;
                            // sending trims the text, so the space alone still counts as empty.
                            etDynamicSendComment.setText(" ");
                            InputMethodManager inputMethodManager = (InputMethodManager) etDynamicSendComment.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            focusType = null;
                        } else if (TextUtils.equals(focusType, "0")) {

                        }
                    }

                    break;
            }
        }
    };

    /**
     * 软件盘
     */
    private int scrollOffset = 0;


    /**
     * Also sets eventBusEnabled and the initial audio state, since the base class asks for the
     * layout before initView runs.
     */
    @Override
    protected int getLayoutId() {
        eventBusEnabled = true;
        audioStatus = -1;
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initView() {
        context = this;
        // Must be registered before any keyboard appears so that the first resize already scrolls
        // the content.
        setupKeyboardScroll(rlDynamicDetail, cvSendMessage);
        applyGrayStatusBar();
        srlDynamicList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlDynamicList.setOnRefreshListener(this);
        pullRflDynamicList.setOnPullListener(this);
        tweetId = getIntent().getStringExtra("intent_tweet_id");
        // The presenter is bound to this tweet id, and loads, refreshes and paging go through it;
        // both refresh layouts are handed to it so it can end their spinners.
        presenter = new DynamicDetailPresenter(this, tweetId);
        presenter.initViews();
        presenter.bindRefreshLayouts(srlDynamicList, pullRflDynamicList);
        // The audio-join icon appears only if the stored audio_join flag is 1 and both stored
        // course and lesson ids differ from "-1". Its click opens the audio screen with those ids,
        // falling back to "0".
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
            ivDynamicDetailAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent audioIntent = new Intent(DynamicDetailActivity.this, CourseDetailAudioActivity.class);
                    audioIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    audioIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    audioIntent.putExtra("intent_audio_repeat", false);
                    startActivity(audioIntent);
                }
            });
        }
        initPopupWindow();
        focusType = getIntent().getStringExtra("intent_focus");
        // With the audio icon visible, the delete/report label gets a 50dp right margin so the two
        // do not overlap.
        if (ivDynamicDetailAudioJoin.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvDynamicDetailDelete.getLayoutParams();
            params.setMargins(0, 0, AndroidUtils.dip2px(DynamicDetailActivity.this, 50), 0);
        }

    }

    /**
     * Builds the comment action sheet once; onReplyToUser relabels its buttons and shows it for
     * each long-pressed comment.
     */
    private void initPopupWindow() {
        View composeView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
        // The last argument makes the popup focusable, so it takes key and touch input while
        // shown.
        commentPopup = new PopupWindow(composeView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        replyButton = (Button) composeView.findViewById(R.id.bt_comment_reply);
        deleteCommentButton = (Button) composeView.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button) composeView.findViewById(R.id.bt_comment_dismiss);
        replyButton.setOnClickListener(this);
        deleteCommentButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        // A non-null background is what lets the popup close on an outside touch or the back key
        // on older platform versions.
        commentPopup.setBackgroundDrawable(new BitmapDrawable());
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores the full window alpha that onReplyToUser lowered to 0.3 when it showed
                // the popup.
                AndroidUtils.setWindowAlpha(DynamicDetailActivity.this, 1f);

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDynamicDetail(DynamicDetailEntity entity) {
        dataLoaded = true;
        this.detailEntity = entity;
        // The author id is stored before the message is posted, so the handler and the
        // delete/report click can compare it with the logged-in user.
        tweetUserId = entity.getData().getTweet().getUserId();
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showTweetPraise(TweetPraiseEntity entity) {
        // Only "1" counts as praised; any other value, including null, shows the unpraised icon.
        // The count text is applied in both cases.
        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            tweetPraiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            tweetPraiseCountView.setText(entity.getData().getPraiseCount());
        } else {
            tweetPraiseIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
            tweetPraiseCountView.setText(entity.getData().getPraiseCount());
        }
    }

    @Override
    public void showReplies(DynamicReplyEntity entity, int page) {
        // Page 1 takes part in the two-part initial build. Later pages are appended, and an empty
        // or null list only shows a no-more toast.
        if (page == 1) {
            replyLoaded = true;
            this.replyEntity = entity;
            handler.sendEmptyMessage(0);
        } else {
            if (entity.getData().getComments()==null||entity.getData().getComments().size()<1){
                showToast("暂无更多评论");
            }else {
                // A later page that arrives before the adapter exists is dropped.
                if (adapter != null) {
                    adapter.addComments(entity.getData().getComments());
                }
            }
        }
    }

    @Override
    public void showEmptyResult(EmptyEntity entity) {
        presenter.loadDetailAndFirstReplies();
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        View view = getWindow().peekDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showToast("评论成功");
    }

    @Override
    public void showSendReply(SendReplyEntity entity) {
        presenter.loadDetailAndFirstReplies();
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        View view = getWindow().peekDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showToast("评论成功");
    }

    @Override
    public void showReplyPraise(ReplyPraiseEntity entity) {
        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            replyPraiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            replyPraiseCountView.setText(entity.getData().getPraisedNum());
        } else {
            replyPraiseIcon.setBackgroundResource(R.drawable.icon_gray_un_praise);
            replyPraiseCountView.setText(entity.getData().getPraisedNum());
        }
    }

    @Override
    public void showDeleteResult(EmptyEntity entity) {
        presenter.loadDetailAndFirstReplies();
    }

    @Override
    public void onPraiseClick(ImageView iv, TextView tv) {
        tweetPraiseIcon = iv;
        tweetPraiseCountView = tv;
        presenter.praiseTweet(tweetId);
    }

    @Override
    public void onTagClick(String uid) {

    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter.loadMore();
    }

    /**
     * Also receives the popup's three buttons through the listeners set in initPopupWindow, so one
     * switch handles both the bound views and the popup.
     */
    @OnClick({R.id.iv_dynamic_detail_back, R.id.tv_dynamic_detail_delete, R.id.iv_dynamic_send_comment, R.id.et_dynamic_send_comment})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dynamic_detail_back:
                finish();
                break;
            case R.id.tv_dynamic_detail_delete:
                // The author path calls presenter.unpraiseTweet with the tweet id.
                // showUnpraiseResult then closes the screen when the response code is "1".
                if (TextUtils.equals(tweetUserId, SpUtils.getString("user_id", ""))) {
                    tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    presenter.unpraiseTweet(tweetId);
                } else {
                    tvDynamicDetailDelete.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(DynamicDetailActivity.this, DynamicReportActivity.class);
                    intent.putExtra("intent_tweet_id", tweetId);
                    startActivity(intent);
                }
                break;
            case R.id.et_dynamic_send_comment:
                View viewEnt = getWindow().peekDecorView();
                InputMethodManager inputEnt = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputEnt.showSoftInputFromInputMethod(viewEnt.getWindowToken(), 0);
                break;
            case R.id.iv_dynamic_send_comment:
                // Without a login the user is sent to the login screen and nothing is posted.
                if (LoginUtils.isLogin()) {
                    if (TextUtils.isEmpty(etDynamicSendComment.getText().toString().trim())) {
                        showToast("评论回复不能为空~");
                    } else {
                        // The progress dialog shown here is closed in showEmptyResult or
                        // showSendReply once the post succeeds.
                        ProgressDialogUtil.show(this, "发送中");
                        // In reply mode the text goes to the stored commentId via sendReply.
                        // Otherwise the tweet id and text are passed to presenter.deleteReply.
                        // Either way replyingMode is cleared, so the next send targets the tweet
                        // again.
                        if (replyingMode) {
                            etDynamicSendComment.setHint("回复 " + replyNickName);
                            presenter.sendReply(commentId, etDynamicSendComment.getText().toString().trim());
                        } else {
                            presenter.deleteReply(tweetId, etDynamicSendComment.getText().toString().trim());
                        }
                        replyingMode = false;
                    }

                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case R.id.bt_comment_reply:
                // Arms reply mode with the comment chosen in onReplyToUser and moves focus to the
                // input box before closing the sheet.
                replyingMode = true;
                etDynamicSendComment.setHint("回复 " + replyNickName);
                etDynamicSendComment.setFocusable(true);
                etDynamicSendComment.setFocusableInTouchMode(true);
                etDynamicSendComment.requestFocus();
                commentPopup.dismiss();
                break;
            case R.id.bt_comment_dismiss:
                commentPopup.dismiss();
                break;
            case R.id.bt_comment_delete:
                // The comment owner gets deleteDynamic on the comment id. Any other user opens the
                // report screen with that comment id. The sheet closes in both cases.
                if (TextUtils.equals(commentUserId, SpUtils.getString("user_id", "-1"))) {
                    presenter.deleteDynamic(commentId);
                    commentPopup.dismiss();
                } else {
                    Intent intent = new Intent(DynamicDetailActivity.this, DynamicReportActivity.class);
                    intent.putExtra("intent_tweet_comment_id", commentId);
                    startActivity(intent);
                    commentPopup.dismiss();
                }

                break;
        }
    }

    @Override
    public void onReplyToUser(String nickName, String uid, String commentId) {
        replyNickName = nickName;
        this.commentId = commentId;
        this.commentUserId = uid;
        if (TextUtils.equals(uid, SpUtils.getString("user_id", "-1"))) {
            replyButton.setVisibility(View.GONE);
            deleteCommentButton.setVisibility(View.VISIBLE);
            deleteCommentButton.setText("删除");
        } else {
            replyButton.setVisibility(View.VISIBLE);
            deleteCommentButton.setVisibility(View.VISIBLE);
            deleteCommentButton.setText("举报");
        }
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.activity_dynamic_detail, null);
        // The popup is shown at the bottom, centred horizontally. A transparent background
        // replaces the bitmap one, and the window is dimmed to 0.3 until onDismiss restores it.
        commentPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        commentPopup.setBackgroundDrawable(dw);
        AndroidUtils.setWindowAlpha(this, 0.3f);


    }

    @Override
    public void onCommentClick(String commentId, String nickName) {
        Intent intent = new Intent(this, ReplyAllActivity.class);
        intent.putExtra("intent_comment_id", commentId);
        intent.putExtra("intent_comment_nick_name", nickName);
        startActivity(intent);
    }

    @Override
    public void onReplyPraised(String commentId, ImageView iv, TextView tv) {
        replyPraiseIcon = iv;
        replyPraiseCountView = tv;
        presenter.praiseReply(commentId);

    }

    @Override
    public void onAuthorClick(String uid) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", uid);
        startActivity(intent);
    }

    @Override
    public void onAvatarClick(String uid) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", uid);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String msg) {
        if (msg.equals("0")) {
            // Skips work when the state is unchanged, so repeated "0" or "1" events do not reload
            // the image or replace the listener.
            if (audioStatus != 0) {
                audioStatus = 0;
                // Only the "0" branch sets the 50dp margin beside the icon; "1" keeps the current
                // margin.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvDynamicDetailDelete.getLayoutParams();
                params.setMargins(0, 0, AndroidUtils.dip2px(DynamicDetailActivity.this, 50), 0);
                ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
                Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_pink_audio_join).into(ivDynamicDetailAudioJoin);
                ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent audioIntent = new Intent(DynamicDetailActivity.this, CourseDetailAudioActivity.class);
                        audioIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        audioIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        audioIntent.putExtra("intent_audio_repeat", false);
                        startActivity(audioIntent);
                    }
                });
            }
        } else if (msg.equals("1")) {
            if (audioStatus != 1) {
                audioStatus = 1;
                ivDynamicDetailAudioJoin.setVisibility(View.VISIBLE);
                ImageLoader.loadGif(context, ivDynamicDetailAudioJoin, R.drawable.icon_gif_audio_status);
                ivDynamicDetailAudioJoin.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent audioIntent = new Intent(DynamicDetailActivity.this, CourseDetailAudioActivity.class);
                        audioIntent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                        audioIntent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                        audioIntent.putExtra("intent_audio_repeat", false);
                        startActivity(audioIntent);
                    }
                });
            }
        } else if (msg.equals("2")) {
            // Unlike the other states, this always runs, even when the state is already 2.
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
        // Code "1" means the tweet was removed, so the screen closes after the toast; any other
        // code only shows the server message.
        if (entity.getCode().equals("1")) {
            showToast(entity.getMessage());
            finish();
        } else {
            showToast(entity.getMessage());
        }
    }

    @Override
    public void showFollowResult(UserFocusEntity userFocus) {

    }

    /**
     * Keeps the comment bar above the keyboard by scrolling the content view on each layout pass.
     */
    private void setupKeyboardScroll(final View contentViewArg, final View commentViewArg) {
        contentViewArg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                contentViewArg.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentViewArg.getRootView().getHeight();
                // A gap of more than 160 pixels between the root height and the visible bottom is
                // treated as an open keyboard; smaller gaps, such as system bars, reset the
                // scroll.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > 160) {
                    int[] location = new int[2];
                    commentViewArg.getLocationInWindow(location);
                    int commentY = location[1] + commentViewArg.getHeight();
                    int keyboardY = r.bottom;
                    // Adds the previous offset because the measured bar position already reflects
                    // the earlier scroll. Example: root 1920, visible bottom 1100, bar bottom 1880
                    // gives 780. On the next pass, if the bar now measures at 1100, the result is
                    // 1100 - 1100 + 780 = 780, so the offset stays the same instead of doubling.
                    scrollOffset = commentY - keyboardY + scrollOffset;
                } else {
                    scrollOffset = 0;
                }
                contentViewArg.scrollTo(0, scrollOffset);
            }
        });
    }
}
