/*
 * Shows the replies to one comment, whose ID and author nickname come from the launching intent,
 * and lets the user send a reply, praise a reply, or reply to or delete one through a bottom
 * popup. Requests go through ReplyListPresenter, which answers through showReplies, showSendReply,
 * showReplyPraise and showEmptyResult. commentId is shared state: it starts as the intent value
 * and showPopup replaces it, so later sends and deletes target the reply last tapped. praiseIcon
 * and praiseCount are stored the same way by onPraiseClick for the next showReplyPraise. initPopup
 * must run before showPopup, since it creates the popup and its buttons.
 */
package com.quavedor.shape.module.dynamic.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyAllEntity;
import com.quavedor.shape.api.entity.ReplyPraiseEntity;
import com.quavedor.shape.api.entity.SendReplyEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.dynamic.adapter.CommentReplyAdapter;
import com.quavedor.shape.module.dynamic.presenter.ReplyListContract;
import com.quavedor.shape.module.dynamic.presenter.ReplyListPresenter;
import com.quavedor.shape.widget.PullRefreshLayout;

public class ReplyAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, CommentReplyAdapter.OnReplyActionListener, ReplyListContract.View2, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.iv_reply_all_back)
    ImageView ivReplyAllBack;
    @BindView(R.id.iv_reply_all_title)
    RelativeLayout ivReplyAllTitle;
    @BindView(R.id.rlv_reply_all_list)
    RecyclerView rlvReplyAllList;
    @BindView(R.id.srl_reply_all_list)
    SwipeRefreshLayout srlReplyAllList;
    @BindView(R.id.pull_rfl_reply_all_list)
    PullRefreshLayout pullRflReplyAllList;
    @BindView(R.id.et_dynamic_send_comment)
    EditText etDynamicSendComment;
    @BindView(R.id.iv_dynamic_send_comment)
    ImageView ivDynamicSendComment;
    @BindView(R.id.cv_send_message)
    CardView cvSendMessage;
    @BindView(R.id.rl_reply_all)
    RelativeLayout rlReplyAll;
    private ReplyListPresenter replyAllPresenter;
    private PopupWindow popupWindow;//弹出的信息框

    private Button replyButton;
    private Button deleteButton;
    private Button dismissButton;

    private boolean isReplying;
    private String replyNickName;
    private String commentId;
    /**
     * Row views of the reply last praised; showReplyPraise writes into whichever row was tapped
     * most recently.
     */
    private ImageView praiseIcon;
    private TextView praiseCount;
    /**
     * Running vertical scroll the keyboard listener applies to the root; it drops back to 0
     * whenever the keyboard is judged hidden.
     */
    private int scrollOffset = 0;
    private CommentReplyAdapter replyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_all;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        //设置键盘缩放
        listenKeyboardScroll(rlReplyAll, cvSendMessage);
        //刷新的动画
        srlReplyAllList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlReplyAllList.setOnRefreshListener(this);
        pullRflReplyAllList.setOnPullListener(this);
        // A null or empty ID is only caught when sending, where the send is refused until a popup
        // supplies one.
        commentId = getIntent().getStringExtra("intent_comment_id");
        String nickName = getIntent().getStringExtra("intent_comment_nick_name");
        replyAllPresenter = new ReplyListPresenter(this, commentId);
        replyAllPresenter.initViews();
        replyAllPresenter.bindRefreshLayouts(srlReplyAllList, pullRflReplyAllList);
        initPopup();
        LogUtils.e("DANG", nickName);
        if (!TextUtils.isEmpty(nickName)) {
            etDynamicSendComment.setHint("回复" + nickName);
        }
    }

    @Override
    protected void initData() {

    }
    private void initPopup() {
        // Inflated with a null parent because the popup window hosts it; the window is created
        // focusable, full width and wrap-content high.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);

        //创建popWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        replyButton = (Button) contentView.findViewById(R.id.bt_comment_reply);
        deleteButton = (Button) contentView.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button) contentView.findViewById(R.id.bt_comment_dismiss);

        // The popup buttons are not covered by @OnClick, so they are wired here to the same
        // onClick switch as the bound views.
        replyButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // showPopup dims the window to 0.3 alpha; this listener restores full opacity however the
        // popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                AndroidUtils.setWindowAlpha(ReplyAllActivity.this, 1.0f);
            }
        });

    }

    @Override
    public void showReplies(ReplyAllEntity entity, int page) {
        // Page 1 covers a first load and every refresh: a new layout manager and adapter are built
        // from the comment and its replies, discarding whatever was shown.
        if (page == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvReplyAllList.setLayoutManager(linearLayoutManager);
            replyAdapter = new CommentReplyAdapter(entity.getData().getComment(), entity.getData().getReplies(), this);
            rlvReplyAllList.setAdapter(replyAdapter);
            replyAdapter.setListener(this);
        } else {
            // Later pages append replies; a null or empty list shows a "no more comments" toast
            // instead. The adapter check skips appending if page 1 has not built it yet.
            if (entity.getData().getReplies() != null && entity.getData().getReplies().size() >= 1) {
                if (replyAdapter != null) replyAdapter.addComments(entity.getData().getReplies());
            } else {
                showToast("暂无更多评论");
            }
        }
    }

    @Override
    public void showSendReply(SendReplyEntity entity) {
        //评论成功，重新刷新列表
        replyAllPresenter.loadFirstPage();
        // After the reload request the input is cleared and the progress dialog opened by the send
        // click is closed.
        etDynamicSendComment.setText("");
        ProgressDialogUtil.dismiss();
        //收起键盘
        View view = getWindow().peekDecorView();
        // The decor view's window token closes the soft keyboard whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showToast("评论成功");
    }

    @Override
    public void showReplyPraise(ReplyPraiseEntity entity) {
        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            praiseCount.setText(entity.getData().getPraisedNum());
        } else {
            praiseCount.setText(entity.getData().getPraisedNum());
        }
        // Only a praised value of exactly "1" selects the active thumb icon; any other value, null
        // included, shows the normal one.
        praiseIcon.setImageResource(TextUtils.equals(entity.getData().getPraised(), "1") ? R.mipmap.ic_thumbup_actived : R.mipmap.ic_thumb_normal);
    }

    @Override
    public void showEmptyResult(EmptyEntity entity) {
        //重新刷新列表
        replyAllPresenter.refresh();
    }

    @Override
    public void onRefresh() {
        replyAllPresenter.refresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout listView) {
        replyAllPresenter.loadMore();
    }

    @Override
    @OnClick({R.id.iv_reply_all_back, R.id.iv_dynamic_send_comment, R.id.et_dynamic_send_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reply_all_back://直接退出
                finish();
                break;
            case R.id.et_dynamic_send_comment:
                //唤起键盘
                View view2 = getWindow().peekDecorView();
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.showSoftInputFromInputMethod(view2.getWindowToken(), 0);
                break;
            case R.id.iv_dynamic_send_comment://发送评论
                // The text is trimmed, so input of only spaces counts as empty and is refused.
                if (TextUtils.isEmpty(etDynamicSendComment.getText().toString().trim())) {
                    showToast("评论回复不能为空~");
                    return;
                }
                //评论某个人
                if (TextUtils.isEmpty(commentId)) {
                    // commentId holds the intent's comment or the reply last picked in the popup;
                    // with neither, nothing is sent.
                    showToast("请选择要评论的人");
                    return;
                } else {
                    // The dialog stays up until showSendReply dismisses it; the hint returns to
                    // the generic prompt for the next reply.
                    ProgressDialogUtil.show(this, "发送中");
                    etDynamicSendComment.setHint("回应动态 ");
                    replyAllPresenter.sendReply(commentId, etDynamicSendComment.getText().toString().trim());
                }
                break;
            case R.id.bt_comment_reply:
                // Shown only for other users' replies; it names the chosen author in the hint and
                // focuses the input, while commentId, already set by showPopup, decides what the
                // next send answers.
                etDynamicSendComment.setHint("回复 " + replyNickName);
                etDynamicSendComment.setFocusable(true);
                etDynamicSendComment.setFocusableInTouchMode(true);
                etDynamicSendComment.requestFocus();
                popupWindow.dismiss();

                break;
            // Shown only for the user's own replies; it deletes the reply whose ID showPopup
            // stored.
            case R.id.bt_comment_delete:
                //调用删除评论接口
                replyAllPresenter.deleteReply(commentId);
                popupWindow.dismiss();
                break;
            case R.id.bt_comment_dismiss:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void showPopup(String replieName, String replieId, String id) {
        // The name and ID stay in fields for the reply and delete buttons, which act after the
        // popup closes.
        replyNickName = replieName;
        commentId = id;

        // The author is compared with the saved user ID, defaulting to "-1" when none is stored,
        // so exactly one of reply and delete is visible: delete for one's own reply, reply
        // otherwise.
        if (TextUtils.equals(replieId, SpUtils.getString("user_id", "-1"))) {
            replyButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            replyButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
        }
        //展示popWindow
        LayoutInflater inflater = LayoutInflater.from(this);
        View rootView = inflater.inflate(R.layout.activity_dynamic_detail, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setPopWindowBg();
        // Dims the activity while the popup is open; the dismiss listener undoes it.
        AndroidUtils.setWindowAlpha(this, 0.3f);

    }

    @Override
    public void onPraiseClick(String commentId, ImageView ivNoteImage, TextView tvZanPerson) {
        // showReplyPraise arrives later from the presenter and updates these stored views.
        praiseIcon = ivNoteImage;
        praiseCount = tvZanPerson;
        //点赞评论
        replyAllPresenter.praiseReply(commentId);
    }

    //消除背景
    private void setPopWindowBg() {
        // Fully transparent, replacing the BitmapDrawable from initPopup each time the popup
        // opens.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //设置键盘监听
    private void listenKeyboardScroll(final View root, final View editText) {
        // Every layout pass, such as the keyboard opening or closing, recomputes how far root must
        // scroll to keep the send card visible.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                //若不可视区域高度大于160，则键盘显示
                if (rootInvisibleHeight > 160) {
                    // Example: a 1920-pixel root whose visible frame ends at 1100 hides 820
                    // pixels, more than 160, so the keyboard counts as open; a card at y 1700 with
                    // height 100 gives 1800 - 1100 = 700.
                    int[] location = new int[2];
                    //获取editText的在窗体的坐标
                    editText.getLocationInWindow(location);
                    //计算root滚动高度，使editText在可见区域的底部
                    int srollHeight = (location[1] + editText.getHeight()) - rect.bottom;
                    // The difference is added to the current offset, so if the card moves up with
                    // root's scroll, the next pass measures 0 and the offset stays at 700.
                    scrollOffset = srollHeight + scrollOffset;//设置滚动偏移
                } else {
                    //键盘隐藏
                    scrollOffset = 0;
                }
                // scrollTo takes an absolute offset, so 0 in the hidden case puts the layout back
                // where it started.
                root.scrollTo(0, scrollOffset);
            }
        });
    }
}
