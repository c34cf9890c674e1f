/*
 * Drives a user search screen. The typed keyword goes to a SearchPresenter, which is built with
 * this activity as its view, and pages of matching users come back through showSearches to fill a
 * RecyclerView. In showSearches, page 1 replaces the list and adapter, while later pages from
 * pull-up loading are appended. A global layout listener on the root layout works out whether the
 * soft keyboard is showing by comparing the root view height with the visible window frame, and it
 * shows the cancel button only while the keyboard is up. Tapping a user opens their profile with
 * the user id as an extra.
 */
package com.quavedor.shape.module.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.SearchEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.search.adapter.UserSearchAdapter;
import com.quavedor.shape.module.search.mvp.SearchContract;
import com.quavedor.shape.module.search.mvp.SearchPresenter;
import com.quavedor.shape.util.DisplayUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

import java.util.List;

public class SearchUserActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, UserSearchAdapter.UserClickListener, SearchContract.SearchView, PullRefreshLayout.OnPullListener2 {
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
    @BindView(R.id.rlv_rl_search_list)
    RecyclerView rlvRlSearchList;
    @BindView(R.id.ll_search_result_no_found)
    LinearLayout llSearchResultNoFound;
    /**
     * Rebuilt on every first-page result, so later pages are appended to the adapter of the most
     * recent query.
     */
    private UserSearchAdapter adapter;

    private SearchPresenter presenter;

    @BindView(R.id.pull_rl_search_list)
    PullRefreshLayout pullRlSearchList;
    @BindView(R.id.srl_rl_search_list)
    SwipeRefreshLayout srlRlSearchList;
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;

    /**
     * Assigned this activity in initView and used to build the layout manager and the adapter.
     */
    private Context context;
    /**
     * Holds the first page's user list as handed to the adapter; later pages go through
     * adapter.addUsers instead.
     */
    private List<SearchEntity.DataBean.UserBean.UserInfoBean> userInfoList;
    /**
     * Last keyword sent to the presenter, read from the text field on a search tap or on the IME
     * search action.
     */
    private String keyword;
    private int pageIndex = 1;


    /**
     * Recorded once, on the first layout whose hidden height exceeds keyboardThreshold, and stays
     * 0 until then.
     */
    private int keyboardHeight;
    /**
     * A hidden height at or below this counts as keyboard closed; it is set to the status bar
     * height, which the visible frame already leaves out.
     */
    private int keyboardThreshold;
    /**
     * Changed only by globalLayoutListener, so the cancel button toggles on a change of state
     * rather than on every layout pass.
     */
    public boolean keyboardVisible;//软键盘是否弹出


