/*
 * Runs the course search screen: the user types a keyword or taps a saved one, picks a search type
 * from a popup, and sees paged results or a no-results panel. Queries go to SearchCoursePresenter
 * through setQuery plus refresh or load, and the presenter answers through showCourses with the
 * page number it fetched. A per-user keyword history is stored through CourseSearchDao, kept in
 * the parallel lists historyList and historyKeywords, and rebuilt into the tag cloud by
 * loadHistory after every search. The selected type in searchType is shared state read by every
 * query path, so changing it re-runs the current search.
 */
package com.quavedor.shape.module.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.SearchCourseEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.WindowUtil;
import com.quavedor.shape.local.CourseSearchDao;
import com.quavedor.shape.local.db.CourseSearchDb;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.search.adapter.SearchCourseAdapter;
import com.quavedor.shape.module.search.mvp.SearchCourseContract;
import com.quavedor.shape.module.search.mvp.SearchCoursePresenter;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own pull-to-refresh and load-more listener, result-row click listener and presenter
 * view, so the widgets and presenter call straight back into these methods.
 */
public class SearchCourseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SearchCourseAdapter.OnCourseItemClickListener, SearchCourseContract.View, PullRefreshLayout.OnPullListener {


    /**
     * Type codes passed to the presenter as the second argument of setQuery, one per option in the
     * type popup.
     */
    public static final String TYPE_ALL = "0";
    public static final String TYPE_PLAN = "1";
    public static final String TYPE_COURSE = "2";

