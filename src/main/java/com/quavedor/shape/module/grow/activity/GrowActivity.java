/*
 * Shows a screen with a back image and a tab strip above a non-swiping pager whose pages come from
 * a GrowPagerAdapter built from two string extras of the launching intent. initView reads the
 * extras, gives them to the adapter, then links the TabLayout to the pager so the tabs take their
 * titles from the same adapter. A reflective helper can respace the tabs with left and right
 * margins converted from dip to pixels. A click on the back image finishes the activity.
 */
package com.quavedor.shape.module.grow.activity;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.grow.adapter.GrowPagerAdapter;
import com.quavedor.shape.widget.NoScrollViewPager;

import java.lang.reflect.Field;

public class GrowActivity extends BaseFragmentActivity {

    /**
     * Holds the "intent_is_init" extra exactly as received; it is passed unchanged to the pager
     * adapter.
     */
    private String isInit;

    @BindView(R.id.iv_grow_back)
    ImageView ivGrowBack;

    @BindView(R.id.tl_grow_new_title)
    TabLayout tlGrowNewTitle;
    @BindView(R.id.vp_grow_new_title)
    NoScrollViewPager vpGrowNewTitle;
    @BindView(R.id.rl_grow_title)
    RelativeLayout rlGrowTitle;



    @Override
    protected int getLayoutId() {
        // Layout resource inflated for this activity; it must contain every id bound by the
        // view-binding class.
        return R.layout.activity_grow_new;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when an extra is absent, so the adapter can receive null for
        // either value.
        isInit = getIntent().getStringExtra("intent_is_init");
        String sex = getIntent().getStringExtra("intent_sex");
        // The support fragment manager is used, so the pager's fragments are managed by this
        // activity.
        GrowPagerAdapter growPagerAdapter = new GrowPagerAdapter(getSupportFragmentManager(),isInit,sex);
        vpGrowNewTitle.setAdapter(growPagerAdapter);
        // setupWithViewPager must come after setAdapter so the tabs are built from the adapter's
        // pages; it also keeps the selected tab and the current page in step.
        tlGrowNewTitle.setupWithViewPager(vpGrowNewTitle);
        //设置tabLayout的mode
        tlGrowNewTitle.setTabMode(TabLayout.MODE_FIXED);
        //tab由viewpager绑定数据
        tlGrowNewTitle.setTabsFromPagerAdapter(growPagerAdapter);

        // All three callbacks are empty, so page changes trigger no extra work here.
        vpGrowNewTitle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    //通过反射取得tab容器，设置每个tab的左右外边距
    private void setTabIndicatorMargin(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try{
            // Reads TabLayout's private field "slidingTabIndicator" by reflection, so this depends on the
            // support library keeping that field name.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try{
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        }catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the screen density and truncates: at density 2.0, 8 dip
        // gives 16 px; at density 1.5, 5 dip gives 7.5, stored as 7.
        int leftPxOffset =(int) (leftDip * getDisplayMetrics(context).density);
        int rightPxOffset =(int) (rightDip * getDisplayMetrics(context).density);

        // Each child of the strip is one tab view. Padding is cleared and the layout params are
        // replaced with width 0 and weight 1, so the tabs share the strip's width equally and the
        // margins are the only spacing.
        for (int i = 0; i < ll_tab.getChildCount(); i++){
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftPxOffset;
            params.rightMargin = rightPxOffset;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context is cast to Activity, so any other kind of Context throws ClassCastException; the
     * metrics are those of the default display.
     */
    private DisplayMetrics getDisplayMetrics(Context context){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    @OnClick(R.id.iv_grow_back)
    public void onViewClicked(View view) {
        // The handler switches on the view id so it could serve several views; only the back image
        // is handled.
        switch (view.getId()) {
            case R.id.iv_grow_back:
                finish();
                break;
        }
    }
}
