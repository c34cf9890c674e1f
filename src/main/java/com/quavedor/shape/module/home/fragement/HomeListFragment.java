/*
 * Shows a filterable, pageable list of courses or plans and opens a detail or profile screen when
 * an item is tapped. initView reads the fragment arguments, sets the labels on the two filter
 * header buttons and builds the category and ability popups. It then creates a
 * HomeListPresenterImpl, which calls back into showList, showContentFilter and showAbilityFilter.
 * Every filter choice, from either popup or from applyFilter, goes through listPresenter.setFilter
 * followed by loadList. Swipe-down calls refresh and pull-up calls loadMore. The popup listeners
 * all use listPresenter, which initView creates after building the popups, so none of them may
 * fire before initView has run.
 */
package com.quavedor.shape.module.home.fragement;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityFilterEntity;
import com.quavedor.shape.api.entity.ContentFilterEntity;
import com.quavedor.shape.api.entity.NewHomeListEntity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.adapter.AbilityFilterAdapter;
import com.quavedor.shape.module.home.adapter.CategoryExpandableAdapter;
import com.quavedor.shape.module.home.adapter.HomeListAdapter;
import com.quavedor.shape.module.home.mvp.HomeListContract;
import com.quavedor.shape.module.home.mvp.HomeListPresenterImpl;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.widget.ImageRightTextView;
import com.quavedor.shape.widget.MyGridView;
import com.quavedor.shape.widget.PullRefreshLayout;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * 说明：课程列表Fragment
 */
