/*
 * Builds and shows a bottom popup that invites friends to a plan through one of five platforms.
 * show() lays out a title, a row of equal-width platform buttons and a cancel button. A platform
 * tap closes the popup and passes the button's index to choose(), which calls the matching
 * InviteDataListener method. Every close of the popup reaches the InviteStatusListener. Both
 * listeners are read only when a tap or a close happens, so they may be set before or after
 * show().
 */
package com.quavedor.shape.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The invitation sheet of a plan: like {@link ShareHelper}'s sheet, a popup at the bottom with one
 * button per platform, whose choice goes to an {@link InviteDataListener} (the screen shares its
 * invitation there) and whose closing goes to an {@link InviteStatusListener}.
 */
public class InviteHelper {

    /**
     * Has one method per platform; choose() calls exactly one of them for each platform tap.
     */
    public interface InviteDataListener {
        void shareToQqFriendAlt();

        void shareToQzoneAlt();

        void shareToWeixinAlt();

        void shareToWeixinCircleAlt();

        void shareToWeiboAlt();
    }

    /**
     * Called on each close of the popup, whether by a platform tap, cancel, a touch outside it or
     * dismiss().
     */
    public interface InviteStatusListener {
        void onPopupDismissed();
    }

    private Context context;
    private InviteDataListener dataListener;
    private InviteStatusListener statusListener;
    /**
     * The popup of the last show() call; null until show() first runs.
     */
    private PopupWindow popupWindow;

    public void init(Context context) {
        this.context = context;
    }

    public void setDataListener(InviteDataListener listener) {
        this.dataListener = listener;
    }

    public void setStatusListener(InviteStatusListener listener) {
        this.statusListener = listener;
    }

    public void show(Activity activity, int parentLayoutId) {
        if (context == null) {
            context = activity;
        }
        // While a sheet is open a second call does nothing, so the open popup is never replaced
        // and lost.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        TextView title = ShareHelper.sheetButton(activity, "邀请好友一起参加");
        sheet.addView(title);
        LinearLayout row = new LinearLayout(activity);
        // Each name's index is the platform code passed to choose(), so the order must stay QQ,
        // QZone, WeChat, moments, Weibo to match ShareHelper's codes 0 to 4.
        String[] names = {"QQ", "QQ空间", "微信", "朋友圈", "微博"};
        for (int i = 0; i < names.length; i++) {
            final int platform = i;
            TextView button = ShareHelper.sheetButton(activity, names[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    choose(platform);
                }
            });
            // A zero width with weight 1 splits the row evenly among the five buttons.
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        sheet.addView(row);
        TextView cancel = ShareHelper.sheetButton(activity, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheet.addView(cancel);
        // Full width, as tall as its content, and focusable, so it takes key input while open.
        popupWindow = new PopupWindow(sheet, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with the background drawable set above, a touch outside the popup closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (statusListener != null) {
                    statusListener.onPopupDismissed();
                }
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * With no data listener the tap is dropped. An index outside 0 to 4 matches no case and does
     * nothing.
     */
    void choose(int platform) {
        if (dataListener == null) {
            return;
        }
        switch (platform) {
            case ShareHelper.QQ:
                dataListener.shareToQqFriendAlt();
                break;
            case ShareHelper.QZONE:
                dataListener.shareToQzoneAlt();
                break;
            case ShareHelper.WEIXIN:
                dataListener.shareToWeixinAlt();
                break;
            case ShareHelper.WEIXIN_CIRCLE:
                dataListener.shareToWeixinCircleAlt();
                break;
            case ShareHelper.WEIBO:
                dataListener.shareToWeiboAlt();
                break;
        }
    }
}
