/*
 * Shows the notes left on a course (or on one lesson) as a paged list, lets a buyer post a new
 * note, and opens a bottom popup to reply to or delete a note. Intent extras give the course,
 * lesson, note count and purchase flag to CourseCommentPresenter, which does the loading and
 * posting and reports back through the show* methods. showComments rebuilds the list for page 1
 * and appends for later pages. Popup button handling and the praise result depend on fields that
 * the adapter callbacks fill in just before.
 */
package com.quavedor.shape.module.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CommentPraiseEntity;
import com.quavedor.shape.api.entity.CourseCommentEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.ReplyCommentEntity;
import com.quavedor.shape.api.entity.SendCommentEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.adapter.CourseCommentAdapter;
import com.quavedor.shape.module.course.presenter.CommentContract;
import com.quavedor.shape.module.course.presenter.CourseCommentPresenter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * Acts as its own listener for swipe refresh, pull-up loading, adapter row actions, presenter
 * results and clicks, so all of these callbacks arrive in the methods below.
 */
public class CommentAllActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        CourseCommentAdapter.OnCommentActionListener, CommentContract.CommentView,
        PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.tv_comment_all_title)
    TextView tvCommentAllTitle;
    @BindView(R.id.ll_comment_all_back)
    LinearLayout llCommentAllBack;
    @BindView(R.id.rl_comment_all_title)
    RelativeLayout rlCommentAllTitle;
    @BindView(R.id.rlv_comment_list)
    RecyclerView rlvCommentList;
    @BindView(R.id.srl_comment_list)
    SwipeRefreshLayout srlCommentList;
    @BindView(R.id.pull_rfl_comment_all_list)
    PullRefreshLayout pullRflCommentAllList;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.et_comment_all_write)
    EditText etCommentAllWrite;
    @BindView(R.id.tv_comment_all_send)
    TextView tvCommentAllSend;
    @BindView(R.id.rl_comment_all_write)
    RelativeLayout rlCommentAllWrite;

    private Context context;
    private PopupWindow popupWindow;
    private CourseCommentPresenter presenter;
    private String courseId;
    private String lessonId;
    private int page = 1;
    private Button btnDelete, btnReply, btnDismiss;
    private CourseCommentAdapter commentAdapter;
    /**
     * Id of the note whose row was last tapped in onReplyClick; the popup's reply and delete
     * buttons act on it and do nothing while it is null or empty.
     */
    private String replyCommentId;
    private String angelId;
    /**
     * Author name of that note, shown after the reply prefix as the hint in the reply dialog.
     */
    private String replyHint = "";
    /**
     * Row views captured by onPraiseClick so that the later showPraise result can update them;
     * until a praise click has happened these are still null.
     */
    private TextView tvPraiseCount;
    private ImageView ivPraiseIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_all;
    }

    @Override
    protected void initView() {
        context=this;
        // Only lessonId gets a fallback, where a missing or empty lesson id becomes "0"; courseId,
        // the count, the purchase flag and angelId stay null when absent.
        courseId = getIntent().getStringExtra("courseId");
        lessonId = getIntent().getStringExtra("intent_lesson_id");
        String commentNum = getIntent().getStringExtra("intent_comment_number");
        String isBuy = getIntent().getStringExtra("intent_is_buy");
        angelId = getIntent().getStringExtra("intent_angel_id");
        if (TextUtils.isEmpty(lessonId)) {
            lessonId = "0";
        }
        // A missing count shows as 0 in the title; otherwise the raw extra string is used as the
        // prefix, so "12" gives 12 followed by the notes label.
        if (TextUtils.isEmpty(commentNum)) {
            tvCommentAllTitle.setText("0条课程笔记");
        } else {
            tvCommentAllTitle.setText(commentNum + "条课程笔记");
        }
        srlCommentList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlCommentList.setOnRefreshListener(this);
        pullRflCommentAllList.setOnPullListener(this);
        presenter = new CourseCommentPresenter(this, courseId, lessonId, commentNum, isBuy);
        presenter.initViews();
        presenter.bindRefreshViews(srlCommentList, pullRflCommentAllList);
        // Only a purchase flag of exactly "1" shows the writing bar, and the list then gets a 160
        // px bottom margin to make room for it; any other value, null included, hides the bar.
        if (TextUtils.equals("1", isBuy)) {
            rlCommentAllWrite.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pullRflCommentAllList.getLayoutParams();
            params.setMargins(0, 0, 0, 160);
            pullRflCommentAllList.setLayoutParams(params);
        } else {
            rlCommentAllWrite.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The popup must exist before any row tap reaches onReplyClick, which toggles its buttons
        // and shows it.
        initPopupWindow();
    }


// 初始化RecycleView
    private void setupRecyclerView(RecyclerView mRecyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void onPullLoad(PullRefreshLayout refreshLayout) {
        presenter.loadComments();
    }


    @Override
    public void onRefresh() {
        presenter.initData();
    }

    @Override
    public void showComments(CourseCommentEntity entity, int page) {
        if (page == 1) {
            rlvCommentList.setHasFixedSize(false);
            rlvCommentList.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rlvCommentList.setLayoutManager(layoutManager);
            if (entity.getData().getReview().size() > 0) {
                rlvCommentList.setVisibility(View.VISIBLE);
                llNoContent.setVisibility(View.GONE);
                setupRecyclerView(rlvCommentList);
                commentAdapter = new CourseCommentAdapter(this, entity.getData().getReview());
                commentAdapter.setCommentListener(this);
                rlvCommentList.setAdapter(commentAdapter);
            } else {
                rlvCommentList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            if (entity.getData().getReview() == null || entity.getData().getReview().size() < 1) {
                showToast("暂无更多笔记");
            } else {
                commentAdapter.addComments(entity.getData().getReview());
            }
        }
    }
// 对评论点赞
    @Override
    public void showPraise(CommentPraiseEntity entity) {
        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            ivPraiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            tvPraiseCount.setText(entity.getData().getPraiseCount());
        } else {
            ivPraiseIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
            tvPraiseCount.setText(entity.getData().getPraiseCount());
        }
    }

    @Override
    public void showSendComment(SendCommentEntity entity) {
        etCommentAllWrite.setText("");
        tvCommentAllTitle.setText(entity.getData().getTotal() + "条笔记");
        //隐藏软键盘
        View view = getWindow().peekDecorView();
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showToast("发表成功");
        presenter.initData();
    }
//对评论点赞
    @Override
    public void onPraiseClick(String reviewId, TextView praiseCount, ImageView praiseIcon) {
        presenter.praiseComment(reviewId);
        tvPraiseCount = praiseCount;
        ivPraiseIcon = praiseIcon;
    }

    /**
     * Builds the bottom action popup once, as a focusable window so it takes touches, and sends
     * its three buttons to onClick with this activity as the listener.
     */
    private void initPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.popup_comment, null);
        popupWindow = new PopupWindow(mView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        btnReply = (Button) mView.findViewById(R.id.bt_comment_reply);
        btnDelete = (Button) mView.findViewById(R.id.bt_comment_delete);
        btnDismiss = (Button) mView.findViewById(R.id.bt_comment_dismiss);
        btnReply.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);
        //设置背景后点击外部可消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //消失时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AndroidUtils.setWindowAlpha(CommentAllActivity.this, 1.0f);
            }
        });
    }
