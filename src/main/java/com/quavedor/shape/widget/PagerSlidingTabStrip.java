/*
 * Horizontal tab strip tied to one ViewPager. setViewPager registers a page-change listener and
 * builds one equal-width TextView tab per adapter page. The listener keeps currentPosition and
 * currentPositionOffset in step with the pager's scroll, scrolls the strip to keep the active tab
 * centred and redraws, and page selection recolours the titles. onDraw reads those two fields to
 * draw a grey one-pixel underline and a pink indicator that slides between tabs.
 * notifyDataSetChanged reads the pager's adapter, so it works only after setViewPager.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs for a ViewPager, one per page with the adapter's page title, sharing the width
 * equally. The selected tab's title is pink and an indicator line under it follows the pager as it
 * scrolls; tapping a tab shows its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#d70050");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint underlinePaint = new Paint();
    private ViewPager pager;
    private int currentPosition;
    private float currentPositionOffset;
    private int indicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport lets the equal-weight tabs stretch across the full width when they fit.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; this turns drawing back on for the indicator.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 2dp in pixels, rounded.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        indicatorPaint.setColor(SELECTED_COLOR);
        underlinePaint.setColor(Color.parseColor("#eeeeee"));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // notifyDataSetChanged reads the adapter right away, so a pager without one is rejected
        // here.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge and positionOffset, from 0 to 1, how far
                // the next page has moved in; onDraw reads both.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch, so the titles and their count match the adapter.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        // The colours follow the pager's current page here, since onPageSelected reports only
        // later changes.
        currentPosition = pager.getCurrentItem();
        updateTabStyles(currentPosition);
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, 0, pad, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per tab, so each tab opens its own page.
                pager.setCurrentItem(position);
            }
        });
        // Zero width with weight 1 gives every tab an equal share.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private void scrollToTab(int position, float offset) {
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        View tab = tabsContainer.getChildAt(position);
        // Centres the tab and follows the scroll offset: a tab at left 400 and width 100 in a
        // strip 300 wide, at offset 0, gives 400 - 100 = 300; negative values clamp to 0.
        int newScrollX = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        // The underline spans the whole tab row, which can be wider than the strip.
        canvas.drawRect(0, height - 1, tabsContainer.getWidth(), height, underlinePaint);
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // While the pager scrolls, the indicator edges blend toward the next tab: tabs at 0-100
        // and 100-200 with offset 0.25 give 25 to 125.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
