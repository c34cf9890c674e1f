/*
 * Shows home content as tabbed pages. It reads category, member, character, ability and type
 * extras from the intent and passes all but the type to a HomeListPagerAdapter. The ViewPager is
 * linked to a fixed-mode TabLayout. The type extra picks the starting page, and the tab margins
 * are narrowed by reaching the TabLayout's private tab container through reflection. The search
 * icon opens course search, and the back icon finishes the activity.
 */
package com.quavedor.shape.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.home.adapter.HomeListPagerAdapter;
import com.quavedor.shape.module.search.activity.SearchCourseActivity;

import java.lang.reflect.Field;

/**
 * 首页游览
 */
public class HomeListActivity extends BaseFragmentActivity {

    protected int selectedTab;
    private String forMember;
    @BindView(R.id.iv_home_list_back)
    ImageView ivHomeListBack;
    @BindView(R.id.tl_home_list)
    TabLayout tlHomeList;
    @BindView(R.id.vp_home_list)
    ViewPager vpHomeList;
    @BindView(R.id.iv_home_list_search)
    ImageView ivHomeListSearch;
    private String categoryName;
    private String categoryId;


    @Override
    protected int getLayoutId() {
        selectedTab = -1;
        return R.layout.activity_home_list;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        categoryId = getIntent().getStringExtra("home_list_category_id");
        categoryName = getIntent().getStringExtra("home_list_category_name");
        forMember = getIntent().getStringExtra("home_list_for_member");
        String character = getIntent().getStringExtra("home_list_is_character");
        String abilityId = getIntent().getStringExtra("home_list_ability_id");
        String typeID = getIntent().getStringExtra("home_list_category_type");

        HomeListPagerAdapter pagerAdapter = new HomeListPagerAdapter(getSupportFragmentManager(),
                categoryId, categoryName, forMember, character, abilityId);

        vpHomeList.setAdapter(pagerAdapter);
        tlHomeList.setupWithViewPager(vpHomeList);
        tlHomeList.setTabMode(TabLayout.MODE_FIXED);
        tlHomeList.setTabsFromPagerAdapter(pagerAdapter);
        // This runs after the tabs are created because it changes only the container's current
        // children.
        setTabPadding(HomeListActivity.this, tlHomeList, 5, 5);
        // Only "0" to "3" move the pager, so "2" opens the third page, while an empty, null or
        // other value such as "5" leaves it on the first page.
        if (!TextUtils.isEmpty(typeID)) {
            switch (typeID) {
                case "0":
                    vpHomeList.setCurrentItem(0);
                    break;
                case "1":
                    vpHomeList.setCurrentItem(1);
                    break;
                case "2":
                    vpHomeList.setCurrentItem(2);
                    break;
                case "3":
                    vpHomeList.setCurrentItem(3);
                    break;
            }
        }
        ivHomeListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The context must be an Activity, since its window manager's default display supplies the
     * metrics.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 通过反射取得 tab 容器，设置各个 tab 的左右间距
     */
    private void setTabPadding(Context context, TabLayout mTabs, int leftDip, int rightDip) {
        Class<?> tabLayout = mTabs.getClass();
        Field tabStrip = null;
        try {
            // The private field name has to match the TabLayout class in use, or reflection finds
            // nothing.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(mTabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dips become pixels by multiplying by density and truncating, so 5 dip gives 15 px at
        // density 3.0 and 7 px at density 1.5.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 makes every tab take an equal share of the row, and each
            // tab gets its margins on both sides after its inner padding is cleared.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound through HomeListActivity_ViewBinding, which routes taps on the search icon here.
     */
    @OnClick(R.id.iv_home_list_search)
    public void onClick() {
        openActivity(SearchCourseActivity.class);

    }
}
