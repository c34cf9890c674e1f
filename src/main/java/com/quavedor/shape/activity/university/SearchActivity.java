/*
 * Lets the user search other users by name and shows the results in a pull-to-refresh list.
 * onCreate binds the views, reads the status bar height, registers a global-layout listener on the
 * root layout and installs the click and pull handlers; onDestroy removes that listener. The
 * layout listener estimates the keyboard height from the visible window frame, sets isSearching,
 * switches the cancel button text and resizes the input; the cancel click then either empties the
 * input or closes the screen. The start button sends a non-empty keyword to user/search, and the
 * success callback rebuilds the adapter, sets the count text and toggles the result and not-found
 * views.
 */
package com.quavedor.shape.activity.university;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.SearchUserAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.HttpCallback;
import com.quavedor.shape.http.entity.SearchUserEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索结果列表
 */
public class SearchActivity extends BaseActivity {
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
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;
    @BindView(R.id.ll_search_result_no_found)
    LinearLayout llSearchResultNoFound;
    @BindView(R.id.lv_search_result)
    PullToRefreshListView lvSearchResult;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;

    LinearLayout rootLayout;
    /**
     * Status bar height in pixels from getStatusBarHeight, or 0 when the reflective lookup fails;
     * it is subtracted only in the taller-keyboard branch of the layout listener.
     */
    int statusBarHeight;
    /**
     * Written by the layout listener: true while the keyboard is up or the input holds non-blank
     * text. The cancel and input click handlers read it.
     */
    boolean isSearching;
    Context context;
    SearchUserAdapter adapter;
    /**
     * Reused across searches: each successful response clears it and refills it before it is
     * handed to a new adapter.
     */
    List<SearchUserEntity.UserBean.UserInfoBean> userList =new ArrayList<>();
    int pageIndex=1;
    /**
     * Total count from the last response; 0 switches the screen to the not-found view.
     */
    int resultCount;
    String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search);

        // 获取状态栏高度
        statusBarHeight = getStatusBarHeight(ShapeApplication.getAppContext());
        // Views must be bound before the rootLayout lookup, and the listener setup below relies on
        // them.
        ButterKnife.bind(this);
        context=this;
        // This is the same view as activitySearch; it is kept in its own field because the layout
        // listener and onDestroy read rootLayout.
        rootLayout = (LinearLayout) findViewById(R.id.activity_search);
        // The listener runs on every layout pass of the tree, including those caused by the
        // keyboard opening or closing, and it stays registered until onDestroy removes it.
        rootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
        initClickListeners();
        initPullToRefresh();

    }

    private void initPullToRefresh() {
        // Only the pull-from-end gesture is enabled for this list.
        lvSearchResult.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // set pull label text
        initPullLabels();
        lvSearchResult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // Both branches end the refresh indicator at once; the pull-from-start branch also
                // stamps the last-updated label with the current time.
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    updateLastUpdated(refreshView);
                    lvSearchResult.onRefreshComplete();
                } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    lvSearchResult.onRefreshComplete();
                }
            }
        });

    }


    private void initClickListeners() {
        llSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While searching, the button clears the input; otherwise it closes the screen.
                if (isSearching) {
                    etSearchContent.setText("");
                } else {
                    finish();

                }
            }
        });
        llSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = etSearchContent.getText().toString();
                // An empty input only shows a toast. The text is not trimmed, so a keyword made
                // only of spaces is still searched.
                if (keyword.equals("")) {

                    Toast.makeText(SearchActivity.this, "搜索关键字不能为空", Toast.LENGTH_SHORT).show();


                } else {
                    //执行搜索操作
                    pageIndex=1;
                    searchUsers(keyword);


                }

            }
        });
        etSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During a search, tapping the input only re-shows the cancel button; otherwise it
                // makes the input focusable.
                if (isSearching) {
                    showCancel();
                } else {
                    etSearchContent.setFocusable(true);
                }
            }
        });

    }
    @Override
    public void initViews() {

    }
    final void showCancel() {
        tvSearchCancel.setVisibility(View.VISIBLE);
    }

    final void hideCancel() {
        tvSearchCancel.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    /**
     * 软键盘弹出会使整个布局弹出，监听布局
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);

            // 屏幕高度
            int screenHeight = rootLayout.getRootView().getHeight();
            // 软键盘高度
            int heightDifference = screenHeight - (r.bottom - r.top);
            // The system status_bar_height dimen is subtracted when it is found (id > 0), leaving
            // roughly the keyboard height; if it is not found, the difference still includes the
            // status bar.
            int resourceId = getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                heightDifference -= getResources().getDimensionPixelSize(
                        resourceId);
            }
            // mh is the visible frame height, so screenHeight - mh is the hidden part of the
            // screen, and that value becomes the input height below.
            int mh = (r.bottom - r.top);
            // Example: a difference of 300 takes this branch, while 560 takes the next one. Both
            // bounds are exclusive, so exactly 350, or anything up to 200, falls to the
            // keyboard-hidden branch.
            if (heightDifference > 200 && heightDifference < 350) { // 说明键盘是弹出状态
                tvSearchCancel.setText("搜索");
                isSearching = true;
                showCancel();

                // The layout params are replaced only when the height differs, because setting
                // them requests a new layout, which would call this listener again.
                if (etSearchContent.getLayoutParams().height != screenHeight - mh) {
                    etSearchContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, screenHeight - mh));
                }
            } else if (heightDifference > 350) {// 说明DPI比较大的手机，软键盘比较高
                tvSearchCancel.setText("搜索");
                isSearching = true;
                showCancel();
                // Unlike the band above, this band also subtracts statusBarHeight from the input
                // height.
                if (etSearchContent.getLayoutParams().height != screenHeight - mh - statusBarHeight) {
                    etSearchContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, screenHeight - mh - statusBarHeight));
                }
            } else {
                // 键盘隐藏
                if (etSearchContent.getText().toString().trim().length() > 0) {
                    tvSearchCancel.setText("搜索");
                    isSearching = true;
                    showCancel();
                } else {
                    tvSearchCancel.setText("取消");
                    isSearching = false;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeGlobalOnLayoutListener is the name used before API 16;
        // removeOnGlobalLayoutListener exists from API 16 on.
        if (Build.VERSION.SDK_INT < 16) {
            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(
                    layoutListener);
        } else {
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(
                    layoutListener);
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            // Reads the status_bar_height resource id by reflection from the platform's internal R
            // class; any failure is printed and leaves the result at 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }


    @Override
    public void onErrorCode(int errCode) {

    }

    /**
     * Sends a GET to user/search with the keyword as username and the stored token, or "0" when no
     * token is stored.
     */
    private void searchUsers(String keyword){
        HashMap<String,Object> body=new HashMap<String,Object>();
        body.put("username",keyword);
        body.put("page","1");

        HttpApi.newInstance().executeGet(this,ShapeApplication.getAppContext(), "user/search", PreferenceUtil.getString("user_token","0"), body, new HttpCallback() {
            @Override
            public void onFailure(int code) {

            }

            @Override
            public void onSuccess(String response) {
                Gson gson=new Gson();
                SearchUserEntity entity=gson.fromJson(response,SearchUserEntity.class);
                // A null parse result leaves the list and the texts unchanged.
                if (entity!=null){
                    // A new adapter is built for each response and set on the list below,
                    // replacing any earlier one.
                    adapter = new SearchUserAdapter(ShapeApplication.getAppContext(),
                            R.layout.layout_booty_mind_item);
                    userList.clear();
                    userList.addAll(entity.getUser().getUserInfo());
                    adapter.setList(userList);
                    resultCount = entity.getUser().getCount();

                    if (resultCount>1){
                        tvSearchResult.setText("共为您找到"+resultCount+"个朋友");

                    }else{
                        tvSearchResult.setText("共为您找到"+resultCount+"个朋友");
                    }
                    lvSearchResult.setAdapter(adapter);
                    // Zero results show the result container with the not-found view and hide the
                    // list; any other count shows the list and hides the not-found view.
                    if (resultCount==0){
                        llSearchResult.setVisibility(View.VISIBLE);
                        llSearchResultNoFound.setVisibility(View.VISIBLE);
                        lvSearchResult.setVisibility(View.GONE);
                    }else{
                        llSearchResult.setVisibility(View.VISIBLE);
                        llSearchResultNoFound.setVisibility(View.GONE);
                        lvSearchResult.setVisibility(View.VISIBLE);
                    }


                }

            }
        });


    }

    /**
     * Gives the top and bottom loading layouts their own pull, release and refreshing texts, and
     * stamps both with the current date and time.
     */
    private void initPullLabels() {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // The arguments (true, false) select the start (top) layout; the later call with (false,
        // true) selects the end (bottom) one.
        ILoadingLayout proxy = lvSearchResult.getLoadingLayoutProxy(true, false);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("下拉刷新...");
        proxy.setReleaseLabel("放开立即刷新...");
        proxy.setRefreshingLabel("正在刷新...");

        proxy = lvSearchResult.getLoadingLayoutProxy(false, true);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("上拉加载更多...");
        proxy.setReleaseLabel("放开加载更多...");
        proxy.setRefreshingLabel("正在加载...");
    }

    /**
     * Restamps the last-updated label of the given view's loading layouts with the current date
     * and time.
     */
    private void updateLastUpdated(PullToRefreshBase refreshBase) {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }
}
