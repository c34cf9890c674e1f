/*
 * Stand-in for the FlycoTabLayout library's CommonTabLayout: a tab bar of equal-width tabs, each
 * an icon over a title (selected icon and colour for the current tab) with a badge (MsgView) at
 * its top right. A tap selects the tab and tells the OnTabSelectListener; when given fragments
 * with setTabData(tabs, activity, containerId, fragments) it also shows the current tab's
 * fragment in that container and hides the others.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final LinearLayout tabsContainer;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int currentTab = -1;
    private OnTabSelectListener listener;
    private FragmentManager fragmentManager;
    private int containerViewId;
    private ArrayList<Fragment> fragments;
    private final java.util.Set<Fragment> added = new java.util.HashSet<>();
    private int textSelectColor = Color.parseColor("#ffffff");
    private int textUnselectColor = Color.parseColor("#AAffffff");
    private float textSizeSp = 13;
    private int iconSize;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconSize = dp(24);
        // Only the two text colours are read from XML; the library's other tl_ attributes, such as
        // indicator, underline, text size and icon settings, are ignored here, and no indicator is
        // drawn.
        if (attrs != null) {
            textSelectColor = color(context, attrs, "tl_textSelectColor", textSelectColor);
            textUnselectColor = color(context, attrs, "tl_textUnselectColor", textUnselectColor);
        }
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int color(Context context, AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return context.getResources().getColor(res);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        if (value != null && value.startsWith("#")) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException ignored) {
                // not a plain colour: keep the default
            }
        }
        return fallback;
    }

    /**
     * An empty list just leaves the bar without tabs here, while the library throws an
     * IllegalStateException for an empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        notifyDataSetChanged();
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity activity, int containerViewId,
                           ArrayList<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        setTabData(tabEntities);
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            Tab tab = new Tab(getContext(), i);
            tabs.add(tab);
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        int selected = currentTab;
        currentTab = -1;
        if (!tabs.isEmpty()) {
            setCurrentTab(selected >= 0 && selected < tabs.size() ? selected : 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        showFragment(position);
    }

    private void showFragment(int position) {
        if (fragmentManager == null || fragments == null || position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                // Each fragment is added to the container only when its tab is first shown; the
                // library adds every fragment, hidden, as soon as setTabData is called with them.
                if (!fragment.isAdded() && added.add(fragment)) {
                    transaction.add(containerViewId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded() || added.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public MsgView getMsgView(int position) {
        // A position past the last tab gives null here, and the badge methods then do nothing; the
        // library moves such a position to the last tab instead.
        if (position < 0 || position >= tabs.size()) {
            return null;
        }
        return tabs.get(position).msgView;
    }

    /** Shows the badge of a tab: the count, or a dot when num is 0 or less. */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        if (msgView == null) {
            return;
        }
        msgView.setVisibility(VISIBLE);
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (num <= 0) {
            msgView.setText("");
            lp.width = dp(8);
            lp.height = dp(8);
        } else {
            msgView.setText(num > 99 ? "99+" : String.valueOf(num));
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = dp(18);
            msgView.setMinWidth(dp(18));
            msgView.setPadding(dp(5), 0, dp(5), 0);
        }
        msgView.setLayoutParams(lp);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    /** Moves a tab's badge by leftPadding (dp, from the icon's right edge) and bottomPadding (dp, up). */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msgView = getMsgView(position);
        if (msgView == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msgView.getLayoutParams();
        lp.leftMargin = iconSize / 2 + dp(leftPadding);
        lp.bottomMargin = iconSize / 2 + dp(bottomPadding);
        msgView.setLayoutParams(lp);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private final class Tab extends FrameLayout {
        final ImageView icon;
        final TextView title;
        final MsgView msgView;
        final int position;

        Tab(Context context, final int position) {
            super(context);
            this.position = position;
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            icon = new ImageView(context);
            column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            title = new TextView(context);
            title.setText(tabEntities.get(position).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            title.setGravity(Gravity.CENTER);
            column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            msgView = new MsgView(context);
            msgView.setVisibility(GONE);
            LayoutParams badge = new LayoutParams(dp(8), dp(8), Gravity.CENTER);
            badge.leftMargin = iconSize / 2;
            badge.bottomMargin = iconSize / 2;
            addView(msgView, badge);
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            CustomTabEntity entity = tabEntities.get(position);
            int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (res != 0) {
                icon.setImageResource(res);
            }
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
        }
    }
}