    /**
     * Starts as TYPE_ALL so a search made before the popup is opened covers everything; only the
     * three popup handlers change it.
     */
    private String searchType = TYPE_ALL;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.tv_search_history)
    TextView tvSearchHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.tag_search_history)
    TagFlowLayout tagSearchHistory;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    @BindView(R.id.srl_rl_search_course_list)
    SwipeRefreshLayout srlRlSearchCourseList;
    @BindView(R.id.rlv_rl_search_course_list)
    RecyclerView rlvRlSearchCourseList;
    @BindView(R.id.pull_rl_search_course_list)
    PullRefreshLayout pullRlSearchCourseList;
    @BindView(R.id.rl_search_course_result)
    RelativeLayout rlSearchCourseResult;
    @BindView(R.id.ll_search_result_no_found)
    RelativeLayout llSearchResultNoFound;
    @BindView(R.id.iv_search_line)
    ImageView ivSearchLine;
    @BindView(R.id.iv_search_arrow)
    ImageView ivSearchArrow;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_search_type)
    LinearLayout llSearchType;


    private Context context;
    private CourseSearchDao searchDao;

    /**
     * Rows returned by the last loadHistory query; its size decides whether a new search is simply
     * added or checked for duplicates.
     */
    private List<CourseSearchDb> historyList;
    /**
     * Keyword text of each row in historyList, in the same order, so a tag's position indexes
     * straight into it.
     */
    private List<String> historyKeywords = new ArrayList<>();
    /**
     * One entity reused for every history insert; its fields are overwritten before each
     * addCourseLocation call.
     */
    private CourseSearchDb currentSearch;

    /**
     * Only passed to the presenter constructor here; the page shown later comes from the page
     * argument of showCourses.
     */
    private int page = 1;
    private SearchCoursePresenter presenter;
    private SearchCourseAdapter resultAdapter;

    /**
     * Built once in initTypePopup and reused every time the type selector is tapped.
     */
    private PopupWindow typePopup;
    private TextView allTypeView;
    private TextView planTypeView;
    private TextView courseTypeView;

    private LayoutInflater inflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    protected void initView() {

        applyGrayStatusBar();
        inflater = LayoutInflater.from(this);
        context = this;

        // Focus is forced onto the search box, and the window keeps the keyboard shown, so typing
        // can start at once.
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();

        getWindow().setSoftInputMode(WindowManager
                .LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The DAO and reusable entity must exist before loadHistory runs a few lines below.
        currentSearch = new CourseSearchDb();
        searchDao = new CourseSearchDao(this);

        srlRlSearchCourseList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlSearchCourseList.setOnRefreshListener(this);
        pullRlSearchCourseList.setOnPullListener(this);

        // The presenter gets both refresh widgets so it can end their spinners itself after a
        // request.
        presenter = new SearchCoursePresenter(this, page);
        presenter.setRefreshViews(srlRlSearchCourseList, pullRlSearchCourseList);

        loadHistory();
        initTypePopup();

        // A stored "key_words" preference, when non-empty, is shown as the box's hint; an empty
        // value leaves the layout hint as it was.
        if (!TextUtils.isEmpty(PreferenceUtil.getString("key_words", ""))) {

            etSearchContent.setHint(PreferenceUtil.getString("key_words", ""));
            etSearchContent.setHintTextColor(Color.parseColor("#808e97"));
        }

        /**
         * 点击回车键执行搜索操作
         */

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the query so the results list is not covered.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }

                    // An empty box only shows a toast; nothing is queried or saved.
                    if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {

                        presenter.setQuery(etSearchContent.getText().toString(), searchType);
                        presenter.refresh();

                        // History upkeep: with no saved rows the keyword is added directly;
                        // otherwise a keyword already in historyKeywords is first deleted for this
                        // user and show flag "1" and then added again, so it is never stored
                        // twice.
                        if (historyList.size() == 0) {

                            currentSearch.setContent(etSearchContent.getText().toString());
                            currentSearch.setUserId(PreferenceUtil.getString("user_id", "0"));
                            currentSearch.setShow("1");
                            searchDao.addCourseLocation(currentSearch);
                        } else {

                            if (!historyKeywords.contains(etSearchContent.getText().toString())) {

                                currentSearch.setContent(etSearchContent.getText().toString());
                                currentSearch.setUserId(PreferenceUtil.getString("user_id", "0"));
                                currentSearch.setShow("1");
                                searchDao.addCourseLocation(currentSearch);
                            } else {

                                try {

                                    // If the delete throws, the catch skips the re-add as well,
                                    // leaving the keyword out of history until the next search.
                                    searchDao.deleteCourseSearchItem(PreferenceUtil.getString("user_id", "0"), etSearchContent.getText().toString(), "1");
                                    currentSearch.setContent(etSearchContent.getText().toString());
                                    currentSearch.setUserId(PreferenceUtil.getString("user_id", "0"));
                                    currentSearch.setShow("1");
                                    searchDao.addCourseLocation(currentSearch);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        // Reloads history so historyKeywords matches the database before the next
                        // tag click indexes into it.
                        loadHistory();
                    } else {

                        showToast("请输入要搜索的名字~");
                    }

                    return true;
                }
                return false;
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear icon once text is present; the icon is hidden again only by its
                // own click handler.
                if (charSequence.length() > 0) {

                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tagSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The tag position maps into historyKeywords, which loadHistory built in the same
                // order as the adapter it set.
                String keyword = historyKeywords.get(position);
                etSearchContent.setText(keyword);
                presenter.setQuery(etSearchContent.getText().toString(), searchType);
                presenter.refresh();

                InputMethodManager imm = (InputMethodManager) tagSearchHistory.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(tagSearchHistory.getApplicationWindowToken(), 0);
                }

                // Same duplicate handling as the keyboard search path: new keywords are added,
                // existing ones are deleted and re-added.
                if (historyList.size() == 0) {

                    currentSearch.setContent(etSearchContent.getText().toString());
                    currentSearch.setUserId(PreferenceUtil.getString("user_id", "0"));
                    currentSearch.setShow("1");
                    searchDao.addCourseLocation(currentSearch);
                } else {

                    if (!historyKeywords.contains(etSearchContent.getText().toString())) {

                        currentSearch.setContent(etSearchContent.getText().toString());
                        currentSearch.setUserId(PreferenceUtil.getString("user_id", "0"));
                        currentSearch.setShow("1");
                        searchDao.addCourseLocation(currentSearch);
                    } else {

                        try {

                            searchDao.deleteCourseSearchItem(PreferenceUtil.getString("user_id", "0"), etSearchContent.getText().toString(), "1");
                            currentSearch.setContent(etSearchContent.getText().toString());
                            currentSearch.setUserId(PreferenceUtil.getString("user_id", "0"));
                            currentSearch.setShow("1");
                            searchDao.addCourseLocation(currentSearch);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Rebuilds the tag cloud from the database after the save so tag positions stay in
                // step with historyKeywords.
                loadHistory();

                return true;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads this user's history rows with show flag "1", hides the history panel when there are
     * none, and refills historyKeywords from the rows' content in query order. The user id falls
     * back to "0" when none is stored.
     */
    private void loadHistory() {

        try {

            // The keyword list is cleared first so repeated loads do not append the same keywords
            // again.
            if (historyKeywords != null) {

                historyKeywords.clear();
            }

            historyList = searchDao.queryCourseSearchItem(PreferenceUtil.getString("user_id", "0"), "1");
            if (historyList.size() == 0) {

                rlSearchHistory.setVisibility(View.GONE);

            } else {

                rlSearchHistory.setVisibility(View.VISIBLE);
                for (CourseSearchDb courseSearchDb : historyList) {

                    historyKeywords.add(courseSearchDb.getContent());
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The tag adapter is replaced only when keywords exist; with none, the panel was already
        // hidden above and the old adapter stays.
        if (historyKeywords.size() > 0) {

            // Each tag view is inflated from the history item layout without being attached, since
            // TagFlowLayout adds it itself.
            tagSearchHistory.setAdapter(new TagAdapter<String>(historyKeywords) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {

                    TextView search_text = (TextView) inflater.inflate(R.layout.search_course_history,
                            tagSearchHistory, false);
                    search_text.setText(s.toString());
                    return search_text;
                }
            });
        }


    }

    /**
     * Inflates the three type options into a non-focusable wrap-content popup and gives each
     * option a click handler that closes the popup, restores the selector's normal look and text,
     * stores its type code, and re-runs the search if the box holds text.
     */
    private void initTypePopup() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_search_type_list, null);
        allTypeView = (TextView) popupView.findViewById(R.id.tv_search_type_all);
        planTypeView = (TextView) popupView.findViewById(R.id.tv_search_type_plan);
        courseTypeView = (TextView) popupView.findViewById(R.id.tv_search_type_course);
        typePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so the popup can be closed by touching outside it.
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        // The window is dimmed to 0.6 alpha when the popup opens; restoring full alpha here covers
        // every way it closes.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtil.setWindowAlpha(SearchCourseActivity.this, 1.0f);
            }
        });

        allTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                typePopup.dismiss();
                llSearchType.setBackground(null);
                tvSearchType.setText("全部");
                tvSearchType.setTextColor(Color.parseColor("#222f3b"));
                ivSearchArrow.setBackgroundResource(R.drawable.icon_search_arrow);

                ivSearchLine.setVisibility(View.VISIBLE);

                searchType = TYPE_ALL;
                // Changing type only re-queries when text is present; the text is trimmed here,
                // unlike the keyboard and tag paths.
                if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {

                    presenter.setQuery(etSearchContent.getText().toString().trim(), searchType);
                    presenter.refresh();
                }

            }
        });

        planTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                typePopup.dismiss();
                llSearchType.setBackground(null);
                tvSearchType.setText("计划");
                tvSearchType.setTextColor(Color.parseColor("#222f3b"));
                ivSearchArrow.setBackgroundResource(R.drawable.icon_search_arrow);

                ivSearchLine.setVisibility(View.VISIBLE);

                searchType = TYPE_PLAN;
                if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {

                    presenter.setQuery(etSearchContent.getText().toString().trim(), searchType);
                    presenter.refresh();
                }

            }
        });

        courseTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                typePopup.dismiss();
                llSearchType.setBackground(null);
                tvSearchType.setText("课程");
                tvSearchType.setTextColor(Color.parseColor("#222f3b"));
                ivSearchArrow.setBackgroundResource(R.drawable.icon_search_arrow);

                ivSearchLine.setVisibility(View.VISIBLE);

                searchType = TYPE_COURSE;
                if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {

                    presenter.setQuery(etSearchContent.getText().toString().trim(), searchType);
                    presenter.refresh();
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler for the cancel, clear-history, clear-text and type-selector views, chosen by
     * view id.
     */
    @OnClick({R.id.tv_search_cancel, R.id.ll_search_history, R.id.iv_search_delete, R.id.ll_search_type})
    public void onClick(View view) {
        switch (view.getId()) {


            //取消按钮点击监听
            case R.id.tv_search_cancel:

                InputMethodManager imm1 = (InputMethodManager) etSearchContent.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm1.isActive()) {
                    imm1.hideSoftInputFromWindow(etSearchContent.getApplicationWindowToken(), 0);
                }


                // The keyboard is hidden before finish so it does not stay up over the previous
                // screen.
                finish();
                break;

            //清除历史/点击清除 清空所有历史记录
            case R.id.ll_search_history:

                try {

                    // Clearing calls updateCourseSearchItem with the user id and "0", while
                    // loadHistory only reads rows with "1", so the cleared rows no longer load;
                    // the panel is hidden even if this call throws.
                    searchDao.updateCourseSearchItem(PreferenceUtil.getString("user_id", "0"), "0");
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                showToast("历史记录全部清空~");

                rlSearchHistory.setVisibility(View.GONE);
                break;

            // Resets to the history view: empties the box, hides the clear icon, results and
            // no-results panel, and shows the history panel.
            case R.id.iv_search_delete:
                etSearchContent.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                rlSearchCourseResult.setVisibility(View.GONE);
                rlSearchHistory.setVisibility(View.VISIBLE);
                llSearchResultNoFound.setVisibility(View.GONE);
                break;

            // The selector is given its highlighted look before the popup opens; each option
            // handler restores the normal look.
            case R.id.ll_search_type:


                llSearchType.setBackgroundResource(R.drawable.icon_search_back);
                tvSearchType.setTextColor(Color.parseColor("#ffffff"));
                ivSearchArrow.setBackgroundResource(R.drawable.icon_search_arrow_click);
                ivSearchLine.setVisibility(View.GONE);

                typePopup.showAsDropDown(llSearchType);
                // The transparent background is set after showing the popup, so it applies from
                // the next time the popup is shown.
                ColorDrawable colorDrawable = new ColorDrawable(0);
                typePopup.setBackgroundDrawable(colorDrawable);
                WindowUtil.setWindowAlpha(this, 0.6f);

                // The current type is highlighted in the popup and the other two options are
                // greyed; searchType is always one of the three codes, so the default branch does
                // nothing.
                if (!TextUtils.isEmpty(searchType)) {

                    switch (searchType) {

                        case TYPE_ALL:

                            allTypeView.setTextColor(Color.parseColor("#222f3b"));
                            planTypeView.setTextColor(Color.parseColor("#808e97"));
                            courseTypeView.setTextColor(Color.parseColor("#808e97"));
                            break;

                        case TYPE_PLAN:

                            planTypeView.setTextColor(Color.parseColor("#222f3b"));
                            allTypeView.setTextColor(Color.parseColor("#808e97"));
                            courseTypeView.setTextColor(Color.parseColor("#808e97"));
                            break;

                        case TYPE_COURSE:

                            courseTypeView.setTextColor(Color.parseColor("#222f3b"));
                            planTypeView.setTextColor(Color.parseColor("#808e97"));
                            allTypeView.setTextColor(Color.parseColor("#808e97"));
                            break;

                        default:
                            break;
                    }
                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by the presenter with each fetched page. A total of "0" shows the no-results panel,
     * anything else shows the result list. Page 1 builds a new list and adapter, and any later
     * page appends rows to the existing adapter. For example, a total of "12" on page 1 shows the
     * result panel and fills a fresh adapter, and a later page with no rows only shows a toast.
     */
    @Override
    public void showCourses(SearchCourseEntity courseEntity, int page) {

        // The isEmpty check only matters when total is null or "", which then falls into the
        // results branch.
        if (TextUtils.equals(courseEntity.getData().getTotal(), "0") && !TextUtils.isEmpty(courseEntity.getData().getTotal())) {

            rlSearchHistory.setVisibility(View.GONE);
            llSearchResultNoFound.setVisibility(View.VISIBLE);
        } else {

            rlSearchHistory.setVisibility(View.GONE);
            rlSearchCourseResult.setVisibility(View.VISIBLE);
            llSearchResultNoFound.setVisibility(View.GONE);
        }

        // Hides history again when rows arrived, even if the total field did not select the
        // results branch.
        if (courseEntity.getData().getResult() != null && courseEntity.getData().getResult().size() != 0) {

            rlSearchHistory.setVisibility(View.GONE);
        }


        // A new layout manager and adapter on page 1 discard rows from any earlier query, so a
        // refresh or a type change starts a clean list.
        if (page == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rlvRlSearchCourseList.setLayoutManager(layoutManager);
            resultAdapter = new SearchCourseAdapter(context, courseEntity.getData().getResult());
            rlvRlSearchCourseList.setAdapter(resultAdapter);
            resultAdapter.setListener(this);

        } else {

            // Appending needs an adapter from an earlier page 1 call; without one the rows are
            // dropped. The load-more spinner is stopped here only when rows were added.
            if (courseEntity.getData().getResult() != null && courseEntity.getData().getResult().size() >= 1) {

                if (resultAdapter != null) {

                    resultAdapter.addCourses(courseEntity.getData().getResult());
                    pullRlSearchCourseList.setRefreshing(false);
                }
            } else {

                showToast("暂无更多数据");
            }
        }

    }

    /**
     * Opens the tapped result: type "1" opens the plan screen with "planId", and any other
     * non-empty type opens the course introduction with "courseId". An empty type does nothing.
     */
    @Override
    public void onCourseItemClick(String courseId, String type) {

        if (!TextUtils.isEmpty(type)) {

            if (TextUtils.equals("1", type)) {

                Intent intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", courseId);
                startActivity(intent);

            } else {

                Intent intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", courseId);

                // A stored "timing_method" of "0" is removed before the course screen opens; any
                // other value is kept.
                if (!TextUtils.isEmpty(PreferenceUtil.getString("timing_method", ""))) {

                    if (TextUtils.equals(PreferenceUtil.getString("timing_method", ""), "0")) {
                        PreferenceUtil.remove("timing_method");
                    }
                }
                startActivity(intent);

            }
        }
    }

    /**
     * Pull-to-refresh asks the presenter for the first page again using the query already set by
     * setQuery.
     */
    @Override
    public void onRefresh() {

        presenter.refresh();
    }

    /**
     * Load more asks the presenter for the next page, which arrives in showCourses with a page
     * number above 1 and is appended.
     */
    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {

        presenter.load();
    }
}
