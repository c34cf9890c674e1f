/*
 * Shows ranking pages in a ViewPager built by RankPagerAdapter from two URLs taken from the
 * intent, with a TabLayout kept in step with the pager. After the tabs exist, setTabPadding
 * reaches the TabLayout's private tab strip by reflection to give every tab equal width and fixed
 * side margins. One button opens AddFriendActivity and the other closes the screen.
 */
package com.quavedor.shape.module.star.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.star.adapter.RankPagerAdapter;

import java.lang.reflect.Field;

public class RankActivity extends BaseFragmentActivity {

    @BindView(R.id.tl_rank_list)
    TabLayout tlRankList;
    @BindView(R.id.ll_rank_add)
    LinearLayout llRankAdd;
    @BindView(R.id.iv_badge_back)
    LinearLayout ivBadgeBack;
    @BindView(R.id.vp_rank_list)
    ViewPager vpRankList;
    private String friendUrl;
    private String shapeUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initView() {
        // Missing extras come back as null and are handed to the adapter as they are.
        friendUrl = getIntent().getStringExtra("intent_friend_url");
        shapeUrl = getIntent().getStringExtra("intent_shape_url");
        RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager(), friendUrl, shapeUrl);
        vpRankList.setAdapter(adapter);
        // Linking the pager creates the tabs, which must exist before setTabPadding walks the
        // strip's children.
        tlRankList.setupWithViewPager(vpRankList);
        tlRankList.setTabMode(TabLayout.MODE_FIXED);
        tlRankList.setTabsFromPagerAdapter(adapter);
        // 20 dp on each side; density turns this into pixels inside setTabPadding.
        setTabPadding(this, tlRankList, 20, 20);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_rank_add, R.id.iv_badge_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_rank_add:
                Intent addintent = new Intent(ShapeApplication.getContext(), AddFriendActivity.class);
                // Passes a fixed address under the key that AddFriendActivity reads.
                addintent.putExtra("intent_group_add_friend", "http://wxpay.wxutil.com/mch/pay/h5.v2.php");
                startActivity(addintent);
                break;
            case R.id.iv_badge_back:
                finish();
                break;
        }
    }

    // Reads TabLayout's private tab strip by reflection to give every tab equal width and the given margins
    private void setTabPadding(Context context, TabLayout mTabLayout, int leftDip, int rightDip) {
        Class<?> tabLayout = mTabLayout.getClass();
        Field tabStrip = null;
        try {
            // This relies on the support TabLayout keeping its tab strip in a private field named
            // slidingTabIndicator (support design 28).
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // The field is private, so access must be opened before get can read it.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(mTabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The int cast truncates: at density 1.5, 20 dp gives 30 px, and at density 2.75 it gives
        // 55 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins set below separate the tabs.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's free width evenly, so each of three tabs
            // gets a third of what is left after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Asks each tab to redraw with its new layout params.
            child.invalidate();
        }
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
