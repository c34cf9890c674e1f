/*
 * Runs a search for users inside one topic. The typed keyword goes to the presenter, which calls
 * back into showTopicUsers with each page of results. Page 1 builds a fresh adapter, and later
 * pages are appended to it. A global layout listener works out whether the soft keyboard is open
 * from the root view's height and shows or hides the cancel button to match. An item action opens
 * a bottom popup whose buttons send a group change request for the chosen id, and the result of
 * that request triggers a new search.
 */
package com.quavedor.shape.module.star.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.SearchTopicUserEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DisplayUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.star.community.SearchTopicContract;
import com.quavedor.shape.module.star.community.SearchTopicPresenterImpl;
import com.quavedor.shape.module.star.adapter.SearchOtherUserDataAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;

import java.util.List;

public class SearchTopicUserActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SearchTopicContract.SearchTopicView, SearchOtherUserDataAdapter.OnAddUserListener, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.ll_search_back)
    LinearLayout llSearchBack;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.ll_search_start)
    LinearLayout llSearchStart;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.ll_search_result_no_found)
    LinearLayout llSearchResultNoFound;
    @BindView(R.id.rlv_rl_search_list)
    RecyclerView rlvRlSearchList;
    @BindView(R.id.srl_rl_search_list)
    SwipeRefreshLayout srlRlSearchList;
    @BindView(R.id.pull_rl_search_list)
    PullRefreshLayout pullRlSearchList;
    private Context context;
    private String topicId;
    private SearchOtherUserDataAdapter userAdapter;
    /**
     * Holds the page 1 user list that is handed to the adapter. It is replaced on every page 1
     * response.
     */
    private List<SearchTopicUserEntity.DataBean.UserBean> users;
    private int pageIndex = 1;
    private SearchTopicPresenterImpl presenter;
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;
    /**
     * Passed to the adapter so each row can take the manager flag into account.
     */
    private boolean isManager = false;     //是否是管理员标识
    private LinearLayout rootLayout;
    private String keyword;
    /**
     * Status bar height in pixels. A gap between the root height and the visible frame that is
     * larger than this counts as the keyboard being open.
     */
    private int keyboardThreshold;
    /**
     * Captured only once, the first time the gap exceeds the threshold. For example, a gap of 900
     * with a threshold of 60 stores 840, and later values are ignored because it is only set while
     * 0.
     */
    private int keyboardHeight;
    /**
     * Last keyboard state seen by the listener, so the cancel button only changes when the state
     * actually flips.
     */
    public boolean keyboardVisible;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        context = this;
        isManager = getIntent().getBooleanExtra("is_manager", false);
        topicId = getIntent().getStringExtra("intent_topic_id");
        applyGrayStatusBar();
        srlRlSearchList.setOnRefreshListener(this);
        pullRlSearchList.setOnPullListener(this);
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();
        presenter = new SearchTopicPresenterImpl(this);
        // Reads the threshold from the application context, so it does not depend on this
        // activity's window state.
        keyboardThreshold = DisplayUtils.getStatusBarHeight(ShapeApplication.getContext());
        context = this;
        rootLayout = (LinearLayout) findViewById(R.id.activity_search);
        // The listener fires on every layout pass of the window, which includes the keyboard
        // opening or closing.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Gives the presenter both refresh layouts and the topic id before any refresh or loadMore
        // call can reach it.
        presenter.bindViews(srlRlSearchList, pullRlSearchList, topicId);
        // Unlike the keyboard search action below, this button sends the text without checking
        // whether it is empty. It also hides the cursor, which a tap on the field turns back on.
        llSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = etSearchContent.getText().toString();
                etSearchContent.setCursorVisible(false);
                // The keyword must be set before refresh so that the request uses the new text.
                presenter.setKeyword(keyword);
                presenter.refresh();
            }
        });

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (true is returned). Other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager im = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im.isActive()) {
                        im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
                        keyword = etSearchContent.getText().toString();
                        presenter.setKeyword(keyword);
                        presenter.refresh();
                    } else {
                        // Empty input is not sent. A prompt asking for a name to search is shown
                        // instead.
                        showToast("请输入要搜索的名字~");
                    }
                    return true;
                }
                return false;
            }
        });

        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the screen to its idle state: closes the keyboard, clears the text and
                // hides every result view. Nothing happens if the window has no decor view yet.
                View decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                    tvSearchCancel.setVisibility(View.GONE);
                    etSearchContent.setText("");
                    llSearchResult.setVisibility(View.GONE);
                    rlvRlSearchList.setVisibility(View.GONE);
                    llSearchResultNoFound.setVisibility(View.GONE);
                }
            }
        });

        etSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearchContent.setCursorVisible(true);
            }
        });

        llSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes first, and the keyboard is then closed through the tapped
                // view's window token.
                finish();
                InputMethodManager im = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im.isActive()) {
                    im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        });

        // Builds the popup once here, because onAddUser shows this same instance.
        initPopupWindow();
    }

    @Override
    protected void initData() {

    }

    private PopupWindow popupWindow;
    private Button replyButton;
    private Button deleteButton;
    private Button dismissButton;
    /**
     * Set by onAddUser and read by the popup buttons, so it always refers to the most recently
     * chosen item.
     */
    public String commentId;

    private void initPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_member, null);
        // A focusable popup together with the background drawable set below lets outside touches
        // and the back key dismiss it.
        popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        replyButton = (Button) view.findViewById(R.id.bt_comment_reply);
        deleteButton = (Button) view.findViewById(R.id.bt_comment_delete);
        dismissButton = (Button) view.findViewById(R.id.bt_comment_dismiss);
        replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends action code 3 for the chosen id and topic. The response arrives in
                // showGroupChangeData.
                presenter.loadGroupChangeData(3, commentId, topicId);
                popupWindow.dismiss();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the other button, but with action code 2.
                presenter.loadGroupChangeData(2, commentId, topicId);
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
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.3 dimming applied in onAddUser, whichever way the popup was closed.
                AndroidUtils.setWindowAlpha(SearchTopicUserActivity.this, 1.0f);
            }
        });
    }

    //软键盘监听
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(rect);
            // The gap is the root height minus the visible frame height. For example, with a root
            // of 1920 and a frame of 60..1920 the gap is 60, which is not above a threshold of 60,
            // so the keyboard counts as closed. A frame of 60..1120 gives 860, so it counts as
            // open.
            int heightDiff = rootLayout.getRootView().getHeight() - (rect.bottom - rect.top);
            if (keyboardHeight == 0 && heightDiff > keyboardThreshold) {
                keyboardHeight = heightDiff - keyboardThreshold;
            }
            // Only a change of state calls show or hide, so repeated layout passes with the same
            // state do nothing.
            if (keyboardVisible) {
                if (heightDiff <= keyboardThreshold) {
                    //软键盘被收起来了
                    keyboardVisible = false;
                    hideCancelButton();
                }
            } else {
                if (heightDiff > keyboardThreshold) {
                    //软键盘弹出来了
                    keyboardVisible = true;
                    showCancelButton();
                }
            }
        }
    };

    private void showCancelButton() {
        tvSearchCancel.setVisibility(View.VISIBLE);
    }

    private void hideCancelButton() {
        tvSearchCancel.setVisibility(View.GONE);
    }

    /**
     * Pull-down refresh from the swipe layout reruns the current search through the presenter.
     */
    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    /**
     * Pull-up at the end of the list asks the presenter for the next page.
     */
    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void showTopicUsers(SearchTopicUserEntity searchTopicUserEntity, int pageIndex) {
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
        llSearchResult.setVisibility(View.VISIBLE);
        // The total arrives as a string and is shown as-is in the result line.
        tvSearchResult.setText("搜索到" + searchTopicUserEntity.getData().getTotal() + "个结果");
        // The empty case is detected by text comparison, so only the exact string "0" shows the
        // not-found view and hides the list.
        if (TextUtils.equals(searchTopicUserEntity.getData().getTotal(), "0")) {
            llSearchResultNoFound.setVisibility(View.VISIBLE);
            rlvRlSearchList.setVisibility(View.GONE);
        } else {
            llSearchResultNoFound.setVisibility(View.GONE);
            rlvRlSearchList.setVisibility(View.VISIBLE);
            pullRlSearchList.setVisibility(View.VISIBLE);
            srlRlSearchList.setVisibility(View.VISIBLE);
            // Each page 1 response replaces the layout manager and adapter, which drops any rows
            // that were loaded before.
            if (pageIndex == 1) {
                // A nonzero total with an empty or null first page shows the not-found view while
                // the list stays visible.
                if (searchTopicUserEntity.getData().getUser() == null || searchTopicUserEntity.getData().getUser().size() == 0) {
                    llSearchResultNoFound.setVisibility(View.VISIBLE);
                } else {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rlvRlSearchList.setLayoutManager(mLayoutManager);
                    users = searchTopicUserEntity.getData().getUser();
                    userAdapter = new SearchOtherUserDataAdapter(context, users, isManager);
                    userAdapter.setOnAddUserListener(this);
                    rlvRlSearchList.setAdapter(userAdapter);
                }
            } else {
                if (searchTopicUserEntity.getData().getUser() == null || searchTopicUserEntity.getData().getUser().size() < 1) {
                    showToast("已无更多用户");
                } else {
                    // If page 1 created no adapter, the users from later pages are not shown.
                    if (userAdapter != null) {
                        userAdapter.addUsers(searchTopicUserEntity.getData().getUser());
                    }
                }
                // Stops the load-more indicator, but only on the next-page path.
                pullRlSearchList.setRefreshing(false);
            }
        }
    }

    @Override
    public void showGroupChangeData(GroupChangeAllDataEntity entity) {
        // Runs the search again so the list reflects the group change.
        presenter.refresh();
    }

    @Override
    public void onAddUser(String commentId) {
        SearchTopicUserActivity.this.commentId = commentId;
        // Shows the popup at the bottom, centered horizontally, anchored to a newly inflated
        // layout.
        popupWindow.showAtLocation(LayoutInflater.from(SearchTopicUserActivity.this).inflate(R.layout.activity_dynamic_detail, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ColorDrawable dw = new ColorDrawable(0);
        // Each time the popup is shown, a transparent background replaces the one set when the
        // popup was built.
        popupWindow.setBackgroundDrawable(dw);
        // Dims the activity window behind the popup. The dismiss listener restores it to 1.0.
        AndroidUtils.setWindowAlpha(SearchTopicUserActivity.this, 0.3f);
    }
}
