/*
 * Shows a paged list of comments. With type 1 the list is the user's own comments and lets them
 * delete one from a bottom popup; with type 2 it is comments others left on the user's topics. The
 * fragment is the view side of a CommentListPresenterImpl. Swipe-down and pull-up callbacks ask
 * the presenter to refresh or load more, and results come back through the contract methods
 * showUserComments, hideRefresh and showEmptyResult. Page one rebuilds the adapter and later pages
 * append to it. An item click records the row position and comment id that the popup's delete
 * button and the later removal rely on.
 */
package com.quavedor.shape.module.star.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.UserCommentsEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.adapter.HomeListAdapter;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.community.UserCommentContract;
import com.quavedor.shape.module.star.community.CommentListPresenterImpl;
import com.quavedor.shape.module.star.adapter.GroupUserCommentsAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;

/*显示我评论的和别人对我的评论*/
@SuppressLint("ValidFragment")
public class GroupUserCommentsFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, HomeListAdapter.CourseActionListener
        , UserCommentContract.UserCommentView, GroupUserCommentsAdapter.OnItemClickListener,PullRefreshLayout.OnPullListener{
    /**
     * These views are filled by ButterKnife.bind in onCreateView and nulled by unbind in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;
    @BindView(R.id.tv_topic_nodata)
    TextView tvTopicNodata;
    @BindView(R.id.ll_topic_nodata)
    LinearLayout llTopicNodata;

    /**
     * Created in initView; every refresh, load-more, delete and lazyLoad path dereferences it, so
     * initView must run first.
     */
    private CommentListPresenterImpl presenter;

    /**
     * Set whenever any page of comments arrives, and never cleared in this class.
     */
    private boolean loaded = false;
    private boolean firstLoad = true;
    private String selectedCommentId;
    private String targetId;

    /**
     * Adapter position of the comment last chosen for deletion; showEmptyResult removes the row at
     * this index.
     */
    private int pendingPosition = 0;
    private PopupWindow popupWindow;
    private Button deleteButton;
    private Button replyButton;
    private Button dismissButton;
    /**
     * Stays null until the first page arrives, which is why the scroll listener checks it; each
     * page-1 result replaces it.
     */
    private GroupUserCommentsAdapter adapter = null;
    private int type;//1我对别人的评论,2别人对我的评论


    /**
     * Any type other than 1 is handled like 2: initView shows the second empty-state text and
     * onItemClick opens no menu.
     */
    @SuppressLint("ValidFragment")
    public GroupUserCommentsFragment(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_star_new;
    }


    @Override
    protected void initView() {
        if (type == 1){
            tvTopicNodata.setText("你还没有评论过任何话题");
        }else {
            tvTopicNodata.setText("你的话题还没有被评论过");
        }

        // Both colors are the same, so the swipe spinner shows a single color.
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        // Passes this fragment as the presenter's view, so results come back through the contract
        // methods below.
        presenter = new CommentListPresenterImpl(context, this, targetId, type);
        presenter.setShowProgress(false);
        presenter.initViews();
        presenter.bindRefreshViews(srlHomeList, pullRefreshLayout);

        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvHomeList.scrollToPosition(0);
            }
        });

        // Shows the scroll-to-top button once the first visible item is at position 1 or later,
        // and hides it at position 0. For example, scrolling until item 3 is at the top makes it
        // visible. The visibility checks skip redundant setVisibility calls on every scroll event.
        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (adapter != null)
                    if (adapter.getFirstVisiblePosition(recyclerView) >= 1) {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.GONE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.VISIBLE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.GONE);
                        }
                    }
            }
        });
        // The popup is built once per view creation and reused by every item click.
        initPopupWindow();
    }

    /**
     * 初始化popupwindow
     */
    private void initPopupWindow() {

        View vDetailMenu = LayoutInflater.from(context).inflate(R.layout.popup_comment, null);
        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        popupWindow = new PopupWindow(vDetailMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        replyButton = (Button) vDetailMenu.findViewById(R.id.bt_comment_reply);
        deleteButton = (Button) vDetailMenu.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button) vDetailMenu.findViewById(R.id.bt_comment_dismiss);

        // The reply button stays hidden, so the menu offers only delete and cancel.
        replyButton.setVisibility(View.GONE);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the request is sent here; the row leaves the list later, in
                // showEmptyResult, using pendingPosition.
                presenter.removeComment(selectedCommentId);
                popupWindow.dismiss();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // A non-null background lets an outside touch or the back key close the popup, and that
        // close also runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close path (delete, cancel, outside touch) restores the window alpha that
                // onItemClick lowered to 0.3.
                AndroidUtils.setWindowAlpha(getActivity(), 1f);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            if (!loaded) {
                if (!firstLoad) {
                    presenter.setShowProgress(false);
                    presenter.refresh();
                }
            }
        }
    }
    /**
     * A pageIndex of 1 rebuilds the layout manager and adapter from scratch. Any other page, for
     * example 2, is appended to the existing adapter, and the empty-state view is left as page 1
     * set it.
     */
    @Override
    public void showUserComments(UserCommentsEntity userCommentsEntity, int pageIndex) {
        loaded = true;
        if (pageIndex == 1) {
            // The application context is used, so the layout manager holds no reference to the
            // activity.
            LinearLayoutManager manager = new LinearLayoutManager(ShapeApplication.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(manager);
            // With no item animator, appended and removed rows appear without animation.
            rlvHomeList.setItemAnimator(null);
            adapter = new GroupUserCommentsAdapter(context, userCommentsEntity.getData().getComments(), type);
            adapter.setOnItemClickListener(this);
            rlvHomeList.setAdapter(adapter);
            // A null or empty comment list on page 1 shows the empty-state layout.
            if (userCommentsEntity.getData().getComments() != null && userCommentsEntity.getData().getComments().size() > 0){
                llTopicNodata.setVisibility(View.GONE);
            }else {
                llTopicNodata.setVisibility(View.VISIBLE);
            }
        } else {

            adapter.addComments(userCommentsEntity.getData().getComments());
        }
        firstLoad = false;
        // Only the pull-up spinner is stopped here; the swipe spinner is left to the presenter,
        // which has both from bindRefreshViews.
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideRefresh() {
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyResult(EmptyEntity t) {
        // Removes the row recorded at the last item click, on the assumption that this result
        // answers that delete.
        adapter.removeItem(pendingPosition);
    }

    @Override
    public void onRefresh() {
        // Swipe-down turns the presenter's progress display on, while pull-up turns it off.
        presenter.setShowProgress(true);
        presenter.refresh();
    }

    @Override
    public void onPullRefresh(PullRefreshLayout rfl) {
        presenter.setShowProgress(false);
        presenter.loadMore();
    }

    @Override
    public void onCourseClick(String courseId, String courseType) {
        // The course type "program" opens the plan screen with a planId extra; any other type
        // opens the course introduction with a courseId extra.
        if (courseType.equals("program")) {
            Intent intent = new Intent(context, PlanActivity.class);
            intent.putExtra("planId", courseId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, CourseIntroduceActivity.class);
            intent.putExtra("courseId", courseId);
            // A stored timing_method of "0" is removed before the course screen opens; any other
            // stored value is kept.
            if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                SpUtils.remove("timing_method");
            }
            startActivity(intent);
        }
    }
    @Override
    public void onCourseAvatarClick(String searchId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId",searchId);
        // NEW_TASK starts the profile activity in a new task rather than the current one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onItemClick(View view, String postId,int position) {
        // Type 2 clicks do nothing, so pendingPosition and selectedCommentId change only for type
        // 1.
        if (type == 1){//只有自己发出的评论才弹出删除菜单
            View v = LayoutInflater.from(context).inflate(R.layout.activity_dynamic_detail, null);
            popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ColorDrawable dw = new ColorDrawable(0);//设置popupwindow背景为透明，使弹窗后面有遮罩
            popupWindow.setBackgroundDrawable(dw);
            AndroidUtils.setWindowAlpha(getActivity(), 0.3f);//设置背景透明度，使弹窗后面为黑色遮罩效果
            // The position and id are recorded after the popup is shown; the delete button and
            // showEmptyResult read them later.
            pendingPosition = position;
            selectedCommentId = postId;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view and the binding then fills the @BindView fields; the
        // unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Like initView, this calls initViews on the presenter, so initView must have created it
        // first.
        presenter.initViews();
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound views. Calling it a second time on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
