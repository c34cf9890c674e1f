/*
 * Shows the other members of a group topic in a paged list and lets the user remove one of them
 * through a bottom popup. initView reads the topic id from the intent, wires both refresh layouts
 * to a GroupOtherUserPresenter and builds the popup once. The presenter calls back into
 * showGroupOtherUsers: page 1 rebuilds the adapter and shows or hides the no-members view, and
 * later pages are appended. An adapter row reports a member through onAddUser, which stores
 * targetUserId for the popup buttons. After a change succeeds, showGroupChangeData reloads the
 * list from the start.
 */
package com.quavedor.shape.module.star.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupOtherUserListEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.star.adapter.GroupOtherUserDataAdapter;
import com.quavedor.shape.module.star.community.GroupOtherUserPresenter;
import com.quavedor.shape.module.star.community.GroupOtherUsersContract;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

public class GroupOtherUserActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GroupOtherUsersContract.View, GroupOtherUserDataAdapter.AddUserListener, PullRefreshLayout.OnPullListener {

    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;
    @BindView(R.id.iv_account_back)
    LinearLayout ivAccountBack;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private GroupOtherUserPresenter groupUserPresenter;
    /**
     * Set to true only in showGroupOtherUsers; checked together with firstLoad in onResume.
     */
    private boolean dataLoaded = false;
    private boolean firstLoad = true;
    private String topicId;
    /**
     * Stays null until the first page arrives, so the scroll listener does nothing before then.
     */
    private GroupOtherUserDataAdapter adapter = null;

    /**
     * Member chosen in the last onAddUser call; the popup buttons send this id, so it must be set
     * before the popup is shown.
     */
    public String targetUserId;

    private PopupWindow popupWindow;
    private Button replyButton;
    private Button deleteButton;
    private Button dismissButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star_new;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // Read once per creation and passed both to the presenter and to every change request from
        // the popup.
        topicId = getIntent().getStringExtra("intent_topic_id");

        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        // The activity is passed twice, as the view callback and as a second argument whose role
        // the presenter defines.
        groupUserPresenter = new GroupOtherUserPresenter(this, this, topicId);
        groupUserPresenter.initViews();
        groupUserPresenter.setLoading(false);
        groupUserPresenter.bindRefreshLayouts(srlHomeList, pullRefreshLayout);
        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvHomeList.scrollToPosition(0);

            }
        });
        // Show the scroll-to-top button once the list has scrolled past the first item
        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (adapter != null) {
                    // Index 1 or more means the first row has scrolled off, so the button appears;
                    // back at index 0 it hides again.
                    if (adapter.getFirstVisiblePosition(recyclerView) >= 1) {
                        // Visibility is changed only when it differs, so each scroll event doesn't
                        // reset an unchanged view.
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.GONE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.VISIBLE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        initPopupWindow();
    }

    private void initPopupWindow() {
        View mSelView = LayoutInflater.from(this).inflate(R.layout.popup_member, null);
        // The last argument makes the popup focusable, so it takes key and touch input while
        // shown.
        popupWindow = new PopupWindow(mSelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        replyButton = (Button)mSelView.findViewById(R.id.bt_comment_reply);
        deleteButton = (Button)mSelView.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button)mSelView.findViewById(R.id.bt_comment_dismiss);
        // The reply button is hidden, so only the delete and dismiss buttons show in this popup.
        replyButton.setVisibility(View.GONE);
        replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends action code 2 with the stored member and topic; dismissing afterwards
                // restores the window alpha through the dismiss listener.
                groupUserPresenter.fetchChangeAllData(2,targetUserId,topicId);
                popupWindow.dismiss();
            }
        });
        // Relabels the shared popup's delete button with a fixed label for this screen.
        deleteButton.setText("移除");
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends action code 4 for targetUserId; when the presenter reports success,
                // showGroupChangeData reloads the list.
                groupUserPresenter.fetchChangeAllData(4,targetUserId,topicId);
                popupWindow.dismiss();
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal, whether by a button or otherwise, brings the dimmed window back to full
        // opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AndroidUtils.setWindowAlpha(GroupOtherUserActivity.this, 1f);
            }
        });
    }

    @OnClick(R.id.iv_account_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (groupUserPresenter != null) {
            // Both flags are changed only in showGroupOtherUsers, where dataLoaded becomes true
            // and firstLoad false together.
            if (!dataLoaded && !firstLoad) {
                groupUserPresenter.setLoading(false);
                groupUserPresenter.onRefresh();
            }
        }
    }

    @Override
    public void showGroupOtherUsers(GroupOtherUserListEntity groupOtherUserListEntity, int page) {
        dataLoaded = true;
        // Page 1 sets up a new layout manager and adapter, which drops rows from any earlier load;
        // other pages depend on page 1 having set adapter.
        if (page == 1) {
            LinearLayoutManager cmtLayoutManager = new LinearLayoutManager(ShapeApplication.getContext());
            cmtLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(cmtLayoutManager);
            rlvHomeList.setItemAnimator(null);
            adapter = new GroupOtherUserDataAdapter(this, groupOtherUserListEntity.getData().getBlankList());
            adapter.setListener(this);
            rlvHomeList.setAdapter(adapter);
            // A null or empty list shows llNoLogin; one or more rows hide it.
            if (groupOtherUserListEntity.getData().getBlankList()!=null&&groupOtherUserListEntity.getData().getBlankList().size()>0){
                llNoLogin.setVisibility(View.GONE);
            }else {
                llNoLogin.setVisibility(View.VISIBLE);
            }
        } else {
            // Appends to the current adapter; a page above 1 arriving before any page 1 would find
            // adapter null.
            adapter.addData(groupOtherUserListEntity.getData().getBlankList());
        }
        firstLoad = false;
        // Stops only the pull layout's spinner; srlHomeList is not reset here.
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Only stops the pull spinner; the list and llNoLogin keep their current state.
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showGroupChangeData(GroupChangeAllDataEntity groupChangeAllDataEntity) {
        // Reloads from the first page so the removed member leaves the list.
        groupUserPresenter.setLoading(true);
        groupUserPresenter.onRefresh();

    }

    @Override
    public void onRefresh() {
        groupUserPresenter.setLoading(true);
        groupUserPresenter.onRefresh();
    }

    @Override
    public void onPullRefresh(PullRefreshLayout pullRefreshLayout) {
        // A pull on PullRefreshLayout asks the presenter for the next page, unlike the swipe
        // gesture, which reloads.
        groupUserPresenter.setLoading(false);
        groupUserPresenter.onLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onAddUser(String userId) {
        // Stored before showing the popup, since the button handlers read this field when clicked.
        targetUserId = userId;
        // A freshly inflated view is passed only as the anchor argument that showAtLocation
        // requires.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dynamic_detail,
                null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // Dims the activity to 30% opacity while the popup is open; the dismiss listener sets it
        // back to 1.
        AndroidUtils.setWindowAlpha(this, 0.3f);
    }
}