    /**
     * Same view as the bound activitySearch; its window frame and root height feed the keyboard
     * check.
     */
    private LinearLayout rootLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        context = this;
        // Both refresh colors are the same, so the spinner shows one color.
        srlRlSearchList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlSearchList.setOnRefreshListener(this);
        pullRlSearchList.setOnPullListener(this);
        // Created before the listeners below, because the click and IME handlers call into it.
        presenter = new SearchPresenter(this);
        keyboardThreshold = DisplayUtils.getStatusBarHeight(ShapeApplication.getContext());
        context = this;
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();
        //判断键盘弹出
        rootLayout = (LinearLayout) findViewById(R.id.activity_search);
        ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
        // Registered on the root layout, so the keyboard check runs after every layout pass,
        // including resizes caused by the keyboard.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        presenter.setRefreshViews(srlRlSearchList, pullRlSearchList);
        llSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path sends the keyword without the empty check that the IME search action
                // applies.
                keyword = etSearchContent.getText().toString();
                etSearchContent.setCursorVisible(false);
                presenter.setQuery(keyword);
                presenter.refresh();
            }
        });

        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getWindow().peekDecorView();
                // Everything here, including clearing the field and hiding the result views, is
                // skipped when the window has no decor view yet.
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // The button hides itself at once; keyboardVisible stays true until the layout
                    // listener sees the keyboard close.
                    tvSearchCancel.setVisibility(View.GONE);
                    etSearchContent.setText("");
                    llSearchResult.setVisibility(View.GONE);
                    rlvRlSearchList.setVisibility(View.GONE);
                    llSearchResultNoFound.setVisibility(View.GONE);
                }

            }
        });


        llSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        });

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed by returning true; other actions return false so
                // the text view handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // An empty field sends nothing and shows a toast, after the keyboard has
                    // already been hidden above.
                    if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
                        keyword = etSearchContent.getText().toString();
                        presenter.setQuery(keyword);
                        presenter.refresh();
                        LogUtils.e("DANG", "---------------------");
                    } else {
                        showToast("请输入要搜索的名字~");
                    }
                    return true;
                }
                return false;
            }
        });
        applyGrayStatusBar();
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onUserItemClick(String userId) {
        Intent i = new Intent(this, UserProfileActivity.class);
        i.putExtra("userId", userId);
        startActivity(i);
    }

    private void showCancelButton() {
        tvSearchCancel.setVisibility(View.VISIBLE);
    }

    private void hideCancelButton() {
        tvSearchCancel.setVisibility(View.GONE);
    }

    /**
     * 用于检测键盘弹出与隐藏，并切换取消按钮的显示
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        // Hidden height is the root view height minus the visible frame height. Example: root 1920
        // with a 60 status bar gives a threshold of 60. With the keyboard closed, the frame is 60
        // to 1920, a difference of 60, so it counts as closed. An 800 keyboard moves the bottom to
        // 1120, a difference of 860, which is over 60. That sets keyboardVisible, shows the button
        // and records keyboardHeight once as 800.
        @Override
        public void onGlobalLayout() {

            Rect r = new Rect();
            //获取当前界面可视部分
            rootLayout.getWindowVisibleDisplayFrame(r);
            //获取根视图的高度
            int screenHeight = rootLayout.getRootView().getHeight();
            //可视部分以外的高度，键盘弹出时会变大
            int heightDifference = screenHeight - (r.bottom - r.top);

            //首次检测到键盘时记录键盘高度
            if (keyboardHeight == 0 && heightDifference > keyboardThreshold) {
                keyboardHeight = heightDifference - keyboardThreshold;
            }
            // Each branch acts only on a change of state, so repeated layout passes don't toggle
            // the button again.
            if (keyboardVisible) {
                //键盘已弹出，检测是否收起
                if (heightDifference <= keyboardThreshold) {
                    keyboardVisible = false;
                    hideCancelButton();
                }
            } else {
                //键盘未弹出，检测是否弹出
                if (heightDifference > keyboardThreshold) {
                    keyboardVisible = true;
                    showCancelButton();
                }
            }
        }
    };

    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        // In showSearches, a pageIndex other than 1 appends results and stops the pull spinner.
        presenter.load();
    }

    @Override
    public void showSearches(SearchEntity entity, int pageIndex) {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        llSearchResult.setVisibility(View.VISIBLE);
        tvSearchResult.setText("搜索到" + entity.getData().getUser().getCount() + "个结果");
        // The count is compared as text, so only the exact string "0" selects the no-result view.
        if (TextUtils.equals(entity.getData().getUser().getCount(), "0")) {//如果没有搜索到数据
            llSearchResultNoFound.setVisibility(View.VISIBLE);
            rlvRlSearchList.setVisibility(View.GONE);
        } else {
            llSearchResultNoFound.setVisibility(View.GONE);
            rlvRlSearchList.setVisibility(View.VISIBLE);
            pullRlSearchList.setVisibility(View.VISIBLE);
            srlRlSearchList.setVisibility(View.VISIBLE);
            // Page 1 installs a fresh vertical layout manager and a new adapter, dropping any
            // earlier results; any other page appends to the current adapter.
            if (pageIndex == 1) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rlvRlSearchList.setLayoutManager(layoutManager);
                userInfoList = entity.getData().getUser().getUserInfo();
                adapter = new UserSearchAdapter(context, userInfoList);
                adapter.setListener(this);
                rlvRlSearchList.setAdapter(adapter);
            } else {
                // A null or empty page shows a toast and leaves the list as it is; appending is
                // skipped when no adapter has been set up yet.
                if (entity.getData().getUser().getUserInfo() != null && entity.getData().getUser().getUserInfo().size() >= 1) {
                    if (adapter != null) {
                        adapter.addUsers(entity.getData().getUser().getUserInfo());
                    }
                } else {
                    showToast("已无更多用户");
                }
                // The pull spinner is stopped for every later page, whether or not users came
                // back; on page 1 the refresh views are not touched here.
                pullRlSearchList.setRefreshing(false);
            }
        }

    }
}
