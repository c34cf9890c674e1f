/*
 * Shows the reviews of a course or lesson in a pull-to-refresh list and, for users with the
 * purchase flag, a bar for writing a new one. onCreate reads the course id, lesson id, review
 * count and purchase flag from the launching Intent, starts the review request, then wires the
 * back, send and refresh listeners and the pull labels. Network replies go to CommentLoadCallback
 * and SendCommentCallback, and clicks and pulls to the listener classes; each of these receives
 * this activity.
 */
package com.quavedor.shape.activity.university;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.CommentAdapter2;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CourseCommentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAllActivity extends BaseActivity {


    @BindView(R.id.ll_comment_all_back)
    LinearLayout llCommentAllBack;
    @BindView(R.id.pull_list_view_comment_all)
    PullToRefreshListView pullListViewCommentAll;
    @BindView(R.id.tv_comment_all_title)
    TextView tvCommentAllTitle;
    @BindView(R.id.rl_comment_all_title)
    RelativeLayout rlCommentAllTitle;
    @BindView(R.id.view_comment_all)
    View viewCommentAll;
    @BindView(R.id.et_comment_all_write)
    EditText etCommentAllWrite;
    @BindView(R.id.tv_comment_all_send)
    TextView tvCommentAllSend;
    @BindView(R.id.rl_comment_all_write)
    RelativeLayout rlCommentAllWrite;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    Context context;

    String courseId, reviewId;
    String lessonId;
    List<CourseCommentEntity.ReviewBean> reviewList = new ArrayList<>();
    CommentAdapter2 commentAdapter;
    List<CourseCommentEntity.ReviewBean> allReviews;
    private String commentNumber;
    private String isBuy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_all);
        ButterKnife.bind(this);
        context = this;
        // Nothing in this class dismisses the dialog shown here.
        LoadingDialogUtil.show(context, "加载中");
        courseId = getIntent().getStringExtra("courseId");
        commentNumber = getIntent().getStringExtra("commentNumber");
        lessonId = getIntent().getStringExtra("lessonId");
        isBuy = getIntent().getStringExtra("isBuy");
        // A null or empty lessonId becomes "0", so both the load and the send request carry a
        // lessonId value.
        if (TextUtils.isEmpty(lessonId)) {
            lessonId = "0";
        }
        loadComments();
        setupViews();
        //如果有购买课程权限，才能进行发表评论
        if (TextUtils.equals("1", isBuy)){
            //有购买权限
            rlCommentAllWrite.setVisibility(View.VISIBLE);
            // Only when isBuy is exactly "1" is the list given a 160-pixel bottom margin next to
            // the now-visible write bar; the cast requires the list's parent to be a
            // RelativeLayout, or a ClassCastException is thrown here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pullListViewCommentAll.getLayoutParams();
            layoutParams.setMargins(0,0,0, 160);
            pullListViewCommentAll.setLayoutParams(layoutParams);
        }else {
            //没有购买权限
            rlCommentAllWrite.setVisibility(View.GONE);
        }
    }

    /**
     * 加载评论
     */
    final void loadComments() {
        // lastRid "0" and showArea "2" are fixed values, so repeated calls send identical
        // parameters for the same course and lesson.
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lastRid", "0");
        params.put("showArea", "2");
        params.put("lessonId", lessonId);
        // The stored user token is passed with "0" as the fallback argument, and the reply is
        // handled by CommentLoadCallback.
        HttpApi.newInstance().executeGet(this, context, "course/listreview", PreferenceUtil.getString("user_token", "0"), params, new CommentLoadCallback(this));
    }


    @Override
    public void initViews() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void onNetworkChanged(int networkStatus) {

    }

    private void setupViews() {
        llCommentAllBack.setOnClickListener(new CommentBackListener(this));
        // The title gets the count plus a suffix only when the Intent supplied a count, e.g. "12"
        // becomes "12条评论"; otherwise the layout's own title text stays.
        if (!TextUtils.isEmpty(commentNumber)) {
            tvCommentAllTitle.setText(commentNumber + "条评论");
        }
        tvCommentAllSend.setOnClickListener(new CommentSendListener(this));
        // Mode BOTH enables pulling from the top and from the bottom, and setupPullLabels then
        // gives each end its own texts.
        pullListViewCommentAll.setMode(PullToRefreshBase.Mode.BOTH);
        setupPullLabels();
        //刷新监听
        pullListViewCommentAll.setOnRefreshListener(new CommentRefreshListener(this));
    }

    /**
     * 发送评论
     */
    private void sendComment(String comment) {
        // Unlike loadComments this uses the application context, and the text is sent as given
        // with no empty check here.
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("content", comment);
        params.put("lessonId", lessonId);
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "course/sendreview", PreferenceUtil.getString("user_token", "0"), params, new SendCommentCallback(this));
    }



    private void setupPullLabels() {
        // The last-updated label is the current date and time in abbreviated form, computed once
        // and shared by both ends.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // The (true, false) proxy covers only the top indicator and the (false, true) proxy only
        // the bottom one, so the refresh texts and the load-more texts do not overwrite each
        // other.
        ILoadingLayout loadingLayoutProxy1 = pullListViewCommentAll.getLoadingLayoutProxy(true, false);
        loadingLayoutProxy1.setLastUpdatedLabel(label);
        loadingLayoutProxy1.setPullLabel("下拉刷新...");
        loadingLayoutProxy1.setReleaseLabel("放开立即刷新...");
        loadingLayoutProxy1.setRefreshingLabel("正在刷新...");

        ILoadingLayout loadingLayoutProxy2 = pullListViewCommentAll.getLoadingLayoutProxy(false, true);
        loadingLayoutProxy2.setLastUpdatedLabel(label);
        loadingLayoutProxy2.setPullLabel("上拉加载更多...");
        loadingLayoutProxy2.setReleaseLabel("放开加载更多...");
        loadingLayoutProxy2.setRefreshingLabel("正在加载...");
    }

    /**
     * The parameter shadows the field of the same name, so the view passed in is the one updated;
     * only its last-updated label changes, to the current time.
     */
    private void updateRefreshTime(PullToRefreshBase pullListViewCommentAll) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        pullListViewCommentAll.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }
}
