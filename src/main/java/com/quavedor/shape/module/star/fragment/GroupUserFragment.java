/*
 * Shows a group's members as a paged RecyclerView list and lets a row open a bottom popup whose
 * two action buttons send a change request for that row. A GroupUserListPresenter, created in
 * initViews with the group id and given both refresh layouts, fetches the pages. The first load
 * starts in lazyLoad, and results come back through showUsers, which builds the adapter on page 1
 * and appends users after that. Swipe-down refreshes, pull-up loads more, and a successful change
 * response reloads the list. The group id and the app bar come in only through the constructor.
 */
package com.quavedor.shape.module.star.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupUserListEntity;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.star.community.GroupUserListContract;
import com.quavedor.shape.module.star.community.GroupUserListPresenter;
import com.quavedor.shape.module.star.adapter.GroupUserDataAdapter;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

@SuppressLint("ValidFragment")
public class GroupUserFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener
        , GroupUserListContract.UserListView, GroupUserDataAdapter.OnAddOtherListener, PullRefreshLayout.OnPullListener {


    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;

    Unbinder unbinder;
    private boolean listLoaded = false;
    private boolean firstLoadPending = true;
    private GroupUserListPresenter presenter;
    private GroupUserDataAdapter adapter = null;
    private LinearLayoutManager layoutManager;
    private String groupId;
    private AppBarLayout appBarLayout;
    /**
     * Id of the row whose popup was opened last; the popup's buttons read it, so it must be set
     * before the popup is shown.
     */
    public String tweetId;
    private PopupWindow popupWindow;
    private Button replyButton;
    private Button deleteButton;
    private Button dismissButton;//取消

    @SuppressLint("ValidFragment")
    public GroupUserFragment(String groupId, AppBarLayout appBarLayout) {
        this.groupId = groupId;
        this.appBarLayout = appBarLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_new;
    }

    @Override
    protected void initViews() {
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"),
                Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        presenter = new GroupUserListPresenter(context, this, groupId);
        presenter.setLoading(false);
        presenter.bindRefreshLayouts(srlHomeList, pullRefreshLayout);

        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rlvHomeList.scrollToPosition(0);
            }
        });

        // Built once here and attached to the RecyclerView in showUsers on page 1; the scroll
        // listener below also reads it, so it has to exist before any scroll.
        layoutManager = new LinearLayoutManager(ShapeApplication.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The app bar is expanded, with animation, only when scrolling stops with item 0
                // fully in view, so a fling back to the top reopens the header.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        appBarLayout.setExpanded(true, true);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initPopupWindow();
    }

    private void initPopupWindow() {
        View popupMenuView = LayoutInflater.from(context).inflate(R.layout.popup_member, null);
        // The last argument makes the popup focusable, so it takes key and touch input while open;
        // it spans the screen width and wraps its height.
        popupWindow = new PopupWindow(popupMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        replyButton = (Button) popupMenuView.findViewById(R.id.bt_comment_reply);
        deleteButton = (Button) popupMenuView.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button) popupMenuView.findViewById(R.id.bt_comment_dismiss);
        replyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both action buttons send the stored tweetId and the group id; this one passes 3
                // and the delete button passes 2, and the result arrives in showChangeAllData.
                presenter.fetchChangeAllData(3, tweetId, groupId);
                popupWindow.dismiss();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                presenter.fetchChangeAllData(2, tweetId, groupId);
                popupWindow.dismiss();
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.3 dimming applied in onAddUser, however the popup was closed.
                AndroidUtils.setWindowAlpha(getActivity(), 1.0f);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests a refresh only while no page has arrived and the first load is no longer
        // pending.
        if (presenter != null && !listLoaded && !firstLoadPending) {
            presenter.setLoading(false);
            presenter.refresh();
        }
    }

    @Override
    public void showUsers(GroupUserListEntity groupUserListEntity, int page) {
        listLoaded = true;
        // Page 1 replaces the adapter with one holding the users, the managers and the group id;
        // any other page appends its users to the current adapter, so a later page needs an
        // earlier page 1.
        if (page == 1) {
            rlvHomeList.setLayoutManager(layoutManager);
            rlvHomeList.setItemAnimator(null);
            adapter = new GroupUserDataAdapter(context
                    , groupUserListEntity.getData().getUser()
                    , groupUserListEntity.getData().getManager()
                    , groupId);
            rlvHomeList.setAdapter(adapter);
            adapter.setOnAddListener(this);
        } else {
            adapter.addUsers(groupUserListEntity.getData().getUser());
        }
        firstLoadPending = false;
        pullRefreshLayout.setRefreshing(false);

    }

    @Override
    public void resetList() {
        pullRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showChangeAllData(GroupChangeAllDataEntity groupChangeAllDataEntity) {
        // A code of "1" means success, so a toast is shown and the list is reloaded through
        // refresh; any other code shows the server's message instead.
        if (groupChangeAllDataEntity.getCode().equals("1")) {
            showToast("操作成功");
            presenter.setLoading(true);
            presenter.refresh();
        } else {
            showToast(groupChangeAllDataEntity.getMessage());
        }
    }


    /**
     * Swipe-down and pull-up both go through the presenter and differ in the loading flag passed
     * first: true here, false for load more.
     */
    @Override
    public void onRefresh() {
        presenter.setLoading(true);
        presenter.refresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout view) {
        presenter.setLoading(false);
        presenter.loadMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; they stay null until this runs and are
        // cleared again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {
        presenter.initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAddUser(String tweetId) {
        // Stored first so that the popup buttons act on the row that was just chosen.
        this.tweetId = tweetId;
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_dynamic_detail, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // After the popup is shown, its background is replaced with a fully transparent colour,
        // and the activity window stays dimmed to 30% until onDismiss restores it.
        ColorDrawable dw = new ColorDrawable(0x00);
        popupWindow.setBackgroundDrawable(dw);
        // 设置背景半透明
        AndroidUtils.setWindowAlpha(getActivity(), 0.3f);
    }
}