//对评论回复
    @Override
    public void onReplyClick(String commentUser, String commentId, boolean isSelf) {
        replyCommentId = commentId;
        replyHint = commentUser;
        if (TextUtils.equals(angelId, SpUtils.getString("user_id", "0"))) {
            if (isSelf) {
                btnReply.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
            } else {
                btnReply.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
            }
            // The freshly inflated view serves only as the anchor for showAtLocation; the popup
            // sits at the bottom centre and the window alpha drops to 0.3 until the dismiss
            // listener sets it back to 1.0.
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null);
            popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ColorDrawable cd = new ColorDrawable(0x000000);
            popupWindow.setBackgroundDrawable(cd);
            AndroidUtils.setWindowAlpha(this, 0.3f);
        } else {
            if (isSelf) {
                btnReply.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
                View rootview = LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail, null);
                popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                ColorDrawable cd = new ColorDrawable(0x000000);
                popupWindow.setBackgroundDrawable(cd);
                AndroidUtils.setWindowAlpha(this, 0.3f);
            }
        }
    }
//对评论头像点击，跳转个人主页
    @Override
    public void onAvatarClick(String userid) {
        // Opens the profile screen and passes the tapped user's id under the "userId" extra.
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("userId", userid);
        startActivity(intent);
    }


    @Override
    @OnClick({R.id.ll_comment_all_back, R.id.tv_comment_all_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_comment_all_back:
                finish();
                break;
            case R.id.tv_comment_all_send:
                // The text is trimmed before the empty check, so a note made only of spaces is
                // refused with a toast and nothing is sent.
                String commentContent = etCommentAllWrite.getText().toString().trim();
                if (TextUtils.isEmpty(commentContent)) {
                    showToast("请填写笔记内容");
                } else {
                    presenter.sendComment(commentContent);
                }
                break;
            case R.id.bt_comment_reply:
                // The dialog refuses empty input. On confirm it replies to replyCommentId under
                // courseId with "0" as the last argument. The popup is dismissed right away,
                // before the user answers.
                new MaterialDialog.Builder(this).title((CharSequence) "请输入回复")
                        .input(("回复:" + replyHint), null, false,
                                new MaterialDialog.InputCallback() {
                                    @Override
                                    public void onInput(MaterialDialog dialog, CharSequence input) {
                                        if (!TextUtils.isEmpty(replyCommentId)) {
                                            presenter.replyComment(replyCommentId, input.toString(), courseId, "0");
                                        }
                                    }
                                }).show();
                popupWindow.dismiss();
                break;
            case R.id.bt_comment_delete:
                // Deletion starts at once, with no confirmation step; with no stored id the popup
                // just closes.
                if (!TextUtils.isEmpty(replyCommentId)) {
                    presenter.deleteComment(replyCommentId);
                }
                popupWindow.dismiss();
                break;
            case R.id.bt_comment_dismiss:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void showEmpty(EmptyEntity entity) {
        presenter.initData();
    }

    @Override
    public void showReply(ReplyCommentEntity entity) {
        presenter.initData();
    }
}
