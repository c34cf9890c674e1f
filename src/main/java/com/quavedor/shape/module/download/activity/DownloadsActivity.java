/*
 * Hosts a download screen with a tab strip over a ViewPager whose pages come from
 * DownloadPagerAdapter, fed the course id and purchase flag that OfflineActivity.onBuy puts in the
 * intent. The toolbar views switch between a normal state and a selection state, and the text
 * color of the delete label doubles as the flag for which state is active. Pages are never changed
 * directly; each user action goes out through sendBroadcast under its own action string. A bottom
 * popup, built once during initView, offers start, pause and cancel for all downloads and dims the
 * window while it is open.
 */
package com.quavedor.shape.module.download.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.download.adapter.DownloadPagerAdapter;

import java.lang.reflect.Field;

/**
 * Download主界面
 */

public class DownloadsActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.iv_downloads_back)
    ImageView ivDownloadsBack;
    @BindView(R.id.tl_downloads_list)
    TabLayout tlDownloadsList;
    @BindView(R.id.vp_downloads_list)
    ViewPager vpDownloadsList;
    @BindView(R.id.tv_downloads_delete)
    TextView tvDownloadsDelete;
    @BindView(R.id.tv_downloads_cancel)
    TextView tvDownloadsCancel;
    @BindView(R.id.iv_downloads_list)
    ImageView ivDownloadList;

    /**
     * Built once by initPopupWindow and reused for every showing; the four buttons live in the
     * popup's content view, not in the activity layout, so they are wired by hand rather than by
     * the generated binding.
     */
    PopupWindow popupWindow;
    Button btnStart, btnPause, btnCancel, btnDismiss;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_downloads;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();

        // getStringExtra gives null for a missing extra; both values go to the adapter unchanged.
        String courseId = getIntent().getStringExtra("courseId");
        String useMoneyBuy = getIntent().getStringExtra("intent_use_money_buy");
        DownloadPagerAdapter fragmentAdapter = new DownloadPagerAdapter(getSupportFragmentManager(), courseId, useMoneyBuy);
        vpDownloadsList.setAdapter(fragmentAdapter);
        tlDownloadsList.setupWithViewPager(vpDownloadsList);
        tlDownloadsList.setTabMode(TabLayout.MODE_FIXED);
        tlDownloadsList.setTabsFromPagerAdapter(fragmentAdapter);

        // Must run after the tabs are created from the adapter, since it only adjusts tab views
        // already present in the strip.
        adjustTabMargins(this, tlDownloadsList, 35, 35);

        initPopupWindow();
        // setOnClickListener replaces any earlier click listener on this view; this path and the
        // onClick path both end in finish().
        ivDownloadsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    /**
     * 弹窗初始化
     */
    private void initPopupWindow() {
        // Inflated with no parent, so the root's own layout params are dropped; the popup below
        // supplies the size, full width and content height.
        View contentView = LayoutInflater.from(DownloadsActivity.this).inflate(R.layout.popup_download_listlayout, null);
        btnStart = (Button) contentView.findViewById(R.id.btn_download_start);
        btnPause = (Button) contentView.findViewById(R.id.btn_download_pause);
        btnCancel = (Button) contentView.findViewById(R.id.btn_download_cancel);
        btnDismiss = (Button) contentView.findViewById(R.id.btn_download_dismiss);

        // The last argument makes the popup focusable, and together with the non-null background
        // this lets the back key or a touch outside close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        btnStart.setOnClickListener(this);
        btnPause.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);

        // 设置pop关闭监听，用于改变背景窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dim applied when the popup is shown; because every button path
                // calls dismiss(), each way out of the popup restores full opacity.
                AndroidUtils.setWindowAlpha(DownloadsActivity.this, 1f);
            }
        });
    }

    @Override
    protected void initData() {
        //tab的点击事件
        tlDownloadsList.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the delete label in its neutral gray, which also resets the
                // selection flag read in onClick; position 1 hides delete and cancel and shows the
                // list button. Any other position changes nothing.
                switch (tab.getPosition()) {
                    case 0:
                        tvDownloadsDelete.setVisibility(View.VISIBLE);
                        ivDownloadsBack.setVisibility(View.VISIBLE);
                        tvDownloadsDelete.setTextColor(Color.parseColor("#333333"));
                        tvDownloadsCancel.setVisibility(View.GONE);
                        ivDownloadList.setVisibility(View.GONE);
                        break;
                    case 1:
                        ivDownloadsBack.setVisibility(View.VISIBLE);
                        tvDownloadsDelete.setVisibility(View.GONE);
                        tvDownloadsCancel.setVisibility(View.GONE);
                        ivDownloadList.setVisibility(View.VISIBLE);
                        // Same action string the cancel label sends, so switching to the second
                        // tab is announced exactly like leaving selection mode.
                        Intent intent = new Intent("com.shape.download.finish.cancel");
                        DownloadsActivity.this.sendBroadcast(intent);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Gives each tab an equal share of the strip by setting width 0 and weight 1, clears its
     * padding, and adds side margins converted from dp to pixels.
     */
    private void adjustTabMargins(Context context, TabLayout tabs, final int leftDp, final int rightDp) {

        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private field that holds the LinearLayout of tab views
            // ("slidingTabIndicator" in support library 28, "mTabStrip" before it).
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Reading a private field needs setAccessible first; the field holds the LinearLayout
        // whose children are the tab views.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Pixels are density times dp, truncated by the cast: at density 2.75, 35 dp gives 96.25,
        // stored as 96.
        int left = (int) (getDisplayMetrics(context).density * leftDp);
        int right = (int) (getDisplayMetrics(context).density * rightDp);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A fresh params object replaces the tab's own, so any width or gravity the tab had
            // before is discarded.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The cast means context must be an Activity; the metrics describe the default display of its
     * window manager.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        return metrics;
    }

    /**
     * Receives clicks from two sources: the four views in the annotation, routed here by the
     * generated binding, and the four popup buttons registered in initPopupWindow.
     */
    @Override
    @OnClick({R.id.iv_downloads_back, R.id.tv_downloads_delete, R.id.tv_downloads_cancel, R.id.iv_downloads_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_downloads_back:
                finish();
                break;
            case R.id.tv_downloads_delete:
                //如果变粉红色
                if (Math.abs(tvDownloadsDelete.getCurrentTextColor()) == Math.abs(Color.parseColor("#d70050"))) {
                    Intent finishIntent = new Intent("com.shape.download.finish.delete");
                    DownloadsActivity.this.sendBroadcast(finishIntent);
                    ivDownloadsBack.setVisibility(View.VISIBLE);
                    tvDownloadsCancel.setVisibility(View.GONE);
                    tvDownloadsDelete.setVisibility(View.VISIBLE);
                    tvDownloadsDelete.setTextColor(Color.parseColor("#333333"));
                } else {
                    // Entering selection: broadcast the check action, hide back, show cancel, and
                    // paint delete pink so the next click takes the delete branch.
                    Intent intent = new Intent("com.shape.download.finish.check");
                    DownloadsActivity.this.sendBroadcast(intent);
                    ivDownloadsBack.setVisibility(View.GONE);
                    tvDownloadsCancel.setVisibility(View.VISIBLE);
                    tvDownloadsDelete.setVisibility(View.VISIBLE);
                    tvDownloadsDelete.setTextColor(Color.parseColor("#d70050"));
                }

                break;
            case R.id.tv_downloads_cancel:
                // Leaves selection mode without deleting; setting the label back to gray resets
                // the flag checked in the delete case.
                ivDownloadsBack.setVisibility(View.VISIBLE);
                tvDownloadsCancel.setVisibility(View.GONE);
                tvDownloadsDelete.setVisibility(View.VISIBLE);
                tvDownloadsDelete.setTextColor(Color.parseColor("#333333"));
                //点击取消,发送取消
                Intent intent = new Intent("com.shape.download.finish.cancel");
                DownloadsActivity.this.sendBroadcast(intent);
                break;
            case R.id.iv_downloads_list:
                // A fresh, unattached copy of the activity layout is inflated only to supply an
                // anchor view; the popup is placed at the bottom with no offset.
                View parent = LayoutInflater.from(this).inflate(R.layout.activity_downloads, null);
                popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                // The background is swapped for a fully transparent color after showing, and the
                // window behind is dimmed to half opacity until the dismiss listener restores it.
                ColorDrawable dw = new ColorDrawable(0);
                popupWindow.setBackgroundDrawable(dw);
                AndroidUtils.setWindowAlpha(DownloadsActivity.this, 0.5f);
                break;
            case R.id.btn_download_start:
                // Each popup action dismisses first, which restores the window alpha, then
                // broadcasts the matching bulk action.
                popupWindow.dismiss();
                Intent startIntent = new Intent("com.shape.download.start.all");
                DownloadsActivity.this.sendBroadcast(startIntent);
                break;
            case R.id.btn_download_pause:
                popupWindow.dismiss();
                Intent stopIntent = new Intent("com.shape.download.pause.all");
                DownloadsActivity.this.sendBroadcast(stopIntent);
                break;
            case R.id.btn_download_cancel:
                popupWindow.dismiss();
                Intent stopAndDeleteIntent = new Intent("com.shape.download.cancel.all");
                DownloadsActivity.this.sendBroadcast(stopAndDeleteIntent);
                break;
            case R.id.btn_download_dismiss:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