public class HomeListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        HomeListAdapter.CourseActionListener,
        HomeListContract.HomeListView, PullRefreshLayout.OnPullListener2 {

    /**
     * Taken from the "home_list_fragment_type" argument; showList passes adapter type 1 when it
     * equals "program" and 0 for any other value, including null.
     */
    private String listType;
    /**
     * Passed both to the presenter and to each CategoryExpandableAdapter built in
     * showContentFilter.
     */
    private String listId;


    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    /**
     * Created at the end of initView; all filtering, refreshing and paging goes through this one
     * instance.
     */
    private HomeListPresenterImpl listPresenter;
    /**
     * Null until showList first runs with type 1; a later page that arrives while it is still null
     * is dropped without a message.
     */
    private HomeListAdapter listAdapter = null;

    private PopupWindow contentFilterPopup;//分类筛选列表Popup
    private PopupWindow abilityFilterPopup;//能力筛选列表Popup
    private MyGridView abilityFilterGrid;
    private TextView abilityFilterText;
    private TextView contentFilterText;
    private ExpandableListView contentFilterList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;


    /**
     * Controls the category header text in initView: empty or null leaves it untouched, "0" shows
     * the passed list name, and any other value shows the all-content text.
     */
    private String forMember;//是否是会员内容
    /**
     * Both adapters are replaced whenever the presenter delivers new filter data and stay null
     * until then, which is why the reset handlers null-check them.
     */
    private AbilityFilterAdapter abilityAdapter;
    private CategoryExpandableAdapter contentAdapter;

    // 为1时按能力id筛选，为2时显示能力名称，其他情况为0
    private String isCharacter;
    // 能力id
    private String abilityId;
    @BindView(R.id.tv_home_list_all_content)
    ImageRightTextView tvHomeListAllContent;
    @BindView(R.id.tv_home_list_all_ability)
    ImageRightTextView tvHomeListAllAbility;
    @BindView(R.id.ll_home_no_found)
    LinearLayout llHomeNoFound;
    /**
     * Latest ability data from the presenter; a grid position is used directly as an index into
     * its ability list.
     */
    private AbilityFilterEntity abilityFilter;
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {

        // getArguments() must be non-null, so the fragment has to be created with a Bundle; any
        // key that is absent simply reads as null.
        listType = getArguments().getString("home_list_fragment_type");
        listId = getArguments().getString("home_list_fragment_id");
        forMember = getArguments().getString("home_list_for_member");
        isCharacter = getArguments().getString("home_list_is_character");
        abilityId = getArguments().getString("home_list_ability_id");

        String listName = getArguments().getString("home_list_fragment_name");

        if (!TextUtils.isEmpty(forMember)) {
            if (TextUtils.equals("0", forMember)) {
                tvHomeListAllContent.setText(listName);
            } else {
                tvHomeListAllContent.setText("全部内容");
            }
        }

        // The value "2" only changes the ability header label here; it is folded to "0" below, so
        // the presenter never receives it.
        if (!TextUtils.isEmpty(isCharacter) && TextUtils.equals("2", isCharacter)) {
            tvHomeListAllAbility.setText(listName);
        }

        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);

        pullRefreshLayout.setOnPullListener(this);

        // showContentFilter and showAbilityFilter fill contentFilterList and abilityFilterGrid, so
        // both popups are built here, before the presenter that drives those callbacks exists.
        initContentFilter();
        initAbilityFilter();

        // Any value other than "1" becomes "0" before the presenter sees it; for example null, "2"
        // or "5" all become "0".
        if (!TextUtils.equals(isCharacter, "1")) {
            isCharacter = "0";
        }

        // The empty string is the initial key field; the presenter receives the normalised
        // isCharacter value.
        listPresenter = new HomeListPresenterImpl(context, this, listType,
                listId, "", forMember, isCharacter);
        // 按传入的能力id筛选需在创建presenter之后进行
        if (TextUtils.equals(isCharacter, "1")) {
            listPresenter.setFilter("", abilityId);
        }
        listPresenter.initViews();
        listPresenter.setRefreshLayouts(srlHomeList, pullRefreshLayout);

    }

    /**
     * Inflates the ability popup and wires three behaviours: dismissal resets both header buttons,
     * tapping a grid cell filters by that ability, and tapping the header text clears the ability
     * filter.
     */
    private void initAbilityFilter() {
        View abilityListFilter = LayoutInflater.from(context).inflate(R.layout
                .popup_home_list_ability_filter, null);

        abilityFilterGrid = (MyGridView) abilityListFilter.findViewById(R.id.mgv_ability_filter);

        abilityFilterText = (TextView) abilityListFilter.findViewById(R.id.tv_ability_filter);

        // The final true makes the popup focusable, so it takes key input and the back key closes
        // it.
        abilityFilterPopup = new PopupWindow(abilityListFilter,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // A non-null background lets an outside touch close the popup, and that closing fires the
        // dismiss listener below.
        abilityFilterPopup.setBackgroundDrawable(new BitmapDrawable());


        // Dismissal restores both header buttons to their unselected look, undoing the highlight
        // and up arrow that onViewClicked applied.
        abilityFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvHomeListAllAbility.setBackgroundColor(Color.WHITE);
                tvHomeListAllAbility.setTextColor(Color.parseColor("#6f7177"));
                tvHomeListAllContent.setBackgroundColor(Color.WHITE);
                tvHomeListAllContent.setTextColor(Color.parseColor("#6f7177"));


                // A drawable passed to setCompoundDrawables is drawn at its own bounds, so the
                // bounds are set to its minimum size first or it would not appear.
                Drawable updownDrawableGray = getResources().getDrawable(R.drawable
                        .icon_gray_down_arrow);
                updownDrawableGray.setBounds(0, 0, updownDrawableGray.getMinimumWidth(),
                        updownDrawableGray.getMinimumHeight());
                tvHomeListAllAbility.setCompoundDrawables(null, null, updownDrawableGray, null);
                tvHomeListAllContent.setCompoundDrawables(null, null, updownDrawableGray, null);


            }
        });

        abilityFilterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Marks the tapped cell and shows that ability's name on the header; for example,
                // position 2 shows the third ability's name.
                abilityAdapter.setSelectedPosition(position);

                tvHomeListAllAbility.setText(abilityFilter.getData().getAbility().get(position)
                        .getName());
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                // Filters by the tapped ability's key with an empty key field, reloads, closes the
                // popup, and removes the check mark from the all-abilities text, since a specific
                // ability is now chosen.
                if (abilityFilter != null && abilityFilter.getData().getAbility().size() > 0) {
                    listPresenter.setFilter("", abilityFilter.getData().getAbility().get(position)
                            .getKey());

                    listPresenter.loadList();
                    abilityFilterPopup.dismiss();
                    abilityFilterText.setCompoundDrawables(null, null, null, null);

                }

            }
        });

        // The all-abilities text shows the check mark, resets the header label, clears the filter
        // with two empty strings, reloads, closes the popup and unselects every grid cell by
        // passing -1.
        abilityFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable hookDrawable = getResources().getDrawable(R.drawable
                        .icon_pink_circle_hook);
                hookDrawable.setBounds(0, 0, hookDrawable.getMinimumWidth(),
                        hookDrawable.getMinimumHeight());
                abilityFilterText.setCompoundDrawables(null, null, hookDrawable, null);

                tvHomeListAllAbility.setText("全部能力");

                listPresenter.setFilter("", "");

                listPresenter.loadList();
                abilityFilterPopup.dismiss();

                //重置ability
                if (abilityAdapter != null) {
                    abilityAdapter.setSelectedPositionAndNotify(-1);
                }

            }
        });
    }

    /**
     * 分类筛选
     */
    private void initContentFilter() {

        // The ExpandableListView stays empty until showContentFilter attaches an adapter; the
        // popup's setup mirrors initAbilityFilter.
        View contentFilter = LayoutInflater.from(context).inflate(R.layout
                .popup_home_list_filter, null);

        contentFilterList = (ExpandableListView) contentFilter.findViewById(R.id
                .elv_home_list_filter);

        contentFilterText = (TextView) contentFilter.findViewById(R.id.tv_content_filter);


        contentFilterPopup = new PopupWindow(contentFilter,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        contentFilterPopup.setBackgroundDrawable(new BitmapDrawable());
        contentFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvHomeListAllContent.setBackgroundColor(Color.WHITE);
                tvHomeListAllContent.setTextColor(Color.parseColor("#6f7177"));

                tvHomeListAllAbility.setBackgroundColor(Color.WHITE);
                tvHomeListAllAbility.setTextColor(Color.parseColor("#6f7177"));


                Drawable updownDrawableGray = getResources().getDrawable(R.drawable
                        .icon_gray_down_arrow);
                updownDrawableGray.setBounds(0, 0, updownDrawableGray.getMinimumWidth(),
                        updownDrawableGray.getMinimumHeight());
                tvHomeListAllContent.setCompoundDrawables(null, null, updownDrawableGray, null);
                tvHomeListAllAbility.setCompoundDrawables(null, null, updownDrawableGray, null);
            }
        });

        // The all-content text shows the check mark, resets the header, clears the filter,
        // reloads, closes the popup and clears the category selection by passing -1 for both the
        // group and the child.
        contentFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable hookDrawable = getResources().getDrawable(R.drawable
                        .icon_pink_circle_hook);
                hookDrawable.setBounds(0, 0, hookDrawable.getMinimumWidth(),
                        hookDrawable.getMinimumHeight());
                contentFilterText.setCompoundDrawables(null, null, hookDrawable, null);

                tvHomeListAllContent.setText("全部内容");

                listPresenter.setFilter("", "");

                listPresenter.loadList();
                contentFilterPopup.dismiss();

                //重置分类
                if (contentAdapter != null) {
                    contentAdapter.selectItem(-1, -1);
                }
            }
        });

    }

    /**
     * Empty, because loading is started from initView through the presenter.
     */
    @Override
    protected void initData() {


    }

    /**
     * Type 1 rebuilds the layout manager, item animator and adapter and toggles the no-results
     * view; any other type only appends to the existing adapter. courseList.getData() must be
     * non-null in both branches.
     */
    @Override
    public void showList(NewHomeListEntity courseList, int type) {

        if (type == 1) {//首次加载

            // A null or empty course list shows the no-results layout and hides the list, but the
            // adapter is still built below.
            if (courseList.getData().getCourses() != null && courseList.getData().getCourses().size() > 0) {
                llHomeNoFound.setVisibility(View.GONE);
                rlvHomeList.setVisibility(View.VISIBLE);
            } else {
                llHomeNoFound.setVisibility(View.VISIBLE);
                rlvHomeList.setVisibility(View.GONE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(layoutManager);
            rlvHomeList.setItemAnimator(new SlideInUpAnimator());
            // Items added with addCourses later animate their moves over 5000 ms.
            rlvHomeList.getItemAnimator().setMoveDuration(5000);

            // For example, listType "program" gives 1 and null gives 0; the value is boxed as a
            // Short for the adapter constructor.
            int listTypeValue =
                    (TextUtils.equals("program", listType)) ? 1 : 0;
            listAdapter = new HomeListAdapter(context, courseList.getData().getCourses(), Short
                    .valueOf((short) listTypeValue));
            rlvHomeList.setAdapter(listAdapter);
            listAdapter.setClickListener(this);
        } else {
            // On a later page, an empty or null course list leaves the list as it is and only
            // shows the no-more-courses toast.
            if (courseList.getData().getCourses() != null && courseList.getData().getCourses().size() >= 1) {
                if (listAdapter != null) {
                    listAdapter.addCourses(courseList.getData().getCourses());
                }
            } else {
                showToast("暂无更多课程和计划");
            }
        }
    }

    /**
     * Each call replaces the category adapter, giving it this fragment and listId; the chosen
     * category's name is copied onto the content header.
     */
    @Override
    public void showContentFilter(ContentFilterEntity filterEntity) {

        contentAdapter = new CategoryExpandableAdapter(this, context, filterEntity, listId);
        contentFilterList.setAdapter(contentAdapter);

        contentAdapter.setListener(new CategoryExpandableAdapter.CategorySelectListener() {
            @Override
            public void onCategorySelected(String categoryName) {
                tvHomeListAllContent.setText(categoryName);
            }
        });
    }

    /**
     * Stores the data for the grid click handler. When isCharacter is "1", the header shows the
     * name whose key equals abilityId; if keys repeat, the last match wins. The adapter also
     * receives abilityId.
     */
    @Override
    public void showAbilityFilter(AbilityFilterEntity abilityFilter) {
        this.abilityFilter = abilityFilter;
        if (TextUtils.equals(isCharacter, "1")) {
            for (AbilityFilterEntity.DataBean.AbilityBean bean : abilityFilter.getData().getAbility()) {
                if (TextUtils.equals(bean.getKey(), abilityId)) {
                    tvHomeListAllAbility.setText(bean.getName());
                }
            }
        }


        abilityAdapter = new AbilityFilterAdapter(context, abilityFilter.getData()
                .getAbility(), abilityId);
        abilityFilterGrid.setAdapter(abilityAdapter);


    }

    /***
     * 筛选按钮的监听回调
     *
     * @param keyFiled
     * @param keyValue
     */
    public void applyFilter(String keyFiled, String keyValue) {
        // Sets the given key field and value, reloads, closes the category popup and removes the
        // all-content check mark, because a specific category is now active.
        listPresenter.setFilter(keyFiled, keyValue);
        listPresenter.loadList();
        contentFilterPopup.dismiss();

        // 恢复全部按钮状态
        contentFilterText.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void onRefresh() {
        // Swipe-down reloads from the start through the presenter, while pull-up in onPullRefresh
        // asks it for the next page.
        listPresenter.refresh();

    }

    @Override
    public void onPullRefresh(PullRefreshLayout view) {
        listPresenter.loadMore();
    }

    /**
     * Dispatches on the listType argument rather than the field: "program" opens PlanActivity with
     * planId, and any other value opens CourseIntroduceActivity with courseId.
     */
    @Override
    public void onCourseClick(String courseId, String listType) {
        if (listType.equals("program")) {
            Intent intent = new Intent(context, PlanActivity.class);
            intent.putExtra("planId", courseId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, CourseIntroduceActivity.class);
            intent.putExtra("courseId", courseId);
            // 计时方式为"0"时清除该记录
            if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""),"0")){

                SpUtils.remove("timing_method");
            }
            startActivity(intent);
        }
    }

    @Override
    public void onCourseAvatarClick(String userId) {
        // Opens the course owner's profile with userId, starting it with FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Each header button highlights itself, returns the other to its plain look, shows the pink up
     * arrow and opens its own popup below itself; that popup's dismiss listener reverses all of
     * this.
     */
    @OnClick({R.id.tv_home_list_all_content, R.id.tv_home_list_all_ability})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_list_all_content:
                tvHomeListAllContent.setBackgroundColor(Color.parseColor("#fafafa"));
                tvHomeListAllContent.setTextColor(Color.parseColor("#d70050"));
                tvHomeListAllAbility.setBackgroundColor(Color.WHITE);
                tvHomeListAllAbility.setTextColor(Color.parseColor("#6f7177"));

                Drawable updownDrawable = getResources().getDrawable(R.drawable
                        .icon_pink_up_arrow);
                updownDrawable.setBounds(0, 0, updownDrawable.getMinimumWidth(),
                        updownDrawable.getMinimumHeight());
                tvHomeListAllContent.setCompoundDrawables(null, null, updownDrawable, null);
                contentFilterPopup.showAsDropDown(tvHomeListAllContent);

                // Once the popup is shown, the background set during init is replaced by this
                // ColorDrawable, and the replacement happens on every open.
                ColorDrawable dw4 = new ColorDrawable(0x0000);
                // 设置弹出窗体的背景
                contentFilterPopup.setBackgroundDrawable(dw4);

                break;
            case R.id.tv_home_list_all_ability:

                tvHomeListAllContent.setBackgroundColor(Color.WHITE);
                tvHomeListAllContent.setTextColor(Color.parseColor("#6f7177"));
                tvHomeListAllAbility.setBackgroundColor(Color.parseColor("#fafafa"));
                tvHomeListAllAbility.setTextColor(Color.parseColor("#d70050"));

                Drawable updownDrawablePink = getResources().getDrawable(R.drawable
                        .icon_pink_up_arrow);
                updownDrawablePink.setBounds(0, 0, updownDrawablePink.getMinimumWidth(),
                        updownDrawablePink.getMinimumHeight());
                tvHomeListAllAbility.setCompoundDrawables(null, null, updownDrawablePink, null);
                // This is the same sequence as the content branch, applied to the ability button
                // and popup.
                abilityFilterPopup.showAsDropDown(tvHomeListAllAbility);

                ColorDrawable dw5 = new ColorDrawable(0x0000);
                // 设置弹出窗体的背景
                abilityFilterPopup.setBackgroundDrawable(dw5);

                break;
        }
    }
}
